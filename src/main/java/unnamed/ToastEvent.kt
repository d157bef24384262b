package unnamed

/**
 * What the test-billing gate tells its screen: a toast to show ([ToastMessage]), or that the
 * password was right ([SuccessResult]), upon which the screen has the view model turn the test-billing flag over
 * (TestBillingAction).
 */
sealed interface ToastEvent {
    data object SuccessResult : ToastEvent
}
