package unnamed

/**
 * What the test-billing gate tells its screen: a toast to show ([ToastMessage]), or that the
 * password was right ([SuccessResult]), upon which the screen opens the debug panel.
 */
sealed interface ToastEvent {
    data object SuccessResult : ToastEvent
}
