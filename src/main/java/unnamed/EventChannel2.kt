package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** The lesson's quiz events (a step skipped, ...): the quizzes' view models emit them, the lesson collects them. */
class EventChannel2 {
    val events = MutableSharedFlow<Any>()
}
