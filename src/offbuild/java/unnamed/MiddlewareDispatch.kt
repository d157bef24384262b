/*
 * Packs many unrelated one-argument actions into a single Lambda type chosen by selector, covering
 * plugin flushing, weak-reference checks, JSON configuration, colour and point conversion, and
 * file-name predicates. The companion object holds one shared instance for each selector from 0 to
 * 19; higher selectors are created by callers. Some branches refer to other shared instances: 5
 * registers fallbackProvider, and 8 pairs colorToVector with a reverse converter.
 */
package unnamed

import com.amplitude.core.platform.DestinationPlugin
import com.amplitude.core.platform.EventPlugin
import com.amplitude.core.platform.Plugin
import com.amplitude.core.platform.plugins.AmplitudeDestination

import java.lang.ref.WeakReference

import kotlin.jvm.internal.Lambda

class MiddlewareDispatch(arity: Int, @JvmField val selector: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    /**
     * The owner argument is ignored; the instance always gets arity 1.
     */
    constructor(owner: Any?, selector: Int) : this(1, selector)

    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                val plugin = p1 as Plugin
                val eventPlugin = plugin as? EventPlugin
                // Plugins that are not event plugins are skipped; for event plugins a flush task
                // is launched using two values taken from destination.g().
                if (eventPlugin != null) {
                    val destination: DestinationPlugin = eventPlugin as AmplitudeDestination
                    Coroutines.launch(destination.g().c, destination.g().f, null, FlushTask(2, null, destination), 2)
                }
                return Unit
            }

            1 -> {
                // True once the referent has been collected; branches 17 and 19 apply the same
                // test to a wrapped reference.
                return (p1 as WeakReference<*>).get() == null
            }

            2 -> {
                (p1 as PipelineStage as? FlushableStage)?.flush()
                return Unit
            }

            3 -> {
                p1 as IgnoredInput?
                return null
            }

            4 -> {
                p1 as List<*>
                // The list's contents are not inspected; every call yields the same serializer
                // instance.
                return FallbackSerializer.instance
            }

            5 -> {
                (p1 as JsonConfigBuilder).serializersModule =
                    ModuleBuilder().apply { registerDefault(Any::class, fallbackProvider) }.build()
                return Unit
            }

            6 -> {
                p1!!
                // Throws IllegalStateException on every call; a null argument instead fails first
                // with NullPointerException from !!.
                error("Dispatching while constructing your middleware is not allowed.\n                    Other middleware would not be applied to this dispatch.")
            }

            7 -> {
                val linear = PackedColor.convert((p1 as PackedColor).value, ColorSpaceCatalog.linearSrgb)
                val red = PackedColor.red(linear)
                val green = PackedColor.green(linear)
                val blue = PackedColor.blue(linear)
                val alpha = PackedColor.alpha(linear)
                // The colour is first converted to linear sRGB, and the vector takes alpha first,
                // then red, green and blue.
                return ColorVector(alpha, red, green, blue)
            }

            8 -> {
                val colorSpace = p1 as ColorSpaceRef?
                return ConverterPair(colorToVector, VectorToColor(colorSpace, 8))
            }

            9 -> {
                val packed = (p1 as PackedPoint).packedValue
                return PointVector(PackedPoint.xOf(packed), PackedPoint.yOf(packed))
            }

            10 -> {
                val vector = p1 as PointVector
                // Inverse of branch 9, packing x and y back into a single value.
                return PackedPoint(PointPacking.pack(vector.x, vector.y))
            }

            11 -> return (p1 as String).endsWith(".tmp")
            12 -> return !(p1 as String).endsWith(".properties")
            // Example: "a.tmp" gives true for 11 and false for 13, "b.properties" gives false for
            // 12 and 13, and "c.bin" gives true for 13.
            13 -> return !(p1 as String).endsWith(".tmp") && !p1.endsWith(".properties")
            14 -> {
                p1 as ScopeHandle?
                return Unit
            }

            15 -> {
                (p1 as JsonConfigBuilder).encodeDefaults = true
                return Unit
            }

            16 -> {
                (p1 as JsonConfigBuilder).apply {
                    ignoreUnknownKeys = true
                    isLenient = true
                }
                return Unit
            }

            17 -> return !((p1 as WeakEntry).reference.get() != null)
            // A null state compares unequal to Visible, so the result is false.
            18 -> return (p1 as VisibilityState?) == VisibilityState.Visible
            19 -> return (p1 as WeakHolder).reference.get() == null
            20 -> {
                val node = p1 as ScopeNode
                return (node as? LazyScopeNode)?.let { (it.stateProvider.invoke() as ScopeState).items + it.extraItems() }
                    ?: node.items()!!
            }

            21, 22 -> {
                p1 as Plugin
                return Unit
            }

            23 -> {
                Outlines.fail(p1)
                // If Outlines.fail returns, the branch still throws, so this path never completes
                // normally.
                throw NullPointerException()
            }

            24, 25, 26, 27, 28 -> {
                val stage = p1 as PipelineStage?
                if (stage is TrackedStage) {
                    stage.javaClass
                }
                return Unit
            }

            else -> {
                p1 as SymbolOwner
                // Any selector above 28 ignores the SymbolOwner and returns the shared fallback.
                return SymbolDefaults.fallback
            }
        }
    }

    companion object {
        @JvmField val flushDestination = MiddlewareDispatch(1, 0)

        @JvmField val isReferenceCleared = MiddlewareDispatch(1, 1)

        @JvmField val flushStage = MiddlewareDispatch(1, 2)

        @JvmField val toNull = MiddlewareDispatch(1, 3)

        @JvmField val fallbackProvider = MiddlewareDispatch(1, 4)

        @JvmField val configureModule = MiddlewareDispatch(1, 5)

        @JvmField val rejectDispatch = MiddlewareDispatch(1, 6)

        @JvmField val colorToVector = MiddlewareDispatch(1, 7)

        @JvmField val colorConverter = MiddlewareDispatch(1, 8)

        @JvmField val pointToVector = MiddlewareDispatch(1, 9)

        @JvmField val vectorToPoint = MiddlewareDispatch(1, 10)

        @JvmField val isTempFile = MiddlewareDispatch(1, 11)

        @JvmField val isNotPropertiesFile = MiddlewareDispatch(1, 12)

        @JvmField val isDataFile = MiddlewareDispatch(1, 13)

        @JvmField val ignoreScope = MiddlewareDispatch(1, 14)

        @JvmField val enableEncodeDefaults = MiddlewareDispatch(1, 15)

        @JvmField val enableLenientParsing = MiddlewareDispatch(1, 16)

        @JvmField val isEntryCleared = MiddlewareDispatch(1, 17)

        @JvmField val isVisible = MiddlewareDispatch(1, 18)

        @JvmField val isHolderCleared = MiddlewareDispatch(1, 19)
    }
}
