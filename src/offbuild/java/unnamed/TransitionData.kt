/*
 * Transition settings: optional fade, slide, size change and scale, a hold flag, and an effects
 * map.
 */
package unnamed

data class TransitionData(val fade: Fade? = null, val slide: Slide? = null, val changeSize: ChangeSize? = null, val scale: Scale? = null, val veil: Nothing? = null, val hold: Boolean = false, val effectsMap: Map<Any?, Any?> = emptyMap())
