/*
 * Runs one config load per flag name through the loader for the checker's context and reports
 * whether every load succeeded; an empty set counts as success.
 */
package unnamed

import kotlinx.coroutines.CancellationException

class FlagOverrideCollector(
    private val flagNames: Set<String>,
    private val timedChecker: TimedSetChecker,
    private val enabled: Boolean
) {
    suspend fun collect(): Boolean {
        if (flagNames.isEmpty()) return true
        for (flagName in flagNames) {
            try {
                val data = ConfigBuilder(timedChecker.context).apply {
                    value = flagName
                    // When enabled, both handlers are turned on and false is stored under the flag
                    // key; otherwise only the primary handler is turned off and the theme is set.
                    if (enabled) {
                        primaryHandler = HandlerState.ENABLED
                        secondaryHandler = HandlerState.ENABLED
                        ensureStateMutable().set(TransformationKeys.flagKey, false)
                    } else {
                        primaryHandler = HandlerState.DISABLED
                        theme = ThemeValue(0)
                    }
                }.build()
                if (LoaderProvider.get(timedChecker.context).execute(data) !is LoadSuccess) return false
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                LoggerHolder.logger.log()
                return false
            }
        }
        return true
    }
}
