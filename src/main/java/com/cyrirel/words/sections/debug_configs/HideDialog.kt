/*
 * Hides the dialog by returning a copy of the flags with isShown false.
 */
package com.cyrirel.words.sections.debug_configs

internal object HideDialog : Function1<ConfigFlags, ConfigFlags> {
    override fun invoke(state: ConfigFlags): ConfigFlags {
        return state.copy(isShown = false)
    }
}
