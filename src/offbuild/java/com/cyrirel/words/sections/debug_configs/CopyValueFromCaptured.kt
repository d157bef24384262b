/*
 * Copies the url of the held event into the flags; the event must be a WebViewEvent, or the cast
 * throws.
 */
package com.cyrirel.words.sections.debug_configs

internal class CopyValueFromCaptured(private val value: DebugConfigsEvent) : Function1<ConfigFlags, ConfigFlags> {
    override fun invoke(state: ConfigFlags): ConfigFlags {
        return state.copy(url = (value as WebViewEvent).url)
    }

}
