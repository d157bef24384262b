package unnamed

/** An action of the course switcher (a course was clicked) and of the profile screen, such as [LanguageChanged]. */
interface CourseSwitchAction
