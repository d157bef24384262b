package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import android.graphics.BlurMaskFilter
import android.graphics.RectF
import android.os.Handler
import android.text.SpannableStringBuilder
import android.view.inputmethod.ExtractedText
import java.nio.charset.StandardCharsets
import java.time.DateTimeException
import java.time.Instant
import java.time.LocalDateTime

/**
 * Subclasses must supply handle and handlePair. The two open methods give default routing that a
 * subclass may override. No helper in the companion uses a Menu instance.
 */
abstract class Menu {

    /**
     * By default a pair is passed unchanged, in the same argument order, to the abstract
     * handlePair. An override can intercept pairs before the subclass handler sees them.
     */
    open fun dispatchPair(entry: Entry, other: Entry) {
        handlePair(entry, other)
    }

    /**
     * The collection goes straight to Entry.addAll, so what happens on an empty collection,
     * duplicates or null elements is decided by Entry, not here.
     */
    open fun addAllTo(entry: Entry, collection: Collection<*>) {
        entry.addAll(collection)
    }

    abstract fun handle(entry: Entry)

    abstract fun handlePair(entry: Entry, other: Entry)

    companion object {
        // Draws the path shifted down by f, then draws it again in place with the default fill.
        @JvmStatic
        fun drawOffsetLayer(scope: PaintScope, path: PathHandle, paint: PaintHandle, f: Float) {
            (scope.drawContext().transform as CanvasTransform).translate(0.0f, f)
            try {
                scope.drawContext().canvas().drawPath(path, paint)
            } finally {
                (scope.drawContext().transform as CanvasTransform).translate(-0.0f, -f)
            }
            // This runs only after the transform is restored, so the default fill lands at the
            // unshifted position. Because it is drawn second, it paints over the offset copy
            // wherever the two overlap.
            PaintScope.drawPathDefault(scope, path, ColorValue.PATH_FILL, null, 60)
        }

        @JvmStatic
        fun findNullabilityAnnotation(context: TypeContext, wildcard: ReflectWildcardType): AnnotationInfo? {
            // Only a wildcard with a bound is searched. The first annotation, in
            // AnnotationSequence order, whose qualified name equals any entry of
            // NULLABILITY_ANNOTATIONS is returned; if nothing matches, the result stays null.
            val bound = wildcard.getBound()
            var result: AnnotationInfo? = null
            if (bound != null) {
                outer@ for (candidate in AnnotationSequence(context, wildcard, false)) {
                    val annotation = candidate as AnnotationInfo
                    for (name in NullabilityNames.NULLABILITY_ANNOTATIONS) {
                        if (annotation.qualifiedName() == name) {
                            result = annotation
                            // The labelled break leaves both loops at once, so later annotations
                            // are never examined once a match is found.
                            break@outer
                        }
                    }
                }
                return result
            }
            // An unbounded wildcard is reported through MiscLambda.error. If that call returns,
            // the caller gets null, the same as for a bounded wildcard with no matching
            // annotation.
            MiscLambda.error("Nullability annotations on unbounded wildcards aren't supported")
            return null
        }

        @JvmStatic
        fun concatLists(triple: ListTriple): List<Any?> {
            // Builds a new list in the order first, second, third, keeping duplicates and nulls.
            // For example, [a] + [] + [b, c] gives [a, b, c].
            return triple.first + triple.second + triple.third
        }

        // Converts the offset between the two coordinate spaces when both are attached.
        @JvmStatic
        fun adjustOffsetToBounds(pair: CoordinatePair, l: Long): Long {
            // The packed offset l is returned unchanged when either coordinate object is null.
            // When both exist but either one is detached, l is also returned unchanged; it is
            // wrapped in PackedOffset and unwrapped again on the way out.
            val source = pair.inner()
            if (source != null) {
                val target = pair.outer()
                val converted: PackedOffset?
                if (target != null) {
                    // The conversion itself is done by source.localPositionOf, and it is attempted
                    // only when both sides report isAttached.
                    val position = if (source.isAttached() && target.isAttached()) source.localPositionOf(target, l) else l
                    converted = PackedOffset(position)
                } else {
                    converted = null
                }
                // converted is non-null only on the path where target was present, so this check
                // covers both null cases in one place.
                if (converted != null) {
                    return converted.packed
                }
            }
            return l
        }

        // Uses the bidi run direction when a neighbouring offset is on the same line.
        @JvmStatic
        fun resolveCursorOffset(layout: TextLayoutData, i: Int): Direction {
            val input = layout.input
            val lines = layout.lines
            // Empty text skips the line checks and falls straight back to the paragraph direction
            // for the offset.
            if (input.text.plain.length != 0) {
                val line = lines.lineForOffset(i)
                // The run direction is used when the character before or after i lies on the same
                // line. The i != 0 and i != length guards stop lookups at offset -1 or at length +
                // 1. An offset whose neighbours both sit on other lines, such as a lone offset
                // between two line breaks, takes the paragraph direction instead.
                if (i != 0 && line == lines.lineForOffset(i - 1) ||
                    i != input.text.plain.length && line == lines.lineForOffset(i + 1)
                ) {
                    return layout.bidiRunDirection(i)
                }
            }
            return layout.paragraphDirection(i)
        }

        @JvmStatic
        fun getChangedRowCount(connection: SqlConnection): Int {
            // SQLite's changes() reports the rows modified by the most recent INSERT, UPDATE or
            // DELETE on this same connection, so this must run on the connection that did the
            // write and before another write. The use block closes the statement even if step or
            // getLong throws.
            val count = connection.prepare("SELECT changes()").use { statement ->
                statement.step()
                statement.getLong(0)
            }
            // The Long from the query is narrowed to Int for the caller.
            return count.toInt()
        }

        @JvmStatic
        fun isMarkedAsPrimary(node: SymbolNode): Boolean {
            // Comparing with true makes a missing marker, a null value or a non-Boolean value all
            // count as not primary. Nodes that are not ClassSymbolNode are always false.
            return node is ClassSymbolNode && node.findValue(SymbolKeys.PRIMARY_MARKER) == true
        }

        @JvmStatic
        fun bitLength(i: Int): Int {
            // Counts how many right shifts bring the value to zero. For 5 (binary 101) that is 3,
            // for 1 it is 1, and for 0 or any negative input the loop never runs and the result is
            // 0. Because only positive values enter the loop, ushr and shr behave the same here.
            var value = i
            var count = 0
            while (value > 0) {
                count++
                value = value ushr 1
            }
            return count
        }

        @JvmStatic
        fun isSpecialType(value: NodeValue): Boolean {
            return value is SpecialNodeValue
        }

        @JvmStatic
        fun isStrictMode(settings: CheckSettings): Boolean {
            // Only a level equal to CheckLevel.STRICT returns true; any other level, including a
            // null result from levelFor, returns false.
            return settings.levelFor.invoke(NullabilityNames.PRIMARY_NAME) == CheckLevel.STRICT
        }

        // True when the handle position lies outside a box of the packed size l.
        @JvmStatic
        fun isOutsideBounds(l: Long, handles: HandleState): Boolean {
            // The position holds float bits, but l holds plain integers that are converted with
            // toFloat. For example, l = (100L shl 32) or 50L is a 100 by 50 box, and a position at
            // (120f, 10f) is outside because x > 100. The edges count as inside, so x == 100
            // returns false.
            val position = handles.position
            val x = Float.fromBits((position shr 32).toInt())
            val y = Float.fromBits((position and 0xffffffffL).toInt())
            // Non-short-circuit or evaluates every comparison. A NaN coordinate makes each
            // comparison false, so a NaN position is reported as inside.
            return (y < 0.0f) or ((x > (l shr 32).toInt().toFloat()) or (x < 0.0f)) or
                (y > (l and 0xffffffffL).toInt().toFloat())
        }

        // Same as isOutsideBounds, widened by the packed padding l1 when the mode is 1.
        @JvmStatic
        fun isOutsideBoundsWithPadding(handles: HandleState, l: Long, l1: Long): Boolean {
            // Any mode other than 1 gives a factor of 0, which zeroes the padding, so those modes
            // test the bare box exactly as isOutsideBounds does.
            val factor = if (handles.mode == 1) 1 else 0
            val position = handles.position
            val x = Float.fromBits((position shr 32).toInt())
            val y = Float.fromBits((position and 0xffffffffL).toInt())
            val paddingX = Float.fromBits((l1 shr 32).toInt())
            val scale = factor.toFloat()
            val dx = paddingX * scale
            // Unlike l, the padding l1 holds float bits. Example: l = 100 by 50, l1 = (8f, 4f),
            // mode 1. Then x = 105 is inside because 105 is not above 108, while x = -9 is outside
            // because it is below -8.
            val dy = Float.fromBits((l1 and 0xffffffffL).toInt()) * scale
            return (x > (l shr 32).toInt() + dx) or (x < -dx) or (y < -dy) or
                (y > (l and 0xffffffffL).toInt() + dy)
        }

        @JvmStatic
        fun lerpBrush(start: TextPaintStyle, end: TextPaintStyle, f: Float): TextPaintStyle? {
            // There are three cases. If neither style is a brush, the colours are interpolated. If
            // both are brushes, the brushes and alphas are interpolated separately. If exactly one
            // is a brush, the generic Interpolation.lerp handles the two styles as whole values.
            val startIsBrush = start is BrushPaintStyle
            val unspecified = UnspecifiedPaintStyle.INSTANCE
            if (!startIsBrush && end !is BrushPaintStyle) {
                val color = UiUtil.lerpColor(f, start.color(), end.color())
                // The interpolated colour is compared with the constant 16L. When it is equal, the
                // shared unspecified style is returned instead of a new ColorPaintStyle.
                if (color != 16L) {
                    return ColorPaintStyle(color)
                }
                return unspecified
            }
            if (startIsBrush && end is BrushPaintStyle) {
                val startBrush = start as BrushPaintStyle
                val brush = Interpolation.lerp(f, startBrush.brush, end.brush) as BrushValue?
                val alpha = Lerp.lerp(startBrush.alpha, end.alpha, f)
                if (brush == null) {
                    return unspecified
                }
                // A solid brush collapses to a plain colour whose alpha is scaled by the
                // interpolated alpha. A shader brush keeps its brush form and carries that alpha
                // along.
                if (brush is SolidBrushValue) {
                    val color = scaleAlpha(alpha, brush.color)
                    if (color != 16L) {
                        return ColorPaintStyle(color)
                    }
                    return unspecified
                }
                if (brush is ShaderBrushValue) {
                    return BrushPaintStyle(brush, alpha)
                }
                // Any other brush type reaches NoBranch.fail. If that returns, null is the result.
                NoBranch.fail()
                return null
            }
            return Interpolation.lerp(f, start, end) as TextPaintStyle
        }

        @JvmStatic
        fun scaleAlpha(f: Float, l: Long): Long {
            // A NaN factor, or one of 1 or more, leaves the colour untouched. Any other factor
            // multiplies the existing alpha. For example, alpha 0.8 with f = 0.5 becomes 0.4, and
            // f = 0 gives alpha 0.
            if (!f.isNaN() && !(f >= 1.0f)) {
                return ColorValue.copyAlpha(ColorValue.alpha(l) * f, l)
            }
            return l
        }

        // Position plus size; zero when z is false and the handles are collapsed.
        @JvmStatic
        fun getEffectiveSize(handles: HandleState, z: Boolean): Long {
            val size = handles.size
            // The sum is computed before the collapse check, so passing z = true always yields the
            // sum, even for collapsed handles.
            val extent = PackedOffset.plus(handles.position, size)
            if (!z && handles.isCollapsed()) {
                return 0L
            }
            return extent
        }

        @JvmStatic
        fun hasNonEmptySize(handles: HandleState): Boolean {
            // With z = true, collapse never forces zero. The result is false only when position
            // plus size compares equal to 0L under PackedOffset.equalsPacked.
            return !PackedOffset.equalsPacked(getEffectiveSize(handles, true), 0L)
        }

        @JvmStatic
        @Throws(ParserError::class)
        fun fromTransferRecord(reader: ByteReader, z: Boolean, z1: Boolean): CommentList {
            var i = 0
            // When z is set, the record must first pass checkVorbisHeader with header type 3 in
            // strict mode, so a bad header throws instead of returning false.
            if (z) {
                checkVorbisHeader(3, reader, false)
            }
            // The vendor string is read and skipped.
            reader.readString(reader.readUnsignedInt().toInt(), StandardCharsets.UTF_8)
            // The count is read as an unsigned four-byte value and compared as a Long. This lets
            // values above Int.MAX_VALUE be rejected by the next check rather than wrapping to a
            // negative number.
            val count = reader.readUnsignedInt()
            // Each comment is preceded by a four-byte length field.
            if (count > reader.bytesLeft().toLong() / 4L) {
                throw ParserError.malformed("comment count exceeds available data: " + count, null)
            }
            val comments = arrayOfNulls<String>(count.toInt())
            while (i < count) {
                // Each comment is a length-prefixed UTF-8 string, read in order. A length that
                // runs past the data is left to ByteReader to handle.
                comments[i] = reader.readString(reader.readUnsignedInt().toInt(), StandardCharsets.UTF_8)
                i++
            }
            // The framing byte is read only when z1 is set; otherwise it stays unread. When it is
            // read, only its lowest bit is checked, and a clear bit throws.
            if (z1 && (reader.readUnsignedByte() and 1) == 0) {
                throw ParserError.malformed("framing bit expected to be set", null)
            }
            return CommentList(comments)
        }

        @JvmStatic
        fun withItemReplaced(set: TypeAttributeSet, d: AnnotationList): TypeAttributeSet {
            var current = set
            // The identity check returns the same set object when it already carries this exact
            // list instance, so no new set is allocated. An equal but different list instance does
            // not take this shortcut.
            if (AnnotationAttributes.annotationsOf(current) === d) {
                return current
            }
            // Any existing annotation attribute is removed by filtering the entries. A new set is
            // built only when the filter actually dropped something; otherwise current is kept as
            // is.
            val existing = AnnotationAttributes.ATTRIBUTE_DELEGATE.getValue(current, AnnotationAttributes.PROPERTIES[0]) as AnnotationAttribute?
            if (existing != null) {
                current = if (!current.isEmpty()) {
                    val remaining = current.entries.filter { it != existing }
                    if (remaining.size != current.entries.entryCount()) {
                        TypeAttributeFactory.create(remaining)
                    } else {
                        current
                    }
                } else {
                    current
                }
            }
            // Both tests ask whether d has any element. An empty d adds nothing, so the result has
            // its old annotation attribute removed and no new one added.
            if (d.iterator().hasNext() || !d.isEmpty()) {
                val attribute = AnnotationAttribute(d)
                val index = TypeAttributeSet.factory.indexOf(AnnotationAttribute::class)
                // The new attribute is added only when the annotation slot of the set is empty. If
                // the slot is still occupied, current is returned without d. An empty set gets a
                // single-element set built directly, not through the factory.
                if (current.entries.get(index) == null) {
                    if (current.isEmpty()) {
                        return TypeAttributeSet(listOf(attribute))
                    }
                    return TypeAttributeFactory.create(current.toList() + attribute)
                }
            }
            return current
        }

        @JvmStatic
        fun forAppId(s: String, context: CourseContext): CourseContent? {
            // Matching is an exact, case-sensitive string comparison. Each hit builds a new
            // content object around the given context, and any other id returns null.
            return when (s) {
                "appOfIwu29FYOm6HP" -> AlphaCourse(context)
                "app2un2OtTau1X19J" -> BetaCourse(context)
                "From_Scratch_en-US_en-US" -> FromScratchCourse(context)
                "appoBHCiMwioAOkas" -> GammaCourse(context)
                "Medical_English" -> MedicalEnglishCourse(context)
                "appZ0ghzz6suPcTla" -> DeltaCourse(context)
                "apprgLpqG69w7yfmn" -> EpsilonCourse(context)
                "appJ1Q71H5dGumKhm" -> ZetaCourse(context)
                "app9Y5iDgu1QiHhtd" -> EtaCourse(context)
                "appM7iFwLMbegBEQJ" -> ThetaCourse(context)
                else -> null
            }
        }

        @JvmStatic
        fun toTypeAttributes(d: AnnotationList): TypeAttributeSet {
            // Empty lists map to the shared EMPTY set. Any other list becomes a one-element set
            // holding a single AnnotationAttribute, the same shape withItemReplaced adds.
            if (d.isEmpty()) {
                return TypeAttributeSet.EMPTY
            }
            val list = listOf(AnnotationAttribute(d))
            return TypeAttributeFactory.create(list)
        }

        @JvmStatic
        fun getCachedOrDefault(key: ModuleKey): ModuleHandle {
            // A missing key or a null cache value falls through to ModuleHandleFactory.create.
            // This method never stores the new handle, so every miss builds a fresh one.
            return ModuleCache.ENTRIES[key] as ModuleHandle? ?: ModuleHandleFactory.create(key)
        }

        @JvmStatic
        fun fromTransferRecordInfo(record: TransferRecord): TransferInfo {
            val sdkVersion = record.sdkVersion
            val minSdkVersion = record.minSdkVersion
            val releaseVersion = record.releaseVersion
            val androidId = record.androidId
            // The fingerprint is the only field converted, through Mappers.toTimestamp. The
            // remaining fields are copied across as they are.
            val fingerprint = Mappers.toTimestamp(record.fingerprint)
            val clientId = record.clientId
            val deviceType: DeviceType? = if (clientId != null) {
                // The client id must equal an enum constant name exactly. An unknown or
                // differently cased name makes valueOf throw, which runCatching turns into a null
                // device type instead of failing the whole conversion.
                runCatching { DeviceType.valueOf(clientId) }.getOrNull()
            } else {
                null
            }
            return TransferInfo(sdkVersion, minSdkVersion, releaseVersion, androidId, fingerprint, deviceType)
        }

        @JvmStatic
        fun toExtractedText(value: EditorValue): ExtractedText {
            // The whole text is reported from offset 0, so the partial end is the full length.
            val text = ExtractedText()
            val plain = value.text.plain
            text.text = plain
            text.startOffset = 0
            text.partialEndOffset = plain.length
            text.partialStartOffset = -1 // -1 marks a report of the full text.
            val selection = value.selection
            // min and max order the selection, so a reversed selection such as (5, 2) is reported
            // as start 2 and end 5.
            text.selectionStart = TextRanges.min(selection)
            text.selectionEnd = TextRanges.max(selection)
            // The single-line flag is set only when the text contains no newline; the whole text
            // is scanned on each call.
            text.flags = if ('\n' !in value.text.plain) {
                ExtractedText.FLAG_SINGLE_LINE
            } else {
                0
            }
            return text
        }

        @JvmStatic
        fun toLocalDateTime(timestamp: Timestamp, zone: TimeZoneHolder): LocalTimestamp {
            try {
                // Instant.ofEpochSecond folds out-of-range nanos into the seconds. For example, 0
                // seconds with 1,500,000,000 nanos becomes 1.5 seconds after the epoch.
                val instant = Instant.ofEpochSecond(timestamp.seconds, timestamp.nanos.toLong())
                val time = LocalDateTime.ofInstant(instant, zone.zoneId)
                return LocalTimestamp(time)
            } catch (e: DateTimeException) {
                // DateTimeException comes from instants or local date-times outside the java.time
                // range. It is rethrown as DateConversionException with the original as its cause,
                // so callers catch one type.
                throw DateConversionException(e)
            }
        }

        @JvmStatic
        fun ReminderLabelRow(item: ReminderItem, d: Composer, i: Int) {
            d.startRestartGroup(932623058)
            // When the caller leaves the item slot (mask 6) empty, the composer compares the item
            // itself. The result is 4 for changed and 2 for unchanged. Caller bit 8 switches the
            // comparison from changed to changedInstance.
            val i1: Int = if ((i and 6) == 0) {
                i or (if (if ((i and 8) == 0) d.changed(item) else d.changedInstance(item)) 4 else 2)
            } else {
                i
            }
            // The body runs unless shouldExecute rejects these flags. Otherwise skipToGroupEnd
            // keeps the previous output.
            if (d.shouldExecute(i1 and 1, (i1 and 3) != 2)) {
                val builder = StyledTextBuilder()
                val prefix = item.prefix
                val note = item.note
                if (prefix != null) {
                    val muted = Palette.MUTED
                    // The prefix gets a muted, marked style. The pop sits in finally, so the
                    // builder's style stack stays balanced even if append throws; the space and
                    // title that follow are unstyled.
                    val index = builder.pushStyle(
                        SpanStyleValue(muted, 0L, null, null, null, null, null, 0L, null, null, null, 0L, DecorationStyle.MARKED, null, 61438)
                    )
                    try {
                        builder.append(prefix)
                    } finally {
                        builder.pop(index)
                    }
                    builder.append(" ")
                }
                builder.append(item.title)
                val styled = builder.build()
                val typographyKey = TypeScale.LOCAL_TYPOGRAPHY
                Texts.styledText(styled, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    (d.consume(typographyKey) as TypographySet).bodyStrong, d, 0, 0, 262142)
                // The two branches open replace groups with different keys, so the composer can
                // tell a row with a note from one without. The empty group keeps the group
                // structure in place when there is no note.
                if (note != null) {
                    d.startReplaceGroup(-369343847)
                    Texts.text(note.text, null, ThemeRefs.resolve(note.color, d), null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (d.consume(typographyKey) as TypographySet).caption, d, 0, 0, 131066)
                    d.endGroup(false)
                } else {
                    d.startReplaceGroup(-369167984)
                    d.endGroup(false)
                }
            } else {
                d.skipToGroupEnd()
            }
            // endRestartGroup returns a scope only when recomposition may be needed. The stored
            // lambda keeps the item and the caller's original flags; its last argument is 0 here
            // and 1 in ReminderRecurrenceRow.
            val scope = d.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ReminderLambda(item, i, 0)
            }
        }

        @JvmStatic
        fun mapToContent(profile: RawProfile, s: String): Profile {
            val details = profile.details
            val id = details.id
            val title = details.title
            // Every section is mapped with the key s. Results that are not Section are dropped, so
            // the list can be shorter than details.sections.
            val sections = details.sections
                .map { Mappers.mapSection(it, s, null, null, 6) }
                .filterIsInstance<Section>()
            val header = details.header
            val mappedHeader = if (header != null) HeaderMapper.localize(header, s) else null
            val author = details.author
            val mappedAuthor = if (author != null) {
                Author(author.name, author.subtitle, ThemeRefs.localize(author.text, s), author.avatar)
            } else {
                null
            }
            val summary = details.summary
            val provider = details.provider
            val mappedProvider: Provider?
            if (provider != null) {
                val links = provider.links
                val descriptions = provider.descriptions
                val providerTitle = ThemeRefs.localize(provider.title, s)
                val subtitle = provider.subtitle
                val providerSubtitle = if (subtitle != null) ThemeRefs.localize(subtitle, s) else null
                // The description for s is used when present; otherwise the first value is used.
                // An empty descriptions map with no entry for s makes first() throw
                // NoSuchElementException.
                val description = descriptions[s] ?: descriptions.values.first()
                // A null links map gives a null link. Otherwise the same lookup-then-first
                // fallback applies, with the same requirement that the map is not empty when s is
                // missing.
                val link = if (links == null) null else links[s] ?: links.values.first()
                mappedProvider = Provider(provider.logo, providerTitle, providerSubtitle, provider.name, provider.url, description, link)
            } else {
                mappedProvider = null
            }
            return Profile(title, sections, mappedHeader, id, mappedAuthor, summary, mappedProvider, profile.enabled)
        }

        @JvmStatic
        fun ReminderRecurrenceRow(item: ReminderItem, d: Composer, i: Int) {
            d.startRestartGroup(80166817)
            val i1: Int = if ((i and 6) == 0) {
                i or (if (if ((i and 8) == 0) d.changed(item) else d.changedInstance(item)) 4 else 2)
            } else {
                i
            }
            if (d.shouldExecute(i1 and 1, (i1 and 3) != 2)) {
                val title = item.title
                val note = item.note
                // Example: title "Water", a blank repeat label and interval "2h" give "Water now"
                // on the first line and "then Water every 2h" on the second, with "then " muted.
                val nowText = StringJoin.concat(title, " now")
                val typographyKey = TypeScale.LOCAL_TYPOGRAPHY
                Texts.text(nowText, null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (d.consume(typographyKey) as TypographySet).bodyMedium, d, 0, 0, 131070)
                val builder = StyledTextBuilder()
                val index = builder.pushStyle(
                    SpanStyleValue(Palette.MUTED, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                )
                try {
                    builder.append("then ")
                } finally {
                    builder.pop(index)
                }
                val repeatLabel = item.repeatLabel
                // isBlank treats a label made only of whitespace as missing, so the title is shown
                // instead.
                builder.append(if (repeatLabel.isBlank()) item.title else repeatLabel)
                val interval = item.interval
                if (interval != null) {
                    builder.append(" every " + interval)
                }
                Texts.styledText(builder.build(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    (d.consume(typographyKey) as TypographySet).bodyMedium, d, 0, 0, 262142)
                if (note != null) {
                    d.startReplaceGroup(248428554)
                    Texts.text(note.text, null, ThemeRefs.resolve(note.color, d), null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (d.consume(typographyKey) as TypographySet).caption, d, 0, 0, 131066)
                    d.endGroup(false)
                } else {
                    d.startReplaceGroup(248604417)
                    d.endGroup(false)
                }
            } else {
                d.skipToGroupEnd()
            }
            val scope = d.endRestartGroup()
            if (scope != null) {
                // Same restart pattern as ReminderLabelRow, with 1 as the lambda's last argument.
                scope.updateBlock = ReminderLambda(item, i, 1)
            }
        }

        @JvmStatic
        fun toCardStyle(source: TtsSource): TtsSetup {
            // Whatever the source holds, the setup always starts in TtsState.START.
            return TtsSetup(source.first, source.second, source.third, TtsState.START)
        }

        @JvmStatic
        fun MyBooksContainer(modifier: Modifier?, state: BooksState, onClick: Function0<*>, d: Composer, i: Int, i1: Int) {
            val center = Alignment.Center
            val centerVertically = Alignment.CenterVertically
            val start = Alignment.Start
            d.startRestartGroup(-2106849514)
            // Bit 1 of i1 marks modifier as defaulted. In that case its slot is forced to 6
            // without comparing, and Modifier is substituted inside the body.
            val i3 = i1 and 1
            var i4: Int
            var modifier2: Modifier?
            if (i3 != 0) {
                i4 = i or 6
                modifier2 = modifier
            } else {
                modifier2 = modifier
                i4 = (if (d.changed(modifier)) 4 else 2) or i
            }
            // The state slot (mask 0x30) gives 32 for changed and 16 for unchanged. The onClick
            // slot (mask 0x180) gives 256 or 128, compared by instance. A slot is compared only
            // when the caller left it empty.
            if ((i and 0x30) == 0) {
                i4 = i4 or if (d.changed(state)) 32 else 16
            }
            if ((i and 0x180) == 0) {
                i4 = i4 or if (d.changedInstance(onClick)) 256 else 128
            }
            // The value 146 is 2 + 16 + 128, meaning all three slots report unchanged with bit 0
            // clear. Only that combination lets shouldExecute skip the body.
            if (d.shouldExecute(i4 and 1, (i4 and 0x93) != 146)) {
                val base = Modifier
                if (i3 != 0) {
                    modifier2 = base
                }
                // The test tag comes first, then full width, then clipping and a background drawn
                // with the same 20-unit rounding, so the background matches the clip.
                val container = Backgrounds.background(
                    Clips.clip(Sizes.fillWidth(UiUtil.testTag(modifier2, "ForYouMyBooksContainer"), 1.0f), Corners.rounded(20.0f)),
                    Palette.CARD_BACKGROUND,
                    Corners.rounded(20.0f)
                )
                // A filled slot supplies the interaction source. An empty slot falls back to
                // ComposeHelpers.newInteractionSource. The ripple uses the accent colour at 0.05
                // alpha.
                val remembered = d.rememberedValue()
                val empty = ComposerSentinel.EMPTY
                val clickable = ClickModifiers.clickable(
                    container,
                    (if (remembered === empty) ComposeHelpers.newInteractionSource(d) else remembered) as InteractionTracker,
                    Ripples.create(0.0f, 2, ColorValue.copyAlpha(0.05f, UiKit.currentColors(d).accent), true),
                    false, 0L, onClick, 60
                )
                val topStart = Alignment.TopStart
                val boxPolicy = Boxes.measurePolicy(topStart, false)
                // The key hash, locals and materialized modifier are read before startNode. After
                // the node is created or reused, the measure policy, locals, key hash and modifier
                // are applied in that order. Every later node in these bodies repeats this
                // sequence and is closed by an endGroup(true).
                val hashCode = java.lang.Long.hashCode(d.compoundKeyHash)
                val locals = d.currentLocals()
                val materialized = UiKit.materialize(d, clickable)
                d.startNode()
                val inserting = d.inserting
                val factory = ComposeUiNode.Constructor
                if (inserting) {
                    d.createNode(factory)
                } else {
                    d.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                NodeUpdater.set(d, boxPolicy, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                NodeUpdater.set(d, locals, setLocals)
                val keyHash: Int = hashCode
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                NodeUpdater.set(d, keyHash, setKeyHash)
                NodeUpdater.applyHash(d)
                val setModifier = ComposeUiNode.SetModifier
                NodeUpdater.set(d, materialized, setModifier)
                // There are two layouts. BooksEmpty shows a placeholder with an image and a call
                // to action, and BooksLoaded shows the title and cover. Any other state throws
                // from Failures.unexpectedBranch before a group is opened.
                val isEmptyState = state is BooksEmpty
                val rowStart = Arrangement.Start
                val columnTop = Arrangement.Top
                if (isEmptyState) {
                    d.startReplaceGroup(-1138552276)
                    val modifier6 = Sizes.fillWidth(UiKit.paddingHv(base, 15.0f, 20.0f), 1.0f)
                    val column = Columns.measurePolicy(columnTop, start, d, 0)
                    val hash1 = java.lang.Long.hashCode(d.compoundKeyHash)
                    val locals1 = d.currentLocals()
                    val modifier7 = UiKit.materialize(d, modifier6)
                    d.startNode()
                    if (d.inserting) {
                        d.createNode(factory)
                    } else {
                        d.useNode()
                    }
                    NodeUpdater.set(d, column, setPolicy)
                    NodeUpdater.set(d, locals1, setLocals)
                    ComposeHelpers.setKeyHash(hash1, d, setKeyHash, d)
                    NodeUpdater.set(d, modifier7, setModifier)
                    val modifier8 = Sizes.fillWidth(base, 1.0f)
                    val row = Rows.measurePolicy(rowStart, centerVertically, d, 54)
                    val hash2 = java.lang.Long.hashCode(d.compoundKeyHash)
                    val locals2 = d.currentLocals()
                    val modifier9 = UiKit.materialize(d, modifier8)
                    d.startNode()
                    if (d.inserting) {
                        d.createNode(factory)
                    } else {
                        d.useNode()
                    }
                    NodeUpdater.set(d, row, setPolicy)
                    NodeUpdater.set(d, locals2, setLocals)
                    ComposeHelpers.setKeyHash(hash2, d, setKeyHash, d)
                    NodeUpdater.set(d, modifier9, setModifier)
                    // The empty layout runs a header row, a 96-unit-tall image centred
                    // horizontally, and then a row whose text takes the remaining width before a
                    // 44-unit accent box with an arrow.
                    VectorIcons.icon(0, 14, 0L, d, BookIcon.LAZY.value as VectorImage, null, null)
                    UiKit.spacer(d, Sizes.width(base, 10.0f))
                    Texts.text(UiResources.string(2131952058, d), null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                        UiKit.currentTypography(d).bodyStrong, d, 0, 0, 131070)
                    ClosingSteps.endThenSpacer(d, true, base, 10.0f, d)
                    val modifier10 = Sizes.height(base, 96.0f)
                    val modifier11 = ComposeHelpers.alignHorizontally(Alignment.CenterHorizontally, modifier10)
                    Images.image(PainterKit.fromResource(2131231205, 0, d), null, modifier11, null, null, 0.0f, null, d, 56, 120)
                    val modifier12 = SpacerSteps.spacerThenFillWidth(base, 10.0f, d, base, 1.0f)
                    val row2 = Rows.measurePolicy(rowStart, centerVertically, d, 54)
                    val hash3 = java.lang.Long.hashCode(d.compoundKeyHash)
                    val locals3 = d.currentLocals()
                    val modifier13 = UiKit.materialize(d, modifier12)
                    d.startNode()
                    if (d.inserting) {
                        d.createNode(factory)
                    } else {
                        d.useNode()
                    }
                    NodeUpdater.set(d, row2, setPolicy)
                    NodeUpdater.set(d, locals3, setLocals)
                    ComposeHelpers.setKeyHash(hash3, d, setKeyHash, d)
                    val weight = RowSteps.setModifierThenWeight(d, modifier13, setModifier, 1.0f, true)
                    Texts.text(UiResources.string(2131952059, d), weight, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                        UiKit.currentTypography(d).titleMedium, d, 0, 0, 131068)
                    UiKit.spacer(d, Sizes.width(base, 20.0f))
                    val modifier14 = Backgrounds.background(Sizes.size(base, 44.0f), UiKit.currentColors(d).accent, Corners.rounded(10.0f))
                    val centerBox = Boxes.measurePolicy(center, false)
                    val hash4 = java.lang.Long.hashCode(d.compoundKeyHash)
                    val locals4 = d.currentLocals()
                    val modifier15 = UiKit.materialize(d, modifier14)
                    d.startNode()
                    if (d.inserting) {
                        d.createNode(factory)
                    } else {
                        d.useNode()
                    }
                    NodeUpdater.set(d, centerBox, setPolicy)
                    NodeUpdater.set(d, locals4, setLocals)
                    ComposeHelpers.setKeyHash(hash4, d, setKeyHash, d)
                    NodeUpdater.set(d, modifier15, setModifier)
                    val arrow = ArrowIcon.LAZY.value as VectorImage
                    VectorIcons.icon(0, 6, UiKit.currentColors(d).secondary, d, arrow, null, null)
                    // The node groups still open in this branch close from the innermost outward;
                    // the replace group for the branch then closes with false.
                    d.endGroup(true)
                    d.endGroup(true)
                    d.endGroup(true)
                    d.endGroup(false)
                } else {
                    if (state !is BooksLoaded) {
                        throw Failures.unexpectedBranch(-1283649892, d, false)
                    }
                    d.startReplaceGroup(-1135687070)
                    // The loaded layout's column has no bottom padding (last edge 0), unlike the
                    // empty branch, which uses symmetric padding.
                    val modifier6 = Sizes.fillWidth(UiKit.paddingEdges(base, 15.0f, 20.0f, 15.0f, 0.0f, 8), 1.0f)
                    val column = Columns.measurePolicy(columnTop, start, d, 0)
                    val hash1 = java.lang.Long.hashCode(d.compoundKeyHash)
                    val locals1 = d.currentLocals()
                    val modifier7 = UiKit.materialize(d, modifier6)
                    d.startNode()
                    if (d.inserting) {
                        d.createNode(factory)
                    } else {
                        d.useNode()
                    }
                    NodeUpdater.set(d, column, setPolicy)
                    NodeUpdater.set(d, locals1, setLocals)
                    ComposeHelpers.setKeyHash(hash1, d, setKeyHash, d)
                    NodeUpdater.set(d, modifier7, setModifier)
                    val modifier8 = Sizes.fillWidth(base, 1.0f)
                    val row = Rows.measurePolicy(rowStart, centerVertically, d, 54)
                    val hash2 = java.lang.Long.hashCode(d.compoundKeyHash)
                    val locals2 = d.currentLocals()
                    val modifier9 = UiKit.materialize(d, modifier8)
                    d.startNode()
                    if (d.inserting) {
                        d.createNode(factory)
                    } else {
                        d.useNode()
                    }
                    NodeUpdater.set(d, row, setPolicy)
                    NodeUpdater.set(d, locals2, setLocals)
                    ComposeHelpers.setKeyHash(hash2, d, setKeyHash, d)
                    NodeUpdater.set(d, modifier9, setModifier)
                    VectorIcons.icon(0, 14, 0L, d, BookIcon.LAZY.value as VectorImage, null, null)
                    UiKit.spacer(d, Sizes.width(base, 10.0f))
                    val rowScope = RowScopeValue.INSTANCE
                    val modifier10 = rowScope.weight(base, 1.0f)
                    Texts.text(UiResources.string(2131952058, d), modifier10, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                        UiKit.currentTypography(d).bodyStrong, d, 0, 0, 131068)
                    val modifier11 = UiKit.paddingHv(
                        Backgrounds.background(Clips.clip(base, Corners.rounded(5.0f)), Palette.BADGE_BACKGROUND, Corners.rounded(5.0f)),
                        10.0f, 3.0f
                    )
                    val centerBox = Boxes.measurePolicy(center, false)
                    val hash3 = java.lang.Long.hashCode(d.compoundKeyHash)
                    val locals3 = d.currentLocals()
                    val modifier12 = UiKit.materialize(d, modifier11)
                    d.startNode()
                    if (d.inserting) {
                        d.createNode(factory)
                    } else {
                        d.useNode()
                    }
                    NodeUpdater.set(d, centerBox, setPolicy)
                    NodeUpdater.set(d, locals3, setLocals)
                    ComposeHelpers.setKeyHash(hash3, d, setKeyHash, d)
                    NodeUpdater.set(d, modifier12, setModifier)
                    Texts.text(UiResources.string(2131953685, d), null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                        UiKit.currentTypography(d).bodyLarge, d, 0, 0, 131070)
                    val modifier13 = ClosingSteps.endTwiceThenHeight(d, true, true, base, 119.0f)
                    // The second row spreads the text column and the cover apart with
                    // SpaceBetween. The text column takes weight 1 and aligns to the bottom with
                    // 20 units of bottom padding.
                    val row2 = Rows.measurePolicy(Arrangement.SpaceBetween, Alignment.Top, d, 6)
                    val hash4 = java.lang.Long.hashCode(d.compoundKeyHash)
                    val locals4 = d.currentLocals()
                    val modifier14 = UiKit.materialize(d, modifier13)
                    d.startNode()
                    if (d.inserting) {
                        d.createNode(factory)
                    } else {
                        d.useNode()
                    }
                    NodeUpdater.set(d, row2, setPolicy)
                    NodeUpdater.set(d, locals4, setLocals)
                    ComposeHelpers.setKeyHash(hash4, d, setKeyHash, d)
                    NodeUpdater.set(d, modifier14, setModifier)
                    val modifier15 = UiKit.paddingEdges(rowScope.align(rowScope.weight(base, 1.0f), Alignment.Bottom), 0.0f, 0.0f, 0.0f, 20.0f, 7)
                    val column2 = Columns.measurePolicy(columnTop, start, d, 0)
                    val hash5 = java.lang.Long.hashCode(d.compoundKeyHash)
                    val locals5 = d.currentLocals()
                    val modifier16 = UiKit.materialize(d, modifier15)
                    d.startNode()
                    if (d.inserting) {
                        d.createNode(factory)
                    } else {
                        d.useNode()
                    }
                    NodeUpdater.set(d, column2, setPolicy)
                    NodeUpdater.set(d, locals5, setLocals)
                    ComposeHelpers.setKeyHash(hash5, d, setKeyHash, d)
                    NodeUpdater.set(d, modifier16, setModifier)
                    val caption = UiUtil.formatLabel(UiResources.string(2131952057, d), d)
                    val labelStyle = UiKit.currentTypography(d).label
                    Texts.text(caption, null, Palette.MUTED, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, d, 0, 0, 131066)
                    UiKit.spacer(d, Sizes.height(base, 5.0f))
                    // After the throw above, state can only be BooksLoaded here, so its title and
                    // image URL can be read directly.
                    val loaded = state
                    val bookTitle = loaded.title
                    val headline = UiKit.currentTypography(d).headline
                    Texts.text(bookTitle, null, UiKit.currentColors(d).accent, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, headline, d, 0, 0, 131066)
                    RowSteps.endThenSpacer(d, true, base, 20.0f, d)
                    // The cover box is square and takes weight 0.7 in the row, compared with
                    // weight 1 for the text column.
                    val modifier17 = Ratios.aspectRatio(1.0f, rowScope.weight(base, 0.7f), false)
                    val coverBox = Boxes.measurePolicy(topStart, false)
                    val hash6 = java.lang.Long.hashCode(d.compoundKeyHash)
                    val locals6 = d.currentLocals()
                    val modifier18 = UiKit.materialize(d, modifier17)
                    d.startNode()
                    if (d.inserting) {
                        d.createNode(factory)
                    } else {
                        d.useNode()
                    }
                    NodeUpdater.set(d, coverBox, setPolicy)
                    NodeUpdater.set(d, locals6, setLocals)
                    ComposeHelpers.setKeyHash(hash6, d, setKeyHash, d)
                    NodeUpdater.set(d, modifier18, setModifier)
                    val modifier19 = Ratios.aspectRatio(1.0f, base, false)
                    // The layout lambda is remembered without keys, so the same instance is reused
                    // on every recomposition and the layout modifier stays stable.
                    var layoutBlock = d.rememberedValue()
                    if (layoutBlock === empty) {
                        layoutBlock = LayoutLambda(14)
                        d.updateRememberedValue(layoutBlock)
                    }
                    val modifier20 = Clips.clipBounds(LayoutModifiers.layout(modifier19, layoutBlock as Function3<*, *, *, *>))
                    ImageLoaders.remoteImage(loaded.imageUrl, modifier20, ImageSlots.LOADING, ImageSlots.ERROR, ImageSlots.FALLBACK,
                        null, null, null, null, null, d, 28032, 992)
                    // A second image, sized 31 by 40 and offset by (20, 16), is placed after the
                    // remote cover in the same box, so it is drawn over it.
                    Images.image(PainterKit.fromResource(2131231111, 0, d), null, Offsets.offset(Sizes.sizeWh(base, 31.0f, 40.0f), 20.0f, 16.0f),
                        null, null, 0.0f, null, d, 440, 120)
                    d.endGroup(true)
                    d.endGroup(true)
                    d.endGroup(true)
                    d.endGroup(false)
                }
                d.endGroup(true)
            } else {
                d.skipToGroupEnd()
            }
            val scope = d.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives modifier2, which is already Modifier when the caller
                // left it defaulted, together with the original flags.
                scope.updateBlock = BooksCardLambda(modifier2, state, onClick, i, i1, 10)
            }
        }

        /**
         * Checks for a valid vorbis header of the type defined by the given type number.
         */
        @JvmStatic
        @Throws(ParserError::class)
        fun checkVorbisHeader(i: Int, reader: ByteReader, z: Boolean): Boolean {
            if (reader.bytesLeft() < 7) {
                if (!z) {
                    throw ParserError.malformed("too short header: " + reader.bytesLeft(), null)
                }
            } else if (reader.readUnsignedByte() != i) {
                if (!z) {
                    throw ParserError.malformed("expected header type " + Integer.toHexString(i), null)
                }
            } else {
                if (reader.readUnsignedByte() == 118 && reader.readUnsignedByte() == 111 &&
                    reader.readUnsignedByte() == 114 && reader.readUnsignedByte() == 98 &&
                    reader.readUnsignedByte() == 105 && reader.readUnsignedByte() == 115
                ) {
                    return true
                }
                if (!z) {
                    throw ParserError.malformed("expected characters 'vorbis'", null)
                }
            }
            return false
        }

        @JvmStatic
        fun TomorrowCloudsIllustration(modifier: Modifier, d: Composer, i: Int) {
            d.startRestartGroup(1501018056)
            val i1 = i or (if (d.changed(modifier)) 4 else 2)
            if (d.shouldExecute(i1 and 1, (i1 and 3) != 2)) {
                // Animation is disabled whenever the inspection-mode local is true; the flag is
                // passed to the draw lambda rather than stopping the transition.
                val animate = !(d.consume(PreviewFlags.LOCAL_INSPECTION) as Boolean)
                val transition = Transitions.rememberInfinite("tomorrowClouds", d, 0)
                d.startReplaceGroup(-630651989)
                val empty = ComposerSentinel.EMPTY
                // One float animation per cloud is created inside this replace group. The lift
                // keyframe lambda is rebuilt only when the cloud instance changes or the slot is
                // empty.
                val lifts = CloudSpecs.CLOUDS.map { cloud ->
                    val changed = d.changedInstance(cloud)
                    var lift = d.rememberedValue()
                    if (changed || lift === empty) {
                        lift = CloudLiftLambda(cloud, 4)
                        d.updateRememberedValue(lift)
                    }
                    Transitions.animateFloat(transition, 0.0f, 0.0f,
                        UiKit.repeatForever(UiKit.keyframeSpec(lift as Function1<*, *>), null, 0L, 6),
                        "tomorrowCloudLift", d, 29112, 0)
                }
                d.endGroup(false)
                val density = d.consume(LocalsKeys.DENSITY) as DensityInfo
                val densityChanged = d.changed(density)
                var paths = d.rememberedValue()
                // The paths depend on density because every circle is converted to pixels. They
                // are rebuilt when density changes and otherwise reused from the slot.
                if (densityChanged || paths === empty) {
                    paths = CloudSpecs.CLOUDS.map { cloud ->
                        val handle = PathFactory.create()
                        val baseSize = cloud.baseSize
                        val shape = CloudSpecs.SHAPE
                        // Each cloud is enlarged by (50 + baseSize) / baseSize. For example, a
                        // baseSize of 100 gives 1.5, which scales every circle's centre and
                        // radius.
                        val scale = (50.0f + baseSize) / baseSize
                        for (circle in cloud.circles) {
                            val cx = density.toPx(circle.x) * scale
                            val cy = density.toPx(circle.y) * scale
                            // The centre is packed and unpacked again, which gives back cx and cy.
                            // The oval's box is the centre plus or minus the radius: a centre of
                            // (30, 20) with radius 10 gives left 20, top 10, right 40, bottom 30.
                            val center = (cx.toRawBits().toLong() shl 32) or (cy.toRawBits().toLong() and 0xffffffffL)
                            val radius = density.toPx(circle.radius) * scale
                            val xBits = (center shr 32).toInt()
                            val left = Float.fromBits(xBits) - radius
                            val yBits = (center and 0xffffffffL).toInt()
                            val top = Float.fromBits(yBits) - radius
                            val right = Float.fromBits(xBits) + radius
                            val bottom = Float.fromBits(yBits) + radius
                            val winding = PathWinding.CounterClockwise
                            // One RectF per handle is created lazily and reused for every circle.
                            // This works because addOval reads it right after set, before the next
                            // circle overwrites it.
                            var rect = handle.rect
                            if (rect == null) {
                                rect = RectF()
                                handle.rect = rect
                            }
                            rect.set(left, top, right, bottom)
                            val path = handle.path
                            val bounds = handle.rect
                            path.addOval(bounds!!, PathFactory.toDirection(winding))
                        }
                        handle
                    }
                    d.updateRememberedValue(paths)
                }
                val pathList = paths as List<*>
                val densityChanged2 = d.changed(density)
                var paints = d.rememberedValue()
                // Paints are also keyed on density because the blur radius is converted to pixels.
                // Each paint's colour is TEXT_ON_FILL with the cloud's own alpha.
                if (densityChanged2 || paints === empty) {
                    paints = CloudSpecs.CLOUDS.map { cloud ->
                        val handle = UiResources.newPaint()
                        val paint = handle.paint
                        paint.isAntiAlias = true
                        val baseColor = ColorValue.TEXT_ON_FILL
                        paint.color = UiUtil.toArgb(ColorValue.copyAlpha(cloud.alpha, baseColor))
                        val blurRadius = density.toPx(cloud.blur)
                        val blur = BlurMaskFilter.Blur.NORMAL
                        paint.maskFilter = BlurMaskFilter(blurRadius, blur)
                        handle
                    }
                    d.updateRememberedValue(paints)
                }
                val paintList = paints as List<*>
                val tagged = UiUtil.testTag(modifier, "MyPlanNewTomorrowClouds")
                // The draw lambda is rebuilt when the animate flag or any of the three list
                // instances changes; otherwise the remembered one is reused.
                val changed = d.changedFlag(animate) or d.changedInstance(lifts) or d.changedInstance(pathList) or d.changedInstance(paintList)
                var draw = d.rememberedValue()
                if (changed || draw === empty) {
                    val block = CloudDrawLambda(animate, lifts, pathList, paintList, 3)
                    d.updateRememberedValue(block)
                    draw = block
                }
                CanvasBox.draw(0, d, tagged, draw as Function1<*, *>)
            } else {
                d.skipToGroupEnd()
            }
            val scope = d.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ModifierRestartLambda(modifier, i, 8)
            }
        }

        @JvmStatic
        fun LoadingWaveBackground(i: Int, modifier: Modifier?, f: Float, l: Long, l1: Long, style: TextStyleValue?, d: Composer, i1: Int) {
            var height = f
            var waveColor = l1
            d.startRestartGroup(476987811)
            // The modifier slot (0x30) and the slot after it (0xc00) are forced on without
            // comparing. The float slot is compared against the constant 2.0f rather than against
            // f.
            val i2 = (if ((i1 and 6) == 0) (if (d.changedInt(i)) 4 else 2) or i1 else i1) or 0x30
            var i3 = (if ((i1 and 0x180) == 0) i2 or (if (d.changedFloat(2.0f)) 256 else 128) else i2) or 0xc00
            if ((i1 and 0x6000) == 0) {
                i3 = i3 or if (d.changedLong(l)) 16384 else 8192
            }
            // The colour and style slots are set to fixed values without any comparison.
            if ((0x30000 and i1) == 0) {
                i3 = i3 or 0x10000
            }
            if ((i1 and 0x180000) == 0) {
                i3 = i3 or 0x80000
            }
            val modifier2: Modifier?
            val style2: TextStyleValue?
            if (d.shouldExecute(i3 and 1, (0x92493 and i3) != 599186)) {
                d.startDefaults()
                val i4: Int
                // Caller bit 1 with valid defaults reuses the passed arguments. Otherwise this
                // branch overwrites waveColor with the theme accent, style with bodySmall,
                // modifier with Modifier and height with 40, replacing whatever the caller passed
                // for those.
                if ((i1 and 1) != 0 && !d.defaultsInvalid()) {
                    d.skipToGroupEnd()
                    style2 = style
                    i4 = i3 and 0x3f0000.inv()
                    modifier2 = modifier
                } else {
                    waveColor = (d.consume(Palette.LOCAL_COLORS) as ThemeColors).accent
                    style2 = (d.consume(TypeScale.LOCAL_TYPOGRAPHY) as TypographySet).bodySmall
                    i4 = i3 and 0x3f0000.inv()
                    modifier2 = Modifier
                    height = 40.0f
                }
                d.endDefaults()
                // The loader always receives 2.0f as its third argument. The label lambda captures
                // i, the resolved colour and the resolved style.
                WaveLoaders.loader(i, modifier2, 2.0f, height, l, waveColor,
                    ComposableLambdas.create(1500297348, WaveLabelLambda(i, waveColor, style2), d), d,
                    0x180000 or (i4 and 0xe) or (i4 and 0x70) or (i4 and 0x380) or (i4 and 0x1c00) or (i4 and 0xe000))
            } else {
                d.skipToGroupEnd()
                modifier2 = modifier
                style2 = style
            }
            val scope = d.endRestartGroup()
            if (scope != null) {
                // The restart lambda is built from the resolved height, colour, modifier and
                // style, so a restart replays the values this pass used.
                scope.updateBlock = WaveRestartLambda(i, modifier2, height, l, waveColor, style2, i1)
            }
        }

        @JvmStatic
        fun SettingsItemRow(
            selected: Boolean,
            item: ReminderItem,
            enabled: Boolean,
            modifier: Modifier?,
            recurring: Boolean,
            timeStyle: TextStyleValue?,
            kindStyle: TextStyleValue?,
            onClick: Function0<*>,
            d: Composer,
            i: Int,
            i1: Int,
        ) {
            var recurring2 = recurring
            val top = Alignment.Top
            d.startRestartGroup(280757653)
            // Flag slots in order: selected (mask 6), item (0x30, with bit 0x40 choosing
            // changedInstance), enabled (0x180), a slot forced on at 0xc00, and recurring
            // (0xe000).
            var i2: Int = if ((i and 6) == 0) (if (d.changedFlag(selected)) 4 else 2) or i else i
            if ((i and 0x30) == 0) {
                i2 = i2 or if (if ((i and 0x40) == 0) d.changed(item) else d.changedInstance(item)) 32 else 16
            }
            if ((i and 0x180) == 0) {
                i2 = i2 or if (d.changedFlag(enabled)) 256 else 128
            }
            var i3 = i2 or 0xc00
            val i4 = i1 and 0x10
            // Bit 0x10 of i1 marks recurring as defaulted; its slot is then set to 0x6000 without
            // comparing, and the resolved value is false.
            if (i4 != 0) {
                i3 = i2 or 0x6c00
            } else if ((i and 0x6000) == 0) {
                i3 = i3 or if (d.changedFlag(recurring2)) 16384 else 8192
            }
            var timeStyle2: TextStyleValue?
            if ((0x30000 and i) == 0) {
                val i5: Int
                // Bits 0x20 and 0x40 of i1 mark the two styles as defaulted. A defaulted style
                // gets the fixed unchanged value instead of a comparison.
                if ((i1 and 0x20) == 0) {
                    timeStyle2 = timeStyle
                    i5 = if (d.changed(timeStyle)) 131072 else 65536
                } else {
                    timeStyle2 = timeStyle
                    i5 = 65536
                }
                i3 = i3 or i5
            } else {
                timeStyle2 = timeStyle
            }
            var kindStyle2: TextStyleValue?
            if ((0x180000 and i) == 0) {
                val i5: Int
                if ((i1 and 0x40) == 0) {
                    kindStyle2 = kindStyle
                    i5 = if (d.changed(kindStyle)) 1048576 else 524288
                } else {
                    kindStyle2 = kindStyle
                    i5 = 524288
                }
                i3 = i3 or i5
            } else {
                kindStyle2 = kindStyle
            }
            if ((0xc00000 and i) == 0) {
                i3 = i3 or if (d.changedInstance(onClick)) 8388608 else 4194304
            }
            val modifier2: Modifier?
            if (d.shouldExecute(i3 and 1, (0x492493 and i3) != 4793490)) {
                d.startDefaults()
                val base = Modifier
                if ((i and 1) != 0 && !d.defaultsInvalid()) {
                    d.skipToGroupEnd()
                    if ((i1 and 0x20) != 0) {
                        i3 = i3 and 0x70000.inv()
                    }
                    i3 = if ((i1 and 0x40) != 0) i3 and 0x380000.inv() else i3
                    modifier2 = modifier
                } else {
                    // In this branch modifier2 becomes Modifier even when a modifier was passed.
                    // The defaulted styles come from the typography local (bodyMedium for time,
                    // caption for kind), and their slot bits are cleared.
                    recurring2 = if (i4 != 0) false else recurring2
                    if ((i1 and 0x20) != 0) {
                        timeStyle2 = (d.consume(TypeScale.LOCAL_TYPOGRAPHY) as TypographySet).bodyMedium
                        i3 = i3 and 0x70000.inv()
                    }
                    if ((i1 and 0x40) != 0) {
                        kindStyle2 = (d.consume(TypeScale.LOCAL_TYPOGRAPHY) as TypographySet).caption
                        i3 = i3 and 0x380000.inv()
                    }
                    modifier2 = base
                }
                d.endDefaults()
                val boxModifier = Sizes.fillWidth(modifier2, 1.0f)
                val boxPolicy = Boxes.measurePolicy(Alignment.TopStart, false)
                val hashCode = java.lang.Long.hashCode(d.compoundKeyHash)
                val locals = d.currentLocals()
                val materialized = UiKit.materialize(d, boxModifier)
                d.startNode()
                val inserting = d.inserting
                val factory = ComposeUiNode.Constructor
                if (inserting) {
                    d.createNode(factory)
                } else {
                    d.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                NodeUpdater.set(d, boxPolicy, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                NodeUpdater.set(d, locals, setLocals)
                val keyHash: Int = hashCode
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                NodeUpdater.set(d, keyHash, setKeyHash)
                NodeUpdater.applyHash(d)
                val setModifier = ComposeUiNode.SetModifier
                NodeUpdater.set(d, materialized, setModifier)
                val badge = item.badge
                // A null badge makes both tests false. A badge kind decides its placement: the top
                // kind overlaps the card edge and the inline kind sits in the header row.
                val hasTopBadge = badge?.kind is TopBadge
                val hasInlineBadge = badge?.kind is InlineBadge
                // With a top badge the card gets 10 units of top padding inside the outer box, and
                // the badge is later aligned TopCenter in that box, after the card.
                val cardModifier = Backgrounds.background(
                    Clips.clip(
                        UiKit.paddingEdges(Sizes.fillWidth(base, 1.0f), 0.0f, if (hasTopBadge) 10.0f else 0.0f, 0.0f, 0.0f, 13),
                        Corners.rounded(15.0f)
                    ),
                    ThemeRefs.resolve(item.background, d),
                    Corners.rounded(15.0f)
                )
                val borderModifier: Modifier
                // A selected row adds a 1-unit accent border with the card's own 15-unit rounding.
                // Separate replace group keys keep the two branches apart in the slot table.
                if (selected) {
                    d.startReplaceGroup(-903791547)
                    borderModifier = Borders.border(base, 1.0f, (d.consume(Palette.LOCAL_COLORS) as ThemeColors).accent, Corners.rounded(15.0f))
                    d.endGroup(false)
                } else {
                    d.startReplaceGroup(-903535921)
                    d.endGroup(false)
                    borderModifier = base
                }
                val combined = cardModifier.then(borderModifier)
                // Same interaction-source fallback as MyBooksContainer: a filled slot is used,
                // otherwise ComposeHelpers.newInteractionSource supplies one.
                val remembered = d.rememberedValue()
                val clickable = androidx.compose.foundation.b.b(
                    combined,
                    (if (remembered === ComposerSentinel.EMPTY) ComposeHelpers.newInteractionSource(d) else remembered) as InteractionTracker,
                    null, enabled, null, onClick, 24
                )
                val start = Alignment.Start
                val columnTop = Arrangement.Top
                val column = Columns.measurePolicy(columnTop, start, d, 0)
                val hash1 = java.lang.Long.hashCode(d.compoundKeyHash)
                val locals1 = d.currentLocals()
                val modifier9 = UiKit.materialize(d, clickable)
                d.startNode()
                if (d.inserting) {
                    d.createNode(factory)
                } else {
                    d.useNode()
                }
                NodeUpdater.set(d, column, setPolicy)
                NodeUpdater.set(d, locals1, setLocals)
                ComposeHelpers.setKeyHash(hash1, d, setKeyHash, d)
                NodeUpdater.set(d, modifier9, setModifier)
                val modifier10 = UiKit.paddingHv(base, 15.0f, 10.0f)
                val column2 = Columns.measurePolicy(columnTop, start, d, 0)
                val hash2 = java.lang.Long.hashCode(d.compoundKeyHash)
                val locals2 = d.currentLocals()
                val modifier11 = UiKit.materialize(d, modifier10)
                d.startNode()
                if (d.inserting) {
                    d.createNode(factory)
                } else {
                    d.useNode()
                }
                NodeUpdater.set(d, column2, setPolicy)
                NodeUpdater.set(d, locals2, setLocals)
                ComposeHelpers.setKeyHash(hash2, d, setKeyHash, d)
                NodeUpdater.set(d, modifier11, setModifier)
                val centerVertically = Alignment.CenterVertically
                val rowStart = Arrangement.Start
                val row = Rows.measurePolicy(rowStart, centerVertically, d, 48)
                val hash3 = java.lang.Long.hashCode(d.compoundKeyHash)
                val locals3 = d.currentLocals()
                val modifier12 = UiKit.materialize(d, base)
                d.startNode()
                if (d.inserting) {
                    d.createNode(factory)
                } else {
                    d.useNode()
                }
                NodeUpdater.set(d, row, setPolicy)
                NodeUpdater.set(d, locals3, setLocals)
                ComposeHelpers.setKeyHash(hash3, d, setKeyHash, d)
                NodeUpdater.set(d, modifier12, setModifier)
                val header = item.header
                val headerText = header.text
                val headerColor = ThemeRefs.resolve(header.color, d)
                val typographyKey = TypeScale.LOCAL_TYPOGRAPHY
                Texts.text(headerText, null, headerColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (d.consume(typographyKey) as TypographySet).titleLarge, d, 0, 0, 131066)
                val rowScope = RowScopeValue.INSTANCE
                // With an inline badge, a weighted row holds an 8-unit spacer and the badge.
                // Otherwise a weighted spacer takes the same space, so the check icon stays at the
                // end either way.
                if (hasInlineBadge) {
                    d.startReplaceGroup(294373372)
                    val modifier13 = rowScope.weight(base, 1.0f)
                    val row2 = Rows.measurePolicy(rowStart, top, d, 0)
                    val hash4 = java.lang.Long.hashCode(d.compoundKeyHash)
                    val locals4 = d.currentLocals()
                    val modifier14 = UiKit.materialize(d, modifier13)
                    d.startNode()
                    if (d.inserting) {
                        d.createNode(factory)
                    } else {
                        d.useNode()
                    }
                    NodeUpdater.set(d, row2, setPolicy)
                    NodeUpdater.set(d, locals4, setLocals)
                    ComposeHelpers.setKeyHash(hash4, d, setKeyHash, d)
                    NodeUpdater.set(d, modifier14, setModifier)
                    UiKit.spacer(d, Sizes.width(base, 8.0f))
                    Badges.badge(badge, null, d, 0, 2)
                    d.endGroup(true)
                    d.endGroup(false)
                } else {
                    d.startReplaceGroup(294653953)
                    UiKit.spacer(d, rowScope.weight(base, 1.0f))
                    d.endGroup(false)
                }
                UiKit.spacer(d, Sizes.width(base, 8.0f))
                // The check icon is always composed, with alpha 0 when the row is not selected, so
                // its 20-unit size holds the row's layout steady across selection changes.
                VectorIcons.icon(0, 12, 0L, d, CheckIcon.LAZY.value as VectorImage,
                    Sizes.size(Alphas.alpha(base, if (selected) 1.0f else 0.0f), 20.0f), null)
                ClosingSteps.endThenSpacer(d, true, base, 10.0f, d)
                val row3 = Rows.measurePolicy(rowStart, top, d, 0)
                val hash5 = java.lang.Long.hashCode(d.compoundKeyHash)
                val locals5 = d.currentLocals()
                val modifier15 = UiKit.materialize(d, base)
                d.startNode()
                if (d.inserting) {
                    d.createNode(factory)
                } else {
                    d.useNode()
                }
                NodeUpdater.set(d, row3, setPolicy)
                NodeUpdater.set(d, locals5, setLocals)
                ComposeHelpers.setKeyHash(hash5, d, setKeyHash, d)
                NodeUpdater.set(d, modifier15, setModifier)
                val bottom = Alignment.Bottom
                val modifier16 = rowScope.align(base, bottom)
                val column3 = Columns.measurePolicy(columnTop, start, d, 0)
                val hash6 = java.lang.Long.hashCode(d.compoundKeyHash)
                val locals6 = d.currentLocals()
                val modifier17 = UiKit.materialize(d, modifier16)
                d.startNode()
                if (d.inserting) {
                    d.createNode(factory)
                } else {
                    d.useNode()
                }
                NodeUpdater.set(d, column3, setPolicy)
                NodeUpdater.set(d, locals6, setLocals)
                ComposeHelpers.setKeyHash(hash6, d, setKeyHash, d)
                NodeUpdater.set(d, modifier17, setModifier)
                if (recurring2) {
                    d.startReplaceGroup(-164999347)
                    // The item slot bits are shifted into the child's first slot, and 8 makes the
                    // child compare by instance. For example, item bits 32 give (32 shr 3) and 0xe
                    // = 4, so the child receives 12.
                    ReminderRecurrenceRow(item, d, 8 or ((i3 shr 3) and 0xe))
                    d.endGroup(false)
                } else {
                    d.startReplaceGroup(-164901325)
                    ReminderLabelRow(item, d, 8 or ((i3 shr 3) and 0xe))
                    d.endGroup(false)
                }
                d.endGroup(true)
                // The weighted spacer pushes the end-aligned time and kind column to the far side
                // of the row.
                UiKit.spacer(d, rowScope.weight(base, 1.0f))
                val end = Alignment.End
                val modifier18 = rowScope.align(base, bottom)
                val column4 = Columns.measurePolicy(columnTop, end, d, 48)
                val hash7 = java.lang.Long.hashCode(d.compoundKeyHash)
                val locals7 = d.currentLocals()
                val modifier19 = UiKit.materialize(d, modifier18)
                d.startNode()
                if (d.inserting) {
                    d.createNode(factory)
                } else {
                    d.useNode()
                }
                NodeUpdater.set(d, column4, setPolicy)
                NodeUpdater.set(d, locals7, setLocals)
                ComposeHelpers.setKeyHash(hash7, d, setKeyHash, d)
                NodeUpdater.set(d, modifier19, setModifier)
                // Shifting by 6 moves the time-style slot (0x70000) into the text's style slot
                // (0x1c00000). For example, 0x20000 becomes 0x800000. The kind text below uses a
                // shift of 3 to move its slot from 0x380000.
                Texts.text(item.timeText, null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle2, d, 0,
                    (i3 shl 6) and 0x1c00000, 131070)
                Texts.text(UiResources.string(StringKeys.resourceId(KindLabels.labelKey(item.kind)), d), null, Palette.MUTED, null,
                    0L, 0L, null, null, 0L, 0, false, 0, 0, null, kindStyle2, d, 0, (i3 shl 3) and 0x1c00000, 131066)
                RowSteps.endGroups(d, true, true, true)
                val banner = item.banner
                // Without a banner an empty replace group is kept. Otherwise a full-width strip
                // with 5 units of vertical padding shows the banner label centred.
                if (banner == null) {
                    d.startReplaceGroup(-740867334)
                    d.endGroup(false)
                } else {
                    d.startReplaceGroup(-740867333)
                    val modifier20 = UiKit.paddingSymmetric(
                        Backgrounds.background(Sizes.fillWidth(base, 1.0f), ThemeRefs.resolve(banner.background, d), Backgrounds.RECTANGLE),
                        0.0f, 5.0f, 1
                    )
                    val centerBox = Boxes.measurePolicy(Alignment.Center, false)
                    val hash8 = java.lang.Long.hashCode(d.compoundKeyHash)
                    val locals8 = d.currentLocals()
                    val modifier21 = UiKit.materialize(d, modifier20)
                    d.startNode()
                    if (d.inserting) {
                        d.createNode(factory)
                    } else {
                        d.useNode()
                    }
                    NodeUpdater.set(d, centerBox, setPolicy)
                    NodeUpdater.set(d, locals8, setLocals)
                    ComposeHelpers.setKeyHash(hash8, d, setKeyHash, d)
                    NodeUpdater.set(d, modifier21, setModifier)
                    d.startReplaceGroup(1785630531)
                    val label = banner.label
                    Texts.text(label.text, null, ThemeRefs.resolve(label.color, d), null, 0L, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null,
                        (d.consume(typographyKey) as TypographySet).bodySmall, d, 0, 0, 130042)
                    RowSteps.endGroups(d, false, true, false)
                }
                d.endGroup(true)
                // The top badge is composed after the card column inside the outer box, so it is
                // drawn over the card's padded top edge.
                if (hasTopBadge) {
                    d.startReplaceGroup(-899929412)
                    val topCenter = Alignment.TopCenter
                    Badges.badge(badge, BoxScopeValue.INSTANCE.align(base, topCenter), d, 0, 0)
                    d.endGroup(false)
                } else {
                    d.startReplaceGroup(-899795833)
                    d.endGroup(false)
                }
                d.endGroup(true)
            } else {
                d.skipToGroupEnd()
                modifier2 = modifier
            }
            val scope = d.endRestartGroup()
            if (scope != null) {
                // The restart lambda carries the resolved recurring flag and styles, so defaults
                // chosen on this pass are replayed.
                scope.updateBlock = SettingsRowRestartLambda(selected, item, enabled, modifier2, recurring2, timeStyle2, kindStyle2, onClick, i, i1)
            }
        }

        @JvmStatic
        fun ScoreRow(countdown: CountdownValue, modifier: Modifier, d: Composer, i: Int) {
            d.startRestartGroup(-1121656307)
            // Both slots are always compared: countdown gives 4 or 2 and modifier gives 32 or 16.
            // 18 is 2 + 16, the all-unchanged value.
            val i1 = i or (if (d.changed(countdown)) 4 else 2) or (if (d.changed(modifier)) 32 else 16)
            if (d.shouldExecute(i1 and 1, (i1 and 0x13) != 18)) {
                val boxPolicy = Boxes.measurePolicy(Alignment.TopStart, false)
                val hashCode = java.lang.Long.hashCode(d.compoundKeyHash)
                val locals = d.currentLocals()
                val materialized = UiKit.materialize(d, modifier)
                d.startNode()
                val inserting = d.inserting
                val factory = ComposeUiNode.Constructor
                if (inserting) {
                    d.createNode(factory)
                } else {
                    d.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                NodeUpdater.set(d, boxPolicy, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                NodeUpdater.set(d, locals, setLocals)
                val keyHash: Int = hashCode
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                NodeUpdater.set(d, keyHash, setKeyHash)
                NodeUpdater.applyHash(d)
                val setModifier = ComposeUiNode.SetModifier
                NodeUpdater.set(d, materialized, setModifier)
                val centerStart = Alignment.CenterStart
                val boxScope = BoxScopeValue.INSTANCE
                val base = Modifier
                // The banner row is aligned CenterStart inside the box and fills the width. An
                // 85-unit spacer precedes the gift text, which takes the remaining weight.
                val bannerModifier = UiKit.paddingHv(
                    Sizes.fillWidth(Backgrounds.background(boxScope.align(base, centerStart), Palette.BANNER_BACKGROUND, Backgrounds.RECTANGLE), 1.0f),
                    15.0f, 8.0f
                )
                val spaced = SpacedArrangement(10.0f, true, MiscLambda(3))
                val centerVertically = Alignment.CenterVertically
                val row = Rows.measurePolicy(spaced, centerVertically, d, 54)
                val hash1 = java.lang.Long.hashCode(d.compoundKeyHash)
                val locals1 = d.currentLocals()
                val modifier4 = UiKit.materialize(d, bannerModifier)
                d.startNode()
                if (d.inserting) {
                    d.createNode(factory)
                } else {
                    d.useNode()
                }
                NodeUpdater.set(d, row, setPolicy)
                NodeUpdater.set(d, locals1, setLocals)
                ComposeHelpers.setKeyHash(hash1, d, setKeyHash, d)
                NodeUpdater.set(d, modifier4, setModifier)
                UiKit.spacer(d, Sizes.width(base, 85.0f))
                val giftText = UiResources.string(StringKeys.resourceId(StringKey.PaywallBannerGift), d)
                val weight = WeightModifier(1.0f, true)
                val textColor = ColorValue.TEXT_ON_FILL
                val typographyKey = TypeScale.LOCAL_TYPOGRAPHY
                Texts.text(giftText, weight, textColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (d.consume(typographyKey) as TypographySet).bodyStrong, d, 384, 0, 131064)
                val row2 = Rows.measurePolicy(Arrangement.Start, centerVertically, d, 48)
                val hash2 = java.lang.Long.hashCode(d.compoundKeyHash)
                val locals2 = d.currentLocals()
                val modifier5 = UiKit.materialize(d, base)
                d.startNode()
                if (d.inserting) {
                    d.createNode(factory)
                } else {
                    d.useNode()
                }
                NodeUpdater.set(d, row2, setPolicy)
                NodeUpdater.set(d, locals2, setLocals)
                ComposeHelpers.setKeyHash(hash2, d, setKeyHash, d)
                NodeUpdater.set(d, modifier5, setModifier)
                // The flags 6 set both default bits in LabelText, so the 0.0f arguments are
                // ignored and each digit box uses height 46 and corner 10.
                LabelText(countdown.minutes, 0.0f, 0.0f, d, 0, 6)
                Texts.text(":", null, textColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (d.consume(typographyKey) as TypographySet).titleMedium, d, 390, 0, 131066)
                LabelText(countdown.seconds, 0.0f, 0.0f, d, 0, 6)
                // The first endGroup closes the minutes-seconds row and the second closes the
                // banner row. The gift image then goes into the outer box at CenterEnd, after the
                // banner, so it is drawn over it.
                d.endGroup(true)
                d.endGroup(true)
                Images.image(VectorPainters.remember(Illustrations.GIFT_ICON.value as ImageVectorValue, d), null,
                    Sizes.size(UiKit.paddingEdges(boxScope.align(base, Alignment.CenterEnd), 15.0f, 0.0f, 0.0f, 0.0f, 14), 70.0f),
                    null, null, 0.0f, null, d, 56, 120)
                d.endGroup(true)
            } else {
                d.skipToGroupEnd()
            }
            val scope = d.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TimerRestartLambda(countdown, i, 3, modifier)
            }
        }

        @JvmStatic
        fun GiftBannerButton(countdown: CountdownValue, onClick: Function0<*>, modifier: Modifier, d: Composer, i: Int) {
            d.startRestartGroup(2001652209)
            // Three slots are compared: countdown by value (4 or 2), onClick by instance (32 or
            // 16) and modifier by value (256 or 128). 146 means all three are unchanged.
            val i1 = i or (if (d.changed(countdown)) 4 else 2) or (if (d.changedInstance(onClick)) 32 else 16) or
                (if (d.changed(modifier)) 256 else 128)
            if (d.shouldExecute(i1 and 1, (i1 and 0x93) != 146)) {
                Banners.clickableBanner(Palette.BANNER_BACKGROUND, onClick, modifier,
                    VectorPainters.remember(Illustrations.GIFT_ICON.value as ImageVectorValue, d),
                    ComposableLambdas.create(1987729644, TimerContentLambda(countdown, 26), d), d,
                    (i1 and 0x380) or ((i1 and 0x70) or 0x6000) or 0x1000)
            } else {
                d.skipToGroupEnd()
            }
            val scope = d.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TimerClickRestartLambda(i, 10, countdown, onClick, modifier)
            }
        }

        /**
         * Text input field for quiz-entry surfaces.
         */
        @JvmStatic
        fun LabeledTextField(value: String, modifier: Modifier, trailing: Function2<*, *, *>?, onClick: Function0<*>, d: Composer, i: Int, i1: Int) {
            d.startRestartGroup(1916314474)
            var i2 = (if (d.changed(value)) 4 else 2) or i
            // Bit 4 of i1 marks trailing as defaulted. Its slot is then forced to 0x180 without
            // comparing, and the body uses DefaultSlots.EMPTY_TRAILING.
            val i3 = i1 and 4
            if (i3 != 0) {
                i2 = i2 or 0x180
            } else if ((i and 0x180) == 0) {
                i2 = i2 or if (d.changedInstance(trailing)) 256 else 128
            }
            val i4 = i2 or if (d.changedInstance(onClick)) 2048 else 1024
            val trailing2: Function2<*, *, *>?
            if (d.shouldExecute(i4 and 1, (i4 and 0x493) != 1170)) {
                trailing2 = if (i3 != 0) {
                    DefaultSlots.EMPTY_TRAILING
                } else {
                    trailing
                }
                val padded = UiKit.paddingSymmetric(modifier, 15.0f, 0.0f, 2)
                // Shifting by 12 moves the trailing slot (0x380) to 0x380000 and the onClick slot
                // (0x1c00) to 0x1c00000. For example, trailing bits 256 become 0x100000.
                val i5 = i4 shl 12
                TextFields.field(value, padded, false, null, null, trailing2, onClick, d,
                    (i4 and 0xe) or (0x380000 and i5) or (i5 and 0x1c00000), 60)
            } else {
                d.skipToGroupEnd()
                trailing2 = trailing
            }
            val scope = d.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TextFieldRestartLambda(value, modifier, trailing2, onClick, i, i1, 9)
            }
        }

        @JvmStatic
        fun ContentBox(modifier: Modifier, content: ComposableBlock, d: Composer, i: Int) {
            d.startRestartGroup(-1854833411)
            val i1 = (if (d.changed(modifier)) 4 else 2) or i
            if (d.shouldExecute(i1 and 1, (i1 and 0x13) != 18)) {
                // The measure policy is remembered once without keys, so every recomposition
                // reuses the same EmptyBoxPolicy instance.
                var policy = d.rememberedValue()
                if (policy === ComposerSentinel.EMPTY) {
                    policy = EmptyBoxPolicy.INSTANCE
                    d.updateRememberedValue(policy)
                }
                val layoutPolicy = policy as LayoutPolicy
                val hashCode = java.lang.Long.hashCode(d.compoundKeyHash)
                val locals = d.currentLocals()
                val materialized = UiKit.materialize(d, modifier)
                d.startNode()
                if (d.inserting) {
                    d.createNode(ComposeUiNode.Constructor)
                } else {
                    d.useNode()
                }
                NodeUpdater.set(d, layoutPolicy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdater.set(d, locals, ComposeUiNode.SetResolvedCompositionLocals)
                NodeUpdater.set(d, hashCode, ComposeUiNode.SetCompositeKeyHash)
                NodeUpdater.applyHash(d)
                NodeUpdater.set(d, materialized, ComposeUiNode.SetModifier)
                ComposeHelpers.invokeContent(6, content, d, true)
            } else {
                d.skipToGroupEnd()
            }
            val scope = d.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ContentRestartLambda(modifier, content, i, 1)
            }
        }

        @JvmStatic
        fun ProgressSocialProofRow(modifier: Modifier, d: Composer, i: Int) {
            d.startRestartGroup(1264215350)
            val i1 = i or (if (d.changed(modifier)) 4 else 2)
            if (d.shouldExecute(i1 and 1, (i1 and 3) != 2)) {
                // The caller's modifier starts the chain, so its padding lies outside the clipped,
                // tinted card. The inner padding comes last and sits inside the card.
                val cardModifier = UiKit.paddingHv(
                    Backgrounds.background(
                        Clips.clip(Sizes.fillWidth(UiKit.paddingSymmetric(modifier, 15.0f, 0.0f, 2), 1.0f), Corners.rounded(12.0f)),
                        Palette.PROOF_BACKGROUND,
                        Backgrounds.RECTANGLE
                    ),
                    15.0f, 12.0f
                )
                val centerVertically = Alignment.CenterVertically
                val row = Rows.measurePolicy(SpacedArrangement(5.0f, true, MiscLambda(3)), centerVertically, d, 54)
                val hashCode = java.lang.Long.hashCode(d.compoundKeyHash)
                val locals = d.currentLocals()
                val materialized = UiKit.materialize(d, cardModifier)
                d.startNode()
                if (d.inserting) {
                    d.createNode(ComposeUiNode.Constructor)
                } else {
                    d.useNode()
                }
                NodeUpdater.set(d, row, ComposeUiNode.SetMeasurePolicy)
                NodeUpdater.set(d, locals, ComposeUiNode.SetResolvedCompositionLocals)
                NodeUpdater.set(d, hashCode, ComposeUiNode.SetCompositeKeyHash)
                NodeUpdater.applyHash(d)
                NodeUpdater.set(d, materialized, ComposeUiNode.SetModifier)
                Images.image(VectorPainters.remember(Illustrations.PROOF_ICON.value as ImageVectorValue, d), null,
                    Sizes.size(Modifier, 40.0f), null, null, 0.0f, null, d, 440, 120)
                // The localized string is parsed as rich text and drawn in the theme accent;
                // styling inside the string is left to RichText.parse.
                Texts.styledText(RichText.parse(UiResources.string(StringKeys.resourceId(StringKey.ProgressSocialProof), d), d), null,
                    (d.consume(Palette.LOCAL_COLORS) as ThemeColors).accent, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    (d.consume(TypeScale.LOCAL_TYPOGRAPHY) as TypographySet).bodyMedium, d, 0, 0, 262138)
                d.endGroup(true)
            } else {
                d.skipToGroupEnd()
            }
            val scope = d.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ModifierRestartLambda(modifier, i, 17)
            }
        }

        /**
         * Row with the TTS button and the slower-speed button for speaking quizzes.
         */
        @JvmStatic
        fun SpeakingTtsRow(state: TtsState, enabled: Boolean, onSpeed: Function1<*, *>, d: Composer, i: Int) {
            d.startRestartGroup(-1278283856)
            // The state is compared by its ordinal with changedInt, so two states with the same
            // ordinal count as unchanged.
            val i1 = i or (if (d.changedInt(state.ordinal)) 4 else 2) or (if (d.changedFlag(enabled)) 32 else 16) or
                (if (d.changedInstance(onSpeed)) 256 else 128)
            val i2 = 0
            if (d.shouldExecute(i1 and 1, (i1 and 0x93) != 146)) {
                val base = Modifier
                val padded = UiKit.paddingEdges(base, 20.0f, 0.0f, 0.0f, 0.0f, 14)
                val centerVertically = Alignment.CenterVertically
                val row = Rows.measurePolicy(Arrangement.Start, centerVertically, d, 48)
                val hashCode = java.lang.Long.hashCode(d.compoundKeyHash)
                val locals = d.currentLocals()
                val materialized = UiKit.materialize(d, padded)
                d.startNode()
                if (d.inserting) {
                    d.createNode(ComposeUiNode.Constructor)
                } else {
                    d.useNode()
                }
                NodeUpdater.set(d, row, ComposeUiNode.SetMeasurePolicy)
                NodeUpdater.set(d, locals, ComposeUiNode.SetResolvedCompositionLocals)
                NodeUpdater.set(d, hashCode, ComposeUiNode.SetCompositeKeyHash)
                NodeUpdater.applyHash(d)
                NodeUpdater.set(d, materialized, ComposeUiNode.SetModifier)
                val ttsTag = UiUtil.testTag(base, "QuizSpeakingTtsButton")
                // i3 holds the onSpeed slot. Both click callbacks are rebuilt only when that slot
                // is exactly 256 (changed) or their slot is still empty; otherwise the remembered
                // callbacks keep their earlier onSpeed.
                val i3 = i1 and 0x380
                val i4 = if (i3 == 256) 1 else 0
                var ttsClick = d.rememberedValue()
                val empty = ComposerSentinel.EMPTY
                if (i4 != 0 || ttsClick === empty) {
                    // The two callbacks wrap the same onSpeed and differ only in the first
                    // constructor argument, 4 here and 5 for the slower button.
                    ttsClick = SpeedCallbackLambda(4, onSpeed)
                    d.updateRememberedValue(ttsClick)
                }
                val ttsCallback = ttsClick as Function0<*>
                // The state slot passes through as (i1 and 0xe), and shifting by 6 moves the
                // enabled slot to 0x1c00. For example, enabled bits 32 become 0x800.
                TtsButtons.button(state, ttsTag, TtsStyles.DEFAULT, enabled, ttsCallback, d,
                    (i1 and 0xe) or 0x1b0 or ((i1 shl 6) and 0x1c00), 0)
                val slowerTag = UiUtil.testTag(base, "QuizSpeakingSlowerButton")
                val slowerText = UiResources.string(2131953272, d)
                val style = OutlineButtonStyle(OutlineVariant.DEFAULT, null, 6)
                val i5 = if (i3 == 256) 1 else i2
                var slowerClick = d.rememberedValue()
                if (i5 != 0 || slowerClick === empty) {
                    slowerClick = SpeedCallbackLambda(5, onSpeed)
                    d.updateRememberedValue(slowerClick)
                }
                // Shifting by 9 moves the enabled slot to 0xe000. For example, 32 becomes 0x4000.
                Controls.button(slowerText, style, slowerTag, false, enabled, false, slowerClick as Function0<*>, false, false, 0L,
                    null, null, d, ((i1 shl 9) and 0xe000) or 0x180, 0, 4008)
                d.endGroup(true)
            } else {
                d.skipToGroupEnd()
            }
            val scope = d.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TtsRowRestartLambda(state, enabled, onSpeed, i, 14)
            }
        }

        /**
         * Rounded box showing one part of the countdown.
         */
        @JvmStatic
        fun LabelText(text: String, f: Float, f1: Float, d: Composer, i: Int, i1: Int) {
            var height = f
            var corner = f1
            d.startRestartGroup(2046672202)
            val i2 = i or (if (d.changed(text)) 4 else 2)
            // Bits 2 and 4 of i1 mark height and corner as defaulted. Their slots are then forced
            // to 0x30 and 0x180, and the body replaces them with 46 and 10.
            val i3 = i1 and 2
            val i4: Int = if (i3 != 0) {
                i2 or 0x30
            } else {
                i2 or (if (d.changedFloat(height)) 32 else 16)
            }
            val i5 = i1 and 4
            val i6: Int = if (i5 != 0) {
                i4 or 0x180
            } else {
                i4 or (if (d.changedFloat(corner)) 256 else 128)
            }
            if (d.shouldExecute(i6 and 1, (i6 and 0x93) != 146)) {
                if (i3 != 0) {
                    height = 46.0f
                }
                if (i5 != 0) {
                    corner = 10.0f
                }
                // The box is at least 35 units wide and at least height tall, clipped to the
                // corner radius, with the timer background drawn as a plain rectangle inside that
                // clip.
                val boxModifier = Backgrounds.background(
                    Clips.clip(Sizes.minHeight(Sizes.minWidth(Modifier, 35.0f, 0.0f, 2), height, 0.0f, 2), Corners.rounded(corner)),
                    Palette.TIMER_BACKGROUND,
                    Backgrounds.RECTANGLE
                )
                val boxPolicy = Boxes.measurePolicy(Alignment.Center, false)
                val hashCode = java.lang.Long.hashCode(d.compoundKeyHash)
                val locals = d.currentLocals()
                val materialized = UiKit.materialize(d, boxModifier)
                d.startNode()
                if (d.inserting) {
                    d.createNode(ComposeUiNode.Constructor)
                } else {
                    d.useNode()
                }
                NodeUpdater.set(d, boxPolicy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdater.set(d, locals, ComposeUiNode.SetResolvedCompositionLocals)
                NodeUpdater.set(d, hashCode, ComposeUiNode.SetCompositeKeyHash)
                NodeUpdater.applyHash(d)
                NodeUpdater.set(d, materialized, ComposeUiNode.SetModifier)
                val style = (d.consume(TypeScale.LOCAL_TYPOGRAPHY) as TypographySet).titleMedium
                Texts.text(text, null, ColorValue.TEXT_ON_FILL, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, style, d,
                    (i6 and 0xe) or 0x180, 0, 131066)
                d.endGroup(true)
            } else {
                d.skipToGroupEnd()
            }
            val scope = d.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TimerDigitRestartLambda(text, height, corner, i, i1)
            }
        }

        @JvmStatic
        fun BottomSheetHost(i: Int, d: Composer, modifier: Modifier?, onDismiss: Function0<*>, onConfirm: Function0<*>) {
            d.startRestartGroup(1739633641)
            // The lowest slot is forced to 6 without comparing. onDismiss and onConfirm are
            // compared by instance, giving 32 or 16 and 256 or 128.
            val i1 = i or 6 or (if (d.changedInstance(onDismiss)) 32 else 16) or (if (d.changedInstance(onConfirm)) 256 else 128)
            val modifier2: Modifier?
            if (d.shouldExecute(i1 and 1, (i1 and 0x93) != 146)) {
                var scopeValue = d.rememberedValue()
                val empty = ComposerSentinel.EMPTY
                // The coroutine scope is remembered once with an empty context, so the sheet
                // content keeps the same scope across recompositions.
                if (scopeValue === empty) {
                    scopeValue = Controls.rememberScope(kotlin.coroutines.EmptyCoroutineContext, d)
                    d.updateRememberedValue(scopeValue)
                }
                val coroutineScope = scopeValue as ScopeHandle
                // The sheet state is remembered with only the Hidden and Expanded positions.
                val sheetState = SheetStates.remember(
                    ArrayUtils.toCollection(arrayOf(SheetPosition.Hidden, SheetPosition.Expanded)), d, 54, 4
                )
                var semanticsValue = d.rememberedValue()
                if (semanticsValue === empty) {
                    semanticsValue = SemanticsLambda(12)
                    d.updateRememberedValue(semanticsValue)
                }
                val semanticsBlock = semanticsValue as Function1<*, *>
                val base = Modifier
                val sheetModifier = Semantics.semantics(base, false, semanticsBlock)
                val containerColor = (d.consume(Palette.LOCAL_COLORS) as ThemeColors).secondary
                val mutedColor = Palette.MUTED
                // The shape gets 20 for its first two corner values and 0 for the last two.
                val shape = Corners.roundedEach(20.0f, 20.0f, 0.0f, 0.0f, 12)
                val properties = SheetProperties(true, true)
                val sheetPart = SheetPartLambda(13)
                val content = ComposableLambdas.create(2142394951, SheetContentLambda(coroutineScope, sheetState, onDismiss, onConfirm, 1), d)
                Sheets.modalSheet(onDismiss, sheetModifier, sheetState, 0.0f, false, shape, containerColor, 0L, mutedColor, null,
                    sheetPart, properties, content, d, (i1 shr 3) and 0xe, 3462, 408)
                // The sheet's modifier is built from Modifier rather than the parameter, and
                // modifier2 is set to Modifier, which the restart lambda then receives.
                modifier2 = base
            } else {
                d.skipToGroupEnd()
                modifier2 = modifier
            }
            val scope = d.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SheetRestartLambda(modifier2, onDismiss, onConfirm, i, 3)
            }
        }

        @JvmStatic
        fun UnlockLessonCard(onClose: Function0<*>, onPremium: Function0<*>, d: Composer, i: Int) {
            d.startRestartGroup(463217366)
            // onClose gives 4 or 2 and onPremium gives 32 or 16, both compared by instance. 18 is
            // the all-unchanged value.
            val i1 = i or (if (d.changedInstance(onClose)) 4 else 2) or (if (d.changedInstance(onPremium)) 32 else 16)
            if (d.shouldExecute(i1 and 1, (i1 and 0x13) != 18)) {
                val base = Modifier
                val containerModifier = PainterKit.insetPadding(
                    Sizes.fillWidth(UiUtil.testTag(base, "MyPlanNewUnlockLessonContainer"), 1.0f),
                    PainterKit.SAFE_INSETS
                )
                val centerHorizontally = Alignment.CenterHorizontally
                val column = Columns.measurePolicy(Arrangement.Top, centerHorizontally, d, 48)
                val hashCode = java.lang.Long.hashCode(d.compoundKeyHash)
                val locals = d.currentLocals()
                val materialized = UiKit.materialize(d, containerModifier)
                d.startNode()
                if (d.inserting) {
                    d.createNode(ComposeUiNode.Constructor)
                } else {
                    d.useNode()
                }
                NodeUpdater.set(d, column, ComposeUiNode.SetMeasurePolicy)
                NodeUpdater.set(d, locals, ComposeUiNode.SetResolvedCompositionLocals)
                NodeUpdater.set(d, hashCode, ComposeUiNode.SetCompositeKeyHash)
                NodeUpdater.applyHash(d)
                NodeUpdater.set(d, materialized, ComposeUiNode.SetModifier)
                val end = Alignment.End
                // The close button is aligned to End inside the centred column with 20 units of
                // padding all round. Shifting by 21 moves the onClose slot into 0x1c00000; for
                // example, 4 becomes 0x800000.
                val closeModifier = UiUtil.testTag(UiKit.paddingAll(HorizontalAlignModifier(end), 20.0f), "MyPlanNewUnlockLessonCloseButton")
                val closeIcon = CloseIcon.LAZY.value as VectorImage
                val accent = (d.consume(Palette.LOCAL_COLORS) as ThemeColors).accent
                Controls.iconButton(closeIcon, closeModifier, false, false, 0.0f, false, ColorValue(accent), onClose, d,
                    (i1 shl 21) and 0x1c00000, 60)
                ImageLoaders.localImage(Sizes.sizeWh(base, 140.0f, 120.0f), 2131231198, null, null, null, null, d, 6, 60)
                val titleModifier = UiKit.paddingSymmetric(
                    Sizes.fillWidth(TagSteps.spacerThenTag(base, 20.0f, d, base, "MyPlanNewUnlockLessonTitleText"), 1.0f), 20.0f, 0.0f, 2
                )
                val title = UiResources.string(2131952693, d)
                val typographyKey = TypeScale.LOCAL_TYPOGRAPHY
                val headline = (d.consume(typographyKey) as TypographySet).headline
                // The title and subtitle both fill the width with symmetric padding and centred
                // alignment (TextAlignValue(3)), each carrying its own test tag.
                Texts.text(title, titleModifier, 0L, null, 0L, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null, headline, d, 48, 0, 130044)
                val subtitleModifier = UiKit.paddingSymmetric(
                    Sizes.fillWidth(TagSteps.spacerThenTag(base, 20.0f, d, base, "MyPlanNewUnlockLessonSubtitleText"), 1.0f), 20.0f, 0.0f, 2
                )
                val subtitle = UiResources.string(2131952692, d)
                val bodyLarge = (d.consume(typographyKey) as TypographySet).bodyLarge
                Texts.text(subtitle, subtitleModifier, 0L, null, 0L, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null, bodyLarge, d, 48, 0, 130044)
                val premiumModifier = UiKit.paddingSymmetric(
                    Sizes.fillWidth(TagSteps.spacerThenTag(base, 20.0f, d, base, "MyPlanNewUnlockLessonPremiumButton"), 1.0f), 20.0f, 0.0f, 2
                )
                // Shifting by 15 moves the onPremium slot (0x70) to 0x380000. For example, 32
                // becomes 0x100000.
                Controls.button(UiResources.string(2131952670, d), FilledButtonStyle(FilledVariant.DEFAULT, null, 6), premiumModifier,
                    false, false, false, onPremium, false, false, 0L, null, null, d, ((i1 shl 15) and 0x380000) or 0x180, 0, 4024)
                TagSteps.spacerThenEnd(base, 20.0f, d, true)
            } else {
                d.skipToGroupEnd()
            }
            val scope = d.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PairCallbackRestartLambda(onClose, onPremium, i, 3)
            }
        }

        @JvmStatic
        fun getOrDefaultIfNaN(f: Float, provider: FloatProvider): Float {
            // The provider is invoked only when f is NaN, so its cost is paid only then. Its
            // result must be a Number; for example, an Int 3 becomes 3.0f.
            return if (f.isNaN()) (provider.invoke() as Number).toFloat() else f
        }

        /**
         * Sets [o] on [builder] over [start]..[end] after removing spans of the same type
         * that have exactly these bounds and the exclusive-exclusive flag.
         */
        @JvmStatic
        fun setSpanReplacing(builder: SpannableStringBuilder, o: Any, start: Int, end: Int) {
            // getSpans returns spans of the same class or a subclass that overlap the range. Only
            // those with these exact bounds and flags are removed. For example, a call for 2..5
            // removes an existing 2..5 span but keeps 2..6 and any 2..5 span with other flags.
            builder.getSpans(start, end, o.javaClass).forEach { span: Any ->
                // Only remove the span if it matches start/end/flags exactly.
                if (builder.getSpanStart(span) == start &&
                    builder.getSpanEnd(span) == end &&
                    builder.getSpanFlags(span) == SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                ) {
                    builder.removeSpan(span)
                }
            }
            builder.setSpan(o, start, end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        @JvmStatic
        fun isCollapsedStart(handles: HandleState): Boolean {
            // True only when the handles are not collapsed, isStart is false and isEnd is true.
            return !handles.isCollapsed() && !handles.isStart && handles.isEnd
        }

        @JvmStatic
        fun isEndCollapsed(handles: HandleState): Boolean {
            // The same start and end test as isCollapsedStart without the collapse check, so
            // collapsed handles with isEnd set and isStart clear still return true.
            return !handles.isStart && handles.isEnd
        }

        @JvmStatic
        fun isStartHandleOnly(handles: HandleState): Boolean {
            // Mirror of isCollapsedStart: not collapsed, isStart true and isEnd false.
            return !handles.isCollapsed() && handles.isStart && !handles.isEnd
        }

        @JvmStatic
        fun isEndHandleOnly(handles: HandleState): Boolean {
            // The same test as isStartHandleOnly without the collapse check, so it also holds for
            // collapsed handles.
            return handles.isStart && !handles.isEnd
        }

        /**
         * Coerces the packed offset [l] into [bounds].
         */
        @JvmStatic
        fun coerceOffsetInRect(l: Long, bounds: Bounds): Long {
            // Each axis is clamped on its own: below left gives left, above right gives right,
            // otherwise the value is kept. With bounds (0, 0, 100, 50), the point (120, -5)
            // becomes (100, 0).
            val xBits = (l shr 32).toInt()
            var x = bounds.left
            // Negated comparisons let NaN fall through both tests and keep the NaN coordinate.
            // When left exceeds right, any value not below left is compared with right next.
            if (!(Float.fromBits(xBits) < x)) {
                x = bounds.right
                if (!(Float.fromBits(xBits) > x)) {
                    x = Float.fromBits(xBits)
                }
            }
            val yBits = (l and 0xffffffffL).toInt()
            var y = bounds.top
            if (!(Float.fromBits(yBits) < y)) {
                y = bounds.bottom
                if (!(Float.fromBits(yBits) > y)) {
                    y = Float.fromBits(yBits)
                }
            }
            // The clamped floats are packed back as raw bits in the same high-x, low-y layout they
            // were read from.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun wrapInBridge(call: SourceCall): WrappedCall {
            // Each call makes a new CallWrapper around the call and a new WrappedCall around that;
            // nothing is cached.
            val wrapper = CallWrapper(call)
            return WrappedCall(wrapper)
        }

        @JvmStatic
        fun createMainThreadDispatcher(handler: Handler): HandlerExecutor {
            // Each call builds a new HandlerExecutor around the given handler; no instance is
            // shared between callers.
            return HandlerExecutor(handler)
        }
    }
}
