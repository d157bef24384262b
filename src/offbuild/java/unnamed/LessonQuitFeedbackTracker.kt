/*
 * Runs a quit-feedback screen whose state starts as three preset options and one free-text option,
 * all unselected, and handles each action in process. The shown action reports a view event for
 * the lesson held in lessonState; clicks and text edits rebuild the option list in compare-and-set
 * retry loops on state; submit reports the chosen answer, sends custom text through sendFeedback,
 * then finishes; dismiss only finishes. Each analytics event goes to every tracker in
 * analytics.hub, each call inside its own try.
 */
package unnamed

import java.util.Objects
import kotlinx.coroutines.withContext

public class LessonQuitFeedbackTracker public constructor(
    public val finisher: AchievementsPresenter,
    public val analytics: QuitFeedbackAnalytics,
    public val progressRepository: CourseRepository,
    public val lessonState: RecentStore,
    public val answerSaver: AnswerSaver,
    public val clock: ErrorReporter,
    public val sessionLoader: AssessmentRepository,
    params: ScreenParams,
) : BaseViewModel2<LessonQuitFeedbackViewState, QuitFeedbackAction>(
    initialState = LessonQuitFeedbackViewState(
        listOf<FeedbackOption>(
            PresetFeedbackOption("hard", 2131953676, false),
            PresetFeedbackOption("easy", 2131953677, false),
            PresetFeedbackOption("topic", 2131953678, false),
            CustomFeedbackOption("other", "", false),
        ),
    ),
) {
    public override suspend fun onAction(event: QuitFeedbackAction) {
        process(event)
    }

    public suspend fun process(
        action: QuitFeedbackAction,
    ) {
        when(action) {
            QuitFeedbackShown -> {
                // With no stored lesson there is nothing to describe, so the event is dropped
                // without saving or tracking.
                val lession = this@LessonQuitFeedbackTracker.lessonState.value
                    ?: return
                val userLanguages = this@LessonQuitFeedbackTracker.sessionLoader.getCurrent().languages
                // requireNonNull throws NullPointerException on a null courseId, before the save
                // or any tracking runs.
                val lessonRef = LessonRef(
                    Objects.requireNonNull(lession.courseId),
                    lession.id,
                )
                this@LessonQuitFeedbackTracker.answerSaver.save(lessonRef)
                // Combining with + keeps the entries of both maps, so params holds category,
                // course and lesson.
                val params = mapOf("category" to "feedback") + mapOf(
                    "course" to ComposeScreens3.formatLanguagePair(userLanguages),
                    "lesson" to lession.key,
                )
                val value = this@LessonQuitFeedbackTracker.analytics.hub.trackers
                (value as Iterable<AnalyticsTracker>).forEach { analytics ->
                    try {
                        analytics.track("learn_view_quit_feedback", params)
                    } catch (e: Exception) {
                        // a failing tracker must not stop the others
                        analytics.getName()
                        Logger3.current.e()
                    }
                }
            }
            else -> if (action is QuitFeedbackOptionClicked) {
                // On a lost race compareAndSet fails and the loop rebuilds from the newer state,
                // so a concurrent update is not overwritten. Selection is exclusive: clicking
                // index 2 of the four options gives false, false, true, false, and an index
                // outside 0..3 clears every selection.
                do {
                    val current = this@LessonQuitFeedbackTracker.state.value
                    val updated = LessonQuitFeedbackViewState(
                        current.options.mapIndexed { index, option ->
                            option.withSelected(index == action.index)
                        },
                    )
                } while (!this@LessonQuitFeedbackTracker.state.compareAndSet(
                        expect = current,
                        update = updated,
                    ))
            } else {
                if (action is QuitFeedbackTextChanged) {
                    do {
                        val current = this@LessonQuitFeedbackTracker.state.value
                        // withText is applied to every option with the same text, not only to the
                        // custom or selected one.
                        val updated = LessonQuitFeedbackViewState(
                            current.options.map { option ->
                                option.withText(action.text)
                            },
                        )
                    } while (!this@LessonQuitFeedbackTracker.state.compareAndSet(
                            expect = current,
                            update = updated,
                        ))
                } else {
                    if (action == QuitFeedbackSubmitted) {
                        val recentLessonToNextLessonState = this@LessonQuitFeedbackTracker.lessonState.value
                        // The course is matched by its languages id against the lesson's courseId;
                        // a missing lesson or no matching course finishes the screen with nothing
                        // tracked or sent.
                        val currentCourseAndLanguage = this@LessonQuitFeedbackTracker.progressRepository.getCourses()
                            .firstOrNull {
                                it.languages.id == recentLessonToNextLessonState?.courseId
                            }
                        if (recentLessonToNextLessonState == null || currentCourseAndLanguage == null) {
                            this@LessonQuitFeedbackTracker.finisher.finish()
                            return
                        }
                        val lessonLocation = currentCourseAndLanguage.level
                        // Submitting with no option selected makes first throw
                        // NoSuchElementException, before any tracking or finish.
                        val selectedAnswer = this@LessonQuitFeedbackTracker.state.value.options
                            .first {
                                it.isSelected()
                            }
                        val location = currentCourseAndLanguage.languages
                        // Unlike the shown event, these params also carry the level id and the
                        // selected answer.
                        val params = mapOf("category" to "feedback") + mapOf(
                            "course" to ComposeScreens3.formatLanguagePair(location),
                            "lesson" to recentLessonToNextLessonState.key,
                            "level" to lessonLocation.getId(),
                            "answer" to selectedAnswer.answer(),
                        )
                        val value2 = this@LessonQuitFeedbackTracker.analytics.hub.trackers
                        (value2 as Iterable<AnalyticsTracker>).forEach { analytics2 ->
                            try {
                                analytics2.track("learn_click_quit_feedback", params)
                            } catch (e2: Exception) {
                                // a failing tracker must not stop the others
                                analytics2.getName()
                                Logger3.current.e()
                            }
                        }
                        // Only a custom answer sends its text through sendFeedback; preset answers
                        // reach analytics only.
                        if (selectedAnswer is CustomFeedbackOption) {
                            this@LessonQuitFeedbackTracker.sendFeedback(
                                answer = selectedAnswer,
                                session = LessonRef(
                                    Objects.requireNonNull(recentLessonToNextLessonState.courseId),
                                    recentLessonToNextLessonState.id,
                                ),
                                lessonLocation = lessonLocation,
                            )
                        }
                        // Runs only after sendFeedback has returned, because withContext suspends
                        // until the background work ends.
                        this@LessonQuitFeedbackTracker.finisher.finish()
                    } else {
                        if (action == QuitFeedbackDismissed) {
                            this@LessonQuitFeedbackTracker.finisher.finish()
                        } else {
                            // Reached only by an action matching none of the cases above.
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
        }
    }

    public suspend fun sendFeedback(
        answer: CustomFeedbackOption,
        session: LessonRef,
        lessonLocation: CourseLevel,
    ) {
        // text and clock are read on the calling side, before the switch to
        // Dispatchers3.background.
        val text = answer.text
        val clock = this@LessonQuitFeedbackTracker.clock
        // withContext suspends process until sendQuitFeedback finishes, and an exception thrown
        // there propagates back to the caller.
        withContext(
            context = Dispatchers3.background,
        ) {
            SpinningProgressBarKt.sendQuitFeedback(
                clock = clock,
                answer = answer,
                session = session,
                lessonLocation = lessonLocation,
                text = text,
            )
        }
    }
}
