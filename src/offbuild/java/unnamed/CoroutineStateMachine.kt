/*
 * Holds many unrelated coroutine bodies in one two-argument suspend lambda, where `kind` chooses
 * the body and `label` records where that body suspended. `invoke` calls `create` to copy the
 * captured values into a fresh instance with `label` at 0, then starts that copy's `invokeSuspend`
 * with `Unit`. Each body follows the same pattern. It sets `label` to the next state, calls a
 * suspending function, and returns `COROUTINE_SUSPENDED` if that call suspended. A later
 * `invokeSuspend` receives the awaited result as `input`, and `throwOnFailure` rethrows it if it
 * is a failure. `primary`, `secondary` and `extra` hold the captured values. `primary` and
 * `secondary` also carry locals across suspension points, because locals do not survive a return.
 * A `label` that no branch expects leads to the "resume before invoke" illegal-state path.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import android.content.ClipData
import android.content.Context
import android.media.AudioRecord
import android.os.Build
import android.webkit.WebView

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.CoroutineContext

/**
 * A suspend lambda shared by several call sites; [kind] selects which body runs.
 */
class CoroutineStateMachine : SuspendLambdaBase, (Any?, Any?) -> Any? {
    // Resume point of the state machine.
    @JvmField
    var label: Int = 0

    /**
     * Chooses the body that `create` and `invokeSuspend` run, and never changes after
     * construction. Values 0 to 26 each have their own branch, and any other value runs the
     * worker-start body, which `create` rebuilds as 27.
     */
    @JvmField
    val kind: Int

    /**
     * Set by every constructor and never reassigned, so it is the one captured value that every
     * body can read without it having been saved first.
     */
    @JvmField
    val extra: Any?

    @JvmField
    var primary: Any? = null

    /**
     * For kinds 1, 4, 5, 6, 7, 13, 15, 17 and 21 this starts as the lambda's first argument,
     * because `create` writes it. Several bodies reuse it to keep a local across a suspension: the
     * connection in kind 4, the failure in kind 18, the `AtomicReference` in kind 21, the iterator
     * in kind 22 and the profile in kind 24.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Leaves `primary` and `secondary` null, which is why only kinds 9 and 22 use this form: they
     * read only `extra` at the start and fill the other fields themselves as saved locals.
     */
    constructor(kind: Int, completion: Continuation<Any?>?, extra: Any?) : super(2, completion) {
        this.kind = kind
        this.extra = extra
    }

    /**
     * `secondary` stays null here. `create` then either assigns the lambda argument to it or, for
     * kinds 18 and 24, leaves it free for a value saved later.
     */
    constructor(
        primary: Any?,
        extra: Any?,
        completion: Continuation<Any?>?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        this.primary = primary
        this.extra = extra
    }

    /**
     * Copies all three captured values, so a new run starts with the same `secondary` as the
     * instance it was made from.
     */
    constructor(
        secondary: Any?,
        primary: Any?,
        extra: Any?,
        completion: Continuation<Any?>?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
        this.extra = extra
    }

    /**
     * Body for kind 24, with three labels. Label 0 sends the profile update, label 1 receives the
     * service result, and label 2 follows the local database write. On success the result is the
     * mapped model; on any error it is an `OutcomeFailure`. Either way the value is wrapped in
     * `Outcome`, and errors are remapped by the block at the end.
     */
    private fun runWithErrorMapping(input: Any?): Any? {
        val repository = primary as FeatureRepository
        val suspended = COROUTINE_SUSPENDED
        var outcome: Any?
        if (label == 2) {
            val profile = secondary as ProfileDto
            outcome = try {
                ResultChecks.throwOnFailure(input)
                ProfileMapping.toModel(profile)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that a cancelled coroutine ends instead of being
                // reported as an ordinary failed outcome.
                throw e
            } catch (e: Throwable) {
                OutcomeFailure(e)
            }
        } else {
            val response: Any?
            if (label != 0) {
                if (label != 1) {
                    // A `label` other than 0, 1 or 2 means this instance was resumed without being
                    // started through `invoke`.
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(input)
                // The service resumes with an `Outcome` wrapper, whose value is either the profile
                // DTO or an `OutcomeFailure`; the code below handles both.
                response = (input as Outcome).value
            } else {
                ResultChecks.throwOnFailure(input)
                val service = repository.accountService
                val request = extra as UpdateKeeperRequest
                // Copies the display name, avatar URL and token from the keeper request into the
                // service's own request type.
                val update = UpdateProfileRequest(request.displayName, request.avatarUrl, request.token)
                // The label is set before the call, so if `updateProfile` suspends, the next
                // resume takes the label 1 branch with the response as `input`.
                label = 1
                response = service.updateProfile(update, this)
                if (response === suspended) return suspended
            }
            // A service failure skips the DAO write entirely. If the failure carries no exception,
            // an `IllegalStateException` is substituted, so the error block below always has a
            // `Throwable` to work with.
            if (response is OutcomeFailure) {
                val error = Outcome.exceptionOrNull(response)
                outcome = OutcomeFailure(error ?: IllegalStateException("exception is null"))
            } else {
                outcome = try {
                    ResultChecks.throwOnFailure(response)
                    val profile = response as ProfileDto
                    val entity = ProfileMapping.toEntity(profile)
                    val dao = repository.profileDao
                    // The DTO is saved in `secondary` because the label 2 branch needs it to build
                    // the model after the write resumes.
                    secondary = profile
                    label = 2
                    // Runs the DAO insert on the DAO's own dispatcher. Its return value is only
                    // tested for suspension; the model returned comes from the DTO, not from the
                    // write.
                    val stored = DispatchSupport.runOn(dao.dispatcher, DaoTask(dao, entity, null, 10), this)
                    if (stored === suspended) return suspended
                    ProfileMapping.toModel(profile)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    OutcomeFailure(e)
                }
            }
        }
        // Maps errors before returning. For example, an `ApiStatusException` whose code is 422
        // becomes a `ValidationException` with the blacklist message. Any other error is thrown
        // and immediately caught, so it comes back as an `OutcomeFailure` around the same
        // exception.
        val error = Outcome.exceptionOrNull(outcome)
        if (error != null) {
            try {
                if (error is ApiStatusException) {
                    val code = error.code
                    if (code != null && code == 422) {
                        throw ValidationException("The username is blacklisted")
                    }
                }
                throw error
            } catch (e: Throwable) {
                outcome = OutcomeFailure(e)
            }
        }
        // Success and failure both return inside `Outcome`, so this path never throws a mapped
        // error to the caller; only cancellation escapes.
        return Outcome(outcome)
    }

    /**
     * Makes the instance that actually runs, so one captured lambda can be invoked many times and
     * each run gets its own `label`. For kinds 1, 4, 5, 6, 7, 13, 15, 17 and 21, the lambda's
     * first argument replaces `secondary`, and that is what those bodies read as their scope,
     * connection, responder or handler scope. The other kinds copy the fields of this instance and
     * ignore `value`.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (kind) {
            0 -> return CoroutineStateMachine(secondary, primary, extra, completion, 0)
            // The body of kind 1 reads `secondary` as the coroutine scope in which it starts the
            // sync task.
            1 -> {
                val machine = CoroutineStateMachine(primary, extra, completion, 1)
                machine.secondary = value
                return machine
            }
            2 -> return CoroutineStateMachine(secondary, primary, extra, completion, 2)
            3 -> return CoroutineStateMachine(secondary, primary, extra, completion, 3)
            // The body of kind 4 reads `secondary` as the database connection to clear.
            4 -> {
                val machine = CoroutineStateMachine(primary, extra, completion, 4)
                machine.secondary = value
                return machine
            }
            5 -> {
                val machine = CoroutineStateMachine(primary, extra, completion, 5)
                machine.secondary = value
                return machine
            }
            6 -> {
                val machine = CoroutineStateMachine(primary, extra, completion, 6)
                machine.secondary = value
                return machine
            }
            7 -> {
                val machine = CoroutineStateMachine(primary, extra, completion, 7)
                machine.secondary = value
                return machine
            }
            8 -> return CoroutineStateMachine(secondary, primary, extra, completion, 8)
            // Kind 9 starts with only the view model in `extra`; it writes `primary` and
            // `secondary` itself before its second suspension.
            9 -> return CoroutineStateMachine(9, completion, extra)
            10 -> return CoroutineStateMachine(secondary, primary, extra, completion, 10)
            11 -> return CoroutineStateMachine(secondary, primary, extra, completion, 11)
            12 -> return CoroutineStateMachine(secondary, primary, extra, completion, 12)
            13 -> {
                val machine = CoroutineStateMachine(primary, extra, completion, 13)
                machine.secondary = value
                return machine
            }
            14 -> return CoroutineStateMachine(secondary, primary, extra, completion, 14)
            15 -> {
                val machine = CoroutineStateMachine(primary, extra, completion, 15)
                machine.secondary = value
                return machine
            }
            16 -> return CoroutineStateMachine(secondary, primary, extra, completion, 16)
            17 -> {
                val machine = CoroutineStateMachine(primary, extra, completion, 17)
                machine.secondary = value
                return machine
            }
            // Kind 18 needs `secondary` free, because it stores a caught failure there before
            // running `afterRun`.
            18 -> return CoroutineStateMachine(primary, extra, completion, 18)
            19 -> return CoroutineStateMachine(secondary, primary, extra, completion, 19)
            20 -> return CoroutineStateMachine(secondary, primary, extra, completion, 20)
            21 -> {
                val machine = CoroutineStateMachine(primary, extra, completion, 21)
                machine.secondary = value
                return machine
            }
            22 -> return CoroutineStateMachine(22, completion, extra)
            23 -> return CoroutineStateMachine(secondary, primary, extra, completion, 23)
            // Kind 24 needs `secondary` free, because it keeps the profile DTO there during the
            // DAO write.
            24 -> return CoroutineStateMachine(primary, extra, completion, 24)
            25 -> return CoroutineStateMachine(secondary, primary, extra, completion, 25)
            // Every kind not listed, including 27, maps to 27, and that value reaches the `else`
            // branch of `invokeSuspend`.
            26 -> return CoroutineStateMachine(secondary, primary, extra, completion, 26)
            else -> return CoroutineStateMachine(secondary, primary, extra, completion, 27)
        }
    }

    /**
     * Entry point of the lambda. `p2` must be the caller's continuation. Each call builds a fresh
     * machine through `create` and runs its first step with `Unit`.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // The bodies of kinds 11 and 22 loop for as long as they run and return only
            // `COROUTINE_SUSPENDED` or null. The first step's result is therefore dropped and the
            // suspended marker is always returned.
            11, 22 -> {
                (create(p1, p2 as Continuation<Any?>) as CoroutineStateMachine).invokeSuspend(Unit)
                return COROUTINE_SUSPENDED
            }
            // `p1` must be a `Number`, or the cast throws `ClassCastException`. The converted
            // index is what gets passed to `create` as the lambda argument.
            25 -> {
                val index = (p1 as Number).toInt()
                val completion = p2 as Continuation<Any?>
                return (create(index, completion) as CoroutineStateMachine).invokeSuspend(Unit)
            }
            else -> return (create(p1, p2 as Continuation<Any?>) as CoroutineStateMachine).invokeSuspend(Unit)
        }
    }

    /**
     * Dispatches on `kind`. Every branch starts from the `label` left by the previous step, and
     * every branch rejects labels it never sets with the illegal-state call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(input: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            // Kind 0 loads the book text on the IO dispatcher, then hands it to the page in
            // `secondary`'s `WebView`. When that `WebView` is null, the text is loaded but nothing
            // is evaluated.
            0 -> {
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(input)
                    loaded = input
                } else {
                    ResultChecks.throwOnFailure(input)
                    val dispatcher = IoDispatcher.DEFAULT
                    val task = BookLoadTask(primary as BookReaderController, extra as BookDescriptor, null, 15)
                    label = 1
                    // `withContext` runs the load task away from the caller's thread. If it
                    // suspends, the loaded text arrives later as `input` in the label 1 branch.
                    loaded = CoroutineBuilders.withContext(dispatcher, task, this)
                    if (loaded === suspended) return suspended
                }
                // The loaded value may be null, and it is passed to the script call as it is.
                val bookData = loaded as String?
                val webView = secondary as WebView?
                webView?.evaluateJavascript(TextConcat.join("getBookFromNative(", bookData, ");"), JsResultCallback(1))
                // The script result goes to the callback object; this body does not wait for it.
                return Unit
            }

            // Kind 1 starts the sync task as an async job in the given scope, using the context
            // that the coordinator's environment provides, and then awaits that job.
            1 -> {
                val request = extra as SyncRequest
                val coordinator = primary as SyncCoordinator
                val scope = secondary as CoroutineScopeHandle?
                val result: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(input)
                        result = input
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(input)
                    val deferred = CoroutineBuilders.asyncDefault(
                        scope,
                        coordinator.environment.contextProvider.value as CoroutineContext,
                        SyncTask(coordinator, request, null, 1),
                        2
                    )
                    // `secondary` is cleared before suspending, so the waiting machine no longer
                    // holds the scope.
                    secondary = null
                    label = 1
                    // The await result is returned unchanged. If it is `COROUTINE_SUSPENDED`, the
                    // job's value is delivered later through the label 1 branch.
                    result = deferred.await(this)
                }
                return result
            }

            // Kind 2 emits a new form state in which only the text changes.
            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(input)
                } else {
                    ResultChecks.throwOnFailure(input)
                    val emitter = secondary as StateEmitter
                    val text = primary as String
                    val state = extra as FormState
                    // The mode, layout, style and visibility are copied from the current state,
                    // and the text from `primary` takes the last position.
                    val copy = FormState(state.mode, state.layout, state.style, state.visible, text)
                    label = 1
                    if (emitter.flow.emit(copy, this) === suspended) return suspended
                }
                return Unit
            }

            // Kind 3 saves the two strings through the credentials store of the view model in
            // `secondary`, in the order `primary` then `extra`.
            3 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(input)
                } else {
                    ResultChecks.throwOnFailure(input)
                    val store = (secondary as CredentialsViewModel).credentialsStore
                    val first = primary as String
                    val second = extra as String
                    label = 1
                    if (store.save(first, second, this) === suspended) return suspended
                }
                return Unit
            }

            // Kind 4 clears tables, then compacts the database. The steps are: check for a
            // transaction; if there is none, sync the observer registry; clear the tables in an
            // immediate transaction; check again; if still outside a transaction, run a full WAL
            // checkpoint and `VACUUM`; finally refresh observers. If the second check finds a
            // transaction, the body returns before the checkpoint, the `VACUUM` and the refresh.
            4 -> {
                val database = primary as LocalDatabase
                val connection: DbConnection
                var inTransaction: Any? = null
                // Step of the clean-up sequence to continue from.
                val resumeAt: Int
                // Each label maps to the step it resumes after, and the `if` chain below runs
                // every step from `resumeAt` on. For example, resuming at label 3, after the
                // transaction, skips the sync and the clear and goes straight to the second
                // transaction check.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(input)
                        connection = secondary as DbConnection
                        secondary = connection
                        label = 1
                        inTransaction = connection.inTransaction(this)
                        if (inTransaction === suspended) return suspended
                        resumeAt = 1
                    }
                    1 -> {
                        connection = secondary as DbConnection
                        ResultChecks.throwOnFailure(input)
                        inTransaction = input
                        resumeAt = 1
                    }
                    2 -> {
                        connection = secondary as DbConnection
                        ResultChecks.throwOnFailure(input)
                        resumeAt = 2
                    }
                    3 -> {
                        connection = secondary as DbConnection
                        ResultChecks.throwOnFailure(input)
                        resumeAt = 3
                    }
                    4 -> {
                        connection = secondary as DbConnection
                        ResultChecks.throwOnFailure(input)
                        inTransaction = input
                        resumeAt = 4
                    }
                    5 -> {
                        connection = secondary as DbConnection
                        ResultChecks.throwOnFailure(input)
                        resumeAt = 5
                    }
                    // Label 6 means `VACUUM` has finished, so only the observer refresh is left.
                    6 -> {
                        ResultChecks.throwOnFailure(input)
                        val registry = database.observerRegistry()
                        registry.notifier.refresh(registry.tables, registry.callback)
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The first check's result only decides whether the registry is synced before
                // clearing.
                if (resumeAt <= 1) {
                    if (!(inTransaction as Boolean)) {
                        val registry = database.observerRegistry()
                        // The connection is written back to `secondary` before each suspension
                        // because `connection` is a local and is gone after the return.
                        secondary = connection
                        label = 2
                        if (registry.sync(this) === suspended) return suspended
                    }
                }
                if (resumeAt <= 2) {
                    val mode = TransactionMode.IMMEDIATE
                    // The string array in `extra` goes to the clearing task, which runs inside a
                    // transaction opened in immediate mode.
                    val clearTables = ClearTablesTask(extra as Array<String>, null)
                    secondary = connection
                    label = 3
                    if (connection.withTransaction(mode, clearTables, this) === suspended) return suspended
                }
                // The transaction state is read again after clearing, because the caller may have
                // been inside an outer transaction all along.
                if (resumeAt <= 3) {
                    secondary = connection
                    label = 4
                    inTransaction = connection.inTransaction(this)
                    if (inTransaction === suspended) return suspended
                }
                if (resumeAt <= 4) {
                    // SQLite does not allow `VACUUM` inside a transaction, so when one is open the
                    // body stops here.
                    if (inTransaction as Boolean) {
                        return Unit
                    }
                    secondary = connection
                    label = 5
                    // The full checkpoint moves the write-ahead log contents into the main
                    // database file before `VACUUM` rebuilds it.
                    if (SqlStatements.execute(connection, "PRAGMA wal_checkpoint(FULL)", this) === suspended) {
                        return suspended
                    }
                }
                // The label 6 branch never reads the connection, so `secondary` is released before
                // the last suspension.
                secondary = null
                label = 6
                if (SqlStatements.execute(connection, "VACUUM", this) === suspended) return suspended
                // Observers of the registry's tables are told to refresh once the tables have been
                // cleared and compacted.
                val registry = database.observerRegistry()
                registry.notifier.refresh(registry.tables, registry.callback)
                return Unit
            }

            // Kind 5 passes the handler an action that captures the responder and the session, and
            // waits for the handler to finish.
            5 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(input)
                } else {
                    ResultChecks.throwOnFailure(input)
                    val responder = secondary as SessionResponder
                    val handler = primary as SessionHandler
                    val session = extra as SessionContext
                    val action = CapturedAction(1, responder, session)
                    label = 1
                    if (handler.invoke(action, this) === suspended) return suspended
                }
                return Unit
            }

            // Kind 6 stores the handler scope on the session before running the block, so the
            // block sees that scope through the session while it runs.
            6 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(input)
                } else {
                    ResultChecks.throwOnFailure(input)
                    val scope = secondary as HandlerScope
                    val session = primary as SessionContext
                    session.handlerScope = scope
                    // `extra` must be a two-argument function. It receives the session's responder
                    // and this continuation.
                    val block = extra as (Any?, Any?) -> Any?
                    val responder = session.responder
                    label = 1
                    if (block.invoke(responder, this) === suspended) return suspended
                }
                return Unit
            }

            // Kind 7 turns reads of the observed state into a snapshot flow and collects it into a
            // collector bound to the animated value and the scope. It resumes only when that
            // collection ends.
            7 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(input)
                } else {
                    ResultChecks.throwOnFailure(input)
                    val scope = secondary as CoroutineScopeHandle
                    val state = primary as ObservedState
                    val flow = SnapshotFlows.snapshotOf(StateReader(state, 3))
                    val collector = ValueCollector(22, extra as AnimatedValue, scope)
                    label = 1
                    if (flow.collect(collector, this) === suspended) return suspended
                }
                return Unit
            }

            // Kind 8 puts the text in `primary` on the clipboard under the label "Debug", then
            // reports a `CopiedEvent` to the callback in `extra`.
            8 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(input)
                } else {
                    ResultChecks.throwOnFailure(input)
                    val clipboard = secondary as ClipboardAccess
                    val data = ClipData.newPlainText("Debug", primary as String)
                    label = 1
                    (clipboard as AndroidClipboardAccess).host.clipboardManager().setPrimaryClip(data)
                }
                (extra as (Any?) -> Any?).invoke(CopiedEvent())
                return Unit
            }

            // Kind 9 reads the selected item, loads every item, takes their keys through the key
            // filter, sorts them with a comparator built from the selection, and publishes both to
            // the UI state.
            9 -> {
                val viewModel = extra as SettingsViewModel
                val filter: KeyFilter
                val items: Any?
                val selected: SelectableItem
                // Label 2 follows `repository.all`. The filter and the selected item come back
                // from `primary` and `secondary`, where they were saved before that call.
                if (label == 2) {
                    filter = primary as KeyFilter
                    selected = secondary as SelectableItem
                    ResultChecks.throwOnFailure(input)
                    items = input
                } else {
                    val current: Any?
                    if (label != 0) {
                        if (label != 1) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(input)
                        current = input
                    } else {
                        ResultChecks.throwOnFailure(input)
                        val source = viewModel.selectionSource
                        label = 1
                        current = source.current(this)
                        if (current === suspended) return suspended
                    }
                    selected = current as SelectableItem
                    filter = viewModel.keyFilter
                    val repository = viewModel.itemRepository
                    // Both values are saved before the second suspension because they are needed
                    // afterwards, when the keys are sorted.
                    secondary = selected
                    primary = filter
                    label = 2
                    items = repository.all(this)
                    if (items === suspended) return suspended
                }
                // Every loaded item must be a `SelectableItem`; only its key goes forward.
                val keys = (items as Iterable<*>).map { (it as SelectableItem).key }
                // Filtering happens before sorting, so only the keys the filter keeps are ordered
                // relative to the selected item.
                val sorted = KeyFilter.apply(keys, filter).sortedWith(SelectionComparator(selected, 1))
                val state = viewModel.uiState
                // Compare-and-set loop. It rebuilds the state from the latest value and retries
                // whenever another writer changed it in between, so concurrent updates are not
                // overwritten.
                do {
                    val previous = state.value
                    val current = previous as SettingsUiState
                } while (!state.compareAndSet(
                        previous,
                        SettingsUiState.copyDefault(
                            current, null, null, null, null, selected, sorted, null, null,
                            false, false, false, false, false, 8143
                        )
                    )
                )
                // The new state carries the selected item and the sorted key list; the other
                // values are passed as given.
                return Unit
            }

            // Kind 10 runs the export action made by the factory in `secondary`. A ready result
            // sends its payload as an event; any other successful result shows the default message
            // through the host. A failure sends either a cancelled event or an error event.
            10 -> {
                val sink: EventSink = primary as SettingsViewModel
                val result: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(input)
                    // The action resumes with an `Outcome` wrapper, which is unwrapped to the
                    // success value or the `OutcomeFailure`.
                    result = (input as Outcome).value
                } else {
                    ResultChecks.throwOnFailure(input)
                    val action = (secondary as ActionFactory).invoke() as ExportAction
                    label = 1
                    result = action.run(this)
                    if (result === suspended) return suspended
                }
                val host = extra as MessageHost
                // Exactly one of this block and the error block below runs, because a result is
                // either a success value or an `OutcomeFailure`.
                if (result !is OutcomeFailure) {
                    val exportResult = result as ExportResult
                    if (exportResult is ExportResultReady) {
                        sink.send(ShowPayloadEvent(exportResult.payload))
                    } else {
                        MessageHost.showDefault(host, TextResource(2131951923, null), null, 6)
                    }
                }
                val error = Outcome.exceptionOrNull(result)
                if (error != null) {
                    if (error !is UserCancelledException) {
                        // An error without a message is sent as an empty string.
                        sink.send(ShowErrorEvent(error.message ?: ""))
                    } else {
                        // `UserCancelledException` is reported as a cancellation, not as an error
                        // message.
                        sink.send(CancelledEvent.INSTANCE)
                    }
                }
                return Unit
            }

            // Kind 11 scrolls a carousel automatically without end. It waits the configured
            // interval, moves to the next page, and repeats. The body never returns a value; it
            // leaves only by suspending.
            11 -> {
                val config = secondary as AutoScrollConfig
                var scrollNext: Boolean
                if (label != 0) {
                    // Label 1 follows the delay, so the next action is a scroll. Label 2 follows a
                    // scroll, so the next action is another wait.
                    if (label == 1) {
                        ResultChecks.throwOnFailure(input)
                        scrollNext = true
                    } else {
                        if (label != 2) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(input)
                        scrollNext = false
                    }
                } else {
                    ResultChecks.throwOnFailure(input)
                    scrollNext = false
                }
                // Alternates between waiting and moving to the next page until suspended.
                while (true) {
                    if (scrollNext) {
                        val carousel = primary as CarouselState
                        // The next page wraps around the list size in `extra`. For example, with
                        // page 4 of a five-item list, (4 + 1) % 5 is 0, so the carousel goes back
                        // to the first page.
                        val page = ((carousel.currentPage.value as Number).toInt() + 1) % (extra as List<*>).size
                        val animation = (config as AutoScrollSettings).animation
                        label = 2
                        // If the scroll finishes without suspending, the loop moves straight on to
                        // the next wait.
                        if (CarouselState.scrollToPageDefault(carousel, page, animation, this, 2) !== suspended) {
                            scrollNext = false
                            continue
                        }
                    } else {
                        val interval = (config as AutoScrollSettings).intervalMillis
                        label = 1
                        // A delay that completes at once makes the loop go straight to the next
                        // scroll.
                        if (Delays.delay(interval, this) !== suspended) {
                            scrollNext = true
                            continue
                        }
                    }
                    break
                }
                // Reached only through the `break` after a suspending call, so the marker is the
                // correct result here.
                return suspended
            }

            // Kind 12 detects gestures in the given scope, with start and end handlers bound to
            // the controller, and resumes once detection returns.
            12 -> {
                val controller = extra as GestureController
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(input)
                } else {
                    ResultChecks.throwOnFailure(input)
                    val scope = secondary as GestureScope
                    val onStart = GestureStartHandler(primary as GestureTarget, controller, null, 0)
                    val onEnd = GestureEndHandler(controller, 3)
                    label = 1
                    if (GestureDetectors.detectDefault(scope, null, onStart, onEnd, this, 3) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Kind 13 wraps the channel in `extra` in a producer that uses the scope's context,
            // and runs the block in `primary` with that producer.
            13 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(input)
                } else {
                    ResultChecks.throwOnFailure(input)
                    val scope = secondary as CoroutineScopeHandle
                    val block = primary as (Any?, Any?) -> Any?
                    val producer = ScopedProducer(extra as ProducerChannel, scope.scopeContext())
                    label = 1
                    if (block.invoke(producer, this) === suspended) return suspended
                }
                return Unit
            }

            // Kind 14 writes the payload to a target over the gateway's connection and waits for
            // the callback's reply. It returns an `Outcome` with the reply string or a failure,
            // and only cancellation escapes as an exception.
            14 -> {
                var failure: Throwable? = null
                var reply: Any? = null
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failed result from the write callback is kept as `failure` instead of
                    // being thrown.
                    try {
                        ResultChecks.throwOnFailure(input)
                        reply = input
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(input)
                    val gateway = secondary as DeviceGateway
                    val target = primary as String
                    val payload = extra as String
                    try {
                        label = 1
                        // The write runs on the connection's executor, and its callback resumes
                        // this continuation. `getOrThrow` gives the reply at once if the callback
                        // has already run, and `COROUTINE_SUSPENDED` otherwise.
                        val resume = SafeResume(Intercepts.intercepted(this))
                        val connection = gateway.connection
                        if (connection != null) {
                            // `encodeToByteArray` encodes the payload as UTF-8 bytes.
                            val bytes = payload.encodeToByteArray()
                            val callback = ResumeCallback(resume, 15)
                            connection.executor.submit(WriteTask(0, connection, target, bytes, callback))
                        } else {
                            // With no open connection this exception is caught just below, so it
                            // is returned as a failed outcome.
                            throw IllegalStateException("no open connection")
                        }
                        reply = resume.getOrThrow()
                        if (reply === suspended) return suspended
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                val value: Any? = if (failure == null) {
                    try {
                        // A reply that is not a string or null makes the cast throw, and the
                        // caught exception becomes an `OutcomeFailure`.
                        reply as String?
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        OutcomeFailure(e)
                    }
                } else {
                    OutcomeFailure(failure)
                }
                return Outcome(value)
            }

            // Kind 15 starts a recording. It prepares the recorder, checks the buffer size, the
            // initialization and the recording state, installs the listener, and emits a started
            // event. It then opens a new WAV file and launches one job that writes audio and one
            // that uses the recorder.
            15 -> {
                val recorder = primary as SpeechRecorder
                val scope = secondary as CoroutineScopeHandle
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(input)
                } else {
                    ResultChecks.throwOnFailure(input)
                    recorder.prepare()
                    // A minimum buffer size of -1 or -2 is treated as unsupported, and the message
                    // includes the value reported.
                    if (recorder.minBufferSize() == -1 || recorder.minBufferSize() == -2) {
                        Failures.illegalArgument(
                            TextFormat.withNumber(
                                recorder.minBufferSize(),
                                "sample rate 16000 is not supported: minBufferSize "
                            )
                        )
                        return null
                    }
                    val record = recorder.audioRecord
                    // Fails unless a recorder object exists and reports `STATE_INITIALIZED`. For
                    // example, a null recorder gives "Not initialized: audioRecord: false |
                    // isInitialized: false".
                    if (record == null || record.state != AudioRecord.STATE_INITIALIZED) {
                        val current = recorder.audioRecord
                        val message = "Not initialized: audioRecord: " + (current != null) +
                            " | isInitialized: " + (current != null && current.state == AudioRecord.STATE_INITIALIZED)
                        throw IllegalArgumentException(message)
                    }
                    val running = recorder.audioRecord
                    // Starting twice is refused while the existing `AudioRecord` is in the
                    // recording state.
                    if (running != null && running.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                        Failures.invalidState("Audio is already recording")
                        return null
                    }
                    recorder.listener = extra as RecordingListener
                    val events = recorder.events
                    secondary = scope
                    label = 1
                    // Listeners see the started event before any file is created.
                    if (events.emit(RecordingStarted.INSTANCE, this) === suspended) return suspended
                }
                // Files go under the app's files directory in the folder "speaking", and `mkdirs`
                // creates the folder when it is missing.
                val directory = File(recorder.context.filesDir, "speaking")
                directory.mkdirs()
                // The file name is the current time in milliseconds. For example, a time of 123456
                // gives `speaking/123456.wav`.
                val file = File(directory, "${System.currentTimeMillis()}.wav")
                recorder.outputFile = file
                val sink = WavSink()
                sink.file = file
                val stream = FileOutputStream(file)
                // The file stream is buffered with 8192 bytes, and the sink keeps both the file
                // and the buffered stream for the writer job.
                sink.stream = BufferedOutputStream(stream, 8192)
                val writer = CoroutineBuilders.launchDefault(scope, null, null, AudioWriteTask(recorder, sink, null), 3)
                // The completion action receives the scope and the sink, so it runs however the
                // writer job ends.
                writer.invokeOnCompletion(CapturedAction(5, scope, sink))
                recorder.writerJob = writer
                // Both job handles are stored on the recorder, which makes them reachable after
                // this body returns.
                recorder.levelJob = CoroutineBuilders.launchDefault(scope, null, null, RecorderTask(0, null, recorder), 3)
                return Unit
            }

            // Kind 16 puts the payload under the key in the sync's store. It returns
            // `Outcome(Unit)` on success and an `OutcomeFailure` otherwise, rethrowing only
            // cancellation.
            16 -> {
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(input)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(input)
                    val sync = secondary as RecordSync
                    val key = primary as String
                    val payload = extra as RecordPayload
                    try {
                        val store = sync.store
                        label = 1
                        if (store.put(key, payload, this) === suspended) return suspended
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                val value: Any? = if (failure == null) Unit else OutcomeFailure(failure)
                return Outcome(value)
            }

            // Kind 17 waits for the job in `primary` to finish, then runs the block in `extra`
            // with the scope. Label 2 means the block has finished.
            17 -> {
                val scope: CoroutineScopeHandle?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(input)
                            return Unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = secondary as CoroutineScopeHandle?
                    ResultChecks.throwOnFailure(input)
                } else {
                    ResultChecks.throwOnFailure(input)
                    scope = secondary as CoroutineScopeHandle?
                    val job = primary as WorkJob
                    // The scope is saved in `secondary`, so the label 1 branch can pass it to the
                    // block after the join resumes.
                    secondary = scope
                    label = 1
                    if (job.join(this) === suspended) return suspended
                }
                val block = extra as (Any?, Any?) -> Any?
                secondary = null
                label = 2
                if (block.invoke(scope, this) === suspended) return suspended
                return Unit
            }

            // Kind 18 runs the runner's optional `beforeRun`, the body in `extra`, then the
            // optional `afterRun`. Labels 1 to 4 follow `beforeRun`, the body, `afterRun` on
            // success, and `afterRun` after a failure. These `catch` blocks catch all
            // `Throwable`s, so cancellation also goes through `afterRun`.
            18 -> {
                val runner = primary as TaskRunner
                var failure: Throwable? = null
                var finished = false
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                if (label == 4) {
                                    // Label 4 means `afterRun` has finished after an earlier
                                    // failure. The failure saved in `secondary` is thrown now,
                                    // unless `afterRun` itself failed first.
                                    val error = secondary as Throwable
                                    ResultChecks.throwOnFailure(input)
                                    throw error
                                }
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            ResultChecks.throwOnFailure(input)
                            return Unit
                        }
                        try {
                            ResultChecks.throwOnFailure(input)
                            // `finished` stops the body from running a second time when the
                            // machine resumes after it.
                            finished = true
                        } catch (e: Throwable) {
                            failure = e
                        }
                    } else {
                        try {
                            ResultChecks.throwOnFailure(input)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(input)
                    try {
                        val before = runner.beforeRun as ((Any?) -> Any?)?
                        if (before != null) {
                            label = 1
                            if (before.invoke(this) === suspended) return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The body runs only when `beforeRun` did not fail and the body has not yet
                // completed. For example, if `beforeRun` throws, the body is skipped, `afterRun`
                // runs, and then that exception is thrown.
                if (failure == null && !finished) {
                    try {
                        val body = extra as TaskBody
                        label = 2
                        if (body.run(runner, this) === suspended) return suspended
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    val after = runner.afterRun as ((Any?) -> Any?)?
                    if (after != null) {
                        // The failure is kept in `secondary` across the `afterRun` suspension, so
                        // label 4 can still throw it.
                        secondary = failure
                        label = 4
                        if (after.invoke(this) === suspended) return suspended
                    }
                    // Reached when `afterRun` is absent or finished without suspending.
                    throw failure
                }
                val after = runner.afterRun as ((Any?) -> Any?)?
                if (after != null) {
                    label = 3
                    if (after.invoke(this) === suspended) return suspended
                }
                return Unit
            }

            // Kind 19 waits for taps in the gesture scope, with press and release handlers built
            // from the swipe controller and the target.
            19 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(input)
                } else {
                    ResultChecks.throwOnFailure(input)
                    val controller = secondary as SwipeController
                    val scope = primary as GestureScope
                    val target = extra as SwipeTarget
                    label = 1
                    val detected = TapDetection.awaitTaps(
                        scope,
                        PressHandler(controller, target),
                        ReleaseHandler(controller, target),
                        this
                    )
                    if (detected === suspended) return suspended
                }
                return Unit
            }

            // Kind 20 clears every tag under the key, then adds each tag of the group in `extra`.
            // For example, tags "a" and "b" lead to `add("a", key)` and then `add("b", key)`.
            20 -> {
                val key = primary as String
                val store = secondary as TagStore
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(input)
                } else {
                    ResultChecks.throwOnFailure(input)
                    label = 1
                    // Clearing must finish before any tag is added, otherwise the new tags could
                    // be cleared too.
                    if (store.clear(key, this) === suspended) return suspended
                }
                val tags = (extra as TagGroup).tags
                val size = tags.size
                for (index in 0 until size) {
                    // `add` is called without checking for suspension, so all the adds run in this
                    // one step.
                    store.add(tags[index] as String, key)
                }
                return Unit
            }

            // Kind 21 runs the scoped runner inside `coroutineScope`, sharing an `AtomicReference`
            // with it. Once the scope ends, it cancels whatever job the reference holds and
            // returns the scope's result.
            21 -> {
                val jobRef: AtomicReference<Any?>
                val result: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    jobRef = secondary as AtomicReference<Any?>
                    ResultChecks.throwOnFailure(input)
                    result = input
                } else {
                    ResultChecks.throwOnFailure(input)
                    val scope = secondary as CoroutineScopeHandle
                    jobRef = AtomicReference<Any?>(null)
                    val runner = ScopedRunner(primary as (Any?, Any?) -> Any?, extra as Trigger, scope, jobRef, null, 5)
                    // The reference goes into `secondary` so the label 1 branch can still reach it
                    // after the scope resumes.
                    secondary = jobRef
                    label = 1
                    result = Combinators.coroutineScope(runner, this)
                    if (result === suspended) return suspended
                }
                // The runner may have left a job in the reference; cancelling it here stops that
                // job from outliving this body. A null reference is skipped.
                val job = jobRef.get() as WorkJob?
                job?.cancel(null)
                return result
            }

            // Kind 22 cycles through the animated values in `extra` without end. It fades each one
            // in to 1.0, then out to 0.0, and moves to the next one, starting over at the end of
            // the list.
            22 -> {
                var iterator: Iterator<*>? = null
                var current: AnimatedValue? = null
                // 0: restart the list, 1: take the next item, 2: fade the current item out.
                var step: Int
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Label 2 follows a fade-out, so the next step takes the next item from
                        // the saved iterator.
                        iterator = secondary as Iterator<*>
                        ResultChecks.throwOnFailure(input)
                        step = 1
                    } else {
                        // Label 1 follows a fade-in, so the item saved in `primary` is faded out
                        // next.
                        current = primary as AnimatedValue
                        iterator = secondary as Iterator<*>
                        ResultChecks.throwOnFailure(input)
                        step = 2
                    }
                } else {
                    ResultChecks.throwOnFailure(input)
                    step = 0
                }
                while (true) {
                    when (step) {
                        0 -> {
                            iterator = (extra as List<*>).iterator()
                            step = 1
                            continue
                        }
                        1 -> {
                        }
                        else -> {
                            // The fade-out uses a tween spec built from the same arguments as the
                            // fade-in.
                            val spec = Combinators.tween(300, 0, null, 6)
                            secondary = iterator
                            // The iterator is kept and the item is dropped, because after the
                            // fade-out only the iterator is needed.
                            primary = null
                            label = 2
                            if (AnimatedValue.animateToDefault(current, 0.0f, spec, null, null, this, 12) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // When the list runs out, step 0 rebuilds the iterator so the cycle starts
                    // again from the first item.
                    if (!iterator!!.hasNext()) {
                        step = 0
                        continue
                    }
                    current = iterator.next() as AnimatedValue
                    val spec = Combinators.tween(300, 0, null, 6)
                    secondary = iterator
                    // The item and the iterator are saved, so the label 1 branch can fade this
                    // same item out.
                    primary = current
                    label = 1
                    // If the fade-in suspends, the loop breaks to return the marker; otherwise it
                    // goes on to the fade-out.
                    if (AnimatedValue.animateToDefault(current, 1.0f, spec, null, null, this, 12) === suspended) {
                        break
                    }
                    step = 2
                }
                return suspended
            }

            // Kind 23 sends one field update through the account service's endpoint. It returns
            // `Outcome(Unit)` or an `OutcomeFailure`, and rethrows cancellation.
            23 -> {
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(input)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(input)
                    val service = secondary as AccountService
                    val field = primary as String
                    val text = extra as String
                    try {
                        val endpoint = service.endpoint
                        val value = FieldValue(text)
                        label = 1
                        if (endpoint.updateField(field, value, this) === suspended) return suspended
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                val value: Any? = if (failure == null) Unit else OutcomeFailure(failure)
                return Outcome(value)
            }

            // Kind 24 is kept in its own method, which handles its labels and its error mapping.
            24 -> return runWithErrorMapping(input)

            // Kind 25 submits a report built from the target's id and the text in `extra`.
            25 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(input)
                } else {
                    ResultChecks.throwOnFailure(input)
                    val api = (secondary as ReportSender).api
                    val request = ReportRequest((primary as ReportTarget).id, extra as String)
                    label = 1
                    if (api.submit(request, this) === suspended) return suspended
                }
                return Unit
            }

            // Kind 26 keeps only the controllers that have a constraint for the job spec, tracks
            // each of them for the spec's constraints, and collects the combined, de-duplicated
            // values into the listener. It resumes when that collection ends.
            26 -> {
                val spec = primary as JobSpec
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(input)
                } else {
                    ResultChecks.throwOnFailure(input)
                    val tracker = secondary as ConstraintsTracker
                    val controllers = tracker.controllers
                    val matching = ArrayList<Any?>()
                    for (item in controllers) {
                        if ((item as ConstraintController).hasConstraint(spec)) {
                            matching.add(item)
                        }
                    }
                    // Each matching controller adds one flow, and all of them are combined into a
                    // single stream.
                    val flows = matching.map { (it as ConstraintController).track(spec.constraints) }
                    val array = flows.toList().toTypedArray()
                    val combined = FlowOps.distinctValues(CombinedFlows(array, 2))
                    val collector = ValueCollector(28, extra as ConstraintListener, spec)
                    label = 1
                    if (combined.collect(collector, this) === suspended) return suspended
                }
                return Unit
            }

            else -> {
                // Worker start, for kind 27 and any other unmatched kind. Label 1 follows the
                // optional foreground step, and label 2 follows the start, whose resumed value is
                // returned as it is.
                val worker = primary as BackgroundWorker
                val runner = secondary as WorkRunner
                val spec = runner.spec
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(input)
                            return input
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(input)
                } else {
                    ResultChecks.throwOnFailure(input)
                    val context: Context = runner.context
                    val updater = extra as ForegroundUpdater
                    val executors = runner.executors
                    label = 1
                    var prepared: Any?
                    // Before Android 12 expedited work is promoted to the foreground first.
                    if (spec.expedited && Build.VERSION.SDK_INT < 31) {
                        val executor = executors.mainExecutor
                        prepared = CoroutineBuilders.withContext(
                            ExecutorContexts.from(executor),
                            ForegroundTask(worker, spec, updater, context, null, 15),
                            this
                        )
                        // The result of the foreground task is dropped; only whether it suspended
                        // matters.
                        if (prepared !== suspended) {
                            prepared = Unit
                        }
                    } else {
                        prepared = Unit
                    }
                    if (prepared === suspended) return suspended
                }
                WorkLogger.get().debug(WorkerExecution.TAG, "Starting work for " + spec.workerClassName)
                // Work starts only after any foreground step has finished, whether that step
                // suspended or not.
                val future = worker.startWork()
                label = 2
                // `awaitStart` waits on the future that `startWork` returned. A value that is not
                // the marker is returned directly as this body's result.
                val started = WorkerExecution.awaitStart(future, worker, this)
                if (started !== suspended) {
                    return started
                }
                return suspended
            }
        }
    }
}
