package unnamed

/** The kind of snackbar a course change shows (CourseChanged's). Written from its user, which reads no member of it. */
interface SnackbarType
