/*
 * A data class that pairs a single TypeInfo with ClassifierBase.
 */
package unnamed

data class LocalClass(
    val type: TypeInfo
) : ClassifierBase()
