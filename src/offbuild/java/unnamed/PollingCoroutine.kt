/*
 * Picks one of three coroutine bodies by kind: a one-off preference refresh, or collecting one of
 * two flows.
 */
package unnamed

fun AuthorizationViewModel.pollingCoroutine(kind: Int): suspend LaunchScope.() -> Unit = {
    when (kind) {
        0 -> preferenceRepository.refresh()
        1 -> withInterval(JsonBodyConfig.asFlow(config.changes()), 1000L).collect(ActionProcessor(this@pollingCoroutine, 1))
        else -> resources.updates.collect(ActionProcessor(this@pollingCoroutine, 0))
    }
}
