/*
 * A view model for a grammar quiz step whose initial state uses the step's title and markdown, and
 * shows the bottom tick only when the step index is 0. Each event first reports its action type to
 * the click handler, then emits an item event carrying the step's content id.
 */
package unnamed

internal class ActionEventCollector(
    private val params: ActionParams,
    private val collector: EventChannel2,
    private val clickHandler: ActionHandler3,
    private val nextHandler: ResultHandler,
) : BaseViewModel2<GrammarQuizState>(
    initialState = GrammarQuizState(
        title = params.step.content.title,
        description = params.step.content.markdown,
        showBottomTick = params.step.stepIndex() == 0
    )
) {

    override suspend fun handleEvent(event: ViewEvent) {
        when (event) {
            is ClickEvent -> {
                clickHandler.handle(ActionType.CLICK)
                // Only clicks go to the result handler, with NEXT; ticks skip it.
                nextHandler.handle(ResultStatus.NEXT)
                collector.channel.emit(ItemViewEvent(params.step.content.id, 0))
            }
            is TickEvent -> {
                clickHandler.handle(ActionType.TICK)
                collector.channel.emit(ItemTickEvent(params.step.content.id))
            }
        }
    }

}
