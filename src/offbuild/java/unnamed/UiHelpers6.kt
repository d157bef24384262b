/*
 * Gathers unrelated top-level helpers: list formatting, OpenGL texture setup and error checks,
 * color and theme lookup, a line-based codec for cached responses, credential error mapping,
 * annotation proxies, a depth-first graph walk and a set of Compose UI functions. The graph
 * helpers form one chain: anyReachable and dfsTraverse call dfsVisit, which recurses through a
 * NeighborProvider and reports to a DfsVisitor, and null arguments are reported through
 * throwIllegalArgument by parameter index. writeResponse and readResponse share one text format
 * and must change together. Most Compose functions open a restart group, fold per-parameter change
 * flags into a dirty mask, then either emit nodes or skip to the group end, and finally register a
 * restart block that calls them again with the same arguments.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.drawable.Icon
import android.opengl.GLES20
import android.opengl.GLException
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import androidx.core.graphics.drawable.IconCompat
import androidx.work.impl.WorkDatabase
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import org.json.JSONObject

/**
 * Puts ", " between elements, and null elements print as "null", so [1, null, "a"] gives "1, null,
 * a" and an empty list gives an empty string.
 */
public fun ArrayList<*>.joinWithCommas(): String {
    val result = StringBuilder()
    result.append("")
    var count = 0
    for (element in this) {
        // The pre-increment makes count 1 for the first element, so the separator goes before
        // every element except the first.
        if (++count > 1) result.append(", ")
        result.append(element?.toString())
    }
    result.append("")
    return result.toString()
}

/**
 * Copies into a HashSet sized to the list, so duplicates collapse and order is lost; [1, 1, 2]
 * gives {1, 2}.
 */
public fun ArrayList<*>.listToSet(): HashSet<Any?> {
    return toCollection(HashSet<Any?>(size))
}

/**
 * Creates one texture name and leaves it bound to textureTarget, with linear min and mag filtering
 * and clamp-to-edge wrapping on both axes; the GL calls need a current GL context on the calling
 * thread.
 */
public fun createTexture(textureTarget: Int): Int {
    val textures = IntArray(1)
    GLES20.glGenTextures(1, textures, 0)
    val texId = textures[0]
    GLES20.glBindTexture(textureTarget, texId)
    GLES20.glTexParameterf(textureTarget, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR.toFloat())
    GLES20.glTexParameterf(textureTarget, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
    GLES20.glTexParameterf(textureTarget, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE.toFloat())
    GLES20.glTexParameterf(textureTarget, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE.toFloat())
    // Any GL error raised by the setup calls surfaces here as an exception tagged
    // "generateTexture", so a texture id is returned only when no error flag was reported.
    checkGlError("generateTexture")
    return texId
}

/**
 * Yields null when the theme attribute does not resolve; a resolved TypedValue goes through
 * getColorFromValue, which picks between a color resource and an inline color.
 */
public fun getColorFromAttribute(context: Context, attr: Int): Int? {
    return DfsVisitor.resolveThemeAttribute(context.theme, attr)?.let { getColorFromValue(context, it) }
}

/**
 * Returns the lazily created icon that matches the category subtype, so each subtype gets the same
 * icon instance every time.
 */
public fun selectStyle(category: RecommendedCategory): IconVector? {
    val style = when (category) {
        is SimilarCategory -> SimilarCategoryIcon.lazyIcon.value
        is RecommendedOnlyCategory -> RecommendedCategoryIcon.lazyIcon.value
        is PackagesCategory -> PackagesCategoryIcon.lazyIcon.value
        is SingleClassCategory -> SingleClassCategoryIcon.lazyIcon.value
        else -> {
            // The null after this is reached only if throwNoWhenBranch returns.
            WhenErrors.throwNoWhenBranch()
            null
        }
    } as IconVector?
    return style
}

/**
 * Reports whether any node reachable from collection satisfies predicate, by running dfsTraverse
 * with an AnyMatchHandler built from the predicate and a one-element found array, and casting the
 * visitor's result to Boolean?.
 */
public fun anyReachable(
  collection: List<*>?,
  nodeToNeighbors: NeighborProvider,
  predicate: ((Any?) -> Boolean)?
): Boolean? {
  if (collection == null) {
    // Index 7 names parameter "nodes" of "ifAny"; throwIllegalArgument always throws, so the
    // NullPointerException is never reached and only ends the branch, which lets collection be
    // used as non-null below.
    throwIllegalArgument(7)
    throw NullPointerException()
  }
  if (predicate == null) {
    // Index 9 names parameter "predicate" of "ifAny".
    throwIllegalArgument(9)
    throw NullPointerException()
  }
  val found = BooleanArray(1)
  // The cast turns a null result into null; a result of another type would throw
  // ClassCastException.
  return dfsTraverse(collection, nodeToNeighbors, AnyMatchHandler(predicate, found)) as Boolean?
}

/**
 * Converts the color to CIE XYZ and reports whether its relative luminance (Y) is above one half.
 */
public fun isDarkColor(color: Int): Boolean {
    // An int of 0 returns false before any conversion runs.
    if (color == 0) {
        return false
    }
    // The three-slot scratch array is taken from ColorMath.tempArray and is created and stored
    // there only on first use, so later calls reuse it instead of allocating.
    val cache = ColorMath.tempArray
    var tempXYZ = cache.get() as DoubleArray?
    if (tempXYZ == null) {
        tempXYZ = DoubleArray(3)
        cache.set(tempXYZ)
    }
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)
    if (tempXYZ.size != 3) {
        Failures.invalidArgument("outXyz must have a length of 3.")
        return false
    }
    // Each channel is linearised with the sRGB transfer curve: values under 0.04045 are divided by
    // 12.92, the rest become ((c + 0.055) / 1.055)^2.4; a channel of 128 gives 0.502 and then
    // about 0.216.
    var sr = red / 255.0
    sr = if (sr < 0.04045) sr / 12.92 else Math.pow((sr + 0.055) / 1.055, 2.4)
    var sg = green / 255.0
    sg = if (sg < 0.04045) sg / 12.92 else Math.pow((sg + 0.055) / 1.055, 2.4)
    var sb = blue / 255.0
    sb = if (sb < 0.04045) sb / 12.92 else Math.pow((sb + 0.055) / 1.055, 2.4)
    // Linear RGB goes to XYZ scaled to 0..100; the Y row weights red 0.2126, green 0.7152 and blue
    // 0.0722, so green dominates the luminance.
    tempXYZ[0] = (0.1805 * sb + (0.3576 * sg + 0.4124 * sr)) * 100.0
    tempXYZ[1] = (0.0722 * sb + (0.7152 * sg + 0.2126 * sr)) * 100.0
    tempXYZ[2] = (sb * 0.9505 + (sg * 0.1192 + sr * 0.0193)) * 100.0

    // Y / 100 is relative luminance in 0..1: white gives 100 and returns true, opaque black gives
    // 0 and returns false, and gray 128 on all channels gives about 0.216 and returns false. Alpha
    // plays no part.
    return (tempXYZ[1] / 100) > 0.5
}

public fun isInBuiltinSet(descriptor: ReflectDescriptor): Boolean {
    // Both checks must pass; a descriptor with no class id produces null, so the membership test
    // then looks for null in BuiltinClassIds.names.
    return DescriptorChecks.isBuiltIn(descriptor) &&
        DescriptorLookup.classIdOrNull(descriptor)?.toFqName() in BuiltinClassIds.names
}

/**
 * Scales textColor's alpha by alphaFactor, rounds it and composites the result over
 * backgroundColor; an alpha of 200 with a factor of 0.5 becomes 100 before blending.
 */
public fun withAlphaFactor(alphaFactor: Float, backgroundColor: Int, textColor: Int): Int {
    val alpha = Color.alpha(textColor)
    return ColorMath.compositeColors(ColorMath.setAlphaComponent(textColor, Math.round(alpha * alphaFactor)), backgroundColor)
}

/**
 * Get the [String] linked to the [key].
 * @return the [String] stored under [key], or null if there is no association, the association is null or the string is empty.
 */
public fun optNonEmptyString(key: String, json: JSONObject): String? {
    // JSONObject.isNull is true for a missing key and for an explicit JSON null, so both return
    // null; a present but empty string also returns null through takeIf.
    return if (!json.isNull(key)) {
        json.optString(key).takeIf { it.isNotEmpty() }
    } else {
        null
    }
}

/** Reads an entry in the line format written by [writeResponse]. */
public fun ByteReader.readResponse(): CachedResponseEntry? {
    // The first three lines are, in the order writeResponse writes them, the status code, the sent
    // time and the received time; a non-numeric line makes toInt or toLong throw
    // NumberFormatException.
    val code = readLineStrict(Long.MAX_VALUE).toInt()
    val sentAtMillis = readLineStrict(Long.MAX_VALUE).toLong()
    val receivedAtMillis = readLineStrict(Long.MAX_VALUE).toLong()

    val headers = LinkedHashMap<String, MutableList<String>>()
    // This counts header lines, one per value and not one per distinct name, matching the sum
    // writeResponse computes; a count of 0 or less reads no header lines.
    val headerLimit = readLineStrict(Long.MAX_VALUE).toInt()

    for (index in 0..<headerLimit) {
        val line = readLineStrict(Long.MAX_VALUE)
        // The split is at the first colon, so values that contain colons stay whole:
        // "Location:a:b" gives the key "location" and the value "a:b".
        val separator = line.indexOf(':')
        if (separator == -1) {
            // A line without a colon stops the read; null is returned only if invalidInput
            // returns.
            Failures.invalidInput("Unexpected header: $line")
            return null
        }
        val key = line.substring(0, separator).trim()
        // Only the key is trimmed, not the value; writeResponse puts no space after the colon, so
        // written values read back unchanged.
        val value = line.substring(separator + 1)

        // Names are lowercased and repeated names collect into one list in read order, so "Vary:a"
        // and "vary:b" become vary = [a, b]; LinkedHashMap keeps names in first-seen order.
        headers.getOrPut(key.lowercase()) { mutableListOf() }.add(value)
    }

    return CachedResponseEntry(
        code,
        sentAtMillis,
        receivedAtMillis,
        HeaderMap(MapCopies.toMap(headers)),
        null,
        null
    )
}

public fun getColorFromValue(context: Context, value: TypedValue): Int {
    // A non-zero resourceId means the value points at a color resource, which context.getColor
    // resolves; otherwise data already holds the color int.
    return if (value.resourceId != 0) {
        context.getColor(value.resourceId)
    } else {
        value.data
    }
}

public fun ReflectDescriptor.qualifyName(declarationName: String): String {
    // When the descriptor's FqName maps to a Java class id, that class's internal name is used;
    // otherwise TypeMapping computes one with the default configuration.
    val classId = JavaClassMapping.mapToJavaClassId(DescriptorLookup.fqNameOf(this).toSafe())
    val packageName = if (classId != null) {
        JvmNames.fromClassId(classId).toInternalName()
    } else {
        TypeMapping.computeInternalName(this, TypeMappingConfigurations.DEFAULT)
    }
    // The name is appended after a dot, so the internal name "a/b/C" and the declaration "foo"
    // give "a/b/C.foo".
    return "${packageName}.$declarationName"
}

public val RecommendedCategory.stringResId: Int
  get() =
    when (this) {
        is SimilarCategory -> R.string.category_similar_description
        is RecommendedOnlyCategory -> R.string.category_recommended_description
        is PackagesCategory -> R.string.category_packages_description
        is SingleClassCategory -> R.string.category_single_class_description
        else -> {
            WhenErrors.throwNoWhenBranch()
            0
        }
    }

public fun PriceBadgeConfig.buildPriceBadge(quantity: Int?): PriceBadge? {
    // Only the type "discount" sets this flag, and the flag selects the discount style below.
    val hasQuantity = type == "discount"
    val style = when {
      // "discount" selects the discount style and "custom" the custom style; any other type leaves
      // style null, so components and the badge end up null.
      hasQuantity -> DiscountBadgeStyle.INSTANCE
      type == "custom" -> CustomBadgeStyle.INSTANCE
      else -> null
    }
    val components = when {
      // A discount badge formats label with quantity as its only argument; if quantity is null,
      // components stay null and the badge is dropped, so type "discount" with a null quantity
      // returns null.
      style == DiscountBadgeStyle.INSTANCE && quantity != null ->
        TextComponents.withArguments(TextConversions.toTextComponents(label), listOf(quantity))
      // A custom badge uses label as it is and ignores quantity.
      style == CustomBadgeStyle.INSTANCE -> TextConversions.toTextComponents(label)
      else -> null
    }
    // The placement strings "default", "top" and "inside" map to fixed positions; any other
    // placement gives null and drops the badge.
    val position = when (placement) {
      "default" -> DefaultBadgePosition.INSTANCE
      "top" -> TopBadgePosition.INSTANCE
      "inside" -> InsideBadgePosition.INSTANCE
      else -> null
    }
    // A badge is built only when both a position and text components exist; bgColor is passed
    // through unchanged.
    return if (position != null && components != null) {
        PriceBadge(position, components, bgColor)
    } else {
        null
    }
}

public fun IconCompat.platformIcon(context: Context?): Icon? {
    // mType chooses the conversion: -1 returns the wrapped Icon, 1 uses a bitmap, 2 a resource, 3
    // byte data, 4 a content URI, and 5 and 6 adaptive bitmaps. Any other value fails with
    // "Unknown type".
    val type = mType
    val icon: Icon =
      when (type) {
        -1 -> return mObj1 as Icon

        1 -> Icon.createWithBitmap(mObj1 as Bitmap)

        2 -> {
          val resPackage: String
          if (type == -1) {
            resPackage = (mObj1 as Icon).resPackage
          } else {
            if (type != 2) {
              StateErrors.throwStateError(this, "called getResPackage() on ")
              return null
            }
            // A non-empty mString1 overrides the package; otherwise the package is the part of the
            // mObj1 string before the first colon, so "pkg:drawable/icon" gives "pkg".
            val packageOverride = mString1
            resPackage = if (packageOverride != null && !TextUtils.isEmpty(packageOverride)) {
              mString1
            } else {
              (mObj1 as String).split(":")[0]
            }
          }
          // mInt1 is the resource id, looked up inside resPackage.
          Icon.createWithResource(resPackage, mInt1)
        }

        // mInt1 and mInt2 are the offset and the length into the byte array, as
        // Icon.createWithData expects.
        3 -> Icon.createWithData(mObj1 as ByteArray, mInt1, mInt2)

        4 -> Icon.createWithContentUri(mObj1 as String)

        5 -> Icon.createWithAdaptiveBitmap(mObj1 as Bitmap)

        6 -> {
          // From API 30 the icon is built straight from the URI. Older versions need a Context to
          // open the stream and decode a Bitmap, and they fail when the Context is missing or the
          // stream is null.
          if (Build.VERSION.SDK_INT >= 30) {
            IconApi30.createWithAdaptiveBitmapContentUri(uri)
          } else if (context != null) {
            val stream = getUriInputStream(context)
            if (stream != null) {
              // use closes the stream after decoding, and also when decodeStream throws.
              Icon.createWithAdaptiveBitmap(stream.use { BitmapFactory.decodeStream(it) })
            } else {
              StateErrors.throwStateErrorFor(uri, "Cannot load adaptive icon from uri: ")
              return null
            }
          } else {
            WhenErrors.throwArgumentErrorFor(uri, "Context is required to resolve the file uri of the icon: ")
            return null
          }
        }

        else -> {
          Failures.invalidArgument("Unknown type")
          return null
        }
      }
    val tintList = mTintList
    // The tint list is applied only when it is set, and the tint mode only when it differs from
    // DEFAULT_TINT_MODE.
    if (tintList != null) {
      icon.setTintList(tintList)
    }
    val tintMode = mTintMode
    if (tintMode != IconCompat.DEFAULT_TINT_MODE) {
      icon.setTintMode(tintMode)
    }
    return icon
}

public fun createGetCredentialException(errorMessage: CharSequence?, type: String): CredentialRetrievalException {
    // Each known platform or library type string maps to a fixed exception subclass or to a
    // generic exception with a fixed integer code; cancellation and no-credential errors get their
    // own classes.
    return when (type) {
        "android.credentials.GetCredentialException.TYPE_UNKNOWN" -> GenericCredentialException(errorMessage, 3)
        "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION" -> GenericCredentialException(errorMessage, 4)
        "android.credentials.GetCredentialException.TYPE_INTERRUPTED" -> GenericCredentialException(errorMessage, 1)
        "android.credentials.GetCredentialException.TYPE_USER_CANCELED" -> CredentialCancelledException(errorMessage)
        "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL" -> NoCredentialFoundException(errorMessage)
        "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION" ->
            GenericCredentialException(errorMessage, 2)
        else -> {
            // The match is by substring, so any type string that contains the DOM exception prefix
            // lands in this branch.
            if (type.contains("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION", false)) {
                val message = errorMessage?.toString()
                try {
                    if (!type.contains("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION", false)) {
                        throw ClassParsingFailure()
                    }
                    // createDomException builds the exception from the full type string; if it
                    // throws ClassParsingFailure, the catch falls back to a generic exception that
                    // keeps the raw type and the message.
                    SharedConverters.createDomException(type, message)
                } catch (e: ClassParsingFailure) {
                    GenericCredentialException(message, type)
                }
            } else {
                // A type that matches nothing is wrapped with its raw type string, so it is not
                // lost.
                GenericCredentialException(errorMessage, type)
            }
        }
    }
}

public fun localizeOffer(template: OfferTemplate, language: String): LocalizedOffer {
    // Resolves every text of the template's content for one language and copies the non-text
    // fields unchanged. The optional subtitle, secondary price label and secondary button stay
    // null when their source is null.
    val content = template.content
    val title = SharedConverters.resolveText(content.title, language)
    val subtitleSource = content.subtitle
    val subtitle = if (subtitleSource != null) SharedConverters.resolveText(subtitleSource, language) else null
    val featureSources = content.features
    // Features and buttons are sized up front from their source collections and filled in source
    // order, so their order is kept.
    val features = ArrayList<LocalizedText>(CollectionSizes.collectionSizeOrDefault(featureSources, 10))
    for (feature in featureSources) {
        features.add(SharedConverters.resolveText(feature, language))
    }
    val identifier = content.identifier
    val variant = content.variant
    val buttonSources = content.buttons
    val buttons = ArrayList<LocalizedButton>(CollectionSizes.collectionSizeOrDefault(buttonSources, 10))
    for (button in buttonSources) {
        buttons.add(ButtonLocalizer.localize(button, language))
    }
    // Price labels come from a language-keyed map through LanguageMaps.pick, not through
    // SharedConverters.resolveText.
    val priceLabel = LanguageMaps.pick(language, content.priceLabels)
    val secondaryLabels = content.secondaryPriceLabels
    val secondaryPriceLabel = if (secondaryLabels != null) LanguageMaps.pick(language, secondaryLabels) else null
    val highlightIndex = content.highlightIndex
    val showsTrial = content.showsTrial
    val showsClose = content.showsClose
    val footer = SharedConverters.resolveText(content.footer, language)
    val disclaimer = SharedConverters.resolveText(content.disclaimer, language)
    val secondarySource = content.secondaryButton
    val secondaryButton = if (secondarySource != null) ButtonLocalizer.localize(secondarySource, language) else null
    val primaryButton = ButtonLocalizer.localize(content.primaryButton, language)
    val isPreview = template.isPreview
    // The arguments are positional, so their order must match the LocalizedOffer constructor when
    // either changes.
    return LocalizedOffer(
        title, subtitle, features, identifier, variant, buttons, priceLabel, secondaryPriceLabel,
        highlightIndex, showsTrial, showsClose, footer, disclaimer, secondaryButton, primaryButton, isPreview
    )
}

public fun CachedResponseEntry.writeResponse(sink: ByteWriter) {
    // Writes the format readResponse parses: code, sent time and received time, then the number of
    // header lines, then one "name:value" line per value, each line ending in '\n'.
    sink.writeDecimalLong(code.toLong())
    sink.writeByte('\n'.code)

    sink.writeDecimalLong(sentAtMillis)
    sink.writeByte('\n'.code)

    sink.writeDecimalLong(receivedAtMillis)
    sink.writeByte('\n'.code)

    val entries = headers.map.entries
    var numberOfLines = 0
    // The count sums values, not names: Content-Type = [a] and Vary = [x, y] give 3, followed by
    // three header lines.
    for ((_, values) in entries) {
        numberOfLines += values.size
    }

    sink.writeDecimalLong(numberOfLines.toLong())
    sink.writeByte('\n'.code)

    for ((name, values) in entries) {
        for (value in values) {
            // Names are written as stored, with no space after the colon; readResponse lowercases
            // names, so a round trip normalises their case.
            sink.writeUtf8(name)
            sink.writeUtf8(":")
            sink.writeUtf8(value)
            sink.writeByte('\n'.code)
        }
    }
}

/** Reports a null argument of the DFS helpers, identified by its parameter index. */
public fun throwIllegalArgument(parameter: Int) {
    // Slot 0 gets the parameter name, slot 1 the class path and slot 2 the method, which
    // String.format fills into the message; index 22, for example, gives "Argument for @NotNull
    // parameter 'current' of kotlin/reflect/jvm/internal/impl/utils/DFS.doDfs must not be null".
    val args = arrayOfNulls<Any>(3)
    when (parameter) {
        1, 5, 8, 11, 15, 18, 21, 23 -> args[0] = "neighbors"
        2, 12, 16, 19, 24 -> args[0] = "visited"
        3, 6, 13, 25 -> args[0] = "handler"
        9 -> args[0] = "predicate"
        10, 14 -> args[0] = "node"
        22 -> args[0] = "current"
        else -> args[0] = "nodes"
    }
    args[1] = "kotlin/reflect/jvm/internal/impl/utils/DFS"
    when (parameter) {
        7, 8, 9 -> args[2] = "ifAny"
        10, 11, 12, 13, 14, 15, 16 -> args[2] = "dfsFromNode"
        17, 18, 19, 20, 21 -> args[2] = "topologicalOrder"
        22, 23, 24, 25 -> args[2] = "doDfs"
        else -> args[2] = "dfs"
    }
    // The function always throws, so callers can treat every path after it as unreachable.
    throw IllegalArgumentException(
        String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
    )
}

public fun WaveformBars(
  session: PlaybackSession?,
  modifier: Modifier?,
  barCount: Int,
  style: BarStyle?,
  composer: Composer,
  changed: Int
) {
    // Draws bars for the session by handing WaveformSamples a bar-drawing lambda built from
    // modifier, style and the colors read from BarColorDefaults in this pass.
    composer.startRestartGroup(-997084710)
    val colors = BarColorDefaults.value
    WaveformSamples(
        session,
        barCount,
        ComposeRuntimeHelpers.composableLambda(composer, 1293553720, WaveformBarsContent(modifier, style, colors, 1)),
        composer,
        24584
    )
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block captures the colors read in this pass together with the arguments.
        scope.updateBlock = WaveformBarsRestart(session, modifier, barCount, style, colors, changed)
    }
}

public fun WaveformSamples(
  session: PlaybackSession?,
  barCount: Int,
  content: (Any?, Any?, Any?) -> Any?,
  composer: Composer,
  changed: Int
) {
    // Keeps a PlaybackObserver, a WaveAnalyzer and a FloatArray state of barCount samples in
    // composition and passes the current samples to content. The observer and the analyzer are
    // rebuilt whenever session changes, and the sample array whenever session or barCount changes,
    // starting as barCount zeros.
    composer.startRestartGroup(-307552142)
    composer.startReplaceableGroup(924138521)
    // Remembered values are read back by their position in the composition, so these three
    // remember blocks must keep their order and their group keys.
    val sessionChanged = composer.changed(session)
    var observer = composer.rememberedValue()
    val emptySlot = ComposerDefaults.empty
    if (sessionChanged || observer === emptySlot) {
        observer = PlaybackObserver()
        composer.updateRememberedValue(observer)
    }
    val playbackObserver = observer as PlaybackObserver
    composer.endGroup(false)
    composer.startReplaceableGroup(924140887)
    val analyzerKeyChanged = composer.changed(session)
    var analyzer = composer.rememberedValue()
    if (analyzerKeyChanged || analyzer === emptySlot) {
        analyzer = WaveAnalyzer()
        composer.updateRememberedValue(analyzer)
    }
    val waveAnalyzer = analyzer as WaveAnalyzer
    composer.endGroup(false)
    val levels = waveAnalyzer.levels
    composer.startReplaceableGroup(924144437)
    // The barCount slot of changed (bits 4 to 6) decides the rebuild: with the slot unset (0) the
    // composer compares barCount itself, with a caller-reported change (0x20) the array is
    // rebuilt, and with 0x10 or 0x30 the old array is kept unless session changed.
    val samplesChanged = composer.changed(session) or
        ((((changed and 0x70) xor 0x30) > 32 && composer.changed(barCount)) || (changed and 0x30) == 32)
    var samples = composer.rememberedValue()
    if (samplesChanged || samples === emptySlot) {
        samples = ComposeRuntimeHelpers.mutableStateOf(FloatArray(barCount))
        composer.updateRememberedValue(samples)
    }
    val sampleState = samples as FloatArrayState
    composer.endGroup(false)
    // The disposable effect and the launched effects are keyed on session, and the sample updater
    // also on barCount, so they restart whenever the remembered objects above are rebuilt.
    ComposeSupport.disposableEffect(session, SessionListenerEffect(session, playbackObserver, waveAnalyzer, 0), composer)
    ComposeSupport.launchedEffect(composer, session, ObserverCollectEffect(playbackObserver, waveAnalyzer, null, 0))
    ComposeSupport.launchedEffect(composer, session, AnalyzerCollectEffect(playbackObserver, waveAnalyzer, null, 3))
    ComposeSupport.launchedEffectWithKeys(session, barCount, SampleUpdateEffect(barCount, levels, sampleState, null), composer)
    // content receives the FloatArray held by the sample state at this pass.
    content.invoke(sampleState.value as FloatArray, composer, ((changed shr 9) and 0x70) or 8)
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = WaveformSamplesRestart(session, barCount, content, changed)
    }
}

public fun createBlurMask(radius: Float): BlurMaskFilter {
    // BlurMaskFilter with Blur.NORMAL blurs both inside and outside the shape's edge by radius.
    return BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
}

public fun QuizCardNavigation(
  isCorrectAnswerInDeck: Boolean,
  onCancelClick: () -> Unit,
  onAddToDeckClick: () -> Unit,
  content: Composer,
  changed: Int
) {
    // Lays out a full-width row with two equal-weight buttons, cancel and add-to-deck, separated
    // by a 1 dp spacer; the cancel button's last argument is !isCorrectAnswerInDeck and the add
    // button's is always false.
    content.startRestartGroup(1546889020)
    // dirty holds a three-bit slot per parameter: 2 or 4 for isCorrectAnswerInDeck, 16 or 32 for
    // onCancelClick and 128 or 256 for onAddToDeckClick, where the higher value means changed.
    val dirty = changed or (if (content.changedBoolean(isCorrectAnswerInDeck)) 4 else 2) or
        (if (content.changedInstance(onCancelClick)) 32 else 16) or
        (if (content.changedInstance(onAddToDeckClick)) 256 else 128)
    // The second argument is false only when bit 0 is clear and every slot holds its unchanged
    // flag, 2 | 16 | 128 = 146; that is the case that can reach skipToGroupEnd.
    if (content.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val empty = Modifier
        val padded = LayoutModifiers.paddingWithDefaults(
            TextSupport.testTag(empty, "QuizCardDomanNavigationContainer"), 10.0f, 0.0f, 2)
        val modifier = SizeModifiers.wrapContentHeight(SizeModifiers.fillMaxWidth(padded, 1.0f), null, 3)
        val box = RowPolicies.rowMeasurePolicy(Arrangement.Start, Alignment.Top, content, 0)
        val keyHash = content.compoundKeyHash.hashCode()
        val localMap = content.currentCompositionLocalMap()
        val materialized = LayoutModifiers.materializeModifier(content, modifier)
        // A reusable node is opened here, created on first composition while inserting and reused
        // after that, and it is closed by the endGroup(true) at the end of the branch.
        content.startReusableNode()
        if (content.inserting) {
            content.createNode(UiNodeFactory.constructor)
        } else {
            content.useNode()
        }
        // The row's measure policy, composition locals, key hash and modifier are set on the node
        // before any of its children are emitted.
        NodeUpdater.set(content, box, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(content, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(content, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.applyCompositeKeyHash(content)
        NodeUpdater.set(content, materialized, ComposeUiNode.SetModifier)
        val cancelModifier = SizeModifiers.fillMaxWidth(empty, 1.0f)
        if (!(1.0f > 0.0)) {
            LayoutPreconditions.fail("invalid weight; must be greater than zero")
        }
        // Shifting left by 3 moves the onCancelClick slot (bits 4 to 6) into 0x380, the same bits
        // the onAddToDeckClick slot already occupies in the second button call.
        QuizCancelButton.Content(
            (dirty shl 3) and 0x380,
            content,
            cancelModifier.then(WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)),
            onCancelClick,
            !isCorrectAnswerInDeck
        )
        LayoutModifiers.spacer(content, SizeModifiers.width(empty, 1.0f))
        val addModifier = SizeModifiers.fillMaxWidth(empty, 1.0f)
        if (!(1.0f > 0.0)) {
            LayoutPreconditions.fail("invalid weight; must be greater than zero")
        }
        QuizAddToDeckButton.Content(
            dirty and 0x380,
            content,
            addModifier.then(WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)),
            onAddToDeckClick,
            false
        )
        content.endGroup(true)
    } else {
        content.skipToGroupEnd()
    }
    val scope = content.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = QuizNavigationRestart(changed, 0, onCancelClick, onAddToDeckClick, isCorrectAnswerInDeck)
    }
}

/**
 * Option selector box
 */
public fun ChangeLevelSheet(
  state: ChangeLevelBottomSheetState,
  onEvent: (Any?) -> Unit,
  content: Composer,
  changed: Int
) {
    // Builds a full-width column on the theme background: a 24 dp close icon at the top end, the
    // sheet title, a 20 dp gap, the level list and a spacer as tall as the navigation bar inset.
    content.startRestartGroup(1862458070)
    // The slots are 2 or 4 for state and 16 or 32 for onEvent; the mask 0x13 equals 18 only when
    // both are unchanged.
    val dirty = changed or (if (content.changed(state)) 4 else 2) or (if (content.changedInstance(onEvent)) 32 else 16)
    if (content.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val bodyText = Modifier
        val surface = LayoutModifiers.paddingWithDefaults(
            Backgrounds.background(
                SizeModifiers.fillMaxWidth(bodyText, 1.0f),
                (content.consume(AppColors.localColors) as AppColorScheme).background,
                Backgrounds.rectangleShape
            ),
            0.0f, 20.0f, 1
        )
        val col = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, content, 0)
        val keyHash = content.compoundKeyHash.hashCode()
        val localMap = content.currentCompositionLocalMap()
        val materialized = LayoutModifiers.materializeModifier(content, surface)
        content.startReusableNode()
        val inserting = content.inserting
        val nodeConstructor = UiNodeFactory.constructor
        if (inserting) {
            content.createNode(nodeConstructor)
        } else {
            content.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(content, col, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(content, localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(content, keyHash, setKeyHash)
        NodeUpdater.applyCompositeKeyHash(content)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(content, materialized, setModifier)
        val text = LayoutModifiers.paddingWithDefaults(bodyText, 20.0f, 0.0f, 2)
        val sobRecommendedWording = Alignment.End
        val textModifier = SizeModifiers.size(text.then(HorizontalAlignModifier(sobRecommendedWording)), 24.0f)
        // The box that holds the close icon is a nested node, opened and filled in the same order
        // as the column above it.
        val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
        val boxKeyHash = content.compoundKeyHash.hashCode()
        val boxLocalMap = content.currentCompositionLocalMap()
        val boxModifier = LayoutModifiers.materializeModifier(content, textModifier)
        content.startReusableNode()
        if (content.inserting) {
            content.createNode(nodeConstructor)
        } else {
            content.useNode()
        }
        NodeUpdater.set(content, boxPolicy, setMeasurePolicy)
        NodeUpdater.set(content, boxLocalMap, setLocalMap)
        ComposeShortcuts.setCompositeKeyHash(boxKeyHash, content, setKeyHash, content)
        NodeUpdater.set(content, boxModifier, setModifier)
        val closeIcon = SizeModifiers.size(BoxScopeHolder.INSTANCE.align(bodyText, Alignment.TopEnd), 24.0f)
        val icon = ActionIcon.lazyIcon.value as IconVector
        // eventChanged equal to 32 means onEvent changed. Every callback wrapping it is then
        // rebuilt, and otherwise the remembered instances keep their identity across
        // recompositions.
        val eventChanged = dirty and 0x70
        var onClose = content.rememberedValue()
        val emptySlot = ComposerDefaults.empty
        if (eventChanged == 32 || onClose === emptySlot) {
            // The close action wraps onEvent in an IndexedCallback.
            onClose = IndexedCallback(23, onEvent)
            content.updateRememberedValue(onClose)
        }
        ComposeSupport.iconButton(icon, closeIcon, false, false, 0.0f, false, null, onClose as () -> Unit, content, 0, 124)
        ComposeSnippets.endNodeThenSpacer(content, true, bodyText, 20.0f, content)
        val itemLabel = LayoutModifiers.paddingWithDefaults(bodyText, 20.0f, 0.0f, 2)
        TextComposables.text(
            StringLookup.stringResource(R.string.choose_level_bottom_sheet_dialog_title, content),
            itemLabel, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
            (content.consume(TypographyLocals.localTypography) as AppTypography).title,
            content, 48, 0, 131068
        )
        LayoutModifiers.spacer(content, SizeModifiers.height(bodyText, 20.0f))
        var onSelect = content.rememberedValue()
        if (eventChanged == 32 || onSelect === emptySlot) {
            // The select and confirm callbacks passed to LevelOptions both wrap onEvent in a
            // LevelCallback, each with its own integer argument.
            onSelect = LevelCallback(2, onEvent)
            content.updateRememberedValue(onSelect)
        }
        val selected = onSelect as (Any?) -> Unit
        var onConfirm = content.rememberedValue()
        if (eventChanged == 32 || onConfirm === emptySlot) {
            onConfirm = LevelCallback(3, onEvent)
            content.updateRememberedValue(onConfirm)
        }
        // dirty and 0xe passes on only the state slot, since state is also LevelOptions' first
        // parameter.
        LevelOptions(state, selected, onConfirm as (Any?) -> Unit, content, dirty and 0xe)
        LayoutModifiers.spacer(content, InsetsModifiers.insetsHeight(bodyText, InsetsModifiers.navigationInsets))
        content.endGroup(true)
    } else {
        content.skipToGroupEnd()
    }
    val scope = content.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SheetRestart(state, changed, 27, onEvent)
    }
}

public fun LevelOptions(
  state: ChangeLevelBottomSheetState,
  selected: (Any?) -> Unit,
  onAlertToClose: (Any?) -> Unit,
  content: Composer,
  changed: Int
) {
    // Lists the levels of state.courseLevels, one row each, with a divider between neighbours,
    // then a 20 dp gap and a full-width confirm button.
    val items = state.courseLevels
    content.startRestartGroup(-1590176536)
    val dirty = changed or (if (content.changed(state)) 4 else 2) or
        (if (content.changedInstance(selected)) 32 else 16) or
        (if (content.changedInstance(onAlertToClose)) 256 else 128)
    // The slots are state (2 or 4), selected (16 or 32) and onAlertToClose (128 or 256); 146 is
    // the all-unchanged pattern.
    if (content.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        content.startReplaceGroup(848712372)
        val size = items.size
        val modifier = Modifier
        val emptySlot = ComposerDefaults.empty
        for (index in 0 until size) {
            val level = items[index] as CourseLevel
            // A row counts as selected when its level equals state.selectedLevel, so at most the
            // rows equal to it are marked.
            val isSelected = level == state.selectedLevel
            // A row's click lambda is rebuilt when the selected callback changed or when this
            // position now holds a different level instance, so a row does not keep a stale level.
            val shouldUpdate = ((dirty and 0x70) == 32) or content.changedInstance(level)
            var onClick = content.rememberedValue()
            if (shouldUpdate || onClick === emptySlot) {
                onClick = LevelSelectCallback(selected, level, 0)
                content.updateRememberedValue(onClick)
            }
            LevelOption(level, isSelected, onClick as () -> Unit, content, 0)
            // Both branches open a group, with different keys, so the last row and the other rows
            // keep separate slot layouts; no divider follows the last row, and a single level
            // shows none.
            if (index != items.lastIndex) {
                content.startReplaceGroup(-233411196)
                Dividers.horizontal(
                    LayoutModifiers.paddingWithDefaults(modifier, 20.0f, 0.0f, 2), 0.0f, AppColors.divider, content, 6, 2)
                content.endGroup(false)
            } else {
                content.startReplaceGroup(-233244943)
                content.endGroup(false)
            }
        }
        ComposeSnippets.endNodeThenSpacer(content, false, modifier, 20.0f, content)
        val confirmModifier = LayoutModifiers.paddingWithDefaults(SizeModifiers.fillMaxWidth(modifier, 1.0f), 20.0f, 0.0f, 2)
        val message = StringLookup.stringResource(2131953209, content)
        val buttonStyle = ButtonStyle(PrimaryButtonKind.INSTANCE, null, 6)
        // The confirm lambda captures onAlertToClose and state, so it is rebuilt when either slot
        // reports a change (256 or 4).
        val shouldUpdate = ((dirty and 0x380) == 256) or ((dirty and 0xe) == 4)
        var onConfirm = content.rememberedValue()
        if (shouldUpdate || onConfirm === emptySlot) {
            onConfirm = ConfirmCallback(25, onAlertToClose, state)
            content.updateRememberedValue(onConfirm)
        }
        ComposeSupport.textButton(
            message, buttonStyle, confirmModifier, false, false, false, onConfirm as () -> Unit,
            false, false, 0L, null, null, content, 384, 0, 4024
        )
    } else {
        content.skipToGroupEnd()
    }
    val scope = content.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = LevelListRestart(changed, 22, state, onAlertToClose, selected)
    }
}

/**
 * A single option selection view
 */
public fun LevelOption(
    level: CourseLevel?,
    selected: Boolean,
    onClick: (() -> Unit)?,
    content: Composer,
    changed: Int
) {
    // A selectable row, full width and at least 60 dp tall, with a ripple click; the level title
    // takes the remaining width and a check fades in with a spring when selected, using
    // ExitTransitions.none when hidden.
    content.startRestartGroup(-1465815465)
    // The slots are level (2 or 4), selected (16 or 32) and onClick (128 or 256).
    val dirty = changed or (if (content.changed(level)) 4 else 2) or
        (if (content.changedBoolean(selected)) 32 else 16) or
        (if (content.changedInstance(onClick)) 256 else 128)
    if (content.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val modifier = Modifier
        val elevatedModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0f), 60.0f, 0.0f, 2)
        val remembered = content.rememberedValue()
        val emptySlot = ComposerDefaults.empty
        // The interaction source is created the first time and read back from the slot after that,
        // so the ripple keeps one source for this row.
        val highlightColor =
            (if (remembered === emptySlot) ComposeShortcuts.rememberInteractionSource(content) else remembered) as InteractionTracker
        val ripple = Ripples.ripple(0.0f, 6, 0L, true)
        var onItemClick = content.rememberedValue()
        // The click forwarder is rebuilt only when the onClick slot says changed (256) or on the
        // first pass.
        if ((dirty and 0x380) == 256 || onItemClick === emptySlot) {
            onItemClick = ClickForwarder(4, onClick)
            content.updateRememberedValue(onItemClick)
        }
        val surface = androidx.compose.foundation.b.b(
            elevatedModifier, highlightColor, ripple, false, null, onItemClick as () -> Unit, 28)
        val rowAlignment = Alignment.CenterVertically
        val row = RowPolicies.rowMeasurePolicy(Arrangement.Start, rowAlignment, content, 48)
        val keyHash = content.compoundKeyHash.hashCode()
        val localMap = content.currentCompositionLocalMap()
        val component = LayoutModifiers.materializeModifier(content, surface)
        content.startReusableNode()
        if (content.inserting) {
            content.createNode(UiNodeFactory.constructor)
        } else {
            content.useNode()
        }
        NodeUpdater.set(content, row, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(content, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(content, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.applyCompositeKeyHash(content)
        NodeUpdater.set(content, component, ComposeUiNode.SetModifier)
        val displayLevelName = LayoutModifiers.paddingWithDefaults(modifier, 20.0f, 0.0f, 2)
        if (!(1.0f > 0.0)) {
            LayoutPreconditions.fail("invalid weight; must be greater than zero")
        }
        val weighted = displayLevelName.then(WeightModifier(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true))
        TextComposables.text(
            StringLookup.stringResource(CourseLevelLabels.titleRes(level), content),
            weighted, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
            (content.consume(TypographyLocals.localTypography) as AppTypography).body,
            content, 0, 0, 131068
        )
        // animatedVisibility is driven by selected, and dirty and 0x70 forwards the selected
        // slot's change flags into its flags.
        ComposeRuntimeHelpers.animatedVisibility(
            selected,
            null,
            EnterTransitions.fadeIn(AnimationSpecs.spring(380.0f, 20.0f), 0.0f, 6),
            ExitTransitions.none,
            null,
            SelectedCheckContent.content,
            content,
            0x180c06 or (dirty and 0x70),
            18
        )
        content.endGroup(true)
    } else {
        content.skipToGroupEnd()
    }
    val scope = content.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = LevelOptionRestart(level, selected, onClick, changed, 3)
    }
}

public fun InfoBottomSheet(
  title: String?,
  message: String,
  buttonText: String?,
  sheetState: BottomSheetStateHolder,
  onDismissRequest: () -> Unit,
  onButtonClick: () -> Unit,
  composer: Composer,
  changed: Int
) {
    // Shows a modal bottom sheet; its content lambda is remembered with title, message,
    // onButtonClick and buttonText.
    composer.startRestartGroup(1137616148)
    // Six slots, from title at 2 or 4 up to onButtonClick at 65536 or 131072, each using its
    // higher value for changed.
    val dirty = changed or (if (composer.changed(title)) 4 else 2) or
        (if (composer.changed(message)) 32 else 16) or
        (if (composer.changed(buttonText)) 256 else 128) or
        (if (composer.changed(sheetState)) 2048 else 1024) or
        (if (composer.changedInstance(onDismissRequest)) 16384 else 8192) or
        (if (composer.changedInstance(onButtonClick)) 131072 else 65536)
    // 0x12493 keeps bit 0 and each slot's unchanged bit; 74898 (0x12492) means all six are
    // unchanged.
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        val options = BottomSheetOptions(false, true, true, 24)
        val sheetContent = ComposeRuntimeHelpers.rememberComposableLambda(
            198197430, InfoSheetContent(title, message, onButtonClick, buttonText), composer)
        // shr 9 brings sheetState's flags (1024 or 2048) down to 2 or 4 and onDismissRequest's
        // (8192 or 16384) down to 16 or 32, which 0xe and 0x70 keep as the first two slots of the
        // modal call.
        val shifted = dirty shr 9
        BottomSheets.modal(
            sheetState, onDismissRequest, options, sheetContent, composer,
            (shifted and 0xe) or 0xd80 or (shifted and 0x70), 0
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = InfoSheetRestart(title, message, buttonText, sheetState, onDismissRequest, onButtonClick, changed, 1)
    }
}

public fun PriceBreakdownRow(
    item: SubProductItem,
    modifier: Modifier?,
    imageSize: Float,
    amountSize: AppTextStyle?,
    amountTextSize: Long,
    nameSize: AppTextStyle?,
    nameTextSize: Long,
    content: Composer,
    changed: Int,
    baseUnitRealSize: Int
) {
    var imageSize = imageSize
    var amountTextSize = amountTextSize
    var nameTextSize = nameTextSize
    // Lays out a row: a leading icon, a weighted column with the amount above the name, and a
    // trailing icon, with both icons imageSize tall.
    content.startRestartGroup(1731386387)
    // item is always compared; modifier, like the other parameters, is compared only when the
    // caller left its slot unset.
    var dirty = (if (content.changed(item)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (content.changed(modifier)) 32 else 16)
    }
    // baseUnitRealSize is a bit mask of parameters left at their default. 4 is imageSize, 8 is
    // amountSize, 0x10 amountTextSize, 0x20 nameSize and 0x40 nameTextSize. A defaulted slot is
    // marked with a fixed flag instead of being compared.
    val imageSizeDefault = baseUnitRealSize and 4
    if (imageSizeDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (content.changedFloat(imageSize)) 256 else 128)
    }
    var amountStyle = amountSize
    val amountFlag = if ((baseUnitRealSize and 8) == 0) {
        if (content.changed(amountSize)) 2048 else 1024
    } else {
        1024
    }
    dirty = dirty or amountFlag or
        (if ((baseUnitRealSize and 0x10) != 0) 0x6000 else if (content.changed(amountTextSize)) 16384 else 8192)
    var nameStyle = nameSize
    val nameFlag = if ((baseUnitRealSize and 0x20) == 0) {
        if (content.changed(nameSize)) 131072 else 65536
    } else {
        65536
    }
    dirty = dirty or nameFlag or
        (if ((baseUnitRealSize and 0x40) != 0) 0x180000 else if (content.changed(nameTextSize)) 1048576 else 524288)
    // 0x92493 keeps bit 0 and the unchanged bit of all seven slots, and 599186 is the pattern
    // where all of them are unchanged.
    if (content.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        content.startDefaults()
        // When bit 0 of changed is set and the defaults are still valid, the defaults are not
        // computed again and the incoming values stand.
        if ((changed and 1) != 0 && !content.isDefaultsInvalid()) {
            content.skipToGroupEnd()
        } else {
            if (imageSizeDefault != 0) {
                // A defaulted imageSize becomes 77, used as the height of both icons.
                imageSize = 77.0f
            }
            if ((baseUnitRealSize and 8) != 0) {
                // A defaulted amountSize takes the label style from the theme typography, and a
                // defaulted nameSize takes the caption style.
                amountStyle = (content.consume(TypographyLocals.localTypography) as AppTypography).label
            }
            // Each text size is set to 10 sp only when its default bit (0x10 or 0x40) is set.
            if ((baseUnitRealSize and 0x10) != 0) {
                amountTextSize = NodeUpdater.textUnitSp(10)
            }
            nameStyle = if ((baseUnitRealSize and 0x20) != 0) {
                (content.consume(TypographyLocals.localTypography) as AppTypography).caption
            } else {
                nameStyle
            }
            if ((baseUnitRealSize and 0x40) != 0) {
                nameTextSize = NodeUpdater.textUnitSp(10)
            }
        }
        content.endDefaults()
        val rowAlignment = Alignment.CenterVertically
        val box = RowPolicies.rowMeasurePolicy(Arrangement.Start, rowAlignment, content, 48)
        val keyHash = content.compoundKeyHash.hashCode()
        val localMap = content.currentCompositionLocalMap()
        val materialized = LayoutModifiers.materializeModifier(content, modifier)
        content.startReusableNode()
        val inserting = content.inserting
        val nodeConstructor = UiNodeFactory.constructor
        if (inserting) {
            content.createNode(nodeConstructor)
        } else {
            content.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(content, box, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(content, localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(content, keyHash, setKeyHash)
        NodeUpdater.applyCompositeKeyHash(content)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(content, materialized, setModifier)
        val leadingIcon = LeadingDecorationIcon.lazyIcon.value as IconVector
        val empty = Modifier
        IconComposables.icon(0, 12, 0L, content, leadingIcon, SizeModifiers.height(empty, imageSize), null)
        val columnAlignment = Alignment.Bottom
        val columnModifier = SizeModifiers.wrapContentSize(
            VerticalAlignModifier(columnAlignment).then(WeightModifier(1.0f, false)))
        val box2 = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, content, 48)
        val keyHash2 = content.compoundKeyHash.hashCode()
        val localMap2 = content.currentCompositionLocalMap()
        val materialized2 = LayoutModifiers.materializeModifier(content, columnModifier)
        content.startReusableNode()
        if (content.inserting) {
            content.createNode(nodeConstructor)
        } else {
            content.useNode()
        }
        NodeUpdater.set(content, box2, setMeasurePolicy)
        NodeUpdater.set(content, localMap2, setLocalMap)
        ComposeShortcuts.setCompositeKeyHash(keyHash2, content, setKeyHash, content)
        NodeUpdater.set(content, materialized2, setModifier)
        // amountStyle!! throws NullPointerException when amountSize is null and its default bit 8
        // is clear; nameStyle!! below follows the same rule with bit 0x20.
        val amount = item.amount
        TextSupport.text(
            amount.text, null,
            AppTextStyle.copyOf(amountStyle, SharedConverters.resolveColor(amount.color, content), 0L, null, null, 0L, null, null, 0, 0L, null, null, 16777214),
            null, 2, true, 1, 0, null,
            TextUnits.coalesce(amountTextSize, amountStyle!!.spanStyle.fontSize),
            content, 1794048, 394
        )
        val name = item.name
        TextSupport.text(
            name.text, null,
            AppTextStyle.copyOf(nameStyle, SharedConverters.resolveColor(name.color, content), 0L, null, null, 0L, null, null, 0, 0L, null, null, 16777214),
            null, 2, true, 1, 0, null,
            TextUnits.coalesce(nameTextSize, nameStyle!!.spanStyle.fontSize),
            content, 1794048, 394
        )
        content.endGroup(true)
        IconComposables.icon(
            0, 12, 0L, content, TrailingDecorationIcon.lazyIcon.value as IconVector, SizeModifiers.height(empty, imageSize), null)
        content.endGroup(true)
    } else {
        content.skipToGroupEnd()
    }
    val scope = content.endRestartGroup()
    if (scope != null) {
        // The restart block passes the resolved values with the original mask, so defaulted slots
        // resolve the same way on the next run.
        scope.updateBlock = PriceRowRestart(
            item, modifier, imageSize, amountStyle, amountTextSize, nameStyle, nameTextSize, changed, baseUnitRealSize)
    }
}

public fun CountBoxRow(
  modifier: Modifier?,
  currentCount: Int,
  totalCount: Int,
  onClick: (Any?) -> Unit,
  composer: Composer,
  changed: Int
) {
    // Lays out a row with a weighted, full-width box with rounded corners that shows currentCount
    // and totalCount, a 1 dp spacer and a 60 dp clickable button with an icon.
    composer.startRestartGroup(-59788049)
    // Or-ing 6 fills modifier's slot with both bits, so it is never compared.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(currentCount)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(totalCount)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
    }
    val resultModifier: Modifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val density = composer.consume(UiLocals.localDensity) as DensityInfo
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val empty = Modifier
        val materialized = LayoutModifiers.materializeModifier(composer, empty)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeConstructor = UiNodeFactory.constructor
        if (inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, keyHash, setKeyHash)
        NodeUpdater.applyCompositeKeyHash(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, materialized, setModifier)
        val counterModifier = CommonOps.clip(
            RowScopeSupport.weight(1.0f, SizeModifiers.fillMaxWidth(empty, 1.0f), true), RoundedShapes.of(20.0f))
        val localColors = AppColors.localColors
        val background = (composer.consume(localColors) as AppColorScheme).background
        val shape = Backgrounds.rectangleShape
        BoxComposables.box(
            Backgrounds.background(counterModifier, background, shape),
            Alignments.boxBottom,
            false,
            ComposeRuntimeHelpers.rememberComposableLambda(1371898997, CounterBoxContent(density, currentCount, totalCount), composer),
            composer,
            3120,
            4
        )
        LayoutModifiers.spacer(composer, SizeModifiers.width(empty, 1.0f))
        val buttonModifier = Backgrounds.background(
            CommonOps.clip(SizeModifiers.size(empty, 60.0f), (composer.consume(ShapeLocals.localShapes) as AppShapes).defaultShape),
            (composer.consume(localColors) as AppColorScheme).background,
            shape
        )
        val remembered = composer.rememberedValue()
        val emptySlot = ComposerDefaults.empty
        val interactionSource =
            (if (remembered === emptySlot) ComposeShortcuts.rememberInteractionSource(composer) else remembered) as InteractionTracker
        val ripple = Ripples.ripple(
            0.0f, 2, ColorOps.withAlpha(0.05f, (composer.consume(localColors) as AppColorScheme).onBackground), true)
        var onTap = composer.rememberedValue()
        // (dirty and 0x1c00) equal to 2048 means onClick changed, so the tap wrapper is rebuilt
        // around the new callback.
        if ((dirty and 0x1c00) == 2048 || onTap === emptySlot) {
            onTap = TapCallback(29, onClick)
            composer.updateRememberedValue(onTap)
        }
        val clickable = ClickModifiers.clickable(buttonModifier, interactionSource, ripple, false, 0L, onTap as () -> Unit, 60)
        val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Center, false)
        val boxKeyHash = composer.compoundKeyHash.hashCode()
        val boxLocalMap = composer.currentCompositionLocalMap
        val boxModifier = LayoutModifiers.materializeModifier(composer, clickable)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, boxLocalMap, setLocalMap)
        ComposeShortcuts.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, boxModifier, setModifier)
        val iconModifier = BoxScopeHolder.INSTANCE.align(empty, Alignment.CenterStart)
        val icon = ActionIcon.lazyIcon.value as IconVector
        IconComposables.icon(384, 0, (composer.consume(localColors) as AppColorScheme).onBackground, composer, icon, iconModifier, null)
        composer.endGroup(true)
        composer.endGroup(true)
        // After a full run the restart block receives an empty Modifier; after a skip it receives
        // the incoming modifier.
        resultModifier = empty
    } else {
        composer.skipToGroupEnd()
        resultModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = CountRowRestart(resultModifier, currentCount, totalCount, onClick, changed)
    }
}

/** Keeps the item's pin handle in sync with the parent handle provided by the composition. */
public fun PinnableItem(
  key: Any?,
  index: Int,
  pinnedItems: PinnedItemList?,
  content: ComposableBlock?,
  composer: Composer,
  changed: Int
) {
    composer.startRestartGroup(872548579)
    // key is compared by instance only when the caller left its slot unset; index, pinnedItems and
    // content follow the same rule in their own slots.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(key)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(index)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(pinnedItems)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // A new handle is created when key or pinnedItems differs from the last pass, while index
        // is updated on every pass so it follows reordering.
        val keysChanged = composer.changed(key) or composer.changed(pinnedItems)
        var remembered = composer.rememberedValue()
        val emptySlot = ComposerDefaults.empty
        if (keysChanged || remembered === emptySlot) {
            remembered = PinnedItemHandle(key, pinnedItems)
            composer.updateRememberedValue(remembered)
        }
        val handle = remembered as PinnedItemHandle
        handle.index = index
        val parentState = handle.parentHandleState
        val localPinnable = PinLocals.localPinnable
        val parent = composer.consume(localPinnable) as PinnedItemHandle?
        val snapshot = Snapshots.currentSnapshot()
        val readObserver = snapshot?.readObserver()
        // The parent handle is read and updated inside the current snapshot, and the finally block
        // below restores the previous one.
        val previous = Snapshots.makeCurrent(snapshot)
        try {
            // When the provided parent differs from the stored one, it is stored; if this item is
            // pinned (pinCount > 0), its pin moves by releasing the old pinned parent, pinning the
            // new one and recording it.
            if (parent !== parentState.value as PinnedItemHandle?) {
                parentState.value = parent
                if (handle.pinCount > 0) {
                    handle.pinnedParent?.release()
                    parent?.pin()
                    handle.pinnedParent = parent
                }
            }
        } finally {
            // Running in finally reinstates the previous snapshot even when pin or release throws.
            Snapshots.restore(snapshot, previous, readObserver)
        }
        val handleChanged = composer.changed(handle)
        var disposer = composer.rememberedValue()
        if (handleChanged || disposer === emptySlot) {
            disposer = PinnedItemDisposer(handle, 1)
            composer.updateRememberedValue(disposer)
        }
        // The disposal effect is keyed on the handle and its callback is rebuilt whenever the
        // handle changes.
        ComposeSupport.disposableEffect(handle, disposer as (Any?) -> Any?, composer)
        // Provides this handle as the local pinnable for content, so pinnable items nested in
        // content read it as their parent.
        LocalProviders.provide(localPinnable.provides(handle), content, composer, ((dirty shr 6) and 0x70) or 8)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PinnableItemRestart(key, index, pinnedItems, content, changed)
    }
}

public fun LessonProgressBar(
  modifier: Modifier?,
  label: String?,
  theme: ProgressTheme?,
  caption: String,
  progress: Float,
  composer: Composer,
  changed: Int
) {
    // Wraps the progress content in a box clipped to the theme's default shape and tagged
    // "LessonProgressBarContainer"; the content lambda captures progress, caption, theme and
    // label.
    composer.startRestartGroup(-429110613)
    // label takes the second slot (16 or 32); modifier gets no flag of its own and keeps whatever
    // changed carries in bits 1 to 3.
    val dirty = (if (composer.changed(label)) 32 else 16) or changed or
        (if (composer.changed(theme)) 256 else 128) or
        (if (composer.changed(caption)) 2048 else 1024) or
        (if (composer.changed(progress)) 16384 else 8192)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        BoxComposables.box(
            CommonOps.clip(
                TextSupport.testTag(modifier, "LessonProgressBarContainer"),
                (composer.consume(ShapeLocals.localShapes) as AppShapes).defaultShape
            ),
            null,
            false,
            ComposeRuntimeHelpers.rememberComposableLambda(674289793, LessonProgressContent(progress, caption, theme, label), composer),
            composer,
            3072,
            6
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = LessonProgressRestart(modifier, label, theme, caption, progress, changed)
    }
}

public fun PlaceholderList(modifier: Modifier?, composer: Composer, changed: Int) {
    // Shows four 60 dp placeholder bars in a padded column, separated by gaps of 10, 24 and 10 dp.
    composer.startRestartGroup(2001089022)
    val dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val padded = LayoutModifiers.padding(modifier, 16.0f, 20.0f)
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = LayoutModifiers.materializeModifier(composer, padded)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.applyCompositeKeyHash(composer)
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        PlaceholderItem(null, composer, 0)
        val empty = Modifier
        LayoutModifiers.spacer(composer, SizeModifiers.height(empty, 10.0f))
        PlaceholderItem(null, composer, 0)
        LayoutModifiers.spacer(composer, SizeModifiers.height(empty, 24.0f))
        PlaceholderItem(null, composer, 0)
        LayoutModifiers.spacer(composer, SizeModifiers.height(empty, 10.0f))
        PlaceholderItem(null, composer, 0)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PlaceholderRestart(modifier, changed, 4)
    }
}

public fun PlaceholderItem(modifier: Modifier?, composer: Composer, changed: Int) {
    var modifier = modifier
    composer.startRestartGroup(412758627)
    // Or-ing 6 marks the modifier slot as static, so only bit 0 of changed can make the body run.
    val dirty = changed or 6
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val empty = Modifier
        // Draws a full-width, 60 dp tall box with 20 dp rounded corners in the placeholder color;
        // the modifier parameter is not applied to it.
        BoxPolicies.emptyBox(
            Backgrounds.background(
                ComposeSnippets.clipRounded(20.0f, SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0f), 60.0f), composer, 0),
                AppColors.placeholder,
                Backgrounds.rectangleShape
            ),
            composer,
            0
        )
        modifier = empty
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PlaceholderRestart(modifier, changed, 5)
    }
}

public fun AnnotatedTextBuilder.appendInlineText(id: String, alternateText: String) {
    // An empty alternateText is rejected, since the annotation must cover at least one character.
    if (alternateText.length <= 0) {
        Requirements.fail("alternateText can't be an empty string.")
    }
    // The id is stored as the annotation value under the inline-content tag, and the annotation
    // spans exactly the appended alternateText before pop closes it.
    pushStringAnnotation("androidx.compose.foundation.text.inlineContent", id)
    append(alternateText)
    pop()
}

public fun collectNodes(destination: MutableList<Any?>, node: AttributeNode?) {
    // Flattens the node tree into destination depth first, in pre-order: a
    // ContractLineWithAliasOffsetNode adds its target before its aliases, EmptyNode adds nothing,
    // and a null or unknown node goes to throwNoWhenBranch.
    when (node) {
        is TextAttributeNode -> destination.add(node.attribute)
        is StyleGroupNode -> node.children.forEach { collectNodes(destination, it) }
        is EmptyNode -> Unit
        is PrefixWithSegment -> collectNodes(destination, node.segment)
        is ContractLineWithAliasOffsetNode -> {
            collectNodes(destination, node.target)
            node.aliases.forEach { collectNodes(destination, it) }
        }
        is WrapperNode -> collectNodes(destination, node.inner)
        else -> WhenErrors.throwNoWhenBranch()
    }
}

public fun checkContentUriWorkerLimit(
  database: WorkDatabase, settings: WorkSettings, continuation: WorkContinuationNode) {
    val workSpecs = mutableListOf(continuation)
    var contentUriWorkersEnqueuedCount = 0
    // Pops the continuation off the list and adds the number of its work requests whose
    // constraints carry at least one content URI trigger.
    while (workSpecs.isNotEmpty()) {
        val specs = workSpecs.removeLast().workRequests
        val count = specs.count { !it.spec.constraints.contentUriTriggers.isEmpty() }
        contentUriWorkersEnqueuedCount += count
    }
    val currentLimit = contentUriWorkersEnqueuedCount
    // When no request in this operation has content URI triggers, the database is not queried at
    // all.
    if (currentLimit == 0) {
        return
    }
    val intVal = CommonOps.performQuery(database.y().a, true, false, DaoQuery(13))
    val enqueuedSoFar = (intVal as Number).toInt()
    // The combined limit is 8: 6 already enqueued plus 3 new gives 9 and fails, while 5 plus 3
    // gives 8 and passes.
    if (enqueuedSoFar + currentLimit > 8) {
        Failures.invalidArgument(
            "Too many workers with contentUriTriggers are enqueued:\n" +
                    "contentUriTrigger workers limit: 8;\n" +
                    "already enqueued count: ${enqueuedSoFar};\n" +
                    "current enqueue operation count: ${currentLimit}.\n" +
                    "To address this issue you can: \n" +
                    "1. enqueue less workers or batch some of workers with content uri " +
                    "triggers together;\n" +
                    "2. increase limit via Configuration.Builder.setContentUriTrigger" +
                    "WorkersLimit;\n" +
                    "Please beware that workers with content uri triggers immediately " +
                    "occupy slots in JobScheduler so no updates to content uris are missed."
        )
        return
    }
}

public fun checkGlError(op: String) {
    // Reads a single GL error flag; GL_NO_ERROR returns quietly, GL_OUT_OF_MEMORY throws
    // GlOutOfMemoryException and any other code throws GLException with op and the code in its
    // message.
    val error = GLES20.glGetError()

    if (error == GLES20.GL_NO_ERROR) {
        return
    }
    throw if (error == GLES20.GL_OUT_OF_MEMORY) {
        GlOutOfMemoryException(error, op)
    } else {
        GLException(error, "$op: GLES20 error: $error")
    }
}

public fun ByteSource.createCachedSource(): BufferedByteSource {
    // Puts a CachingSource between this source and the buffer.
    return BufferedByteSource(CachingSource(this))
}

public fun ByteSource.createBufferedSource(): BufferedByteSource {
    // Puts a ForwardingSource between this source and the buffer.
    return BufferedByteSource(ForwardingSource(this))
}

public fun createProxy(
  proxyClass: Class<*>,
  annotations: Map<String, Any?>,
  methods: List<Method>
): Any {
    // Hash and string forms are created lazily through Lazies, so they are computed only if asked
    // for; the handler answers calls from the annotations map, the methods list and these values.
    val values = Lazies.create(MapHashSupplier(annotations, 0))
    val type = Lazies.create(MapStringSupplier(0, proxyClass, annotations))
    val handler = MapInvocationHandler(proxyClass, annotations, type, values, methods)
    // The proxy implements only proxyClass and uses its class loader; Proxy.newProxyInstance
    // accepts interfaces only, so proxyClass must be an interface.
    return Proxy.newProxyInstance(
        proxyClass.classLoader,
        arrayOf<Class<*>>(proxyClass),
        handler
    )
}

public fun createMappedProxy(
  annotationType: Class<*>,
  values: Map<String, Any?>
): Any? {
    // Looks up one declared method per map key, in key order; a key that matches no method
    // declared with no parameters makes getDeclaredMethod throw NoSuchMethodException.
    val methods = values.keys.map { annotationType.getDeclaredMethod(it) }
    return createProxy(annotationType, values, methods)
}

public fun dfsTraverse(
  startNodes: Collection<*>?,
  nodeToNeighbors: NeighborProvider,
  metaInfo: DfsVisitor
): Any? {
    // Index 4 names parameter "nodes" of "dfs".
    if (startNodes == null) {
        throwIllegalArgument(4)
        throw NullPointerException()
    }
    // One visited set is shared by all start nodes, so a node reachable from several starts is
    // entered once, and the visitor's result() is returned after the last start.
    val visitedNodes = VisitedSet(0)
    for (node in startNodes) {
        dfsVisit(node, nodeToNeighbors, visitedNodes, metaInfo)
    }
    return metaInfo.result()
}

public fun dfsVisit(
  node: Any?,
  nodeToNeighbors: NeighborProvider,
  visited: VisitedSet,
  handler: DfsVisitor
) {
    // Index 22 names parameter "current" of "doDfs"; neighbors are checked here as they recurse
    // in.
    if (node == null) {
        throwIllegalArgument(22)
        throw NullPointerException()
    }
    // add returns false for a node already seen, which stops revisits and cycles. When enterNode
    // returns false the subtree is pruned, but the node stays marked and leaveNode is not called
    // for it.
    if (!visited.nodes.add(node) || !handler.enterNode(node)) {
        return
    }
    // Neighbors are visited recursively, so for A→B, A→C and B→C the order is enter A, enter B,
    // enter C, leave C, leave B, then C is skipped and A is left.
    for (neighbor in nodeToNeighbors.neighborsOf(node)) {
        dfsVisit(neighbor, nodeToNeighbors, visited, handler)
    }
    // leaveNode runs after all neighbors finish, giving a post-order callback.
    handler.leaveNode(node)
}

public fun isZero(value: Int): Boolean {
    return value == 0
}
