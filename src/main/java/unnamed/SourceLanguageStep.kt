package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.serialization.Serializable
import java.util.Locale

// The pieces the source-language step ([ProfileOnboardingViewModel]) names, written from it.

/** What the step is opened with: where from, and the tab of languages it shows. */
data class ScreenRouter(val source: String, val language: LanguageTab)

/** The tab of languages the step shows. */
interface LanguageTab

/** The languages by type: English among them leads on to the default screen. */
data object TypeTab : LanguageTab

/** A language the step offers (a [CourseId], as the routes carry languages). */
data class SpokenLanguage(override val id: String, override val displayName: String) : CourseId {
    override val isSupported: Boolean get() = true
    override val locale: String get() = id
    override val shortName: String get() = id.uppercase(Locale.ROOT)
}

/** English: the language recommended before any other is known. */
data object LanguageTags : CourseId {
    override val isSupported: Boolean get() = true
    override val id: String get() = "en"
    override val displayName: String get() = "English"
    override val locale: String get() = "en"
    override val shortName: String get() = "EN"
}

/** A row of the step: its code and title; no language for "another language". */
data class SourceLanguageItem(val code: String, val title: String, val language: CourseId?)

/** The course pack of a source language (the English course for its speakers). */
data class LanguagePack(val id: String)

data class SourceLanguageOption(val item: SourceLanguageItem, val pack: LanguagePack?)

/** The step's state: where from, the options with their packs, the rows, the recommended language, whether loaded, the row chosen. */
data class SourceLanguageState(
    val source: String,
    val options: List<SourceLanguageOption>,
    val items: List<SourceLanguageItem>,
    val recommended: CourseId,
    val loaded: Boolean,
    val selected: SourceLanguageItem?,
)

/** What the step's screen posts. */
sealed interface SourceLanguageEvent

data object ClearSelection : SourceLanguageEvent

data class OptionSelected(val item: SourceLanguageItem, val openLanguageScreen: Boolean) : SourceLanguageEvent

/** A text the screen reports, by its key. */
data class TextEvent(val key: String, val value: String) : SourceLanguageEvent

/** The funnel is told that the chosen language has no course pack. */
val MissingPackEvent: FunnelStepEvent = FunnelStepEvent.ValueEvent("missing_pack")

/** The language chosen, as the step's feedback sends it out. */
data class LanguageChosenEvent(val code: String, val title: String) : FeedbackCommand

data class SelectedLanguageArgs(val language: CourseId?)

/** The chosen language's own screen. */
data class SelectedLanguageScreen(val args: SelectedLanguageArgs)

/** The default screen: English speakers on the type tab go on there. */
data object DefaultScreen

data class LanguageCourseArgs(val source: String, val tab: LanguageTab, val language: CourseId?)

/** The course of the chosen language. */
data class LanguageCourseScreen(val args: LanguageCourseArgs)

/** A remote config of the onboarding's split tests (its variant); the source-language step reads nothing of it. */
@Serializable
data class OnboardingConfig(val variant: String? = null)

/**
 * The start blocks of the view models (merged in the first commit, whose bodies it does not hold). Kind 15: the
 * source-language step's options: the languages offered with their packs; the recommended one is the native language
 * of the course being learned, else the device's, else English.
 */
internal class LaunchedBlock(
    val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val owner: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            15 -> {
                val viewModel = owner as ProfileOnboardingViewModel
                val options = SOURCE_LANGUAGES
                val learned = viewModel.courseRepository.getCurrentCourse().getOrNull()?.native
                val known = options.mapNotNull { it.item.language }
                val recommended = known.firstOrNull { it.id == learned }
                    ?: known.firstOrNull { it.id == Locale.getDefault().language }
                    ?: LanguageTags
                viewModel.stateFlow.update {
                    it.copy(options = options, items = options.map { option -> option.item }, recommended = recommended, loaded = true)
                }
            }
            else -> throw IllegalStateException("no launch block of kind $kind")
        }
    }

    companion object {
        /** The languages offered (the first commit names none): English, German, Spanish, Ukrainian, and another one, which has no pack. */
        val SOURCE_LANGUAGES = listOf(
            SourceLanguageOption(SourceLanguageItem("en", "English", LanguageTags), LanguagePack("en")),
            SourceLanguageOption(SourceLanguageItem("de", "Deutsch", SpokenLanguage("de", "German")), LanguagePack("en-de")),
            SourceLanguageOption(SourceLanguageItem("es", "Español", SpokenLanguage("es", "Spanish")), LanguagePack("en-es")),
            SourceLanguageOption(SourceLanguageItem("uk", "Українська", SpokenLanguage("uk", "Ukrainian")), LanguagePack("en-uk")),
            SourceLanguageOption(SourceLanguageItem("other", "Other", null), null),
        )
    }
}

/** Sends [command] out (the steps' feedback, as their code names it). */
suspend fun FeedbackController.dispatch(command: FeedbackCommand) = send(command)
