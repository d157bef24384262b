/*
 * Returns a copy with isLoading true; HideLoading and StopLoading clear it.
 */
package com.cyrirel.words.sections.debug_configs

internal object ShowLoading : Function1<ConfigFlags, ConfigFlags> {
    override fun invoke(state: ConfigFlags): ConfigFlags {
        return state.copy(isLoading = true)
    }
}
