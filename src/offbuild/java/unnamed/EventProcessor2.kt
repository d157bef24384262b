/*
 * Runs a letter-building quiz. The word's symbols are shuffled into option buttons, and the user
 * taps them in the word's order. handleEvent handles every event: it reads state.value, builds a
 * copy of ConstructorQuizState and passes it to setState, so the options, visibleText and
 * pendingSymbols change in one step. initialState seeds that state from parentContext. Wrong taps
 * and the final don't-know answer are reported through emitter, actionHandler and feedbackHandler.
 */
package unnamed

private class EventProcessor2(
    private val parentContext: QuizContext,
    private val emitter: FlowCollector2,
    private val actionHandler: ActionHandler3,
    private val feedbackHandler: ResultHandler
) : BaseViewModel<ConstructorQuizState, OptionAnimationEvent>(initialState(g = parentContext)) {

    override suspend fun handleEvent(ep: OptionAnimationEvent) {
        when (ep) {
            is OptionSelected -> {
                // The expected symbol is the head of pendingSymbols; when nothing is pending,
                // every tap is ignored.
                val selectedText = state.value.pendingSymbols.firstOrNull() ?: return

                // An optionIndex outside the options list is ignored.
                val selectedOption = state.value.options.getOrNull(ep.optionIndex) ?: return

                // Matching is by text, so any button showing the same letter counts as correct,
                // not only the highlighted one.
                val isCorrect = selectedText == selectedOption.text

                val newState = if (isCorrect) {
                    val value = state.value
                    val option = value.chars
                    val placedLength = value.visibleText.length + 1 // the symbol just placed
                    val placedWithSpaces = option.drop(placedLength).takeWhile { it.isBlank() }
                    // For the word "ab c" with "a" shown, tapping "b" gives placedLength 2; the
                    // blank after it is taken too, so placed is 3, visibleText becomes "ab " and
                    // only "c" stays pending.
                    val placed = placedWithSpaces.size + placedLength
                    val placedOptions = option.take(n = placed)
                    val pendingSymbols = option.drop(n = placed)
                    // The tapped button becomes Placed and any button still highlighted falls back
                    // to Idle, so the old hint does not linger.
                    var options = value.options.mapIndexed { index, item ->
                        when {
                            index == ep.optionIndex -> item.copy(
                                buttonState = Placed)
                            item.buttonState is Highlighted -> item.copy(
                                buttonState = Idle)
                            else -> item
                        }
                    }
                    val nextSymbol = pendingSymbols.firstOrNull()
                    // Picks the first button showing the next symbol that can still be tapped;
                    // with repeated letters this is the earliest unused copy.
                    val nextCorrectLetterIndex = options.indexOfFirst { it.text == nextSymbol.toString() && it.buttonState != Disabled && it.buttonState != Placed }
                    if (nextCorrectLetterIndex != -1) {
                        // visibleText is still the text before this tap, so the longer 8000L delay
                        // applies only when this tap placed the first non-blank symbol.
                        val highlightDelay = if (value.visibleText.isBlank()) 8000L else 6000L
                        options = options.toMutableList().apply {
                            set(index = nextCorrectLetterIndex, element = get(nextCorrectLetterIndex).copy(buttonState = Highlighted(delay = highlightDelay)))
                        }
                    }
                    value.copy(
                        visibleText = placedOptions.joinToString(separator = ""),
                        pendingSymbols = pendingSymbols,
                        options = options,
                        dontKnowClicked = if (pendingSymbols.isEmpty()) {
                            // Placing the last symbol sets the flag to true, so a later
                            // DontKnowAnswered reports a pass.
                            true
                        } else {
                            value.dontKnowClicked
                        }
                    )
                } else {
                    val value = state.value
                    val options = value.options.toMutableList()

                    // Only the tapped button turns Wrong; visibleText and pendingSymbols stay
                    // unchanged.
                    options[ep.optionIndex] = options[ep.optionIndex].copy(
                        buttonState = Wrong)

                    value.copy(options = options, mistakes = value.mistakes + 1)
                }

                setState(newState)

                // Emitted after setState, with a count that already includes this mistake.
                if (!isCorrect) {
                    emitter.events.emit(ItemHideEvent(parentContext.content.item.id, mistakes = newState.mistakes))
                }
            }
            is OptionAnimationFinished -> {
                val value = state.value
                // Wrong is temporary: when its animation ends the button returns to Idle, while
                // other states are written back as the event reports them.
                val highlightTime = when (val buttonState = ep.buttonState) {
                    Wrong -> Idle
                    is Highlighted, Placed, Disabled, Idle -> buttonState
                }

                val nextOptions = value.options.toMutableList()
                nextOptions[ep.optionIndex] = nextOptions[ep.optionIndex].copy(buttonState = highlightTime)
                setState(value.copy(options = nextOptions))
            }
            is OptionsReset -> {
                val value = state.value
                // Reveals the whole word, disables every button not yet placed and hides the hint;
                // setting dontKnowClicked to false makes the next DontKnowAnswered a rejection.
                setState(
                    value.copy(
                        visibleText = value.chars.joinToString(separator = ""),
                        options = value.options.map {
                            if (it.buttonState != Placed) {
                                it.copy(buttonState = Disabled)
                            } else {
                                it
                            }
                        },
                        hintVisible = false,
                        dontKnowClicked = false)
                )
            }
            is DontKnowAnswered -> {
                // The flag decides the outcome. True, after the word was completed, reports a pass
                // with the mistake count. False, after a reset, reports a rejection. Null, the
                // initial value, ignores the event.
                when (state.value.dontKnowClicked) {
                    true -> {
                        actionHandler.track(TrackingEvent.CLICK)
                        feedbackHandler.report(QuizResult.PASSED)
                        emitter.events.emit(ItemViewEvent(parentContext.content.item.id, mistakes = state.value.mistakes))
                    }
                    false -> {
                        actionHandler.track(TrackingEvent.REJECT)
                        feedbackHandler.report(QuizResult.FAILED)
                        emitter.events.emit(ItemRejectEvent(parentContext.content.item.id))
                    }
                    null -> return
                }
            }
        }
    }

    companion object {
        private fun initialState(g: QuizContext): ConstructorQuizState {
            val content = g.content
            val word = content.item.word
            // split("") yields empty strings at both ends, which are dropped, leaving one entry
            // per char; "ab c" gives ["a", "b", " ", "c"].
            val symbols = word.text.split("").filter { it.isNotEmpty() }
            // Buttons exist only for non-blank symbols, in random order, while the state's chars
            // keeps the word's order with its blanks.
            val chars = symbols.filterNot { it.isBlank() }.shuffled()
            // Leading blanks are revealed from the start, like the blanks after a placed symbol.
            val leadingBlanks = symbols.takeWhile { it.isBlank() }
            // pending keeps inner blanks; they are revealed along with the symbol placed before
            // them.
            val pending = symbols.drop(leadingBlanks.size)
            // Gives -1 when the word has no non-blank symbol, in which case no button starts
            // highlighted.
            val indexOfPlaceholder = chars.indexOfFirst { it == pending.firstOrNull() }
            val translations = word.translations
            val memonics = word.text
            val mnemonicsImage = word.mnemonicsImage
            val requiredWordColor = content.style.wordColor.toHex()
            return ConstructorQuizState(
                chars = symbols,
                translations = translations,
                mnemonics = memonics,
                mnemonicsImage = mnemonicsImage,
                requiredColor = requiredWordColor,
                visibleText = leadingBlanks.joinToString(separator = ""),
                pendingSymbols = pending,
                options = chars.mapIndexed { index: Int, s: String ->
                    ConstructorOption(text = s, buttonState = if (index == indexOfPlaceholder) { Highlighted(delay = 8000L) } else {
                        Idle
                    })
                },
                mistakes = 0,
                hintVisible = false,
                dontKnowClicked = null
            )
        }
    }
}
