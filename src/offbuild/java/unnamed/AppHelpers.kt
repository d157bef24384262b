/*
 * Collects standalone helpers that keep no state of their own: decoding value-class metadata,
 * analytics reports and click tracking gated by ErrorReporter.disabledClasses, paywall placement
 * names, packed text ranges and UTF-8 truncation, mapping server responses into UI models,
 * classifying errors into codes, JSON polymorphism checks, credential activity results, key-event
 * tests and several Compose UI pieces. The Compose functions drive the composer directly. Each one
 * opens a restart group, records which parameters changed in a dirty bit field, and runs its body
 * only when something changed or a restart is forced. It then registers a block that reruns it.
 * Layout nodes are started and ended in strict pairs, and replace groups and remembered slots must
 * be visited in the same order on every pass. packTextRange and coerceTextRange share one layout,
 * with start in the high and end in the low 32 bits, and errorCode, errorCategory and errorDetail
 * all unwrap a ParseFailure first.
 */
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import android.content.Intent
import android.graphics.BitmapShader
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.util.Log
import android.view.InputDevice
import android.view.KeyEvent
import android.view.View
import java.io.IOException
import java.lang.reflect.Field
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.URI
import java.net.UnknownHostException
import java.time.Clock
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Executor
import javax.net.ssl.SSLException
import kotlin.math.ceil
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import org.json.JSONException
import org.json.JSONObject

object AppHelpers {
    /**
     * Builds a value-class layout from class metadata in one of two encodings. A non-empty
     * underlyingNameIds list means a multi-field class; otherwise flag 8 means a single-field
     * inline class; with neither the result is null. nameResolver turns string ids into text,
     * typeTable turns type ids into types, and conformableType maps each proto type.
     * lookupUnderlyingClassType is only a fallback for the single-field case.
     */
    @JvmStatic
    fun decodeInlineClassRepresentation(
        messageLite: ProtoClass,
        nameResolver: ProtoNameTable,
        typeTable: ProtoTypeTable,
        conformableType: (ProtoType) -> UnderlyingType?,
        lookupUnderlyingClassType: (SimpleName) -> UnderlyingType?
    ): ValueClassLayout? {
        if (messageLite.underlyingNameIds.size > 0) {
            val names = messageLite.underlyingNameIds.map { SimpleName.of(nameResolver.getString(it)) }

            // The field types must come from exactly one source: one type-table id per name with
            // no inline types, or one inline type per name with no ids. Example: 2 names, 2 ids
            // and 0 inline types pick the type-table branch, while 2 names with 1 id and 1 inline
            // type, or with 2 ids plus 2 inline types, reach the error branch.
            val fieldTypes = when (messageLite.underlyingTypeIds.size to messageLite.underlyingTypes.size) {
                names.size to 0 -> messageLite.underlyingTypeIds.map { typeTable.typeAt(it) }
                0 to names.size -> messageLite.underlyingTypes
                else -> error(
                    "class ${SimpleName.of(nameResolver.getString(messageLite.fqNameId))} has " +
                        "illegal multi-field value class representation"
                )
            }

            // Names and types are paired by position. A null returned by conformableType is kept
            // in its pair rather than failing the whole layout.
            return MultiFieldValueClassLayout(names.zip(fieldTypes.map { conformableType(it) }))
        }
        // Flag 8: the class has an underlying property name.
        if ((messageLite.flags and 8) == 8) {
            val name = SimpleName.of(nameResolver.getString(messageLite.underlyingPropertyNameId))
            val flags = messageLite.flags
            // An inline type (flag 0x10) is preferred over a type-table id (flag 0x20) when both
            // bits are set. With neither bit set, protoType is null and the type comes only from
            // lookupUnderlyingClassType.
            val protoType = if ((flags and 0x10) == 16) {
                messageLite.underlyingType
            } else if ((flags and 0x20) == 32) {
                typeTable.typeAt(messageLite.underlyingTypeId)
            } else {
                null
            }
            // The fallback by property name also applies when conformableType returns null for an
            // encoded type, not only when no type is encoded.
            val underlyingType = protoType?.let(conformableType) ?: lookupUnderlyingClassType(name)
            // An underlying type that cannot be found is reported through Diagnostics with the
            // class and property names and becomes a null result. The malformed multi-field case
            // above raises an error instead.
            if (underlyingType == null) {
                Diagnostics.report(
                    "cannot determine underlying type for value class ",
                    SimpleName.of(nameResolver.getString(messageLite.fqNameId)),
                    " with property ",
                    name
                )
                return null
            }
            return InlineClassLayout(name, underlyingType)
        }
        // Neither field names nor flag 8 are present, so the class carries no value-class
        // representation.
        return null
    }

    /**
     * Drops entries whose metadata is flagged hidden or secret, then applies keyFilter to the
     * remaining keys. The LinkedHashMap keeps the input map's iteration order, so the result
     * follows that order. keyFilter only ever sees keys that passed the visibility check.
     */
    @JvmStatic
    fun filterNonPublic(map: Map<String, Metadata?>, keyFilter: (String) -> Boolean): ArrayList<String> {
        val visible = LinkedHashMap<String, Metadata?>()
        for ((key, value) in map) {
            if (!value?.hidden!! && !value.secret) {
                visible[key] = value
            }
        }
        return visible.keys.filterTo(ArrayList()) { keyFilter(it) }
    }

    /**
     * Returns true if [uri] points at a LiveKit-owned host.
     */
    @JvmStatic
    fun isLiveKitUri(uri: URI): Boolean {
        // A URI with no host, such as an opaque or relative one, is rejected. Both suffixes start
        // with a dot, so only subdomains match; the bare domain alone, with no label in front,
        // returns false.
        val host = uri.host ?: return false
        return host.endsWith(".livekit.cloud") || host.endsWith(".livekit.run")
    }

    /**
     * Sends one of two reports for an event name, or none. Names in SuggestedEvents.suggestedNames
     * are logged locally with the button text. Names in denseNames are posted with the text-view
     * indicators and button text. Any other name does nothing, and no path throws to the caller.
     */
    @JvmStatic
    fun logSuggestedEvent(eventName: String, buttonText: String, textViewIndicators: FloatArray) {
        // This guard is repeated below. A class listed in disabledClasses reads as no match
        // without being touched, and a Throwable from it is reported to ErrorReporter and also
        // reads as no match.
        val isSuggestedEvent = if (!ErrorReporter.disabledClasses.contains(SuggestedEvents::class.java)) {
            try {
                SuggestedEvents.suggestedNames.contains(eventName)
            } catch (t: Throwable) {
                ErrorReporter.report(SuggestedEvents::class.java, t)
                false
            }
        } else {
            false
        }

        if (isSuggestedEvent) {
            // The object created here is itself checked against disabledClasses before the call
            // below is attempted.
            val logger = com.facebook.appevents.n(com.facebook.a0.a(), null)
            if (!ErrorReporter.disabledClasses.contains(logger)) {
                try {
                    // The Bundle holds exactly the two keys below. A Throwable while building or
                    // sending it is reported against the same object and not rethrown.
                    val params = Bundle()
                    params.putString("_is_suggested_event", "1")
                    params.putString("_button_text", buttonText)
                    logger.d(eventName, params)
                } catch (t: Throwable) {
                    ErrorReporter.report(logger, t)
                }
            }
        } else {
            // The dense check runs only when the name is not a suggested one, so a name found in
            // both sets takes the suggested path.
            val isDenseEvent = if (!ErrorReporter.disabledClasses.contains(SuggestedEvents::class.java)) {
                try {
                    SuggestedEvents.denseNames.contains(eventName)
                } catch (t: Throwable) {
                    ErrorReporter.report(SuggestedEvents::class.java, t)
                    false
                }
            } else {
                false
            }

            if (isDenseEvent) {
                val parameters = Bundle()
                try {
                    parameters.putString("event_name", eventName)
                    val metadataJSON = JSONObject()
                    val dense = StringBuilder()
                    // Each indicator is followed by a comma, so the string keeps a trailing comma:
                    // indicators [0.5, 1.0] give "0.5,1.0,", and an empty array gives an empty
                    // string.
                    for (indicator in textViewIndicators) {
                        dense.append(indicator)
                        dense.append(",")
                    }
                    metadataJSON.put("dense", dense.toString())
                    metadataJSON.put("button_text", buttonText)
                    parameters.putString("metadata", metadataJSON.toString())
                    // Locale.US keeps the formatted path independent of the device locale.
                    val path = String.format(Locale.US, "%s/suggested_events", com.facebook.a0.b())
                    val postRequest = com.facebook.appevents.p.E(null, path, null, null)
                    // The request receives the parameters before its c call. A JSONException while
                    // building the metadata skips the request entirely, and nothing is reported.
                    postRequest.d = parameters
                    postRequest.c()
                } catch (e: JSONException) {
                }
            }
        }
    }

    /**
     * Looks the event up in EventMapper.mappings and returns whether a mapped name was found. A
     * found name other than "other" is wrapped in a DispatchTask and handed to execute. A mapping
     * to "other" still returns true without dispatching. A missing mapping, a disabled EventMapper
     * or a failed lookup returns false.
     */
    @JvmStatic
    fun dispatchMappedEvent(eventName: String, parameter: String): Boolean {
        var mappedEvent: String? = null
        if (!ErrorReporter.disabledClasses.contains(EventMapper::class.java)) {
            try {
                val mappings = EventMapper.mappings
                if (mappings.containsKey(eventName)) {
                    // A key that is present with a null value also leaves mappedEvent null, so it
                    // returns false like a missing key.
                    mappedEvent = mappings[eventName]
                }
            } catch (t: Throwable) {
                ErrorReporter.report(EventMapper::class.java, t)
            }
        }

        if (mappedEvent == null) {
            return false
        }

        if ("other" != mappedEvent) {
            val task = DispatchTask(6, mappedEvent, parameter)
            // An exception from execute is swallowed, and the method still returns true because
            // the mapping was found.
            try {
                com.facebook.a0.c().execute(task)
            } catch (e: Exception) {
            }
        }

        return true
    }

    /**
     * Adds the placement prefix unless the name already starts with "andr_". Examples: "home"
     * gives "andr_paywall_placement_home", and "andr_home" is returned unchanged. A blank name
     * returns an empty string. withoutPaywallPlacementPrefix reverses this for names built here.
     */
    @JvmStatic
    fun withPaywallPlacementPrefix(placementName: String): String {
        if (placementName.isBlank()) {
            return ""
        }

        return if (placementName.startsWith("andr_")) {
            placementName
        } else {
            "andr_paywall_placement_$placementName"
        }
    }

    /**
     * Picks at most one selected value. In toggle mode only primary and secondary count. Otherwise
     * toggled joins the set, and the result is the set's sole element or null.
     */
    @JvmStatic
    fun resolveSingleSelection(
        selected: Set<Any?>,
        primary: Any?,
        secondary: Any?,
        toggled: Enum<*>?,
        isToggle: Boolean
    ): Any? {
        if (isToggle) {
            // primary is checked first, so a set holding both values reads as primary.
            val current = when {
                selected.contains(primary) -> primary
                selected.contains(secondary) -> secondary
                else -> null
            }
            // Example with primary A and secondary B: selected {A} with toggled B gives null;
            // selected {B} with toggled A gives A; toggled null keeps the current value. Toggling
            // from secondary to primary switches, but toggling from primary to secondary clears
            // the selection.
            return when {
                current == primary && toggled == secondary -> null
                toggled == null -> current
                else -> toggled
            }
        }

        // Example: {} with toggled X gives X, and {X} with X gives X because the set drops the
        // duplicate. {Y} with X gives null because two elements remain. With toggled null the
        // original set decides: one element is returned, and zero or several give null.
        val normalized = toggled?.let { (selected + it).toSet() } ?: selected
        return normalized.singleOrNull()
    }

    /**
     * Returns the substring of [sequence] corresponding to the range encoded in [range].
     */
    @JvmStatic
    fun substringByRange(range: Long, sequence: CharSequence): String {
        // Both bounds must lie within sequence, because subSequence throws
        // IndexOutOfBoundsException for an out-of-range index.
        return sequence.subSequence(PackedTextRange.min(range), PackedTextRange.max(range)).toString()
    }

    /**
     * Converts placement bounds to fractions of the image size.
     * Returns null when the image width or height is missing.
     */
    @JvmStatic
    fun toAvatarGroupModel(asset: AvatarGroupAsset): AvatarGroupModel? {
        val imageAsset = asset.image
        // A missing width or height drops the whole model, not just the placements. A zero passes
        // this check, and the float division below then gives Infinity or NaN rather than an
        // exception.
        val width = imageAsset.width ?: return null
        val height = imageAsset.height ?: return null

        val image = imageAsset.toImageBlockModel()

        val placements = asset.placements.map { placement ->
            val role = placement.role
            val alphaMaskPath = placement.alphaMaskPath
            // Only the exact role "family_personalized_avatar" becomes a personalized slot, which
            // does not keep the role string. Every other role is kept as a named avatar.
            val type: AvatarGroupPlacementType = if (role == "family_personalized_avatar") {
                AvatarGroupPlacementType.PersonalizedAvatar(alphaMaskPath)
            } else {
                AvatarGroupPlacementType.NamedAvatar(role, alphaMaskPath)
            }
            val bounds = placement.bounds
            // Each bound is divided by the image size, so the values are fractions. Example: with
            // a 200 by 100 image, x 50 becomes 0.25 and height 25 becomes 0.25.
            AvatarGroupPlacement(
                type,
                AvatarGroupPlacementBounds(
                    bounds.x / width.toFloat(),
                    bounds.y / height.toFloat(),
                    bounds.width / width.toFloat(),
                    bounds.height / height.toFloat(),
                )
            )
        }
        return AvatarGroupModel(image, placements)
    }

    /**
     * Converts each response into a list item whose LearningState comes from progress.state. The
     * list is presized to the input count and keeps the input order.
     */
    @JvmStatic
    fun mapLearningItems(items: List<LearningItemResponse>, clock: Clock): ArrayList<LearningSongListItemModel> {
        return items.mapTo(ArrayList(items.size)) {
            val item = GrammarRule(it.quantity, it.id, it.name, it.shortcode, it.icon)
            val category = it.learning_program_type
            val progress = it.progress
            val stateName = progress.state
            // The timestamp is parsed with the given clock for every item, but only the learned
            // state keeps it.
            val time = DateTimes.parse(progress.last_updated_at, clock)
            // lowercase() is locale-independent, so "LEARNED" and "learned" both give
            // LearnedState(time). An unrecognised state is not an error: it logs a warning and
            // falls back to NotStartedState.
            val state: LearningState = when (stateName.lowercase()) {
                "learned" -> LearnedState(time)
                "in_progress" -> InProgressState
                "failed" -> FailedState
                else -> {
                    Loggers.main.warn()
                    NotStartedState
                }
            }
            LearningSongListItemModel(item, category, OneOfPracticeNotesResponse(state, progress.progress))
        }
    }

    @JvmStatic
    fun mapContentToDisplayItems(model: LearningHubPaidUiModel): List<LearningHubPaidItem> {
        // A null contents list yields an empty list. Each entry keeps only its id, stringId and
        // name.
        return model.contents?.map { item ->
            LearningHubPaidItem(item.id, item.stringId, item.name)
        } ?: emptyList()
    }

    /**
     * Converts a packed dp offset to a packed pixel offset using [density].
     */
    @JvmStatic
    fun calculateOffsetCorrespondingTheActualDensity(packedOffsetValue: Long, density: ScreenDensity): Long {
        val x = density.toPx(PackedDpOffset.x(packedOffsetValue))
        val y = density.toPx(PackedDpOffset.y(packedOffsetValue))
        // The raw float bits of x go in the high half and those of y in the low half. The mask is
        // needed for y: -1f has raw bits 0xBF800000, which toLong sign-extends to
        // 0xFFFFFFFFBF800000, and without the mask that would overwrite x.
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * Translates a duration in milliseconds into a TimerState holding zero-padded minutes and seconds.
     *
     * @param durationMilliseconds The duration in milliseconds.
     * @return A TimerState object.
     */
    @JvmStatic
    fun formatDuration(durationMilliseconds: Long): TimerState {
        val nonNegativeDuration = durationMilliseconds.coerceAtLeast(0L)
        // Partial seconds round up: 1 ms shows as 00:01, 61,500 ms as 01:02, and exactly 60,000 ms
        // as 01:00. A negative input has already been clamped to 0 and shows 00:00.
        val seconds = ceil(nonNegativeDuration / 1000.0).toLong()
        // Minutes are never folded into hours, so one hour gives "60" and the minute string can
        // grow past two digits.
        val minutes = (seconds / 60).toInt()
        val remainingSeconds = (seconds % 60).toInt()

        return TimerState(
            String.format("%02d", minutes),
            String.format("%02d", remainingSeconds)
        )
    }

    @JvmStatic
    fun resolveTextBlock(block: TextBlockResponse, languageCode: String): TextBlockModel {
        // Only the text is resolved for languageCode; style and alignment are copied unchanged.
        return TextBlockModel(TextResolver.resolve(block.text, languageCode), block.style, block.alignment)
    }

    @JvmStatic
    fun toScreenModel(response: ScreenResponse, languageCode: String, variant: String?): ScreenModel {
        val content = response.content
        val title = content.title
        val header = content.header
        // Header and footer are optional, and a missing one stays null in the model.
        val headerModel = if (header != null) resolveTextBlock(header, languageCode) else null
        // Any mapped section that is not a ListSection is dropped, so the model can hold fewer
        // sections than the response.
        val sections = content.sections
            .map { DateTimes.toSectionModel(it, languageCode, variant, null, 4) }
            .filterIsInstance<ListSection>()
        val footer = content.footer
        val footerModel = if (footer != null) FooterMappers.toFooterModel(footer, languageCode, variant) else null
        val dismissible = response.dismissible
        return ScreenModel(title, headerModel, sections, footerModel, dismissible)
    }

    /** Cuts [s] to the longest prefix whose UTF-8 encoding fits into [maxBytes] bytes. */
    @JvmStatic
    fun truncateToUtf8Bytes(maxBytes: Int, s: String): String {
        // A string already within the limit is returned without any search.
        if (utf8Length(s) <= maxBytes) {
            return s
        }
        // Binary search over prefix length. The prefix of length low always fits, no length above
        // high fits, and the loop ends when the two meet. Each probe re-encodes its prefix, so the
        // cost grows as about n log n.
        var high = s.length
        var low = 0
        while (low < high) {
            // Rounding mid up keeps low moving when high is low plus one; rounding down would
            // probe low again and never finish. Example: "aé" with maxBytes 2: mid 1 fits in 1
            // byte, mid 2 needs 3 bytes, so "a" is returned.
            val mid = (low + high + 1) / 2
            if (utf8Length(s.substring(0, mid)) <= maxBytes) {
                low = mid
                continue
            }
            high = mid - 1
        }
        // A maxBytes smaller than the first character's encoding, or a negative one, gives an
        // empty string.
        return s.substring(0, low)
    }

    @JvmStatic
    fun unwrapParseFailure(error: Throwable): Throwable {
        // Unwraps only one level, and only when the outer error is not itself a ParseFailure. An
        // IOException wrapping a ParseFailure yields the ParseFailure; a ParseFailure wrapping
        // anything is returned as is.
        if (error !is ParseFailure && error.cause is ParseFailure) {
            return checkNotNull(error.cause)
        }
        return error
    }

    @JvmStatic
    fun imageShader(image: ImageHandle): BitmapShader {
        // The same tile mode value is used for both axes.
        return BitmapShader(BitmapConversions.toBitmap(image), TileModes.toAndroid(0), TileModes.toAndroid(0))
    }

    @JvmStatic
    fun titleBar(text: String, composer: ComposerHandle, changed: Int) {
        // The fixed key identifies this function's restart group. The content lambda is passed
        // through ComposableLambdas.remember under its own key.
        composer.startRestartGroup(-243181852)
        // The single parameter's bit group starts at bit 1: it holds 4 when text changed and 2
        // when it did not, ORed with the caller's bits. shouldExecute receives bit 0 and whether
        // the group differs from the unchanged pattern 2. When it declines, skipToGroupEnd keeps
        // the earlier output.
        val dirty = (if (composer.changed(text)) 4 else 2) or changed
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            Containers.container(null, ComposableLambdas.remember(-179877801, TextContent(text, 12), composer), composer, 48)
        } else {
            composer.skipToGroupEnd()
        }
        // When endRestartGroup returns a scope, its block re-invokes this function with the same
        // arguments and bit 0 set in changed, so a restart can rerun just this function.
        composer.endRestartGroup()?.block = { nextComposer, _ -> titleBar(text, nextComposer, changed or 1) }
    }

    @JvmStatic
    fun selectableRow(changed: Int, composer: ComposerHandle, label: String, onClick: () -> Unit, selected: Boolean) {
        composer.startRestartGroup(-1687604104)
        // Bit groups: label 4/2, selected 32/16, onClick 256/128. Mask 0x93 keeps bit 0 plus one
        // bit per group. 146 is 2+16+128, the value when all three are unchanged and bit 0 is
        // clear, so any change or a forced restart runs the body.
        val dirty = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changedFlag(selected)) 32 else 16) or
            (if (composer.changedInstance(onClick)) 256 else 128)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val shape = Shapes.rounded(20.0f)
            val base = BaseModifier
            val clipped = SharedHelpers.clip(base, shape)
            val colorsKey = Palette.localColors
            val filled = SizeModifiers.fillWidth(
                Backgrounds.background(clipped, (composer.consume(colorsKey) as ThemeColors).background, Backgrounds.rectangleShape),
                1.0f
            )
            val ripple = Ripples.ripple(0.0f, 2, ColorOps.withAlpha(0.05f, (composer.consume(colorsKey) as ThemeColors).foreground), true)
            // rememberedValue reads slots in call order, so these reads and their updates must
            // happen in the same order on every pass. ComposerKeys.empty marks a slot that has not
            // been filled yet.
            val remembered = composer.rememberedValue()
            val empty = ComposerKeys.empty
            val interactionSource = (if (remembered == empty) Outlined.rememberInteractionSource(composer) else remembered) as InteractionSourceHandle
            // The click lambda is rebuilt and stored only when onClick's group reads 256 or the
            // slot is still empty. Otherwise the stored lambda is reused, which keeps the
            // clickable modifier's input the same between passes.
            val onClickChanged = (dirty and 0x380) == 256
            var clickHandler = composer.rememberedValue()
            if (onClickChanged || clickHandler == empty) {
                clickHandler = { onClick() }
                composer.updateRememberedValue(clickHandler)
            }
            val rowModifier = LayoutHelpers.paddingHV(
                ClickModifiers.clickable(filled, interactionSource, ripple, false, 0L, clickHandler as () -> Unit, 60),
                20.0f,
                27.0f
            )
            val rowPolicy = RowPolicies.rowPolicy(SpacedArrangement(20.0f, true, SharedOps(3)), Alignment.CenterVertically, composer, 54)
            // A layout node is emitted in a fixed order: read the key hash and composition locals,
            // materialize the modifier, start the node, create it when inserting or reuse the
            // existing one, then set the measure policy, locals and key hash. Each
            // startReusableNode needs a matching endNode.
            val hash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = LayoutHelpers.materialize(composer, rowModifier)
            composer.startReusableNode()
            val inserting = composer.inserting
            val factory = ComposeUiNode.Constructor
            if (inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            NodeUpdater.set(composer, rowPolicy, setPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            NodeUpdater.set(composer, localMap, setLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            NodeUpdater.set(composer, hash, setHash)
            NodeUpdater.syncKeyHash(composer)
            val setModifier = ComposeUiNode.SetModifier
            // The materialized row modifier goes to setModifierWeighted with weight 1, and the
            // result becomes the text's modifier. dirty and 0xe passes label's bit group on to the
            // text call unchanged.
            TextViews.text(
                label, LayoutOutlines.setModifierWeighted(composer, materialized, setModifier, 1.0f, true), 0L, null, 0L, 0L, null, null,
                0L, 0, false, 0, 0, null, (composer.consume(TypographyKeys.local) as TypeScale).bodyLarge, composer, dirty and 0xe, 0, 131068
            )
            val indicatorModifier = SizeModifiers.size(base, 30.0f)
            val boxPolicy = BoxPolicies.boxPolicy(Alignment.Center, false)
            val boxHash = composer.compoundKeyHash.hashCode()
            val boxLocalMap = composer.currentCompositionLocalMap()
            val boxMaterialized = LayoutHelpers.materialize(composer, indicatorModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, boxPolicy, setPolicy)
            NodeUpdater.set(composer, boxLocalMap, setLocals)
            Outlined.applyKeyHash(boxHash, composer, setHash, composer)
            NodeUpdater.set(composer, boxMaterialized, setModifier)
            // ((dirty shr 3) and 0xe) moves selected's bit group (bits 4 to 6) down into the first
            // group, so a changed selected, 32, becomes 4.
            ComposableLambdas.animatedVisibility(
                selected, null, Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null, SharedContent.selectedIndicator,
                composer, ((dirty shr 3) and 0xe) or 0x30d80, 18
            )
            // These two endNode calls close the indicator box and then the row, matching the two
            // startReusableNode calls.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.block = { nextComposer, _ -> selectableRow(changed or 1, nextComposer, label, onClick, selected) }
    }

    @JvmStatic
    fun profileHeader(onSettingsClick: Function1<*, *>, composer: ComposerHandle, changed: Int) {
        composer.startRestartGroup(-544507402)
        // If the caller already filled the callback's bit group (bits 1 and 2), that value is
        // trusted. Only otherwise does changedInstance compare onSettingsClick by identity.
        val dirty = if ((changed and 6) == 0) {
            changed or (if (composer.changedInstance(onSettingsClick)) 4 else 2)
        } else {
            changed
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val base = BaseModifier
            val containerModifier = TestTags.tag(LayoutHelpers.paddingAll(SizeModifiers.fillWidth(base, 1.0f), 16.0f), "ProfileHeaderContainer")
            val verticalCenter = Alignment.CenterVertically
            val rowPolicy = RowPolicies.rowPolicy(Arrangement.Start, verticalCenter, composer, 54)
            val hash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = LayoutHelpers.materialize(composer, containerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            NodeUpdater.set(composer, hash, ComposeUiNode.SetCompositeKeyHash)
            NodeUpdater.syncKeyHash(composer)
            val titleModifier = TestTags.tag(
                LayoutOutlines.setModifierWeighted(composer, materialized, ComposeUiNode.SetModifier, 1.0f, true),
                "ProfileHeaderTitleText"
            )
            // The color and text style are read with consume from composition locals.
            TextViews.text(
                Resources.string(2131953207, composer), titleModifier, (composer.consume(Palette.localColors) as ThemeColors).foreground,
                null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(TypographyKeys.local) as TypeScale).titleLarge,
                composer, 0, 0, 131064
            )
            val settingsIcon = SettingsIconHolder.icon.value
            val buttonModifier = SizeModifiers.size(base, 24.0f)
            val remembered = composer.rememberedValue()
            val empty = ComposerKeys.empty
            val interactionSource = (if (remembered == empty) Outlined.rememberInteractionSource(composer) else remembered) as InteractionSourceHandle
            val ripple = Ripples.ripple(20.0f, 4, 0L, false)
            val callbackChanged = (dirty and 0xe) == 4
            var clickHandler = composer.rememberedValue()
            // The handler is rebuilt only when the callback's group reads 4 or the slot is empty.
            // SettingsClick wraps onSettingsClick, and the result is cast to a no-argument lambda
            // for clickable.
            if (callbackChanged || clickHandler == empty) {
                clickHandler = SettingsClick(28, onSettingsClick)
                composer.updateRememberedValue(clickHandler)
            }
            IconViews.icon(
                384, 8, 0L, composer, settingsIcon,
                TestTags.tag(
                    SharedHelpers.clip(
                        ClickModifiers.clickable(buttonModifier, interactionSource, ripple, false, 0L, clickHandler as () -> Unit, 60),
                        Shapes.circle
                    ),
                    "ProfileHeaderSettingsButton"
                ),
                ""
            )
            // One endNode matches the single row node started above.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.block = { nextComposer, _ -> profileHeader(onSettingsClick, nextComposer, changed or 1) }
    }

    @JvmStatic
    fun stateHost(host: ScreenHost, composer: ComposerHandle, changed: Int) {
        composer.startRestartGroup(954111557)
        // 0x36 fills the first two bit groups with 6, and 6 and 3 is 2, so host never reads as
        // changed. Whether the body runs therefore depends on the bits the caller passes in
        // changed.
        val dirty = changed or 0x36
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val remembered = composer.rememberedValue()
            // A state already in the slot is reused; only an empty slot calls rememberState. The
            // state and host reach the content through StateContent.
            val state = (if (remembered == ComposerKeys.empty) StateOutlines.rememberState(1, composer) else remembered) as MutableStateHandle
            ThemeWrappers.wrap(ComposableLambdas.remember(1258360544, StateContent(4, state, host), composer), composer, 438)
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.block = { nextComposer, _ -> stateHost(host, nextComposer, changed or 1) }
    }

    @JvmStatic
    fun settingToggleRow(
        modifier: Modifier,
        option: SettingOption,
        checked: Boolean,
        onToggle: Function1<*, *>,
        composer: ComposerHandle,
        changed: Int
    ) {
        composer.startRestartGroup(-353896343)
        // Four bit groups: modifier 4/2, option 32/16, checked 256/128, onToggle 2048/1024. Mask
        // 0x493 against 1170 (2+16+128+1024) is the all-unchanged test.
        val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(option)) 32 else 16) or
            (if (composer.changedFlag(checked)) 256 else 128) or (if (composer.changedInstance(onToggle)) 2048 else 1024)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val clipped = SharedHelpers.clip(
                SizeModifiers.heightIn(SizeModifiers.fillWidth(modifier, 1.0f), 80.0f, 0.0f, 2),
                (composer.consume(ShapeKeys.local) as ShapeSet).card
            )
            val remembered = composer.rememberedValue()
            val empty = ComposerKeys.empty
            val interactionSource = (if (remembered == empty) Outlined.rememberInteractionSource(composer) else remembered) as InteractionSourceHandle
            val colorsKey = Palette.localColors
            val ripple = Ripples.ripple(0.0f, 3, (composer.consume(colorsKey) as ThemeColors).foreground, false)
            // Both click handlers depend on onToggle and option. Each is rebuilt when either group
            // reads changed (2048 or 32) or its slot is empty. They differ only in OptionClick's
            // last argument: 0 for the row and 1 for the toggle.
            val toggleBits = dirty and 0x1c00
            val optionBits = dirty and 0x70
            val rowClickChanged = (if (toggleBits == 2048) 1 else 0) or (if (optionBits == 32) 1 else 0)
            var rowClick = composer.rememberedValue()
            if (rowClickChanged != 0 || rowClick == empty) {
                rowClick = OptionClick(onToggle, option, 0)
                composer.updateRememberedValue(rowClick)
            }
            val rowModifier = LayoutHelpers.paddingHV(
                Backgrounds.background(
                    androidx.compose.foundation.b.b(clipped, interactionSource, ripple, false, null, rowClick as () -> Unit, 28),
                    (composer.consume(colorsKey) as ThemeColors).background,
                    Backgrounds.rectangleShape
                ),
                20.0f,
                15.0f
            )
            val verticalCenter = Alignment.CenterVertically
            val rowPolicy = RowPolicies.rowPolicy(Arrangement.Start, verticalCenter, composer, 48)
            val hash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = LayoutHelpers.materialize(composer, rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            NodeUpdater.set(composer, hash, ComposeUiNode.SetCompositeKeyHash)
            NodeUpdater.syncKeyHash(composer)
            // Here the row's materialized modifier is set directly on the node, unlike
            // selectableRow, which routes it through setModifierWeighted.
            NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
            val iconModifier = SizeModifiers.size(AlignModifier(verticalCenter), 30.0f)
            IconViews.icon(0, 12, 0L, composer, option.icon, iconModifier, null)
            val base = BaseModifier
            LayoutHelpers.spacer(composer, SizeModifiers.width(base, 10.0f))
            val weight = WeightModifier(1.0f, true)
            val label = Resources.string(option.labelRes, composer)
            val style = (composer.consume(TypographyKeys.local) as TypeScale).bodyLarge
            TextViews.text(
                label, weight, (composer.consume(colorsKey) as ThemeColors).foreground, null, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                null, style, composer, 0, 0, 131064
            )
            val toggleModifier = SizeModifiers.size(LayoutHelpers.paddingSides(base, 10.0f, 0.0f, 0.0f, 0.0f, 14), 24.0f)
            val toggleClickChanged = (if (toggleBits == 2048) 1 else 0) or (if (optionBits == 32) 1 else 0)
            var toggleClick = composer.rememberedValue()
            if (toggleClickChanged != 0 || toggleClick == empty) {
                toggleClick = OptionClick(onToggle, option, 1)
                composer.updateRememberedValue(toggleClick)
            }
            // ((dirty shr 6) and 0xe) shifts checked's bit group (bits 7 to 9) into the toggle's
            // first group, so 256 becomes 4.
            Toggles.toggle(checked, toggleModifier, toggleClick as () -> Unit, false, composer, ((dirty shr 6) and 0xe) or 0x30)
            // One endNode closes the row holding the icon, spacer, label and toggle.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.block = { nextComposer, _ ->
            settingToggleRow(modifier, option, checked, onToggle, nextComposer, changed or 1)
        }
    }

    @JvmStatic
    fun planOfferCard(
        offer: PlanOffer,
        selected: Boolean,
        enabled: Boolean,
        backgroundColor: Long,
        onClick: () -> Unit,
        composer: ComposerHandle,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(-1803237174)
        val flags = changed or (if (composer.changedInstance(offer)) 4 else 2) or (if (composer.changedFlag(selected)) 32 else 16) or
            (if (composer.changedFlag(enabled)) 256 else 128)
        // The color group is compared only when the caller supplied a color. The 8 bit of defaults
        // marks backgroundColor as left at its default, and the group then reads unchanged (1024).
        val colorBits = if ((defaults and 8) == 0 && composer.changed(backgroundColor)) 2048 else 1024
        // Five bit groups end with onClick at 16384/8192. The execute test masks with 0x2493 and
        // compares against 9362, the sum 2+16+128+1024+8192 of the unchanged marks.
        val dirty = flags or colorBits or (if (composer.changedInstance(onClick)) 16384 else 8192)
        var color = backgroundColor
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            // Defaults are resolved inside their own group. On a forced restart with valid
            // defaults the group is skipped, and color keeps the value passed in, which the
            // restart block stores as the resolved color. Otherwise a defaulted color becomes
            // Palette.defaultBackground.
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
            } else if ((defaults and 8) != 0) {
                color = Palette.defaultBackground
            }
            composer.endDefaults()
            val borderColor: Long
            // Each branch opens a replace group with its own key, even when the branch reads
            // nothing, so the group structure stays balanced. A selected card uses the theme
            // foreground for its border and the theme background for its fill. An unselected card
            // uses Palette.borderMuted and the resolved color.
            if (selected) {
                composer.startReplaceGroup(-2039095889)
                borderColor = (composer.consume(Palette.localColors) as ThemeColors).foreground
                composer.endGroup()
            } else {
                composer.startReplaceGroup(-2039095536)
                composer.endGroup()
                borderColor = Palette.borderMuted
            }
            val fillColor: Long
            if (selected) {
                composer.startReplaceGroup(-2039093329)
                fillColor = (composer.consume(Palette.localColors) as ThemeColors).background
                composer.endGroup()
            } else {
                composer.startReplaceGroup(-2039092960)
                composer.endGroup()
                fillColor = color
            }
            val shape = Shapes.rounded(15.0f)
            val base = BaseModifier
            // Modifier order: full width, clip to the rounded shape, fill, then a 1-wide border on
            // the same shape. Clickable and 16 padding are added after, so the padding lies inside
            // the clickable area.
            val cardModifier = DecorHelpers.border(
                Backgrounds.background(SharedHelpers.clip(SizeModifiers.fillWidth(base, 1.0f), shape), fillColor, shape),
                1.0f,
                borderColor,
                shape
            )
            val remembered = composer.rememberedValue()
            val clickableCard = LayoutHelpers.paddingAll(
                ClickModifiers.clickable(
                    cardModifier,
                    (if (remembered == ComposerKeys.empty) Outlined.rememberInteractionSource(composer) else remembered) as InteractionSourceHandle,
                    null, enabled, 0L, onClick, 56
                ),
                16.0f
            )
            val horizontalStart = Alignment.Start
            val top = Arrangement.Top
            val columnPolicy = ColumnPolicies.columnPolicy(top, horizontalStart, composer, 0)
            val hash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = LayoutHelpers.materialize(composer, clickableCard)
            composer.startReusableNode()
            val inserting = composer.inserting
            val factory = ComposeUiNode.Constructor
            if (inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            NodeUpdater.set(composer, columnPolicy, setPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            NodeUpdater.set(composer, localMap, setLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            NodeUpdater.set(composer, hash, setHash)
            NodeUpdater.syncKeyHash(composer)
            val setModifier = ComposeUiNode.SetModifier
            NodeUpdater.set(composer, materialized, setModifier)
            val verticalCenter = Alignment.CenterVertically
            val startArrangement = Arrangement.Start
            val titleRowPolicy = RowPolicies.rowPolicy(startArrangement, verticalCenter, composer, 48)
            val titleRowHash = composer.compoundKeyHash.hashCode()
            val titleRowLocals = composer.currentCompositionLocalMap()
            val titleRowMaterialized = LayoutHelpers.materialize(composer, base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, titleRowPolicy, setPolicy)
            NodeUpdater.set(composer, titleRowLocals, setLocals)
            Outlined.applyKeyHash(titleRowHash, composer, setHash, composer)
            NodeUpdater.set(composer, titleRowMaterialized, setModifier)
            val titleKey = offer.titleKey
            val noteKey = offer.noteKey
            val badgeKey = offer.badgeKey
            val title = Resources.string(TextResources.resId(titleKey), composer)
            val typographyKey = TypographyKeys.local
            val titleStyle = (composer.consume(typographyKey) as TypeScale).titleMedium
            TextViews.text(title, null, ColorOps.textDefault, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0, 131066)
            // The badge and its spacer appear only when badgeKey is set. An empty replace group
            // stands in when it is absent.
            if (badgeKey != null) {
                composer.startReplaceGroup(744744551)
                LayoutHelpers.spacer(composer, SizeModifiers.width(base, 10.0f))
                Badges.badge(badgeKey, composer, 0)
                composer.endGroup()
            } else {
                composer.startReplaceGroup(744889662)
                composer.endGroup()
            }
            if (!(1.0f > 0.0)) {
                WeightChecks.invalid("invalid weight; must be greater than zero")
            }
            // A weight-1 spacer takes the free width and pushes the checkmark to the row's end.
            LayoutHelpers.spacer(composer, WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true))
            // The checkmark is always laid out at 28, and only its alpha follows selected, so the
            // title row keeps its size when the selection flips.
            IconViews.icon(
                0, 12, 0L, composer, CheckmarkIconHolder.icon.value,
                SizeModifiers.size(AlphaModifiers.alpha(base, if (selected) 1.0f else 0.0f), 28.0f), null
            )
            // Closes the title row; the outer column stays open.
            composer.endNode()
            // With a note, the note text and a 1-high divider in Palette.divider follow. Without
            // one, only the 10 spacing is emitted. Each branch passes its own group key.
            if (noteKey != null) {
                SpacingOutlines.spaceAndStartGroup(10.0f, 998931083, composer, composer, base)
                TextViews.text(
                    Resources.string(TextResources.resId(noteKey), composer), null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                    null, (composer.consume(typographyKey) as TypeScale).bodySmall, composer, 0, 0, 131070
                )
                BoxPolicies.emptyBox(
                    Backgrounds.background(
                        SizeModifiers.height(SpacingOutlines.spaceThenFillWidth(base, 10.0f, composer, base, 1.0f), 1.0f),
                        Palette.divider,
                        Backgrounds.rectangleShape
                    ),
                    composer,
                    0
                )
                MixedOutlines.spaceAndEnd(base, 5.0f, composer, false)
            } else {
                SpacingOutlines.spaceAndStartGroup(10.0f, 999391340, composer, composer, base)
                composer.endGroup()
            }
            // The price row aligns its children to the bottom: a billed column, a weight-1 spacer,
            // and a price column aligned to the end.
            val priceRowModifier = SizeModifiers.fillWidth(base, 1.0f)
            val priceRowPolicy = RowPolicies.rowPolicy(startArrangement, Alignment.Bottom, composer, 48)
            val priceRowHash = composer.compoundKeyHash.hashCode()
            val priceRowLocals = composer.currentCompositionLocalMap()
            val priceRowMaterialized = LayoutHelpers.materialize(composer, priceRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, priceRowPolicy, setPolicy)
            NodeUpdater.set(composer, priceRowLocals, setLocals)
            Outlined.applyKeyHash(priceRowHash, composer, setHash, composer)
            NodeUpdater.set(composer, priceRowMaterialized, setModifier)
            val billedPolicy = ColumnPolicies.columnPolicy(top, horizontalStart, composer, 0)
            val billedHash = composer.compoundKeyHash.hashCode()
            val billedLocals = composer.currentCompositionLocalMap()
            val billedMaterialized = LayoutHelpers.materialize(composer, base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, billedPolicy, setPolicy)
            NodeUpdater.set(composer, billedLocals, setLocals)
            Outlined.applyKeyHash(billedHash, composer, setHash, composer)
            NodeUpdater.set(composer, billedMaterialized, setModifier)
            // The billed text is formatted from TextKey.SpeakBilled, with offer.billedAmount as
            // its only argument.
            TextViews.text(
                TextResources.format(TextKey.SpeakBilled, arrayOf<Any?>(offer.billedAmount), composer), null, 0L, null, 0L, 0L, null,
                null, 0L, 0, false, 0, 0, null, (composer.consume(typographyKey) as TypeScale).body, composer, 0, 0, 131070
            )
            val period = Resources.string(TextResources.resId(offer.periodKey), composer)
            // uppercase() uses the invariant locale, not the device one, for both the period and
            // the price unit.
            val periodUpper = period.uppercase()
            val mutedColor = Palette.textMuted
            TextViews.text(
                periodUpper, null, mutedColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.consume(typographyKey) as TypeScale).caption, composer, 0, 0, 131066
            )
            // Closes the billed column.
            composer.endNode()
            if (!(1.0f > 0.0)) {
                WeightChecks.invalid("invalid weight; must be greater than zero")
            }
            LayoutHelpers.spacer(composer, WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true))
            val pricePolicy = ColumnPolicies.columnPolicy(top, Alignment.End, composer, 48)
            val priceHash = composer.compoundKeyHash.hashCode()
            val priceLocals = composer.currentCompositionLocalMap()
            val priceMaterialized = LayoutHelpers.materialize(composer, base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, pricePolicy, setPolicy)
            NodeUpdater.set(composer, priceLocals, setLocals)
            Outlined.applyKeyHash(priceHash, composer, setHash, composer)
            NodeUpdater.set(composer, priceMaterialized, setModifier)
            TextViews.text(
                offer.price, null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.consume(typographyKey) as TypeScale).body, composer, 0, 0, 131070
            )
            val priceUnit = Resources.string(TextResources.resId(offer.priceUnitKey), composer).uppercase()
            TextViews.text(
                priceUnit, null, mutedColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.consume(typographyKey) as TypeScale).caption, composer, 0, 0, 131066
            )
            // Three nodes are still open here (the outer column, the price row and the price
            // column), and three true flags go to endGroups.
            LayoutOutlines.endGroups(composer, true, true, true)
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.block = { nextComposer, _ ->
            planOfferCard(offer, selected, enabled, color, onClick, nextComposer, changed or 1, defaults)
        }
    }

    @JvmStatic
    fun tabSelector(
        modifier: Modifier,
        selectedTab: SelectionTab?,
        tabs: List<*>,
        onSelect: Function1<*, *>,
        composer: ComposerHandle,
        changed: Int
    ) {
        composer.startRestartGroup(1742943314)
        // Each bit group is computed only when the caller left it empty in changed; a group the
        // caller already set is trusted. selectedTab is compared by ordinal, with -1 for null, so
        // two different objects with the same ordinal count as unchanged. tabs is always compared.
        val modifierBits = if ((changed and 6) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        var dirty = (if ((changed and 0x30) == 0) {
            modifierBits or (if (composer.changed(selectedTab?.ordinal ?: -1)) 32 else 16)
        } else {
            modifierBits
        }) or (if (composer.changed(tabs)) 256 else 128)
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onSelect)) 2048 else 1024)
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            // tabs, selectedTab and onSelect reach the list through TabListContent, and the list
            // fills the width of modifier.
            ListContainers.list(
                SizeModifiers.fillWidth(modifier, 1.0f), null, false,
                ComposableLambdas.remember(-1957570756, TabListContent(12, tabs, selectedTab, onSelect), composer),
                composer, 3072, 6
            )
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.block = { nextComposer, _ ->
            tabSelector(modifier, selectedTab, tabs, onSelect, nextComposer, changed or 1)
        }
    }

    /** Packs [start] into the high and [end] into the low 32 bits. */
    @JvmStatic
    fun packTextRange(start: Int, end: Int): Long {
        if (start < 0 || end < 0) {
            TextRangeChecks.invalid("start and end cannot be negative. [start: $start, end: $end]")
        }
        // Example: start 2 and end 5 give 0x0000000200000005. Masking end keeps its sign bits out
        // of the start half.
        return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
    }

    @JvmStatic
    fun myPlanTomorrowItem(lesson: TomorrowLessonItem, composer: ComposerHandle, changed: Int) {
        composer.startRestartGroup(-1159204358)
        val dirty = changed or (if (composer.changed(lesson)) 4 else 2)
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val base = BaseModifier
            // The row takes its minimum intrinsic height, which gives the timeline column's
            // fillHeight a bounded height to fill. The test tags append lesson.id, so each lesson
            // gets its own tags.
            val rowModifier = TestTags.tag(
                IntrinsicSizing.height(SizeModifiers.fillWidth(base, 1.0f), IntrinsicMode.Min),
                "MyPlanNewTomorrowItem_" + lesson.id
            )
            val rowPolicy = RowPolicies.rowPolicy(Arrangement.Start, Alignment.Top, composer, 0)
            val hash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = LayoutHelpers.materialize(composer, rowModifier)
            composer.startReusableNode()
            val inserting = composer.inserting
            val factory = ComposeUiNode.Constructor
            if (inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            NodeUpdater.set(composer, rowPolicy, setPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            NodeUpdater.set(composer, localMap, setLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            NodeUpdater.set(composer, hash, setHash)
            NodeUpdater.syncKeyHash(composer)
            val setModifier = ComposeUiNode.SetModifier
            NodeUpdater.set(composer, materialized, setModifier)
            val timelineModifier = SizeModifiers.fillHeight(base, 1.0f)
            val horizontalCenter = Alignment.CenterHorizontally
            val top = Arrangement.Top
            val timelinePolicy = ColumnPolicies.columnPolicy(top, horizontalCenter, composer, 48)
            val timelineHash = composer.compoundKeyHash.hashCode()
            val timelineLocals = composer.currentCompositionLocalMap()
            val timelineMaterialized = LayoutHelpers.materialize(composer, timelineModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, timelinePolicy, setPolicy)
            NodeUpdater.set(composer, timelineLocals, setLocals)
            Outlined.applyKeyHash(timelineHash, composer, setHash, composer)
            NodeUpdater.set(composer, timelineMaterialized, setModifier)
            // The timeline is a 24 circle outlined in Palette.dotColor above a 1-wide canvas line,
            // which takes the rest of the column height through weight 1.
            BoxPolicies.emptyBox(DecorHelpers.border(SizeModifiers.size(base, 24.0f), 1.0f, Palette.dotColor, Shapes.circle), composer, 0)
            val lineModifier = MixedOutlines.weight(1.0f, SizeModifiers.width(base, 1.0f), true)
            // The draw callback has no inputs, so it is created once when the slot is empty and is
            // never replaced.
            var drawLine = composer.rememberedValue()
            if (drawLine == ComposerKeys.empty) {
                drawLine = DrawCallback(2)
                composer.updateRememberedValue(drawLine)
            }
            Canvases.canvas(48, composer, lineModifier, drawLine as Function1<*, *>)
            LayoutOutlines.endAndSpace(composer, true, base, 10.0f, composer)
            val textPolicy = ColumnPolicies.columnPolicy(top, Alignment.Start, composer, 0)
            val textHash = composer.compoundKeyHash.hashCode()
            val textLocals = composer.currentCompositionLocalMap()
            val textMaterialized = LayoutHelpers.materialize(composer, base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, textPolicy, setPolicy)
            NodeUpdater.set(composer, textLocals, setLocals)
            Outlined.applyKeyHash(textHash, composer, setHash, composer)
            NodeUpdater.set(composer, textMaterialized, setModifier)
            LayoutHelpers.spacer(composer, SizeModifiers.height(base, 5.0f))
            val typeLabel = Resources.string(LessonLabels.typeLabelRes(lesson), composer)
            val index = lesson.index
            // Without an index, the type label is shown as a muted caption tagged LessonTypeText_
            // plus the id. With an index, indexedLessonLabel receives the label, index and id.
            // Each branch uses its own replace-group key.
            if (index == null) {
                composer.startReplaceGroup(540561013)
                val lessonId = lesson.id.toString()
                val labelModifier = TestTags.tag(base, "LessonTypeText_" + lessonId)
                val labelText = TestTags.adjustCase(typeLabel, composer)
                val style = (composer.consume(TypographyKeys.local) as TypeScale).caption
                TextViews.text(labelText, labelModifier, Palette.textMuted, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131064)
                composer.endGroup()
            } else {
                composer.startReplaceGroup(540923465)
                DecorHelpers.indexedLessonLabel(null, typeLabel, index, lesson.id, Palette.textMuted, composer, 0, 1)
                composer.endGroup()
            }
            LayoutHelpers.spacer(composer, SizeModifiers.height(base, 2.0f))
            val titleModifier = TestTags.tag(base, "MyPlanNewTomorrowItemTitleText_" + lesson.id)
            TextViews.text(
                lesson.title, titleModifier, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.consume(TypographyKeys.local) as TypeScale).body, composer, 0, 0, 131068
            )
            LayoutHelpers.spacer(composer, SizeModifiers.height(base, 12.0f))
            // Closes the text column and then the row.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.block = { nextComposer, _ -> myPlanTomorrowItem(lesson, nextComposer, changed or 1) }
    }

    @JvmStatic
    fun audioControlButton(
        modifier: Modifier?,
        state: AudioButtonState,
        onClick: Function1<*, *>,
        tone: ButtonTone?,
        composer: ComposerHandle,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(-1144350351)
        // The 1 bit of defaults means modifier was omitted. Its bit group is then filled with 6,
        // which reads as unchanged because 6 and 3 is 2, and the body substitutes BaseModifier.
        val modifierDefaulted = defaults and 1
        var dirty: Int
        var resolvedModifier = modifier
        if (modifierDefaulted != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            // The 0x40 bit in the state group switches the comparison from changed to
            // changedInstance; the tone group uses 0x1000 the same way.
            val stateChanged = if ((changed and 0x40) == 0) composer.changed(state) else composer.changedInstance(state)
            dirty = dirty or (if (stateChanged) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            val toneChanged = if ((changed and 0x1000) == 0) composer.changed(tone) else composer.changedInstance(tone)
            dirty = dirty or (if (toneChanged) 2048 else 1024)
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val base = BaseModifier
            if (modifierDefaulted != 0) {
                resolvedModifier = base
            }
            // tone must be PrimaryTone, SecondaryTone or TertiaryTone. Anything else, including
            // null, throws what BranchErrors.noBranch builds. Primary: onPrimary icon and border
            // on a primary fill. Secondary: primary icon and border on an onPrimary fill.
            // Tertiary: primary icon and border on a transparent fill.
            val primary = PrimaryTone
            val isPrimary = tone == primary
            val tertiary = TertiaryTone
            val secondary = SecondaryTone
            val iconColor: Long
            if (isPrimary) {
                composer.startReplaceGroup(-209049706)
                iconColor = LayoutHelpers.appColors(composer).onPrimary
                composer.endGroup()
            } else if (tone == secondary) {
                composer.startReplaceGroup(-209047498)
                iconColor = LayoutHelpers.appColors(composer).primary
                composer.endGroup()
            } else {
                if (tone != tertiary) {
                    throw BranchErrors.noBranch(-209052103, composer, false)
                }
                composer.startReplaceGroup(-209045258)
                iconColor = LayoutHelpers.appColors(composer).primary
                composer.endGroup()
            }
            val borderColor: Long
            if (tone == primary) {
                composer.startReplaceGroup(-209041514)
                borderColor = LayoutHelpers.appColors(composer).onPrimary
                composer.endGroup()
            } else if (tone == secondary) {
                composer.startReplaceGroup(-209039306)
                borderColor = LayoutHelpers.appColors(composer).primary
                composer.endGroup()
            } else {
                if (tone != tertiary) {
                    throw BranchErrors.noBranch(-209043911, composer, false)
                }
                composer.startReplaceGroup(-209037066)
                borderColor = LayoutHelpers.appColors(composer).primary
                composer.endGroup()
            }
            val backgroundColor: Long
            if (tone == primary) {
                composer.startReplaceGroup(-209033194)
                backgroundColor = LayoutHelpers.appColors(composer).primary
                composer.endGroup()
            } else if (tone == secondary) {
                composer.startReplaceGroup(-209030986)
                backgroundColor = LayoutHelpers.appColors(composer).onPrimary
                composer.endGroup()
            } else {
                if (tone != tertiary) {
                    throw BranchErrors.noBranch(-209035608, composer, false)
                }
                composer.startReplaceGroup(-209029383)
                composer.endGroup()
                backgroundColor = Palette.transparent
            }
            // Only a ControlState draws anything. Any other state emits an empty replace group and
            // no nodes.
            if (state is ControlState) {
                composer.startReplaceGroup(2110184859)
                val boxModifier = SizeModifiers.size(base, 60.0f)
                val center = Alignment.Center
                val outerPolicy = BoxPolicies.boxPolicy(center, false)
                val hash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = LayoutHelpers.materialize(composer, boxModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val factory = ComposeUiNode.Constructor
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                NodeUpdater.set(composer, outerPolicy, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                NodeUpdater.set(composer, localMap, setLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                NodeUpdater.set(composer, hash, setHash)
                NodeUpdater.syncKeyHash(composer)
                val setModifier = ComposeUiNode.SetModifier
                NodeUpdater.set(composer, materialized, setModifier)
                val controlState = state
                val isReady = controlState == ReadyControl
                val empty = ComposerKeys.empty
                // ReadyControl, PendingControl and StoppedControl share the idle branch,
                // ActiveControl takes the active branch, and any other ControlState throws.
                if (!isReady && controlState != PendingControl && controlState != StoppedControl) {
                    if (controlState != ActiveControl) {
                        throw BranchErrors.noBranch(381825312, composer, false)
                    }
                    composer.startReplaceGroup(-1046840591)
                    // The active branch first draws a 55 animation at alpha 0.4, then the 40
                    // button, both inside the 60 box.
                    Animations.rawAnimation(
                        2131886110, SizeModifiers.size(AlphaModifiers.alpha(base, 0.4f), 55.0f), Int.MAX_VALUE, null, false, false, 0.0f,
                        null, null, composer, 432, 504
                    )
                    val sized = SizeModifiers.size(resolvedModifier, 40.0f)
                    val circle = Shapes.circle
                    val clipped = SharedHelpers.clip(sized, circle)
                    val ripple = RippleFactories.boundedRipple(true, 0.0f, 0L, null, 254)
                    val remembered = composer.rememberedValue()
                    val interactionSource = (if (remembered == empty) Outlined.rememberInteractionSource(composer) else remembered) as InteractionSourceHandle
                    // The click lambda is rebuilt when onClick's group reads 256, when state's
                    // group reads 32, or when state is compared by instance (0x40) and
                    // changedInstance reports a change. ControlClick's last argument is 1 here and
                    // 0 in the idle branch.
                    val clickChanged = (if ((dirty and 0x380) == 256) 1 else 0) or
                        (if ((dirty and 0x70) != 32 && ((dirty and 0x40) == 0 || !composer.changedInstance(state))) 0 else 1)
                    var click = composer.rememberedValue()
                    if (clickChanged != 0 || click == empty) {
                        click = ControlClick(onClick, state, 1)
                        composer.updateRememberedValue(click)
                    }
                    // Modifier order: 40 size, circle clip, click handling with a bounded ripple,
                    // a 1 border in borderColor, then the fill in backgroundColor.
                    val buttonModifier = Backgrounds.background(
                        DecorHelpers.border(
                            androidx.compose.foundation.b.b(clipped, interactionSource, ripple, false, null, click as () -> Unit, 28),
                            1.0f,
                            borderColor,
                            circle
                        ),
                        backgroundColor,
                        circle
                    )
                    val innerPolicy = BoxPolicies.boxPolicy(center, false)
                    val innerHash = composer.compoundKeyHash.hashCode()
                    val innerLocals = composer.currentCompositionLocalMap()
                    val innerMaterialized = LayoutHelpers.materialize(composer, buttonModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, innerPolicy, setPolicy)
                    NodeUpdater.set(composer, innerLocals, setLocals)
                    Outlined.applyKeyHash(innerHash, composer, setHash, composer)
                    NodeUpdater.set(composer, innerMaterialized, setModifier)
                    val iconModifier = SizeModifiers.size(base, 16.0f)
                    IconViews.icon(48, 4, iconColor, composer, ActiveStateIconHolder.icon.value, iconModifier, null)
                    composer.endNode()
                    composer.endGroup()
                } else {
                    composer.startReplaceGroup(-1048195725)
                    val sized = SizeModifiers.size(resolvedModifier, 40.0f)
                    val circle = Shapes.circle
                    val clipped = SharedHelpers.clip(sized, circle)
                    val ripple = RippleFactories.boundedRipple(true, 0.0f, 0L, null, 254)
                    val remembered = composer.rememberedValue()
                    val interactionSource = (if (remembered == empty) Outlined.rememberInteractionSource(composer) else remembered) as InteractionSourceHandle
                    val onClickChanged = if ((dirty and 0x380) == 256) 1 else 0
                    val clickChanged = (if ((dirty and 0x70) != 32 && ((dirty and 0x40) == 0 || !composer.changedInstance(state))) 0 else 1) or
                        onClickChanged
                    var click = composer.rememberedValue()
                    if (clickChanged != 0 || click == empty) {
                        click = ControlClick(onClick, state, 0)
                        composer.updateRememberedValue(click)
                    }
                    val buttonModifier = Backgrounds.background(
                        DecorHelpers.border(
                            androidx.compose.foundation.b.b(clipped, interactionSource, ripple, false, null, click as () -> Unit, 28),
                            1.0f,
                            borderColor,
                            circle
                        ),
                        backgroundColor,
                        circle
                    )
                    val innerPolicy = BoxPolicies.boxPolicy(center, false)
                    val innerHash = composer.compoundKeyHash.hashCode()
                    val innerLocals = composer.currentCompositionLocalMap()
                    val innerMaterialized = LayoutHelpers.materialize(composer, buttonModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, innerPolicy, setPolicy)
                    NodeUpdater.set(composer, innerLocals, setLocals)
                    Outlined.applyKeyHash(innerHash, composer, setHash, composer)
                    NodeUpdater.set(composer, innerMaterialized, setModifier)
                    val iconModifier = SizeModifiers.size(base, 16.0f)
                    IconViews.icon(48, 4, iconColor, composer, IdleStateIconHolder.icon.value, iconModifier, null)
                    composer.endNode()
                    composer.endGroup()
                }
                // Closes the 60 box and then the ControlState replace group.
                composer.endNode()
                composer.endGroup()
            } else {
                composer.startReplaceGroup(2113404209)
                composer.endGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        // The restart passes resolvedModifier, which is BaseModifier when the modifier was
        // defaulted; defaults still carries its 1 bit.
        composer.endRestartGroup()?.block = { nextComposer, _ ->
            audioControlButton(resolvedModifier, state, onClick, tone, nextComposer, changed or 1, defaults)
        }
    }

    /**
     * Rejects an actual serializer whose class has a property named the same as the class
     * discriminator, since both would be written under the same JSON key. Example: discriminator
     * "type" with a class that has a property "type" throws JsonEncodingError. checkKind is run on
     * the descriptor before the names are checked.
     */
    @JvmStatic
    fun checkDiscriminatorConflict(
        json: JsonFormat,
        baseSerializer: KSerializer<*>,
        actualSerializer: KSerializer<*>,
        discriminator: String
    ) {
        val descriptor = actualSerializer.descriptor
        SharedHelpers.checkKind(json, descriptor)
        if (SharedHelpers.elementNames(descriptor).contains(discriminator)) {
            val baseName = baseSerializer.descriptor.serialName
            val actualName = actualSerializer.descriptor.serialName
            // The middle of the message depends on the mode. In ALL_JSON_OBJECTS mode with equal
            // base and actual serial names it names the mode; otherwise it names the base class.
            val message = MixedOutlines.concat3(
                Outlined.concat5(
                    "Class '", actualName, "' cannot be serialized ",
                    if (json.configuration.classDiscriminatorMode == DiscriminatorMode.ALL_JSON_OBJECTS && baseName == actualName) {
                        "in ALL_JSON_OBJECTS class discriminator mode"
                    } else {
                        StateOutlines.quoteConcat('\'', "as base class '", baseName)
                    },
                    " because it has property name that conflicts with JSON class discriminator '"
                ),
                discriminator,
                "'."
            )
            throw JsonEncodingError(
                message,
                "You can either change class discriminator in JsonConfiguration, or rename property with @SerialName annotation."
            )
        }
    }

    /**
     * Installs a TrackedClickListener on hostView at most once, keyed by hostView.hashCode() in
     * TrackedClickListener.attachedViewIds. Two views with the same hash code count as one, so the
     * second is skipped.
     */
    @JvmStatic
    fun attachClickTracking(hostView: View, rootView: View?, activityName: String) {
        val hashCode = hostView.hashCode()
        val attachedIds = if (!ErrorReporter.disabledClasses.contains(TrackedClickListener::class.java)) {
            try {
                TrackedClickListener.attachedViewIds
            } catch (e: Throwable) {
                ErrorReporter.report(TrackedClickListener::class.java, e)
                null
            }
        } else {
            null
        }
        if (!attachedIds!!.contains(hashCode)) {
            val listener = TrackedClickListener(hostView, rootView, activityName)
            if (!ErrorReporter.disabledClasses.contains(ClickListenerInjector::class.java)) {
                try {
                    var listenerInfoField: Field? = null
                    var clickListenerField: Field?
                    try {
                        // Looks up View.mListenerInfo and ListenerInfo.mOnClickListener by
                        // reflection. If either lookup fails, the listener is installed with
                        // setOnClickListener instead.
                        listenerInfoField = Class.forName("android.view.View").getDeclaredField("mListenerInfo")
                        clickListenerField = Class.forName("android.view.View\$ListenerInfo").getDeclaredField("mOnClickListener")
                    } catch (e: ClassNotFoundException) {
                        clickListenerField = null
                    } catch (e: NoSuchFieldException) {
                        clickListenerField = null
                    }
                    if (listenerInfoField != null && clickListenerField != null) {
                        listenerInfoField.isAccessible = true
                        clickListenerField.isAccessible = true
                        var listenerInfo: Any? = null
                        try {
                            listenerInfoField.isAccessible = true
                            listenerInfo = listenerInfoField.get(hostView)
                        } catch (e: IllegalAccessException) {
                        }
                        // A null ListenerInfo also falls back to setOnClickListener. Otherwise the
                        // click-listener field inside it is overwritten in place.
                        if (listenerInfo == null) {
                            hostView.setOnClickListener(listener)
                        } else {
                            clickListenerField.set(listenerInfo, listener)
                        }
                    } else {
                        hostView.setOnClickListener(listener)
                    }
                } catch (e: Exception) {
                } catch (e: Throwable) {
                    ErrorReporter.report(ClickListenerInjector::class.java, e)
                }
            }
            var ids: HashSet<Int>? = null
            if (!ErrorReporter.disabledClasses.contains(TrackedClickListener::class.java)) {
                try {
                    ids = TrackedClickListener.attachedViewIds
                } catch (e: Throwable) {
                    ErrorReporter.report(TrackedClickListener::class.java, e)
                }
            }
            // The hash code is recorded after the attempt, even when installing the listener
            // failed, so that view is not tried again.
            ids!!.add(hashCode)
        }
    }

    /**
     * A null string counts as 0 bytes. Otherwise the string is encoded and its bytes counted: "a"
     * is 1, "é" is 2 and "€" is 3.
     */
    @JvmStatic
    fun utf8Length(s: String?): Int {
        if (s == null) {
            return 0
        }
        val charset = Charsets.UTF_8
        return ByteData(Objects.requireNonNull(s.toByteArray(charset))).bytes.size
    }

    /**
     * Rejects enum, primitive and polymorphic kinds as the actual serializer for a polymorphic
     * value, each through SharedOps.argumentError. Every other kind passes without action.
     */
    @JvmStatic
    fun checkPolymorphicKind(kind: SerialKindType) {
        when (kind) {
            is EnumKindType -> SharedOps.argumentError(
                "Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead"
            )
            is PrimitiveKindType -> SharedOps.argumentError(
                "Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead"
            )
            is PolymorphicKindType -> SharedOps.argumentError("Actual serializer for polymorphic cannot be polymorphic itself")
            else -> {}
        }
    }

    @JvmStatic
    fun classDiscriminatorFor(json: JsonFormat, descriptor: SerialDescriptor): String {
        // The first ClassDiscriminatorAnnotation on the descriptor takes precedence over the
        // configured default.
        for (annotation in descriptor.annotations) {
            if (annotation is ClassDiscriminatorAnnotation) {
                return annotation.discriminator
            }
        }
        return json.configuration.classDiscriminator
    }

    @JvmStatic
    fun errorCode(error: Throwable): String {
        val cause = unwrapParseFailure(error)
        // Order matters: UnknownHostException, ConnectException, SocketTimeoutException and
        // SSLException all extend IOException, so they are tested before the IOException
        // catch-all. Examples: HttpFailure with code 404 gives "http_404", and an EOFException
        // gives "connection_reset".
        return when (cause) {
            is UnknownHostException, is ConnectException -> "no_network"
            is SocketTimeoutException -> "timeout"
            is ParseFailure -> "parsing_failure"
            is IllegalStateException, is IllegalArgumentException -> "state_error"
            is SSLException -> "ssl_error"
            is HttpFailure -> "http_" + cause.code
            is IOException -> "connection_reset"
            is BillingFailure -> Outlined.concatPrefix(cause.responseCode, "billing_")
            else -> StringJoins.concat("unknown_", cause::class.simpleName)
        }
    }

    @JvmStatic
    fun errorCategory(error: Throwable): String {
        val cause = unwrapParseFailure(error)
        // Any IOException not matched earlier, an EOFException for example, is also "network".
        // SSLException must still be tested before that catch-all so it keeps its own "ssl"
        // category.
        return when (cause) {
            is UnknownHostException, is ConnectException, is SocketTimeoutException -> "network"
            is SSLException -> "ssl"
            is ParseFailure -> "parsing"
            is IllegalStateException, is IllegalArgumentException -> "state"
            is HttpFailure -> "http"
            is IOException -> "network"
            is BillingFailure -> "billing"
            else -> "unknown"
        }
    }

    @JvmStatic
    fun coerceTextRange(maxValue: Int, range: Long): Long {
        // Unpacks start from the high and end from the low 32 bits, the layout packTextRange
        // writes, and clamps each into 0..maxValue. Example: maxValue 3 turns (2, 5) into (2, 3)
        // and (-1, 2) into (0, 2).
        val start = (range shr 32).toInt()
        var coercedStart = if (start < 0) 0 else start
        if (coercedStart > maxValue) {
            coercedStart = maxValue
        }
        val end = (0xffffffffL and range).toInt()
        val nonNegativeEnd = if (end >= 0) end else 0
        val coercedEnd = if (nonNegativeEnd <= maxValue) nonNegativeEnd else maxValue
        // An unchanged range is returned as the same Long without repacking. With a negative
        // maxValue both ends clamp below zero, and packTextRange's negative check is reached.
        if (coercedStart == start && coercedEnd == end) {
            return range
        }
        return packTextRange(coercedStart, coercedEnd)
    }

    @JvmStatic
    fun tripletOf(first: ValuePart, second: ValuePart, third: ValuePart): ValueTriplet {
        return ValueTriplet(first, second, third)
    }

    @JvmStatic
    fun restoreStateHandle(restoredState: Bundle?, defaultState: Bundle?): StateHandle {
        // The restored bundle wins over the default one; with neither, an empty StateHandle is
        // returned.
        val state = restoredState ?: defaultState ?: return StateHandle()
        // The class loader is set before any value is read, so Parcelable values are unparceled
        // with the loader that loaded StateHandle. This changes the classLoader of the caller's
        // bundle.
        state.classLoader = StateHandle::class.java.classLoader!!
        // Each key is copied into a new map presized to the bundle, so later changes to the
        // bundle's keys do not reach the handle.
        val values = buildMap(state.size()) {
            for (key in state.keySet()) {
                put(key, state.get(key))
            }
        }
        return StateHandle(values)
    }

    @JvmStatic
    fun withoutPaywallPlacementPrefix(placementName: String): String {
        if (placementName.startsWith("andr_paywall_placement_")) {
            return placementName.removePrefix("andr_paywall_placement_")
        }
        return placementName.removePrefix("andr_")
    }

    @JvmStatic
    fun errorDetail(error: Throwable): String {
        val cause = unwrapParseFailure(error)
        return when (cause) {
            is UnknownHostException, is ConnectException -> "no_network"
            is SocketTimeoutException -> "timeout"
            is SSLException -> "ssl_error"
            is ParseFailure -> "parsing_failure"
            is IllegalStateException, is IllegalArgumentException -> "state_error"
            is HttpFailure -> cause.code.toString()
            is IOException -> "connection_reset"
            is BillingFailure -> cause.responseCode.toString()
            else -> cause::class.simpleName ?: ""
        }
    }

    /**
     * Turns an activity result into at most one callback. Every callback runs through executor and
     * only when cancellationSignal is not cancelled. A mismatched request code only logs a warning
     * and delivers nothing.
     */
    @JvmStatic
    fun handleCredentialResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        executor: Executor,
        callback: CredentialCallback,
        cancellationSignal: CancellationSignal?
    ) {
        val expectedCode = CredentialRequestCodes.getCredentialCode
        if (requestCode != expectedCode) {
            Log.w(
                "GetCredentialController",
                "Returned request code $expectedCode which  does not match what was given $requestCode"
            )
            return
        }
        // -1 is Activity.RESULT_OK, 0 is Activity.RESULT_CANCELED.
        if (resultCode != -1) {
            // RESULT_CANCELED becomes a cancellation error. Any other non-OK code becomes an
            // unknown error built from ResultCodes.describe(resultCode).
            var exception: CredentialError = CredentialUnknownError(ResultCodes.describe(resultCode), 3)
            if (resultCode == 0) {
                exception = CredentialCancelledError("activity is cancelled by the user.")
            }
            if (!CancellationChecks.isCancelled(cancellationSignal)) {
                executor.execute(ErrorCallbackTask(callback, exception, 0))
            }
            return
        }
        if (data == null) {
            // An OK result with no data sends CallbackTask(callback, 8) rather than a result or an
            // error.
            if (!CancellationChecks.isCancelled(cancellationSignal)) {
                executor.execute(CallbackTask(callback, 8))
                return
            }
        } else {
            val sdkInt = Build.VERSION.SDK_INT
            var error: CredentialError? = null
            // API 34 and up read the response through Api34Credentials. Below that, the response
            // comes from extras and needs both a credential type and a data bundle, or it is null.
            val response: CredentialResult? = if (sdkInt >= 34) {
                Api34Credentials.responseFrom(data)
            } else {
                val responseBundle = data.getBundleExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE")
                if (responseBundle != null) {
                    val type = responseBundle.getString("androidx.credentials.provider.extra.EXTRA_CREDENTIAL_TYPE")
                    if (type != null) {
                        val credentialData = responseBundle.getBundle("androidx.credentials.provider.extra.EXTRA_CREDENTIAL_DATA")
                        if (credentialData != null) {
                            CredentialResult(CredentialFactory.create(type, credentialData))
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            if (response != null) {
                if (!CancellationChecks.isCancelled(cancellationSignal)) {
                    executor.execute(ResultCallbackTask(24, callback, response))
                    return
                }
            } else {
                // Without a response, the error comes from the matching source: Api34Credentials
                // on 34 and up, otherwise the exception bundle. A bundle without a type throws
                // IllegalStateException. A missing bundle leaves error null, and that null is
                // still passed to ErrorCallbackTask.
                if (sdkInt >= 34) {
                    error = Api34Credentials.errorFrom(data)
                } else {
                    val errorBundle = data.getBundleExtra("android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION")
                    if (errorBundle != null) {
                        val type = errorBundle.getString("androidx.credentials.provider.extra.CREATE_CREDENTIAL_EXCEPTION_TYPE")
                            ?: throw IllegalStateException("Bundle was missing exception type.")
                        error = CredentialErrors.fromType(
                            errorBundle.getCharSequence("androidx.credentials.provider.extra.CREATE_CREDENTIAL_EXCEPTION_MESSAGE"),
                            type
                        )
                    }
                }
                if (!CancellationChecks.isCancelled(cancellationSignal)) {
                    executor.execute(ErrorCallbackTask(callback, error, 1))
                    return
                }
            }
        }
    }

    @JvmStatic
    fun isPhysicalKeyboardEvent(event: KeyEvent): Boolean {
        // An event without a device is not physical. All three tests must hold: the device is not
        // virtual, it reports an alphabetic keyboard, and the event lacks FLAG_SOFT_KEYBOARD. A
        // numeric keypad fails the second test.
        val device = event.device ?: return false
        return !device.isVirtual &&
            device.keyboardType == InputDevice.KEYBOARD_TYPE_ALPHABETIC &&
            (event.flags and KeyEvent.FLAG_SOFT_KEYBOARD) != KeyEvent.FLAG_SOFT_KEYBOARD
    }

    @JvmStatic
    fun isSoftKeyboardEvent(event: KeyEvent): Boolean {
        // Only the flag is tested, so an event with no device can still count as soft; this test
        // and isPhysicalKeyboardEvent are not exact opposites.
        return (event.flags and KeyEvent.FLAG_SOFT_KEYBOARD) == KeyEvent.FLAG_SOFT_KEYBOARD
    }
}
