/*
 * Identifies a scene by its runtime class plus key, so same-key scenes of different types stay
 * distinct.
 */
package unnamed

import kotlin.reflect.KClass

internal data class AnimatedSceneKey(val clazz: KClass<out AnimatedScene>, val key: Any) {
    constructor(scene: AnimatedScene) : this(scene::class, scene.key)
}
