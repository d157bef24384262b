package unnamed

/**
 * A language as the onboarding's routes carry it (the native language of [ChangeLanguageInput], the target of
 * [NameInput] and [NativeLanguageInput]); the first commit's `UkrainianLanguage` is one. Another class than
 * `course.CourseId`, a course's id. Written from its callers, which read no member of it.
 */
interface CourseId
