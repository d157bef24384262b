/*
 * Packs many unrelated single-argument callbacks into one Function1: the constructor stores a
 * receiver in captured and a branch selector in arity. invoke switches on arity, casts captured
 * and p1 to the types that branch expects, and runs that branch's action. The branches close
 * channels, write JSON tree elements, provide window-inset rulers, percent-encode URL bytes, look
 * up view tags, install and shut down HTTP client plugins, route onboarding outcomes and build
 * serializer descriptors, among others. If arity does not match the types of captured or p1, the
 * first cast in the branch throws a ClassCastException. Most branches return Unit, and a few
 * return a computed value.
 */
package unnamed

import android.graphics.Rect
import android.util.Log
import android.view.View
import com.cyrirel.words.App
import com.cyrirel.words.onboarding_presentation.OnboardingActivity
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.LinkedHashMap
import kotlinx.serialization.descriptors.SerialDescriptor
import okhttp3.ResponseBody
import okhttp3.internal.cache.DiskLruCache

// Signature: Function1

/** Function object whose behaviour is selected by [arity]; [captured] is the value the selected branch works on. */
class LambdaDispatcher2(val captured: Any?, val arity: Int) : kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Any?> {

    /**
     * The engine argument is not stored. Arity 17 selects the branch that raises the closed event
     * on the client when completion carries a throwable.
     */
    constructor(client: Client, engine: ClientEngine) : this(client, 17)

    /**
     * Any arity outside 0..28 falls to the else branch, which builds a polymorphic descriptor.
     */
    override fun invoke(p1: kotlin.Any?): kotlin.Any? {
        when (arity) {
            0 -> {
                captured as ClosableChannel
                p1 as Throwable?
                if (p1 != null && captured._closedCause == null) captured.closeWithCause(p1)
                return Unit
            }
            1 -> {
                captured as JsonTreeWriter
                val element = p1 as kotlinx.serialization.json.b
                // The element is stored under the most recently pushed tag, so a tag must already
                // be on the stack when this callback runs.
                captured.putElement(captured.tags.last() as kotlin.String, element)
                return Unit
            }
            2 -> {
                captured as InsetsRulerNode
                p1 as RulerScope
                val functionContainer = captured.hostView
                // Rulers are computed only when at least one consumer has registered ruler usage.
                // Otherwise the scope is left as it was.
                if (functionContainer.insetsListener.rulerUsage.count() > 0) {
                    val rulerMap = InsetsRulers.rulerMap
                    p1.rulersProvided = true
                    val density = p1.layoutNode.coordinates()
                    // Sentinel value meaning no offset has been cached yet
                    if (PackedValues.areEqual(p1.cachedOffset, 9223372034707292159L)) {
                        // The window position and size are captured on the first pass only and
                        // reused on later passes.
                        p1.cachedOffset = Conversions.roundToPacked(density.positionInWindow(0L))
                        p1.cachedSize = density.size()
                    }
                    p1.layoutNode.ownerNode().rulerState.invalidate()
                    val windowSize = density.size()
                    val baseRulers = functionContainer.insetsListener.valueMap
                    // The packed size holds one dimension in the high 32 bits and the other in the
                    // low 32 bits. For a packed value of (1080 shl 32) or 2400, heightPx is 1080
                    // and widthPx is 2400.
                    val heightPx = (windowSize shr 32).toInt()
                    val widthPx = (windowSize and 0xFFFFFFFF).toInt()
                    // For each inset type the outer ruler is provided first and the inner ruler
                    // last. The two animation rulers are provided in between, and only while that
                    // type is animating.
                    for (key in InsetsRulers.allRulers) {
                        val rulers = baseRulers.valueFor(key) as InsetsValues
                        InsetsRulers.provideRuler(p1, (key as RulerPair).outerRuler, rulers.outerInsets, heightPx, widthPx)
                        if (rulers.animating.value as kotlin.Boolean) {
                            InsetsRulers.provideRuler(p1, rulers.animationOuterRuler, rulers.animationOuterInsets, heightPx, widthPx)
                            InsetsRulers.provideRuler(p1, rulers.animationInnerRuler, rulers.animationInnerInsets, heightPx, widthPx)
                        }
                        InsetsRulers.provideRuler(p1, (key as RulerPair).innerRuler, rulers.innerInsets, heightPx, widthPx)
                    }
                    val paddingValues = functionContainer.insetsListener.rectStates
                    if (paddingValues.isNotEmpty()) {
                        val safeAreaRulers = functionContainer.insetsListener.rulerLists
                        val keys = paddingValues.content
                        val count = paddingValues.size
                        // rectStates and rulerLists are read together by the same index, so
                        // rulerLists needs at least as many entries as rectStates, in matching
                        // order.
                        for (i in 0 until count) {
                            val key = keys[i] as RectValue
                            val rulers = safeAreaRulers.get(i) as SideRulers
                            val paddingValues = key.value as Rect
                            p1.provide(rulers.leadingRuler(), paddingValues.left)
                            p1.provide(rulers.topRuler(), paddingValues.top)
                            p1.provide(rulers.trailingRuler(), paddingValues.right)
                            p1.provide(rulers.bottomRuler(), paddingValues.bottom)
                        }
                    }
                }
                return Unit
            }
            3 -> {
                captured as KeyedItem
                p1 as KeyedItem
                // Returns a Boolean, true when both items have equal keys, so this branch serves
                // as a match predicate.
                return p1.key == captured.key
            }
            4 -> {
                captured as java.lang.StringBuilder
                val byte = p1 as kotlin.Byte
                // A byte of 32 (space) becomes %20 rather than a plus sign. Bytes in either
                // allowed set are appended unchanged, and every other byte is percent-encoded.
                when {
                    byte.toInt() == 32 -> captured.append("%20")
                    UrlEncoding.unreservedBytes.contains(byte) || UrlEncoding.pathSafeBytes.contains(byte) -> captured.append(byte.toInt().toChar())
                    else -> captured.append(UrlEncoding.percentEncoded(byte))
                }
                return Unit
            }
            5 -> {
                captured as InstanceCache
                p1 as LocalScope
                // The instance is created on the first call and the same one is returned on every
                // later call. p1 is cast but never used.
                return captured.cached ?: CachedInstance(captured.source).also { captured.cached = it }
            }
            6 -> {
                captured as TagLookup
                p1 as LocalScope
                var view: View? = (p1.read(ViewLocals.localView) as ViewHolder).view
                // Walks from the current view up through its parents and returns the first
                // non-null tag stored under the key. The walk ends with null when no ancestor has
                // the tag or when a parent is not a View.
                while (view != null) {
                    val tag = view.getTag(captured.tagKey())
                    if (tag != null) return tag
                    view = ViewParents.parentOf(view) as? View
                }
                return null
            }
            7 -> {
                captured as StreamingCall
                val cleaner = captured.resource
                p1 as Throwable?
                if (p1 != null) captured.results.offer(FailureResult(p1))
                if (cleaner.isInitialized()) {
                    val value = cleaner.value as CloseableResource
                    value.close()
                }
                return Unit
            }
            8 -> {
                captured as ConfigSource
                p1 as ConfigBuilder
                p1.config = captured.value
                p1.steps.add(BuilderStep(2, null))
                return Unit
            }
            9 -> {
                captured as CompletionTarget
                captured.onCompleted()
                return Unit
            }
            10 -> return DiskLruCache.h(captured as DiskLruCache, p1 as IOException)
            11 -> {
                captured as SessionDataStoreHolder
                p1 as CorruptionError
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", p1)
                // When stored data is corrupted, a warning is logged and a fresh SessionData built
                // from factory.create(null) is returned in its place, so reads go on instead of
                // failing.
                return SessionData(captured.factory.create(null), null, null)
            }
            12 -> {
                captured as RequestResolver
                p1 as LookupRequest
                // Resolves a copy of the request whose first field is null, keeping the
                // descriptor, both flag sets and the cache key, and returns the resolved value.
                return captured.resolve(LookupRequest(null, p1.descriptor, p1.primaryFlags, p1.secondaryFlags, p1.cacheKey)).value
            }
            13 -> {
                captured as CompletableSignal
                // compareAndSet lets the signal fire at most once per flag, even when calls race.
                // Every later call does nothing.
                if (SignalFlags.fired.compareAndSet(false, true)) captured.signal(Unit)
                return Unit
            }
            14 -> {
                captured as DrawCallbackHolder
                p1 as DrawHost
                val canvas = p1.drawContext().canvas()
                // onDraw is optional; when it is null, nothing is drawn.
                captured.onDraw?.invoke(canvas, p1.drawContext().state as DrawState)
                return Unit
            }
            15 -> {
                captured as EventForwarder
                p1 as UiEvent
                // The forwarder handles the event before the optional listener receives it.
                captured.handle(p1)
                captured.listener?.invoke(p1)
                return Unit
            }
            16 -> {
                captured as PluginDefinition
                p1 as Client
                // Gets or creates the store of installed plugins, then looks up this plugin's
                // configuration block by key. It prepares the plugin with that block, installs it
                // on the client and records it in the store under the same key.
                val alphaProducer = p1.attributes.obtain(PluginAttributeKeys.installedPlugins, AttributeStoreFactory(26)) as AttributeStore
                val function0 = (p1.config.pluginConfigurations as LinkedHashMap<Any?, Any?>).get(captured.key)
                val composer = captured.prepare(function0 as kotlin.jvm.functions.Function1<Any?, kotlin.Unit>)
                captured.install(composer, p1)
                alphaProducer.put(captured.key, composer)
                return Unit
            }
            17 -> {
                captured as Client
                p1 as Throwable?
                if (p1 != null) captured.monitor.raise(ClientEvents.closed)
                return Unit
            }
            18 -> {
                captured as RequestJob
                p1 as Throwable?
                val logger = ClientLogging.logger
                // When the engine fails, the request is cancelled with a cancellation exception
                // that wraps the error. When the engine completes normally, the request is
                // completed, so in both cases the request job ends with the engine.
                if (p1 != null) {
                    logger.trace("Cancelling request because engine Job failed with error: $p1")
                    captured.cancel(Factories.cancellationException("Engine failed", p1))
                } else {
                    logger.trace("Cancelling request because engine Job completed")
                    captured.complete()
                }
                return Unit
            }
            19 -> {
                captured as CleanupHandle
                captured.release()
                return Unit
            }
            20 -> {
                captured as LocationPreferencesSource
                // The corruption is reported, and an empty mutable preference set is returned so
                // the caller can continue with no stored values.
                captured.errorReporter.report(IllegalStateException("IpLocationLocalDataSource preferences file is corrupted"))
                val entries = arrayOfNulls<PreferencePair>(0)
                val continuation = MutablePreferenceSet(false)
                val copied = Arrays.copyOf(entries, 0)
                continuation.checkMutable()
                if (copied.size > 0) throw NullPointerException()
                return continuation
            }
            21 -> {
                captured as App
                return captured.provideComponent(p1 as ComponentKey)
            }
            22 -> {
                captured as FileStoreFactory
                return FileStore(captured.storageScope, p1 as File)
            }
            23 -> {
                captured as StateHolder
                captured.state.value = p1 as ScreenState
                return Unit
            }
            24 -> {
                captured as ItemTracker
                captured.track(p1 as TrackedItem)
                // Always returns true after tracking the item.
                return true
            }
            25 -> {
                captured as AnnotationSource
                p1 as DescriptorBuilder
                val requestHeadersList = captured.annotations
                requestHeadersList as kotlin.collections.List<kotlin.Annotation>
                p1.annotations = requestHeadersList
                return Unit
            }
            26 -> {
                captured as ResponseBody
                captured.close()
                return Unit
            }
            27 -> {
                captured as OnboardingActivity
                val requestState = captured.purchaseHandlerRef
                p1 as OnboardingOutcome
                // Both known outcomes pass any pending purchase to the purchase handler and then
                // finish the activity. FinishedOutcome first submits an action, while
                // ContinueOutcome opens the main destination with a custom transition. Any other
                // outcome calls Failures.unexpectedBranch and returns null.
                if (p1 is FinishedOutcome) {
                    captured.actionRunner.submit(OnboardingAction(ActionKeys.primary, null, 18), null)
                    val productDetails = p1.pendingPurchase()
                    if (productDetails != null) {
                        (requestState.value as PurchaseHandler).handle(productDetails, ActivityCallback(captured, 18))
                    }
                    captured.finish()
                } else if (p1 is ContinueOutcome) {
                    (captured.navigationProviderRef.value as InstanceProvider).invoke() as Navigation
                    // The navigation provider on the previous line is invoked only for its effect;
                    // its result is cast but not kept.
                    captured.startActivity(Navigation.navigator().intentFor(captured, Destinations.main))
                    captured.overridePendingTransition(2130771996, 2130772028)
                    val productDetails = p1.pendingPurchase()
                    if (productDetails != null) {
                        (requestState.value as PurchaseHandler).handle(productDetails, ActivityCallback(captured, 18))
                    }
                    captured.finish()
                } else {
                    Failures.unexpectedBranch()
                    return null
                }
                return Unit
            }
            28 -> {
                captured as Padding
                p1 as InspectionInfo
                p1.setName("padding")
                // The padding object itself is registered under the property name paddingValues
                // for inspection.
                p1.properties().put(captured, "paddingValues")
                return Unit
            }
            else -> {
                captured as BaseClassSerializer
                p1 as DescriptorBuilder
                Conversions.stringSerializer(String.Companion)
                // Elements are added in order, so type gets index 0 and value gets index 1.
                DescriptorBuilder.addElement(p1, "type", StringSerializerHolder.descriptor)
                // The value element is named after the base class, so a base class Shape gives
                // kotlinx.serialization.Polymorphic<Shape>. It has a contextual kind and no child
                // descriptors.
                val elementId = "kotlinx.serialization.Polymorphic<" + captured.baseClass.simpleName + ">"
                DescriptorBuilder.addElement(p1, "value", Factories.buildDescriptor(elementId, DescriptorKinds.contextualKind, arrayOf<SerialDescriptor>()))
                p1.annotations = captured.annotations
                return Unit
            }
        }
    }
}
