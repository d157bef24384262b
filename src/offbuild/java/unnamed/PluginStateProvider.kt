/*
 * Returns the plugin's h() result for any kind except 0, which returns its c_2 field instead.
 */
package unnamed

import com.amplitude.android.plugins.AndroidLifecyclePlugin

class PluginStateProvider(
    val plugin: AndroidLifecyclePlugin,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> plugin.h().c_2
        else -> plugin.h()
    }
}
