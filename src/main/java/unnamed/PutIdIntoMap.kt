/*
 * Mirrors idRef into a map: a string sets key id to a JSON primitive, and null removes the key.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.json.JsonPrimitive
import kotlin.jvm.internal.Ref

class PutIdIntoMap(
    val idRef: Ref.ObjectRef<*>
) : Lambda<Unit>(1), Function1<MutableMap<String, Any?>, Unit> {

    override fun invoke(map: MutableMap<String, Any?>) {
        // Read on each call, so the latest value held by the reference is used.
        val element = idRef.element as String?
        if (element === null) {
            map.remove("id")
        } else {
            map.put("id", JsonPrimitive(element))
        }
    }
}
