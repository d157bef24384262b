/*
 * Turns flow values into state updates on a SpeakLessonViewModel, with kind choosing how each
 * value is cast and handled. Input events and index changes apply only while the owner reports
 * recording, but loading flags always apply. Every handler copies the owner's current state flow
 * value and passes the copy to updateState. Text input is aligned against the stored sentence to
 * build word segments and gap entries.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class StateCollector(private val owner: SpeakLessonViewModel, private val kind: Int) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Kind 0 expects a UserInput, kind 1 any Number, and any other kind a Boolean; a value of
        // another type makes the cast throw.
        when (kind) {

            0 -> {
                handleInput(value as UserInput)
            }

            1 -> {
                onIndexChanged((value as Number).toInt())
            }

            else -> {
                val shouldLoad = value as Boolean
                setLoading(shouldLoad)
            }

        }
    }

    suspend fun onIndexChanged(i: Int) {

        if (!owner.getRecording()) {

            return

        }

        val state = owner.getStateFlow().value.copy(retryCount = i)

        owner.updateState(state)

    }

    suspend fun handleInput(input: UserInput) {

        if (!owner.getRecording()) {

            return

        }

        val state = owner.getStateFlow().value
        val oldSentence = state.sentence
        val recordingState: RecordingState

        // Toggle, Select and Reset map to fixed states and share the update below; TextInput
        // builds its own result and returns early.
        when (input) {

            is ToggleInput -> {
                recordingState = ToggleState
            }

            is SelectInput -> {
                recordingState = SelectState
            }

            is ResetInput -> {
                recordingState = ResetState
            }

            is TextInput -> {
                val bestCount = input.index
                val parts = input.parts.toMutableList()
                val temp = ArrayList<Any>()
                var nextSentence = oldSentence
                var lastSegment: WordSegment? = null

                // Consume the sentence part by part: recognized words become segments,
                // unmatched text in between becomes a gap entry.
                while (parts.isNotEmpty()) {

                    val part = parts.first()
                    val (combo, label) = part

                    // The search runs only on the unconsumed remainder, so parts must appear in
                    // order; a part that is not found ends the loop, and later parts are ignored.
                    val start = nextSentence.indexOf(combo)

                    if (start == -1) {

                        break

                    }

                    if (start == 0) {

                        // Offsets are inclusive and relative to oldSentence: with "hello world"
                        // and part "hello", 11 - 11 = 0, so the segment covers 0..4 and the
                        // remainder becomes " world".
                        val startIndex = oldSentence.length - nextSentence.length
                        val endIndex = startIndex + combo.length - 1
                        var seg = WordSegment(
                            combo,
                            label,
                            startIndex,
                            endIndex
                        )
                        val oldLabel = lastSegment?.label

                        // A part with the same label as the previous segment is merged into it:
                        // "a" at 0..0 and "b" at 1..1 become one segment spanning 0..1, with text
                        // joined by BooleanHash.concat.
                        if (oldLabel == label) {

                            if (lastSegment != null) {

                                if (lastSegment.label != label) {

                                    Logger.log(
                                        "to add word parts they should have same labels: ",
                                        lastSegment,
                                        " - ",
                                        seg
                                    )

                                    return

                                }

                                // Merging requires contiguous offsets; otherwise the event is
                                // logged and dropped with no state update.
                                if (lastSegment.end + 1 != seg.start) {

                                    Logger.log(
                                        "to add word parts they should be neighbors: ",
                                        lastSegment,
                                        " - ",
                                        seg
                                    )

                                    return

                                }

                                val lastCombo = BooleanHash.concat(lastSegment.text, combo)
                                val lastStartIndex = lastSegment.start
                                seg = WordSegment(
                                    lastCombo,
                                    seg.label,
                                    lastStartIndex,
                                    seg.end
                                )

                            }

                        } else {

                            if (lastSegment != null) {

                                temp.add(lastSegment)

                            }

                        }

                        nextSentence = nextSentence.removeRange(0, combo.length)
                        parts.removeAt(0)
                        lastSegment = seg

                    } else {

                        // Text was skipped before this part: continuing the example, " world"
                        // finds "world" at 1, giving startIndex (11 - 6) + 1 = 6 and endIndex 10.
                        val startIndex = (oldSentence.length - nextSentence.length) + start
                        val endIndex = startIndex + combo.length - 1
                        val seg = WordSegment(
                            combo,
                            label,
                            startIndex,
                            endIndex
                        )

                        if (lastSegment != null) {

                            temp.add(lastSegment)

                        }

                        // A CompatHelper is placed between the previous segment and this one to
                        // stand for the skipped text.
                        val partEnd = CompatHelper()

                        temp.add(partEnd)

                        nextSentence = nextSentence.removeRange(0, combo.length + start)
                        parts.removeAt(0)
                        lastSegment = seg

                    }

                }

                // The last segment is still pending after the loop and must be flushed, giving
                // [hello, gap, world] in the example.
                if (lastSegment != null) {

                    temp.add(lastSegment)

                }

                // Leftover text, including text after a part that was not found, adds a trailing
                // gap.
                if (nextSentence.isNotEmpty()) {

                    val partEnd = CompatHelper()

                    temp.add(partEnd)

                }

                // input.exact picks Success over Failure2; both carry the original parts, not the
                // trimmed copy.
                val newResult =
                    if (input.exact) Success(bestCount, input.parts, temp)
                    else Failure2(bestCount, input.parts, temp)

                // bestResult keeps the larger of the stored best and this input's index.
                val oldMax = state.bestResult

                recordingState = newResult

                owner.updateState(
                    state.copy(
                        recordingState = recordingState,
                        bestResult = if (oldMax > bestCount) oldMax else bestCount
                    )
                )

                return

            }

            else -> {

                ErrorReporter2.report()

                return

            }
        }

        owner.updateState(state.copy(recordingState = recordingState))

        // The timeout event is emitted only after the reset state is published.
        if (input is ResetInput) {

            val ms = owner.getArgs().config.limits.timeout
            val event = ResetTimeout(ms)
            owner.getSink().flow.emit(event)

        }

    }

    suspend fun setLoading(loading: Boolean) {

        val state = owner.getStateFlow().value.copy(connected = loading)

        owner.updateState(state)

    }

}
