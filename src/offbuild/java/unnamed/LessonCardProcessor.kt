/*
 * View model for one quiz card whose initial state comes from the card's answer, instruction and
 * options. An option counts as correct when its text equals the answer text. handleEvent
 * dispatches UI events: Retry resets every option to idle and turns loading on, and the
 * can't-listen and next events are emitted to the collector. processItem first marks the pick as
 * selected, then notifies the click and result handlers, then marks the pick as correct or wrong.
 * Only a wrong pick emits a hide event.
 */
package unnamed

class LessonCardProcessor(
    val arguments: LessonCardArguments,
    val navigator: QuizNavigator,
    val collector: EventChannel2,
    val clickHandler: ActionHandler3,
    val outcomeHandler: ResultHandler
) : BaseViewModel2<LessonCardEvent, LessonCardState>(
    arguments.card.let { card ->
        val answer = card.word.answer
        /**
         * Each option starts idle, and the trailing true and 0 are the initial flags. With options
         * "cat" and "dog" and answer "cat", only the first option is correct.
         */
        LessonCardState(
            answer.text,
            answer.translation,
            card.lesson.instruction.asText(),
            card.options.map { option ->
                OptionItem(option.text, option.translation, OptionIdle, option.text == answer.text)
            },
            true,
            0
        )
    }
) {

    // Limits the can't-listen analytics to once per processor; the event below is still emitted on
    // every click.
    var analyticsLogged = false

    override suspend fun handleEvent(event: LessonCardEvent) {
        when (event) {
            is OptionClicked -> processItem(event.index)
            is CantListenClicked -> {
                if (!analyticsLogged) {
                    analyticsLogged = true
                    val card = arguments.card
                    val lesson = card.lesson
                    val word = card.word
                    val analytics = navigator.analytics
                    val mode = CardModes.analyticsMode(word)
                    // Card number and exercise are 1-based, so position 0 is sent as "1".
                    val cardNumber = (card.position + 1).toString()
                    val cardName = word.answer.text
                    val lessonName = lesson.name
                    val exercise = (lesson.exerciseIndex + 1).toString()
                    val course = CourseNames.analyticsName(lesson.course)
                    val params = mapOf(
                        "course" to course,
                        "mode" to mode,
                        "card_number" to cardNumber,
                        "card_name" to cardName,
                        "lesson" to lessonName,
                        "exercise" to exercise,
                        "unit" to "none"
                    )
                    // Adds category "learning" to the parameters.
                    val eventParams = Helpers.plusEntry("category", "learning", params)
                    for (tracker in analytics.trackers) {
                        // Each tracker is tried separately, so one failing tracker is logged and
                        // the rest still receive the event.
                        try {
                            tracker.track("learn_click_cant_listen", eventParams)
                        } catch (e: Exception) {
                            tracker.name
                            LogTree.log()
                        }
                    }
                }
                collector.events.emit(CantListenEvent(arguments.card.word.id))
            }
            is OpenClicked -> navigator.open(arguments.card)
            is RetryClicked -> updateState(
                stateFlow.value.copy(
                    items = stateFlow.value.items.map { it.copy(status = OptionIdle) },
                    shouldShowLoading = true
                )
            )
            is NextClicked -> {
                // Carries the current index, which counts the wrong picks made so far.
                val event = ItemViewEvent(
                    arguments.card.word.id,
                    stateFlow.value.currentIndex
                )
                collector.events.emit(event)
            }
        }
    }

    suspend fun processItem(index: Int) {
        // An index outside the option list is ignored without any state change.
        val itemsCopy = stateFlow.value.items.getOrNull(index) ?: return

        // A wrong pick raises currentIndex by one and a correct pick leaves it; two wrong picks
        // from 0 give 2.
        updateState(
            stateFlow.value.copy(
                items = stateFlow.value.items.toMutableList().apply {
                    this[index] = this[index].copy(status = OptionSelected)
                },
                shouldShowLoading = false,
                currentIndex = if (itemsCopy.isCorrect) {
                    stateFlow.value.currentIndex
                } else {
                    stateFlow.value.currentIndex + 1
                }
            )
        )

       // The handlers run after the selected status is shown and before the final status is set.
       if (!itemsCopy.isCorrect) {
           clickHandler.handle(ActionType.REJECT)
           outcomeHandler.report(ResultStatus.FAILED)
       } else {
           clickHandler.handle(ActionType.CLICK)
           outcomeHandler.report(ResultStatus.PASSED)
       }

        // Reads stateFlow again, so the index and loading changes from the first update are kept.
        updateState(
            stateFlow.value.copy(
                items = stateFlow.value.items.toMutableList().apply {
                    this[index] = this[index].copy(
                        status = if (itemsCopy.isCorrect) {
                            OptionCorrect
                        } else {
                            OptionWrong
                        }
                    )
                }
            )
        )

        // A correct pick ends here, and only a wrong pick goes on to emit the hide event.
        if (itemsCopy.isCorrect) {
            return
        }

        val event = ItemHideEvent(
            arguments.card.word.id,
            stateFlow.value.currentIndex
        )

        collector.events.emit(event)
    }
}
