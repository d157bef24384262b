/*
 * Runs one of many unrelated no-argument actions, chosen by the kind fixed at construction,
 * against a single target that is cast to the type that kind needs. Results range from strings,
 * sizes and Unit to true, null or a decoded bitmap result. Pairing a kind with a target of another
 * type throws ClassCastException on invoke, not on construction. Several branches write back into
 * the target, so repeated invokes can see changed state.
 */
package unnamed

import android.app.RemoteAction
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.view.inputmethod.BaseInputConnection
import io.customer.messaginginapp.gist.presentation.SseLifecycleManager
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter
import zendesk.support.request.RequestActivity

class DelegatingInvoker2(
    private val target: Any,
    private val kind: Int
) : Function0<Any?> {
    /**
     * Kinds 0 through 28 have their own branches; any other value, including negative ones, takes
     * the final branch and casts target to umk.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> "Unexpected end of input: yet to parse " + (target as xfc).b()
        1 -> "Unexpected end of input: yet to parse '${(target as cwd).a}'"
        2 -> v1e.l(target as v1e)
        3 -> (target as nha).c()
        4 -> RealWebSocket.b(target as RealWebSocket)
        5 -> RealWebSocket.a(target as WebSocketWriter)
        6 -> RealWebSocket.c(target as Ref.ObjectRef<*>)
        7 -> (target as nrf).c.b.size
        // Uses 0f when d is empty or its first element is null.
        8 -> m95(((target as pzh).d.firstOrNull() as m95?)?.a ?: 0f)
        9 -> (target as d5g).a.size
        10 -> RequestActivity.k(target as RequestActivity)
        11 -> (target as Callable<*>).call()
        12 -> (target as Runnable).run()
        13 -> {
            with(target as kqg) {
                // Both g0 and h0 become null together when the lookup finds nothing; otherwise h0
                // holds the md0's four fields.
                val value = laj.d0(this, vvc.a) as md0?
                g0 = value
                h0 = if (value != null) ld0(value.a, value.b, value.c, value.d) else null
                Unit
            }
        }
        14 -> {
            (target as p7c).a()
            Unit
        }
        15 -> {
            with(target as vdh) {
                // a.c is called only when the packed long differs from the fixed constant and
                // nph.g returns false; otherwise the result is null.
                if ((c.value as nph).a != 9205357640488583168L && !nph.g((c.value as nph).a)) {
                    a.c((c.value as nph).a)
                } else {
                    null
                }
            }
        }
        16 -> {
            with(target as svh) {
                if (!(S.value as Boolean)) {
                    a?.invoke()
                }
                Unit
            }
        }
        17 -> {
            (target as nxh).a()
            true
        }
        18 -> SseLifecycleManager.a(target as SseLifecycleManager)
        19 -> {
            with(target as svi) {
                // Computes qx4.f(this).c() only while a0 is null and caches it there, so later
                // invokes return the stored value.
                a0 ?: qx4.f(this).c().also {
                    a0 = it
                }
            }
        }
        20 -> {
            val state = (target as vwi).a()
            val node = state.a
            val current = (node.p() as kob).a.c
            // Flagging and the node update run only when state.S differs from the node's current
            // c; when they are equal, this branch does nothing.
            if (state.S != current) {
                // Flag every entry stored in the map
                val map = state.f
                val values = map.c
                val metadata = map.a
                // Each long in metadata packs eight one-byte slot markers, and lastIndex stops one
                // word short of the end, so the final word is never scanned; a metadata array with
                // fewer than two words skips the loop entirely.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // A word is skipped when every byte has its high bit set and its low bit
                        // clear, since none of its slots can then hold a value to flag.
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // Gives 8 for every word before lastIndex and 7 at lastIndex. For
                            // example, with i=3 and lastIndex=3, (0).inv() is -1, ushr 31 gives 1,
                            // so count is 7 and the loop then ends.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // Bytes are read from the low end, shifting by 8 each time. A byte
                                // below 128 marks a live slot whose value sits at i*8+j, so word
                                // 2, byte 5 gives values[21].
                                if ((slot and 0xffL) < 128L) {
                                    (values[(i shl 3) + j] as dz8).d = true
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                // A node with w calls xy8.Y unless m0.e is set; a node without w calls xy8.a0
                // unless r() returns true.
                if (node.w != null) {
                    if (!node.m0.e) {
                        xy8.Y(node, false, 7)
                    }
                } else if (!node.r()) {
                    xy8.a0(node, false, 7)
                }
            }
            Unit
        }
        21 -> {
            val decoder = target as j4j
            val result = decoder.a
            val options = decoder.b
            val source = result.source()
            val svg = source.use { h4j.a.a(it) }
            val document = svg.b as e6c
            val root = document.b as pig?
            if (root != null) {
                // Use the view box if the document has one
                val viewBox = root.o
                val rect = if (viewBox == null) null else RectF(viewBox.a, viewBox.b, viewBox.a(), viewBox.b())
                val bounds = if (rect != null) i4j(rect.left, rect.top, rect.right, rect.bottom) else null

                var svgWidth: Float
                var svgHeight: Float
                // Intrinsic size comes from the view box when there is one, so a box from 10,20 to
                // 110,70 gives 100 by 50; otherwise it comes from document.v().
                if (bounds != null) {
                    svgWidth = bounds.c - bounds.a
                    svgHeight = bounds.d - bounds.b
                } else {
                    if (document.b == null) {
                        // Every path that finds no root calls sc5.q with this message and ends in
                        // null.
                        sc5.q("SVG document is empty")
                        return null
                    }
                    svgWidth = document.v().c
                    if (document.b == null) {
                        sc5.q("SVG document is empty")
                        return null
                    }
                    svgHeight = document.v().d
                }

                val size = options.b
                val scale = options.c
                // The intrinsic sizes are scaled by decoder.c(options.a) only when options.b
                // equals lph.c; zero or negative sizes are left unchanged.
                if (size == lph.c) {
                    val multiplier = (decoder.c.invoke(options.a) as Number).toFloat()
                    if (svgWidth > 0f) svgWidth *= multiplier
                    if (svgHeight > 0f) svgHeight *= multiplier
                }

                // Determine the size of the bitmap
                val srcWidth = if (svgWidth > 0f) z3b.b(svgWidth) else 512
                // A non-positive size falls back to 512. dx0.t packs the width into the high 32
                // bits and the height into the low 32 bits of one long.
                val srcHeight = if (svgHeight > 0f) z3b.b(svgHeight) else 512
                val sizeKey = gv7.b
                val dstSize = dx0.t(srcWidth, srcHeight, options.b, scale, qx0.H(options, sizeKey) as lph)
                var bitmapWidth = (dstSize shr 32).toInt()
                var bitmapHeight = (dstSize and 0xffffffffL).toInt()
                if (svgWidth > 0f && svgHeight > 0f) {
                    val maxSize = qx0.H(options, sizeKey) as lph
                    val widthPercent = bitmapWidth / svgWidth
                    val heightPercent = bitmapHeight / svgHeight

                    // For a 100 by 50 drawing and a 200 by 200 target, the ratios are 2 and 4.
                    // Mapping 1 takes 4 and gives 400 by 200; mapping 2 takes 2 and gives 200 by
                    // 100. Any other mapping calls g92.b and returns null.
                    var factor = when (on4.`$EnumSwitchMapping$0`[scale.ordinal]) {
                        1 -> Math.max(widthPercent, heightPercent)
                        2 -> Math.min(widthPercent, heightPercent)
                        else -> {
                            g92.b()
                            return null
                        }
                    }

                    // An l55 limit caps the factor: with maxWidth.a of 300 on a drawing 100 wide,
                    // the factor cannot exceed 3.
                    val maxWidth = maxSize.a
                    if (maxWidth is l55) {
                        val maxFactor = maxWidth.a / svgWidth
                        if (factor > maxFactor) {
                            factor = maxFactor
                        }
                    }
                    val maxHeight = maxSize.b
                    if (maxHeight is l55) {
                        val maxFactor = maxHeight.a / svgHeight
                        if (factor > maxFactor) {
                            factor = maxFactor
                        }
                    }
                    bitmapWidth = (factor * svgWidth).toInt()
                    bitmapHeight = (factor * svgHeight).toInt()

                    // When both sizes are positive but no view box existed, a view box from 0,0 to
                    // the intrinsic size is set before the root's width and height become 100%.
                    if (bounds == null) {
                        val svgRoot = document.b as pig?
                        if (svgRoot == null) {
                            sc5.q("SVG document is empty")
                            return null
                        }
                        svgRoot.o = ohg(0f, 0f, svgWidth, svgHeight)
                    }
                }

                val widthRoot = document.b as pig?
                if (widthRoot != null) {
                    widthRoot.r = fkg.s("100%")
                    val heightRoot = document.b as pig?
                    if (heightRoot != null) {
                        heightRoot.s = fkg.s("100%")

                        // Optional CSS from options is parsed into a jj8 and stored in svg.c,
                        // which the renderer receives; without CSS, svg.c keeps whatever it
                        // already held.
                        val css = qx0.H(options, iv7.a) as String?
                        if (css != null) {
                            val renderOptions = jj8(18)
                            val parser = iq4(2)
                            val input = l82(css)
                            input.N()
                            renderOptions.a = parser.m(input)
                            svg.c = renderOptions
                        }

                        // Render the SVG into the bitmap
                        val renderer = l4j(document, svg.c as jj8?, bitmapWidth, bitmapHeight)
                        val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
                        renderer.b(Canvas(bitmap))
                        return mn4(is1(bitmap), true)
                    }
                    sc5.q("SVG document is empty")
                } else {
                    sc5.q("SVG document is empty")
                }
            } else {
                sc5.q("SVG document is empty")
            }
            null
        }
        // Clears j0 first, calls iqb.K, tb5.P and tb5.N in that order, then returns true.
        22 -> with (target as lbj) {
            j0 = null
            iqb.K(this)
            tb5.P(this)
            tb5.N(this)
            true
        }
        23 -> {
            tnb.Q((target as RemoteAction).actionIntent)
            Unit
        }
        24 -> with(target as lcj) {
            if (S) {
                zob.r(this)
            } else {
                vbj.b
            }
        }
        25 -> with(target as nfj) {
            val basicInfo = lfj.a(
                V,
                W,
                X,
                (Z.value as j68).a,
            )
            hic(basicInfo)
        }
        26 -> with(target as whj) {
            BaseInputConnection(a, false)
        }
        27 -> a68((target as e68).b())
        28 -> with(target as gqj) {
            // Passes the negation of r0 to s0, so each invoke asks for the opposite of the current
            // value.
            s0.invoke(r0.not())
            Unit
        }
        else -> with(target as umk) {
            (if (n) {
                // When n is set, count is the index of the first element of c that passes the
                // check, or c.size if none does, with a minimum of 1. For example, five elements
                // with the first match at index 0 give 1, plus 1 more when b() is true.
                val index1 = c.indexOfFirst {
                    c((it as ckk).a)
                }
                val count = if (index1 >= 0) index1 else c.size
                if (count >= 1) count else 1
            } else {
                c.size
            }) + (if (b()) 1 else 0)
        }
    }
}
