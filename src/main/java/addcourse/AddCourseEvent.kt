package addcourse

/** What the add-course steps (the target language, the native language, the course) post to the add-course screen. */
interface AddCourseEvent
