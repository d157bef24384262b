/*
 * Resolves one of five ab-test configs, chosen by flagIndex, into a typed flag object. Each branch
 * asks resolveConfig for a remote value decoded with its own serializer. If that fails, it
 * replaces the Result with a sessionStore loader. It then maps the decoded model to a domain
 * object and falls back to a fixed default on any remaining failure. Branches 0 and 3 write
 * successful results into shared repository state, and branch 3 reads that state first and skips
 * loading when it already holds a value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

// Общее тело лямбд, читающих конфиг ab-теста по flagIndex:
// сначала удалённое значение, при ошибке — локальное хранилище, иначе значение по умолчанию
class FeatureFlagLambda(
    private val repository: FeatureFlagRepository,
    private val flagIndex: Int,
) : suspend (CoroutineScope) -> Any? {

    // Отмена пробрасывается дальше, остальные ошибки попадают в Result
    private suspend fun <C : Any> resolveConfig(
        flag: String,
        serializer: KSerializer<C>,
    ): Result<C> = try {
        // A null raw value throws IllegalStateException, which the Throwable catch turns into a
        // failure, so a missing remote value triggers the fallback just like a read or decode
        // error.
        val raw = repository.abTestClient.readValue(flag)
        Result.success(
            raw?.let { repository.idResolver.decode(it, serializer) }
                ?: throw IllegalStateException("no debug value"),
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown rather than wrapped, so a cancelled caller never falls through
        // to stored or default values.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    override suspend fun invoke(scope: CoroutineScope): Any? = when (flagIndex) {
        0 -> {
            // ai_and_human_tutor_access: удачный результат сохраняется в aiTutorState
            var result = resolveConfig("ai_and_human_tutor_access", AccessTutorEnabledAi.serializer())
            // The loader replaces the whole Result, so if it also fails, getOrElse below supplies
            // the default.
            if (result.isFailure) result = repository.sessionStore.loadPageData()
            result
                .map {
                    // Without splitConfig, both analytics flags are false.
                    val flags = it.splitConfig?.let { cfg -> flagsFrom(cfg) } ?: AccessFlags(false, false)
                    AiTutorConfig(
                        value = it.isEnabled.toString(),
                        sendEvent = flags.sendEvent,
                        sendUserProperty = flags.sendUserProperty,
                        isAiTutorEnabled = it.isEnabled,
                        showAiTutorButton = it.showFakeDoor ?: false,
                    )
                }
                .onSuccess { repository.aiTutorState.value = it }
                .getOrElse {
                    // Only failures reach here, and they never touch aiTutorState, since onSuccess
                    // ran only on success; this default turns the tutor on but hides its button.
                    AiTutorConfig(
                        value = "default",
                        sendEvent = false,
                        sendUserProperty = false,
                        isAiTutorEnabled = true,
                        showAiTutorButton = false,
                    )
                }
        }
        1 -> {
            // andr_intro_lessons_config: конфигурация вводных уроков
            var result = resolveConfig("andr_intro_lessons_config", IntroLessonsConfigurationAndr.serializer())
            if (result.isFailure) result = repository.sessionStore.loadOffers()
            result
                .map { model ->
                    val meta = model.analytics?.let { flagsFrom(it) } ?: AccessFlags(false, false)
                    // Each lesson DTO becomes one item of the matching kind; note that the song
                    // item takes songId first while the letter item takes lessonType first.
                    val items = model.lessons
                        .map { dto ->
                            when (dto) {
                                is SongLessonDefault -> SongLessonItem(
                                    dto.songId,
                                    dto.lessonId,
                                    dto.lessonType,
                                    dto.itemId,
                                    dto.thumbnail,
                                )
                                is LetterLessonDefault -> LetterLessonItem(
                                    dto.lessonType,
                                    dto.lessonId,
                                    dto.itemId,
                                    dto.thumbnail,
                                )
                            }
                        }
                    // A decoded model without a value yields an empty string, while a failed
                    // resolve yields "control" below.
                    IntroLessonsConfiguration(
                        value = model.value ?: "",
                        sendEvent = meta.sendEvent,
                        sendUserProperty = meta.sendUserProperty,
                        coursePlaceType = model.langLevel,
                        difficultyLevel = model.aspect,
                        coursePlaceGoal = model.goal,
                        lessonImageUrl = model.imageUrl,
                        items = items,
                    )
                }
                .getOrElse {
                    IntroLessonsConfiguration(
                        value = "control",
                        sendEvent = false,
                        sendUserProperty = false,
                        coursePlaceType = null,
                        difficultyLevel = null,
                        coursePlaceGoal = null,
                        lessonImageUrl = null,
                        items = emptyList(),
                    )
                }
        }
        2 -> {
            // learn_with_songs_enabled: без значения в конфиге используется "control"
            var result = resolveConfig("learn_with_songs_enabled", LearnWithSongsEnabledDefault.serializer())
            if (result.isFailure) result = repository.sessionStore.loadProfile()
            result
                .map { model ->
                    val flags = model.analytics?.let { flagsFrom(it) } ?: AccessFlags(false, false)
                    // A model without a value still keeps its analytics flags but reports
                    // "control", the same value as the failure default.
                    LearnWithSongsFlagState(flags.sendEvent, flags.sendUserProperty, model.value ?: "control")
                }
                .getOrElse { LearnWithSongsFlagState(false, false, "control") }
        }
        3 -> {
            // letterhunt_game_enabled: уже загруженное значение берётся из gamePendingState,
            // удачный результат сохраняется туда же
            repository.gamePendingState.value ?: run {
                // This branch decodes with the same serializer as branch 2.
                var result = resolveConfig("letterhunt_game_enabled", LearnWithSongsEnabledDefault.serializer())
                if (result.isFailure) result = repository.sessionStore.loadCourses()
                // mapCatching turns the null check on model.value into a failure, so a missing
                // value gives the "control" default and nothing is stored.
                result
                    .mapCatching { model ->
                        val flags = model.analytics?.let { flagsFrom(it) } ?: AccessFlags(false, false)
                        GameSession(flags.sendEvent, flags.sendUserProperty, model.value!!)
                    }
                    .onSuccess { resolved ->
                        val state = repository.gamePendingState
                        // The loop retries compareAndSet with the latest value until it succeeds,
                        // so the resolved session overwrites whatever another caller stored in
                        // between.
                        do {
                            val current = state.value
                        } while (!state.compareAndSet(current, resolved))
                    }
                    .getOrElse { GameSession(false, false, "control") }
            }
        }
        // tutoria_lessons_avatars: аватары без имени, изображения или превью пропускаются
        else -> {
            // The remote value is decoded as a list of avatar models, and the loader supplies the
            // same list type on failure.
            var result = resolveConfig("tutoria_lessons_avatars", ListSerializer(AvatarModel.serializer()))
            if (result.isFailure) result = repository.sessionStore.loadList()
            result
                .map { models ->
                    TutorialLessonsAvatarsFlag(
                        models.mapNotNull { model ->
                            val name = model.name?.takeIf(String::isNotBlank) ?: return@mapNotNull null
                            val image = model.image?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                            val thumb = model.thumbnail?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                            LessonAvatar(name, image, thumb, model.isNew ?: false)
                        },
                    )
                }
                .getOrElse { TutorialLessonsAvatarsFlag(emptyList()) }
        }
    }
}
