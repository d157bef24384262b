/*
 * Runs one of three suspend jobs, picked by caseIndex. Case 0 loads a book config and opens the
 * book, loads its content concurrently, then writes the ready state and sends one analytics event
 * to each sink. Cases 1 and 2 reset three animatables, then animate by feedback mode. They wait
 * for the parallel launched steps before setting visibility or visual state and calling
 * onComplete. capturedArg must match the case's type, or the cast throws ClassCastException; cases
 * 1 and 2 need the nullable fields set, and those fields are force-unwrapped.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Suspend block with three variants chosen by [caseIndex]: opening a book for a
 * [SyncCoordinator] (0), and playing the feedback animation for an
 * [AnswerFeedback] (1) or a [LessonFeedback] (2).
 */
public class BookSyncLambda(
  private val primaryAlpha: ResourceStore?,
  private val secondaryAlpha: ResourceStore?,
  private val offset: ResourceStore?,
  private val capturedArg: Any?,
  private val acceptedVisual: FeedbackVisual?,
  private val rejectedVisual: FeedbackVisual?,
  private val onComplete: (() -> Unit)?,
  private val metrics: ScreenMetrics?,
  private val firstState: StateHolder<*>?,
  private val secondState: StateHolder<*>?,
  private val visibleState: StateHolder<Boolean>?,
  private val visualState: StateHolder<FeedbackVisual?>?,
  private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

  /**
   * Sets only capturedArg and caseIndex 0 and leaves every other field null, so this constructor
   * suits only the book-sync case.
   */
  public constructor(coordinator: SyncCoordinator) : this(
    null, null, null, coordinator, null, null, null, null, null, null, null, null, 0,
  )

  override suspend fun invoke(scope: CoroutineScope) {
    // Every caseIndex other than 0 or 1 runs runSecondFlow; for example, 2 and 7 both do.
    when (caseIndex) {
      0 -> syncBooks(scope)
      1 -> runFirstFlow(scope)
      else -> runSecondFlow(scope)
    }
  }

  private suspend fun syncBooks(scope: CoroutineScope) {
    val coordinator = capturedArg as SyncCoordinator
    val config = coordinator.config
    val courseId = config.courseId

    // Load book config; without it there is nothing to open
    val configParams = coordinator.configRepository.loadConfig(courseId).getOrNull()
    // getOrNull maps a failed load to null, so a load error and a missing config both end in
    // handleError.
    if (configParams == null) {
      coordinator.handleError()
      return
    }

    val result = coordinator.bookOpener.open(configParams, config.bookId)
    result.onSuccess { book ->
      val content = scope.async(block = CoordinatorStep(coordinator, null, 1))
      delay(500L)
      coordinator.uiState.update { state ->
        val subtitle = book.subtitle
        val title = book.title
        val level = book.level.id
        state.copy(
          phase = BookPhase.READY,
          title = title,
          levelId = level,
          subtitle = subtitle,
          content = content.await(),
          progress = book.progress,
          percentRead = book.progress.percent ?: 0,
          error = null,
          elapsedMillis = 0L,
        )
      }

      // A null percent counts as 0. For example, 0 gives started=false and completed=false, 40
      // gives true/false, and 100 gives true/true.
      val progress = book.progress.percent ?: 0
      val title = book.title
      val level = book.level.id
      val started = progress > 0
      val completed = progress >= 100

      val attributes = mapOf(
        "title" to title,
        "started" to started.toString(),
        "completed" to completed.toString(),
        "level" to level,
        "portion_read" to progress.toString()
      )
      val props = withEntry("category", "books", attributes)
      for (sink in coordinator.analytics.hub.sinks) {
        // Each sink is tried on its own, so one sink that throws does not stop the event reaching
        // the rest.
        try {
          sink.track("books_book_started", props)
        } catch (e: Exception) {
          sink.name
          Logger.report()
        }
      }
    }

    // Runs after onSuccess, so handleError is called only when opening the book failed.
    if (result.exceptionOrNull() != null) {
      coordinator.handleError()
    }
  }

  private suspend fun runFirstFlow(scope: CoroutineScope) {
    val mode = capturedArg as AnswerFeedback
    val visualState = visualState!!
    val visibleState = visibleState!!
    val secondaryAlpha = secondaryAlpha!!
    val offset = offset!!

    // Resets to primary 1, secondary 0 and offset 0 before every mode, so each animation starts
    // from the same values.
    primaryAlpha!!.fade(1.0f)
    secondaryAlpha.fade(0.0f)
    offset.fade(Length(0.0f))

    when (mode) {
      AnswerFeedbackAccepted -> {
        // joinAll waits for both launched animations, so the visibility change and onComplete
        // happen only after both finish.
        joinAll(
          scope.launch(block = AnimatableStep(secondaryAlpha, null, 11)),
          scope.launch(block = SlideStep(primaryAlpha, metrics!!, firstState!!, secondState!!, null, 0)),
        )
        visibleState.value = false
        visualState.value = acceptedVisual
        onComplete!!.invoke()
      }
      is AnswerFeedbackPulsing -> {
        // Repeats until the coroutine is cancelled
        while (true) {
          // Turns the millisecond count into a Duration. This loop never exits normally, so
          // onComplete is never called for this mode.
          delay(mode.intervalMillis.toDuration(DurationUnit.MILLISECONDS))
          offset.fade(Length(0.0f), keyframesOf(KeyframesSetup(29)))
        }
      }
      AnswerFeedbackDismissed -> {
        joinAll(
          scope.launch(block = AnimatableStep(secondaryAlpha, null, 12)),
          scope.launch(block = AnimatableStep(primaryAlpha, null, 13)),
        )
        onComplete!!.invoke()
      }
      AnswerFeedbackRejected -> {
        joinAll(
          scope.launch(block = AnimatableStep(secondaryAlpha, null, 14)),
          scope.launch(block = SlideStep(primaryAlpha, metrics!!, firstState!!, secondState!!, null, 1)),
        )
        // Waits 200 ms after both animations end before showing the rejected visual.
        delay(200L)
        visualState.value = rejectedVisual
        onComplete!!.invoke()
      }
      // Only the reset above runs here; no animation plays before the view is hidden.
      AnswerFeedbackHidden -> {
        visibleState.value = false
        onComplete!!.invoke()
      }
    }
  }

  private suspend fun runSecondFlow(scope: CoroutineScope) {
    // Follows the same steps as runFirstFlow for LessonFeedback, except that delay takes
    // intervalMillis directly and other step indices and keyframe setup are used.
    val mode = capturedArg as LessonFeedback
    val visualState = visualState!!
    val visibleState = visibleState!!
    val secondaryAlpha = secondaryAlpha!!
    val offset = offset!!

    primaryAlpha!!.fade(1.0f)
    secondaryAlpha.fade(0.0f)
    offset.fade(Length(0.0f))

    when (mode) {
      LessonFeedbackAccepted -> {
        joinAll(
          scope.launch(block = AnimatableStep(secondaryAlpha, null, 16)),
          scope.launch(block = SlideStep(primaryAlpha, metrics!!, firstState!!, secondState!!, null, 2)),
        )
        visibleState.value = false
        visualState.value = acceptedVisual
        onComplete!!.invoke()
      }
      is LessonFeedbackPulsing -> {
        // Repeats until the coroutine is cancelled
        while (true) {
          // This mode also repeats until cancelled and never reaches onComplete.
          delay(mode.intervalMillis)
          offset.fade(Length(0.0f), keyframesOf(KeyframesConfig(5)))
        }
      }
      LessonFeedbackDismissed -> {
        joinAll(
          scope.launch(block = AnimatableStep(secondaryAlpha, null, 17)),
          scope.launch(block = AnimatableStep(primaryAlpha, null, 18)),
        )
        onComplete!!.invoke()
      }
      LessonFeedbackRejected -> {
        joinAll(
          scope.launch(block = AnimatableStep(secondaryAlpha, null, 19)),
          scope.launch(block = SlideStep(primaryAlpha, metrics!!, firstState!!, secondState!!, null, 3)),
        )
        // Same 200 ms pause as the answer flow before rejectedVisual is applied.
        delay(200L)
        visualState.value = rejectedVisual
        onComplete!!.invoke()
      }
      LessonFeedbackHidden -> {
        visibleState.value = false
        onComplete!!.invoke()
      }
    }
  }
}
