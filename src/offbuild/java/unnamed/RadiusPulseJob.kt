/*
 * Builds one Animation, passes it to tjh.r0 and then calls fh4.t(300L). The Animation's radius is
 * the diagonal of the packed size, and its kind is chosen from variant.
 */
package unnamed

import kotlin.math.sqrt

class RadiusPulseJob(
    private val progress1: Progress,
    private val progress2: Progress,
    private val size: bob<j68>,
    private val variant: Int,
) {
    suspend fun run() {
        // The packed long holds width in its high 32 bits and height in its low 32 bits. For
        // example, a 30 by 40 size gives a radius of 50.
        val width = (size.value.a shr 32).toInt()
        val height = (0xffffffffL and size.value.a).toInt()
        val radius = sqrt(height.toFloat() * height.toFloat() + width.toFloat() * width.toFloat())
        // each variant starts a different kind of radius animation
        val kind = when (variant) {
            0 -> 5
            // Variants 0, 1 and 2 map to kinds 5, 1 and 4. Any other variant maps to 3.
            1 -> 1
            2 -> 4
            else -> 3
        }
        val animation = Animation(radius, progress1, progress2, null, kind)
        tjh.r0(animation)
        fh4.t(300L)
    }
}
