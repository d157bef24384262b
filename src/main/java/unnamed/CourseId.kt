package unnamed

/**
 * A language as the onboarding's routes carry it (the native language of [ChangeLanguageInput], the target of
 * [NameInput] and [NativeLanguageInput]); the first commit's `UkrainianLanguage` is one, and gives its members.
 * Another class than `course.CourseId`, a course's id.
 */
interface CourseId {
    val isSupported: Boolean
    val id: String
    val displayName: String
    val locale: String
    val shortName: String
}
