package unnamed

/**
 * Navigator for destinations whose content is a composable.
 */
@NavigatorTypeName("composable")
class ComposableNavigator() : NavigatorBase() {

    /**
     * Set to true by popBackStack and reset to false once navigate finishes.
     */
    val popInProgress = BooleanFlowFactory.createState(false)

    override fun createDestination() = ComposableDestination(this, ComposableNavigatorDefaults.content)

    override fun navigate(
        entries: List<NavEntry>,
        navOptions: NavigationOptions?
    ) {
        entries.forEach { entry ->
            val state = state()
            // The back stack is read again for each entry, so it includes earlier pushes.
            val backStack = state.backStack.entries

            // An entry that is still transitioning and already on the back stack is skipped.
            if (
                state.transitioningEntries.value.any { it === entry } &&
                backStack.value.any { it === entry }
            ) {
                // Entries are matched by identity (===), not equals. This keeps a transitioning
                // instance from being pushed twice.
                return@forEach
            }

            // The current top entry and the new entry both become transitioning.
            backStack.value.lastOrNull()?.let { current ->
                state.transitioningEntries.value += current
            }

            state.transitioningEntries.value += entry

            state.push(entry)
        }

        popInProgress.value = false
    }

    override fun popBackStack(
        popUpTo: NavEntry,
        savedState: Boolean
    ) {
        state().pop(popUpTo, savedState)
        popInProgress.value = true
    }

    fun transitionToStarted(entry: NavEntry) {
        val state = state()
        // Mark the entry as transitioning, then move it back to STARTED.
        state.transitioningEntries.value += entry
        // An entry missing from the controller's back stack fails here instead of having its
        // lifecycle moved.
        if (state.host.controller.backStackEntries.contains(entry)) {
            entry.lifecycleHolder.targetStage = LifecycleStage.STARTED
            entry.lifecycleHolder.refresh()
        } else {
            IllegalStateHelper.fail("Cannot transition entry that is not in the back stack")
        }
    }
}
