/*
 * Holds two view ids, defaulting to -1, and a children map.
 */
package unnamed

import kotlin.collections.emptyMap

data class InsertedViewInfo(
    val mainViewId: Int = -1,
    val complexViewId: Int = -1,
    val children: Map<*, *> = emptyMap<Any?, Any>()
)
