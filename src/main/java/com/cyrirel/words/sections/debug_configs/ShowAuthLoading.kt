package com.cyrirel.words.sections.debug_configs

/**
 * Sets isLoading and isAuthInProgress; FinishAuthLoading clears both.
 */
internal object ShowAuthLoading : Function1<ConfigFlags, ConfigFlags> {
    override fun invoke(state: ConfigFlags): ConfigFlags {
        return state.copy(isLoading = true, isAuthInProgress = true)
    }
}
