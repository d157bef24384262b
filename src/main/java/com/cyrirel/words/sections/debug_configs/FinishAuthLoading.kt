/*
 * Ends an auth load by clearing both isLoading and isAuthInProgress, leaving the other flags
 * unchanged.
 */
package com.cyrirel.words.sections.debug_configs

internal object FinishAuthLoading : Function1<ConfigFlags, ConfigFlags> {
    override fun invoke(state: ConfigFlags): ConfigFlags {
        return state.copy(isLoading = false, isAuthInProgress = false)
    }
}
