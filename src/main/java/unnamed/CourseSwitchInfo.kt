package unnamed

/** What the course switch shows (SwitchCourseDialog: the course's name and id). Written from its implementer. */
interface CourseSwitchInfo
