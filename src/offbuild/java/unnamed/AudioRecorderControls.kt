/*
 * Runs one of four actions chosen by variant after casting the five fields to what that branch
 * needs. Variant 0 either calls onAction with StartRecording, sets showPermissionDialog to true,
 * or calls permission.b(). Variant 1 passes the fields to v1e.n, and variant 2 passes kdg.X an sf
 * object built from the block, the options and both states. Other variants rebuild the node's
 * builder from node.W, then store both styles on the node and write builder.c() into the IntRef.
 */
package unnamed

import android.app.Activity
import android.os.Trace
import kotlin.jvm.internal.Ref

/**
 * Deferred action whose behaviour is chosen by [variant]; the five arguments are interpreted per variant.
 */
class AudioRecorderControls(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val variant: Int,
) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                val permission = first as oid
                val onAction = second as Function1<Any?, Any?>
                val activity = third as Activity?
                val showPermissionDialog = fourth as bob
                val askedBefore: uji = fifth as bob
                // Checks run in order, so a true kqb.P result wins over both dialog cases; a null
                // activity skips the rationale check.
                if (kqb.P(permission.a())) {
                    onAction.invoke(StartRecording)
                } else if (activity != null &&
                    activity.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")
                ) {
                    showPermissionDialog.value = true
                } else if (askedBefore.value as Boolean) {
                    showPermissionDialog.value = true
                } else {
                    // Reached only when all three checks fail; the value in askedBefore must be a
                    // Boolean or the check above throws.
                    permission.b()
                }
                return Unit
            }
            1 -> {
                (first as v1e).n(second as Function0<Unit>, third as y1e, fourth as String, fifth as cy8)
                return Unit
            }
            2 -> {
                val scope = first as oz3
                val block = second as Function0<Any?>
                val startState = third as p0d
                val options = fourth as o0d
                val endState = fifth as p0d
                kdg.X(scope, null, null, sf(block, startState, options, endState, null, 26), 3)
                return Unit
            }
            else -> {
                val node = first as svi
                val environment = second as zy4
                val style = third as tvi
                val previousStyle = fourth as tvi
                val result = fifth as Ref.IntRef
                val builder = node.X
                val source = node.W
                // endSection runs in finally, so the trace section closes even when the rebuild
                // throws; the updates after it are then skipped.
                Trace.beginSection("Compose:Styles:build")
                try {
                    builder.b = node
                    builder.a = environment.d()
                    val current = builder.c
                    var recycled = builder.d
                    // A spare buffer is passed to uvi.n.f before it is reused; a new tvi is
                    // allocated only when there is no spare.
                    if (recycled != null) {
                        uvi.n.f(recycled)
                    } else {
                        recycled = tvi()
                    }
                    // Swaps the current and spare buffers before rebuilding.
                    builder.c = recycled
                    // The previous current buffer becomes the spare for the next rebuild.
                    builder.d = current
                    builder.w = null
                    source.a(builder)
                    builder.b()
                } finally {
                    Trace.endSection()
                }
                builder.i(0, style)
                node.Y = style
                node.Z = previousStyle
                result.element = builder.c()
                return Unit
            }
        }
    }
}
