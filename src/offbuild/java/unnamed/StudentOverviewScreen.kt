/*
 * Variant 1 provides the context, host.e, the Bundle from host.g (or Bundle.EMPTY) and host.f's
 * value around a variant 0 instance built from the same host and context. Variant 0 keeps a size
 * state and a producer block across compositions. When the state from um4.P is true, it builds a
 * channel flow from host.d and host.e once, collects it, and shows the collected content with
 * lqb.f. Otherwise, or when the collected content is null, it calls uo0.j. In every case it then
 * passes an nn0 action to l31.p.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda

/**
 * Composable content: variant 0 renders the hosted content, variant 1 provides the
 * composition locals around it.
 */
class StudentOverviewScreen private constructor(
    @JvmField val variant: Int,
    @JvmField val context: Context,
    @JvmField val host: nu0,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The argument order picks the variant: (host, context) gives variant 0, and the constructor
     * taking (context, host) gives variant 1.
     */
    constructor(host: nu0, context: Context) : this(0, context, host)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as d27
                // Skips when nothing changed and the composer allows skipping.
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.X()
                } else {
                    composer.f0(1881995740)
                    var size = composer.P()
                    // When composer.P() returns of3.a, a new value is made and handed to
                    // composer.o0; otherwise the earlier value is reused, the same pattern each
                    // slot below follows.
                    val empty = of3.a
                    if (size === empty) {
                        size = kdg.Y(p95(0L))
                        composer.o0(size)
                    }
                    val sizeState: uji = size as bob
                    composer.q(false)
                    val initial = false
                    composer.f0(1881999935)
                    val host = this.host
                    val hostChanged = composer.f(host)
                    val context = this.context
                    // The non-short-circuit or makes composer.f run for all three inputs, and any
                    // reported change rebuilds the sf producer.
                    val changed = composer.f(context) or hostChanged or composer.f(sizeState)
                    var producer = composer.P()
                    var rendered: Unit? = null
                    if (changed || producer === empty) {
                        val block = sf(host, context, sizeState, null, 4)
                        composer.o0(block)
                        producer = block
                    }
                    val produce = producer as Function2<Any?, Any?, Any?>
                    composer.q(false)
                    if (um4.P(composer, initial, produce).value as Boolean) {
                        composer.f0(-1786326291)
                        composer.f0(1882039614)
                        var flow = composer.P()
                        // Unlike the producer, the flow is built only when the slot is empty and
                        // is not rebuilt when host or context change.
                        if (flow === empty) {
                            val source = host.d
                            val owner = host.e
                            val emitter = qu0(source, context, owner, null)
                            val channelFlow = jp2(emitter, EmptyCoroutineContext, -2, p22.SUSPEND, 0)
                            composer.o0(channelFlow)
                            flow = channelFlow
                        }
                        val contentFlow = flow as fi6
                        composer.q(false)
                        val content = tb5.q(contentFlow, null, null, composer, 48, 2).value as Function2<Any?, Any?, Any?>?
                        composer.f0(1882043230)
                        if (content != null) {
                            lqb.f((sizeState.value as p95).a, content, composer, 0)
                            rendered = Unit
                        }
                        composer.q(false)
                        // rendered stays null when the collected content is null, so uo0.j(0,
                        // composer) runs in that case.
                        if (rendered == null) {
                            uo0.j(0, composer)
                        }
                        composer.q(false)
                    } else {
                        composer.f0(-1786102688)
                        uo0.j(0, composer)
                        composer.q(false)
                    }
                    composer.f0(1882053955)
                    val hostChangedAgain = composer.f(host)
                    var action = composer.P()
                    // The nn0 action is rebuilt only when host changes, but l31.p receives it on
                    // every composition that is not skipped.
                    if (hostChangedAgain || action === empty) {
                        action = nn0(host, 1)
                        composer.o0(action)
                    }
                    val effect = action as Function0<Any?>
                    composer.q(false)
                    l31.p(effect, composer)
                }
                return Unit
            }
            else -> {
                val composer = p1 as d27
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.X()
                } else {
                    val contextLocal = ch3.b
                    val context = this.context
                    val contextValue = contextLocal.a(context)
                    val ownerLocal = ch3.d
                    val host = this.host
                    val ownerValue = ownerLocal.a(host.e)
                    val bundleLocal = dh3.a
                    // A null bundle is provided as Bundle.EMPTY, and the wrapped content is a
                    // variant 0 instance passed through kdg.x.
                    val bundle = host.g.value as Bundle?
                    dvl.b(
                        arrayOf(contextValue, ownerValue, bundleLocal.a(bundle ?: Bundle.EMPTY), ch3.c.a(host.f.value)),
                        kdg.x(composer, 1688971311, StudentOverviewScreen(host, context)),
                        composer,
                        48,
                    )
                }
                return Unit
            }
        }
    }

    constructor(context: Context, host: nu0) : this(1, context, host)
}
