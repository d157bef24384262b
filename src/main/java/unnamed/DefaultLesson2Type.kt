package unnamed

/** The lesson kind that `Default` (DefaultLesson2.kt) is one of: written from it, which reads no member of it. */
internal interface DefaultLesson2
