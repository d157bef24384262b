package com.cyrirel.words.sections.debug_configs

/**
 * Sets isLoading only; isAuthInProgress stays as it was.
 */
internal object ShowAuthLoading : Function1<ConfigFlags, ConfigFlags> {
    override fun invoke(state: ConfigFlags): ConfigFlags {
        return state.copy(isLoading = true)
    }
}
