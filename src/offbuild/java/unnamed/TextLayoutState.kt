/*
 * Computes a text layout from two snapshot-backed inputs, text parameters and measurement
 * constraints, and memoizes it in a snapshot state record. Reading value runs layout once both
 * inputs are set. layout gathers span styles from the text and from its gap buffer. It reuses the
 * cached result when every input matches. Otherwise it lays the text out again, writes the inputs
 * and the result into a writable record of the current snapshot, and then sends a write
 * notification.
 */
package unnamed

import android.icu.text.DecimalFormatSymbols

class TextLayoutState : StateFlowHolder, SnapshotObject {
    /**
     * Head of this object's record chain; layout reads through SnapshotKt.readable rather than
     * using this field directly.
     */
    var cache = LayoutCacheRecord()

    /**
     * Created on the first cache miss from that call's constraints and kept for later calls.
     */
    var layoutHelper: TextLayouter? = null

    /**
     * Null until both inputs hold values; otherwise every read calls layout, which may return the
     * cached result.
     */
    override val value: LayoutResult?
        get() {
            val paramsInput = paramsInput.value ?: return null
            val constraints = constraintsInput.value ?: return null
            return layout(paramsInput, constraints)
        }

    val paramsInput = InputState(null as TextParams?, TextParams.POLICY)

    val constraintsInput = InputState(null as MeasureParams?, MeasureParams.POLICY)

    override fun firstRecord() = cache

    /**
     * On a conflicting write the third record is returned as the merged result.
     */
    override fun mergeRecords(first: StateRecord, second: StateRecord, third: StateRecord) = third

    override fun prependRecord(value: StateRecord) {
        cache = value as LayoutCacheRecord
    }

    fun layout(params: TextParams, constraints: MeasureParams): LayoutResult {
        val text = params.textSource.visualText()
        val spanStyles = text.spanStyles
        val mapping = text.mapping

        // ranges take four slots per span; offsets after the gap are shifted back by its length
        val mappedSpans = mapping?.let { t ->
            val buffer = t.buffer
            ArrayList<SpanRange>().apply {
                val spans = buffer.spans
                if (spans.head != spans.tail) {
                    // Starting at 4 skips the first group of four slots; each later group maps to
                    // values[i / 4].
                    var i = 4
                    while (i < spans.ranges.size) {
                        // A group is skipped when Bits.isFlagged marks its first slot, and also
                        // when its value is null.
                        if (!Bits.isFlagged(spans.ranges.get(i))) {
                            val spanStyle = spans.values.get(i / 4)
                            if (spanStyle != null) {
                                val range = spans.rangeAt(i)
                                // The start offset comes from the high 32 bits of the packed range
                                // and the end offset from the low 31 bits. Example: with gapStart
                                // 10 and a gap length of 5, an offset of 20 becomes 15. An offset
                                // of 10 is kept, because only offsets strictly above gapStart are
                                // shifted.
                                val start: Int = Bits.highInt(range).let { original ->
                                    if (original > buffer.gapStart)
                                        original - buffer.gapLength()
                                    else
                                        original
                                }

                                val end = (range and 0x7fffffffL).toInt().let { original ->
                                    if (original > buffer.gapStart)
                                        original - buffer.gapLength()
                                    else
                                        original
                                }

                                add(SpanRange(spanStyle, start, end))
                            }
                        }
                        i += 4
                    }
                }
            }
        }

        // Yields null when both lists are null or empty, and returns the non-empty one when only
        // one has entries. Otherwise it concatenates the text's own styles first, then the buffer
        // spans; two text styles and one buffer span give a list of three.
        val allSpanStyles = if (!spanStyles.isNullOrEmpty() || !mappedSpans.isNullOrEmpty()) {
            when {
                spanStyles.isNullOrEmpty() -> {
                    mappedSpans
                }
                mappedSpans.isNullOrEmpty() -> {
                    spanStyles
                }
                else -> {
                    buildList {
                        addAll(spanStyles)
                        addAll(mappedSpans)
                    }
                }
            }
        } else {
            null
        }

        // Reads the record visible to the current snapshot.
        val cache = SnapshotKt.readable(this.cache) as LayoutCacheRecord
        val lastText = cache.text
        val lastSpanStyles = cache.spanStyles
        val lastComposition = cache.composition
        val lastSingleLine = cache.singleLine
        val lastSoftWrap = cache.softWrap
        val lastLayoutDirection = cache.layoutDirection
        val lastDensity = cache.densityValue
        val lastFontScale = cache.fontScale
        val lastConstraints = cache.sizeConstraints
        val lastFontResolver = cache.fontResolver
        val lastResult = cache.layoutResult

        // The cached result is reusable only when it exists, every text, span, line, direction,
        // density, font and constraint input matches, and the paragraph's measurements are not
        // stale. The style is compared separately below.
        if (lastResult != null &&
            lastText != null &&
            lastText.contentEquals(text) &&
            lastSpanStyles == allSpanStyles &&
            lastComposition == text.composition &&
            lastSingleLine == params.singleLine &&
            lastSoftWrap == params.softWrap &&
            lastLayoutDirection == constraints.layoutDirection &&
            lastDensity == constraints.density.densityValue() &&
            lastFontScale == constraints.density.fontScale() &&
            SizeConstraints.areEqual(
                    lastConstraints,
                    constraints.sizeConstraints
                ) &&
            lastFontResolver == constraints.fontResolver &&
            !lastResult.paragraph.measurements.isStale()
        ) {
            val lastStyle = cache.style
            // A null cached style counts as neither the same layout nor the same drawing, so
            // control falls through to a fresh layout.
            val sameLayout = lastStyle?.hasSameLayout(params.style) ?: false
            val sameDrawing = lastStyle != null &&
                (lastStyle === params.style || lastStyle.spanStyle.hasSameDrawing(params.style.spanStyle))
            // Use the cached value
            when {
                // Identical layout and drawing return the cached object itself. When the layout
                // attributes differ, neither branch applies and the text is laid out again.
                sameLayout && sameDrawing -> return lastResult
                sameLayout -> {
                    // only drawing attributes of the style changed; keep the measured paragraph
                    return LayoutResult(
                        LayoutInput(
                            lastResult.layoutInput.text,
                            params.style,
                            lastResult.layoutInput.placeholders,
                            lastResult.layoutInput.maxLines,
                            lastResult.layoutInput.softWrap,
                            lastResult.layoutInput.overflow,
                            lastResult.layoutInput.density,
                            lastResult.layoutInput.layoutDirection,
                            lastResult.layoutInput.fontResolver,
                            lastResult.layoutInput.constraints
                        ),
                        lastResult.paragraph,
                        lastResult.size
                    )
                }
            }
        }

        // does not match cache
        val currentLayoutHelper = layoutHelper ?: TextLayouter(
            constraints.fontResolver,
            constraints.density,
            constraints.layoutDirection,
            1
        ).also { this.layoutHelper = it }

        // The style's primary locale is used, or the current locale when the style has none. Its
        // first digit string's first code point decides the value: either right-to-left
        // directionality gives 2, and any other gives 1.
        val style = if (params.localizedDigits) {
            val kh = params.style.spanStyle.locales?.primary() ?: Locales.INSTANCE.current().primary()
            val globalLocaleDirectionality = Character.getDirectionality(
                Character.codePointAt(DecimalFormatSymbols.getInstance(kh.locale).digitStrings[0], 0)
            )
            // right-to-left digits switch the text direction to right-to-left
            params.style.merge(
                TextStyle(
                    0L, 0L, null, null, 0L, 0L, 0,
                    when (globalLocaleDirectionality) {
                        Character.DIRECTIONALITY_RIGHT_TO_LEFT,
                        Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC -> 2
                        else -> 1
                    },
                    0L, 16711679
                )
            )
        } else {
            params.style
        }

        return TextLayouter.layout(
            currentLayoutHelper,
            StyledText(text.text.toString(), allSpanStyles.orEmpty()),
            style,
            params.softWrap,
            when {
                // Single-line text is limited to one line; otherwise the line count is unbounded.
                params.singleLine -> 1
                else -> Int.MAX_VALUE
            },
            constraints.sizeConstraints,
            constraints.layoutDirection,
            constraints.density,
            constraints.fontResolver,
            false,
            1060
        ).also { updatedLayoutResult ->
            if (updatedLayoutResult != lastResult) {
                val snapshot = SnapshotKt.currentSnapshot()
                // In a read-only snapshot the fresh result is returned but not cached, so the next
                // call lays the text out again.
                if (!snapshot.isReadOnly()) {
                    val current = this.cache
                    // writableRecord runs under the global snapshot lock; the write notification
                    // is sent after the lock is released.
                    synchronized(SnapshotKt.lock) {
                        val record = SnapshotKt.writableRecord(current, this, snapshot) as LayoutCacheRecord
                        record.text = text
                        record.spanStyles = allSpanStyles
                        record.composition = text.composition
                        record.singleLine = params.singleLine
                        record.softWrap = params.softWrap
                        // The unmerged params.style is stored, so the next style comparison uses
                        // the style as passed in, not the digit-adjusted one.
                        record.style = params.style
                        record.layoutDirection = constraints.layoutDirection
                        record.densityValue = constraints.densityValue
                        record.fontScale = constraints.fontScale
                        record.sizeConstraints = constraints.sizeConstraints
                        record.fontResolver = constraints.fontResolver
                        record.layoutResult = updatedLayoutResult
                    }

                    SnapshotKt.notifyWrite(snapshot, this)
                }
            }
        }
    }
}
