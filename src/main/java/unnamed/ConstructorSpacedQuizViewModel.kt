/*
 * Runs a fill-in-the-missing-letters quiz over a task sentence. buildInitialState hides up to 15
 * characters and builds 15 letter options from the hidden symbols plus decoys. handleEvent sends
 * each event to a handler that copies the state. pickSymbol fills blanks from left to right: a
 * right pick moves the countdown to the option for the next blank, and a wrong pick counts a
 * mistake and may raise a tip nudge. The started flag makes navigator.start run at most once.
 */
package unnamed

import kotlin.random.Random
import unnamed.ConstructorSpacedQuizEvent.Completed
import unnamed.ConstructorSpacedQuizEvent.DontKnowClicked
import unnamed.ConstructorSpacedQuizEvent.PickSymbol
import unnamed.ConstructorSpacedQuizEvent.Restarted
import unnamed.ConstructorSpacedQuizEvent.RevealRequested
import unnamed.ConstructorSpacedQuizEvent.TipDismissed
import unnamed.ConstructorSpacedQuizEvent.WrongAnswer

class ConstructorSpacedQuizViewModel(
  input: ConstructorSpacedQuizInput,
  private val navigator: QuizNavigator,
  private val eventChannel: EventChannel,
  private val recentStore: RecentStore,
  private val actionHandler: ActionHandler3,
  private val resultHandler: ResultHandler,
) : BaseViewModel<ConstructorSpacedQuizState, OptionEvent>(buildInitialState(input)) {

  /**
   * Kept as a property so the event handlers can read the task id and card after construction.
   */
  private val input: ConstructorSpacedQuizInput = input

  override suspend fun handleEvent(event: OptionEvent) {
    when (event) {
      is PickSymbol -> pickSymbol(event.index)
      is OptionAnimationFinished3 -> handleOptionAnimationFinished(event.optionIndex, event.optionState)
      is RevealRequested -> revealMissing()
      is DontKnowClicked -> {
        updateState(state.value.copy(showTipNudge = false))
        // A "don't know" ends the item as PASSED and sends the mistakes made so far.
        resultHandler.report(ResultStatus.PASSED)
        eventChannel.send(ItemViewEvent(input.cardVm.task.id, state.value.mistakes))
      }
      is WrongAnswer -> {
        updateState(state.value.copy(showTipNudge = false))
        resultHandler.report(ResultStatus.FAILED)
        eventChannel.send(ItemShowEvent(input.cardVm.task.id))
      }
      is TipDismissed -> {
        // Dismissing the tip marks navigation as requested; startOnce keeps later dismissals from
        // starting the navigator again.
        updateState(state.value.copy(navigationRequested = true))
        startOnce()
      }
      is Completed -> updateState(state.value.copy(navigationRequested = false))
      is Restarted -> updateState(state.value.copy(showTipNudge = false))
    }
  }

  private suspend fun handleOptionAnimationFinished(index: Int, optionState: OptionState) {
    // Only the wrong-pick flash needs undoing; returning it to OptionIdle lets the player tap that
    // option again.
    if (optionState !is OptionWrong) return
    val options = state.value.options.toMutableList()
    options[index] = options[index].copy(state = OptionIdle)
    updateState(state.value.copy(options = options))
  }

  private suspend fun revealMissing() {
    val currentState = state.value
    // Works as a multiset: each match removes one copy, so with missing symbols "l","l" and
    // options l, l, x, both l options are marked correct.
    val remaining = currentState.missingSymbols.map { it.toString() }.toMutableList()
    val updatedOptions = currentState.options.map { option ->
      if (option.text in remaining) {
        remaining.remove(option.text)
        option.copy(state = OptionCorrect)
      } else {
        option
      }
    }
    // Blanks already filled keep their Revealed value; every other blank becomes Hidden with its
    // own character.
    val updatedMissing = currentState.missingStates.mapValues { (_, source) ->
      when (source) {
        is Revealed -> source
        else -> Hidden(source.text)
      }
    }

    updateState(
      currentState.copy(
        missingStates = updatedMissing,
        options = updatedOptions,
        dontKnowClicked = false,
      ),
    )
  }

  private suspend fun requestTip() {
    val currentState = state.value
    // Without a tip there is nothing to nudge toward.
    if (currentState.tip.isNullOrBlank()) return
    val itemId = input.cardVm.task.id

    // The nudge appears only when recentStore allows this item; its id is then queued and flushed
    // before the state changes.
    if (!recentStore.canSave(itemId)) return

    recentStore.pending.add(itemId)
    recentStore.storage.flush()

    updateState(state.value.copy(showTipNudge = true))
  }

  private suspend fun startOnce() {
    if (!started) {
      started = true
      navigator.start(input.cardVm)
    }
  }

  private var started: Boolean = false

  private suspend fun pickSymbol(index: Int) {
    val currentState = state.value
    // A tap when no blanks remain, or with an index outside the options, changes nothing.
    val nextSymbol = currentState.pendingSymbols.firstOrNull() ?: return
    val picked = currentState.options.getOrNull(index) ?: return
    // A wrong pick flags the option OptionWrong (reset later by handleOptionAnimationFinished),
    // raises mistakes by one and sends that new count.
    if (picked.text != nextSymbol.toString()) {
      val options = currentState.options.toMutableList()
      options[index] = options[index].copy(state = OptionWrong)
      val nextState = currentState.copy(
        options = options,
        mistakes = currentState.mistakes + 1,
      )
      updateState(nextState)
      actionHandler.handle(ActionType.REJECT)
      eventChannel.send(ItemHideEvent(input.cardVm.task.id, nextState.mistakes))
      requestTip()
      return
    }

    // pendingIndexes is sorted, so its head is the leftmost unfilled blank.
    val foundIndex = currentState.pendingIndexes.firstOrNull() ?: return
    val remainingIndexes = currentState.pendingIndexes.drop(1)
    // Rebuilt from the phrase so pendingSymbols stays aligned with pendingIndexes.
    val remainingSymbols = remainingIndexes.map { currentState.phrase[it] }

    val updatedOptions = currentState.options.mapIndexed { i, option ->
      when {
        i == index -> option.copy(state = OptionChecking)
        // Clears any earlier countdown, so only the option chosen below carries a timer.
        option.state is OptionTimed -> option.copy(state = OptionIdle)
        else -> option
      }
    }

    val nextTarget = remainingSymbols.firstOrNull()
    val timerIndex = updatedOptions.indexOfFirst {
      // Option texts are single characters, so when no blank remains, "null" matches nothing and
      // timerIndex is -1.
      it.text == nextTarget.toString() && it.state != OptionCorrect && it.state != OptionChecking
    }
    val timedOptions = updatedOptions.toMutableList()
    if (timerIndex != -1) {
      val isFirst = remainingIndexes.size == currentState.missingIndexes.size
      val duration = if (isFirst) 8_000L else 6_000L
      timedOptions[timerIndex] = timedOptions[timerIndex].copy(state = OptionTimed(duration))
    }

    val updatedMissing = currentState.missingStates.toMutableMap()
    // Shows the picked character in the blank it filled.
    updatedMissing[foundIndex] = Revealed(picked.text)

    updateState(
      currentState.copy(
        missingStates = updatedMissing,
        pendingIndexes = remainingIndexes,
        pendingSymbols = remainingSymbols,
        options = timedOptions,
      ),
    )
    actionHandler.handle(ActionType.CONFIRM)
  }

  private companion object {
    fun buildInitialState(input: ConstructorSpacedQuizInput): ConstructorSpacedQuizState {
      val phrase = input.cardVm.task.sentence.text
      // Positions are one-based: for "hello" with positions [2, 9], 2 becomes index 1 and 9 is
      // dropped as out of range.
      var missingIndexes = input.cardVm.task.missingPositions
        .map { it - 1L }
        .filter { it >= 0L && it < phrase.length }
        .map { it.toInt() }
        .sorted()
      // At most 15 blanks, because the option row holds 15 symbols in all.
      if (missingIndexes.size > 15) {
        missingIndexes = missingIndexes.subList(0, 15)
      } else if (missingIndexes.isEmpty()) {
        // No usable positions given: pick distinct random ones, skipping the first symbol
        val randomIndexes = ArrayList<Int>()
        // Picks length/2 distinct indexes from 1 to length-1: a 6-character phrase gives lastStep
        // 2, so three picks. A phrase of one character skips the loop and has no blanks.
        val lastStep = maxOf(phrase.length / 2 - 1, 0)
        var step = 0
        while (phrase.length > 1) {
          val candidate = Random.nextInt(1, phrase.length)
          if (candidate !in randomIndexes) {
            randomIndexes.add(candidate)
            if (step == lastStep) break
            step++
          }
        }
        missingIndexes = randomIndexes.sorted().take(15)
      }
      val missingSymbols = missingIndexes.map { phrase[it] }
      // Decoys fill the row up to 15; with 15 blanks there are none.
      val decoyCount = 15 - missingIndexes.size
      val distinctMissing = missingSymbols.toSet()

      // Decoys come from the task letters minus the hidden symbols; a to z is added only when too
      // few remain, and take may still return fewer than decoyCount.
      val decoys = input.cardVm.task.letters.toMutableSet().apply {
        removeAll(distinctMissing)
        if (size < decoyCount) {
          addAll(('a'..'z').toSet() - distinctMissing)
        }
      }.shuffled().take(decoyCount.coerceAtLeast(0))

      val options = missingSymbols.plus(decoys).shuffled()
      // Decoys never equal a hidden symbol, so this finds an option for the first blank; it is -1
      // when there are no blanks, and then no option starts with a timer.
      val timedOptionIndex = options.indexOf(missingSymbols.firstOrNull { true })

      return ConstructorSpacedQuizState(
        phrase = phrase,
        tip = input.cardVm.task.tip,
        ttsWord = input.cardVm.task.sentence.text,
        ttsLink = input.cardVm.task.sentence.link,
        ttsLang = input.cardVm.course.locale.language,
        missingIndexes = missingIndexes,
        missingSymbols = missingSymbols,
        missingStates = missingIndexes.associateWith { Missed(phrase[it].toString()) },
        pendingIndexes = missingIndexes,
        pendingSymbols = missingSymbols,
        options = options.mapIndexed { index, text ->
          OptionSymbol(
            text = text.toString(),
            state = if (index == timedOptionIndex) OptionTimed(8_000L) else OptionIdle,
          )
        },
        mistakes = 0,
        dontKnowClicked = false,
        navigationRequested = false,
        showTipNudge = false,
      )
    }
  }
}
