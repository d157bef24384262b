/*
 * One two-argument callback whose behaviour is picked by the kind number set at construction, with
 * captured supplying the object each branch works on. invoke casts captured and both arguments to
 * the types its branch expects, so a kind paired with the wrong objects fails with
 * ClassCastException. Kind 0 configures a layer from an effect node, kinds 1 and 4 post a change
 * event built from two strings to a view model, kind 12 forwards a string and a list to a script
 * bridge, and kind 5 updates selection bindings. Most other kinds call a Composables function with
 * captured state. Kinds 8 and 9 return a String; every other kind returns Unit.
 */
package unnamed

import android.app.RemoteAction
import android.os.Build
import android.view.textclassifier.TextClassification
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.hypot

class CallbackLambda : Function2<Any?, Any?, Any?> {
    /**
     * Branch selector for invoke; any value other than 0 to 13 falls through to the toast branch.
     */
    @JvmField
    val kind: Int

    @JvmField
    val captured: Any?

    constructor(captured: Any?, kind: Int) {
        this.kind = kind
        this.captured = captured
    }

    constructor(captured: Any?, unused: Int, kind: Int) {
        this.kind = kind
        this.captured = captured
    }

    override fun invoke(o: Any?, o2: Any?): Any? {
        val captured = this.captured
        return when (kind) {
            0 -> {
                val node = captured as m3g
                val scope = o as ub5
                val layer = o2 as df7
                // effectNode supplies the alpha and the optional progressive setting, and whether
                // progressive is null picks between the stepped-gradient path and the
                // cached-effect path below.
                val effectNode = node.a
                val alpha = effectNode.k0
                val progressive = effectNode.l0
                if (progressive != null) {
                    // On API 33 and later the progressive value goes straight into the effect
                    // passed to layer.l, and no loop runs; older versions take the stepped path
                    // below.
                    if (Build.VERSION.SDK_INT >= 33) {
                        layer.l(ni7.c(effectNode, 0f, 0f, null, 0f, null, progressive, 767))
                        layer.g(alpha)
                        gj1.k(scope, layer)
                    } else {
                        val strokes = ni7.g(effectNode)
                        val evenStrokeWidth = ni7.f(effectNode)
                        val alignment = ni7.e(effectNode)
                        // A NaN alignment is treated as 0, so offset becomes 0 instead of carrying
                        // NaN into every step.
                        val align = if (alignment.isNaN()) 0f else alignment
                        val offset = ni7.a(effectNode) * align
                        // Length covered by one step; the drawn distance is divided by it to get
                        // the step count.
                        val stepLength = scope.B0().D().w0(64f)
                        val start = progressive.b
                        val end = progressive.c
                        val size = scope.k()

                        // Unpack start and end coordinates
                        val startX = Float.fromBits((start shr 32).toInt())
                        // The high 32 bits carry x and the low 32 bits carry y, each as raw float
                        // bits; size uses the same layout for width and height.
                        val startY = Float.fromBits((start and 0xFFFFFFFFL).toInt())
                        val endX = Float.fromBits((end shr 32).toInt())
                        val width = Float.fromBits((size shr 32).toInt())
                        // The end is capped at width and height but not at zero, so only an end
                        // past the right or bottom edge is moved.
                        val minX = if (endX > width) width else endX
                        val endY = Float.fromBits((end and 0xFFFFFFFFL).toInt())
                        val height = Float.fromBits((size and 0xFFFFFFFFL).toInt())
                        val minY = if (endY > height) height else endY

                        // Calculate step count with a minimum of 2
                        var stepCount = ceil(hypot(minX - startX, minY - startY) / stepLength).toInt()
                        // Example: start (0,0), end (300,400) and a stepLength of 100 give hypot
                        // 500 and ceil(5.0) = 5; a distance of 50 would give 1 and be raised to 2.
                        if (stepCount < 2) {
                            stepCount = 2
                        }

                        // The range is inclusive, so stepCount + 1 passes run; with 5 steps,
                        // position runs 0 to 5 and position/total goes from 0 to 1.
                        for (step in 0..stepCount) {
                            val position = step.toFloat()
                            val total = stepCount.toFloat()
                            // fraction maps position/total through progressive.a.a and then lqb.R
                            // with bounds 0.4 and 1.
                            val fraction = lqb.R(0.4f, 1f, progressive.a.a(position / total))
                            val min = Math.min(0.4f, 1f)
                            val max = Math.max(0.4f, 1f)
                            // Four stops around this step sit at (position-2)/total through
                            // (position+1)/total, each passed through lqb.R with bounds 0.4 and 1;
                            // the two middle stops use y53.b and the outer two y53.i. With total 5
                            // and position 3 the raw values are 0.2, 0.4, 0.6 and 0.8.
                            val colorStops = arrayOf(
                                lqb.R(min, max, (position - 2f) / total) to y53(y53.i),
                                lqb.R(min, max, (position - 1f) / total) to y53(y53.b),
                                lqb.R(min, max, (position + 0f) / total) to y53(y53.b),
                                lqb.R(min, max, (position + 1f) / total) to y53(y53.i),
                            )
                            // Colours and stop positions are split back into two parallel lists in
                            // the same order, together with progressive.b and progressive.c, the
                            // same start and end unpacked above.
                            val gradient = iy9(
                                colorStops.map { it.second },
                                colorStops.map { it.first },
                                progressive.b,
                                progressive.c,
                                0
                            )
                            // One n3g per step is handed to qx0.X with effectNode, carrying the
                            // shared offset and stroke values plus this step's fraction and
                            // gradient.
                            qx0.X(
                                effectNode,
                                n3g(scope, layer, node, offset, fraction, evenStrokeWidth, strokes, gradient)
                            )
                        }
                    }
                } else {
                    // node.b caches the effect between calls; it is rebuilt through ni7.c only
                    // when missing or when effectNode.V has any bit of the mask set, and the new
                    // effect is stored back.
                    var effect = node.b
                    if (effect == null || (effectNode.V and 0xdd6fb) != 0) {
                        effect = ni7.c(effectNode, 0f, 0f, null, 0f, null, null, 1023)
                        node.b = effect
                    }
                    // Same order as the API 33 path: effect, then alpha, then gj1.k with scope and
                    // layer.
                    layer.l(effect)
                    layer.g(alpha)
                    gj1.k(scope, layer)
                }
                Unit
            }
            1 -> {
                val viewModel = captured as InputViewModel
                viewModel.postEvent(InputChangedEvent(o as String, o2 as String))
                Unit
            }
            2 -> {
                // a() on o runs before the ref is written, and ref.element ends up holding o2's a
                // value, seen by anything sharing this Ref.
                val ref = captured as Ref.LongRef
                (o as g0e).a()
                ref.element = (o2 as hic).a
                Unit
            }
            3 -> {
                // Kinds 3, 6, 7, 11, 13 and the fallback share one pattern: captured state, the
                // d27 taken from o, and gj1.K(1).
                HeaderComposables.header(captured as HeaderState, o as d27, gj1.K(1))
                Unit
            }
            4 -> {
                val viewModel = captured as FilterViewModel
                viewModel.postEvent(FilterChangedEvent(o as String, o2 as String))
                Unit
            }
            5 -> {
                val registry = captured as SelectionRegistry
                // o is the map key whose state is being set and o2 the requested state; a
                // non-Boolean o2 throws here before any binding is touched.
                val checked = o2 as Boolean
                // Flip each binding's value for this key when the new state differs
                for (binding in registry.bindings as Set<SelectionBinding>) {
                    // A missing or non-true entry counts as unchecked, so requesting false for an
                    // absent key writes nothing.
                    val wasChecked = binding.target.values[o] == true
                    // The stored value becomes the requested checked state; an equal one is
                    // left as it is.
                    if (checked != wasChecked) binding.target.setValue(o, checked)
                }
                Unit
            }
            6 -> {
                FooterComposables.footer(captured as FooterState, o as d27, gj1.K(1))
                Unit
            }
            7 -> {
                CardComposables.card(captured as CardState, o as d27, gj1.K(1))
                Unit
            }
            8 -> {
                val classification = captured as TextClassification
                val composer = o as d27
                // The label is read between composer.e0 with a fixed key and composer.q(false),
                // the same pairing kind 9 uses with its own key.
                composer.e0(950061013)
                val label: CharSequence? = classification.label
                // A null label becomes the string "null" through Kotlin's nullable toString.
                val text = label.toString()
                composer.q(false)
                text
            }
            9 -> {
                val action = captured as RemoteAction
                val composer = o as d27
                composer.e0(-1376593684)
                val text = action.title.toString()
                composer.q(false)
                text
            }
            10 -> {
                (captured as SectionContent).content(gj1.K(1), o as d27)
                Unit
            }
            11 -> {
                DialogComposables.dialog(captured as DialogState, o as d27, gj1.K(1))
                Unit
            }
            12 -> {
                val host = captured as ScriptHost
                // A non-String o or a non-List o2 throws ClassCastException before dispatch is
                // reached.
                host.bridge.dispatch(o as String, o2 as List<*>)
                Unit
            }
            13 -> {
                SheetComposables.sheet(captured as SheetState, o as d27, gj1.K(1))
                Unit
            }
            else -> {
                ToastComposables.toast(captured as ToastState, o as d27, gj1.K(1))
                Unit
            }
        }
    }
}
