/*
 * Collects unrelated helpers on the companion of an abstract base whose subclasses supply
 * describe, render and itemsFlow. The helpers fall into a few groups. One maps Kotlin types to JVM
 * types. Another keeps a small on-disk JSON cache in an "instrument" cache directory, used through
 * readCachedJson, writeCachedFile and deleteCachedFile. Others parse timestamps and event-binding
 * JSON, and turn content and feed models into locale-specific UI models. Several Compose UI
 * functions share one pattern: derive dirty bits from the changed mask, run the body or skip it,
 * then register a restart lambda that reruns them with the same arguments. mapType gets class
 * names from getJvmInternalName, localizeItem hands plan cards to localizeCard, and the cache
 * helpers all depend on getInstrumentCacheDir.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.hardware.Camera
import com.cyrirel.words.courses_component_data.feed.FeedItemProgressModel
import com.cyrirel.words.courses_component_data.feed.FeedItemUpdateModel
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.time.Clock
import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Subclasses provide a description, a render step and an item flow; variant is fixed at
 * construction and only decides how toString behaves.
 */
abstract class AppUtilities(@JvmField val variant: Int) {

    abstract fun describe(): String

    abstract fun render(target: RenderTarget, x: Float, y: Float)

    /**
     * collectItems asks for a new flow on each call, so an implementation that returns a
     * single-use flow can only be collected once.
     */
    abstract fun itemsFlow(): ItemFlow

    /** Collects everything emitted by [itemsFlow] into a single accumulated value. */
    suspend fun collectItems(): Any? {
        val flow = itemsFlow()
        val list = ArrayList<Any?>()
        // The list sits inside a Ref so the collector, which receives the Ref itself, can add to
        // the accumulated value or replace it; reading items.element afterwards returns whatever
        // the Ref holds once collection ends, which need not be the original list.
        val items = Ref.ObjectRef<Any?>()
        items.element = list
        // collectItems does not return until this call returns, and any exception thrown while
        // collecting propagates to its caller unchanged.
        flow.collect(ListAccumulator(items, 4))
        return items.element
    }

    /**
     * Only variant 22 routes through describe(); every other variant falls back to the default
     * identity-based string of the class name and hash.
     */
    override fun toString(): String {
        return when (variant) {
            22 -> describe()
            else -> super.toString()
        }
    }

    companion object {

        const val SMALL_SIZE_DP = 52f
        const val LARGE_SIZE_DP = 84f

        /**
         * The test is inverted: the description comes back only when the rule rejects the filter,
         * and null when the rule accepts it, so callers read a non-null result as a rejection.
         */
        @JvmStatic
        fun getDescriptionOrNull(rule: Rule, filter: Filter): String? =
            if (!rule.accepts(filter)) rule.getDescription() else null

        /**
         * Matching is by class-name prefix alone, so every class in any subpackage under
         * com.facebook or com.meta counts as a match, whatever its method.
         */
        @JvmStatic
        fun isFacebookFrame(element: StackTraceElement): Boolean {
            val className = element.className
            if (className.startsWith("com.facebook")) return true
            val className1 = element.className
            return className1.startsWith("com.meta")
        }

        /**
         * Decides from the thread's current stack whether a matched frame is present that is not a
         * click or touch handler inside the codeless or suggested-events packages.
         */
        @JvmStatic
        fun isFacebookClickStack(thread: Thread): Boolean {
            val stackTrace: Array<StackTraceElement>? = thread.stackTrace
            if (stackTrace != null) {
                // Frames are scanned from the top of the stack, and the first decisive frame ends
                // the search with a result.
                for (element in stackTrace) {
                    if (isFacebookFrame(element)) {
                        // A matched frame outside the codeless and suggested-events packages is
                        // enough to return true at once.
                        if (!element.className.startsWith("com.facebook.appevents.codeless") &&
                            !element.className.startsWith("com.facebook.appevents.suggestedevents")
                        ) return true
                        // Within those two packages, frames in methods starting with onClick,
                        // onItemClick or onTouch are passed over. Any other method there returns
                        // true. Example: a stack whose only matched frame is a codeless onClick
                        // yields false, and a codeless frame in a method named bind yields true.
                        if (element.methodName.startsWith("onClick") ||
                            element.methodName.startsWith("onItemClick") ||
                            element.methodName.startsWith("onTouch")
                        ) continue
                        return true
                    }
                }
            }
            // Reached when the stack is null, holds no matching frame, or holds only the skipped
            // click and touch frames from those two packages.
            return false
        }

        /** Maps a type to its JVM representation, reporting generic types through [writeGenericType]. */
        @JvmStatic
        fun mapType(
            type: TypeNode,
            mode: MappingMode,
            writeGenericType: Function3<TypeNode, Any?, MappingMode, Unit>
        ): Any? {
            // defaultMode is the fallback for array element arguments when the mode has no
            // override for the argument's variance, and the mode used for all elements inside
            // annotation parameters.
            val defaultMode = mode
            // naming is passed on to getJvmInternalName when a class type is turned into its
            // internal name.
            val naming = ClassNamingConfig.DEFAULT
            // Suspend function types are rewritten before any other rule. The new type is an
            // ordinary function type whose value parameters gain one extra parameter built from
            // the continuation constructor around the original return type. Its return type is
            // nullable Any, and its nullability copies the source type. That rewritten type is
            // then mapped from the top with the same mode and callback.
            if (FunctionTypeSupport.isSuspendFunctionType(type)) {
                FunctionTypeSupport.isSuspendFunctionType(type)
                val builtIns = BuiltInsAccess.builtIns(type)
                val annotations = type.getAnnotations()
                val receiverType = FunctionTypeSupport.receiverType(type)
                val contextReceivers = FunctionTypeSupport.contextReceiverTypes(type)
                // Only the projected types of the value parameters are kept; their projection
                // kinds are not carried over into the rewritten function type.
                val parameterTypes = (FunctionTypeSupport.valueParameterProjections(type) as Iterable<TypeArgument>)
                    .map { it.type() }
                val attributes = TypeAttributes.EMPTY
                val continuationConstructor = CoroutineTypes.provider.continuationConstructor()
                val returnType = FunctionTypeSupport.returnType(type)
                return mapType(
                    FunctionTypeSupport.createFunctionType(
                        builtIns,
                        annotations,
                        receiverType,
                        contextReceivers,
                        parameterTypes + TypeFactory.simpleType(
                            attributes,
                            continuationConstructor,
                            listOf(TypeProjectionImpl(1, returnType)),
                            false
                        ),
                        BuiltInsAccess.builtIns(type).nullableAnyType(),
                        false
                    ).makeNullableAsSpecified(type.isMarkedNullable()),
                    mode,
                    writeGenericType
                )
            }
            // forAnnotation changes two later rules: array elements always use defaultMode, and
            // KClass maps to java/lang/Class instead of its own class.
            val forAnnotation = mode.forAnnotationParameter
            // A flexible type is reduced to its lower bound; the final asSimpleType(type)!! throws
            // NullPointerException when the type is neither simple nor flexible.
            val simpleType = TypeSystemOps.asSimpleType(type)
                ?: TypeSystemOps.asFlexibleType(type)?.let { TypeSystemOps.lowerBound(it) }
                ?: TypeSystemOps.asSimpleType(type)!!
            // The block below tries primitive, then primitive-array, then kotlin-package class
            // mappings in that order; mapped stays null when none applies or when the constructor
            // is not a class constructor.
            val constructor = TypeSystemOps.typeConstructorOf(simpleType)
            val mapped: Any?
            if (TypeSystemOps.isClassTypeConstructor(constructor)) {
                // Each descriptor lookup in this block needs a TypeConstructorRef; any other
                // constructor kind goes to failUnhandled, with the constructor and its class in
                // the message.
                val primitiveKind: PrimitiveKind? = if (constructor is TypeConstructorRef) {
                    BuiltInsRef.primitiveTypeOf(constructor.declarationDescriptor()!! as ClassDescriptorRef)
                } else {
                    ContextErrors.failUnhandled(
                        StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(constructor), ", ",
                        constructor::class
                    )
                }
                if (primitiveKind != null) {
                    // The primitive kind's ordinal selects the JVM type, for example ordinal 0
                    // gives BOOLEAN, 4 gives INT and 7 gives DOUBLE; an ordinal beyond 7 throws
                    // NoWhenBranchMatchedException.
                    val jvmPrimitive = when (primitiveKind.ordinal) {
                        0 -> JvmTypeRef.BOOLEAN
                        1 -> JvmTypeRef.CHAR
                        2 -> JvmTypeRef.BYTE
                        3 -> JvmTypeRef.SHORT
                        4 -> JvmTypeRef.INT
                        5 -> JvmTypeRef.FLOAT
                        6 -> JvmTypeRef.LONG
                        7 -> JvmTypeRef.DOUBLE
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // A primitive is passed to boxIfNeeded as nullable when the type is marked
                    // nullable or carries the enhanced-nullability annotation; for example Int?
                    // passes INT with nullable set to true.
                    val nullable = TypeSystemOps.isNullableType(type) ||
                        TypeSystemOps.hasAnnotation(type, NullabilityAnnotations.enhancedNullability)
                    mapped = TypeBoxing.boxIfNeeded(jvmPrimitive, nullable)
                } else {
                    val arrayKind: PrimitiveKind? = if (constructor is TypeConstructorRef) {
                        BuiltInsRef.primitiveArrayTypeOf(constructor.declarationDescriptor()!! as ClassDescriptorRef)
                    } else {
                        ContextErrors.failUnhandled(
                            StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(constructor), ", ",
                            constructor::class
                        )
                    }
                    if (arrayKind != null) {
                        // The array type is "[" followed by the element kind's descriptor; a kind
                        // missing from BY_PRIMITIVE goes to reportNull instead.
                        val jvmKind = JvmPrimitiveKind.BY_PRIMITIVE.get(arrayKind) as JvmPrimitiveKind?
                            ?: JvmPrimitiveKind.reportNull(4)
                        mapped = JvmTypeFactory.createFromString("[" + jvmKind.descriptor)
                    } else {
                        val underKotlinPackage = if (constructor is TypeConstructorRef) {
                            val classifier = constructor.declarationDescriptor()
                            classifier != null && BuiltInsRef.isUnderKotlinPackage(classifier)
                        } else {
                            ContextErrors.failUnhandled(
                                StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(constructor), ", ",
                                constructor::class
                            )
                        }
                        // Only classifiers under the kotlin package are looked up in the
                        // Kotlin-to-Java class mapping; all others leave mapped null and continue
                        // to the general class handling further down.
                        if (underKotlinPackage) {
                            val fqName = if (constructor is TypeConstructorRef) {
                                val classDescriptor = constructor.declarationDescriptor()!! as ClassDescriptorRef
                                DescriptorNames.fqNameUnsafe(classDescriptor)
                            } else {
                                ContextErrors.failUnhandled(
                                    StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(constructor),
                                    ", ", constructor::class
                                )
                            }
                            // A null classId means there is no Java counterpart, so mapped stays
                            // null and the class is handled by the general path below.
                            val classId = JavaClassMapping.mapKotlinToJava(fqName)
                            mapped = if (classId != null) {
                                // Mutable collection types keep their Kotlin mapping unless requested otherwise.
                                if (!mode.mapCollectionsToJava &&
                                    (JavaClassMapping.mutabilityMappings as List<MutabilityMapping>)
                                        .any { it.javaClassId == classId }
                                ) {
                                    null
                                } else {
                                    // A mapped class is referenced by the internal name of its
                                    // Java class id, not by its Kotlin name.
                                    JvmObjectRef(JvmClassNames.byClassId(classId).internalName())
                                }
                            } else {
                                null
                            }
                        } else {
                            mapped = null
                        }
                    }
                }
            } else {
                mapped = null
            }
            // A mapped result is boxed according to mode.boxPrimitives, reported to
            // writeGenericType and returned. Everything below runs only when none of the earlier
            // rules produced a value.
            if (mapped != null) {
                val boxed = TypeBoxing.boxIfNeeded(mapped, mode.boxPrimitives)
                writeGenericType.invoke(type, boxed, mode)
                return boxed
            }
            // An intersection type maps through its alternative after star-projecting it; without
            // an alternative, failJoined receives the list of member types.
            val typeConstructor = type.typeConstructor()
            if (typeConstructor is IntersectionTypeConstructor) {
                val alternative = typeConstructor.alternative
                if (alternative != null) {
                    return mapType(BuiltInsAccess.starProjected(alternative), mode, writeGenericType)
                }
                CommonOps.failJoined(
                    (typeConstructor.members as Iterable<*>).joinToString(),
                    "There should be no intersection type in existing descriptors, but found: "
                )
            }
            // A type constructor without a declaration descriptor fails, with the type in the
            // message.
            val classifier = typeConstructor.declarationDescriptor()
                ?: TypeErrors.failForType(type, "no descriptor for type constructor of ")
            // Error classes map to the fixed name error/NonExistentClass and, unlike other
            // classes, are not reported to writeGenericType.
            if (ErrorTypes.isError(classifier)) {
                val errorType = JvmObjectRef("error/NonExistentClass")
                classifier as ClassDescriptorRef
                return errorType
            }
            val isClass = classifier is ClassDescriptorRef
            // An array type must have exactly one type argument; any other count reaches
            // UnsupportedOps.fail.
            if (isClass && BuiltInsRef.isArray(type)) {
                if (type.typeArguments().size == 1) {
                    val argument = type.typeArguments().get(0) as TypeArgument
                    val argumentType = argument.type()
                    // A projection kind of 2 maps the element to java/lang/Object without
                    // recursing; any other kind picks a mode by variance and maps the element type
                    // recursively.
                    val elementType: Any?
                    if (argument.projectionKind() == 2) {
                        elementType = JvmObjectRef("java/lang/Object")
                    } else {
                        val kind = argument.projectionKind()
                        // Outside annotation parameters, the mode's override for the matching
                        // variance is used when set, else defaultMode; inside annotation
                        // parameters defaultMode is always used.
                        val argumentMode: MappingMode = if (!forAnnotation) {
                            when (VarianceMappings.`$EnumSwitchMapping$0`[MiscOps.ordinalOf(kind)]) {
                                1 -> mode.contravariantArgumentMode ?: defaultMode
                                2 -> mode.invariantArgumentMode ?: defaultMode
                                else -> mode.argumentMode ?: defaultMode
                            }
                        } else {
                            defaultMode
                        }
                        // Element mapping recurses with the same callback, so nested arrays stack
                        // prefixes: Array<Array<T>> recurses twice and its result starts with two
                        // "[".
                        elementType = mapType(argumentType, argumentMode, writeGenericType)
                    }
                    return JvmTypeFactory.createFromString("[" + JvmTypeFactory.render(elementType as JvmTypeRef))
                }
                UnsupportedOps.fail("arrays must have one type argument")
            }
            if (isClass) {
                // An inline class is replaced by its underlying type unless the mode already has
                // inlineClassesUnwrapped set. The recursive mode copies every field and passes
                // true in the second position. When no underlying type is found, the class maps as
                // an ordinary class.
                if (InlineClasses.isInlineClass(classifier) && !mode.inlineClassesUnwrapped) {
                    val underlying = UnderlyingTypes.compute(type, HashSet<Any?>()) as TypeNode?
                    if (underlying != null) {
                        return mapType(
                            underlying,
                            MappingMode(
                                mode.boxPrimitives, true, mode.forAnnotationParameter, mode.declarationSiteOption,
                                mode.declarationSiteFallback, mode.argumentMode, mode.mapCollectionsToJava,
                                mode.contravariantArgumentMode, mode.invariantArgumentMode
                            ),
                            writeGenericType
                        )
                    }
                }
                // KClass inside an annotation parameter maps to java/lang/Class; every other class
                // goes through getJvmInternalName.
                val objectType: JvmObjectRef
                if (forAnnotation && BuiltInsRef.isClassWithName(classifier as ClassDescriptorRef, StandardFqNames.kClassName)) {
                    objectType = JvmObjectRef("java/lang/Class")
                } else {
                    var classDescriptor = classifier as ClassDescriptorRef
                    classDescriptor.original()
                    // Enum entries are represented by their enum class.
                    if (classDescriptor.kind() == 4) {
                        // The enum class, not the entry, supplies the internal name below.
                        classDescriptor = classDescriptor.containingDeclaration() as ClassDescriptorRef
                    }
                    val original = classDescriptor.original()
                    // The internal name comes from getJvmInternalName on the descriptor's
                    // original. The result is reported to writeGenericType before being returned,
                    // the same as for the primitive and kotlin-package mappings.
                    objectType = JvmObjectRef(getJvmInternalName(original, naming))
                }
                writeGenericType.invoke(type, objectType, mode)
                return objectType
            }
            // A type parameter maps to its representative upper bound, made nullable when the use
            // site is marked nullable. The recursion passes DO_NOTHING, so mapping the bound
            // reports nothing to writeGenericType.
            if (classifier is TypeParameterRef) {
                var upperBound = BuiltInsAccess.representativeUpperBound(classifier)
                if (type.isMarkedNullable()) {
                    upperBound = NullabilityOps.makeNullable(upperBound)
                }
                return mapType(upperBound, mode, TypeWriterCallbacks.DO_NOTHING)
            }
            // Type aliases are expanded only when mode.expandTypeAliases is set; otherwise, and
            // for any other classifier, the call ends in TypeErrors.failForType.
            if (classifier is TypeAliasRef && mode.expandTypeAliases) {
                return mapType((classifier as TypeAliasBase).expandedType(), mode, writeGenericType)
            }
            TypeErrors.failForType(type, "Unknown type ")
        }

        @JvmStatic
        fun wrapSource(source: Source): SourceWrapper {
            return SourceWrapper(source)
        }

        /**
         * Any text that is not blank must be an ISO-8601 instant: Instant.parse throws
         * DateTimeParseException otherwise, and that exception is not caught here. The instant is
         * shown in the clock's zone, so the same input yields different offsets under clocks with
         * different zones.
         */
        @JvmStatic
        fun parseOffsetDateTime(utcDateTime: String?, clock: Clock): OffsetDateTime? {
            return if (utcDateTime.isNullOrBlank()) {
                // null or empty/blank -> no timestamp
                null
            } else {
                OffsetDateTime.ofInstant(Instant.parse(utcDateTime), clock.zone)
            }
        }

        /**
         * Unlike parseOffsetDateTime, this never throws on bad text: blank input, any parsing
         * exception and a parsed value with a timestamp of zero or below all give null, so the
         * epoch itself is rejected.
         */
        @JvmStatic
        fun parseInstant(instant: String?): InstantValue? {
            if (instant.isNullOrBlank()) return null

            val parsed = runCatching {
                DateTimeParser.parse(instant).toInstant()
            }.getOrNull() as InstantValue?
            return if (parsed != null && parsed.timestamp > 0L) parsed else null
        }

        /**
         * Reads one named entry from the instrument cache directory as a JSON object, or null when
         * the directory or name is missing or reading fails.
         */
        @JvmStatic
        fun readCachedJson(fileName: String?): JSONObject? {
            val file = getInstrumentCacheDir()
            if (file == null || fileName == null) {
                return null
            }
            val file2 = File(file, fileName)
            // The text obtained through p0.E from a stream on the file is parsed as a single JSON
            // object.
            try {
                val text = com.facebook.internal.p0.E(FileInputStream(file2))
                return JSONObject(text)
            } catch (ex: Exception) {
                // Any failure, such as a missing file that makes FileInputStream throw or text
                // that is not a JSON object, deletes the entry so later reads start clean, and
                // yields null.
                deleteCachedFile(fileName)
                return null
            }
        }

        /**
         * Builds a report object from a non-empty JSON array plus extra key-value pairs and hands
         * it, with a path and the callback, to the request helper.
         */
        @JvmStatic
        fun sendInstrumentsLog(exceptionAsString: String, previousJSONArray: JSONArray, callback: com.facebook.e0) {
            // An empty array builds nothing and passes nothing on, so the callback is never handed
            // over in that case.
            if (previousJSONArray.length() != 0) {
                val jsonObject = JSONObject()
                try {
                    // The whole array is stored as its string form under the key given in
                    // exceptionAsString, not as a nested JSON array.
                    jsonObject.put(exceptionAsString, previousJSONArray.toString())
                    // Keys from the object returned by p0.n() are copied in afterwards, so an
                    // extra key equal to exceptionAsString would overwrite the array entry.
                    val extraInfo = com.facebook.internal.p0.n()
                    if (extraInfo != null) {
                        val keys = extraInfo.keys()
                        while (keys.hasNext()) {
                            val nextString = keys.next()
                            jsonObject.put(nextString, extraInfo.get(nextString))
                        }
                    }
                } catch (e: JSONException) {
                    // A JSONException from any put drops the report silently: no request is built
                    // and the callback is never handed over.
                    return
                }
                // The path is the value of a0.b() followed by "/instruments"; the payload and
                // callback are passed to p.E, and d() is then called on what it returns.
                val request = com.facebook.appevents.p.E(
                    null, String.format("%s/instruments", *arrayOf<Any>(
                        com.facebook.a0.b()
                    )), jsonObject, callback
                )
                request.d()
            }
        }

        @JvmStatic
        fun drawableToBitmap(drawable: Drawable): Bitmap {
            val intrinsicWidth = drawable.intrinsicWidth
            val intrinsicHeight = drawable.intrinsicHeight
            // A BitmapDrawable whose bitmap already has the intrinsic size is returned as is, so
            // the caller shares that bitmap with the drawable; any other size yields a filtered,
            // scaled copy.
            if (drawable is BitmapDrawable) {
                val bitmapDrawable = drawable
                // failArgument is reached when a BitmapDrawable has no bitmap.
                if (bitmapDrawable.bitmap == null) {
                    CommonOps.failArgument("bitmap is null")
                }
                return if ((intrinsicWidth == bitmapDrawable.bitmap.width) && (intrinsicHeight == bitmapDrawable.bitmap.height)) {
                    bitmapDrawable.bitmap
                } else Bitmap.createScaledBitmap(
                    bitmapDrawable.bitmap,
                    intrinsicWidth,
                    intrinsicHeight,
                    true
                )
            }
            // The current bounds are saved because drawing at intrinsic size needs setBounds(0, 0,
            // w, h). They are restored after drawing so the drawable keeps its placement for its
            // other users.
            val bounds: Rect = drawable.bounds
            val left: Int = bounds.left
            val top: Int = bounds.top
            val right: Int = bounds.right
            val bottom: Int = bounds.bottom
            // Drawables without an intrinsic size report -1, which Bitmap.createBitmap rejects
            // with IllegalArgumentException, so this path needs positive intrinsic width and
            // height.
            val createBitmap =
                Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
            drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            drawable.draw(Canvas(createBitmap))
            drawable.setBounds(left, top, right, bottom)
            return createBitmap
        }

        @JvmStatic
        fun buildNavItem(config: NavItemConfig): NavItem? {
            val label: NavItemLabel
            // Only the "icon" and "text" kinds produce an item. Any other kind, and a "text" kind
            // whose text is null, returns null before side or visibility are read.
            when (config.kind) {
                "icon" -> label = IconLabel

                "text" -> {
                    val value = config.text ?: return null
                    label = TextLabel(TextResources.fromSource(value))
                }

                else -> return null
            }

            // Side and visibility map one to one; these when expressions have no else branch, so
            // every constant of those types must be listed for the code to compile.
            val anchor: NavItemAnchor = when (config.side) {
                NavItemSide.LEFT -> NavItemAnchor.LEFT
                NavItemSide.RIGHT -> NavItemAnchor.RIGHT
            }

            // order is copied unchanged; no range check or clamping is applied.
            val orderValue: Int = config.order

            val visibility: NavItemVisibility = when (config.visibility) {
                NavItemScreens.ALL_SCREENS -> NavItemVisibility.ALL_SCREENS
                NavItemScreens.ONLY_FIRST_SCREEN -> NavItemVisibility.ONLY_FIRST_SCREEN
                NavItemScreens.BACK_AFTER_FIRST -> NavItemVisibility.BACK_AFTER_FIRST
            }

            return NavItem(label, anchor, orderValue, visibility)
        }

        @JvmStatic
        fun mapProgressModel(model: FeedItemProgressModel): FeedItemProgress {
            val status: ProgressStatus
            // Status strings match exactly and case-sensitively, so "Completed" or an unknown
            // value falls to ProgressDefault.
            when (model.status) {
                "in_progress" -> status = ProgressInProgress
                "completed" -> status = ProgressCompleted
                else -> status = ProgressDefault
            }
            val percent: Int = model.percent

            // completedAt is null when the string is blank, cannot be parsed, or lies at or before
            // the epoch, as decided by parseInstant.
            val completedAt: InstantValue? = parseInstant(model.wasCompletedAt)

            // A missing update object gives null updates. Otherwise each of the three sections is
            // mapped on its own and stays null when absent, so an update with no sections yields a
            // FeedItemUpdates of three nulls.
            val update = model.update
            val updates: FeedItemUpdates?
            if (update != null) {
                val forYou = update.forYou?.let { mapUpdateModel(it) }
                val myPlan = update.myPlan?.let { mapUpdateModel(it) }
                val aiTutor = update.aiTutor?.let { mapUpdateModel(it) }
                updates = FeedItemUpdates(forYou, myPlan, aiTutor)
            } else {
                updates = null
            }

            return FeedItemProgress(status, percent, completedAt, updates)
        }

        @JvmStatic
        fun mapUpdateModel(model: FeedItemUpdateModel): FeedItemUpdate {
            // A parsing exception gives a null updatedAt instead of throwing. Unlike parseInstant,
            // a timestamp of zero or below is kept.
            val updatedAt = runCatching {
                DateTimeParser.parse(model.updatedAt ?: "").toInstant()
            }.getOrNull() as InstantValue?

            return FeedItemUpdate(updatedAt)
        }

        /**
         * Goes through Instant, so only the point in time survives; the original offset is not
         * kept in the result.
         */
        @JvmStatic
        fun OffsetDateTime.toTimestamp(): InstantValue {
            return InstantConversions.toInstantValue(toInstant())
        }

        /**
         * Optional heading and text stay null when absent, while badge is always localized. Pros
         * keep their shape: text pros become ProsTextUi and list pros map each feature. The when
         * on pros has no else branch, so every pros subtype needs a case.
         */
        @JvmStatic
        fun localizeCard(card: PlanCard, locale: String): PlanCardUi {
            return PlanCardUi(
                card.heading?.let { TextLocalizer.localize(it, locale) },
                card.text?.let { TextLocalizer.localize(it, locale) },
                TextLocalizer.localize(card.badge, locale),
                LocalizedStrings.pick(locale, card.cta),
                when (val pros = card.pros) {
                    is ProsText -> ProsTextUi(ProsLocalizer.localize(pros.text, locale))
                    is ProsList -> ProsListUi(pros.items.map { FeatureLocalizer.localize(it, locale) })
                },
                card.id
            )
        }

        /**
         * Maps each content block to its UI counterpart with text localized for locale. The when
         * has no else branch, so a new block type needs its own case. customerId is used only when
         * resolving animation URLs, and userName only for choosing and filtering image-strip
         * images.
         */
        @JvmStatic
        fun localizeItem(
            item: ContentBlock,
            locale: String,
            customerId: String? = null,
            userName: String? = null
        ): LocalizedBlock {
            return when (item) {
                is CardListBlock -> CardListBlockUi(
                    TextLocalizer.localize(item.heading, locale),
                    item.imageUrl,
                    item.animationUrl?.let { AnimationResolver.resolve(it, customerId) },
                    item.cards.map { CardLocalizer.localize(it, locale) },
                    item.credits,
                    item.userImages?.let { UserImagesLocalizer.localize(it, locale) },
                    LocalizedStrings.pick(locale, item.intro),
                    item.id,
                )

                is CardGridBlock -> {
                    // Same field mapping as the card list case; only the resulting UI class
                    // differs.
                    CardGridBlockUi(
                        TextLocalizer.localize(item.heading, locale),
                        item.imageUrl,
                        item.animationUrl?.let { AnimationResolver.resolve(it, customerId) },
                        item.cards.map { CardLocalizer.localize(it, locale) },
                        item.credits,
                        item.userImages?.let { UserImagesLocalizer.localize(it, locale) },
                        LocalizedStrings.pick(locale, item.intro),
                        item.id,
                    )
                }

                is ImageStripBlock -> {
                    val heading = TextLocalizer.localize(item.heading, locale)
                    val enabled = item.enabled
                    // Images come from ImageSelector using userName. EmptyImage entries are
                    // dropped by mapNotNull, so the UI list can be shorter than imageUrls.
                    val images = (ImageSelector.select(userName, item.imageUrls) as Iterable<ImageSource>).mapNotNull {
                        when (it) {
                            is NetworkImage -> NetworkImageUi(it.url, it.placeholderUrl)
                            is ResourceImage -> ResourceImageUi(it.resourceName)
                            is AssetImage -> AssetImageUi(it.assetName)
                            is EmptyImage -> null
                        }
                    }
                    // The image set starts as DEFAULT and changes only when userName, lowercased
                    // with Locale.ROOT, is one of the listed codes. For example "LATAM" becomes
                    // "latam" and selects SPANISH, "Brazil" selects OTHER, and "en" or null keeps
                    // DEFAULT.
                    var imageSet: List<*> = LanguageImageSets.DEFAULT
                    val language = userName?.lowercase(Locale.ROOT)
                    if (language != null) {
                        when (language) {
                            "hi", "it", "pl", "pt", "tr", "uk", "zh",
                            "ja", "ko", "brazil" -> imageSet = LanguageImageSets.OTHER

                            "es", "latam" -> imageSet = LanguageImageSets.SPANISH
                            "fr" -> imageSet = LanguageImageSets.FRENCH
                            "de" -> imageSet = LanguageImageSets.GERMAN
                        }
                    }
                    ImageStripBlockUi(heading, enabled, images, imageSet)
                }

                is OfferBlock -> {
                    // Optional parts (animation, badge, title, disclaimer, button) stay null when
                    // absent; subtitle, button text and caption are always localized.
                    val product = item.product
                    val productTag = item.productTag
                    val imageUrl = item.imageUrl
                    val animation = item.animationUrl?.let { AnimationResolver.resolve(it, customerId) }
                    val badge = item.badge?.let { UiMappers.localizeBadge(it, locale) }
                    val title = item.title?.let { TextLocalizer.localize(it, locale) }
                    val subtitle = TextLocalizer.localize(item.subtitle, locale)
                    val buttonText = TextLocalizer.localize(item.buttonText, locale)
                    val highlighted = item.highlighted
                    val caption = LocalizedStrings.pick(locale, item.caption)
                    val disclaimer = item.disclaimer?.let { LocalizedStrings.pick(locale, it) }
                    val productId = item.productId
                    val button = item.button?.let { ButtonLocalizer.localize(it, locale) }
                    val id = item.id
                    // productId is passed ahead of highlighted, which differs from the order of
                    // the reads above; the constructor's parameter order is what counts.
                    OfferBlockUi(
                        product, productTag, imageUrl, animation, badge, title, subtitle, buttonText, productId,
                        highlighted, caption, disclaimer, button, id
                    )
                }

                is PlanChoiceBlock -> {
                    val productTag = item.productTag
                    val imageUrl = item.imageUrl
                    val animation = item.animationUrl?.let { AnimationResolver.resolve(it, customerId) }
                    // The alternative and the main option use the same mapping and each stays null
                    // when absent; the UI constructor takes the main option first.
                    val secondary = item.altOption?.let { option ->
                        val product = option.product
                        val badge = option.badge?.let { UiMappers.localizeBadge(it, locale) }
                        val label = option.label?.let { TextLocalizer.localize(it, locale) }
                        val title = TextLocalizer.localize(option.title, locale)
                        val price = TextLocalizer.localize(option.price, locale)
                        val productId = option.productId
                        val caption = LocalizedStrings.pick(locale, option.caption)
                        PlanOptionUi(product, badge, label, title, price, productId, caption, option.id)
                    }
                    val primary = item.mainOption?.let { option ->
                        val product = option.product
                        val badge = option.badge?.let { UiMappers.localizeBadge(it, locale) }
                        val label = option.label?.let { TextLocalizer.localize(it, locale) }
                        val title = TextLocalizer.localize(option.title, locale)
                        val price = TextLocalizer.localize(option.price, locale)
                        val productId = option.productId
                        val caption = LocalizedStrings.pick(locale, option.caption)
                        PlanOptionUi(product, badge, label, title, price, productId, caption, option.id)
                    }
                    val showToggle = item.showToggle
                    val toggled = item.toggled
                    val title = TextLocalizer.localize(item.title, locale)
                    val subtitle = TextLocalizer.localize(item.subtitle, locale)
                    val highlighted = item.highlighted
                    val disclaimer = item.disclaimer?.let { LocalizedStrings.pick(locale, it) }
                    val button = item.button?.let { ButtonLocalizer.localize(it, locale) }
                    // primary and secondary are reordered here relative to their computation;
                    // toggle state, texts and optional extras follow in the constructor's order.
                    PlanChoiceBlockUi(
                        primary, secondary, showToggle, toggled, title, subtitle, productTag, imageUrl, animation,
                        highlighted, disclaimer, button
                    )
                }

                is FeatureTableBlock -> {
                    // rightColumn becomes the secondary column and leftColumn the primary; each
                    // stays null when absent, and every feature in a present column is localized.
                    val secondary = item.rightColumn?.let { column ->
                        val features = column.features.map { FeatureLocalizer.localize(it, locale) }
                        val title = TextLocalizer.localize(column.title, locale)
                        val caption = LocalizedStrings.pick(locale, column.caption)
                        FeatureColumnUi(features, title, caption, column.id)
                    }
                    val primary = item.leftColumn?.let { column ->
                        val features = column.features.map { FeatureLocalizer.localize(it, locale) }
                        val title = TextLocalizer.localize(column.title, locale)
                        val caption = LocalizedStrings.pick(locale, column.caption)
                        FeatureColumnUi(features, title, caption, column.id)
                    }
                    val imageUrl = item.imageUrl
                    val animation = item.animationUrl?.let { AnimationResolver.resolve(it, customerId) }
                    val selectedIndex = item.selectedIndex
                    val showToggle = item.showToggle
                    val toggled = item.toggled
                    val title = TextLocalizer.localize(item.title, locale)
                    val subtitle = TextLocalizer.localize(item.subtitle, locale)
                    val style = item.style
                    val highlighted = item.highlighted
                    val disclaimer = item.disclaimer?.let { LocalizedStrings.pick(locale, it) }
                    val button = item.button?.let { ButtonLocalizer.localize(it, locale) }
                    FeatureTableBlockUi(
                        primary, secondary, showToggle, toggled, title, subtitle, style, imageUrl, animation,
                        selectedIndex, highlighted, disclaimer, button
                    )
                }

                is ChartBlock -> ChartBlockUi(
                    TextLocalizer.localize(item.heading, locale),
                    item.subheading?.let { TextLocalizer.localize(it, locale) },
                    BlockPartLocalizer.localizeChart(item.chart, locale),
                    item.chartStyle,
                    item.credits,
                    item.userImages?.let { UserImagesLocalizer.localize(it, locale) },
                    LocalizedStrings.pick(locale, item.intro),
                    item.id,
                )

                is GoalDateBlock -> {
                    val imageUrl = item.imageUrl
                    val heading = TextLocalizer.localize(item.heading, locale)
                    val productTag = item.productTag
                    val goalDate = item.goalDate?.let { goal ->
                        val date = goal.date
                        // The locale string becomes a Locale by language tag. An English language
                        // puts the month name before the day number, and any other language puts
                        // the day first; month names follow that locale in both cases.
                        val dateLocale = Locale.forLanguageTag(locale)
                        val formatted = DateTimeFormatter.ofPattern(
                            if (dateLocale.language == Locale.ENGLISH.language) "MMMM d" else "d MMMM",
                            dateLocale
                        ).format(date.value)
                        val title = TextLocalizer.localize(goal.title, locale)
                        // The goal's image and caption pass through without localization; only its
                        // title and the formatted date are derived here.
                        GoalDateUi(formatted, title, goal.imageUrl, goal.caption)
                    }
                    GoalDateBlockUi(
                        imageUrl,
                        heading,
                        productTag,
                        goalDate,
                        item.credits,
                        item.userImages?.let { UserImagesLocalizer.localize(it, locale) },
                        LocalizedStrings.pick(locale, item.intro),
                        item.id,
                    )
                }

                is PlanCardsBlock -> PlanCardsBlockUi(
                    item.imageUrl,
                    item.showToggle,
                    item.style,
                    item.toggled,
                    item.selectedIndex,
                    item.leftCard?.let { localizeCard(it, locale) },
                    item.rightCard?.let { localizeCard(it, locale) },
                    item.highlighted,
                    item.disclaimer?.let { LocalizedStrings.pick(locale, it) },
                    item.button?.let { ButtonLocalizer.localize(it, locale) },
                    item.showBadge,
                )

                is SurveyBlock -> {
                    // Builds the survey UI from a heading, one question and the shared credits,
                    // user images and intro.
                    val heading = TextLocalizer.localize(item.heading, locale)
                    val question = item.question
                    val questionId = question.id
                    // The survey header is optional. When present, its text is localized and the
                    // labels' start and end are localized into a LabelPairUi.
                    val header = question.header?.let { source ->
                        val imageUrl = source.imageUrl
                        val text = BlockPartLocalizer.localizeHeader(source.text, locale)
                        val labels = source.labels
                        val start = TextLocalizer.localize(labels.start, locale)
                        val end = TextLocalizer.localize(labels.end, locale)
                        SurveyHeaderUi(imageUrl, text, LabelPairUi(start, end))
                    }
                    // options stays null when the question has none, rather than becoming an empty
                    // list.
                    val options = question.options?.map { BlockPartLocalizer.localizeOption(it, locale) }
                    val questionUi = SurveyQuestionUi(questionId, header, options, question.multiSelect)
                    SurveyBlockUi(
                        heading,
                        questionUi,
                        item.credits,
                        item.userImages?.let { UserImagesLocalizer.localize(it, locale) },
                        LocalizedStrings.pick(locale, item.intro),
                        item.id,
                    )
                }

                is TrialOfferBlock -> {
                    val product = item.product
                    val productTag = item.productTag
                    val imageUrl = item.imageUrl
                    val animation = item.animationUrl?.let { AnimationResolver.resolve(it, customerId) }
                    val badge = item.badge?.let { UiMappers.localizeBadge(it, locale) }
                    val title = item.title?.let { TextLocalizer.localize(it, locale) }
                    val subtitle = TextLocalizer.localize(item.subtitle, locale)
                    val buttonText = TextLocalizer.localize(item.buttonText, locale)
                    val productId = item.productId
                    val highlighted = item.highlighted
                    val caption = LocalizedStrings.pick(locale, item.caption)
                    val disclaimer = item.disclaimer?.let { LocalizedStrings.pick(locale, it) }
                    val footnote = item.footnote?.let { LocalizedStrings.pick(locale, it) }
                    // The timeline is optional. Inside it, title and caption are always localized,
                    // the note and both labels stay null when absent, and step passes through
                    // unchanged.
                    val timeline = item.timeline?.let { source ->
                        val timelineTitle = TextLocalizer.localize(source.title, locale)
                        val iconName = source.iconName
                        val timelineCaption = LocalizedStrings.pick(locale, source.caption)
                        val note = source.note?.let { LocalizedStrings.pick(locale, it) }
                        val features = source.features.map { FeatureLocalizer.localize(it, locale) }
                        val step = source.step
                        val startLabel = source.startLabel?.let { LocalizedStrings.pick(locale, it) }
                        val endLabel = source.endLabel?.let { LocalizedStrings.pick(locale, it) }
                        TrialTimelineUi(timelineTitle, iconName, timelineCaption, note, features, step, startLabel, endLabel)
                    }
                    TrialOfferBlockUi(
                        product, productTag, imageUrl, animation, badge, title, subtitle, buttonText, productId,
                        highlighted, caption, disclaimer, footnote, timeline, item.id
                    )
                }

                is ChallengeBlock -> {
                    // content, its header and its footer are required, and only link is optional;
                    // the link's label and url pass through without localization.
                    val content = item.content
                    val key = item.key
                    val heading = TextLocalizer.localize(item.heading, locale)
                    val contentId = content.id
                    val footer = content.footer
                    val headerUi = ChallengeHeaderUi(TextLocalizer.localize(content.header.title, locale))
                    val footerUi = ChallengeFooterUi(
                        footer.imageUrl,
                        footer.tag,
                        TextLocalizer.localize(footer.title, locale),
                        TextLocalizer.localize(footer.subtitle, locale),
                        LocalizedStrings.pick(locale, footer.caption)
                    )
                    val contentUi = ChallengeContentUi(contentId, headerUi, footerUi)
                    val productTag = item.productTag
                    val intro = LocalizedStrings.pick(locale, item.intro)
                    val id = item.id
                    val link = item.link?.let { ChallengeLinkUi(it.label, it.url) }
                    // The final argument is always false in this mapping.
                    ChallengeBlockUi(key, heading, contentUi, productTag, intro, id, link, false)
                }
            }
        }

        /**
         * A null name, content or directory skips the write. The content is written as UTF-8,
         * replacing any earlier file of that name, and the stream is closed by use.
         */
        @JvmStatic
        fun writeCachedFile(fileName: String?, content: String?) {
            val file = getInstrumentCacheDir()
            if (file == null || fileName == null || content == null) {
                return
            }
            val file2 = File(file, fileName)
            try {
                FileOutputStream(file2).use { stream ->
                    stream.write(content.toByteArray(Charsets.UTF_8))
                }
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun showActionDialog(
            onConfirm: () -> Unit,
            onSecondary: (() -> Unit)?,
            onDismiss: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            // Opens the restart group; both the execute and the skip paths reach endRestartGroup,
            // which keeps the composer's groups balanced.
            composer.startRestartGroup(1317792556)
            // Each parameter owns a 3-bit slot in changed, starting at bits 1, 4 and 7. When the
            // caller left a slot at zero, the composer is asked, which writes 4, 32 or 256 for a
            // changed value and 2, 16 or 128 for an unchanged one.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.changedInstance(onConfirm)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSecondary)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
            }
            // When all three arguments are unchanged, the masked bits equal 2 + 16 + 128 = 146
            // with bit 0 clear, so the second argument to shouldExecute is false only in that
            // case.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // (dirty shr 6) and 0xe moves onDismiss's slot from bits 7 to 9 down to bits 1 to
                // 3, because onDismiss is also the first argument of dialog.
                DialogLayouts.dialog(
                    onDismiss,
                    null,
                    ComposableLambdas.rememberLambda(
                        915492931, CapturingLambda(onConfirm, onSecondary, onDismiss, 12), composer
                    ),
                    composer,
                    (dirty shr 6) and 0xe or 0x180,
                    2
                )
            } else {
                composer.skipToGroupEnd()
            }
            // The restart lambda keeps the original changed value and arguments so the runtime can
            // rerun just this function when its inputs are invalidated; ?. leaves no scope when
            // the composer returns none.
            composer.endRestartGroup()?.updateScope = RecomposeLambda(changed, 6, onConfirm, onSecondary, onDismiss)
        }

        @JvmStatic
        fun bottomNavBar(
            items: List<*>,
            selected: BottomNavItem,
            onSelect: (BottomNavItem) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-116984168)
            // Unlike showActionDialog, every slot is probed whatever the caller set in changed;
            // items and selected are compared by equality, and onSelect by instance.
            val dirty = changed or (if (composer.changed(items)) 4 else 2) or
                (if (composer.changed(selected)) 32 else 16) or
                (if (composer.changedInstance(onSelect)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val feedback = composer.consume(FeedbackLocals.current) as ClickFeedback
                // With more than two items they are spread evenly; with one or two they use a
                // spaced arrangement built with 100.
                val arrangement: ArrangementSpec =
                    if (items.size > 2) Arrangements.evenSpacing else SpacedArrangement(100.0f, true, CommonOps(4))
                val root = EmptyModifier
                // The bar gets the "BottomNavBar" test tag, is inset for the navigation bars,
                // fills the full width and then gets symmetric padding of 20 and 0.
                val barModifier = UiOps.paddingSymmetric(
                    SizeOps.fillMaxWidth(
                        InsetOps.applyInsets(TagOps.testTag(root, "BottomNavBar"), InsetOps.navigationBars), 1.0f
                    ),
                    20.0f, 0.0f, 2
                )
                val policy = RowPolicies.rowPolicy(arrangement, Alignments.navRowAlignment, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = UiOps.materializeModifier(composer, barModifier)
                // startReusableNode, then createNode on first insertion or useNode on
                // recomposition, opens the row node that the final endGroup(true) closes.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeConstructors.layoutNode)
                } else {
                    composer.useNode()
                }
                // The measure policy, composition locals and key hash are set on the node before
                // the modifier, which setModifierAndIterate applies together with the keyed group
                // for the item loop.
                NodeUpdaters.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdaters.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                NodeUpdaters.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                NodeUpdaters.applyDefaults(composer)
                val iterator = ComposeShortcuts.setModifierAndIterate(
                    composer, materialized, ComposeUiNode.SetModifier, -1321018292, items
                )
                while (iterator.hasNext()) {
                    val item = iterator.next() as BottomNavItem
                    val icon = item.icon()
                    val titleRes = item.titleRes()
                    // Selection compares routes, not instances, so a different item object with
                    // the same route still shows as selected.
                    val isSelected = selected.getRoute() == item.getRoute()
                    val badge = item.badge()
                    val itemModifier = TagOps.testTag(root, item.testTag())
                    // The remembered click lambda is rebuilt when the click feedback changes, when
                    // onSelect's slot reads 256 (reported changed), or when the item instance
                    // differs; otherwise the lambda from the previous composition is reused.
                    val invalid = composer.changed(feedback) or ((dirty and 0x380) == 256) or
                        composer.changedInstance(item)
                    var onClick = composer.rememberedValue()
                    // Composer.Empty marks a slot that was never filled, which is the case on the
                    // first composition of each item.
                    if (invalid || onClick === Composer.Empty) {
                        onClick = NavItemClickLambda(feedback, onSelect, item, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    // Each item is emitted with changed 0, so bottomNavItem probes all of its own
                    // arguments.
                    bottomNavItem(icon, titleRes, isSelected, badge, itemModifier, onClick as () -> Unit, composer, 0)
                }
                // endGroup(false) closes the keyed group opened for the loop, and endGroup(true)
                // then closes the row node.
                composer.endGroup(false)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            // The restart lambda reruns this function with the same list, selection and callback.
            composer.endRestartGroup()?.updateScope = CapturingLambda(changed, 14, items, selected, onSelect)
        }

        @JvmStatic
        fun bottomNavItem(
            icon: IconVector,
            titleRes: Int,
            selected: Boolean,
            badge: BadgeState,
            modifier: Modifier?,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(389877434)
            // Six slots are probed, each adding 4 times its slot base when changed and 2 times it
            // when unchanged, from bit 1 for icon up to bit 16 for onClick.
            val dirty = changed or (if (composer.changed(icon)) 4 else 2) or
                (if (composer.changed(titleRes)) 32 else 16) or
                (if (composer.changed(selected)) 256 else 128) or
                (if (composer.changed(badge)) 2048 else 1024) or
                (if (composer.changed(modifier)) 16384 else 8192) or
                (if (composer.changedInstance(onClick)) 131072 else 65536)
            // The masked value equals 74898, the sum 2 + 16 + 128 + 1024 + 8192 + 65536, only when
            // all six slots carry the unchanged value and bit 0 is clear.
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                // The palette is read once here for the badge; the selected branch reads it again
                // for its primary color.
                val paletteLocal = AppColors.LocalPalette
                val palette = composer.consume(paletteLocal) as Palette
                val tint: Long
                // The selected and unselected branches open replace groups with distinct keys, so
                // the composer keeps their slot layouts apart when selection flips.
                if (selected) {
                    composer.startReplaceGroup(1010067871)
                    tint = (composer.consume(paletteLocal) as Palette).primary
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1010068225)
                    composer.endGroup(false)
                    tint = AppColors.inactiveColor
                }
                // Only a DotBadge draws anything: a drawBehind lambda remembered per palette,
                // rebuilt when the palette changes. Any other badge leaves the modifier empty.
                val hasDot = badge == DotBadge
                val root = EmptyModifier
                val empty = Composer.Empty
                val badgeModifier: Modifier
                if (hasDot) {
                    composer.startReplaceGroup(1247431604)
                    val paletteChanged = composer.changed(palette)
                    var drawBadge = composer.rememberedValue()
                    if (paletteChanged || drawBadge === empty) {
                        drawBadge = BadgeDrawLambda(palette, 18)
                        composer.updateRememberedValue(drawBadge)
                    }
                    badgeModifier = DrawOps.drawBehind(root, drawBadge as Function1<*, *>)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1247765040)
                    composer.endGroup(false)
                    badgeModifier = root
                }
                // The outer box takes an empty modifier and aligns to TopStart; the caller's
                // modifier, minimum sizes, badge drawing and click handling all go on the inner
                // column.
                val boxPolicy = BoxPolicies.boxPolicy(Alignment.TopStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val boxModifier = UiOps.materializeModifier(composer, root)
                composer.startReusableNode()
                val inserting = composer.inserting
                val nodeConstructor = NodeConstructors.layoutNode
                if (inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                NodeUpdaters.set(composer, boxPolicy, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                NodeUpdaters.set(composer, localMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                NodeUpdaters.set(composer, keyHash, setKeyHash)
                NodeUpdaters.applyDefaults(composer)
                val setModifier = ComposeUiNode.SetModifier
                NodeUpdaters.set(composer, boxModifier, setModifier)
                // heightIn and widthIn both get 60 as their first bound, then the badge drawing is
                // chained, so the dot is drawn behind the column's content.
                val sized = SizeOps.widthIn(SizeOps.heightIn(modifier, 60.0f, 0.0f, 2), 60.0f, 0.0f, 2)
                    .then(badgeModifier)
                // When the slot is still empty, newInteractionSource is called with the composer;
                // otherwise the stored source is passed on.
                val interaction = composer.rememberedValue()
                val clickModifier = androidx.compose.foundation.b.b(
                    sized,
                    (if (interaction === empty) ComposeHelpers.newInteractionSource(composer) else interaction)
                        as InteractionSourceRef,
                    null, false, null, onClick, 28
                )
                val alignment = Alignment.CenterHorizontally
                // Column content from the top: a 10 spacer, a 24 icon in the selection tint, a 4
                // spacer with the title resource resolved, the caption-styled title in the same
                // tint, and an 8 spacer.
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.Top, alignment, composer, 48)
                val keyHash1 = composer.compoundKeyHash.hashCode()
                val localMap1 = composer.currentCompositionLocalMap()
                val columnModifier = UiOps.materializeModifier(composer, clickModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                NodeUpdaters.set(composer, columnPolicy, setPolicy)
                NodeUpdaters.set(composer, localMap1, setLocals)
                ComposeHelpers.setCompositeKey(keyHash1, composer, setKeyHash, composer)
                NodeUpdaters.set(composer, columnModifier, setModifier)
                UiOps.spacer(composer, SizeOps.height(root, 10.0f))
                // (dirty and 0xe) forwards icon's own slot, since icon fills the first slot of the
                // renderer call as well.
                IconRenderer.icon((dirty and 0xe) or 0x30, 4, tint, composer, icon, SizeOps.size(root, 24.0f), null)
                val title = ComposeShortcuts.spacerAndString(4.0f, titleRes, composer, composer, root)
                val style = (composer.consume(TypographyLocals.current) as TypographySet).caption
                TextRenderer.text(
                    title, null, tint, null, 0L, 0L, null, TextAlignValue(3), 0L, 0, false, 2, 0, null, style,
                    composer, 0, 24576, 113658
                )
                UiOps.spacer(composer, SizeOps.height(root, 8.0f))
                // The first endGroup(true) closes the column node and the second closes the box
                // node.
                composer.endGroup(true)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            // The restart lambda reruns this item with the same six arguments and original changed
            // value.
            composer.endRestartGroup()?.updateScope =
                NavItemRestartLambda(icon, titleRes, selected, badge, modifier, onClick, changed)
        }

        @JvmStatic
        fun ttsButton(
            state: TtsState,
            modifier: Modifier?,
            enabled: Boolean,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            var isEnabled = enabled
            composer.startRestartGroup(-1811306614)
            // state is compared by ordinal; the third slot is set to 0x180 without probing, and
            // onClick uses instance comparison.
            val dirty = changed or (if (composer.changed(state.ordinal)) 4 else 2) or
                (if (composer.changed(modifier)) 32 else 16) or 0x180 or
                (if (composer.changedInstance(onClick)) 2048 else 1024)
            // Skipping needs the four slot low bits to sum to 2 + 16 + 128 + 1024 = 1170 with bit
            // 0 clear; the fixed 0x180 supplies the 128.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val pulseSize = UiMappers.dpSize(40.0f, 40.0f)
                composer.startReplaceGroup(-1203891889)
                val paletteLocal = AppColors.LocalPalette
                val background = (composer.consume(paletteLocal) as Palette).primary
                composer.endGroup(false)
                // The button is 28 in size with the "QuizCardDomanTtsButton" test tag. The pulse
                // runs only while state is PLAYING, and a circle in the palette's primary color
                // fills the background.
                val decorated = BackgroundOps.background(
                    PulseOps.pulse(
                        SizeOps.size(TagOps.testTag(modifier, "QuizCardDomanTtsButton"), 28.0f),
                        state == TtsState.PLAYING,
                        PulseSpec(52, AppColors.pulseColor, pulseSize, 400L)
                    ),
                    background,
                    ShapeFactory.CIRCLE
                )
                val interaction = composer.rememberedValue()
                // The interaction source is created on first composition, and the click invokes
                // onClick directly.
                val clickModifier = ClickOps.clickable(
                    decorated,
                    (if (interaction === Composer.Empty) ComposeHelpers.newInteractionSource(composer) else interaction)
                        as InteractionSourceRef,
                    null, true, 0L, onClick, 56
                )
                val boxPolicy = BoxPolicies.boxPolicy(Alignment.Center, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = UiOps.materializeModifier(composer, clickModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeConstructors.layoutNode)
                } else {
                    composer.useNode()
                }
                NodeUpdaters.set(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdaters.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                NodeUpdaters.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                NodeUpdaters.applyDefaults(composer)
                NodeUpdaters.set(composer, materialized, ComposeUiNode.SetModifier)
                // Ordinal 2 shows an 18 circular progress indicator in onPrimary, and ordinals 0,
                // 1, 3 and 4 show the 18 speaker icon. Any other ordinal throws through
                // ComposeErrors.invalidBranch.
                when (state.ordinal) {
                    2 -> {
                        composer.startReplaceGroup(-56679851)
                        IndicatorOps.circularProgress(
                            18.0f, (composer.consume(paletteLocal) as Palette).onPrimary, null, 0,
                            0.0f, 0.0f, 0.0f, 0.0f, composer, 6, 508
                        )
                        composer.endGroup(false)
                    }

                    0, 1, 3, 4 -> {
                        composer.startReplaceGroup(-56957766)
                        val speaker = TtsIcons.speaker.value as IconVector
                        val iconModifier = SizeOps.size(EmptyModifier, 18.0f)
                        IconRenderer.icon(
                            48, 4, (composer.consume(paletteLocal) as Palette).onPrimary, composer, speaker,
                            iconModifier, null
                        )
                        composer.endGroup(false)
                    }

                    else -> throw ComposeErrors.invalidBranch(-694579076, composer, false)
                }
                // Closes the box node opened for the button before the restart scope is
                // registered.
                composer.endGroup(true)
                isEnabled = true
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateScope =
                TtsButtonRestartLambda(state, modifier, isEnabled, onClick, changed, 0)
        }

        @JvmStatic
        fun clickableTextRow(text: String?, onClick: () -> Unit, composer: Composer, changed: Int) {
            composer.startRestartGroup(285655159)
            // text is probed only when its slot in changed is empty, while onClick is always
            // probed; skipping needs 2 + 16 = 18 under the 0x13 mask.
            val dirty = (if ((changed and 6) == 0) changed or (if (composer.changed(text)) 4 else 2) else changed) or
                (if (composer.changedInstance(onClick)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val columnPolicy = ColumnPolicies.columnPolicy(
                    Arrangement.Top, Alignment.Start, composer, 0
                )
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val root = EmptyModifier
                val columnModifier = UiOps.materializeModifier(composer, root)
                composer.startReusableNode()
                val inserting = composer.inserting
                val nodeConstructor = NodeConstructors.layoutNode
                if (inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                NodeUpdaters.set(composer, columnPolicy, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                NodeUpdaters.set(composer, localMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                NodeUpdaters.set(composer, keyHash, setKeyHash)
                NodeUpdaters.applyDefaults(composer)
                val setModifier = ComposeUiNode.SetModifier
                NodeUpdaters.set(composer, columnModifier, setModifier)
                // The row is framed by a 1-wide primary border and clipped to the same 10-radius
                // rounded shape, so the click ripple stays inside the corners.
                val spaced = SpacerOps.spacerThenFill(root, 10.0f, composer, root, 1.0f)
                val paletteLocal = AppColors.LocalPalette
                val bordered = ClipOps.clip(
                    IndicatorOps.border(
                        spaced, 1.0f, (composer.consume(paletteLocal) as Palette).primary, ShapeFactory.rounded(10.0f)
                    ),
                    ShapeFactory.rounded(10.0f)
                )
                val interaction = composer.rememberedValue()
                // Clicks show a ripple in primary at 0.05 alpha. The padding of 10 and 15 comes
                // after the clickable in the chain, so it sits inside the clickable area.
                val rowModifier = UiOps.padding(
                    ClickOps.clickable(
                        bordered,
                        (if (interaction === Composer.Empty) ComposeHelpers.newInteractionSource(composer) else interaction)
                            as InteractionSourceRef,
                        Ripples.ripple(
                            0.0f, 2, ColorOps.withAlpha(0.05f, (composer.consume(paletteLocal) as Palette).primary), true
                        ),
                        false, 0L, onClick, 60
                    ),
                    10.0f, 15.0f
                )
                val rowAlignment = Alignment.CenterVertically
                val rowArrangement = Arrangement.Start
                val rowPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer, 48)
                val keyHash1 = composer.compoundKeyHash.hashCode()
                val localMap1 = composer.currentCompositionLocalMap()
                val materializedRow = UiOps.materializeModifier(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                NodeUpdaters.set(composer, rowPolicy, setPolicy)
                NodeUpdaters.set(composer, localMap1, setLocals)
                ComposeHelpers.setCompositeKey(keyHash1, composer, setKeyHash, composer)
                NodeUpdaters.set(composer, materializedRow, setModifier)
                // The inner row gives its modifier weight 1 to the text, which pushes the chevron
                // icon to the end of the row.
                val innerPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer, 48)
                val keyHash2 = composer.compoundKeyHash.hashCode()
                val localMap2 = composer.currentCompositionLocalMap()
                val innerModifier = UiOps.materializeModifier(composer, root)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                NodeUpdaters.set(composer, innerPolicy, setPolicy)
                NodeUpdaters.set(composer, localMap2, setLocals)
                ComposeHelpers.setCompositeKey(keyHash2, composer, setKeyHash, composer)
                val weight = RowScopeOps.setModifierAndWeight(composer, innerModifier, setModifier, 1.0f, true)
                val style = (composer.consume(TypographyLocals.current) as TypographySet).body
                // (dirty and 0xe) forwards text's slot, since text is also the first argument of
                // TextRenderer.text.
                TextRenderer.text(
                    text, weight, 0L, null, 0L, 0L, null, TextAlignValue(5), 0L, 0, false, 0, 0, null, style,
                    composer, dirty and 0xe, 0, 130044
                )
                IconRenderer.icon(0, 14, 0L, composer, ChevronIcons.arrow.value as IconVector, null, null)
                // Closes the inner row, the outer row and the column node in one call, balancing
                // the three startReusableNode calls.
                RowScopeOps.endNodes(composer, true, true, true)
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateScope = TextRowRestartLambda(text, onClick, changed, 0)
        }

        @JvmStatic
        fun learnWithSongsFactCard(modifier: Modifier?, composer: Composer, changed: Int) {
            composer.startRestartGroup(1122327639)
            // With only the modifier slot, the body is skipped when (changed and 3) equals 2 and
            // bit 0 is clear.
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // The card fills the width and is built from 15 and 10 with the card background
                // color.
                val cardModifier = ComposeShortcuts.paddedBackground(
                    15.0f, SizeOps.fillMaxWidth(modifier, 1.0f), AppColors.cardBackground, 10.0f
                )
                val alignment = Alignment.CenterVertically
                // The image and the text sit in a row spaced by 5 and centered vertically.
                val policy = RowPolicies.rowPolicy(SpacedArrangement(5.0f, true, CommonOps(3)), alignment, composer, 54)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = UiOps.materializeModifier(composer, cardModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeConstructors.layoutNode)
                } else {
                    composer.useNode()
                }
                NodeUpdaters.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdaters.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                NodeUpdaters.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                NodeUpdaters.applyDefaults(composer)
                NodeUpdaters.set(composer, materialized, ComposeUiNode.SetModifier)
                val root = EmptyModifier
                // Both the 40-sized image and the text carry test tags; the text's string resource
                // is parsed into styled text and drawn in primary with the bodySmall style.
                ImageRenderer.image(
                    SizeOps.size(TagOps.testTag(root, "LearnWithSongsPremiumOverlayFactCardImage"), 40.0f),
                    2131231197, null, null, null, null, composer, 6, 60
                )
                val styledText = TextParsing.parseStyled(StringResources.stringRes(2131952328, composer), composer, 0)
                val style = (composer.consume(TypographyLocals.current) as TypographySet).bodySmall
                val color = (composer.consume(AppColors.LocalPalette) as Palette).primary
                TextRenderer.annotatedText(
                    styledText, TagOps.testTag(root, "LearnWithSongsPremiumOverlayFactCardText"), color, 0L, 0L,
                    null, 0L, 0, false, 0, 0, null, null, style, composer, 48, 0, 262136
                )
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateScope = ModifierRestartLambda(modifier, changed, 24)
        }

        @JvmStatic
        fun linkViewModelHost(argument: String, onClose: () -> Unit, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1008203333)
            val dirty = (if ((changed and 6) == 0) (if (composer.changed(argument)) 4 else 2) or changed else changed) or
                (if (composer.changedInstance(onClose)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val uriOpener = composer.consume(UriOpenerLocals.current) as UriOpener
                // argumentChanged is true when argument's slot reads 4, meaning the composer
                // reported a new value.
                val argumentChanged = (dirty and 0xe) == 4
                var createViewModel = composer.rememberedValue()
                val empty = Composer.Empty
                // The creation lambda is rebuilt only for a new argument or on first composition.
                if (argumentChanged || createViewModel === empty) {
                    createViewModel = ArgsLambda(argument, 8)
                    composer.updateRememberedValue(createViewModel)
                }
                val createCall = createViewModel as Function1<*, *>
                // A ViewModelStoreOwner must be present in the composition; without one, failState
                // is called.
                val owner = StoreOwnerLocals.current(composer)
                    ?: CommonOps.failState("No ViewModelStoreOwner in composition")
                // The factory is looked up by the LinkScreenViewModel class in the graph's view
                // model factories. A missing entry, or one of the wrong type, reaches failState
                // with a message naming the binding to add.
                val provider = ClickOps.metroGraph(composer).viewModelFactories()
                    .get(LinkScreenViewModel::class) as FactoryProvider?
                val created = provider?.invoke()
                val factory = created as? LinkScreenViewModelFactory
                if (factory == null) {
                    val simpleName = LinkScreenViewModel::class.simpleName
                    val simpleName1 = LinkScreenViewModel::class.simpleName
                    val simpleName2 = LinkScreenViewModel::class.simpleName
                    CommonOps.failState(
                        MiscOps.concat3(
                            ComposeHelpers.concat5(
                                "No Metro assisted factory bound for ", simpleName,
                                ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(",
                                simpleName1, "::class) val "
                            ),
                            simpleName2, ".Factory.bind: Any }"
                        )
                    )
                }
                // A single initializer joins the creation lambda and the factory; obtainViewModel
                // resolves the instance against the owner using these initializers and the owner's
                // default extras.
                val builder = InitializerBuilder(0)
                val initializer = FactoryLambda(5, createCall, factory)
                builder.addInitializer(LinkScreenViewModel::class, initializer)
                val initializers = builder.build()
                val extras = ExtrasOps.defaultExtras(owner)
                val viewModel = ResolveSupport.obtainViewModel(
                    LinkScreenViewModel::class, owner, initializers, extras, composer
                ) as LinkScreenViewModel
                val events = viewModel.events
                // The effect handler is rebuilt when onClose's slot reads 32 or when the URI
                // opener instance changes, so the collected events always reach the current
                // onClose and opener.
                val effectChanged = ((dirty and 0x70) == 32) or composer.changedInstance(uriOpener)
                var onEffect = composer.rememberedValue()
                if (effectChanged || onEffect === empty) {
                    onEffect = EffectLambda(12, onClose, uriOpener)
                    composer.updateRememberedValue(onEffect)
                }
                EffectOps.collectEffects(events, onEffect as Function1<*, *>, composer, 0)
                val viewModelChanged = composer.changedInstance(viewModel)
                var postEvent = composer.rememberedValue()
                // The postEvent reference is remembered per view model instance, so a new view
                // model rebinds event dispatch.
                if (viewModelChanged || postEvent === empty) {
                    val reference = viewModel::postEvent
                    composer.updateRememberedValue(reference)
                    postEvent = reference
                }
                EventDispatch.bind(postEvent as Function1<*, *>, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            // The restart lambda reruns this host with the same argument and onClose.
            composer.endRestartGroup()?.updateScope = TextRowRestartLambda(argument, onClose, changed, 1)
        }

        @JvmStatic
        fun runStartupActions(
            first: OneShotAction,
            second: OneShotAction,
            third: OneShotAction,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1896277359)
            val dirty = changed or (if (composer.changedInstance(first)) 4 else 2) or
                (if (composer.changedInstance(second)) 32 else 16) or
                (if (composer.changedInstance(third)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val key = Unit
                val empty = Composer.Empty
                // Each action gets its own remembered effect block, rebuilt when its slot reads
                // changed or when the composer sees a different instance.
                val firstChanged = (dirty and 0xe) == 4 || composer.changedInstance(first)
                var firstEffect = composer.rememberedValue()
                if (firstChanged || firstEffect === empty) {
                    firstEffect = LaunchEffectLambda(first, null, 2)
                    composer.updateRememberedValue(firstEffect)
                }
                // All three effects use Unit as their key, so the key is the same on every
                // composition.
                Effects.launched(composer, key, firstEffect as Function2<*, *, *>)
                val secondChanged = (dirty and 0x70) == 32 || composer.changedInstance(second)
                var secondEffect = composer.rememberedValue()
                if (secondChanged || secondEffect === empty) {
                    secondEffect = LaunchEffectLambda(second, null, 3)
                    composer.updateRememberedValue(secondEffect)
                }
                Effects.launched(composer, key, secondEffect as Function2<*, *, *>)
                val thirdChanged = (dirty and 0x380) == 256 || composer.changedInstance(third)
                var thirdEffect = composer.rememberedValue()
                if (thirdChanged || thirdEffect === empty) {
                    thirdEffect = LaunchEffectLambda(third, null, 4)
                    composer.updateRememberedValue(thirdEffect)
                }
                Effects.launched(composer, key, thirdEffect as Function2<*, *, *>)
            } else {
                composer.skipToGroupEnd()
            }
            // The restart lambda reruns this function with the same three actions.
            composer.endRestartGroup()?.updateScope = EffectsRestartLambda(changed, 21, first, second, third)
        }

        @JvmStatic
        fun showConfirmDialog(
            changed: Int,
            composer: Composer,
            modifier: Modifier?,
            onConfirm: () -> Unit,
            onDismiss: () -> Unit
        ) {
            var currentModifier = modifier
            composer.startRestartGroup(1443155156)
            // onConfirm occupies the first slot and onDismiss the second; 0x180 fills the third
            // slot without probing.
            val dirty = (if (composer.changedInstance(onConfirm)) 4 else 2) or changed or
                (if (composer.changedInstance(onDismiss)) 32 else 16) or 0x180
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // (dirty shr 3) and 0xe moves onDismiss's slot from bits 4 to 6 down to bits 1 to
                // 3, because onDismiss is the first argument of dialog.
                DialogLayouts.dialog(
                    onDismiss,
                    DialogConfig(3),
                    ComposableLambdas.rememberLambda(267475101, ConfirmDialogContent(onConfirm, onDismiss), composer),
                    composer,
                    (dirty shr 3) and 0xe or 0x1b0,
                    0
                )
                currentModifier = EmptyModifier
            } else {
                composer.skipToGroupEnd()
            }
            val finalModifier = currentModifier
            // The restart lambda receives the callbacks and the modifier value current at this
            // point.
            composer.endRestartGroup()?.updateScope =
                ConfirmDialogRestartLambda(onConfirm, onDismiss, finalModifier, changed, 1)
        }

        @JvmStatic
        fun toPainter(source: PainterSource, context: Context, filterQuality: Int): PainterRef {
            // Bitmap sources become a bitmap painter at the given filterQuality, and filterQuality
            // has no effect on the other paths.
            if (source is BitmapPainterSource) {
                val bitmap = source.bitmap
                return BitmapPainters.create(AndroidBitmapImage(bitmap), filterQuality)
            }
            if (source is DrawablePainterSource) {
                // The drawable is mutated so state changes made through this painter do not reach
                // other users of the same drawable.
                return DrawableBackedPainter(FunctionTypeSupport.toDrawable(source, context.resources).mutate())
            }
            // Any other source is wrapped as is.
            return SourcePainter(source)
        }

        @JvmStatic
        fun toPainterWithDefaultQuality(source: PainterSource, context: Context): PainterRef {
            return toPainter(source, context, 1)
        }

        /**
         * The lower bound is checked first, so when min is greater than max a value below min
         * still returns min. Example: clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0.
         */
        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            return if (value < min) {
                min
            } else {
                if (value > max) {
                    max
                } else {
                    value
                }
            }
        }

        @JvmStatic
        fun getJvmInternalName(container: ClassDescriptorRef, companionIdentifier: ClassNamingConfig): String {
            val parent = container.containingDeclaration()
            val name = container.getName()
            // A missing or special name is replaced by the placeholder from SpecialNames before
            // any joining.
            val simpleName = (if (name == null || name.isSpecial) SpecialNames.placeholder else name).asString()
            // A top-level class in the root package gives its bare name; otherwise dots become
            // slashes, for example class C in package a.b gives "a/b/C".
            if (parent is PackageFragmentRef) {
                val packageName = (parent as PackageFragmentImpl).packageName
                if (packageName.isRoot()) {
                    return simpleName
                }
                return StringBuilder(Objects.requireNonNull(packageName.asString().replace('.', '/')))
                    .append('/').append(simpleName).toString()
            }
            // A nested class appends "$" and its name to the outer class's internal name,
            // recursing outward; for example D inside a.b.C gives "a/b/C$D".
            val outer = parent as? ClassDescriptorRef
            if (outer != null) {
                return getJvmInternalName(outer, companionIdentifier) + "$" + simpleName
            }
            // Any container that is neither a package fragment nor a class reaches failUnexpected.
            Failures.failUnexpected("Unexpected container: ", parent, " for ", container)
        }

        @JvmStatic
        fun wrapQueryHandle(handle: QueryHandle): QueryHandleWrapper {
            return QueryHandleWrapper(handle, 5)
        }

        /**
         * The factory comes last in the arguments but first in the binding's constructor.
         */
        @JvmStatic
        fun combineThreeProviders(
            first: ScopeProvider,
            second: ScopeProvider,
            third: ScopeProvider,
            factory: ProviderFactory
        ): ThreeProviderBinding {
            return ThreeProviderBinding(factory, first, second, third)
        }

        @JvmStatic
        fun combineFourProviders(
            factory: ProviderFactory,
            first: ScopeProvider,
            second: ScopeProvider,
            third: ScopeProvider,
            fourth: ScopeProvider
        ): FourProviderBinding {
            return FourProviderBinding(factory, first, second, third, fourth)
        }

        @JvmStatic
        fun bindProviderService(provider: ScopeProvider, serviceFactory: ServiceFactory2): ProviderServiceBinding {
            return ProviderServiceBinding(provider, serviceFactory)
        }

        /**
         * The result of delete is not checked, so a missing file or a failed delete passes
         * silently.
         */
        @JvmStatic
        fun deleteCachedFile(fileName: String?) {
            val file = getInstrumentCacheDir()
            if (file == null || fileName == null) {
                return
            }
            File(file, fileName).delete()
        }

        /**
         * Returns a cache whose direction and font lookup are the same instances and whose
         * resolved style and density equal the inputs. previous is tried first, then the shared
         * TextLayoutCache.last, before a new one is built. Callers that alternate between two
         * input sets without keeping their own previous rebuild each time.
         */
        @JvmStatic
        fun rememberDfb(
            previous: TextLayoutCache?,
            mask: DirectionMode,
            contentTextStyle: TypographyStyle,
            cornerRadius: ConfigPolicy,
            elevations: FontLookup
        ): TextLayoutCache {
            if (previous != null) {
                // Direction and font lookup are compared by reference, the style by equals after
                // resolving it for the direction, and density by value.
                if (mask === previous.direction &&
                    ResolveSupport.resolveStyle(contentTextStyle, mask) == previous.style &&
                    cornerRadius.density() == previous.densityValues.density &&
                    elevations === previous.fontLookup
                ) {
                    return previous
                }
            }
            // check whether the shared cache still matches

            val last = TextLayoutCache.last
            if (last != null) {
                if (mask === last.direction &&
                    ResolveSupport.resolveStyle(contentTextStyle, mask) == last.style &&
                    cornerRadius.density() == last.densityValues.density &&
                    elevations === last.fontLookup
                ) {
                    return last
                }
            }

            // regenerate the shared cache

            return TextLayoutCache(
                mask,
                ResolveSupport.resolveStyle(contentTextStyle, mask),
                DensityValues(
                    cornerRadius.density(),
                    cornerRadius.fontScale()
                ),
                elevations
            ).also {
                // The new cache replaces the shared last one, so the next caller without a
                // matching previous compares against it.
                TextLayoutCache.last = it
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseEventBinding(obj: JSONObject): CodelessEventBinding {
            // event_name, method, event_type, app_version and path are required; getString and
            // getJSONArray throw JSONException when any of them is missing.
            val eventName: String = obj.getString("event_name")
            // Method and type are uppercased with the English locale, so "manual" and "Manual"
            // both map to 1. An unknown value goes to failArgument with that value in the message.
            val methodString: String = obj.getString("method").uppercase(Locale.ENGLISH)
            val method: Int =
                when (methodString) {
                    "MANUAL" -> 1
                    "INFERENCE" -> 2
                    else -> CommonOps.failArgument(
                        "No enum constant com.facebook.appevents.codeless.internal.EventBinding.MappingMethod.$methodString"
                    )
                }

            val typeString: String = obj.getString("event_type").uppercase(Locale.ENGLISH)
            val type: Int =
                when (typeString) {
                    "CLICK" -> 1
                    "SELECTED" -> 2
                    "TEXT_CHANGED" -> 3
                    else -> CommonOps.failArgument(
                        "No enum constant com.facebook.appevents.codeless.internal.EventBinding.ActionType.$typeString"
                    )
                }

            val appVersion: String = obj.getString("app_version")
            val pathArray: JSONArray = obj.getJSONArray("path")
            val path: MutableList<BindingPathComponent> = ArrayList()
            val pathArrayLength: Int = pathArray.length()
            // Each path entry must be a JSON object; getJSONObject throws JSONException otherwise,
            // ending the parse.
            for (i in 0 until pathArrayLength) {
                val pathObj: JSONObject = pathArray.getJSONObject(i)
                path.add(BindingPathComponent(Objects.requireNonNull(pathObj)))
            }
            // path_type falls back to "absolute" when missing, and a missing parameters array
            // gives an empty list.
            val pathType: String? = obj.optString("path_type", "absolute")
            val parametersArray: JSONArray? = obj.optJSONArray("parameters")
            val parameters: MutableList<BindingParameter> = ArrayList()
            if (null != parametersArray) {
                val parametersArrayLength: Int = parametersArray.length()
                for (i in 0 until parametersArrayLength) {
                    val parameterObj: JSONObject = parametersArray.getJSONObject(i)
                    parameters.add(BindingParameter(Objects.requireNonNull(parameterObj)))
                }
            }
            val componentId: String? = obj.optString("component_id")
            val activityName: String? = obj.optString("activity_name")
            return CodelessEventBinding(
                Objects.requireNonNull(eventName),
                method,
                type,
                Objects.requireNonNull(appVersion),
                path,
                parameters,
                Objects.requireNonNull(componentId),
                Objects.requireNonNull(pathType),
                Objects.requireNonNull(activityName),
            )
        }

        @JvmStatic
        fun getInstrumentCacheDir(): File? {
            // The directory is created on demand; null is returned only when it is absent and
            // mkdirs fails, and the cache helpers then skip their work.
            val directory =
                File(com.facebook.a0.a().cacheDir, "instrument")
            if (!directory.exists() && !directory.mkdirs()) {
                return null
            }
            return directory
        }

        @JvmStatic
        fun getCameraInfo(cameraId: Int): List<*> {
            val list: List<*>
            // The class lock guards the lazy fill: the first caller lists every camera once, and
            // later calls from any thread read the same cached list.
            synchronized(CameraInfoCache::class.java) {
                if (CameraInfoCache.cache == null) {
                    CameraInfoCache.cache = ArrayList<Any?>()
                    var i = 0
                    // The camera count is read at the first call only, so cameras that appear or
                    // disappear later are never reflected in the cache.
                    while (i < Camera.getNumberOfCameras()) {
                        CameraInfoCache.cache.add(CameraInfoCache.loadForCamera(i))
                        i = i + 1
                    }
                }
                // cameraId indexes the cached list directly, so an id outside the cached range
                // fails in get.
                list = CameraInfoCache.cache.get(cameraId) as List<*>
            }
            return list
        }

        /** Forwards global snapshot writes to a channel and advances the global snapshot when it was modified. */
        @JvmStatic
        suspend fun observeGlobalSnapshotWrites() {
            val channel = UiOps.newChannel(1, 6, null)
            // pending is shared with the observer and reset after each signal taken from the
            // channel, before the modified set is checked.
            val pending = AtomicBoolean(false)
            val observer = WriteObserverLambda(5, pending, channel)
            // writeObservers is replaced by a new list holding the observer, and this replacement
            // is done under SnapshotGlobals.lock.
            synchronized(SnapshotGlobals.lock) {
                SnapshotGlobals.writeObservers = SnapshotGlobals.writeObservers + observer
            }
            SnapshotGlobals.advanceGlobalSnapshot()
            val handle = ObserverHandle(observer, 21)
            try {
                try {
                    val iterator = ChannelIteratorImpl(channel)
                    while (iterator.hasNext()) {
                        iterator.next() as Unit
                        pending.set(false)
                        // The modified set is read under the same lock. A null or empty set skips
                        // the advance, so a signal without real changes costs only this check.
                        val hasChanges = synchronized(SnapshotGlobals.lock) {
                            val modified = SnapshotGlobals.globalSnapshot.modifiedSet
                            modified != null && modified.isNotEmpty()
                        }
                        if (hasChanges) {
                            SnapshotGlobals.advanceGlobalSnapshot()
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure, including cancellation of the calling coroutine, cancels the
                    // channel with that cause before rethrowing.
                    ChannelOps.cancelConsumed(channel, e)
                    throw e
                }
                // Reached only when iteration ends because the channel closed; the channel is then
                // cancelled without a cause.
                channel.cancel(null)
            } finally {
                // The observer handle is disposed on every exit, normal or exceptional.
                handle.dispose()
            }
        }
    }
}
