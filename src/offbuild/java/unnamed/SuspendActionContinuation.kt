/*
 * Bundles several suspendable operations into one object. The kind code picks the operation that
 * run performs, and receiver and argument carry its inputs, which are cast to the expected types
 * when dispatched. The public constructors fix the kind: one for buffered writes, which keeps the
 * byte count in label, one for settings downloads, and a general one that takes any kind. Most
 * operations update a view model's state, send events and then call a repository; the rest cache
 * files, wait, animate colors or copy bytes.
 */
package unnamed

import java.io.BufferedOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.util.UUID

/**
 * Only the write kind reads label; every other constructor sets it to zero.
 */
class SuspendActionContinuation private constructor(
    val kind: Int,
    // For KIND_WRITE this holds the number of bytes to copy from the buffer.
    var label: Int,
    var receiver: Any?,
    val argument: Any?,
) {
    constructor(size: Int, buffer: ByteBuffer, sink: StreamSink) : this(KIND_WRITE, size, buffer, sink)

    constructor(source: SettingsSource) : this(KIND_DOWNLOAD, 0, null, source)

    /**
     * Any kind code can be built here, including codes with no constant in the companion, which
     * run as a search.
     */
    constructor(receiver: Any?, argument: Any?, kind: Int) : this(kind, 0, receiver, argument)

    suspend fun run(scope: Any?): Any? {
        // A code outside 0 to 8 falls to search; a receiver or argument of the wrong type fails
        // with ClassCastException.
        return when (kind) {
            KIND_SET_SELECTION -> runSetChecked(receiver as ItemsViewModel, (argument as CheckAction).id, checked = true)
            KIND_ALERT_DISMISS -> runSetChecked(receiver as ItemsViewModel, (argument as UncheckAction).id, checked = false)
            KIND_PURCHASE -> runPurchase(receiver as ItemsViewModel, argument as Destination)
            KIND_REQUEST -> runRequest(receiver as ItemsViewModel, argument as String)
            // The download kind reads its collector from scope, because its constructor leaves
            // receiver null.
            KIND_DOWNLOAD -> runDownload(scope as ValueCollector, argument as SettingsSource)
            KIND_DELAYED -> runDelayed(receiver as AutoHideState, argument as (DismissSignal) -> Unit)
            KIND_VOICE -> runVoice(receiver as String, argument as VoiceRepository)
            KIND_WRITE -> runWrite(label, receiver as ByteBuffer, argument as StreamSink)
            KIND_ANIMATE -> runAnimate(receiver as StatusItem, argument as ColorAnimator)
            else -> runSearch(receiver as SearchViewModel, argument as String)
        }
    }

    /**
     * Steps run as feedback, local mark, recording the id in handledIds, then the message event,
     * then the repository call; a repository failure is only reported and nothing local is undone.
     */
    private suspend fun runSetChecked(viewModel: ItemsViewModel, id: String, checked: Boolean): Any {
        val state = viewModel.uiState
        viewModel.feedback.perform(FeedbackType.CLICK)
        viewModel.applyMark(id, checked)
        viewModel.setState((state.value as ItemsUiState).copy(handledIds = (state.value as ItemsUiState).handledIds.h(id)))
        viewModel.events.send(MessageEvent(if (checked) 2131953392 else 2131953391))
        if (viewModel.repository.sendMark(id, checked).exceptionOrNull() != null) {
            ErrorLog.logger.report()
        }
        return Unit
    }

    private suspend fun runPurchase(viewModel: ItemsViewModel, destination: Destination): Any {
        // isOpening is set before the navigation event is sent.
        viewModel.setState((viewModel.uiState.value as ItemsUiState).copy(isOpening = true))
        viewModel.events.send(NavigateEvent(DestinationRequest(destination)))
        return Unit
    }

    private suspend fun runRequest(viewModel: ItemsViewModel, str: String): Any {
        val commands = viewModel.commands
        // The command without text is posted before the text command is dispatched, so the queue
        // receives them in that order.
        commands.post(Command(null, 3))
        CommandQueue.dispatch(commands, Command(str, 1))
        return Unit
    }

    private suspend fun runDownload(collector: ValueCollector, source: SettingsSource): Any {
        val loaded = AsyncUtils.runIn(BackgroundContexts.background, LoaderBlock(source.loader, null, 17))
        // mode is 3 when the background load resolves to EmptyMarker and 5 otherwise, and it is
        // fixed into the transform.
        val mode = if (AsyncUtils.resolve((loaded as LoadResult).value) is EmptyMarker) 3 else 5
        val settingsFlow = FlowUtils.dedupe(MappedFlow(source.settingsStore.observe(), 6))
        val store = source.storeProvider.instance as PreferencesStore
        val data = store.dataStoreOf(store.context).data
        val preferencesFlow = FlowUtils.dedupe(MappedFlow(data, 4))
        val transform = SettingsTransform(source, mode, null)
        // A collector that has already failed rethrows its error instead of collecting.
        if (collector is FailingCollector) {
            throw collector.error
        }
        // Both flows are deduplicated first, so the transform runs only when one of their mapped
        // values changes.
        FlowCombiner.combineInto(collector, ArrayFactories.empty, TransformWrapper(transform, null), arrayOf(settingsFlow, preferencesFlow))
        return Unit
    }

    private suspend fun runDelayed(state: AutoHideState, action: (DismissSignal) -> Unit): Any {
        // When disabled, this returns at once and the action is never called.
        if (state.enabled) {
            Delays.sleep(3000L)
            action(DismissSignal)
        }
        return Unit
    }

    private suspend fun runVoice(text: String, voices: VoiceRepository): Any? {
        // A name-based UUID is deterministic, so the same text always maps to the same cache file
        // name.
        val encode = UUID.nameUUIDFromBytes(text.toByteArray(Charsets.UTF_8)).toString() + ".mp3"
        val path = File(voices.context.cacheDir, "voice")
        path.mkdirs()
        val file = File(path, encode)
        // A cached file is returned without downloading; otherwise the download receives the same
        // name.
        if (file.exists()) return file
        return voices.download(text, encode)
    }

    private fun runWrite(size: Int, buffer: ByteBuffer, sink: StreamSink): Any {
        val byteArray = ByteArray(size)
        // get copies exactly size bytes and advances the position; it throws if fewer remain.
        buffer.get(byteArray)
        (sink.stream as BufferedOutputStream).write(byteArray)
        return Unit
    }

    private suspend fun runAnimate(item: StatusItem, animator: ColorAnimator): Any {
        val image = ColorValue(
            when (item.status) {
                2 -> Palette.status2
                3 -> Palette.status3
                4 -> Palette.status4
                5 -> Palette.status5
                else -> Palette.neutral
            },
        )
        val spec = AnimationSpecs.timed(500)
        animator.animateTo(image, spec)
        return Unit
    }

    private suspend fun runSearch(viewModel: SearchViewModel, str: String): Any? {
        val state = viewModel.uiState
        // Waits 500 ms, then always asks for page 1, with a null user id when there is no session.
        Delays.sleep(500L)
        val userId = (viewModel.sessionSource.current() as Session?)?.user?.id
        val result = viewModel.searchSource.search(1, str, userId)
        result.onSuccess { found ->
            val page = found as SearchPage
            val mapped = SearchPage(
                page.pageIndex,
                page.pageSize,
                page.totalCount,
                page.pageCount,
                page.items.map { SearchMapper.toModel(it) },
            )
            // The compare-and-set loop retries with fresh state, so a concurrent update is not
            // overwritten; isEmpty follows the mapped list.
            do {
                val value = state.value as SearchUiState
                val list = mapped.items
            } while (!state.compareAndSet(value, value.copy(page = mapped, items = list, isLoading = false, isEmpty = list.isEmpty())))
        }
        result.onFailure {
            // On failure only status changes; the earlier page and items stay.
            do {
                val value = state.value
            } while (!state.compareAndSet(value, (value as SearchUiState).copy(status = SearchFailed)))
        }
        return Unit
    }

    companion object {
        /**
         * Search has no constant and runs for any other code.
         */
        const val KIND_SET_SELECTION = 0
        const val KIND_ALERT_DISMISS = 1
        const val KIND_PURCHASE = 2
        const val KIND_REQUEST = 3
        const val KIND_DOWNLOAD = 4
        const val KIND_DELAYED = 5
        const val KIND_VOICE = 6
        const val KIND_WRITE = 7
        const val KIND_ANIMATE = 8
    }
}
