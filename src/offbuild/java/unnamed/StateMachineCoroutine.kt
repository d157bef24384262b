/*
 * A two-argument suspend lambda that holds eight unrelated jobs, with `type` choosing which one
 * runs. `target` is the object the job acts on, and `data` is its boolean input. `invoke` calls
 * `create` to get a new instance with the same type, data and target, then starts it with Unit.
 * `invokeSuspend` uses `label` as the resume point: each suspending call stores the next label
 * first, a resumed call rethrows a failed result through `throwOnFailure`, and unknown labels
 * fail. Type 1 is the exception, because it never suspends and reads `label` as an input step.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class StateMachineCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in `create`, `invoke` and `invokeSuspend`. Every instance built by
     * `create` keeps the same value.
     */
    val type: Int
    /**
     * For type 2 this is the first `invoke` argument, which `create` assigns. For the other types
     * it is passed in by the constructor.
     */
    var target: Any? = null
    val data: Boolean
    /**
     * The resume point of the state machine, except in type 1, where it holds the step given to
     * the constructor.
     */
    var label: Int = 0

    /**
     * Used by `create` for types 3, 4, 5 and 7, with `type` passed explicitly.
     */
    constructor(type: Int, completion: Continuation<Any?>, target: Any?, data: Boolean) : super(2, completion) {
        this.type = type
        this.target = target
        this.data = data
    }

    /**
     * Only for type 2. `target` is left null until `create` sets it.
     */
    constructor(data: Boolean, completion: Continuation<Any?>) : super(2, completion) {
        this.type = 2
        this.data = data
    }

    /**
     * Only for type 1. `label` keeps the step value, and `create` passes it on to each copy.
     */
    constructor(data: Boolean, target: InteractiveLoaderViewModel, label: Int, completion: Continuation<Any?>) : super(2, completion) {
        this.type = 1
        this.data = data
        this.target = target
        this.label = label
    }

    /**
     * Used by `create` for types 0 and 6, with `type` passed explicitly.
     */
    constructor(data: Boolean, target: ScreenViewModel, completion: Continuation<Any?>, type: Int) : super(2, completion) {
        this.type = type
        this.data = data
        this.target = target
    }

    /**
     * Each branch copies `type`, `data` and `target` into a new instance with the given
     * completion. `value` is used only by type 2, where it becomes the target.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val type = this.type
        val data = this.data
        when (type) {
            0 -> return StateMachineCoroutine(data, target as EventSink, completion, 0)
            1 -> return StateMachineCoroutine(data, target as InteractiveLoaderViewModel, label, completion)
            2 -> {
                val lambda = StateMachineCoroutine(data, completion)
                lambda.target = value
                return lambda
            }
            3 -> return StateMachineCoroutine(3, completion, target as TextSelectionHelper, data)
            4 -> return StateMachineCoroutine(4, completion, target as FeatureRepository, data)
            5 -> return StateMachineCoroutine(5, completion, target as ConfigTask, data)
            6 -> return StateMachineCoroutine(data, target as SettingsViewModel, completion, 6)
            else -> return StateMachineCoroutine(7, completion, target as UiState, data)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (type) {
            // Type 2 expects a ValueCollector as the first argument and all other types expect a
            // CoroutineScopeHandle. Either way the new instance starts with Unit.
            2 -> return (create(p1 as ValueCollector, p2 as Continuation<Any?>) as StateMachineCoroutine).invokeSuspend(Unit)
            else -> return (create(p1 as CoroutineScopeHandle, p2 as Continuation<Any?>) as StateMachineCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val type = this.type
        val data = this.data
        when (type) {
            0 -> {
                val suspendFlag = target as EventSink
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = this.label
                val status: Any?
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        CoreUtils.throwOnFailure(result)
                        return Unit
                    }
                    if (currentLabel != 2) {
                        if (currentLabel != 3 && currentLabel != 4) {
                            Failures.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        CoreUtils.throwOnFailure(result)
                        return Unit
                    }
                    CoreUtils.throwOnFailure(result)
                    status = result
                } else {
                    CoreUtils.throwOnFailure(result)
                    // When `data` is true, the state reset and the status load are skipped, and
                    // only `handleDefault` runs.
                    if (data) {
                        this.label = 1
                        if (suspendFlag.handleDefault(this) == suspended) return suspended
                        return Unit
                    }
                    val streamFlow = suspendFlag.state
                    // The compare-and-set is retried until it succeeds, so a concurrent change
                    // made between the read and the write is not overwritten with a stale copy.
                    do {
                        val state = streamFlow.value
                    } while (!streamFlow.compareAndSet(
                            state,
                            EventSinkState.copy(state as EventSinkState, SinkPhase.DEFAULT, null, null, null, null, null, null, null, null, false, 1022)
                        )
                    )
                    val source = suspendFlag.statusSource
                    this.label = 2
                    status = source.load(this)
                    if (status == suspended) return suspended
                }
                // The loaded status decides which handler runs: `handleEnabled` when it is
                // enabled, `handleDefault` otherwise.
                if ((status as Status).enabled) {
                    this.label = 3
                    if (suspendFlag.handleEnabled(this) == suspended) return suspended
                } else {
                    this.label = 4
                    if (suspendFlag.handleDefault(this) == suspended) return suspended
                }
                return Unit
            }
            1 -> {
                val suspendFlag = target as InteractiveLoaderViewModel
                val streamFlow = suspendFlag.state
                CoreUtils.throwOnFailure(result)
                var popup: LoaderPopup? = null
                // The popup is chosen by order: 3 when `data` is true, or else by the label. For
                // example, 35 selects order 1, 65 selects order 2 and 95 selects order 3.
                if (data) {
                    popup = (streamFlow.value as InteractiveLoaderState).popups.firstOrNull { (it as LoaderPopup).order == 3 } as LoaderPopup?
                } else {
                    // In this variant label carries the step passed in, not a resume point.
                    when (this.label) {
                        35 -> popup = (streamFlow.value as InteractiveLoaderState).popups.firstOrNull { (it as LoaderPopup).order == 1 } as LoaderPopup?
                        65 -> popup = (streamFlow.value as InteractiveLoaderState).popups.firstOrNull { (it as LoaderPopup).order == 2 } as LoaderPopup?
                        95 -> popup = (streamFlow.value as InteractiveLoaderState).popups.firstOrNull { (it as LoaderPopup).order == 3 } as LoaderPopup?
                    }
                }
                // If no popup matches, for instance with any other label value or when no popup
                // has the wanted order, the job returns without changing state or logging.
                val flagValue = popup ?: return Unit
                while (true) {
                    val state = streamFlow.value
                    // The loop retries until the chosen popup is written into an unchanged state
                    // snapshot.
                    if (streamFlow.compareAndSet(state, InteractiveLoaderState.copy(state as InteractiveLoaderState, null, null, null, flagValue, null, 55))) {
                        break
                    }
                }
                val dispatcher = suspendFlag.analytics.dispatcher
                val params = MapUtils.mapOf("popup_name" to flagValue.name, "popup_order" to flagValue.order.toString())
                val eventParams = AnalyticsParams.prepend("category", "funnels", params)
                // Every provider gets the same event. An exception from one provider is caught, so
                // the remaining providers are still called.
                for (provider in dispatcher.providers as List<AnalyticsProvider>) {
                    try {
                        provider.logEvent("interactive_loader_popup_viewed", eventParams)
                    } catch (e: Exception) {
                        provider.name
                        Logger.log(arrayOf<Any?>())
                    }
                }
                return Unit
            }
            2 -> {
                val suspendFlag = target as ValueCollector
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = this.label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoreUtils.throwOnFailure(result)
                } else {
                    CoreUtils.throwOnFailure(result)
                    // The collector stays in a local, so clearing the field drops the instance's
                    // own reference to it before the suspending emit.
                    target = null
                    this.label = 1
                    // `data` is emitted as the only value, and label 1 makes a resumed call only
                    // check for failure.
                    if (suspendFlag.emit(data, this) == suspended) return suspended
                }
                return Unit
            }
            3 -> {
                val suspendFlag = target as TextSelectionHelper
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = this.label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoreUtils.throwOnFailure(result)
                } else {
                    CoreUtils.throwOnFailure(result)
                    var selectedText: StyledText? = null
                    // Text is copied only when the selection is non-empty and the transformation
                    // is not a MaskedTransformation. Otherwise `selectedText` stays null and the
                    // job returns.
                    if (!RangeUtils.isCollapsed(suspendFlag.currentValue().selection) && suspendFlag.transformation !is MaskedTransformation) {
                        selectedText = TextValues.selectedText(suspendFlag.currentValue())
                        if (data) {
                            // Collapse the selection to its end before copying.
                            val end = RangeUtils.max(suspendFlag.currentValue().selection)
                            val newValue = TextSelectionHelper.createValue(suspendFlag.currentValue().text, Ranges.of(end, end))
                            // The new value is reported through `onValueChange` before the copy
                            // happens, and `data` decides whether this cut-like collapse occurs at
                            // all.
                            suspendFlag.onValueChange.invoke(newValue)
                            suspendFlag.setHandleMode(HandleMode.None)
                        }
                    }
                    if (selectedText == null) return Unit
                    val clipboard = suspendFlag.clipboard
                    // With no clipboard, the selected text is discarded and the job completes
                    // without suspending.
                    if (clipboard != null) {
                        val entry = ClipEntries.from(selectedText)
                        this.label = 1
                        if ((clipboard as PlatformClipboard).setEntry(entry) == suspended) return suspended
                    }
                }
                return Unit
            }
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = this.label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoreUtils.throwOnFailure(result)
                } else {
                    CoreUtils.throwOnFailure(result)
                    // `data` is written once through the repository's flag writer. Label 1 marks
                    // the only resume point.
                    val writer = (target as FeatureRepository).flagWriter
                    this.label = 1
                    if (writer.write(data, this) == suspended) return suspended
                }
                return Unit
            }
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = this.label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoreUtils.throwOnFailure(result)
                } else {
                    CoreUtils.throwOnFailure(result)
                    // `data` is handed to the config task's writer in a single suspending update.
                    val writer = (target as ConfigTask).writer
                    this.label = 1
                    if (writer.update(data, this) == suspended) return suspended
                }
                return Unit
            }
            6 -> {
                val suspendFlag = target as SettingsViewModel
                val streamFlow = suspendFlag.state
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = this.label
                val processed: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            if (currentLabel == 3) {
                                CoreUtils.throwOnFailure(result)
                                return Unit
                            }
                            Failures.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        CoreUtils.throwOnFailure(result)
                        return Unit
                    }
                    CoreUtils.throwOnFailure(result)
                    processed = result
                } else {
                    CoreUtils.throwOnFailure(result)
                    // When `data` is false, the state is reset with the items argument left null,
                    // and processing is skipped.
                    if (!data) {
                        val newState = SettingsState.copy(
                            streamFlow.value as SettingsState, false, false, null, null, null, 0, null, false,
                            false, false, 0L, false, null, false, 0, 32511
                        )
                        this.label = 3
                        if (suspendFlag.updateState(newState) == suspended) return suspended
                        return Unit
                    }
                    val processor = suspendFlag.itemsProcessor
                    val items = (streamFlow.value as SettingsState).items
                    this.label = 1
                    // The current items go through the processor, and a suspended result resumes
                    // at label 1 with the list as `result`.
                    processed = processor.process(items, this)
                    if (processed == suspended) return suspended
                }
                val list = processed as List<*>
                // The state is read again after processing, so any fields changed while the
                // processor was suspended are kept in the copy. Only the fixed arguments and the
                // new list replace values.
                val newState = SettingsState.copy(
                    streamFlow.value as SettingsState, false, false, list, null, null, 0, null, false, false, false,
                    0L, false, null, false, 0, 32507
                )
                this.label = 2
                if (suspendFlag.updateState(newState) == suspended) return suspended
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = this.label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoreUtils.throwOnFailure(result)
                } else {
                    CoreUtils.throwOnFailure(result)
                    val store = (target as UiState).store
                    this.label = 1
                    // The store's flag is set from `data` in a single suspending call, and
                    // resuming at label 1 only rethrows a failure.
                    if (store.setFlag(data, this) == suspended) return suspended
                }
                return Unit
            }
        }
    }
}
