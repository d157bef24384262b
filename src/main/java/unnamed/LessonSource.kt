package unnamed

/** Where a lesson was opened from (LessonContext's source): the screen's name, as the speaking quiz reports it ("where"). */
interface LessonSource {
    val screenName: String
}
