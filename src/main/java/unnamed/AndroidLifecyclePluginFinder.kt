package unnamed

import com.amplitude.android.plugins.AndroidLifecyclePlugin
import com.amplitude.core.platform.Plugin
import kotlin.jvm.internal.Ref

/**
 * Stores the first [AndroidLifecyclePlugin] it is given in [target].
 */
public class AndroidLifecyclePluginFinder(public val target: Ref.ObjectRef<Plugin?>) : (Plugin) -> Unit {
    override fun invoke(plugin: Plugin) {
      // The null check keeps the first match; later lifecycle plugins never replace it.
      if (target.element == null && plugin is AndroidLifecyclePlugin) {
        target.element = plugin
      }
    }
}
