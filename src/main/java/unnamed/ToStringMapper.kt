/*
 * Singleton function object that turns a reflected KType into its toString text.
 */
package unnamed

import kotlin.reflect.KType

object ToStringMapper : (KType) -> String {
    override fun invoke(v: KType): String {
        return v.toString()
    }
}
