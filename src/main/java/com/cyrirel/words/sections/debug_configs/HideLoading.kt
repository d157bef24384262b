/*
 * Returns a copy of the flags with only isLoading cleared.
 */
package com.cyrirel.words.sections.debug_configs

internal object HideLoading : Function1<ConfigFlags, ConfigFlags> {
    override fun invoke(state: ConfigFlags): ConfigFlags {
        return state.copy(isLoading = false)
    }
}
