/*
 * Gathers top-level helpers. FLAC frame-header checks use checkFrameHeader, which calls
 * getFlacBlockSize. Timed-cue emission uses emitSegments, which calls wrapInFlow once per
 * interval. There are also code-point offsets, a Long parser, identifier builders and type
 * approximation, where approximateProjection uses the recursive approximateCapturedTypes, which
 * rebuilds types through substituteTypeArguments. The rest are composables that open a restart
 * group, fold parameter changes into a dirty bitmask, emit nodes or skip, then register a restart
 * lambda carrying the caller's original changed value. Remembered values are looked up by
 * position, so the order of rememberedValue calls and of group starts and ends must not vary
 * between compositions.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import android.content.Context
import android.text.Editable
import java.io.IOException
import java.math.RoundingMode
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext

@JvmField
var appContext: Context? = null

/**
 * Returns -2147483647 for any input it cannot turn into a positive Int, so a caller cannot tell a
 * non-positive argument from a result that left the Int range.
 */
fun calculateBitrate(r1: Long, r2: Long): Int {
    return if (r1 <= 0L || r2 <= 0L) -2147483647
    else {
        // The scaling stays in Long with HALF_UP rounding, so the result can be range-checked
        // before it is narrowed.
        val tempValue = MediaUtil.scaleLargeValue(r1, 8000000L, r2, RoundingMode.HALF_UP)
        // toInt() alone would silently wrap a value above Int.MAX_VALUE, hence the explicit check;
        // a scaled result of zero also falls back to the sentinel.
        if (tempValue <= 0L || tempValue > Int.MAX_VALUE) -2147483647
        else tempValue.toInt()
    }
}

/**
 * Returns the classes that list the type's original among their direct supertypes, sorted with
 * SwitchComparator(9). They are found in the containing package's scope (top level only) and in
 * the type's own inner scope (nested classes at any depth). Any kindCode other than 2 yields an
 * empty list.
 */
fun collectSortedCandidates(type: ClassSymbol): List<ClassSymbol> {
    if (type.kindCode() != 2) {
        return emptyList()
    }
    // A LinkedHashSet keeps one entry per class, so a class reached through both scopes is listed
    // once before sorting.
    val allSuperOrigins = LinkedHashSet<ClassSymbol>()
    val containingDecl = type.containingSymbol()
    // Only a package container contributes its member scope; any other container is ignored here.
    if (containingDecl is PackageSymbol) {
        val staticScope = containingDecl.memberScope()
        // With the flag false, the package's classifiers are checked but the search does not go
        // inside them.
        collectMatchingCandidates(type, allSuperOrigins, staticScope, excludeJDKBased = false)
    }
    val unsubstitutedMemberScope = type.innerScope()
    // With the flag true, every class in the inner scope is searched recursively, whether or not
    // it matched.
    collectMatchingCandidates(type, allSuperOrigins, unsubstitutedMemberScope, excludeJDKBased = true)
    // Sorting happens after collection, so the insertion order of the set does not shape the
    // result.
    return allSuperOrigins.sortedWith(SwitchComparator(9))
}

/**
 * Adds to allSuperOrigins each class in memberScope whose supertypes refer to type.original();
 * excludeJDKBased only decides whether the search descends into each class's inner scope.
 */
fun collectMatchingCandidates(type: ClassSymbol, allSuperOrigins: LinkedHashSet<ClassSymbol>, memberScope: SymbolScope, excludeJDKBased: Boolean) {
    for (sym in SharedHelpers.scopeDescriptors(memberScope, KindFilters.classifiers, 2) as Collection<Symbol>) {
        if (sym is ClassSymbol) {
            var classUnder: ClassSymbol? = sym
            // An expected class is replaced by whatever classifier the same scope returns under
            // its name: a class is used directly, an alias is expanded to its class, and anything
            // else leaves null so the symbol is skipped.
            if (sym.isExpect()) {
                // Resolve the actual classifier declared for an expected class.
                val classifier = memberScope.classifier(sym.name, 13)
                classUnder = when (classifier) {
                    is ClassSymbol -> classifier
                    is AliasSymbol -> (classifier as AliasSymbolImpl).expandedClass()
                    else -> null
                }
            }
            if (classUnder == null) {
                continue
            }
            // One matching supertype is enough; the break stops the scan so the class is added at
            // most once per visit, however many of its supertypes match.
            for (supertype in classUnder.typeConstructor().supertypes() as Collection<TypeTerm>) {
                if (SymbolUtils.refersTo(supertype, type.original())) {
                    allSuperOrigins.add(classUnder)
                    break
                }
            }
            // Recursion runs for every class in the scope, not only for matches, and passes the
            // flag on, so nested classes at any depth are searched; the shared set absorbs
            // repeats.
            if (excludeJDKBased) {
                collectMatchingCandidates(type, allSuperOrigins, classUnder.innerScope(), excludeJDKBased)
            }
        }
    }
}

/**
 * Concatenates the arrays in argument order into one new array; with no arguments, or only empty
 * ones, the result is empty. Example: [1, 2] and [3] give [1, 2, 3], copied at offsets 0 and 2.
 */
fun concatLongArrays(vararg arrays: LongArray): LongArray {
    // The total is summed as Long so a total above Int.MAX_VALUE shows up instead of wrapping.
    val length = arrays.sumOf { it.size.toLong() }
    // The condition holds only when converting to Int and back loses nothing, that is when the
    // total fits in an Int; the check happens before any allocation.
    CommonKit.checkArgumentFormat("the total number of elements (%s) in the arrays must fit in an int", length, length == length.toInt().toLong())
    val concatenatedArray = LongArray(length.toInt())
    var index = 0
    for (array in arrays) {
        // index is the running sum of the previous sizes, so each array lands right after the one
        // before.
        System.arraycopy(array, 0, concatenatedArray, index, array.size)
        index += array.size
    }
    return concatenatedArray
}

/**
 * All four edges are inclusive, so a point on the border counts as inside; with left above right
 * or top above bottom no point satisfies both comparisons and the result is always false.
 */
fun rectContainsPoint(rect: RectBox, x1: Float, y1: Float): Boolean =
    rect.left <= x1 && x1 <= rect.right && rect.top <= y1 && y1 <= rect.bottom

/** Returns the index [dist] code points before [start], or -1 when a surrogate pair is broken. */
fun offsetByCodePointsBackward(s: Editable, start: Int, dist: Int): Int {
    var i = start
    var j = dist
    val length: Int = s.length
    // Returns -1 without scanning when start lies outside 0..length or dist is negative.
    if (i >= 0 && length >= i && j >= 0) {
        var startErr = false
        while (true) {
            // Checked before each step, so dist 0 returns start as is. Stepping below index 0
            // returns 0 when dist exceeds the code points available, or -1 when the last char read
            // was a low surrogate still waiting for its high half.
            if (j == 0) return i
            i--
            if (i < 0) return if (startErr) -1 else 0
            val c: Char = s[i]
            // With startErr set, the char left of a low surrogate must be its high half; anything
            // else is a broken pair.
            if (startErr) {
                if (!Character.isHighSurrogate(c)) return -1
                j--
                startErr = false
                continue
            }
            // Any char that is not a surrogate is a whole code point.
            if (!Character.isSurrogate(c)) {
                j--
                continue
            }
            // A high surrogate met with no low surrogate to its right is unpaired.
            if (Character.isHighSurrogate(c)) return -1
            // A low surrogate is not counted yet; the pair is counted when its high half is read.
            startErr = true
        }
    }
    return -1
}

/** Returns the index [dist] code points after [start], or -1 when a surrogate pair is broken. */
fun offsetByCodePointsForward(s: Editable, start: Int, dist: Int): Int {
    var i = start
    var j = dist
    val length: Int = s.length
    // Same precondition as the backward walk: start within 0..length and dist non-negative, else
    // -1.
    if (i >= 0 && length >= i && j >= 0) {
        var startErr = false
        while (true) {
            if (j == 0) return i
            // Reaching the end clamps to length when dist asks for more code points than remain,
            // but yields -1 if a high surrogate was left without its low half.
            if (i >= length) return if (startErr) -1 else length
            val c: Char = s[i]
            if (startErr) {
                // Only a low surrogate may follow a high surrogate; the pair counts once with both
                // chars consumed.
                if (!Character.isLowSurrogate(c)) return -1
                j--
                i++
                startErr = false
                continue
            }
            // A non-surrogate is counted and consumed as one code point.
            if (!Character.isSurrogate(c)) {
                j--
                i++
                continue
            }
            // A low surrogate met first has lost its high half, so the pair is broken.
            if (Character.isLowSurrogate(c)) return -1
            // Consumes the high half and waits for its partner before counting.
            i++
            startErr = true
        }
    }
    return -1
}

/**
 * Tries the lowercased language, then "en", then the map's first value in iteration order, then an
 * empty list. lowercase() uses the invariant locale, so map keys must already be lowercase to
 * match. Example: "PT" finds "pt" if present and otherwise falls back to the "en" list.
 */
fun getLocalizedValue(lang: String?, values: Map<String, List<String>>): List<String> {
    return lang?.lowercase()?.let { values[it] } ?: values["en"] ?: values.values.firstOrNull() ?: emptyList()
}

/**
 * Joins the two parts with '#'. Example: "org.example" and "lib" give "org.example#lib".
 */
fun createQualifiedId(groupId: String, artifactId: String): QualifiedId {
    return QualifiedId("$groupId#$artifactId")
}

/**
 * The branches build different shapes: a PlainDependency concatenates its two parts with no
 * separator, while a GroupedDependency goes through createQualifiedId and gets '#' between them.
 */
fun toIdentifier(dependency: DependencySpec): QualifiedId? {
    return when (dependency) {
        is PlainDependency -> QualifiedId(dependency.first + dependency.second)
        is GroupedDependency -> createQualifiedId(dependency.groupId, dependency.artifactId)
        else -> {
            // null is reached only if Failures.noBranchMatched() returns normally.
            Failures.noBranchMatched()
            null
        }
    }
}

/**
 * Reads the two columns named by columns and joins them with no separator, the same shape as the
 * PlainDependency branch of toIdentifier.
 */
fun resolveIdentifier(cursor: RowCursor, columns: ColumnIndices): QualifiedId {
    val g = cursor.getString(columns.firstColumn)
    val a = cursor.getString(columns.secondColumn)
    return QualifiedId(g + a)
}

/**
 * Appends '@' and the number. Example: "g#a" and 3 give "g#a@3", and applying it again nests
 * suffixes, as in "g#a@3@1".
 */
fun appendIndex(id: QualifiedId, subId: Int): QualifiedId {
    return QualifiedId("${id.value}@$subId")
}

/**
 * String?.toBoolean() is true only for "true" in any letter case, so an unset property or any
 * other text gives false.
 */
fun isDevelopmentMode(): Boolean {
    return System.getProperty("io.ktor.development").toBoolean()
}

/**
 * Peeks the coded sample number of the next frame header and returns it as a sample index, or throws when it is
 * malformed or beyond the stream's total sample count.
 */
@Throws(IOException::class)
fun readNumberFromStream(input: ExtractorSource, vint: FlacStreamInfo): Long {
    // The reset makes the peek offsets below relative to the current read position rather than to
    // an earlier peek.
    input.resetPeekPosition()
    // Skips the first header byte; the second one holds the flag read next.
    input.advancePeekPosition(1)
    val firstByteBuffer = ByteArray(1)
    input.peekFully(firstByteBuffer, /* offset= */ 0, /* length= */ 1)
    // isDefault is the lowest bit of the second byte; it decides both the buffer length and
    // whether the value is scaled below.
    val isDefault = firstByteBuffer[0].toInt() and 1 == 1
    input.advancePeekPosition(2) // skip the sync code
    // With the flag set, the buffer takes 7 bytes and the value is used as is; with it clear, 6
    // bytes are read and the value is multiplied by maxBlockSize.
    val length = if (isDefault) 7 else 6
    val data = ByteScanner(length)
    val buffer = data.data
    var read = 0
    // Peeks until the buffer is full or peek reports -1; a short stream leaves a partial buffer
    // instead of failing here.
    while (read < length) {
        val count = input.peek(buffer, read, length - read)
        if (count == -1) break
        read += count
    }
    // The limit is the count actually obtained, so readUtf8Long cannot read past the bytes that
    // arrived.
    data.setLimit(read)
    // Only peeks were made, and resetting them leaves the input's read position where the caller
    // had it.
    input.resetPeekPosition()
    var value: Long? = null
    // A malformed coded number throws NumberFormatException, which is swallowed so value stays
    // null and the shared failure path below is taken.
    try {
        value = data.readUtf8Long()
    } catch (e: NumberFormatException) {
    }
    if (value != null) {
        var sampleNumber: Long = value
        if (!isDefault) {
            // Example: a coded value of 10 with maxBlockSize 4096 gives sample 40960.
            sampleNumber *= vint.maxBlockSize.toLong()
        }
        val totalSamples = vint.totalSamples
        // A totalSamples of 0 disables the bound; otherwise the sample may equal the total but not
        // exceed it.
        if (totalSamples == 0L || sampleNumber <= totalSamples) {
            return sampleNumber
        }
    }
    // Reached both for a malformed number and for a sample beyond the total.
    throw ParseFailure.createMalformed(null, null)
}

/**
 * Folds the high 32 bits into the low 32 with xor before narrowing, the same mixing Long.hashCode
 * uses. Example: 4294967297 (both words 1) gives 0, and 4294967296 gives 1.
 */
fun hashLong(value: Long): Int = (value xor (value ushr 32)).toInt()

/**
 * The interpolated weight is clamped to 1..1000, so even a fraction outside 0..1 cannot give a
 * weight outside that range.
 */
fun interpolateValue(start: WeightValue, end: WeightValue, r1: Float): WeightValue {
    val value = RangeUtil.clamp(MathUtil.lerp(r1, start.weight, end.weight), 1, 1000)
    return WeightValue(value)
}

/**
 * Requires at least one number; the check runs before numbers[0] is read. Example: 3, 9, 2 give 9,
 * and a single argument is returned as is.
 */
fun maxOfLongs(vararg numbers: Long): Long {
    CommonKit.checkArgument(numbers.size > 0)
    var max: Long = numbers[0]
    for (i in 1 until numbers.size) {
        if (numbers[i] > max) {
            max = numbers[i]
        }
    }
    return max
}

/**
 * Emits the cues active at event num over the interval up to event num + 1. Nothing is emitted
 * when no cues are active, when num is the last event (after StateErrors.unexpected()), or when
 * the interval is not positive. Example: event times 0, 1000, 2500 with num 1 give start 1000 and
 * duration 1500.
 */
fun wrapInFlow(segmentIndex: TimedCueSource, num: Int, output: CueConsumer) {
    val start = segmentIndex.eventTime(num)
    val sequence = segmentIndex.cuesAt(start)
    if (!sequence.isEmpty()) {
        // The last event has no following time to bound a duration, so it cannot form an interval.
        if (num == segmentIndex.eventTimeCount() - 1) {
            StateErrors.unexpected()
            return
        }
        val duration = segmentIndex.eventTime(num + 1) - segmentIndex.eventTime(num)
        // Events sharing a time give duration 0 and are dropped rather than emitted as empty
        // intervals.
        if (duration > 0L) {
            output.accept(TimedCues(start, duration, sequence))
        }
    }
}

/**
 * Maps a 4-bit key to a block size. Keys 6 and 7 read the size minus one from data, so they
 * advance data while the other keys leave it untouched. Keys 2..5 give 576, 1152, 2304 and 4608;
 * keys 8..15 give 256 up to 32768; 0 and any other key give -1.
 */
fun getFlacBlockSize(blockSizeBits: Int, data: ByteScanner): Int {
    return if (blockSizeBits == 1) 192
    else if (blockSizeBits in 2..5) 576 shl blockSizeBits - 2 // blockSizeBits=2, blockSize=576
    else if (blockSizeBits == 6) data.readUnsignedByte() + 1
    else if (blockSizeBits == 7) data.readUnsignedShort() + 1
    else if (blockSizeBits in 8..15) 256 shl blockSizeBits - 8 // blockSizeBits=8, blockSize=256
    else -1
}

/**
 * For each pair it picks one argument. When in and out are equal, or the variance code is 2, the
 * argument is the pair's in type. Otherwise it is a projection of the out type, or of the in type
 * when out is a nullable top type, with a variance code chosen per branch. The resulting list
 * replaces the type's arguments in order.
 */
fun substituteTypeArguments(ks: TypeTerm, map: ArrayList<TypeArgPair>): TypeTerm {
    ks.arguments().size
    map.size
    return TypeReplacer.replaceArguments(ks, map.map {
        val projection = it.parameter
        val typeParameter = it.inType
        val typeArgument = it.outType
        TypeCheckerHolder.instance.isSubtypeOf(typeParameter, typeArgument)
        // The branches are tried in order, so a variance code of 2 always takes the first branch.
        when {
            typeParameter == typeArgument || projection.variance == 2 -> ProjectionImpl(typeParameter)
            TypeChecks.isBottom(typeParameter) && projection.variance != 2 -> ProjectionImpl(if (3 != projection.variance) 3 else 1, typeArgument)
            TypeChecks.isTop(typeArgument) && typeArgument.isMarkedNullable() -> ProjectionImpl(if (2 == projection.variance) 1 else 2, typeParameter)
            else -> ProjectionImpl(if (3 != projection.variance) 3 else 1, typeArgument)
        }
    }, null, 6)
}

/**
 * Returns a list in which every entry whose status is not FixedStatus.instance is replaced by
 * Entry.withStatus(entry, ClearedStatus.instance); fixed entries are kept as the same objects and
 * the order is preserved.
 */
fun normalizeVariance(variance: List<Entry>): ArrayList<Entry> {
    return variance.map {
        if (it.status != FixedStatus.instance) {
            Entry.withStatus(it, ClearedStatus.instance)
        } else it
    } as ArrayList<Entry>
}

/**
 * AppInfoTab and AppInfoAltTab share one title; an unlisted tab returns 0 only if
 * Failures.noBranchMatched() returns normally.
 */
fun getTitleResId(tab: TabKind): Int {
    return when (tab) {
        QuoteTab.INSTANCE -> R.string.tab_random_quote
        TodoTab.INSTANCE -> R.string.tab_my_to_do_list
        DiaryTab.INSTANCE -> R.string.tab_my_diary
        ConnectTab.INSTANCE -> R.string.tab_connect_with_others
        AppInfoTab.INSTANCE -> R.string.tab_my_app_info
        AppInfoAltTab.INSTANCE -> R.string.tab_my_app_info
        else -> {
            Failures.noBranchMatched()
            0
        }
    }
}

/**
 * mode is a bit set that overrides the arguments. Bit 1 forces descending to false, bit 2 clears
 * the flag passed second to QueryConfig, and bit 4 drops the query. Example: mode 5 gives
 * descending false, flag true and no query; mode 0 keeps everything and sets the flag true.
 */
fun createConfig(sorter: Int, descending: Boolean, query: QueryFilter?, mode: Int): QueryConfig {
    val effectiveDescending = if (mode and 1 != 0) false else descending
    val defaultFlag = mode and 2 == 0
    val effectiveQuery = if (mode and 4 != 0) null else query
    // A kept query is wrapped in a one-element set; a dropped or null query is passed as null
    // rather than as an empty set.
    return QueryConfig(sorter, defaultFlag, effectiveDescending, effectiveQuery?.let { q -> SetHelpers.setOfOne(q) }, 34)
}

/**
 * Emits a partial interval from the start to the next event, then every full interval from there
 * on. With outputAllCues it also emits the earlier intervals, then the part of the start's
 * interval before the start. Example: events 0, 1000, 2000, 3000, start 1500, nextEventTimeIndex
 * returning 2, cues active throughout: 1500..2000, then 2000..3000 onward, then 0..1000, then
 * 1000..1500.
 */
fun emitSegments(
    segmentIndex: TimedCueSource,
    window: CueOutputOptions,
    output: CueConsumer,
) {
    val startUs = window.startTimeUs
    var firstSegmentNum: Int
    // A start equal to -9223372036854775807 makes the scan begin at event 0 and produces no
    // partial interval.
    if (startUs == -9223372036854775807L) {
        firstSegmentNum = 0
    } else {
        firstSegmentNum = segmentIndex.nextEventTimeIndex(startUs)
        if (firstSegmentNum == -1) {
            // The start lies after the last event.
            firstSegmentNum = segmentIndex.eventTimeCount()
        }
        // After stepping back onto an event equal to the start, currentSegmentEnd below equals the
        // start, so no partial interval is emitted and the loop emits that interval whole.
        if (firstSegmentNum > 0 && segmentIndex.eventTime(firstSegmentNum - 1) == startUs) {
            // The start coincides with the previous event.
            firstSegmentNum--
        }
    }

    // Whether the cues active at the start were emitted as a partial segment.
    var currentSegmentNeeded = false
    // Skipped when the start lies after the last event, since no later event can bound a partial
    // interval.
    if (startUs != -9223372036854775807L && firstSegmentNum < segmentIndex.eventTimeCount()) {
        val firstSegmentSequence = segmentIndex.cuesAt(startUs)
        val currentSegmentEnd = segmentIndex.eventTime(firstSegmentNum)
        // A start equal to the next event time yields no partial interval.
        if (!firstSegmentSequence.isEmpty() && window.startTimeUs < currentSegmentEnd) {
            output.accept(TimedCues(window.startTimeUs, currentSegmentEnd - window.startTimeUs, firstSegmentSequence))
            currentSegmentNeeded = true
        }
    }
    // Each full interval from the first one at or after the start goes through wrapInFlow, which
    // drops empty and zero-length intervals itself.
    for (i in firstSegmentNum until segmentIndex.eventTimeCount()) {
        wrapInFlow(segmentIndex, i, output)
    }
    // Earlier intervals are emitted after the later ones, so the output is not in time order.
    if (window.outputAllCues) {
        if (currentSegmentNeeded) {
            // The partial segment before the start is emitted last.
            firstSegmentNum--
        }
        // After the decrement, this loop stops before the interval containing the start, which is
        // emitted separately below.
        for (i in 0 until firstSegmentNum) {
            wrapInFlow(segmentIndex, i, output)
        }
        if (currentSegmentNeeded) {
            // The tail covers the stretch from the event before the start up to the start, using
            // the cues active at the start, so together with the partial interval the whole
            // interval is covered in two pieces.
            val sequence = segmentIndex.cuesAt(startUs)
            val start = segmentIndex.eventTime(firstSegmentNum)
            val duration = startUs - segmentIndex.eventTime(firstSegmentNum)
            output.accept(TimedCues(start, duration, sequence))
        }
    }
}

fun asChannelFlow(channel: EventChannel): ChannelFlowAdapter {
    return ChannelFlowAdapter(channel, 0)
}

/**
 * Parses an optional leading '-' followed by digits. Returns null for empty text, a lone '-', any
 * char the table does not map to 0..9, and overflow. Leading zeros are accepted. Example: "-12"
 * goes -1, then -12, and is returned as is.
 */
fun parseLongOrNull(text: String): Long? {
    if (text.isEmpty()) return null
    val index = if (text[0] == '-') 1 else 0
    if (index == text.length) return null
    var position = index + 1
    val firstChar = text[index]
    // DigitTable.values is indexed by char code and consulted only for ASCII chars; any non-ASCII
    // char, or any table result outside 0..9, rejects the text.
    val firstDigit = if (firstChar < '\u0080') DigitTable.values[firstChar.code].toInt() else -1
    if (firstDigit < 0 || firstDigit >= 10) return null
    // Accumulate negatively so that Long.MIN_VALUE can be represented.
    var value: Long = -firstDigit.toLong()
    while (position < text.length) {
        val c = text[position++]
        val tempInt = if (c < '\u0080') DigitTable.values[c.code].toInt() else -1
        // -922337203685477580 is Long.MIN_VALUE / 10; anything smaller would overflow when
        // multiplied by 10.
        if (tempInt < 0 || tempInt >= 10 || value < -922337203685477580L) return null
        val tempLong = value * 10L
        // Comparing against Long.MIN_VALUE + tempInt keeps the comparison itself from overflowing.
        // Example: from -922337203685477580, digit 8 lands exactly on Long.MIN_VALUE, while digit
        // 9 returns null.
        if (tempLong < Long.MIN_VALUE + tempInt) return null
        value = tempLong - tempInt
    }
    if (index != 0) return value
    // A positive number cannot reach the magnitude of Long.MIN_VALUE, so "9223372036854775808"
    // gives null while "-9223372036854775808" parses.
    if (value == Long.MIN_VALUE) return null
    return -value
}

fun OptionsBottomSheet(changed: Int, composer: Composer, modifier: Modifier?, onSelect: Function1<*, *>) {
    composer.startRestartGroup(-227859478)
    // Only onSelect is compared: 32 when its instance changed, 16 otherwise. The modifier's slot
    // is forced to 6, so the masked value equals 18 exactly when onSelect is reported unchanged.
    val dirty = changed or 6 or (if (composer.changedInstance(onSelect)) 32 else 16)
    val usedModifier: Modifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val sheetState = Sheets.rememberSheetState(6, 2, composer)
        // The semantics lambda captures no parameter, so it is built on first composition and
        // reused afterwards.
        var cached = composer.rememberedValue()
        val empty = ComposerKeys.empty
        if (cached === empty) {
            cached = SemanticsLambda(28)
            composer.updateRememberedValue(cached)
        }
        val semanticsBlock = cached as Function1<*, *>
        val base = BaseModifier.instance
        val sheetModifier = SemanticsKit.semantics(base, false, semanticsBlock)
        val containerColor = Palette.sheetBackground
        val scrimColor = Palette.scrim
        val shape = Shapes.roundedCorners(20.0f, 20.0f, 0.0f, 0.0f, 12)
        val properties = SheetProperties(true, true)
        val selectChanged = (dirty and 0x70) == 32
        var dismiss = composer.rememberedValue()
        // The dismiss lambda captures onSelect, so it is rebuilt whenever onSelect's slot reports
        // a change; otherwise the sheet would keep calling the old callback.
        if (selectChanged || dismiss === empty) {
            dismiss = DismissLambda(29, onSelect)
            composer.updateRememberedValue(dismiss)
        }
        // The content is wrapped in a composableLambda with a fixed key, so the same onSelect
        // reaches both dismissal and the sheet's content.
        Sheets.modalSheet(dismiss as Function0<*>, sheetModifier, sheetState, 0.0f, false, shape, containerColor, 0L, scrimColor, null,
            DragHandleLambda(18), properties, Composables.composableLambda(-628446904, SheetContentLambda(3, onSelect), composer),
            composer, 0, 3462, 408)
        // Once the body has run, the restart lambda passes BaseModifier.instance back as the
        // modifier; when the body is skipped it passes the caller's modifier.
        usedModifier = base
    } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
    }
    // The restart scope is null when nothing read inside needs recomposition; otherwise its lambda
    // re-invokes this function with the caller's changed bits, not the computed dirty bits.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope = SheetRestartLambda(usedModifier, onSelect, changed, 1)
    }
}

fun ChoicePromptContent(onChoice: Function1<*, *>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1071736931)
    // Only onChoice is tracked: 4 when its instance changed, 2 otherwise.
    val dirty = changed or (if (composer.changedInstance(onChoice)) 4 else 2)
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val base = BaseModifier.instance
        val columnModifier = CommonKit.paddingAll(base, 20.0f)
        val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val nodeModifier = CommonKit.materializeModifier(composer, columnModifier)
        // Children emitted after this belong to the new node until it is ended. createNode runs on
        // first insertion and useNode when reusing, and the measure policy, locals, key hash and
        // modifier are set before any child.
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeCtor = NodeConstructors.constructor
        if (inserting) {
            composer.createNode(nodeCtor)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        ComposeOps.set(composer, columnPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        ComposeOps.set(composer, locals, setLocals)
        val setKey = ComposeUiNode.SetCompositeKeyHash
        ComposeOps.set(composer, keyHash, setKey)
        ComposeOps.reconcile(composer)
        val setModifier = ComposeUiNode.SetModifier
        ComposeOps.set(composer, nodeModifier, setModifier)
        CommonKit.spacer(composer, Sizing.height(base, 20.0f))
        val centered = Alignment.CenterHorizontally
        // The image is centered horizontally by its own alignment element and given a height of
        // 140.
        ImageKit.image(Sizing.height(AlignElement(centered), 140.0f), 2131231240, null, null, null, null, composer, 0, 60)
        val titleModifier = SpacerSteps.spacerThenFillWidth(base, 20.0f, composer, base, 1.0f)
        val title = UiKit.stringResource(2131952141, composer)
        val typeKey = Typography.local
        val titleStyle = (composer.consume(typeKey) as TypeScale).title
        TextKit.text(title, titleModifier, 0L, null, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130044)
        val bodyModifier = SpacerSteps.spacerThenFillWidth(base, 20.0f, composer, base, 1.0f)
        val body = UiKit.stringResource(2131952133, composer)
        val bodyStyle = (composer.consume(typeKey) as TypeScale).body
        TextKit.text(body, bodyModifier, 0L, null, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 130044)
        // The row gets a rounded background in the card color after a 20 spacer and full width,
        // and its children are centered vertically.
        val rowModifier = LayoutSteps.roundedBackground(10.0f, SpacerSteps.spacerThenFillWidth(base, 20.0f, composer, base, 1.0f), Palette.cardBackground, 10.0f)
        val centerVertically = Alignment.CenterVertically
        val rowPolicy = RowPolicies.measurePolicy(Arrangement.Start, centerVertically, composer, 48)
        val keyHash2 = composer.compoundKeyHash.hashCode()
        val locals2 = composer.currentCompositionLocalMap()
        val nodeModifier2 = CommonKit.materializeModifier(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeCtor)
        } else {
            composer.useNode()
        }
        ComposeOps.set(composer, rowPolicy, setPolicy)
        ComposeOps.set(composer, locals2, setLocals)
        NodeHelpers.setCompositeHash(keyHash2, composer, setKey, composer)
        ComposeOps.set(composer, nodeModifier2, setModifier)
        ImageKit.image(Sizing.height(base, 40.0f), 2131231159, null, null, null, null, composer, 6, 60)
        CommonKit.spacer(composer, Sizing.width(base, 5.0f))
        TextKit.annotatedText(RichText.parse(UiKit.stringResource(2131952139, composer), composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
            (composer.consume(typeKey) as TypeScale).label, composer, 0, 0, 262142)
        LayoutSteps.endNodeWithSpacer(composer, true, base, 20.0f, composer)
        val firstButtonModifier = Sizing.fillWidth(base, 1.0f)
        val firstLabel = UiKit.stringResource(2131951868, composer)
        val tone = PrimaryTone.instance
        val filledStyle = FilledButtonStyle(tone, null, 6)
        // choiceBits isolates onChoice's slot; both buttons' remembered actions are rebuilt
        // together when it reads 4, meaning onChoice changed.
        val choiceBits = dirty and 0xe
        val firstChanged = choiceBits == 4
        // ChoiceLambda(0, onChoice) and ChoiceLambda(1, onChoice) differ only in their first
        // argument; each sits in its own remembered slot, read in this order.
        var firstAction = composer.rememberedValue()
        val empty = ComposerKeys.empty
        if (firstChanged || firstAction === empty) {
            firstAction = ChoiceLambda(0, onChoice)
            composer.updateRememberedValue(firstAction)
        }
        Buttons.textButton(firstLabel, filledStyle, firstButtonModifier, false, false, false, firstAction as Function0<*>, false, false, 0L, null, null, composer, 384, 0, 4024)
        val secondButtonModifier = SpacerSteps.spacerThenFillWidth(base, 10.0f, composer, base, 1.0f)
        val secondLabel = UiKit.stringResource(2131952526, composer)
        val outlinedStyle = OutlinedButtonStyle(tone, null, null, 6)
        val secondChanged = choiceBits == 4
        var secondAction = composer.rememberedValue()
        if (secondChanged || secondAction === empty) {
            secondAction = ChoiceLambda(1, onChoice)
            composer.updateRememberedValue(secondAction)
        }
        Buttons.textButton(secondLabel, outlinedStyle, secondButtonModifier, false, false, false, secondAction as Function0<*>, false, false, 0L, null, null, composer, 384, 0, 4024)
        MiscSteps.spacerThenEndNode(base, 40.0f, composer, true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope = PromptRestartLambda(changed, 1, onChoice)
    }
}

fun ChoicePromptSheet(onChoice: Function1<*, *>, composer: Composer, changed: Int) {
    composer.startRestartGroup(1432806779)
    // The slot is computed here only when the caller left onChoice's bits at zero; nonzero bits
    // from the caller are used as given.
    val dirty = if ((changed and 6) == 0) {
        changed or (if (composer.changedInstance(onChoice)) 4 else 2)
    } else {
        changed
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        var cached = composer.rememberedValue()
        val empty = ComposerKeys.empty
        // The coroutine scope is created on first composition only, so the same scope object
        // reaches the lambdas on every recomposition.
        if (cached === empty) {
            cached = Buttons.coroutineScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(cached)
        }
        val scope = cached as TaskScope
        val sheetState = Sheets.rememberSheetState(6, 2, composer)
        val scrimColor = Palette.scrim
        val shape = Shapes.roundedCorners(20.0f, 20.0f, 0.0f, 0.0f, 12)
        val containerColor = (composer.consume(Palette.localColors) as ThemeColors).surface
        // The dismiss lambda captures the scope, the sheet state and onChoice, so a change in any
        // of the three rebuilds it.
        val dismissChanged = composer.changedInstance(scope) or composer.changed(sheetState) or ((dirty and 0xe) == 4)
        var dismiss = composer.rememberedValue()
        if (dismissChanged || dismiss === empty) {
            dismiss = SheetDismissLambda(scope, sheetState, onChoice, 0)
            composer.updateRememberedValue(dismiss)
        }
        Sheets.modalSheet(dismiss as Function0<*>, null, sheetState, 0.0f, false, shape, containerColor, 0L, scrimColor, null,
            DragHandleLambda(21), null, Composables.composableLambda(1467807069, PromptSheetContentLambda(onChoice, scope, sheetState), composer),
            composer, 0, 3078, 4506)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope = PromptSheetRestartLambda(changed, 0, onChoice)
    }
}

/**
 * Builds a full-width padded column: a 24-size close button aligned to the end, a title, a row
 * with PDF and PNG DownloadOptionTile entries 20 apart, and a bottom spacer padded by the bottom
 * insets. Each part carries its own test tag.
 */
fun CertificateDownloadContent(onFormat: Function1<*, *>, onClose: Function0<*>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-413811654)
    // onFormat occupies the first slot (4/2) and onClose the second (32/16); the mask 0x13
    // compared with 18 allows skipping only when both are reported unchanged.
    val dirty = changed or (if (composer.changedInstance(onFormat)) 4 else 2) or (if (composer.changedInstance(onClose)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val base = BaseModifier.instance
        val columnModifier = CommonKit.paddingAll(TagKit.testTag(Sizing.fillWidth(base, 1.0f), "PlacementTestCertificateDownloadContainer"), 20.0f)
        val centered = Alignment.CenterHorizontally
        val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.Top, centered, composer, 48)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val nodeModifier = CommonKit.materializeModifier(composer, columnModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeCtor = NodeConstructors.constructor
        if (inserting) {
            composer.createNode(nodeCtor)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        ComposeOps.set(composer, columnPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        ComposeOps.set(composer, locals, setLocals)
        val setKey = ComposeUiNode.SetCompositeKeyHash
        ComposeOps.set(composer, keyHash, setKey)
        ComposeOps.reconcile(composer)
        val setModifier = ComposeUiNode.SetModifier
        ComposeOps.set(composer, nodeModifier, setModifier)
        val endAligned = Alignment.End
        val closeBoxModifier = Sizing.size(AlignElement(endAligned), 24.0f)
        val boxPolicy = BoxKit.measurePolicy(Alignment.TopStart, false)
        val keyHash2 = composer.compoundKeyHash.hashCode()
        val locals2 = composer.currentCompositionLocalMap()
        val nodeModifier2 = CommonKit.materializeModifier(composer, closeBoxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeCtor)
        } else {
            composer.useNode()
        }
        ComposeOps.set(composer, boxPolicy, setPolicy)
        ComposeOps.set(composer, locals2, setLocals)
        NodeHelpers.setCompositeHash(keyHash2, composer, setKey, composer)
        ComposeOps.set(composer, nodeModifier2, setModifier)
        val closeModifier = TagKit.testTag(Sizing.size(base, 24.0f), "PlacementTestCertificateDownloadCloseButton")
        // The shift moves onClose's slot bits from 0x70 up into the 0x1c00000 range of the changed
        // value handed to iconButton; 0x30 is ORed in as a fixed part.
        Buttons.iconButton(CloseIcon.icon.value as VectorIcon, closeModifier, false, false, 0.0f, false, null, onClose, composer,
            ((dirty shl 18) and 0x1c00000) or 0x30, 124)
        LayoutSteps.endNodeWithSpacer(composer, true, base, 20.0f, composer)
        val titleModifier = TagKit.testTag(base, "PlacementTestCertificateDownloadTitleText")
        val title = UiKit.stringResource(2131952087, composer)
        val titleStyle = (composer.consume(Typography.local) as TypeScale).title
        TextKit.text(title, titleModifier, (composer.consume(Palette.localColors) as ThemeColors).content, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
            titleStyle, composer, 48, 0, 131064)
        CommonKit.spacer(composer, Sizing.height(base, 20.0f))
        val rowPolicy = RowPolicies.measurePolicy(SpacedArrangement(20.0f, true, AlignmentLambda(3)), Alignment.Top, composer, 6)
        val keyHash3 = composer.compoundKeyHash.hashCode()
        val locals3 = composer.currentCompositionLocalMap()
        val nodeModifier3 = CommonKit.materializeModifier(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeCtor)
        } else {
            composer.useNode()
        }
        ComposeOps.set(composer, rowPolicy, setPolicy)
        ComposeOps.set(composer, locals3, setLocals)
        NodeHelpers.setCompositeHash(keyHash3, composer, setKey, composer)
        ComposeOps.set(composer, nodeModifier3, setModifier)
        val pdfModifier = TagKit.testTag(base, "PlacementTestCertificateDownloadPdfOption")
        val pdfIcon = PdfIcon.icon.value as VectorIcon
        val pdfLabel = UiKit.stringResource(2131952085, composer)
        // formatBits isolates onFormat's slot; both tile actions are rebuilt when it reads 4.
        val formatBits = dirty and 0xe
        val pdfChanged = formatBits == 4
        var pdfAction = composer.rememberedValue()
        val empty = ComposerKeys.empty
        if (pdfChanged || pdfAction === empty) {
            // FormatChoiceLambda(13, onFormat) and FormatChoiceLambda(14, onFormat) differ only in
            // their first argument, one per tile.
            pdfAction = FormatChoiceLambda(13, onFormat)
            composer.updateRememberedValue(pdfAction)
        }
        // 384 as changed sets the tile's modifier slot, which DownloadOptionTile never computes
        // itself.
        DownloadOptionTile(pdfIcon, pdfLabel, pdfModifier, pdfAction as Function0<*>, composer, 384)
        val pngModifier = TagKit.testTag(base, "PlacementTestCertificateDownloadPngOption")
        val pngIcon = ImageIcon.icon.value as VectorIcon
        val pngLabel = UiKit.stringResource(2131952086, composer)
        val pngChanged = formatBits == 4
        var pngAction = composer.rememberedValue()
        if (pngChanged || pngAction === empty) {
            pngAction = FormatChoiceLambda(14, onFormat)
            composer.updateRememberedValue(pngAction)
        }
        DownloadOptionTile(pngIcon, pngLabel, pngModifier, pngAction as Function0<*>, composer, 384)
        // Closes the row of tiles; the endGroup(true) after the spacer closes the column.
        composer.endGroup(true)
        CommonKit.spacer(composer, Sizing.height(InsetKit.insetsPadding(base, InsetKit.bottomInsets), 20.0f))
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope = CertificateRestartLambda(onFormat, changed, 25, onClose)
    }
}

fun GestureArea(dragState: DragState, content: SlotContent, composer: Composer, changed: Int) {
    composer.startRestartGroup(1533506138)
    // Each slot is computed only when the caller left it zero, comparing dragState and content by
    // instance.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(dragState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        composer.startReplaceGroup(-885604480)
        // The gesture modifier and its four lambdas are built anew on every run of the body, not
        // remembered. A disabled dragState gives a box with no gesture handling, and content's
        // slot (0x70) is passed on as the box's changed value.
        ContainerKit.box(
            if (!dragState.isEnabled()) BaseModifier.instance
            else GestureKit.draggable(PointerKit.pointerInput(GesturePointerLambda(dragState, null, 0)), dragState.key,
                DragStartedLambda(5, null, dragState), DragStoppedLambda(dragState, null, 0), DragDeltaLambda(dragState, 2)),
            content, composer, dirty and 0x70)
        composer.endGroup(false)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope = GestureRestartLambda(dragState, content, changed, 0)
    }
}

fun PointerInputArea(pointerState: PointerState, enabled: Boolean, content: SlotContent, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1442752422)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(pointerState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(enabled)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
    }
    // 146 = 128 + 16 + 2, the value when pointerState, enabled and content are all reported
    // unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        composer.startReplaceGroup(-1299459355)
        val areaModifier: Modifier
        if (enabled) {
            // Each branch opens a replace group with its own key, so the remembered pointer block
            // lives only in the enabled branch's group and is forgotten when enabled turns false.
            composer.startReplaceGroup(-1299415211)
            val stateChanged = composer.changedInstance(pointerState)
            var cached = composer.rememberedValue()
            // Rebuilt only when the pointerState instance changes; changes to enabled or content
            // reuse the cached block.
            if (stateChanged || cached === ComposerKeys.empty) {
                cached = PointerBlockLambda(pointerState, null, 0)
                composer.updateRememberedValue(cached)
            }
            areaModifier = PointerKit.pointerInput(cached as Function2<*, *, *>)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1298836224)
            composer.endGroup(false)
            areaModifier = BaseModifier.instance
        }
        // Shifting right by 3 moves content's slot from 0x380 down to 0x70, the position of the
        // box's content argument.
        ContainerKit.box(areaModifier, content, composer, (dirty shr 3) and 0x70)
        composer.endGroup(false)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope = PointerRestartLambda(pointerState, enabled, content, changed, 0)
    }
}

fun ConstructorPhrase(letters: List<*>, built: String, result: Boolean?, composer: Composer, changed: Int) {
    composer.startRestartGroup(1770481351)
    val dirty = changed or (if (composer.changed(letters)) 4 else 2) or (if (composer.changed(built)) 32 else 16) or
        (if (composer.changed(result)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val colors = composer.consume(Palette.localColors) as ThemeColors
        val underlineAlpha = FloatAnimations.animateFloat(if (result != null) 1.0f else 0.0f, null, "resultUnderlineAlpha", null, composer, 3072, 22)
        val base = BaseModifier.instance
        val phraseModifier = Sizing.wrapWidth(CommonKit.paddingEdges(TagKit.testTag(base, "QuizConstructorPhrase"), 0.0f, 0.0f, 0.0f, 1.0f, 7), 3)
        // The remembered draw lambda captures result, colors and the animated alpha, so it is
        // rebuilt when result's slot reads 256 or either of the others changed.
        val drawChanged = ((dirty and 0x380) == 256) or composer.changed(colors) or composer.changed(underlineAlpha)
        var cached = composer.rememberedValue()
        if (drawChanged || cached === ComposerKeys.empty) {
            cached = UnderlineDrawLambda(result, colors, underlineAlpha, 10)
            composer.updateRememberedValue(cached)
        }
        val rowModifier = DrawKit.drawBehind(phraseModifier, cached as Function1<*, *>)
        val rowPolicy = RowPolicies.measurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val nodeModifier = CommonKit.materializeModifier(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeConstructors.constructor)
        } else {
            composer.useNode()
        }
        ComposeOps.set(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
        ComposeOps.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        ComposeOps.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        ComposeOps.reconcile(composer)
        ComposeOps.set(composer, nodeModifier, ComposeUiNode.SetModifier)
        val builtModifier = TagKit.testTag(base, "QuizConstructorBuiltWordText")
        val builtStyle = (composer.consume(Typography.local) as TypeScale).title
        // Moves built's slot from 0x70 down to 0xe, the text argument's position, and ORs in 0x30
        // for the modifier.
        TextKit.text(built, builtModifier, colors.content, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, builtStyle, composer,
            ((dirty shr 3) and 0xe) or 0x30, 0, 131064)
        composer.startReplaceGroup(-1970766067)
        // Indices below built.length are covered by the built text, so one letters entry per built
        // char is expected. Example: five letters and built "ab" visit indices 2, 3 and 4; a built
        // text longer than letters draws nothing here.
        var index = built.length
        val size = letters.size
        // Letters not yet built are shown as spaces or blank slots.
        while (index < size) {
            // Every visited element must be a String; any other type throws ClassCastException
            // here.
            val letter = letters[index] as String
            if (letter.isBlank()) {
                // Distinct replace-group keys per branch let one index switch between text and bar
                // without reusing the other branch's slots.
                composer.startReplaceGroup(-964087201)
                val letterStyle = (composer.consume(Typography.local) as TypeScale).title
                TextKit.text(letter, null, colors.content, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, letterStyle, composer, 0, 0, 131066)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-963899682)
                CommonKit.spacer(composer, Sizing.width(base, 2.0f))
                // The tag carries the absolute index into letters, not the position among the
                // bars.
                val blankModifier = TagKit.testTag(base, "QuizConstructorBlank_" + index)
                val bottom = Alignment.Bottom
                BoxKit.emptyBox(Sizing.width(Sizing.height(Backgrounds.background(blankModifier.then(VerticalAlignElement(bottom)), Palette.divider,
                    Backgrounds.rectangle), 2.0f), 18.0f), composer, 0)
                CommonKit.spacer(composer, Sizing.width(base, 2.0f))
                composer.endGroup(false)
            }
            index++
        }
        composer.endGroup(false)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope = PhraseRestartLambda(changed, 1, letters, built, result)
    }
}

fun DefinitionOptionButton(index: Int, option: DefinitionOption, enabled: Boolean, onClick: Function0<*>, onCorrect: Function0<*>,
    onWrong: Function0<*>, composer: Composer, changed: Int) {
    composer.startRestartGroup(1441020535)
    // Six slots of three bits each: index 4/2, option 32/16, enabled 256/128, onClick 2048/1024,
    // onCorrect 16384/8192 and onWrong 131072/65536. 74898 is the sum of the six unchanged codes.
    val dirty = changed or (if (composer.changed(index)) 4 else 2) or (if (composer.changed(option)) 32 else 16) or
        (if (composer.changed(enabled)) 256 else 128) or (if (composer.changedInstance(onClick)) 2048 else 1024) or
        (if (composer.changedInstance(onCorrect)) 16384 else 8192) or (if (composer.changedInstance(onWrong)) 131072 else 65536)
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        val colors = composer.consume(Palette.localColors) as ThemeColors
        val density = composer.consume(Locals.density) as ScreenDensity
        // Four remembered slots are filled on first composition, in a fixed order: measured size,
        // border progress, text color and text shift. None is reset when option changes.
        var cached = composer.rememberedValue()
        val empty = ComposerKeys.empty
        if (cached === empty) {
            cached = Composables.mutableStateOf(PixelSize(0L))
            composer.updateRememberedValue(cached)
        }
        val sizeState = cached as MutableValueState
        val cachedProgress = composer.rememberedValue()
        val borderProgress = (if (cachedProgress === empty) StateKit.rememberFloat(0.0f, composer) else cachedProgress) as FloatState
        var cachedColor = composer.rememberedValue()
        if (cachedColor === empty) {
            val initialColor = colors.content
            // The initial color is read from the theme only on first composition; later theme
            // changes do not reset it.
            cachedColor = Composables.mutableStateOf(ColorValue(initialColor))
            composer.updateRememberedValue(cachedColor)
        }
        val textColor = cachedColor as MutableValueState
        val cachedShift = composer.rememberedValue()
        val textShift = (if (cachedShift === empty) StateKit.rememberFloat(0.0f, composer) else cachedShift) as FloatState
        val state = option.state
        // The effect lambda captures onCorrect, option, colors, onWrong and density, so a change
        // in any of them rebuilds it; index, enabled and onClick are not captured. Together with
        // option.state it reaches Buttons.launchedEffect.
        val effectChanged = ((0xe000 and dirty) == 16384) or ((dirty and 0x70) == 32) or composer.changed(colors) or
            ((dirty and 0x70000) == 131072) or composer.changed(density)
        var effect = composer.rememberedValue()
        if (effectChanged || effect === empty) {
            effect = OptionEffectLambda(borderProgress, option, onCorrect, colors, onWrong, textColor, textShift, density, sizeState, null, 5)
            composer.updateRememberedValue(effect)
        }
        Buttons.launchedEffect(composer, state, effect as Function2<*, *, *>)
        val cachedInteractions = composer.rememberedValue()
        val interactions = (if (cachedInteractions === empty) NodeHelpers.rememberInteractions(composer) else cachedInteractions) as InteractionHandle
        val pressed = ContainerKit.pressedState(interactions, composer)
        // The background is the surface color unless the state is MarkedState or the interaction
        // source reports a press; then it animates to the highlight over 300.
        val background = ColorAnimations.animateColor(
            if (state !is MarkedState && !(pressed.value as Boolean)) colors.surface else Palette.highlight,
            CommonKit.tweenSpec(300, 0, null, 6), "background", composer, 432, 8)
        val tag = "QuizDefinitionOptionButton_" + index
        val base = BaseModifier.instance
        // Full width with a minimum height of 60; the tag combines a fixed prefix with the index.
        val buttonModifier = Sizing.heightRange(Sizing.fillWidth(TagKit.testTag(base, tag), 1.0f), 60.0f, 0.0f, 2)
        var sizeCapture = composer.rememberedValue()
        // The size lambda writes into sizeState and captures nothing else, so it is built once.
        if (sizeCapture === empty) {
            sizeCapture = SizeCaptureLambda(sizeState, 18)
            composer.updateRememberedValue(sizeCapture)
        }
        val backgroundModifier = Backgrounds.background(
            ClipKit.clip(ScrollKit.onSizeChanged(buttonModifier, sizeCapture as Function1<*, *>), (composer.consume(ShapeLocals.local) as ShapeSet).medium),
            (background.value as ColorValue).value, Backgrounds.rectangle)
        val correct = CorrectState.instance
        val isCorrect = state == correct
        val densityChanged = composer.changed(density)
        var toPx = composer.rememberedValue()
        // The px converter captures only density and is rebuilt when density changes.
        if (densityChanged || toPx === empty) {
            toPx = PxConvertLambda(density, 1)
            composer.updateRememberedValue(toPx)
        }
        val toPxBlock = toPx as Function1<*, *>
        val progress = borderProgress.floatValue()
        val outline = colors.outline
        // enabled is the only gate on clicks here; onClick is passed straight to clickable along
        // with the remembered interactions.
        val clickModifier = UtilityKit.clickable(DrawKit.drawBehind(backgroundModifier, OptionBorderLambda(isCorrect, outline, progress, toPxBlock, 0)),
            interactions, null, enabled, 0L, onClick, 56)
        val boxPolicy = BoxKit.measurePolicy(Alignment.TopStart, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val nodeModifier = CommonKit.materializeModifier(composer, clickModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeConstructors.constructor)
        } else {
            composer.useNode()
        }
        ComposeOps.set(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        ComposeOps.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        ComposeOps.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        ComposeOps.reconcile(composer)
        ComposeOps.set(composer, nodeModifier, ComposeUiNode.SetModifier)
        // The text's end padding of 50 exceeds the check icon's end padding of 20 plus its size of
        // 24.
        val textModifier = Sizing.fillWidth(CommonKit.paddingEdges(StateKit.indexedTag("QuizDefinitionOptionText_", index, base), 20.0f, 0.0f, 50.0f, 0.0f, 10), 1.0f)
        val centerStart = Alignment.CenterStart
        val boxScope = BoxScopeImpl.instance
        val shiftedModifier = UiKit.layerTransform(boxScope.align(textModifier, centerStart), 0.0f, 0.0f, 0.0f, textShift.floatValue(), 0.0f, 0.0f, 0.0f, 0L,
            null, false, 0L, 0L, 0, 1044471)
        val text = option.text
        val textStyle = (composer.consume(Typography.local) as TypeScale).body
        TextKit.text(text, shiftedModifier, (textColor.value as ColorValue).value, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0,
            131064)
        val showCorrect = state == correct
        // The scale-in uses a spring built from 380 and 20; ExitNone.instance is given as the
        // exit.
        val enter = Transitions.scaleIn(CommonKit.springSpec(SpringKit.spring(380.0f, 20.0f), 380.0f, null, 4), 0.0f, 6)
        val exit = ExitNone.instance
        Composables.animatedVisibility(showCorrect,
            Sizing.size(CommonKit.paddingEdges(boxScope.align(TagKit.testTag(base, "QuizDefinitionCorrectIcon"), Alignment.CenterEnd), 0.0f, 0.0f, 20.0f, 0.0f, 11),
                24.0f), enter, exit, null, Composables.composableLambda(-746121899, CorrectIconLambda(colors, 0), composer), composer, 196608, 16)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope = OptionRestartLambda(index, option, enabled, onClick, onCorrect, onWrong, changed, 1)
    }
}

fun DefinitionOptions(options: List<*>, enabled: Boolean, onSelect: Function1<*, *>, onCorrect: Function2<*, *, *>, onWrong: Function2<*, *, *>,
    composer: Composer, changed: Int) {
    composer.startRestartGroup(1510951584)
    val dirty = changed or (if (composer.changed(options)) 4 else 2) or (if (composer.changed(enabled)) 32 else 16) or
        (if (composer.changedInstance(onSelect)) 256 else 128) or (if (composer.changedInstance(onCorrect)) 2048 else 1024) or
        (if (composer.changedInstance(onWrong)) 16384 else 8192)
    // 9362 = 2 + 16 + 128 + 1024 + 8192, the sum of all five unchanged codes.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val columnModifier = Sizing.fillWidth(TagKit.testTag(BaseModifier.instance, "QuizDefinitionOptionsContainer"), 1.0f)
        val columnPolicy = ColumnPolicies.measurePolicy(SpacedArrangement(1.0f, true, AlignmentLambda(3)), Alignment.Start, composer, 6)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val nodeModifier = CommonKit.materializeModifier(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeConstructors.constructor)
        } else {
            composer.useNode()
        }
        ComposeOps.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        ComposeOps.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        ComposeOps.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        ComposeOps.reconcile(composer)
        // The helper sets the modifier and returns an iterator over options; inside the loop three
        // remembered slots are used per option, looked up by position.
        val iterator = LayoutSteps.setModifierAndIterate(composer, nodeModifier, ComposeUiNode.SetModifier, 392347218, options)
        var index = 0
        while (iterator.hasNext()) {
            val item = iterator.next()
            val nextIndex = index + 1
            val option = item as DefinitionOption
            val optionEnabled = enabled && option.state == IdleState.instance
            // The select lambda captures onSelect and index, so it is rebuilt when onSelect's slot
            // reads 256 or the index stored at this position changed.
            val selectChanged = ((dirty and 0x380) == 256) or composer.changed(index)
            var selectAction = composer.rememberedValue()
            val empty = ComposerKeys.empty
            if (selectChanged || selectAction === empty) {
                selectAction = IndexedSelectLambda(index, 4, onSelect)
                composer.updateRememberedValue(selectAction)
            }
            val clickAction = selectAction as Function0<*>
            // onCorrect and onWrong are wrapped together with index and option into no-argument
            // lambdas; the last argument, 0 or 1, is the only difference between the two wrappers.
            val correctChanged = ((dirty and 0x1c00) == 2048) or composer.changed(index) or composer.changed(option)
            var correctAction = composer.rememberedValue()
            if (correctChanged || correctAction === empty) {
                correctAction = OptionCallbackLambda(onCorrect, index, option, 0)
                composer.updateRememberedValue(correctAction)
            }
            val correctCallback = correctAction as Function0<*>
            val wrongChanged = ((dirty and 0xe000) == 16384) or composer.changed(index) or composer.changed(option)
            var wrongAction = composer.rememberedValue()
            if (wrongChanged || wrongAction === empty) {
                wrongAction = OptionCallbackLambda(onWrong, index, option, 1)
                composer.updateRememberedValue(wrongAction)
            }
            // Passing 0 as changed makes each button compute every slot itself.
            DefinitionOptionButton(index, option, optionEnabled, clickAction, correctCallback, wrongAction as Function0<*>, composer, 0)
            index = nextIndex
        }
        composer.endGroup(false)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope = OptionsRestartLambda(options, enabled, onSelect, onCorrect, onWrong, changed, 0)
    }
}

/**
 * Draws a full-width horizontal line of the given color. Only color is compared: the modifier and
 * thickness slots are forced by 6 and 0xd80, and whenever defaults are evaluated the modifier
 * becomes BaseModifier.instance and the thickness 1.0.
 */
fun DividerLine(modifier: Modifier, color: Long, thickness: Float, composer: Composer, changed: Int) {
    var lineModifier = modifier
    var lineThickness = thickness
    composer.startRestartGroup(-1249392198)
    val dirty = changed or 6 or (if (composer.changed(color)) 32 else 16) or 0xd80
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        composer.startDefaults()
        val base: Modifier = BaseModifier.instance
        // When the caller set bit 0 and the defaults are still valid, default evaluation is
        // skipped and the passed values stay as they are.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
        } else {
            lineModifier = base
            lineThickness = 1.0f
        }
        composer.endDefaults()
        val height: Float
        if (DpValue.equalsDp(lineThickness, 0.0f)) {
            // A zero thickness means a single physical pixel.
            composer.startReplaceGroup(-455979798)
            // Example: a density of 2.0 gives a height of 0.5.
            height = 1.0f / (composer.consume(Locals.density) as ScreenDensity).density()
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-455913241)
            composer.endGroup(false)
            height = lineThickness
        }
        // lineModifier comes first in the chain, followed by full width, the computed height and
        // the background color.
        BoxKit.emptyBox(Backgrounds.background(Sizing.height(Sizing.fillWidth(lineModifier.then(base), 1.0f), height), color, Backgrounds.rectangle), composer, 0)
    } else {
        composer.skipToGroupEnd()
    }
    val usedModifier = lineModifier
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // The resolved modifier and thickness, not the caller's, are passed back on restart.
        restartScope.updateScope = DividerRestartLambda(usedModifier, color, lineThickness, changed)
    }
}

fun DownloadOptionTile(icon: VectorIcon, label: String, modifier: Modifier, onClick: Function0<*>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-259909510)
    // Slots are computed for icon, label and onClick; the modifier's slot comes only from the
    // caller's changed value, 384 when CertificateDownloadContent calls it.
    val dirty = changed or (if (composer.changed(icon)) 4 else 2) or (if (composer.changed(label)) 32 else 16) or
        (if (composer.changedInstance(onClick)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val columnModifier = Sizing.width(modifier, 80.0f)
        val centered = Alignment.CenterHorizontally
        val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.Top, centered, composer, 48)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val nodeModifier = CommonKit.materializeModifier(composer, columnModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeCtor = NodeConstructors.constructor
        if (inserting) {
            composer.createNode(nodeCtor)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        ComposeOps.set(composer, columnPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        ComposeOps.set(composer, locals, setLocals)
        val setKey = ComposeUiNode.SetCompositeKeyHash
        ComposeOps.set(composer, keyHash, setKey)
        ComposeOps.reconcile(composer)
        val setModifier = ComposeUiNode.SetModifier
        ComposeOps.set(composer, nodeModifier, setModifier)
        val base = BaseModifier.instance
        val tileModifier = Sizing.size(base, 80.0f)
        val shape = Shapes.rounded(20.0f)
        // The tile is sized, given its rounded background, then clipped to the same radius before
        // clickable is added.
        val clippedModifier = ClipKit.clip(Backgrounds.background(tileModifier, Palette.tileBackground, shape), Shapes.rounded(20.0f))
        val cached = composer.rememberedValue()
        // The interaction source comes from the next remembered slot and is created through
        // rememberInteractions only while that slot is empty.
        val clickModifier = UtilityKit.clickable(clippedModifier,
            (if (cached === ComposerKeys.empty) NodeHelpers.rememberInteractions(composer) else cached) as InteractionHandle,
            RippleKit.ripple(0.0f, 2, ColorValue.withAlpha(0.05f, (composer.consume(Palette.localColors) as ThemeColors).content), true), false, 0L, onClick, 60)
        val boxPolicy = BoxKit.measurePolicy(Alignment.Center, false)
        val keyHash2 = composer.compoundKeyHash.hashCode()
        val locals2 = composer.currentCompositionLocalMap()
        val nodeModifier2 = CommonKit.materializeModifier(composer, clickModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeCtor)
        } else {
            composer.useNode()
        }
        ComposeOps.set(composer, boxPolicy, setPolicy)
        ComposeOps.set(composer, locals2, setLocals)
        NodeHelpers.setCompositeHash(keyHash2, composer, setKey, composer)
        ComposeOps.set(composer, nodeModifier2, setModifier)
        // Passes icon's slot (0xe) together with 0x30 for the 24-size modifier.
        IconKit.icon((dirty and 0xe) or 0x30, 12, 0L, composer, icon, Sizing.size(base, 24.0f), null)
        LayoutSteps.endNodeWithSpacer(composer, true, base, 10.0f, composer)
        val labelStyle = (composer.consume(Typography.local) as TypeScale).label
        // Moves label's slot from 0x70 down to 0xe for the text argument.
        TextKit.text(label, null, 0L, null, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, labelStyle, composer, (dirty shr 3) and 0xe, 0, 130046)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope = TileRestartLambda(icon, label, modifier, onClick, changed)
    }
}

/**
 * Renders a padded rounded panel with a heading, a body line, an image box with a 36-size avatar,
 * and a full-width button calling onClick. The avatar comes from avatarUrl when present, otherwise
 * from a drawable resource chosen below.
 */
fun AvatarPromoCard(avatarUrl: String?, modifier: Modifier, drawableRes: Int?, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
    composer.startRestartGroup(-1483908506)
    var baseDirty = changed or (if (composer.changed(avatarUrl)) 4 else 2)
    if ((changed and 0x30) == 0) {
        baseDirty = baseDirty or (if (composer.changed(modifier)) 32 else 16)
    }
    // Bit 4 of defaults marks drawableRes as omitted: its slot is forced to 0x180 and the body
    // uses null instead of the passed value.
    val drawableDefault = defaults and 4
    val drawableDirty: Int
    var drawable: Int?
    if (drawableDefault != 0) {
        drawableDirty = baseDirty or 0x180
        drawable = drawableRes
    } else {
        drawable = drawableRes
        drawableDirty = baseDirty or (if (composer.changed(drawableRes)) 256 else 128)
    }
    val dirty = drawableDirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        if (drawableDefault != 0) {
            // The default is applied only inside the body, so a skipped composition keeps the
            // passed drawable for the restart lambda, which re-applies defaults.
            drawable = null
        }
        val cardModifier = CommonKit.paddingAll(Backgrounds.background(ClipKit.clip(Sizing.fillWidth(modifier, 1.0f), Shapes.rounded(20.0f)),
            Palette.panelBackground, Backgrounds.rectangle), 15.0f)
        val centered = Alignment.CenterHorizontally
        val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.Top, centered, composer, 48)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val nodeModifier = CommonKit.materializeModifier(composer, cardModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeCtor = NodeConstructors.constructor
        if (inserting) {
            composer.createNode(nodeCtor)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        ComposeOps.set(composer, columnPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        ComposeOps.set(composer, locals, setLocals)
        val setKey = ComposeUiNode.SetCompositeKeyHash
        ComposeOps.set(composer, keyHash, setKey)
        ComposeOps.reconcile(composer)
        val setModifier = ComposeUiNode.SetModifier
        ComposeOps.set(composer, nodeModifier, setModifier)
        val heading = UiKit.stringResource(2131951996, composer)
        val base = BaseModifier.instance
        val headingModifier = Sizing.fillWidth(base, 1.0f)
        val colorsKey = Palette.localColors
        val headingColor = (composer.consume(colorsKey) as ThemeColors).content
        val centerAlignment = TextAlignment(3)
        val typeKey = Typography.local
        TextKit.text(heading, headingModifier, headingColor, null, 0L, 0L, null, centerAlignment, 0L, 0, false, 0, 0, null,
            (composer.consume(typeKey) as TypeScale).headline, composer, 48, 0, 130040)
        TextKit.text(LayoutSteps.spacerThenString(10.0f, 2131951995, composer, composer, base), Sizing.fillWidth(base, 1.0f),
            (composer.consume(colorsKey) as ThemeColors).content, null, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null,
            (composer.consume(typeKey) as TypeScale).body, composer, 48, 0, 130040)
        val imageBoxModifier = SpacerSteps.spacerThenFillWidth(base, 15.0f, composer, base, 1.0f)
        val boxPolicy = BoxKit.measurePolicy(Alignment.Center, false)
        val keyHash2 = composer.compoundKeyHash.hashCode()
        val locals2 = composer.currentCompositionLocalMap()
        val nodeModifier2 = CommonKit.materializeModifier(composer, imageBoxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeCtor)
        } else {
            composer.useNode()
        }
        ComposeOps.set(composer, boxPolicy, setPolicy)
        ComposeOps.set(composer, locals2, setLocals)
        NodeHelpers.setCompositeHash(keyHash2, composer, setKey, composer)
        ComposeOps.set(composer, nodeModifier2, setModifier)
        ImageKit.image(Sizing.height(Sizing.width(base, 224.0f), 58.0f), 2131231128, null, null, null, null, composer, 6, 60)
        val avatarModifier = GestureKit.offsetBy(Sizing.size(base, 36.0f), -2.0f, 0.0f, 2)
        if (avatarUrl != null) {
            composer.startReplaceGroup(-1514815341)
            // The URL's slot is forwarded together with 0x1b0 for the remaining arguments.
            IconKit.asyncImage(avatarUrl, null, avatarModifier, null, null, null, composer, (dirty and 0xe) or 0x1b0, 0, 2040)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1514622707)
            val resId: Int
            if (drawable == null) {
                // Without an explicit drawable, a random one is picked once and remembered.
                composer.startReplaceGroup(-1514572332)
                var cached = composer.rememberedValue()
                if (cached === ComposerKeys.empty) {
                    // The draw uses RandomSource.instance. The slot sits inside this branch's
                    // replace group, so switching to a URL or an explicit drawable and back
                    // creates the group again and draws anew.
                    cached = (AvatarDrawables.all.random(RandomSource.instance) as Number).toInt()
                    composer.updateRememberedValue(cached)
                }
                resId = (cached as Number).toInt()
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-2127067774)
                composer.endGroup(false)
                resId = drawable
            }
            ImageKit.image(avatarModifier, resId, null, null, null, null, composer, 6, 60)
            composer.endGroup(false)
        }
        LayoutSteps.endNodeWithSpacer(composer, true, base, 20.0f, composer)
        // The shift moves onClick's slot from 0x1c00 up to 0x380000 in the changed value handed to
        // textButton; 0x180 is ORed in as a fixed part.
        Buttons.textButton(UiKit.stringResource(2131952307, composer), FilledButtonStyle(PrimaryTone.instance, null, 6), Sizing.fillWidth(base, 1.0f), false,
            false, false, onClick, false, false, 0L, null, null, composer, ((dirty shl 9) and 0x380000) or 0x180, 0, 4024)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // drawable is passed as resolved, together with defaults, so a restart applies the same
        // default handling again.
        restartScope.updateScope = PromoRestartLambda(avatarUrl, modifier, drawable, onClick, changed, defaults, 2)
    }
}

/**
 * Wraps a media view in a centered box. When backgroundHex is set, the box gets a rounded clip of
 * 10 and that color, while the media's own width and height decide the size applied to the view
 * inside.
 */
fun MediaFrame(media: MediaSpec, backgroundHex: String?, modifier: Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(1052390475)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(media)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(backgroundHex)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val widthValue = media.width()
        var heightDp: DpValue? = null
        val widthDp: DpValue? = if (widthValue != null) DpValue(widthValue.toFloat()) else null
        val heightValue = media.height()
        if (heightValue != null) {
            heightDp = DpValue(heightValue.toFloat())
        }
        // Starts from BaseModifier.instance, so the sizing chain built next excludes the caller's
        // modifier; the caller's modifier is joined in front of the background when the box is
        // built.
        var frameModifier: Modifier = BaseModifier.instance
        // With both sizes, width and height are fixed; with width only, width is fixed; with
        // height only, the view fills the width and height is fixed; with neither, it fills the
        // width. Example: width 320 and no height give width(320) alone.
        val sizeModifier = if (widthDp != null && heightDp != null) Sizing.height(Sizing.width(frameModifier, widthDp.value), heightDp.value)
        else if (widthDp != null) Sizing.width(frameModifier, widthDp.value)
        else if (heightDp != null) Sizing.height(Sizing.fillWidth(frameModifier, 1.0f), heightDp.value)
        else Sizing.fillWidth(frameModifier, 1.0f)
        if (backgroundHex != null) {
            composer.startReplaceGroup(-1496134396)
            frameModifier = Backgrounds.background(ClipKit.clip(frameModifier, Shapes.rounded(10.0f)), ColorParsing.parse(backgroundHex, composer), Backgrounds.rectangle)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1496017185)
            composer.endGroup(false)
        }
        val boxModifier = modifier.then(frameModifier)
        val boxPolicy = BoxKit.measurePolicy(Alignment.Center, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val nodeModifier = CommonKit.materializeModifier(composer, boxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeConstructors.constructor)
        } else {
            composer.useNode()
        }
        ComposeOps.set(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        ComposeOps.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        ComposeOps.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        ComposeOps.reconcile(composer)
        ComposeOps.set(composer, nodeModifier, ComposeUiNode.SetModifier)
        // media's slot plus 0xc00 form the changed value for the media view.
        MediaKit.mediaView(media, sizeModifier, null, 1, composer, (dirty and 0xe) or 0xc00, 20)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope = MediaRestartLambda(media, backgroundHex, modifier, changed, 26)
    }
}

fun GiftCardContent(card: GiftCard, onReveal: Function0<*>, modifier: Modifier, onAction: Function0<*>, composer: Composer, changed: Int) {
    composer.startRestartGroup(1946187263)
    // Slots are computed for card, onReveal and onAction by instance; the modifier's slot comes
    // only from the caller.
    val dirty = changed or (if (composer.changedInstance(card)) 4 else 2) or (if (composer.changedInstance(onReveal)) 32 else 16) or
        (if (composer.changedInstance(onAction)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val backgroundHex = card.backgroundHex
        val revealed = card.revealed
        val panel = card.panel
        val title = card.title
        val backgroundColor = ColorParsing.parse(backgroundHex, composer)
        val rectangle = Backgrounds.rectangle
        // The background comes first in the chain, so the horizontal padding, both inset paddings
        // and the extra edge padding all sit inside the colored area.
        val columnModifier = CommonKit.paddingEdges(InsetKit.insetsPadding(InsetKit.insetsPadding(CommonKit.paddingSymmetric(Backgrounds.background(modifier,
            backgroundColor, rectangle), 15.0f, 0.0f, 2), InsetKit.bottomInsets), InsetKit.topInsets), 0.0f, 24.0f, 0.0f, 0.0f, 13)
        val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val nodeModifier = CommonKit.materializeModifier(composer, columnModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeCtor = NodeConstructors.constructor
        if (inserting) {
            composer.createNode(nodeCtor)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        ComposeOps.set(composer, columnPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        ComposeOps.set(composer, locals, setLocals)
        val setKey = ComposeUiNode.SetCompositeKeyHash
        ComposeOps.set(composer, keyHash, setKey)
        ComposeOps.reconcile(composer)
        val setModifier = ComposeUiNode.SetModifier
        ComposeOps.set(composer, nodeModifier, setModifier)
        val base = BaseModifier.instance
        CommonKit.spacer(composer, Sizing.height(base, 40.0f))
        val titleText = title.text
        val typeKey = Typography.local
        val titleStyle = TextStyleSpec.copyOf((composer.consume(typeKey) as TypeScale).display, ColorParsing.parse(title.colorHex, composer), 0L, null, null,
            0L, null, null, 3, 0L, null, null, 16744446)
        val minFontSize = (composer.consume(typeKey) as TypeScale).subtitle.span.fontSize
        val maxFontSize = (composer.consume(typeKey) as TypeScale).display.span.fontSize
        val stepSize = ComposeOps.em(0.25)
        // Auto sizing is bounded by the subtitle and display font sizes with a step of 0.25 em;
        // maxLines is 1 when CompactLocal is true and 2 otherwise.
        val autoSize = AutoSizeSpec(minFontSize, maxFontSize, stepSize)
        val maxLines = if (composer.consume(CompactLocal.key) as Boolean) 1 else 2
        val titleModifier = Sizing.fillWidth(base, 1.0f)
        TextKit.text(titleText, NodeHelpers.alignHorizontally(Alignment.CenterHorizontally, titleModifier), 0L, autoSize, 0L, 0L, null, null, 0L, maxLines,
            false, 2, 0, null, titleStyle, composer, 0, 24576, 110580)
        CommonKit.spacer(composer, Sizing.height(base, 30.0f))
        CommonKit.spacer(composer, WeightKit.weight(base, 1.0f))
        // The panel is padded, rotated by -2, filled to width, clipped to rounded(20) and colored
        // from panel.backgroundHex, in that order.
        val panelModifier = Backgrounds.background(ClipKit.clip(Sizing.fillWidth(TransformKit.rotate(CommonKit.paddingAll(base, 10.0f), -2.0f), 1.0f),
            Shapes.rounded(20.0f)), ColorParsing.parse(panel.backgroundHex, composer), rectangle)
        val cachedInteractions = composer.rememberedValue()
        val empty = ComposerKeys.empty
        val interactions = (if (cachedInteractions === empty) NodeHelpers.rememberInteractions(composer) else cachedInteractions) as InteractionHandle
        val ripple = RippleKit.ripple(0.0f, 7, 0L, false)
        // The panel is clickable only while card.revealed is false.
        val clickEnabled = !revealed
        val actionBits = dirty and 0x1c00
        val revealChanged = actionBits == 2048
        var revealAction = composer.rememberedValue()
        if (revealChanged || revealAction === empty) {
            // The panel's click goes through RevealLambda with onAction, not onReveal.
            revealAction = RevealLambda(9, onAction)
            composer.updateRememberedValue(revealAction)
        }
        val clickModifier = UtilityKit.clickable(panelModifier, interactions, ripple, clickEnabled, 0L, revealAction as Function0<*>, 56)
        val boxPolicy = BoxKit.measurePolicy(Alignment.TopStart, false)
        val keyHash2 = composer.compoundKeyHash.hashCode()
        val locals2 = composer.currentCompositionLocalMap()
        val nodeModifier2 = CommonKit.materializeModifier(composer, clickModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeCtor)
        } else {
            composer.useNode()
        }
        ComposeOps.set(composer, boxPolicy, setPolicy)
        ComposeOps.set(composer, locals2, setLocals)
        NodeHelpers.setCompositeHash(keyHash2, composer, setKey, composer)
        ComposeOps.set(composer, nodeModifier2, setModifier)
        val content = panel.content
        // Drawn at alpha 0.0, the header still takes part in layout, so it gives the panel its
        // size, which the overlay below fills through matchParentSize.
        GiftHeader(content.media, content.mediaBackground, content.heading, content.subheading, card.strikeLabel, content.newLabel,
            EffectKit.alpha(CommonKit.paddingAll(Sizing.fillWidth(base, 1.0f), 20.0f), 0.0f), composer, 1572864)
        val overlayModifier = BoxScopeImpl.instance.matchParentSize()
        val revealedKey: Boolean = revealed
        var transitionSpec = composer.rememberedValue()
        if (transitionSpec === empty) {
            transitionSpec = TransitionSpecLambda(26)
            composer.updateRememberedValue(transitionSpec)
        }
        // The content switches on revealed; the transition spec captures nothing and is remembered
        // once, and RevealContentLambda receives the card.
        Buttons.animatedContent(revealedKey, overlayModifier, transitionSpec as Function1<*, *>, null, "GiftOtpReveal", null,
            Composables.composableLambda(1996048928, RevealContentLambda(card, 0), composer), composer, 1597824, 40)
        composer.endGroup(true)
        CommonKit.spacer(composer, WeightKit.weight(base, 1.0f))
        // The pulse is on only when card.effect is ButtonEffect.Pulse.
        val buttonModifier = PulseKit.pulse(SpacerSteps.spacerThenFillWidth(base, 20.0f, composer, base, 1.0f), card.effect == ButtonEffect.Pulse, composer, 6)
        val buttonLabel = card.buttonLabel
        val buttonStyle = FilledButtonStyle(AccentTone.instance, null, 6)
        // The button lambda captures card, onAction and onReveal, so a change in any of their
        // slots, or a new card instance, rebuilds it.
        val actionChanged = (actionBits == 2048) or ((dirty and 0xe) == 4 || composer.changedInstance(card)) or ((dirty and 0x70) == 32)
        var buttonAction = composer.rememberedValue()
        if (actionChanged || buttonAction === empty) {
            buttonAction = GiftActionLambda(card, onAction, onReveal, 14)
            composer.updateRememberedValue(buttonAction)
        }
        Buttons.textButton(buttonLabel, buttonStyle, buttonModifier, false, false, false, buttonAction as Function0<*>, false, false, 0L, null, null, composer,
            0, 0, 4024)
        MiscSteps.spacerThenEndNode(base, 20.0f, composer, true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope = TileRestartLambda(card, onReveal, modifier, onAction, changed, 10)
    }
}

/**
 * Renders markdown in a scrollable padded column with a scrollbar. The text is cleaned and parsed
 * only on first composition or when markdown's slot reports a change, and the parsed document is
 * remembered.
 */
fun GrammarMarkdown(markdown: String, composer: Composer, changed: Int) {
    var source = markdown
    composer.startRestartGroup(-218982850)
    val dirty = (if (composer.changed(markdown)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val parser = composer.consume(MarkdownLocals.parser) as MarkdownParser
        val textChanged = (dirty and 0xe) == 4
        var cached = composer.rememberedValue()
        val empty = ComposerKeys.empty
        if (textChanged || cached === empty) {
            Regex("(.?)(_.*?_)(.?)", RegexOption.DOT_MATCHES_ALL)
            // Runs of two or more regular or thin spaces (U+2009) collapse to one space before
            // parsing.
            val regex = Regex("[ \u2009]{2,}")
            // The markers are regex-escaped, and in a replacement string a backslash escapes the
            // next char, so "\*\*" writes back a literal "**".
            val markers = listOf("\\*\\*", "_", "~~")
            val patterns = ArrayList<Pair<String, Regex>>(markers.size)
            for (marker in markers) {
                // Each pattern captures an optional whitespace char after the opening marker, the
                // shortest content, and an optional whitespace char before the closing marker,
                // across line breaks.
                patterns.add(marker to Regex(StringKit.concat3(marker, "(\\s?)(.*?)(\\s?)", marker), RegexOption.DOT_MATCHES_ALL))
            }
            // Move spaces inside emphasis markers outside of them.
            for (pair in patterns) {
                val second = pair.second
                val first = pair.first
                val first1 = pair.first
                // Example: "** bold **" becomes " **bold** "; a span without inner spaces is
                // written back unchanged.
                source = second.replace(source, "\$1" + first + "\$2" + first1 + "\$3")
            }
            val parsed = parser.parse(regex.replace(source, " "))
            cached = parsed
            // The parsed tree goes through MarkdownKit.prepare before it is cached, so the
            // remembered document is the prepared one.
            MarkdownKit.prepare(parsed, 0)
            composer.updateRememberedValue(cached)
        }
        val document = cached as MarkdownNode
        val scroll = ScrollKit.rememberScroll(0, 0, 1, composer)
        // Chain order: test tag, full width, wrapped height, vertical scroll, then a scrollbar
        // drawn from the same scroll state, horizontal padding of 20 and extra edge padding.
        val scrollModifier = ScrollKit.verticalScroll(Sizing.wrapHeight(Sizing.fillWidth(TagKit.testTag(BaseModifier.instance, "QuizGrammarMarkdownContent"), 1.0f),
            null, 3), scroll, true, true)
        val divider = Palette.divider
        val columnModifier = CommonKit.paddingEdges(CommonKit.paddingSymmetric(SupportKit.scrollbar(scrollModifier, scroll,
            ScrollbarStyle(15.0f, 5.0f, 20.0f, true, divider)), 20.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 36.0f, 7)
        val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val nodeModifier = CommonKit.materializeModifier(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeConstructors.constructor)
        } else {
            composer.useNode()
        }
        ComposeOps.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        ComposeOps.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        ComposeOps.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        ComposeOps.reconcile(composer)
        ComposeOps.set(composer, nodeModifier, ComposeUiNode.SetModifier)
        val content = MarkdownContent(document)
        val typeKey = Typography.local
        val bodyStyle = (composer.consume(typeKey) as TypeScale).body
        val emphasisStyle = TextStyleSpec.copyOf((composer.consume(typeKey) as TypeScale).label, 0L, 0L, null, null, 0L, null, null, 3, 0L, null, null, 16744447)
        val colorsKey = Palette.localColors
        val textColor = (composer.consume(colorsKey) as ThemeColors).content
        val scrim = Palette.scrim
        val emphasisColor = (composer.consume(colorsKey) as ThemeColors).content
        val style = MarkdownStyle(bodyStyle, textColor, emphasisStyle, emphasisColor, scrim, null, 32)
        var linkAction = composer.rememberedValue()
        // The link handler captures nothing and is created once.
        if (linkAction === empty) {
            linkAction = LinkClickLambda(13)
            composer.updateRememberedValue(linkAction)
        }
        MarkdownView.render(content, style, linkAction as Function0<*>, composer, 384, 8)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope = MarkdownRestartLambda(markdown, changed, 10)
    }
}

/**
 * Renders a 100-high clickable row: a 50-size rounded icon box holding the image, then a column
 * with the title, an optional uppercase premium badge and the subtitle. Every test tag appends a
 * fixed suffix to tagPrefix.
 */
fun FeatureRow(image: ImageSource, title: String, subtitle: String, onClick: Function0<*>, tagPrefix: String, modifier: Modifier, premium: Boolean,
    composer: Composer, changed: Int, defaults: Int) {
    var showPremium = premium
    composer.startRestartGroup(8566156)
    val baseDirty = changed or (if (composer.changedInstance(image)) 4 else 2) or (if (composer.changed(title)) 32 else 16) or
        (if (composer.changed(subtitle)) 256 else 128) or (if (composer.changedInstance(onClick)) 2048 else 1024)
    // Bit 0x40 of defaults marks premium as omitted; its slot is then forced and the body treats
    // it as false.
    val premiumDefault = defaults and 0x40
    val dirty = if (premiumDefault != 0) {
        baseDirty or 0x180000
    } else {
        baseDirty or (if (composer.changed(showPremium)) 1048576 else 524288)
    }
    // tagPrefix and modifier are not compared here; their slots come only from the caller's
    // changed value.
    if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        showPremium = if (premiumDefault != 0) false else showPremium
        val clippedModifier = ClipKit.clip(Sizing.height(Sizing.fillWidth(modifier, 1.0f), 100.0f), Shapes.rounded(20.0f))
        val colorsKey = Palette.localColors
        val surface = (composer.consume(colorsKey) as ThemeColors).surface
        val rectangle = Backgrounds.rectangle
        val rowModifier = CommonKit.paddingAll(TapKit.tap(Backgrounds.background(clippedModifier, surface, rectangle), onClick), 15.0f)
        val centerVertically = Alignment.CenterVertically
        val rowPolicy = RowPolicies.measurePolicy(SpacedArrangement(15.0f, true, AlignmentLambda(3)), centerVertically, composer, 54)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val nodeModifier = CommonKit.materializeModifier(composer, rowModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeCtor = NodeConstructors.constructor
        if (inserting) {
            composer.createNode(nodeCtor)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        ComposeOps.set(composer, rowPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        ComposeOps.set(composer, locals, setLocals)
        val setKey = ComposeUiNode.SetCompositeKeyHash
        ComposeOps.set(composer, keyHash, setKey)
        ComposeOps.reconcile(composer)
        val setModifier = ComposeUiNode.SetModifier
        ComposeOps.set(composer, nodeModifier, setModifier)
        val base = BaseModifier.instance
        val iconBoxModifier = Backgrounds.background(ClipKit.clip(Sizing.size(base, 50.0f), Shapes.rounded(10.0f)), Palette.iconBackground, rectangle)
        val boxPolicy = BoxKit.measurePolicy(Alignment.Center, false)
        val keyHash2 = composer.compoundKeyHash.hashCode()
        val locals2 = composer.currentCompositionLocalMap()
        val nodeModifier2 = CommonKit.materializeModifier(composer, iconBoxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeCtor)
        } else {
            composer.useNode()
        }
        ComposeOps.set(composer, boxPolicy, setPolicy)
        ComposeOps.set(composer, locals2, setLocals)
        NodeHelpers.setCompositeHash(keyHash2, composer, setKey, composer)
        ComposeOps.set(composer, nodeModifier2, setModifier)
        RemoteImage.show(image, null, TagKit.testTag(Sizing.size(base, 30.0f), tagPrefix + "IconImage"), null, null, 0.0f, null, composer,
            (dirty and 0xe) or 0x38, 120)
        composer.endGroup(true)
        val columnPolicy = ColumnPolicies.measurePolicy(SpacedArrangement(2.0f, true, AlignmentLambda(3)), Alignment.Start, composer, 6)
        val keyHash3 = composer.compoundKeyHash.hashCode()
        val locals3 = composer.currentCompositionLocalMap()
        val nodeModifier3 = CommonKit.materializeModifier(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeCtor)
        } else {
            composer.useNode()
        }
        ComposeOps.set(composer, columnPolicy, setPolicy)
        ComposeOps.set(composer, locals3, setLocals)
        NodeHelpers.setCompositeHash(keyHash3, composer, setKey, composer)
        ComposeOps.set(composer, nodeModifier3, setModifier)
        val titleRowPolicy = RowPolicies.measurePolicy(SpacedArrangement(5.0f, true, AlignmentLambda(3)), centerVertically, composer, 54)
        val keyHash4 = composer.compoundKeyHash.hashCode()
        val locals4 = composer.currentCompositionLocalMap()
        val nodeModifier4 = CommonKit.materializeModifier(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeCtor)
        } else {
            composer.useNode()
        }
        ComposeOps.set(composer, titleRowPolicy, setPolicy)
        ComposeOps.set(composer, locals4, setLocals)
        NodeHelpers.setCompositeHash(keyHash4, composer, setKey, composer)
        ComposeOps.set(composer, nodeModifier4, setModifier)
        val typeKey = Typography.local
        val titleStyle = TextStyleSpec.copyOf((composer.consume(typeKey) as TypeScale).subtitle, (composer.consume(colorsKey) as ThemeColors).content, 0L, null,
            null, 0L, null, null, 0, 0L, null, null, 16777214)
        // Moves title's slot from 0x70 down to 0xe for the text argument.
        TagKit.styledText(title, TagKit.testTag(base, tagPrefix + "TitleText"), titleStyle, null, 0, false, 0, 0, null, null, composer, (dirty shr 3) and 0xe,
            1016)
        if (showPremium) {
            composer.startReplaceGroup(-1412390323)
            // Locale.ROOT keeps the uppercase result independent of the device locale.
            val badgeText = UiKit.stringResource(2131952191, composer).uppercase(Locale.ROOT)
            val badgeStyle = TextStyleSpec.copyOf((composer.consume(typeKey) as TypeScale).caption, (composer.consume(colorsKey) as ThemeColors).content, 0L,
                null, null, 0L, null, null, 0, 0L, null, null, 16777214)
            TagKit.styledText(badgeText,
                TagKit.testTag(CommonKit.paddingPair(Backgrounds.background(ClipKit.clip(base, Shapes.rounded(5.0f)), Palette.badgeBackground, rectangle), 5.0f,
                    3.0f), tagPrefix + "PremiumBadgeText"), badgeStyle, null, 0, false, 0, 0, null, null, composer, 0, 1016)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1411842956)
            composer.endGroup(false)
        }
        composer.endGroup(true)
        val subtitleStyle = TextStyleSpec.copyOf((composer.consume(typeKey) as TypeScale).body, (composer.consume(colorsKey) as ThemeColors).content, 0L, null,
            null, 0L, null, null, 0, 0L, null, null, 16777214)
        // Moves subtitle's slot from 0x380 down to 0xe.
        TagKit.styledText(subtitle, TagKit.testTag(base, tagPrefix + "SubtitleText"), subtitleStyle, null, 0, false, 0, 0, null, null, composer,
            (dirty shr 6) and 0xe, 1016)
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // showPremium is passed after default resolution, so a restart keeps false for an omitted
        // premium flag.
        restartScope.updateScope = FeatureRowRestartLambda(image, title, subtitle, onClick, tagPrefix, modifier, showPremium, changed, defaults)
    }
}

/**
 * Shows correctIconContent when result is true and wrongIconContent when it is false, each scaling
 * in with a spring and with ExitNone as exit; with null neither is visible.
 */
fun SpacedKeyboardResultIcon(modifier: Modifier, result: Boolean?, composer: Composer, changed: Int) {
    composer.startRestartGroup(75423064)
    // Only result is compared; the modifier's slot comes from the caller.
    val dirty = (if (composer.changed(result)) 32 else 16) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val boxModifier = TagKit.testTag(modifier, "QuizConstructorSpacedKeyboardResultIcon")
        val boxPolicy = BoxKit.measurePolicy(Alignment.TopStart, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val nodeModifier = CommonKit.materializeModifier(composer, boxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeConstructors.constructor)
        } else {
            composer.useNode()
        }
        ComposeOps.set(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        ComposeOps.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        ComposeOps.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        ComposeOps.reconcile(composer)
        ComposeOps.set(composer, nodeModifier, ComposeUiNode.SetModifier)
        val isCorrect = result == true
        val enter = Transitions.scaleIn(CommonKit.springSpec(SpringKit.spring(380.0f, 20.0f), 380.0f, null, 4), 0.0f, 6)
        val exit = ExitNone.instance
        Composables.animatedVisibility(isCorrect, null, enter, exit, null, PointerKit.correctIconContent, composer, 196608, 18)
        Composables.animatedVisibility(result == false, null,
            Transitions.scaleIn(CommonKit.springSpec(SpringKit.spring(380.0f, 20.0f), 380.0f, null, 4), 0.0f, 6), exit, null, PointerKit.wrongIconContent, composer,
            196608, 18)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope = ResultIconRestartLambda(modifier, result, changed, 1)
    }
}

fun ColoredLabel(label: ColoredText, modifier: Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1719957635)
    // label is compared by equality; its text is centered in the box, colored by parsing
    // label.colorHex and styled as a title.
    val dirty = changed or (if (composer.changed(label)) 4 else 2)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val boxPolicy = BoxKit.measurePolicy(Alignment.Center, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val nodeModifier = CommonKit.materializeModifier(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeConstructors.constructor)
        } else {
            composer.useNode()
        }
        ComposeOps.set(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        ComposeOps.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        ComposeOps.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        ComposeOps.reconcile(composer)
        ComposeOps.set(composer, nodeModifier, ComposeUiNode.SetModifier)
        val text = label.text
        val color = ColorParsing.parse(label.colorHex, composer)
        val style = (composer.consume(Typography.local) as TypeScale).title
        TextKit.text(text, null, color, null, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 130042)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope = LabelRestartLambda(label, modifier, changed, 0)
    }
}

/**
 * The enabled argument is never read: the handler is always registered with true, and after the
 * body runs the restart lambda also receives true.
 */
fun BackButtonHost(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int) {
    var handlerEnabled = enabled
    composer.startRestartGroup(1800973319)
    val dirty = changed or 6 or (if (composer.changedInstance(onBack)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // dirty and 0x7e forwards both slots unchanged.
        BackKit.handler(dirty and 0x7e, 0, composer, onBack, true)
        handlerEnabled = true
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope = BackRestartLambda(changed, 0, onBack, handlerEnabled)
    }
}

/**
 * With a null or blank from, only the new label is shown inside a pill. Otherwise the total width
 * is measured and remembered, and a constraint layout receives that width, both labels, both
 * styles and the two ink colors.
 */
fun ArrowTransition(from: String?, to: String?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-976083079)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(from)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(to)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val ink = ColorValue.ink
        // faded is ink at 0.3 alpha; struckStyle is the label style with a strikethrough
        // decoration.
        val faded = ColorValue.withAlpha(0.3f, ink)
        val labelStyle = (composer.consume(Typography.local) as TypeScale).label
        val struckStyle = TextStyleSpec.copyOf(labelStyle, 0L, 0L, null, null, 0L, null, Decorations.strikeThrough, 0, 0L, null, null, 16773119)
        if (from == null || from.isBlank()) {
            // Without a previous value only the new one is shown.
            composer.startReplaceGroup(-1562070792)
            PillContainer(Composables.composableLambda(-1668577049, ArrowContentLambda(to, ink, labelStyle, 2), composer), composer, 6)
            composer.endGroup(false)
            // This path ends the restart group itself before returning, so the group is closed
            // exactly once whichever way the function exits.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope = ArrowRestartLambda(from, changed, 1, to)
                return
            }
            return
        }
        // An empty replace group with its own key keeps the group structure parallel to the
        // early-return branch.
        composer.startReplaceGroup(-1561777687)
        composer.endGroup(false)
        val measurer = SharedHelpers.rememberTextMeasurer(composer)
        val density = composer.consume(Locals.density) as ScreenDensity
        // The width is recomputed when from or to report a change, or when either style, the
        // measurer or density differs.
        val widthChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or composer.changed(struckStyle) or composer.changed(labelStyle) or
            composer.changed(measurer) or composer.changed(density)
        var cached = composer.rememberedValue()
        // Each shift keeps the upper 32 bits of a packed size, taken as its width. Example: widths
        // 60, 20 and 50 at density 2.0 add 104 for the 52 padding, giving 234.
        if (widthChanged || cached === ComposerKeys.empty) {
            // Total width of the old value, the arrow, the new value and the padding.
            cached = (TextMeasureTool.measure(measurer, from, struckStyle, 0L, 1020).size shr 32).toInt() +
                (TextMeasureTool.measure(measurer, "\u2192", labelStyle, 0L, 1020).size shr 32).toInt() +
                (TextMeasureTool.measure(measurer, to, labelStyle, 0L, 1020).size shr 32).toInt() + density.dpToPx(52.0f)
            composer.updateRememberedValue(cached)
        }
        val totalWidth = (cached as Number).toInt()
        // totalWidth reaches the layout lambda along with both values, both colors and both
        // styles.
        ConstraintBox.layout(null, null, false,
            Composables.composableLambda(-1713739677, MeasuredArrowLambda(totalWidth, from, faded, struckStyle, labelStyle, to, ink), composer), composer, 3072, 7)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope == null) {
        return
    }
    restartScope.updateScope = ArrowRestartLambda(from, changed, 0, to)
}

fun PillContainer(content: SlotContent, composer: Composer, changed: Int) {
    composer.startRestartGroup(-2066039078)
    // Only the caller's changed value decides skipping, since content's slot is never computed
    // here. The pill is clipped to rounded(22), filled with ColorValue.pillFill and padded by 16
    // and 8.
    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
        val shape = Shapes.rounded(22.0f)
        val pillModifier = CommonKit.paddingPair(Backgrounds.background(ClipKit.clip(BaseModifier.instance, shape), ColorValue.pillFill, Backgrounds.rectangle),
            16.0f, 8.0f)
        val boxPolicy = BoxKit.measurePolicy(Alignment.TopStart, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val nodeModifier = CommonKit.materializeModifier(composer, pillModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeConstructors.constructor)
        } else {
            composer.useNode()
        }
        ComposeOps.set(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        ComposeOps.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        ComposeOps.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        ComposeOps.reconcile(composer)
        ComposeOps.set(composer, nodeModifier, ComposeUiNode.SetModifier)
        // 6 is passed as content's changed value.
        NodeHelpers.emitContentAndEnd(6, content, composer, true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope = PillRestartLambda(content, changed, 1)
    }
}

fun GiftHeader(media: MediaSpec?, mediaBackground: String?, heading: ColoredText, subheading: ColoredText, fromLabel: String?, toLabel: String?,
    modifier: Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(-222332236)
    val dirty = changed or (if (composer.changedInstance(media)) 4 else 2) or (if (composer.changed(mediaBackground)) 32 else 16) or
        (if (composer.changed(heading)) 256 else 128) or (if (composer.changed(subheading)) 2048 else 1024) or
        (if (composer.changed(fromLabel)) 16384 else 8192) or (if (composer.changed(toLabel)) 131072 else 65536)
    // 599186 = 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288: the six compared slots unchanged, plus
    // the modifier's bit, which comes only from the caller.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x92493) != 599186)) {
        val centered = Alignment.CenterHorizontally
        val columnPolicy = ColumnPolicies.measurePolicy(SpacedArrangement(12.0f, true, AlignmentLambda(3)), centered, composer, 54)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val nodeModifier = CommonKit.materializeModifier(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeConstructors.constructor)
        } else {
            composer.useNode()
        }
        ComposeOps.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        ComposeOps.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        ComposeOps.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        ComposeOps.reconcile(composer)
        ComposeOps.set(composer, nodeModifier, ComposeUiNode.SetModifier)
        val base = BaseModifier.instance
        if (media != null) {
            composer.startReplaceGroup(-422791321)
            // The media and background slots line up with MediaFrame's first two parameters and
            // pass through unchanged; 0x180 fixes the modifier's slot.
            MediaFrame(media, mediaBackground, Sizing.fillWidth(base, 1.0f), composer, (dirty and 0xe) or 0x180 or (dirty and 0x70))
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-422621224)
            composer.endGroup(false)
        }
        val headingText = heading.text
        val headingColor = ColorParsing.parse(heading.colorHex, composer)
        val typeKey = Typography.local
        val headingStyle = (composer.consume(typeKey) as TypeScale).headline
        TextKit.text(headingText, null, headingColor, null, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, headingStyle, composer, 0, 0, 130042)
        val subheadingText = subheading.text
        val subheadingColor = ColorParsing.parse(subheading.colorHex, composer)
        val subheadingStyle = (composer.consume(typeKey) as TypeScale).body
        TextKit.text(subheadingText, CommonKit.paddingSymmetric(base, 8.0f, 0.0f, 2), subheadingColor, null, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
            null, subheadingStyle, composer, 48, 0, 130040)
        CommonKit.spacer(composer, Sizing.height(base, 18.0f))
        // Shifting right by 12 moves fromLabel's slot from 0xe000 to 0xe and toLabel's from
        // 0x70000 to 0x70, the slots ArrowTransition reads.
        ArrowTransition(fromLabel, toLabel, composer, (dirty shr 12) and 0x7e)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope = GiftHeaderRestartLambda(media, mediaBackground, heading, subheading, fromLabel, toLabel, modifier, changed)
    }
}

/**
 * Provides the item at index through holder, which must be a StateHolder, keyed by key; the
 * content lambda receives index, provider and key.
 */
fun LazyItemSlot(provider: ItemProvider, holder: Any?, index: Int, key: Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(1439843069)
    val dirty = (if (composer.changed(provider)) 4 else 2) or changed or (if (composer.changed(holder)) 32 else 16) or
        (if (composer.changed(index)) 256 else 128) or (if (composer.changed(key)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        (holder as StateHolder).provide(key, Composables.composableLambda(980966366, ItemContentLambda(index, provider, key), composer), composer, 48)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope = ItemRestartLambda(provider, holder, index, key, changed)
    }
}

/** Splits a type containing captured types into its lower and upper approximations. */
fun approximateCapturedTypes(type: TypeTerm): BoundsPair? {
    // A flexible type is split into its bounds and each is approximated. The results are
    // recombined into a lower and an upper flexible type that keep the original's enhancement.
    if (type.unwrap() is FlexibleTerm) {
        // !! turns a null from a nested approximation into a NullPointerException here.
        val lowerBounds = approximateCapturedTypes(UtilityKit.lowerBound(type))!!
        val upperBounds = approximateCapturedTypes(UtilityKit.upperBound(type))!!
        // The lower result spans from the lower bound of the lower-bound approximation's lower
        // half to the upper bound of the upper-bound approximation's lower half; the upper result
        // does the same with the upper halves.
        val lower = SupportKit.inheritEnhancement(FlexibleTypes.flexible(UtilityKit.lowerBound(lowerBounds.lower as TypeTerm),
            UtilityKit.upperBound(upperBounds.lower as TypeTerm)), type)
        val upper = SupportKit.inheritEnhancement(FlexibleTypes.flexible(UtilityKit.lowerBound(lowerBounds.upper as TypeTerm),
            UtilityKit.upperBound(upperBounds.upper as TypeTerm)), type)
        return BoundsPair(lower, upper)
    }
    val constructor = type.typeCtor()
    val captured = type.typeCtor() is CapturedTypeCtor
    if (captured) {
        val projection = (constructor as CapturedTypeCtor).projection()
        val projectionType = projection.type()
        // The captured type's nullability carries over to the projection's type.
        val boundType = TypeNullability.withNullability(projectionType, type.isMarkedNullable())
        val kind = MiscSteps.kindIndex(projection.projectionKind())
        // Index 1 gives the projection type below nullable Any. Index 2 gives Nothing, with the
        // same nullability, below the projection type. Any other index is reported through
        // AssertKit.failUnexpected, and null is returned if that call returns.
        if (kind != 1) {
            if (kind == 2) {
                val lowerType = TypeNullability.withNullability(BuiltInsKit.builtInsOf(type).nothingType(), type.isMarkedNullable())
                return BoundsPair(lowerType, boundType)
            }
            AssertKit.failUnexpected(projection, "Only nontrivial projections should have been captured, not: ")
            return null
        }
        val upperType = BuiltInsKit.builtInsOf(type).nullableAnyType()
        return BoundsPair(boundType, upperType)
    }
    // Only a type whose argument count matches its constructor's parameter count is rebuilt; any
    // other type, including one without arguments, is returned as both bounds.
    if (!type.arguments().isEmpty() && type.arguments().size == constructor.parameters.size) {
        val lowerArgs = ArrayList<TypeArgPair>()
        val upperArgs = ArrayList<TypeArgPair>()
        val arguments = type.arguments()
        val parameters = constructor.parameters
        for (pair in arguments.zip(parameters)) {
            val projection = pair.component1() as Projection
            val parameter = pair.component2() as TypeParam
            val variance = parameter.variance
            // A star projection uses index 3; otherwise the parameter's declared variance combined
            // with the use-site kind decides the index.
            val kind = MiscSteps.kindIndex(if (projection.isStarProjection()) 3 else ProjectionSubstitutor.combineVariance(variance, projection.projectionKind()))
            val argument: TypeArgPair
            // Index 0 keeps the projection type as both in and out, 1 bounds it above by nullable
            // Any, and 2 bounds it below by Nothing; any other index returns null after
            // Failures.noBranchMatched().
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2) {
                        Failures.noBranchMatched()
                        return null
                    }
                    val module = SymbolUtils.moduleOf(parameter)
                    val lowerType = module.builtIns().nothingType()
                    val upperType = projection.type()
                    argument = TypeArgPair(parameter, lowerType, upperType)
                } else {
                    val lowerType = projection.type()
                    val module = SymbolUtils.moduleOf(parameter)
                    val upperType = module.builtIns().nullableAnyType()
                    argument = TypeArgPair(parameter, lowerType, upperType)
                }
            } else {
                val lowerType = projection.type()
                val upperType = projection.type()
                argument = TypeArgPair(parameter, lowerType, upperType)
            }
            // Star projections go into both lists as built, without recursing.
            if (projection.isStarProjection()) {
                lowerArgs.add(argument)
                upperArgs.add(argument)
                continue
            }
            val inBounds = approximateCapturedTypes(argument.inType)!!
            val inLower = inBounds.lower as TypeTerm
            val inUpper = inBounds.upper as TypeTerm
            val outBounds = approximateCapturedTypes(argument.outType)!!
            val outLower = outBounds.lower as TypeTerm
            val outUpper = outBounds.upper as TypeTerm
            val argParameter = argument.parameter
            // The lower approximation narrows each argument with in's upper and out's lower bound;
            // the upper approximation widens it with in's lower and out's upper bound.
            lowerArgs.add(TypeArgPair(argParameter, inUpper, outLower))
            upperArgs.add(TypeArgPair(argParameter, inLower, outUpper))
        }
        // The lower approximation collapses when one of its arguments has inconsistent bounds.
        var inconsistent = false
        for (argument in lowerArgs) {
            if (!TypeCheckerHolder.instance.isSubtypeOf(argument.inType, argument.outType)) {
                inconsistent = true
                break
            }
        }
        // When any lower argument fails the subtype check, the lower bound becomes Nothing from
        // the type's built-ins; the upper approximation is always built.
        val lower = if (inconsistent) BuiltInsKit.builtInsOf(type).nothingType() else substituteTypeArguments(type, lowerArgs)
        val upper = substituteTypeArguments(type, upperArgs)
        return BoundsPair(lower, upper)
    }
    return BoundsPair(type, type)
}

/**
 * Returns null for null, and the projection itself for a star projection or a type with nothing
 * captured. Kind 3 returns the upper approximation, approximateToLower returns the lower one, and
 * otherwise a CapturedTypeSubstitution is applied, yielding null if substitution fails.
 */
fun approximateProjection(projection: Projection?, approximateToLower: Boolean): Projection? {
    if (projection == null) {
        return null
    }
    if (!projection.isStarProjection()) {
        val type = projection.type()
        if (TypeNullability.containsMatching(type, CapturedPredicate.instance)) {
            val kind = projection.projectionKind()
            if (kind == 3) {
                val bounds = approximateCapturedTypes(type)!!
                return ProjectionImpl(kind, bounds.upper as TypeTerm)
            }
            if (approximateToLower) {
                val lower = approximateCapturedTypes(type)!!.lower as TypeTerm
                return ProjectionImpl(kind, lower)
            }
            val substitution: SubstitutionBase = CapturedTypeSubstitution()
            val substitutor = ProjectionSubstitutor(substitution)
            // When the substitution reports empty, nothing is substituted and the original
            // projection is returned.
            if (!substitution.isEmpty()) {
                try {
                    return substitutor.substitute(projection, null, 0)
                } catch (e: SubstitutionFailure) {
                    return null
                }
            }
        }
    }
    return projection
}

/** Validates a FLAC frame header at the current position and stores its first sample number in [holder]. */
fun checkFrameHeader(data: ByteScanner, streamInfo: FlacStreamInfo, expectedSync: Int, holder: SampleHolder): Boolean {
    // position keeps the header's start, so the CRC can cover every byte read, including those the
    // helpers below consume.
    var position = data.position
    val header = data.readUnsignedInt()
    // The upper 16 bits must equal expectedSync; the lowest of them is the variableBlockSize bit,
    // so expectedSync fixes that bit too.
    val sync = header ushr 16
    if (sync == expectedSync.toLong()) {
        val variableBlockSize = (sync and 1L) == 1L
        // The lower 16 bits split into the block size key (bits 12..15), sample rate key (8..11),
        // channel key (4..7), bits-per-sample key (1..3) and a reserved bit 0.
        val blockSizeKey = ((header shr 12) and 0xfL).toInt()
        val sampleRateKey = ((header shr 8) and 0xfL).toInt()
        val channelKey = ((header shr 4) and 0xfL).toInt()
        val bitsPerSampleKey = ((header shr 1) and 7L).toInt()
        val reservedBit = (header and 1L) == 1L
        // A channel key up to 7 must equal channels - 1, keys 8 to 10 require exactly two
        // channels, and larger keys fail. The bits-per-sample key must be 0 or equal the stream's,
        // and the reserved bit must be clear.
        if ((if (channelKey <= 7) channelKey == streamInfo.channels - 1 else channelKey <= 10 && streamInfo.channels == 2) &&
            (bitsPerSampleKey == 0 || bitsPerSampleKey == streamInfo.bitsPerSampleKey) && !reservedBit) {
            var sampleNumber: Long
            try {
                // The coded number follows the fixed header; a malformed one rejects the frame.
                sampleNumber = data.readUtf8Long()
            } catch (e: NumberFormatException) {
                return false
            }
            if (!variableBlockSize) {
                sampleNumber *= streamInfo.maxBlockSize.toLong()
            }
            val totalSamples = streamInfo.totalSamples
            if (totalSamples == 0L || sampleNumber <= totalSamples) {
                // holder is written before the block size, sample rate and CRC are checked, so a
                // later rejection still leaves it holding this frame's sample number.
                holder.sampleNumber = sampleNumber
                // Keys 6 and 7 consume bytes here, which must happen before the sample rate bytes
                // and the CRC byte are read.
                val blockSize = getFlacBlockSize(blockSizeKey, data)
                val total = streamInfo.totalSamples
                // The minimum block size is waived when the total is unknown or when sample plus
                // block reaches the total; the maximum always applies. Example: with total 10000,
                // sample 9000 and block 1200, the frame passes even if minBlockSize is 4096.
                if (blockSize != -1 && ((total == 0L || sampleNumber + blockSize >= total) || blockSize >= streamInfo.minBlockSize) &&
                    blockSize <= streamInfo.maxBlockSize) {
                    val sampleRate = streamInfo.sampleRate
                    // Key 0 skips the rate check, 1..11 must equal the stream's key, 12 reads a
                    // byte scaled by 1000, 13 a 16-bit value as is, 14 one scaled by 10, and 15 is
                    // rejected. Example: key 12 with byte 44 must match a rate of 44000.
                    if (sampleRateKey != 0) {
                        if (sampleRateKey <= 11) {
                            if (sampleRateKey != streamInfo.sampleRateKey) {
                                return false
                            }
                        } else if (sampleRateKey == 12) {
                            if (data.readUnsignedByte() * 1000 != sampleRate) {
                                return false
                            }
                        } else {
                            if (sampleRateKey > 14) {
                                return false
                            }
                            val rate = data.readUnsignedShort()
                            if ((if (sampleRateKey == 14) rate * 10 else rate) != sampleRate) {
                                return false
                            }
                        }
                    }
                    // The CRC byte follows the header and any rate bytes; the computed value takes
                    // one table step per byte from the header start.
                    val crc = data.readUnsignedByte()
                    val endPosition = data.position
                    val bytes = data.data
                    // crcEnd stops the loop before the CRC byte itself.
                    val crcEnd = endPosition - 1
                    var computed = 0
                    while (position < crcEnd) {
                        computed = MediaUtil.crc8Table[computed xor (bytes[position].toInt() and 0xff)]
                        position++
                    }
                    if (crc == computed) {
                        // When bytes remain, the first subframe header is peeked without being
                        // consumed: its top bit must be clear, and a type in 2..7 or 13..31 is
                        // logged and rejected.
                        if (data.bytesLeft() != 0) {
                            val subframeHeader = data.peekUnsignedByte()
                            if ((subframeHeader and 0x80) != 0) {
                                return false
                            }
                            // Bits 1..6 of that byte hold the subframe type.
                            val subframeType = (subframeHeader and 0x7e) shr 1
                            if (subframeType >= 2 && subframeType <= 7 || subframeType >= 13 && subframeType <= 31) {
                                TagKit.logWarning("FlacFrameReader", "Ignoring frame where first subframe has a reserved type: " + subframeType)
                                return false
                            }
                        }
                        return true
                    }
                }
            }
        }
    }
    return false
}

/**
 * Picks one random index among entries whose status is not FixedStatus.instance and returns
 * ListEdits.updateAt at that index with ReplaceLambda(11). With no such entry, including an empty
 * list, the input list itself is returned.
 */
fun resetRandomPending(list: List<*>): List<*> {
    val indices = list.indices
    val candidates = ArrayList<Int>()
    for (index in indices) {
        // Each element must be an Entry; any other type throws ClassCastException.
        if ((list[index] as Entry).status != FixedStatus.instance) {
            candidates.add(index)
        }
    }
    val picked = candidates.randomOrNull(RandomSource.instance)
    return if (picked != null) ListEdits.updateAt(picked, list, ReplaceLambda(11)) else list
}
