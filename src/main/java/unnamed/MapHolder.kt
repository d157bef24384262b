package unnamed

/**
 * Holds a map that MapGetLambda reads by key.
 */
interface MapHolder {
    val map: Map<MapKey, Any?>
}
