/*
 * Clears isLoading in a copy, the same change HideLoading makes.
 */
package com.cyrirel.words.sections.debug_configs

internal object StopLoading : Function1<ConfigFlags, ConfigFlags> {
    override fun invoke(state: ConfigFlags): ConfigFlags {
        return state.copy(isLoading = false)
    }
}
