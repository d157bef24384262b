/*
 * Two-argument function that returns the value stored under the given key in the holder's map.
 */
package unnamed

object MapGetLambda : Function2<MapHolder, MapKey, Any?> {
    override fun invoke(holder: MapHolder, key: MapKey): Any? {
        return holder.map.get(key)
    }
}
