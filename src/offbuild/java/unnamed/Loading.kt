package unnamed

/**
 * Loading screen state: the shared mode flags plus a connectivity popup state.
 */
data class Loading(
    override val dyslexicMode: Boolean,
    override val arabicMode: Boolean,
    val connectivityPopupState: ConnectivityPopupState,
    override val currentMainRoute: LessonRenderer?
): ScreenState
