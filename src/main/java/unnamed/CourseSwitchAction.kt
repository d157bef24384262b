package unnamed

/** An action of the course switcher: a course was clicked. */
interface CourseSwitchAction
