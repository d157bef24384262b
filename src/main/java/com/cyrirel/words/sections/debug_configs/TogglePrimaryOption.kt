/*
 * Flips isPrimaryOptionEnabled in a copy, so applying it twice restores the flags.
 */
package com.cyrirel.words.sections.debug_configs

internal object TogglePrimaryOption : Function1<ConfigFlags, ConfigFlags> {
    override fun invoke(state: ConfigFlags): ConfigFlags {
        return state.copy(isPrimaryOptionEnabled = !state.isPrimaryOptionEnabled)
    }
}
