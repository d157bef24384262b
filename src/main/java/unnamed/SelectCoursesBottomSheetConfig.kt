package unnamed

/** What the select-courses sheet is opened for (SelectCoursesBottomSheetSource's). Written from its user, which reads no member of it. */
interface SelectCoursesBottomSheetConfig
