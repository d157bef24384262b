/*
 * Gathers many small, unrelated helpers into one companion object. They cover several areas:
 * mapping course and lesson network DTOs into domain models, Compose screens that build layout
 * nodes directly on a Composer, tinting and accessibility setup for TextInputLayout icon buttons,
 * probing audio direct playback, checking EGL and GL errors, turning styled text into clipboard
 * data, and building JVM signatures for declarations. The companion keeps no fields, so helpers
 * share nothing except what their arguments carry. The composables are the exception: they read
 * and write remembered slots of the Composer they receive, so their calls must run in the same
 * order on every pass. Lesson mapping runs from toExerciseModel through statusFromString and
 * countLeadingCompleted, LessonCardRow nests LessonCard, and getDescriptorKey builds on
 * getJvmSignature and mapToJvmType.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.media.AudioFormat
import android.media.AudioTrack
import android.opengl.EGL14
import android.opengl.EGLDisplay
import android.opengl.GLES20
import android.opengl.GLU
import android.os.Build
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64
import android.view.View
import android.view.inputmethod.ExtractedText
import android.widget.ImageView
import com.cyrirel.words.courses_component_impl.data.remote.learning.lessons.QuizModel
import com.cyrirel.words.main.MainActivity
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import java.time.Clock
import java.time.Month
import java.time.OffsetDateTime
import java.util.Arrays
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Base for values whose text form comes from subclass content; subclasses supply getContent and
 * inherit the toString choice below.
 */
abstract class UiHelpers {
    /**
     * Exposed as a plain JVM field and read only by toString; its initializer fixes it at 17,
     * which is the case that selects the content's own text.
     */
    @JvmField
    val kind: Int = 17

    /**
     * Must return a non-null value, because toString calls toString on it directly whenever kind
     * selects the content branch.
     */
    abstract fun getContent(): Any

    /**
     * With kind at 17, a subclass whose content is the string "abc" prints as "abc"; any other
     * kind value would fall back to the default Object text of class name and hash.
     */
    override fun toString(): String =
        when (kind) {
            17 -> getContent().toString()
            else -> super.toString()
        }

    companion object {
        /**
         * Wraps the three providers in a ProviderTriple in argument order; createProviderTriple
         * below builds the identical triple from the same arguments, so callers get equal results
         * from either entry point.
         */
        @JvmStatic
        fun createTriple(
            first: ScopeProvider,
            second: ScopeProvider,
            third: ScopeProvider
        ): ProviderTriple {
            return ProviderTriple(first, second, third)
        }

        @JvmStatic
        fun createProviderTriple(
            first: ScopeProvider,
            second: ScopeProvider,
            third: ScopeProvider
        ): ProviderTriple {
            return ProviderTriple(first, second, third)
        }

        /**
         * Builds an explicit Intent aimed at MainActivity in the caller's context; no flags are
         * set here, so the caller decides task behaviour when it starts the activity.
         */
        @JvmStatic
        fun createMainIntent(context: Context, source: LaunchSource): Intent {
            val intent = Intent(context, MainActivity::class.java)
            // The launch source travels under the extra key "source"; whatever reads it back in
            // MainActivity must use that exact key and the same type.
            intent.putExtra("source", source)
            return intent
        }

        /**
         * Walks the list from the start and returns the first entry whose qualified name equals
         * fqName, so with duplicates the earliest wins; an empty list or no match gives null.
         */
        @JvmStatic
        fun findMatching(annotations: AnnotationList, fqName: QualifiedName): AnnotationEntry? {
            val iterator = annotations.iterator()
            while (iterator.hasNext()) {
                // Every element is cast to AnnotationEntry, so a list holding any other type fails
                // with a cast error instead of being skipped.
                val annotation = iterator.next() as AnnotationEntry
                if (annotation.qualifiedName() == fqName) {
                    return annotation
                }
            }
            return null
        }

        /**
         * Answers true only for a function named remove that takes exactly one parameter, is not
         * declared in a JavaContainer, is not a builtin member, maps that parameter to primitive
         * int, and overrides a member of the builtin mutable collection whose parameter maps to
         * java/lang/Object. Any failed step ends in false.
         */
        @JvmStatic
        fun isRemoveIntMethod(function: FunctionDeclaration): Boolean {
            // The cheap checks run first: name, parameter count, container kind and builtin
            // status, so type mapping is only paid for likely candidates.
            if ((function as NamedDeclaration).getName().asString() == "remove" && function.valueParameters().size == 1
                && DescriptorHelpers.propertyOrSelf(function).containingDeclaration() !is JavaContainer
                && !BuiltinHelper.isBuiltinMember(function)
            ) {
                // The parameter is read from original(); single() would throw on zero or several
                // parameters, which the size check above already rules out.
                val parameters = function.original().valueParameters()
                val type = (parameters.single() as ValueParameterImpl).getType()
                val jvmType = mapToJvmType(type)
                // A non-primitive mapping becomes null here, so the INT comparison below is simply
                // false for object parameters such as Integer.
                val primitiveType = if (jvmType is PrimitiveJvmType) jvmType else null
                if (primitiveType?.primitive == JvmPrimitive.INT) {
                    // Only the first overridden declaration is inspected; a function with no
                    // overridden declaration cannot return true.
                    val overridden = OverrideHelper.firstOverridden(function)
                    if (overridden != null) {
                        val overriddenParameters = overridden.original().valueParameters()
                        val overriddenType = (overriddenParameters.single() as ValueParameterImpl).getType()
                        val overriddenJvmType = mapToJvmType(overriddenType)
                        val container = overridden.containingDeclaration()
                        val containerName = DescriptorNames.fqNameUnsafe(container)
                        // All three must hold at once: the overridden member's container is the
                        // mutable collection builtin, its parameter maps to an object type, and
                        // that object type's internal name is java/lang/Object.
                        if (containerName == BuiltinNames.mutableCollection.toUnsafe()
                            && overriddenJvmType is ObjectJvmType
                            && overriddenJvmType.internalName == "java/lang/Object"
                        ) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Picks one of four fixed speed options by numeric value. For example 15 returns the third
         * option, while null, 12 or any value outside 5, 10, 15, 20 returns the first option
         * (value 5).
         */
        @JvmStatic
        fun findLevelByValue(fromId: Int?): SpeedOption {
            // The list and its icons are rebuilt on every call; each icon is read through its lazy
            // value and cast to VectorIcon.
            val options = listOf(
                SpeedOption(Speed5Icon.icon.value as VectorIcon, 5, false),
                SpeedOption(Speed10Icon.icon.value as VectorIcon, 10, true),
                SpeedOption(Speed15Icon.icon.value as VectorIcon, 15, false),
                SpeedOption(Speed20Icon.icon.value as VectorIcon, 20, false)
            )
            var found: SpeedOption? = null
            for (option in options) {
                // The null test sits inside the loop, so a null id simply never matches and the
                // loop runs through without a hit.
                if (fromId != null && option.value == fromId) {
                    found = option
                    break
                }
            }
            if (found == null) {
                return options.first()
            }
            return found
        }

        /**
         * Resolves a color list for an attribute index, preferring a resource reference. An
         * attribute pointing at a color resource is loaded through ColorResources; if the
         * attribute is absent, is not a reference, or that load yields null,
         * attributes.colorStateList(index) decides instead.
         */
        @JvmStatic
        fun getColorStateList(context: Context, attributes: TintedAttributes, index: Int): ColorStateList? {
            val typedArray = attributes.typedArray as TypedArray
            if (typedArray.hasValue(index)) {
                // getResourceId returns its default 0 when the value is not a resource reference,
                // and 0 is never a valid resource id, so 0 means use the fallback.
                val resourceId = typedArray.getResourceId(index, 0)
                if (resourceId != 0) {
                    val value = ColorResources.getColorStateList(context, resourceId)
                    if (value != null) {
                        return value
                    }
                }
            }
            return attributes.colorStateList(index)
        }

        /**
         * Same two-step lookup as getColorStateList but on a raw TypedArray: first a referenced
         * resource through ColorResources, then TypedArray.getColorStateList for inline values or
         * when the resource lookup returns null.
         */
        @JvmStatic
        fun getColorStateListFromArray(context: Context, arr: TypedArray, index: Int): ColorStateList? {
            if (arr.hasValue(index)) {
                val resourceId = arr.getResourceId(index, 0)
                if (resourceId != 0) {
                    val value = ColorResources.getColorStateList(context, resourceId)
                    if (value != null) {
                        return value
                    }
                }
            }
            return arr.getColorStateList(index)
        }

        /**
         * Lists audio encodings the device can play directly for the given attributes. Each
         * encoding key of AudioCapabilityTables.encodingChannelMap is probed once, in the map's
         * key order, and kept only if it passes.
         */
        @JvmStatic
        fun directPlaybackEncodings(attributes: AudioAttrs): ArrayImmList {
            val builder = ImmList.builder()
            val iterator = AudioCapabilityTables.encodingChannelMap.keySet().unmodifiableIterator()
            while (iterator.hasNext()) {
                val encoding = iterator.next() as Int
                // An encoding is skipped when the running SDK is below the minimum AudioSupport
                // reports for it, or when AudioTrack refuses direct playback of a 48000 Hz format
                // with the fixed channel mask 12. The SDK check comes first, so the platform probe
                // is never made on too old a release.
                if (Build.VERSION.SDK_INT < AudioSupport.minSdkForEncoding(encoding)
                    || !AudioTrack.isDirectPlaybackSupported(
                        AudioFormat.Builder().setChannelMask(12)
                            .setEncoding(encoding).setSampleRate(48000).build(),
                        attributes.platformAttributes()
                    )
                ) {
                    continue
                }
                builder.add(encoding)
            }
            // The value 2 is appended after all probed encodings without any probe, so the result
            // is never empty and always ends with it.
            builder.add(2)
            return builder.build()
        }

        /**
         * Same resource-first lookup for drawables: a referenced resource loaded through
         * DrawableResources wins, otherwise TypedArray.getDrawable supplies the value, which may
         * be null when the index holds nothing.
         */
        @JvmStatic
        fun getDrawableFromArray(context: Context, arr: TypedArray, index: Int): Drawable? {
            if (arr.hasValue(index)) {
                val resourceId = arr.getResourceId(index, 0)
                if (resourceId != 0) {
                    val value = DrawableResources.getDrawable(context, resourceId)
                    if (value != null) {
                        return value
                    }
                }
            }
            return arr.getDrawable(index)
        }

        /**
         * Wires a completer and its future together before handing the completer to the resolver.
         * The future must exist and be stored in completer.future before attachCompleter runs,
         * because the resolver may complete it synchronously during that call.
         */
        @JvmStatic
        fun executeTask(resolver: FutureResolver): CompleterFuture {
            val completer = FutureCompleter()
            // A fresh SettableResult is installed as the cancellation future on every call, so
            // completers never share cancellation state.
            completer.cancellationFuture = SettableResult()
            val future = CompleterFuture(completer)
            completer.future = future
            // The resolver's class is the default tag; a non-null value returned by
            // attachCompleter replaces it. Both branches below return the same future.
            completer.tag = resolver.javaClass
            try {
                val tag = resolver.attachCompleter(completer)
                if (tag != null) {
                    completer.tag = tag
                    return future
                }
                return future
            } catch (e: Exception) {
                future.delegate.setException(e)
                return future
            }
        }

        // Highest channel count (10 down to 1) that supports direct playback, or 0.
        @JvmStatic
        fun maxDirectChannelCount(encoding: Int, sampleRate: Int, attributes: AudioAttrs): Int {
            // Probes from 10 channels down and stops at the first success. For example, if direct
            // playback is supported at 6 and 2 channels, counts 10 to 7 are tried, 6 is returned
            // and 2 is never probed. Counts for which channelMaskFor gives 0 are skipped without a
            // platform call.
            for (channelCount in 10 downTo 1) {
                val channelMask = AudioSupport.channelMaskFor(channelCount)
                if (channelMask != 0 && AudioTrack.isDirectPlaybackSupported(
                        AudioFormat.Builder().setEncoding(encoding)
                            .setSampleRate(sampleRate).setChannelMask(channelMask).build(),
                        attributes.platformAttributes()
                    )
                ) {
                    return channelCount
                }
            }
            return 0
        }

        /**
         * Unlike findMatching, this delegates to the list's own lookup and only reports whether
         * something non-null came back.
         */
        @JvmStatic
        fun containsKey(annotations: AnnotationList, fqName: QualifiedName): Boolean =
            annotations.lookup(fqName) != null

        /**
         * Initializes the default EGL display and checks whether its extension string contains
         * extName. Each failure throws GlException: no display, a failed initialize, or a pending
         * error code other than the expected one.
         */
        @JvmStatic
        @Throws(GlException::class)
        fun hasEglExtension(extName: String): Boolean {
            val dpy: EGLDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
            // requireCondition throws a GlException with an empty code list, so these two checks
            // carry a message but no error codes.
            requireCondition("No EGL display.", dpy != EGL14.EGL_NO_DISPLAY)
            // The major and minor version outputs go into throwaway one-element arrays, because
            // only success matters here.
            requireCondition("Error in eglInitialize.", EGL14.eglInitialize(dpy, IntArray(1), 0, IntArray(1), 0))
            val eglError: Int = EGL14.eglGetError()
            // Any error code other than 12288 read right after initialize aborts, and the hex form
            // of the code goes into both the message and the exception's code list.
            if (eglError != 12288) {
                throw GlException(
                    "Error in getDefaultEglDisplay, error code: 0x" + Integer.toHexString(eglError),
                    ImmList.of(eglError)
                )
            }
            // A null extension string gives false. The match is a plain substring test on the
            // whole string, with no splitting into separate names.
            val extensionsString: String? = EGL14.eglQueryString(dpy, 12373)
            return extensionsString != null && extensionsString.contains(extName)
        }

        /**
         * The 1.3 threshold is inclusive: a font scale of exactly 1.3 counts as large, 1.15 does
         * not.
         */
        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean =
            context.resources.configuration.fontScale >= 1.3f

        /**
         * A thin pass-through; the returned set is whatever SharedUtils.elementNamesOf builds from
         * the descriptor.
         */
        @JvmStatic
        fun getDescriptorSet(descriptor: SerialDescriptor): Set<*> =
            SharedUtils.elementNamesOf(descriptor)

        /**
         * Starts the block through executeTask with the default launch mode, so a failure while
         * attaching the coroutine resolver surfaces through the returned future and is never
         * thrown to the caller.
         */
        @JvmStatic
        fun launchFuture(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): CompleterFuture {
            val start = LaunchMode.DEFAULT
            return executeTask(CoroutineFutureResolver(context, start, block, 7))
        }

        /**
         * Always maps with the shared JvmTypeFactoryImpl instance in generic mode and casts the
         * result to JvmType; getJvmSignature and isRemoveIntMethod both go through this path.
         */
        @JvmStatic
        fun mapToJvmType(type: TypeRef): JvmType =
            MappingUtils.mapType(type, JvmTypeFactoryImpl.instance, MappingMode.generic) as JvmType

        /**
         * Builds a new NamedNode with the given name, passing the old node as the second
         * constructor argument and reusing its primary and secondary values unchanged.
         */
        @JvmStatic
        fun copyWithName(value: NamedNode, name: String): NamedNode {
            return NamedNode(name, value, value.primary, value.secondary)
        }

        /**
         * Tints the end icon with one fixed color taken from a stateful color list for the
         * combined drawable state of the layout and the button. Nothing happens when the button
         * has no drawable or when the color list is null or not stateful.
         */
        @JvmStatic
        fun tintIconButton(
            textInputLayout: TextInputLayout,
            checkableImageButton: CheckableImageButton,
            iconColors: ColorStateList?
        ) {
            val icon = checkableImageButton.getDrawable()
            if (checkableImageButton.getDrawable() != null && iconColors != null && iconColors.isStateful()) {
                val textInputLayoutDrawableState = textInputLayout.getDrawableState()
                val buttonDrawableState = checkableImageButton.getDrawableState()
                // The merged state array holds the layout's states first, then the button's.
                // Example: layout states of size 3 and button states of size 2 give an array of 5,
                // with the button's entries copied into indices 3 and 4.
                val combinedState =
                    Arrays.copyOf(textInputLayoutDrawableState, textInputLayoutDrawableState.size + buttonDrawableState.size)
                System.arraycopy(
                    buttonDrawableState,
                    0,
                    combinedState,
                    textInputLayoutDrawableState.size,
                    buttonDrawableState.size
                )
                // If no entry in the list matches the merged state, the list's default color is
                // used.
                val iconColor = iconColors.getColorForState(combinedState, iconColors.defaultColor)
                // mutate() gives the drawable its own state, so the tint set below does not spread
                // to other drawables that share the same constant state. The single-color list
                // freezes the color chosen for the current state.
                val mutableIcon = icon.mutate()
                mutableIcon.setTintList(ColorStateList.valueOf(iconColor))
                checkableImageButton.setImageDrawable(mutableIcon)
            }
        }

        /**
         * Derives interactivity from the listeners present. Click plus long-click makes the button
         * focusable, clickable, pressable and long-clickable. Click only gives focusable,
         * clickable and pressable. Long-click only gives focusable and long-clickable. Neither
         * leaves all off and hides the button from accessibility.
         */
        @JvmStatic
        fun updateClickableState(
            checkableImageButton: CheckableImageButton,
            nullableOnLongClickListener: View.OnLongClickListener?
        ) {
            // Click listeners are read from the button itself, but the long-click listener is
            // taken from the argument, so the caller must pass the listener it has set or is about
            // to set.
            val hasOnClickListeners: Boolean = checkableImageButton.hasOnClickListeners()
            val onLongClickListener: Boolean = nullableOnLongClickListener != null
            val sFocusable: Boolean = hasOnClickListeners || onLongClickListener
            checkableImageButton.isFocusable = sFocusable
            checkableImageButton.isClickable = hasOnClickListeners
            checkableImageButton.setPressable(hasOnClickListeners)
            checkableImageButton.isLongClickable = onLongClickListener
            // Accessibility importance follows focusability, so a button with no listener of
            // either kind is excluded from accessibility services.
            checkableImageButton.importantForAccessibility =
                if (!sFocusable) View.IMPORTANT_FOR_ACCESSIBILITY_NO else View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }

        // Serializes each span style into a Parcel-backed annotation so styling survives the clipboard.
        @JvmStatic
        fun toClipData(styledText: StyledText): ClipEntryWrapper {
            // A null style list is treated like an empty one. With no ranges, the plain text goes
            // to the clipboard unchanged and no Parcel is obtained.
            var spanStyles = styledText.spanStyles
            val ranges = if (spanStyles == null) emptyList() else spanStyles
            var text: CharSequence = styledText.text
            if (!ranges.isEmpty()) {
                val spannable = SpannableString(text)
                // One encoder is reused for all ranges. Its Parcel is replaced for each range, so
                // every annotation holds only that range's fields.
                val encoder = ParcelEncoder(17, false)
                encoder.parcel = Parcel.obtain()
                if (spanStyles == null) {
                    spanStyles = emptyList()
                }
                val size = spanStyles.size
                for (index in 0 until size) {
                    val range = spanStyles[index] as StyleRange
                    val style = range.item as SpanStyleData
                    val start = range.start
                    val end = range.end
                    (encoder.parcel as Parcel).recycle()
                    encoder.parcel = Parcel.obtain()
                    val foreground = style.foreground
                    val background = style.background
                    val letterSpacing = style.letterSpacing
                    val fontSize = style.fontSize
                    val foregroundColor = foreground.value()
                    val unspecifiedColor = ColorConstants.unspecified
                    // Each field is written as a one-byte tag followed by its payload, and fields
                    // equal to their unspecified value are left out entirely. Whatever reads the
                    // annotation back must expect tags in this order, 1 through 12, with matching
                    // payload shapes.
                    if (!ColorValues.isSame(foregroundColor, unspecifiedColor)) {
                        encoder.encodeByte(1.toByte())
                        val color = style.foreground.value()
                        (encoder.parcel as Parcel).writeLong(color)
                    }
                    val unspecifiedUnit = TextUnitValues.unspecified
                    val sameFontSize = TextUnitValues.isSame(fontSize, unspecifiedUnit)
                    // The same unspecified text unit is also used below to decide whether letter
                    // spacing is written.
                    if (!sameFontSize) {
                        encoder.encodeByte(2.toByte())
                        encoder.encodeTextUnit(fontSize)
                    }
                    val fontWeight = style.fontWeight
                    // Tag 3 holds the font weight as an int. For example, a range styled only with
                    // weight 700 produces tag 3 followed by 700 and nothing else.
                    if (fontWeight != null) {
                        encoder.encodeByte(3.toByte())
                        val weight = fontWeight.weight
                        (encoder.parcel as Parcel).writeInt(weight)
                    }
                    val fontStyle = style.fontStyle
                    if (fontStyle != null) {
                        val styleValue = fontStyle.value
                        encoder.encodeByte(4.toByte())
                        // Only a font style value of exactly 1 is written as 1; 0 and every other
                        // value are written as 0.
                        encoder.encodeByte(if (styleValue == 0 || styleValue != 1) 0.toByte() else 1.toByte())
                    }
                    val fontSynthesis = style.fontSynthesis
                    if (fontSynthesis != null) {
                        val synthesisValue = fontSynthesis.value
                        encoder.encodeByte(5.toByte())
                        // Font synthesis values are remapped before writing: 0 to 0, 65535 to 1, 1
                        // to 2, 2 to 3, and anything else to 0.
                        val synthesisCode = when (synthesisValue) {
                            0 -> 0
                            65535 -> 1
                            1 -> 2
                            2 -> 3
                            else -> 0
                        }
                        encoder.encodeByte(synthesisCode.toByte())
                    }
                    // Tag 6 holds the feature settings string, tag 7 the letter spacing when it is
                    // specified, tag 8 the baseline shift multiplier, and tag 9 the scale then the
                    // skew of the geometric transform.
                    val featureSettings = style.fontFeatureSettings
                    if (featureSettings != null) {
                        encoder.encodeByte(6.toByte())
                        (encoder.parcel as Parcel).writeString(featureSettings)
                    }
                    if (!TextUnitValues.isSame(letterSpacing, unspecifiedUnit)) {
                        encoder.encodeByte(7.toByte())
                        encoder.encodeTextUnit(letterSpacing)
                    }
                    val baselineShift = style.baselineShift
                    if (baselineShift != null) {
                        val multiplier = baselineShift.multiplier
                        encoder.encodeByte(8.toByte())
                        encoder.encodeFloat(multiplier)
                    }
                    val transform = style.geometricTransform
                    if (transform != null) {
                        encoder.encodeByte(9.toByte())
                        encoder.encodeFloat(transform.scaleX)
                        encoder.encodeFloat(transform.skewX)
                    }
                    // Tag 10 holds the background color as a long, under the same unspecified test
                    // as the foreground. Tag 11 holds the decoration mask as an int.
                    if (!ColorValues.isSame(background, unspecifiedColor)) {
                        encoder.encodeByte(10.toByte())
                        (encoder.parcel as Parcel).writeLong(background)
                    }
                    val decoration = style.textDecoration
                    if (decoration != null) {
                        encoder.encodeByte(11.toByte())
                        val mask = decoration.mask
                        (encoder.parcel as Parcel).writeInt(mask)
                    }
                    val shadow = style.shadow
                    if (shadow != null) {
                        encoder.encodeByte(12.toByte())
                        val shadowColor = shadow.color
                        (encoder.parcel as Parcel).writeLong(shadowColor)
                        val offset = shadow.offset
                        // The packed shadow offset is split the same way packFloats builds such
                        // values: the high 32 bits form the first float and the low 32 bits the
                        // second, each rebuilt from raw bits. The blur radius follows them.
                        encoder.encodeFloat(java.lang.Float.intBitsToFloat((offset shr 32).toInt()))
                        encoder.encodeFloat(java.lang.Float.intBitsToFloat((offset and 0xffffffffL).toInt()))
                        encoder.encodeFloat(shadow.blurRadius)
                    }
                    // The marshalled Parcel bytes are Base64 encoded and attached as an Annotation
                    // over the range's start and end under the key
                    // androidx.compose.text.SpanStyle, so the styling travels inside the text
                    // itself.
                    val encoded = Base64.encodeToString((encoder.parcel as Parcel).marshall(), 0)
                    spannable.setSpan(Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33)
                }
                text = spannable
            }
            // The clipboard gets a plain-text clip whose text may be the annotated spannable; the
            // label is fixed.
            val data = ClipData.newPlainText("plain text", text)
            return ClipEntryWrapper(data)
        }

        /**
         * Maps one course DTO into a CourseSummary, combining the course id with the context's
         * course id into an EntityKey and carrying over the context's theme and the given source
         * name.
         */
        @JvmStatic
        fun toLessonModel(
            course: CourseSummaryDto,
            context: CourseContext,
            sourceName: String,
            clock: Clock
        ): CourseSummary {
            val key = EntityKey(context.courseId, course.id)
            val title = course.title
            val levelCode = course.levelCode
            // The level code goes straight to LanguageLevel.fromCode, so how unknown codes behave
            // is decided there.
            val level = LanguageLevel.fromCode(levelCode)
            val period = course.details.period
            // Start and end go through MappingUtils.parseDateTime with the injected clock; a null
            // result leaves the matching schedule date null instead of failing.
            val startTime: OffsetDateTime? = MappingUtils.parseDateTime(course.startsAt, clock)
            val endTime: OffsetDateTime? = MappingUtils.parseDateTime(course.endsAt, clock)
            // The schedule receives the period's secondValue before its firstValue. With no
            // period, both are null while the dates may still be filled.
            val schedule = CourseSchedule(
                period?.secondValue,
                period?.firstValue,
                if (startTime != null) MappingUtils.toDateValue(startTime) else null,
                if (endTime != null) MappingUtils.toDateValue(endTime) else null
            )
            val isActive = course.isActive
            val theme = context.theme
            return CourseSummary(key, isActive, theme, title, level, sourceName, schedule)
        }

        /**
         * Builds a Lesson from its DTO: key, status, dates and topic, then every exercise with its
         * quizzes. It returns null for the whole lesson when a quiz DTO is of a type the when
         * below does not know.
         */
        @JvmStatic
        fun toExerciseModel(
            lesson: LessonDto,
            context: CourseContext,
            clock: Clock,
            savedWords: Set<*>?
        ): Lesson? {
            val courseId = context.courseId
            val lessonId = lesson.id
            val exercises = lesson.exercises
            val key = EntityKey(courseId, lessonId)
            val title = lesson.title
            val description = lesson.description
            val statusCode = lesson.status
            // Unknown status strings become NewLessonStatus through statusFromString, so the
            // mapping never fails on status.
            val status = statusFromString(statusCode)
            val category = CategoryMapper.toCategory(lesson.category)
            val isActive = lesson.isActive
            val openedTime: OffsetDateTime? = MappingUtils.parseDateTime(lesson.openedAt, clock)
            val openedAt = if (openedTime != null) MappingUtils.toDateValue(openedTime) else null
            val startedTime: OffsetDateTime? = MappingUtils.parseDateTime(lesson.startedAt, clock)
            val startedAt = if (startedTime != null) MappingUtils.toDateValue(startedTime) else null
            val finishedTime: OffsetDateTime? = MappingUtils.parseDateTime(lesson.finishedAt, clock)
            val finishedAt = if (finishedTime != null) MappingUtils.toDateValue(finishedTime) else null
            val dates = LessonDates(openedAt, startedAt, finishedAt)
            val currentStatus = statusFromString(statusCode)
            // completedCount is zero for failed or completed lessons. Otherwise it is the run of
            // leading completed exercises, reset to zero when that run covers every exercise.
            // Example: an in-progress lesson with exercise statuses completed, completed, new,
            // completed gives 2; with all four completed it gives 0.
            var completedCount = 0
            if (!(currentStatus is FailedLessonStatus || currentStatus is CompletedLessonStatus)) {
                completedCount = countLeadingCompleted(exercises)
                if (completedCount == exercises.size) {
                    completedCount = 0
                }
            }
            // leadingCompleted is counted for every lesson status, so a failed lesson whose first
            // two exercises are completed keeps completedCount 0 but leadingCompleted 2.
            val leadingCompleted = countLeadingCompleted(exercises)
            val topicDto = lesson.topic
            val topic: LessonTopic?
            if (topicDto != null) {
                val topicTitle = topicDto.title
                val topicItems = topicDto.items
                topic = LessonTopic(topicTitle, topicItems)
            } else {
                topic = null
            }
            val exercisesCount = exercises.size
            // Builds a pool of words from every quiz, across all exercises, that implements
            // WordHolder and returns a non-null word. Empty option lists below borrow distractors
            // from this pool.
            val allQuizzes = ArrayList<Any?>()
            for (exercise in exercises) {
                val quizzes = exercise.quizzes?.filterNotNull() ?: emptyList()
                allQuizzes.addAll(quizzes)
            }
            val wordHolders = ArrayList<WordHolder>()
            for (quiz in allQuizzes) {
                if (quiz is WordHolder) {
                    wordHolders.add(quiz)
                }
            }
            val allWords = ArrayList<WordDto>()
            for (holder in wordHolders) {
                val word = holder.word()
                if (word != null) {
                    allWords.add(word)
                }
            }
            val mappedExercises = ArrayList<Exercise>()
            for (exercise in exercises) {
                // Each exercise's quizzes are mapped one by one; a quiz that maps to null is
                // dropped without affecting its siblings.
                val quizModels: Iterable<QuizModel> = exercise.quizzes?.filterNotNull() ?: emptyList()
                val quizzes = ArrayList<Quiz>()
                for (model in quizModels) {
                    val quiz: Quiz? = when (model) {
                        is PickOneQuizDto -> {
                            val word = model.word
                            val id = model.id
                            val mappedWord = WordMappers.toWord(word)
                            val media = WordMappers.toMedia(model.media)
                            var options = model.options
                            if (options == null) {
                                options = emptyList()
                            }
                            // When the DTO has no options, one distractor is drawn from the pool
                            // after removing every word whose id equals the quiz word's id. The
                            // pool is shuffled on each call, so results differ between runs, and
                            // an empty pool leaves the options empty.
                            if (options.isEmpty()) {
                                val candidates = allWords.toMutableList()
                                val filtered = ArrayList<WordDto>()
                                for (candidate in candidates) {
                                    if (candidate.id != word.id) {
                                        filtered.add(candidate)
                                    }
                                }
                                options = filtered.shuffled().take(1)
                            }
                            val mappedOptions = WordMappers.toWords(options)
                            val hint = model.hint
                            PickOneQuiz(id, mappedWord, media, mappedOptions, hint)
                        }
                        is WordTextQuizDto -> {
                            val id = model.id
                            val mappedWord = WordMappers.toWord(model.word)
                            val media = WordMappers.toMedia(model.media)
                            val text = model.text
                            WordTextQuiz(id, mappedWord, media, text)
                        }
                        is ChooseWordQuizDto -> {
                            val word = model.word
                            val id = model.id
                            val mappedWord = WordMappers.toWord(word)
                            val media = WordMappers.toMedia(model.media)
                            var options = model.options
                            if (options == null) {
                                options = emptyList()
                            }
                            // Same fill as the pick-one quiz but with up to three distractors. A
                            // pool with fewer than three other words yields fewer options, not an
                            // error.
                            if (options.isEmpty()) {
                                val candidates = allWords.toMutableList()
                                val filtered = ArrayList<WordDto>()
                                for (candidate in candidates) {
                                    if (candidate.id != word.id) {
                                        filtered.add(candidate)
                                    }
                                }
                                options = filtered.shuffled().take(3)
                            }
                            val mappedOptions = WordMappers.toWords(options)
                            val hint = model.hint
                            ChooseWordQuiz(id, mappedWord, media, mappedOptions, hint)
                        }
                        is SentenceQuizDto -> {
                            val id = model.id
                            val media = WordMappers.toMedia(model.media)
                            val sentence = model.sentence
                            val answer = model.answer
                            val hint = model.hint
                            SentenceQuiz(id, media, sentence, answer, hint)
                        }
                        is ChooseDefinitionQuizDto -> {
                            val word = model.word
                            val id = model.id
                            val mappedWord = WordMappers.toWord(word)
                            val media = WordMappers.toMedia(model.media)
                            var options = model.options
                            if (options == null) {
                                options = emptyList()
                            }
                            // Only candidates whose definition is present and not blank qualify
                            // here, besides differing in id, so up to three distractors all carry
                            // a definition.
                            if (options.isEmpty()) {
                                val candidates = allWords.toMutableList()
                                val filtered = ArrayList<WordDto>()
                                for (candidate in candidates) {
                                    val definition = candidate.definition
                                    if (definition != null && !definition.isBlank() && candidate.id != word.id) {
                                        filtered.add(candidate)
                                    }
                                }
                                options = filtered.shuffled().take(3)
                            }
                            val mappedOptions = WordMappers.toWords(options)
                            ChooseDefinitionQuiz(id, mappedWord, media, mappedOptions)
                        }
                        is PhraseQuizDto -> {
                            val id = model.id
                            val media = WordMappers.toMedia(model.media)
                            val phrase = model.phrase
                            val translation = model.translation
                            PhraseQuiz(id, media, phrase, translation)
                        }
                        is WordCardQuizDto -> {
                            val id = model.id
                            val mappedWord = WordMappers.toWord(model.word)
                            val media = WordMappers.toMedia(model.media)
                            WordCardQuiz(id, mappedWord, media)
                        }
                        is WordSpeakingQuizDto -> {
                            val id = model.id
                            val mappedWord = WordMappers.toWord(model.word)
                            val media = WordMappers.toMedia(model.media)
                            var examples = model.examples
                            if (examples == null) {
                                examples = emptyList()
                            }
                            val hint = model.hint
                            // A null savedWords set becomes an empty set for speaking and word-set
                            // quizzes, so these models never hold null.
                            val words = savedWords ?: emptySet<Any?>()
                            WordSpeakingQuiz(id, mappedWord, media, examples, words, hint)
                        }
                        is WordListQuizDto -> {
                            val id = model.id
                            val mappedWord = WordMappers.toWord(model.word)
                            val media = WordMappers.toMedia(model.media)
                            var examples = model.examples
                            if (examples == null) {
                                examples = emptyList()
                            }
                            val hint = model.hint
                            WordListQuiz(id, mappedWord, media, examples, hint)
                        }
                        is DialogueQuizDto -> {
                            val id = model.id
                            val media = WordMappers.toMedia(model.media)
                            val question = model.question
                            // Missing question or answer text becomes an empty string, and missing
                            // lines become an empty list.
                            val questionText = question ?: ""
                            val answer = model.answer
                            val answerText = answer ?: ""
                            var lines = model.lines
                            if (lines == null) {
                                lines = emptyList()
                            }
                            val hint = model.hint
                            DialogueQuiz(id, media, questionText, answerText, lines, hint)
                        }
                        is WordNoteQuizDto -> {
                            val id = model.id
                            val mappedWord = WordMappers.toWord(model.word)
                            val media = WordMappers.toMedia(model.media)
                            val note = model.note
                            WordNoteQuiz(id, mappedWord, media, note)
                        }
                        is WordLettersQuizDto -> {
                            val id = model.id
                            val mappedWord = WordMappers.toWord(model.word)
                            val media = WordMappers.toMedia(model.media)
                            // The letters string is split on line breaks, so "a\nb\nc" gives three
                            // entries: a, b and c. Order quizzes below split their sentence the
                            // same way.
                            val letters = model.letters.lines()
                            WordLettersQuiz(id, mappedWord, media, letters)
                        }
                        is TranslationQuizDto -> {
                            val id = model.id
                            val media = WordMappers.toMedia(model.media)
                            val source = model.source
                            val translation = model.translation
                            TranslationQuiz(id, media, source, translation)
                        }
                        is OrderQuizDto -> {
                            val id = model.id
                            val media = WordMappers.toMedia(model.media)
                            val parts = model.sentence.lines()
                            OrderQuiz(id, media, parts)
                        }
                        is MatchQuizDto -> {
                            val id = model.id
                            val media = WordMappers.toMedia(model.media)
                            val matchData = model.matchData
                            val left = matchData.left
                            val right = matchData.right
                            val answers = matchData.answers
                            val data = MatchData(left, right, answers)
                            MatchQuiz(id, media, data)
                        }
                        is PairsQuizDto -> {
                            val id = model.id
                            val media = WordMappers.toMedia(model.media)
                            val matchData = model.matchData
                            val left = matchData.left
                            val right = matchData.right
                            val answers = matchData.answers
                            val data = MatchData(left, right, answers)
                            val mode = PairingMode.PAIRS
                            PairingQuiz(id, media, data, mode)
                        }
                        is SynonymsQuizDto -> {
                            val id = model.id
                            val media = WordMappers.toMedia(model.media)
                            val matchData = model.matchData
                            val left = matchData.left
                            val right = matchData.right
                            val answers = matchData.answers
                            val data = MatchData(left, right, answers)
                            val mode = PairingMode.SYNONYMOUS
                            PairingQuiz(id, media, data, mode)
                        }
                        is AntonymsQuizDto -> {
                            val id = model.id
                            val media = WordMappers.toMedia(model.media)
                            val matchData = model.matchData
                            val left = matchData.left
                            val right = matchData.right
                            val answers = matchData.answers
                            val data = MatchData(left, right, answers)
                            val mode = PairingMode.ANTONYMOUS
                            PairingQuiz(id, media, data, mode)
                        }
                        is PairsDashQuizDto -> {
                            val id = model.id
                            val media = WordMappers.toMedia(model.media)
                            val matchData = model.matchData
                            val left = matchData.left
                            val right = matchData.right
                            val answers = matchData.answers
                            val data = MatchData(left, right, answers)
                            val mode = PairingMode.PAIRS_DASH
                            PairingQuiz(id, media, data, mode)
                        }
                        is StatementQuizDto -> {
                            val id = model.id
                            val media = WordMappers.toMedia(model.media)
                            val statement = model.statement
                            val isTrue = model.isTrue
                            StatementQuiz(id, media, statement, isTrue)
                        }
                        is WordSetQuizDto -> {
                            val id = model.id
                            val media = WordMappers.toMedia(model.media)
                            val words = model.words
                            val mappedWord = WordMappers.toWord(model.word)
                            val saved = savedWords ?: emptySet<Any?>()
                            WordSetQuiz(id, mappedWord, media, saved, words)
                        }
                        is WordIntroQuizDto -> {
                            val id = model.id
                            val mappedWord = WordMappers.toWord(model.word)
                            val media = WordMappers.toMedia(model.media)
                            WordIntroQuiz(id, mappedWord, media)
                        }
                        is VideoQuizDto -> {
                            val id = model.id
                            val media = WordMappers.toMedia(model.media)
                            val videoUrl = model.videoUrl
                            VideoQuiz(id, media, videoUrl)
                        }
                        is ReadingQuizDto -> {
                            // A reading quiz is kept only when its text is present and not blank;
                            // null or whitespace-only text drops the quiz.
                            var text = model.text
                            if (text != null) {
                                if (text.isBlank()) {
                                    text = null
                                }
                                if (text != null) {
                                    val id = model.id
                                    val media = WordMappers.toMedia(model.media)
                                    ReadingQuiz(id, media, text)
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        }
                        else -> {
                            // UnsupportedQuizDto is silently dropped. Any other unlisted type
                            // reports through MappingFailures.noWhenBranch and then returns null
                            // from toExerciseModel, discarding the whole lesson, not just this
                            // quiz.
                            if (model !is UnsupportedQuizDto) {
                                MappingFailures.noWhenBranch()
                                return null
                            }
                            null
                        }
                    }
                    if (quiz != null) {
                        quizzes.add(quiz)
                    }
                }
                val empty = quizzes.isEmpty()
                val exerciseId = exercise.id
                val mapped: Exercise?
                if (empty) {
                    val message = CommonHelpers.concatId(exerciseId, "Quizzes are empty: exercise id=")
                    RuntimeException(message)
                    Reporting.logNonFatal()
                    mapped = null
                } else {
                    val typeCode = exercise.type
                    val type: ExerciseType
                    if (typeCode != null) {
                        // The type code must match one of these lowercase strings exactly; a null
                        // or unmatched code, including a different case, becomes
                        // OtherExerciseType.
                        type = when (typeCode) {
                            "speaking" -> SpeakingExerciseType
                            "practice" -> PracticeExerciseType
                            "vocabulary" -> VocabularyExerciseType
                            "pronunciation" -> PronunciationExerciseType
                            "practice_with_ai" -> PracticeWithAiExerciseType
                            "video" -> VideoExerciseType
                            "grammar" -> GrammarExerciseType
                            "grammar_practice" -> GrammarPracticeExerciseType
                            "reading" -> ReadingExerciseType
                            "more_practice" -> MorePracticeExerciseType
                            "introduction" -> IntroductionExerciseType
                            else -> OtherExerciseType
                        }
                    } else {
                        type = OtherExerciseType
                    }
                    val exerciseTitle = exercise.title
                    mapped = Exercise(exerciseId, quizzes, type, exerciseTitle)
                }
                if (mapped != null) {
                    mappedExercises.add(mapped)
                }
            }
            val order = lesson.order
            val label = lesson.label
            val colorValue = lesson.color
            // A missing color falls back to the fixed hex string, and a missing image URL becomes
            // an empty string, so the Lesson always gets non-null values for both.
            val color = colorValue ?: "#D2D9FF"
            val imageUrlValue = lesson.imageUrl
            val imageUrl = imageUrlValue ?: ""
            val theme = context.theme
            // Argument order matters here: completedCount comes before leadingCompleted, followed
            // by the total exercise count taken before any exercises were dropped.
            return Lesson(
                key, isActive, theme, label, color, imageUrl, title, description, status, category, dates,
                mappedExercises, topic, completedCount, leadingCompleted, exercisesCount, order
            )
        }

        /**
         * Reports the whole field content to the input method, with the selection copied from the
         * value's text range.
         */
        @JvmStatic
        fun toExtractedText(value: TextFieldValueRef): ExtractedText {
            val extracted = ExtractedText()
            val text = value.annotatedText.text
            extracted.text = text
            extracted.startOffset = 0
            extracted.partialEndOffset = text.length
            // A partial start offset of -1, with the end set to the full length, presents the full
            // text as the changed region instead of a partial slice.
            extracted.partialStartOffset = -1
            val selection = value.selection
            extracted.selectionStart = TextRanges.start(selection)
            extracted.selectionEnd = TextRanges.end(selection)
            // Flags are 1 only when the text has no line break; any newline leaves them at 0.
            extracted.flags = if (!value.annotatedText.text.contains('\n')) 1 else 0
            return extracted
        }

        /**
         * Month values run 1 to 12, so January reads index 0 and December index 11; MonthLabel.all
         * must hold at least twelve entries in calendar order.
         */
        @JvmStatic
        fun getMonthFor(month: Month): MonthLabel = MonthLabel.all[month.value - 1] as MonthLabel

        /**
         * Formats milliseconds as minutes and zero-padded seconds. 125000 gives "2:05"; minutes
         * are not wrapped at hours, so 3723000 gives "62:03". Locale.US keeps the digits ASCII
         * whatever the device locale is.
         */
        @JvmStatic
        fun formatDuration(millis: Long): String {
            val duration = millis.toDuration(DurationUnit.MILLISECONDS)
            val minutes = duration.toLong(DurationUnit.MINUTES)
            val seconds = duration.toLong(DurationUnit.SECONDS) % 60L
            return String.format(Locale.US, "%01d:%02d", minutes, seconds)
        }

        /**
         * Draws one lesson card: a clickable box with a fixed width and the lesson's background
         * color, holding a column with the image, type label, title and optional subtitle, and a
         * badge at the top end.
         */
        @JvmStatic
        fun LessonCard(
            lesson: LessonCardModel,
            width: Float,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val badge = lesson.badge
            composer.startRestartGroup(-252527474)
            // Each parameter gets a 3-bit slot in dirty: slot 0 holds 2 or 4, slot 1 holds 16 or
            // 32, slot 2 holds 128 or 256, and the higher value records a change. The caller's
            // changed bits are merged in as well.
            val dirty = changed or (if (composer.changed(lesson)) 4 else 2) or
                (if (composer.changed(width)) 32 else 16) or
                (if (composer.changedInstance(onClick)) 256 else 128)
            // 0x93 picks the low bit plus each slot's unchanged bit, and 146 is all three
            // unchanged bits set. The body is skipped only when nothing changed; for example, a
            // changed lesson sets 4 instead of 2, so the test differs from 146 and the card is
            // rebuilt.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val idText = lesson.id.toString()
                val root = BaseModifier
                val cardModifier = BackgroundModifiers.background(
                    SizeModifiers.width(SizeModifiers.fillMaxHeight(root, 1.0f), width),
                    lesson.backgroundColor,
                    (composer.consume(ShapeLocals.localShapes) as ShapeSet).cardShape
                )
                // The interaction source comes from the next remembered slot. If that slot is
                // empty, CommonHelpers.newInteractionSource(composer) supplies it, so this read
                // must stay in the same position on every pass.
                val remembered = composer.rememberedValue()
                val empty = ComposerConstants.empty
                val interactionSource =
                    (if (remembered === empty) CommonHelpers.newInteractionSource(composer) else remembered) as InteractionSourceHolder
                // The click action is rebuilt only when onClick's slot reads changed (256) or
                // nothing has been remembered yet; otherwise the stored InvokeAction is reused
                // across recompositions.
                val clickChanged = (dirty and 0x380) == 256
                var clickAction = composer.rememberedValue()
                if (clickChanged || clickAction === empty) {
                    clickAction = InvokeAction(1, onClick)
                    composer.updateRememberedValue(clickAction)
                }
                @Suppress("UNCHECKED_CAST")
                val clickableModifier = androidx.compose.foundation.b.b(
                    cardModifier, interactionSource, null, false, null, clickAction as () -> Unit, 28
                )
                val topStart = Alignment.TopStart
                val boxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val boxModifier = LayoutModifiers.materializeModifier(composer, clickableModifier)
                // A layout node is opened, created on the first pass or reused afterwards, and
                // then given its measure policy, composition locals, key hash and modifier. The
                // same sequence repeats for each nested box, column and row.
                composer.startReusableNode()
                val inserting = composer.inserting
                val nodeFactory = ComposeUiNode.Constructor
                if (inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                NodeUpdates.set(composer, boxPolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                NodeUpdates.set(composer, locals, setLocalMap)
                val hashValue: Int = keyHash
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                NodeUpdates.set(composer, hashValue, setCompositeKeyHash)
                NodeUpdates.markUpdated(composer)
                val setModifier = ComposeUiNode.SetModifier
                NodeUpdates.set(composer, boxModifier, setModifier)
                // The inner column has 15 padding on every side and stacks its children from the
                // top start.
                val columnModifier = LayoutModifiers.padding(root, 15.0f)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val columnHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentCompositionLocalMap()
                val materializedColumn = LayoutModifiers.materializeModifier(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(composer, columnPolicy, setMeasurePolicy)
                NodeUpdates.set(composer, columnLocals, setLocalMap)
                CommonHelpers.setCompositeHash(columnHash, composer, setCompositeKeyHash, composer)
                NodeUpdates.set(composer, materializedColumn, setModifier)
                // The image box takes weight 1 of the column's height at full width, so the texts
                // below keep their natural size and the image fills what remains.
                val imageBoxModifier = WeightHelpers.weighted(1.0f, SizeModifiers.fillMaxWidth(root, 1.0f), false)
                val imageBoxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
                val imageBoxHash = composer.compoundKeyHash.hashCode()
                val imageBoxLocals = composer.currentCompositionLocalMap()
                val materializedImageBox = LayoutModifiers.materializeModifier(composer, imageBoxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(composer, imageBoxPolicy, setMeasurePolicy)
                NodeUpdates.set(composer, imageBoxLocals, setLocalMap)
                CommonHelpers.setCompositeHash(imageBoxHash, composer, setCompositeKeyHash, composer)
                NodeUpdates.set(composer, materializedImageBox, setModifier)
                val imageModifier = WeightHelpers.weighted(
                    1.0f,
                    SizeModifiers.fillMaxWidth(TextUtils.withTestTag(root, "LessonImage_" + idText), 1.0f),
                    false
                )
                val imageUrl = lesson.imageUrl
                ImageLoading.asyncImage(
                    imageUrl ?: "", imageModifier, null, null, null, null, null, null, null, null,
                    composer, 0, 1020
                )
                // The extra image, 31 by 40 and offset 20 to the right, appears only for
                // LockedBadge. The other branch opens and closes an empty replace group, so the
                // group layout stays the same shape either way.
                if (badge is LockedBadge) {
                    composer.startReplaceGroup(1481432054)
                    ImageHelpers.image(
                        ComposeHelpers.painterResource(2131231111, 0, composer),
                        null,
                        OffsetModifiers.offset(SizeModifiers.size(root, 31.0f, 40.0f), 20.0f, 0.0f, 2),
                        null, null, 0.0f, null, composer, 440, 120
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1481770326)
                    composer.endGroup(false)
                }
                // Closes the image box and adds a 20 spacer before the texts.
                LayoutHelpers.endAndSpacer(composer, true, root, 20.0f, composer)
                // The type label is a fixed string resource upper-cased for the current locale; it
                // does not change with the lesson.
                val typeText = TextUtils.localizedUppercase(Strings.stringResource(2131952373, composer), composer)
                val typographyLocal = TypographyLocals.localTypography
                val captionStyle = (composer.consume(typographyLocal) as AppTypography).caption
                val colorsLocal = AppColors.localColors
                val typeColor = (composer.consume(colorsLocal) as AppColorScheme).primaryText
                TextViews.text(
                    typeText, TextUtils.withTestTag(root, "LessonTypeText_" + idText), typeColor, null, 0L, 0L,
                    null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131064
                )
                LayoutModifiers.spacer(composer, SizeModifiers.height(root, 5.0f))
                val title = lesson.title
                val titleStyle = (composer.consume(typographyLocal) as AppTypography).title
                val titleColor = (composer.consume(colorsLocal) as AppColorScheme).primaryText
                TextViews.text(
                    title, TextUtils.withTestTag(root, "LessonTitle_" + idText), titleColor, null, 0L, 0L,
                    null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064
                )
                // A null subtitle opens and closes an empty group. Otherwise a group opens with a
                // 10 spacer before the subtitle text. The two branches use different group keys so
                // their slots do not mix.
                if (lesson.subtitle == null) {
                    composer.startReplaceGroup(-612960794)
                    composer.endGroup(false)
                } else {
                    GroupHelpers.startGroupWithSpacer(10.0f, -612960793, composer, composer, root)
                    val subtitle = lesson.subtitle
                    val subtitleStyle = (composer.consume(typographyLocal) as AppTypography).subtitle
                    val subtitleColor = (composer.consume(colorsLocal) as AppColorScheme).primaryText
                    TextViews.text(
                        subtitle, TextUtils.withTestTag(root, "LessonSubtitle_" + idText), subtitleColor, null,
                        0L, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131064
                    )
                    composer.endGroup(false)
                }
                // This closes the column; the badge that follows is placed in the outer box,
                // aligned top end with 10 padding, and the next endGroup closes that box.
                composer.endGroup(true)
                val highlighted = lesson.highlighted
                val topEnd = Alignment.TopEnd
                ComposeWidgets.lessonBadge(
                    badge, highlighted, idText,
                    LayoutModifiers.padding(BoxScopeImpl.align(root, topEnd), 10.0f),
                    listOf(LessonBadgeKind.New), composer, 24576, 0
                )
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            // When the group is invalidated later, LessonCardRestart reruns the card with the same
            // lesson, width, click handler and changed bits.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = LessonCardRestart(lesson, width, onClick, changed)
            }
        }

        /**
         * Maps status strings to lesson statuses. The switch uses the string's hash and then
         * checks for an exact match, so only "completed", "failed" and "in_progress" map to their
         * own statuses. "new", unknown strings and case variants such as "Completed" all return
         * NewLessonStatus.
         */
        @JvmStatic
        fun statusFromString(status: String): LessonStatus {
            val hashCode = status.hashCode()
            val fallback = NewLessonStatus
            when (hashCode) {
                -1402931637 -> {
                    if (status == "completed") {
                        return CompletedLessonStatus
                    }
                }
                -1281977283 -> {
                    if (status == "failed") {
                        return FailedLessonStatus
                    }
                }
                -753541113 -> {
                    if (status == "in_progress") {
                        return InProgressLessonStatus
                    }
                }
                // For "new", the equals result is not used, and the call falls through to the same
                // fallback as unknown strings.
                108960 -> {
                    status.equals("new")
                }
                else -> {
                }
            }
            return fallback
        }

        /**
         * Lays out one row of up to two lesson cards at equal width. A model with one lesson shows
         * a single card followed by the spacer.
         */
        @JvmStatic
        fun LessonCardRow(
            model: LessonPairModel,
            onLessonClick: (Any?) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val lessons = model.lessons
            composer.startRestartGroup(910259999)
            val dirty = (if (composer.changedInstance(model)) 4 else 2) or changed or
                (if (composer.changedInstance(onLessonClick)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val containerSize = (composer.consume(UiLocals.localWindowInfo) as WindowInfoImpl).containerSize()
                val density = composer.consume(UiLocals.localDensity) as DensityRef
                // The window width sits in the upper 32 bits of the packed size. Example: 1080 px
                // wide at density 3 gives (1080 minus 90) / 2 = 495 px, or 165 each, which
                // together with the 10 side paddings and the 10 spacer fills the 360 of width.
                val cardWidth = density.toDp(((containerSize shr 32).toInt() - density.roundToPx(30.0f)) / 2)
                val root = BaseModifier
                val rowModifier = LayoutModifiers.paddingHV(
                    IntrinsicModifiers.intrinsicHeight(SizeModifiers.fillMaxWidth(root, 1.0f), IntrinsicMode.Min),
                    10.0f,
                    5.0f
                )
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = LayoutModifiers.materializeModifier(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdates.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                NodeUpdates.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                NodeUpdates.markUpdated(composer)
                NodeUpdates.set(composer, materialized, ComposeUiNode.SetModifier)
                // first() throws on an empty lesson list, so callers must pass at least one
                // lesson; a second lesson is optional.
                val first = lessons.first() as LessonCardModel
                val second = lessons.getOrNull(1) as LessonCardModel?
                val clickBits = dirty and 0x70
                // Each card's click action is recreated when onLessonClick's slot reads changed
                // (32) or that card's lesson instance changed. The index 0 or 1 passed to
                // LessonClickAction tells the two positions apart.
                val firstChanged = (clickBits == 32) or composer.changedInstance(first)
                var firstAction = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (firstChanged || firstAction === empty) {
                    firstAction = LessonClickAction(onLessonClick, first, 0)
                    composer.updateRememberedValue(firstAction)
                }
                @Suppress("UNCHECKED_CAST")
                LessonCard(first, cardWidth, firstAction as () -> Unit, composer, 0)
                LayoutModifiers.spacer(composer, SizeModifiers.width(root, 10.0f))
                // The second card lives in its own replace group, and the absent case opens an
                // empty one with a different key, so the slot count stays aligned when the row
                // switches between one and two cards.
                if (second == null) {
                    composer.startReplaceGroup(616705188)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(616705189)
                    val secondChanged = (clickBits == 32) or composer.changedInstance(second)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        secondAction = LessonClickAction(onLessonClick, second, 1)
                        composer.updateRememberedValue(secondAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    LessonCard(second, cardWidth, secondAction as () -> Unit, composer, 0)
                    composer.endGroup(false)
                }
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // RestartLambda receives the model, changed bits and onLessonClick so the row can
                // rerun on its own.
                scope.updateBlock = RestartLambda(model, changed, 13, onLessonClick)
            }
        }

        /**
         * Returns a new route with the same base and options and the segment appended;
         * route.segments is passed to Lists.appended, not changed in place here.
         */
        @JvmStatic
        fun withSegment(route: RouteSpec, segment: String): ResolvedRoute {
            return ResolvedRoute(route.base, Lists.appended(route.segments, segment), route.options)
        }

        /**
         * Draws a square accent button, 60 high with a 1:1 aspect ratio, clipped to the card
         * shape, with a centred 36 arrow icon; the whole box handles clicks with a ripple.
         */
        @JvmStatic
        fun QuizNextButton(
            changed: Int,
            composer: Composer,
            modifier: Modifier,
            onClick: () -> Unit,
            enabled: Boolean
        ) {
            var isEnabled = enabled
            composer.startRestartGroup(-1798026563)
            // The middle slot is ORed in as a fixed 0x30, so its unchanged bit is always set and
            // that parameter can never force the body to rerun; only modifier and onClick are
            // compared.
            val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or 0x30 or
                (if (composer.changedInstance(onClick)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // The modifier order matters: the test tag and height come first, then the clip to
                // the card shape and the aspect ratio, then the background. The background
                // therefore paints within the clipped square.
                val buttonModifier = BackgroundModifiers.background(
                    ShapeModifiers.aspectRatio(
                        SharedUtils.clip(
                            SizeModifiers.height(TextUtils.withTestTag(modifier, "QuizCardDomanNextButton"), 60.0f),
                            (composer.consume(ShapeLocals.localShapes) as ShapeSet).cardShape
                        ),
                        1.0f
                    ),
                    (composer.consume(AppColors.localColors) as AppColorScheme).accent,
                    BackgroundModifiers.rectangleShape
                )
                val remembered = composer.rememberedValue()
                // Clicks go to onClick directly, without a remembered wrapper, and the interaction
                // source comes from the next remembered slot as in LessonCard.
                val clickableModifier = SharedSupport.clickable(
                    buttonModifier,
                    (if (remembered === ComposerConstants.empty) CommonHelpers.newInteractionSource(composer) else remembered) as InteractionSourceHolder,
                    Ripples.ripple(true, 0.0f, AppColors.highlight, null, 250),
                    true,
                    0L,
                    onClick,
                    56
                )
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Center, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = LayoutModifiers.materializeModifier(composer, clickableModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdates.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                NodeUpdates.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                NodeUpdates.markUpdated(composer)
                NodeUpdates.set(composer, materialized, ComposeUiNode.SetModifier)
                IconViews.icon(
                    48, 12, 0L, composer, NextArrowIcon.icon.value as VectorIcon,
                    SizeModifiers.size(BaseModifier, 36.0f), null
                )
                composer.endGroup(true)
                isEnabled = true
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = NextButtonRestart(modifier, isEnabled, onClick, changed, 1)
            }
        }

        /**
         * Reads isFocusable at call time, so it must run after updateClickableState. A button with
         * no listeners gets its tooltip cleared even when text is given.
         */
        @JvmStatic
        fun setTooltipIfFocusable(
            checkableImageButton: CheckableImageButton,
            tooltipText: CharSequence?
        ) {
            checkableImageButton.setTooltipText(if (checkableImageButton.isFocusable()) tooltipText else null)
        }

        /**
         * Lists the language levels as tappable rows with dividers between them, marks the
         * selected one with an animated check, and ends with a save button held at the bottom by a
         * weighted spacer.
         */
        @JvmStatic
        fun ChangeLevelContent(
            state: LevelPickerState,
            onAction: (Any?) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val setModifier = ComposeUiNode.SetModifier
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            val levels = state.levels
            composer.startRestartGroup(-390226571)
            val dirty = changed or (if (composer.changed(state)) 4 else 2) or
                (if (composer.changedInstance(onAction)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val root = BaseModifier
                // The column fills the width and has 20 padding only at the bottom.
                val columnModifier = LayoutModifiers.paddingEdges(
                    SizeModifiers.fillMaxWidth(root, 1.0f), 0.0f, 0.0f, 0.0f, 20.0f, 7
                )
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = LayoutModifiers.materializeModifier(composer, columnModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val nodeFactory = ComposeUiNode.Constructor
                if (inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(composer, columnPolicy, setMeasurePolicy)
                NodeUpdates.set(composer, locals, setLocalMap)
                CommonHelpers.setCompositeHash(keyHash, composer, setCompositeKeyHash, composer)
                NodeUpdates.set(composer, materialized, setModifier)
                val headerModifier = LayoutModifiers.paddingSymmetric(
                    TextUtils.withTestTag(root, "MyCoursesChangeLevelHeaderText"), 20.0f, 0.0f, 2
                )
                TextViews.text(
                    Strings.stringResource(2131952665, composer), headerModifier, 0L, null, 0L, 0L, null, null,
                    0L, 0, false, 0, 0, null,
                    (composer.consume(TypographyLocals.localTypography) as AppTypography).heading,
                    composer, 48, 0, 131068
                )
                LayoutModifiers.spacer(composer, SizeModifiers.height(root, 20.0f))
                composer.startReplaceGroup(1149269900)
                val levelCount = levels.size
                var index = 0
                val empty = ComposerConstants.empty
                // Each pass builds one row; index is set from rowIndex at the end of the pass, so
                // the test tags carry the zero-based index, from MyCoursesChangeLevelLevelRow_0
                // upwards.
                while (true) {
                    if (index >= levelCount) {
                        break
                    }
                    val level = levels[index] as LanguageLevel
                    val rowModifier = SizeModifiers.heightIn(
                        SizeModifiers.fillMaxWidth(
                            TextUtils.withTestTag(root, "MyCoursesChangeLevelLevelRow_$index"), 1.0f
                        ),
                        60.0f, 0.0f, 2
                    )
                    // Each row reads its own remembered slots in a fixed order: interaction source
                    // first, then click action. The order must hold on every pass or rows would
                    // pick up each other's values.
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = CommonHelpers.newInteractionSource(composer)
                    }
                    val interactionSource = remembered as InteractionSourceHolder
                    val indication = RippleFactory.ripple(0.0f, 6, 0L, true)
                    // A row's action is rebuilt when onAction's slot reads changed or when that
                    // row's level instance differs from the one stored last time.
                    val levelChanged = ((dirty and 0x70) == 32) or composer.changedInstance(level)
                    var levelAction = composer.rememberedValue()
                    if (levelChanged || levelAction === empty) {
                        levelAction = LevelClickAction(onAction, level, 1)
                        composer.updateRememberedValue(levelAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val clickableRow = androidx.compose.foundation.b.b(
                        rowModifier, interactionSource, indication, false, null, levelAction as () -> Unit, 28
                    )
                    val centerVertically = Alignment.CenterVertically
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val rowHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap()
                    val materializedRow = LayoutModifiers.materializeModifier(composer, clickableRow)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, rowPolicy, setMeasurePolicy)
                    NodeUpdates.set(composer, rowLocals, setLocalMap)
                    CommonHelpers.setCompositeHash(rowHash, composer, setCompositeKeyHash, composer)
                    NodeUpdates.set(composer, materializedRow, setModifier)
                    val textModifier = LayoutModifiers.paddingSymmetric(
                        TextUtils.withTestTag(root, "MyCoursesChangeLevelLevelText_$index"), 20.0f, 0.0f, 2
                    )
                    if (!(1.0f > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero")
                    }
                    val weightedText = textModifier.then(
                        LayoutWeight(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)
                    )
                    TextViews.text(
                        Strings.stringResource(LevelNames.titleRes(level), composer), weightedText, 0L, null, 0L, 0L,
                        null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(TypographyLocals.localTypography) as AppTypography).body,
                        composer, 0, 0, 131068
                    )
                    val rowIndex = index
                    // The check content for a row is visible only while its level equals
                    // state.selected. It fades in on a tween with the given duration and delay,
                    // and disappears without an exit animation.
                    Animations.animatedVisibility(
                        level == state.selected, null,
                        EnterTransitions.enterTransition(AnimationSpecs.tween(380.0f, 20.0f), 0.0f, 6),
                        ExitTransitions.none, null,
                        Animations.rememberComposableLambda(980134308, CheckMarkContent(rowIndex, 1), composer),
                        composer, 1575942, 18
                    )
                    composer.endGroup(true)
                    // Dividers go between rows only; the last row opens an empty group with a
                    // different key so the structure stays balanced.
                    if (rowIndex != levels.lastIndex) {
                        composer.startReplaceGroup(917000276)
                        Dividers.divider(
                            LayoutModifiers.paddingSymmetric(root, 20.0f, 0.0f, 2), 0.0f, AppColors.divider,
                            composer, 6, 2
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(917190554)
                        composer.endGroup(false)
                    }
                    index = rowIndex + 1
                }
                composer.endGroup(false)
                // A weight-1 spacer takes up the column's leftover height and pushes the save
                // button to the bottom.
                LayoutModifiers.spacer(composer, LayoutWeight(1.0f, true))
                val saveModifier = LayoutModifiers.paddingSymmetric(
                    SizeModifiers.fillMaxWidth(TextUtils.withTestTag(root, "MyCoursesChangeLevelSaveButton"), 1.0f),
                    20.0f, 0.0f, 2
                )
                val saveText = Strings.stringResource(2131953209, composer)
                val buttonStyle = ButtonStyle(PrimaryButtonKind, null, 6)
                // The save action is rebuilt when onAction's slot (0x70 equal to 32) or state's
                // slot (0xe equal to 4) reads changed, because it captures both.
                val saveChanged = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4)
                var saveAction = composer.rememberedValue()
                if (saveChanged || saveAction === empty) {
                    saveAction = SaveLevelAction(26, onAction, state)
                    composer.updateRememberedValue(saveAction)
                }
                @Suppress("UNCHECKED_CAST")
                WidgetHelpers.button(
                    saveText, buttonStyle, saveModifier, false, false, false, saveAction as () -> Unit, false,
                    false, 0L, null, null, composer, 384, 0, 4024
                )
                // The trailing spacer takes the navigation bar insets, so the button sits above
                // the system bar.
                LayoutModifiers.spacer(composer, ComposeHelpers.insetsPadding(root, ComposeHelpers.navigationBarInsets))
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RestartLambda(state, changed, 28, onAction)
            }
        }

        /**
         * Draws a 28 round TTS button that pulses while playbackState is PLAYING, shows a spinner
         * for ordinal 2 and a speaker icon for ordinals 0, 1, 3 and 4, and throws for any other
         * ordinal.
         */
        @JvmStatic
        fun QuizTtsButton(
            playbackState: PlaybackState,
            modifier: Modifier,
            enabled: Boolean,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            var isEnabled = enabled
            composer.startRestartGroup(50876169)
            // playbackState is compared by ordinal. The fixed 0x180 marks the next slot unchanged,
            // so that parameter never triggers a rerun; 0x493 against 1170 applies the same
            // all-unchanged test across four slots.
            val dirty = changed or (if (composer.changed(playbackState.ordinal)) 4 else 2) or 0x180 or
                (if (composer.changedInstance(onClick)) 2048 else 1024)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // The pulse size packs width and height of 40 into one long, using packFloats
                // below.
                val pulseSize = packFloats(40.0f, 40.0f)
                composer.startReplaceGroup(1647367470)
                val colorsLocal = AppColors.localColors
                val backgroundColor = (composer.consume(colorsLocal) as AppColorScheme).primaryText
                composer.endGroup(false)
                // The pulse modifier wraps the sized, tagged modifier and is then painted with the
                // round background, so the pulse reacts to the playing state while the 28 circle
                // stays fixed.
                val buttonModifier = BackgroundModifiers.background(
                    PulseModifiers.pulse(
                        SizeModifiers.size(TextUtils.withTestTag(modifier, "QuizDefinitionTtsButton"), 28.0f),
                        playbackState == PlaybackState.PLAYING,
                        PulseSpec(52, AppColors.highlight, pulseSize, 400L)
                    ),
                    backgroundColor,
                    RoundShape
                )
                val remembered = composer.rememberedValue()
                val clickableModifier = SharedSupport.clickable(
                    buttonModifier,
                    (if (remembered === ComposerConstants.empty) CommonHelpers.newInteractionSource(composer) else remembered) as InteractionSourceHolder,
                    null,
                    true,
                    0L,
                    onClick,
                    56
                )
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Center, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = LayoutModifiers.materializeModifier(composer, clickableModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdates.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                NodeUpdates.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                NodeUpdates.markUpdated(composer)
                NodeUpdates.set(composer, materialized, ComposeUiNode.SetModifier)
                // Both branches are replace groups with distinct keys, so switching between
                // spinner and icon replaces the content cleanly.
                when (playbackState.ordinal) {
                    2 -> {
                        composer.startReplaceGroup(-1404236554)
                        ProgressViews.spinner(
                            18.0f, (composer.consume(colorsLocal) as AppColorScheme).accent, null, 0,
                            0.0f, 0.0f, 0.0f, 0.0f, composer, 6, 508
                        )
                        composer.endGroup(false)
                    }
                    0, 1, 3, 4 -> {
                        composer.startReplaceGroup(-1404514469)
                        val speakerIcon = SpeakerIcon.icon.value as VectorIcon
                        val iconModifier = SizeModifiers.size(BaseModifier, 18.0f)
                        IconViews.icon(
                            48, 4, (composer.consume(colorsLocal) as AppColorScheme).accent, composer,
                            speakerIcon, iconModifier, null
                        )
                        composer.endGroup(false)
                    }
                    else -> throw ComposeFailures.noBranch(1478708667, composer, false)
                }
                composer.endGroup(true)
                isEnabled = true
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TtsButtonRestart(playbackState, modifier, isEnabled, onClick, changed, 2)
            }
        }

        /**
         * Puts val1's raw float bits in the upper 32 bits and val2's in the lower. For example 40f
         * and 40f give 0x4220000042200000. Masking val2 with 4294967295 stops the sign extension
         * of a negative bit pattern, such as -1f, from overwriting val1's half.
         */
        @JvmStatic
        fun packFloats(val1: Float, val2: Float): Long {
            return val1.toRawBits().toLong().shl(java.lang.Float.SIZE).or(
                val2.toRawBits().toLong().and(4294967295L)
            )
        }

        /**
         * Hosts the sheet screen given by state.screen and passes it content that closes over
         * onAction, state, a drawer state and a coroutine scope.
         */
        @JvmStatic
        fun ScreenHost(
            modifier: Modifier,
            state: SheetScreenState,
            onAction: (Any?) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-529970870)
            val dirty = (if (composer.changed(modifier)) 4 else 2) or changed or
                (if (composer.changedInstance(state)) 32 else 16) or
                (if (composer.changedInstance(onAction)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // The coroutine scope is created once on the first composition and kept in the
                // remembered slot, so actions launched from the sheet outlive recompositions.
                var rememberedScope = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (rememberedScope === empty) {
                    rememberedScope = WidgetHelpers.rememberScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(rememberedScope)
                }
                val scope = rememberedScope as ScopeHandle
                val drawerState = ComposeWidgets.rememberDrawerState(6, 2, composer)
                val screen = state.screen
                // The key provider is remembered once and never rebuilt, since no parameter is
                // compared for it.
                var keyProvider = composer.rememberedValue()
                if (keyProvider === empty) {
                    keyProvider = ScreenKeyProvider(7)
                    composer.updateRememberedValue(keyProvider)
                }
                @Suppress("UNCHECKED_CAST")
                WidgetHelpers.screenHost(
                    screen, modifier, keyProvider as (Any?) -> Any?, null, null, null,
                    Animations.rememberComposableLambda(
                        510916861, SheetContent(0, onAction, state, drawerState, scope), composer
                    ),
                    composer, ((dirty shl 3) and 0x70) or 0x180180, 56
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = SheetRestart(modifier, state, onAction, changed, 2)
            }
        }

        /**
         * Shows an image, a centred title, a message 250 wide and a 240-wide primary button wired
         * to onAction, all centred in a column with 30 padding.
         */
        @JvmStatic
        fun EmptyState(changed: Int, composer: Composer, modifier: Modifier, onAction: () -> Unit) {
            composer.startRestartGroup(-2013484434)
            // modifier is compared only when the caller left its slot bits at zero; if the caller
            // already set them, they are kept as given. onAction is always compared.
            val dirty = (if ((changed and 6) == 0) changed or (if (composer.changed(modifier)) 4 else 2) else changed) or
                (if (composer.changedInstance(onAction)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val columnModifier = LayoutModifiers.padding(modifier, 30.0f)
                val centerHorizontally = Alignment.CenterHorizontally
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Center, centerHorizontally, composer, 54)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = LayoutModifiers.materializeModifier(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdates.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                NodeUpdates.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                NodeUpdates.markUpdated(composer)
                NodeUpdates.set(composer, materialized, ComposeUiNode.SetModifier)
                val painter = ComposeHelpers.painterResource(2131231263, 0, composer)
                val root = BaseModifier
                ImageHelpers.image(
                    painter, null, SizeModifiers.height(SizeModifiers.width(root, 260.0f), 143.0f), null, null,
                    0.0f, null, composer, 440, 120
                )
                // Each of the three texts is preceded by a 20 spacer and read from its string
                // resource by spacerThenString.
                val title = LayoutHelpers.spacerThenString(20.0f, 2131951916, composer, composer, root)
                val centered = TextAlignValue(3)
                val typographyLocal = TypographyLocals.localTypography
                TextViews.text(
                    title, null, 0L, null, 0L, 0L, null, centered, 0L, 0, false, 0, 0, null,
                    (composer.consume(typographyLocal) as AppTypography).heading, composer, 0, 0, 130046
                )
                val message = LayoutHelpers.spacerThenString(20.0f, 2131951915, composer, composer, root)
                val bodyStyle = (composer.consume(typographyLocal) as AppTypography).body
                TextViews.text(
                    message, SizeModifiers.width(root, 250.0f), 0L, null, 0L, 0L, null, TextAlignValue(3), 0L, 0,
                    false, 0, 0, null, bodyStyle, composer, 48, 0, 130044
                )
                // Shifting dirty left by 15 moves onAction's slot bits into the seventh argument
                // slot of button, which is where onAction is passed.
                WidgetHelpers.button(
                    LayoutHelpers.spacerThenString(20.0f, 2131953482, composer, composer, root),
                    ButtonStyle(PrimaryButtonKind, null, 6), SizeModifiers.width(root, 240.0f), false, false, false,
                    onAction, false, false, 0L, null, null, composer, ((dirty shl 15) and 0x380000) or 0x180, 0, 4024
                )
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = EmptyStateRestart(modifier, onAction, changed, 1)
            }
        }

        /**
         * Resolves LessonViewModel through an assisted factory, collects its state and one-shot
         * events, and renders LessonScreenContent with an intent handler that forwards to the view
         * model.
         */
        @JvmStatic
        fun LessonRoute(
            lessonId: String?,
            courseId: String,
            onNavigate: (Any?) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-80429219)
            var dirty: Int
            // Each parameter is compared only when the caller left its slot at zero, so slot
            // information the caller has already worked out is kept and the extra comparison is
            // skipped.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(lessonId)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(courseId)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onNavigate)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val bridge = composer.consume(ActivityBridgeLocals.localBridge) as ActivityBridge
                val context = composer.consume(ContextLocals.localContext) as Context
                // The params factory captures lessonId and courseId, so it is rebuilt when either
                // slot reads changed; the view model receives these values through it.
                val paramsChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
                var paramsFactory = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (paramsChanged || paramsFactory === empty) {
                    paramsFactory = ParamsFactory(lessonId, courseId, 8)
                    composer.updateRememberedValue(paramsFactory)
                }
                @Suppress("UNCHECKED_CAST")
                val createParams = paramsFactory as (Any?) -> Any?
                val owner = ViewModelOwners.current(composer)
                if (owner == null) {
                    Checks.illegalState("No ViewModelStoreOwner in composition")
                    return
                }
                // The factory is looked up in the graph's factory map under the LessonViewModel
                // class. A missing entry, or an entry that is not a LessonViewModelFactory, leads
                // to the error below.
                val factoryProvider =
                    SharedSupport.viewModelGraph(composer).factories().get(LessonViewModel::class) as FactoryProvider?
                val produced: Any?
                if (factoryProvider != null) {
                    produced = factoryProvider.invoke()
                } else {
                    produced = null
                }
                val factory = (if (produced is LessonViewModelFactory) produced else null)
                // The message names the missing binding and shows the module declaration needed to
                // register it; the function returns right after reporting.
                if (factory == null) {
                    val simpleName = LessonViewModel::class.simpleName
                    val simpleName1 = LessonViewModel::class.simpleName
                    val simpleName2 = LessonViewModel::class.simpleName
                    Checks.illegalState(
                        StringJoin.concat3(
                            CommonHelpers.concat5(
                                "No Metro assisted factory bound for ", simpleName,
                                ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(",
                                simpleName1, "::class) val "
                            ),
                            simpleName2,
                            ".Factory.bind: Any }"
                        )
                    )
                    return
                }
                // The creator is registered under the LessonViewModel class in the extras, so
                // ViewModels.get builds the instance through it with the owner's default creation
                // extras.
                val extrasBuilder = ExtrasBuilder(0)
                val creator = AssistedCreator(10, createParams, factory)
                extrasBuilder.put(LessonViewModel::class, creator)
                val extras = extrasBuilder.build()
                val creationExtras = CreationExtrasSupport.defaultFor(owner)
                val viewModel: BaseViewModel =
                    ViewModels.get(LessonViewModel::class, owner, extras, creationExtras, composer) as LessonViewModel
                var rememberedScope = composer.rememberedValue()
                if (rememberedScope === empty) {
                    rememberedScope = WidgetHelpers.rememberScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(rememberedScope)
                }
                val scope = rememberedScope as ScopeHandle
                // uiState is read once per composition below; a change in the view model state
                // recomposes this route with the new value.
                val uiState = StateCollectors.collectAsState(viewModel.state, composer)
                val events = viewModel.events
                // The event handler captures onNavigate, the scope, context, bridge and view
                // model, so a change in any of them rebuilds it; otherwise the remembered handler
                // keeps receiving events.
                val handlerChanged = ((dirty and 0x380) == 256) or composer.changedInstance(scope) or
                    composer.changedInstance(context) or composer.changedInstance(bridge) or
                    composer.changedInstance(viewModel)
                val rememberedHandler = composer.rememberedValue()
                val eventHandler: Any?
                if (!handlerChanged && rememberedHandler !== empty) {
                    eventHandler = rememberedHandler
                } else {
                    eventHandler = LessonEventHandler(onNavigate, scope, context, bridge, viewModel, 11)
                    composer.updateRememberedValue(eventHandler)
                }
                @Suppress("UNCHECKED_CAST")
                Effects.collectEvents(events, eventHandler as (Any?) -> Unit, composer, 0)
                val value = uiState.getValue() as LessonUiState
                // The intent handler depends only on the view model instance, so it is rebuilt
                // only when that instance changes.
                val viewModelChanged = composer.changedInstance(viewModel)
                var intentHandler = composer.rememberedValue()
                if (viewModelChanged || intentHandler === empty) {
                    intentHandler = LessonIntentHandler(viewModel, 11)
                    composer.updateRememberedValue(intentHandler)
                }
                @Suppress("UNCHECKED_CAST")
                LessonScreenContent.render(value, intentHandler as (Any?) -> Unit, composer, 8)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = LessonRouteRestart(lessonId, courseId, onNavigate, changed, 8)
            }
        }

        /**
         * Shows a seek slider above a row with the current time and the total duration. The slider
         * runs from 0 to 1000, and time text is greyed when the bar is disabled.
         */
        @JvmStatic
        fun SongSeekBar(
            position: Long,
            duration: Long,
            onSeek: (Any?) -> Unit,
            onSeekFinished: () -> Unit,
            modifier: Modifier,
            enabled: Boolean,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-502648267)
            // The fixed 0x6000 marks slot 4 unchanged, so that parameter never forces a rerun;
            // 0x12493 against 74898 checks the remaining slots for any change.
            val dirty = changed or (if (composer.changed(position)) 4 else 2) or
                (if (composer.changed(duration)) 32 else 16) or
                (if (composer.changedInstance(onSeek)) 256 else 128) or
                (if (composer.changedInstance(onSeekFinished)) 2048 else 1024) or 0x6000 or
                (if (composer.changed(enabled)) 131072 else 65536)
            val usedModifier: Modifier
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                // The duration is converted from milliseconds to seconds, with 0 kept as 0 so the
                // division below has a guard.
                val durationSeconds = if (duration == 0L) 0.0f else duration / 1000.0f
                val remembered = composer.rememberedValue()
                val empty = ComposerConstants.empty
                val interactionSource =
                    (if (remembered === empty) CommonHelpers.newInteractionSource(composer) else remembered) as InteractionSourceHolder
                val colorsLocal = AppColors.localColors
                val thumbColor = (composer.consume(colorsLocal) as AppColorScheme).primaryText
                val activeTrackColor = (composer.consume(colorsLocal) as AppColorScheme).primaryText
                val highlight = AppColors.highlight
                val inactiveTrack = AppColors.inactiveTrack
                val secondaryText = AppColors.secondaryText
                val sliderColors = SliderDefaultsRef.colors(
                    thumbColor, activeTrackColor, highlight, highlight, highlight, inactiveTrack, highlight,
                    secondaryText, highlight, secondaryText, composer, 0
                )
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val root = BaseModifier
                val materialized = LayoutModifiers.materializeModifier(composer, root)
                composer.startReusableNode()
                val inserting = composer.inserting
                val nodeFactory = ComposeUiNode.Constructor
                if (inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                NodeUpdates.set(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                NodeUpdates.set(composer, locals, setLocalMap)
                val hashValue: Int = keyHash
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                NodeUpdates.set(composer, hashValue, setCompositeKeyHash)
                NodeUpdates.markUpdated(composer)
                val setModifier = ComposeUiNode.SetModifier
                NodeUpdates.set(composer, materialized, setModifier)
                val sliderModifier = SizeModifiers.requiredHeight(
                    SizeModifiers.fillMaxWidth(TextUtils.withTestTag(root, "LearnWithSongsLyricsSeekSlider"), 1.0f),
                    15.0f
                )
                val sliderValue: Float
                // Position in milliseconds divided by duration in seconds lands on the 0 to 1000
                // range. Example: position 30000 with duration 60000 gives 30000 / 60 = 500, the
                // middle of the slider. A zero position or duration pins the slider at 0.
                if (position == 0L || durationSeconds == 0.0f) {
                    sliderValue = 0.0f
                } else {
                    sliderValue = position / durationSeconds
                }
                val valueRange = ValueRange(0.0f, 1000.0f)
                // The seek action captures durationSeconds to turn slider values back into
                // positions, so it is rebuilt when onSeek changes or the duration changes.
                val seekChanged = ((dirty and 0x380) == 256) or composer.changed(durationSeconds)
                var seekAction = composer.rememberedValue()
                if (seekChanged || seekAction === empty) {
                    seekAction = SeekChangeAction(onSeek, durationSeconds, 0)
                    composer.updateRememberedValue(seekAction)
                }
                // The shifts move enabled's slot bits into the slider's fourth argument slot and
                // onSeekFinished's bits into its fifth.
                @Suppress("UNCHECKED_CAST")
                Sliders.slider(
                    sliderValue, seekAction as (Any?) -> Unit, sliderModifier, enabled, onSeekFinished, sliderColors,
                    interactionSource,
                    Animations.rememberComposableLambda(73133507, SliderThumb(interactionSource, sliderColors, enabled, 0), composer),
                    Animations.rememberComposableLambda(-44503262, SliderTrack(enabled, sliderColors, 0), composer),
                    valueRange, composer,
                    ((dirty shr 6) and 0x1c00) or 0x36180180 or ((dirty shl 3) and 0xe000),
                    0, 128
                )
                val rowModifier = LayoutModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(root, 1.0f), 5.0f, 0.0f, 2)
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.Top, composer, 6)
                val rowHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentCompositionLocalMap()
                val materializedRow = LayoutModifiers.materializeModifier(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(composer, rowPolicy, setMeasurePolicy)
                NodeUpdates.set(composer, rowLocals, setLocalMap)
                CommonHelpers.setCompositeHash(rowHash, composer, setCompositeKeyHash, composer)
                NodeUpdates.set(composer, materializedRow, setModifier)
                val currentTimeColor: Long
                // Enabled bars show the current time in primary text color; disabled ones use
                // secondary text. Both paths open a replace group so the structure matches.
                if (enabled) {
                    composer.startReplaceGroup(1076139712)
                    currentTimeColor = (composer.consume(colorsLocal) as AppColorScheme).primaryText
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1076140066)
                    composer.endGroup(false)
                    currentTimeColor = secondaryText
                }
                // The current time is clamped to the duration, so a position reported past the end
                // reads the same as the total.
                val currentText = formatDuration(if (position > duration) duration else position)
                val typographyLocal = TypographyLocals.localTypography
                val currentStyle = (composer.consume(typographyLocal) as AppTypography).smallBody
                TextViews.text(
                    currentText, TextUtils.withTestTag(root, "LearnWithSongsLyricsCurrentTimeText"), currentTimeColor,
                    null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, currentStyle, composer, 48, 0, 131064
                )
                val totalText = formatDuration(duration)
                val totalStyle = (composer.consume(typographyLocal) as AppTypography).subtitle
                TextViews.text(
                    totalText, TextUtils.withTestTag(root, "LearnWithSongsLyricsTotalDurationText"), secondaryText,
                    null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, totalStyle, composer, 48, 0, 131064
                )
                // The first endGroup closes the time row and the second closes the outer column;
                // removing either would unbalance the node groups.
                composer.endGroup(true)
                composer.endGroup(true)
                usedModifier = root
            } else {
                composer.skipToGroupEnd()
                usedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SongSeekRestart(position, duration, onSeek, onSeekFinished, usedModifier, enabled, changed)
            }
        }

        /**
         * Applies a tint list and mode to the icon's mutated drawable. A stateful list is reduced
         * to one color for the merged state of layout and button, while a non-stateful or null
         * list is applied as is, and a null list clears the tint.
         */
        @JvmStatic
        fun applyIconTint(
            textInputLayout: TextInputLayout,
            iconView: CheckableImageButton,
            tintList: ColorStateList?,
            tintMode: PorterDuff.Mode?
        ) {
            var icon = iconView.getDrawable()
            if (icon != null) {
                icon = icon.mutate()
                // The merge puts the layout's states first and the button's after them, as in
                // tintIconButton; the list's default color is used when nothing matches.
                if (tintList != null && tintList.isStateful()) {
                    val textInputLayoutDrawableState = textInputLayout.getDrawableState()
                    val buttonDrawableState = iconView.getDrawableState()
                    val combinedState =
                        Arrays.copyOf(textInputLayoutDrawableState, textInputLayoutDrawableState.size + buttonDrawableState.size)
                    System.arraycopy(
                        buttonDrawableState,
                        0,
                        combinedState,
                        textInputLayoutDrawableState.size,
                        buttonDrawableState.size
                    )
                    icon.setTintList(
                        ColorStateList.valueOf(
                            tintList.getColorForState(combinedState, tintList.defaultColor)
                        )
                    )
                } else {
                    icon.setTintList(tintList)
                }
                // A null mode leaves the drawable's current tint mode in place.
                if (tintMode != null) {
                    icon.setTintMode(tintMode)
                }
            }
            // The drawable is set again only when mutate() returned a new instance, which avoids
            // redundant setImageDrawable calls.
            if (iconView.getDrawable() !== icon) {
                iconView.setImageDrawable(icon)
            }
        }

        // Positions the sticky header items that belong at the top of the visible range.
        @JvmStatic
        fun arrangeFlexItems(
            layoutInfo: LazyLayoutInfo?,
            firstVisibleIndex: Int,
            lastVisibleIndex: Int,
            items: ArrayList<LazyItem>,
            headerIndices: IntListRef,
            beforeContentPadding: Int,
            layoutWidth: Int,
            layoutHeight: Int,
            isVertical: Boolean,
            itemProvider: (Int) -> LazyItem
        ): List<LazyItem> {
            // Returns an empty list when there is no layout info, no items, or no header indices;
            // items is left untouched in those cases.
            if (layoutInfo != null && !items.isEmpty()) {
                val headerCount = headerIndices.size
                if (headerCount != 0) {
                    val currentHeaders: MutableIntListRef
                    // The scan stops at the first header index past firstVisibleIndex, so it
                    // expects headerIndices in ascending order. Example: headers 0, 5, 12 with
                    // first visible index 7 give current header 5; first visible 0 gives header 0.
                    if (lastVisibleIndex - firstVisibleIndex >= 0 && headerCount != 0) {
                        val range = 0 until headerCount
                        var position = range.first
                        val last = range.last
                        var headerIndex = -1
                        if (position <= last) {
                            while (headerIndices.get(position) <= firstVisibleIndex) {
                                headerIndex = headerIndices.get(position)
                                if (position == last) {
                                    break
                                }
                                position++
                            }
                        }
                        if (headerIndex == -1) {
                            currentHeaders = IntLists.empty
                        } else {
                            currentHeaders = MutableIntListRef(1)
                            currentHeaders.add(headerIndex)
                        }
                    } else {
                        currentHeaders = IntLists.empty
                    }
                    // visibleHeaders collects, in list order, every laid-out item whose index is
                    // one of the header indices.
                    val positioned = ArrayList<LazyItem>()
                    val visibleHeaders = ArrayList<LazyItem>(items.size)
                    val size = items.size
                    for (itemPosition in 0 until size) {
                        val item = items[itemPosition]
                        val index = item.getIndex()
                        val headerValues = headerIndices.values
                        val headerSize = headerIndices.size
                        for (headerPosition in 0 until headerSize) {
                            if (headerValues[headerPosition] == index) {
                                visibleHeaders.add(item)
                                break
                            }
                        }
                    }
                    val currentValues = currentHeaders.values
                    val currentSize = currentHeaders.size
                    // currentHeaders holds at most one index, so at most one sticky header is
                    // positioned.
                    for (currentPosition in 0 until currentSize) {
                        val headerIndex = currentValues[currentPosition]
                        val iterator = items.iterator()
                        var foundPosition = 0
                        while (true) {
                            if (!iterator.hasNext()) {
                                foundPosition = -1
                                break
                            }
                            if (iterator.next().getIndex() == headerIndex) {
                                break
                            }
                            foundPosition++
                        }
                        val header: LazyItem
                        // A header already in items is removed from that list, which changes the
                        // caller's list, and its laid-out offset is used. A header scrolled out of
                        // the list is created through itemProvider and has no offset, marked by
                        // Int.MIN_VALUE.
                        if (foundPosition == -1) {
                            header = itemProvider(headerIndex)
                        } else {
                            header = items.removeAt(foundPosition)
                        }
                        val mainAxisSize = LazyItems.mainAxisSize(header, isVertical)
                        val currentOffset: Int
                        if (foundPosition == -1) {
                            currentOffset = Int.MIN_VALUE
                        } else {
                            val offset = header.offsetOf(0)
                            val axisOffset: Long
                            // Offsets are packed as two 32-bit halves: vertical lists read the low
                            // half, horizontal lists the high half. The same rule applies to the
                            // next header below.
                            if (isVertical) {
                                axisOffset = offset and 0xffffffffL
                            } else {
                                axisOffset = offset shr 32
                            }
                            currentOffset = axisOffset.toInt()
                        }
                        val visibleCount = visibleHeaders.size
                        var visiblePosition = 0
                        var nextHeader: LazyItem?
                        while (true) {
                            if (visiblePosition >= visibleCount) {
                                nextHeader = null
                                break
                            }
                            nextHeader = visibleHeaders[visiblePosition]
                            if (nextHeader.getIndex() != headerIndex) {
                                break
                            }
                            visiblePosition++
                        }
                        val nextOffset: Int
                        if (nextHeader != null) {
                            val offset = nextHeader.offsetOf(0)
                            nextOffset = (if (isVertical) offset and 0xffffffffL else offset shr 32).toInt()
                        } else {
                            nextOffset = Int.MIN_VALUE
                        }
                        // The header sticks at the top edge (minus the leading padding) but is
                        // pushed up by the next header. Example: padding 0, header at -40, size
                        // 50, next header at 30 gives max(0, -40) = 0, then min(0, 30 - 50) = -20.
                        var mainAxisOffset: Int
                        if (currentOffset == Int.MIN_VALUE) {
                            mainAxisOffset = -beforeContentPadding
                        } else {
                            mainAxisOffset = Math.max(-beforeContentPadding, currentOffset)
                        }
                        if (nextOffset != Int.MIN_VALUE) {
                            mainAxisOffset = Math.min(mainAxisOffset, nextOffset - mainAxisSize)
                        }
                        // The header is marked sticky and placed on the main axis at the computed
                        // offset with 0 on the cross axis, using the full layout width and height.
                        header.markAsSticky()
                        header.position(mainAxisOffset, 0, layoutWidth, layoutHeight)
                        positioned.add(header)
                    }
                    return positioned
                }
            }
            return emptyList()
        }

        /**
         * Drains every pending GL error and throws once with all of them. Messages are joined by
         * newlines and the codes are kept in order; no pending error returns without throwing.
         */
        @JvmStatic
        @Throws(GlException::class)
        fun checkGlErrors() {
            val sb = StringBuilder()
            SharedSupport.checkNonNegative(4, "initialCapacity")
            var errorCodes = arrayOfNulls<Any>(4)
            var firstError = true
            var errorCount = 0
            while (true) {
                // glGetError returns one error per call and 0 once none remain, so the loop must
                // keep reading until 0 to clear every flag.
                val error: Int = GLES20.glGetError()
                if (error == 0) break
                if (!firstError) {
                    sb.append('\n')
                }
                // Codes that GLU cannot describe fall back to their hex form.
                var errorString: String? = GLU.gluErrorString(error)
                if (errorString == null) {
                    errorString = "error code: 0x" + Integer.toHexString(error)
                }
                sb.append("glError: ")
                sb.append(errorString)
                val newCount = errorCount + 1
                // The code array starts with room for 4 and grows only when the next error would
                // not fit; its values are copied over when it does.
                val capacity = CapacityMath.expandedCapacity(errorCodes.size, newCount)
                if (capacity > errorCodes.size) {
                    errorCodes = Arrays.copyOf(errorCodes, capacity)
                }
                errorCodes[errorCount] = error
                firstError = false
                errorCount = newCount
            }
            if (!firstError) {
                // The exception carries the error count together with the array, since the array
                // can have unused trailing slots.
                throw GlException(sb.toString(), ImmList.asImmList(errorCount, errorCodes))
            }
        }

        /**
         * Throws GlException with the message and an empty code list whenever the condition is
         * false; true does nothing.
         */
        @JvmStatic
        @Throws(GlException::class)
        fun requireCondition(message: String, condition: Boolean) {
            if (!condition) {
                val emptyList = ArrayImmList.EMPTY
                throw GlException(message, emptyList)
            }
        }

        /**
         * Returns the sign of first minus second through Duration.compareTo: negative when first
         * is earlier, zero when equal, positive when later.
         */
        @JvmStatic
        fun compareDuration(first: MonotonicMark, second: MonotonicMark): Int {
            val difference: Duration = first.minus(second)
            return difference.compareTo(Duration.ZERO)
        }

        /**
         * Counts exercises from the start until the first one whose status is missing or not
         * completed. Example: completed, completed, new, completed gives 2; an empty list or a
         * first status of null gives 0.
         */
        @JvmStatic
        fun countLeadingCompleted(exercises: List<ExerciseDto>): Int {
            val completed = CommonHelpers.newListFor(exercises)
            val iterator = exercises.iterator()
            while (iterator.hasNext()) {
                val exercise = iterator.next()
                val status = exercise.status
                if ((if (status != null) statusFromString(status) else null) !is CompletedLessonStatus) {
                    break
                }
                completed.add(exercise)
            }
            return completed.size
        }

        // Bit 1 of the mask appends the return type, bit 2 prepends the method name.
        @JvmStatic
        fun getJvmSignature(function: FunctionDeclaration, mask: Int): String {
            // Example: a function named foo with mask 3 yields foo, then the mapped parameter
            // types in parentheses, then the mapped return type; mask 0 yields only the
            // parenthesised part.
            val withReturnType = (mask and 1) != 0
            val withName = (mask and 2) != 0
            val builder = StringBuilder()
            if (withName) {
                val name: String
                // Constructors are always named <init>; other functions use their declared name.
                if (function is ConstructorDeclaration) {
                    name = "<init>"
                } else {
                    name = (function as NamedDeclaration).getName().asString()
                }
                builder.append(name)
            }
            builder.append("(")
            // An extension receiver is written as the first parameter, ahead of the value
            // parameters.
            val receiver = function.extensionReceiverParameter()
            if (receiver != null) {
                val type = (receiver as ReceiverParameterImpl).getType()
                builder.append(mapToJvmType(type))
            }
            for (parameter in function.valueParameters()) {
                val type = (parameter as ValueParameterImpl).getType()
                builder.append(mapToJvmType(type))
            }
            builder.append(")")
            if (withReturnType) {
                if (function !is ConstructorDeclaration) {
                    val returnType = function.getReturnType()
                    // A non-nullable Unit return on anything but an accessor writes V. A nullable
                    // Unit, or Unit on an accessor, goes through mapToJvmType like any other type,
                    // and constructors always end in V.
                    if (BuiltinHelper.isOfType(returnType, BuiltinNames.unit)) {
                        val unitReturnType = function.getReturnType()
                        if (!TypeChecks.isMarkedNullable(unitReturnType) && function !is AccessorDeclaration) {
                            builder.append("V")
                        } else {
                            val mappedReturnType = function.getReturnType()
                            builder.append(mapToJvmType(mappedReturnType))
                        }
                    } else {
                        val mappedReturnType = function.getReturnType()
                        builder.append(mapToJvmType(mappedReturnType))
                    }
                } else {
                    builder.append("V")
                }
            }
            return builder.toString()
        }

        /**
         * Builds a lookup key for functions declared directly in a named class: the class plus the
         * signature with name and return type (mask 3). It returns null for hidden callables,
         * callables outside a class, classes with special names, and originals that are not simple
         * functions.
         */
        @JvmStatic
        fun getDescriptorKey(callable: CallableDecl): String? {
            if (!DescriptorNames.isHidden(callable)) {
                val container = callable.containingDeclaration()
                val classDecl: ClassDecl?
                if (container is ClassDecl) {
                    classDecl = container
                } else {
                    classDecl = null
                }
                if (classDecl != null && !classDecl.getName().special) {
                    val original = callable.original()
                    val function: SimpleFunctionDecl?
                    if (original is SimpleFunctionDecl) {
                        function = original
                    } else {
                        function = null
                    }
                    if (function != null) {
                        return SignatureBuilder.signature(classDecl, getJvmSignature(function, 3))
                    }
                }
            }
            return null
        }

        /**
         * Maps integer codes to scale types; 4 and every unlisted value, including negatives, give
         * CENTER.
         */
        @JvmStatic
        fun toScaleType(value: Int): ImageView.ScaleType =
            when (value) {
                0 -> ImageView.ScaleType.FIT_XY
                1 -> ImageView.ScaleType.FIT_START
                2 -> ImageView.ScaleType.FIT_CENTER
                3 -> ImageView.ScaleType.FIT_END
                5 -> ImageView.ScaleType.CENTER_CROP
                6 -> ImageView.ScaleType.CENTER_INSIDE
                else -> ImageView.ScaleType.CENTER
            }
    }
}
