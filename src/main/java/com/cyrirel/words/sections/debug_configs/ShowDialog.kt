/*
 * Returns a copy with isShown true, the reverse of HideDialog.
 */
package com.cyrirel.words.sections.debug_configs

internal object ShowDialog : Function1<ConfigFlags, ConfigFlags> {
    override fun invoke(state: ConfigFlags): ConfigFlags {
        return state.copy(isShown = true)
    }
}
