/*
 * Flips isSecondaryOptionEnabled in a copy; the primary option and the other flags stay unchanged.
 */
package com.cyrirel.words.sections.debug_configs

internal object ToggleSecondaryOption : Function1<ConfigFlags, ConfigFlags> {
    override fun invoke(state: ConfigFlags): ConfigFlags {
        return state.copy(isSecondaryOptionEnabled = !state.isSecondaryOptionEnabled)
    }
}
