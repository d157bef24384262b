/*
 * Starts a product preload as soon as it is created and turns loading events into effects. The
 * initial state wraps DurationUtils.of(10L).
 */
package unnamed

class LoadingViewModel(
    val navigator: AchievementsPresenter,
    val repository: LoadingRepository,
    val analytics: DetailsLoader,
    val preferences: UserState
) : BaseViewModel<SpecialBundleDialogState, LoadingEvent>(SpecialBundleDialogState(DurationUtils.of(10L))) {
    init {
        CoroutineBuilders.launch(ScopeUtils.viewModelScope(this), block = ProductPreloadContinuation(this, null, 0))
    }

    override suspend fun handleEvent(event: LoadingEvent) {
        when (event) {
            is ProceedEvent -> {
                // The effect is sent before navigation starts.
                effects.send(ProceedEffect)
                navigator.navigate()
            }

            is DismissEvent -> effects.send(DismissEffect)
            is ReloadEvent -> CoroutineBuilders.launch(
                ScopeUtils.viewModelScope(this),
                block = ProductPreloadContinuation(this, null, 1)
            )
        }
    }
}
