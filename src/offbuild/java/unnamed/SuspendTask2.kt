/*
 * Runs one of many unrelated suspend jobs, chosen by the integer kind given at construction. The
 * three other constructor values are cast to whatever types the chosen branch expects, and the
 * scope passed to invoke is read only by the branches that need a collector, task scope or channel
 * writer. Most branches do their work and fall through to the shared Unit return. Others return
 * their own value: a SendResult, the awaited results, a Result or a mapped response. Kind 17
 * builds a second instance with kind 16 so that the scrolling flag wraps the caller's block, and
 * kind 28 hands off to loadResult.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * A suspend block that does one of several jobs. [kind] picks the job; the other arguments are the values it works on.
 */
class SuspendTask2(
    private val kind: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val extra: Any?
) : suspend (Any?) -> Any? {

    /**
     * Each branch either returns its own value or falls through to the final Unit return. Only
     * kinds 11, 13, 16, 18 and 23 read scope. Arguments of the wrong type for the given kind fail
     * at the first cast with ClassCastException.
     */
    override suspend fun invoke(scope: Any?): Any? {
        when (kind) {
            0 -> {
                // Send the value and report the outcome instead of throwing.
                val sent = runCatching { (extra as EventChannel).send(secondArg) }
                // A success becomes Unit and a failure carries the caught throwable, so callers
                // check the SendResult instead of catching.
                return SendResult(if (sent.isSuccess) Unit else SendFailure(sent.exceptionOrNull()))
            }
            // Kinds 1 to 5 look up the channel registered under secondArg in the bus and collect
            // it as a flow. If no channel is registered under that key, nothing is collected and
            // the branch returns Unit.
            1, 2, 3, 4, 5 -> {
                val key = secondArg as String
                val bus = firstArg as EventBus
                val channel = bus.channels[key] as BufferedEventChannel?
                val flow = if (channel != null) ChannelFlows.asFlow(channel) else null
                if (flow != null) {
                    // Kind 1 forwards each event with EventForwarder. Kinds 2 to 5 all use
                    // EventHandlerAdapter and differ only in the number passed with extra.
                    when (kind) {
                        1 -> flow.collect(EventForwarder(extra, 0))
                        2 -> flow.collect(EventHandlerAdapter(extra, 8))
                        3 -> flow.collect(EventHandlerAdapter(extra, 9))
                        4 -> flow.collect(EventHandlerAdapter(extra, 10))
                        else -> flow.collect(EventHandlerAdapter(extra, 11))
                    }
                }
            }
            // Kinds 6, 7 and 19 replace an entry: the old one under the key is cleared before the
            // new value is put. They differ only in where the value comes from: extra's value
            // field for 6 and 7, and extra itself as a String for 19.
            6, 7, 19 -> {
                val key = secondArg as String
                val store = firstArg as SessionStore
                store.clearEntry(key)
                val value = when (kind) {
                    6 -> (extra as EntryValue).value
                    7 -> (extra as EntryValueUpdate).value
                    else -> extra as String
                }
                store.putEntry(value, key)
            }
            // An unready form returns Unit at once, so nothing is saved and the callback in extra
            // is never called. Otherwise the form's two fields are saved to the store from
            // secondArg, and the saved marker is reported after a 500 ms pause.
            8 -> {
                val form = firstArg as CredentialForm
                if (!form.isReady) {
                    return Unit
                }
                SessionStore.saveCredentials(secondArg as SessionStore, form.first, form.second)
                // Short pause before the result is reported.
                Delays.delay(500L)
                @Suppress("UNCHECKED_CAST")
                (extra as (Any?) -> Any?).invoke(CredentialFormSaved)
            }
            // Same steps as kind 8, but for an update form, and it reports the updated marker.
            9 -> {
                val form = firstArg as CredentialFormUpdate
                if (!form.isReady) {
                    return Unit
                }
                SessionStore.saveCredentials(secondArg as SessionStore, form.first, form.second)
                // Short pause before the result is reported.
                Delays.delay(500L)
                @Suppress("UNCHECKED_CAST")
                (extra as (Any?) -> Any?).invoke(CredentialFormUpdated)
            }
            10 -> {
                // Collection suspends for as long as the preference flow keeps emitting, and each
                // emission goes to the KeyChangeCollector holding secondArg and extra.
                val changes = FlowFactory.fromBlock(PreferenceReader(firstArg, 0))
                changes.collect(KeyChangeCollector(5, secondArg, extra))
            }
            11 -> {
                // Emits exactly one pair of secondArg and extra to the collector passed in as
                // scope.
                val collector = scope as ValueCollector
                collector.emit(Pair(secondArg, extra))
            }
            12 -> {
                val itemRef = extra as ItemRef
                val courseKey = secondArg as String
                val dao = (firstArg as CoursesRepository).dao
                // Reads the stored state first so that its timestamp and enabled flag survive the
                // upsert. With no stored row the new state is (courseKey, id, null, false).
                val existing = DatabaseCalls.perform(
                    dao.database, true, false, FindCourseStateBlock(dao, 2, courseKey)
                ) as CourseStateEntity?
                val id = itemRef.id
                val timestamp = existing?.timestamp
                val enabled = existing?.enabled ?: false
                val state = CourseStateEntity(courseKey, id, timestamp, enabled)
                // The upsert and the link insert run one after the other, each through its own
                // DatabaseCalls.perform call. The link pairs the course key with the same item id.
                DatabaseCalls.perform(dao.database, false, true, UpsertCourseStateBlock(29, dao, state))
                val linkId = itemRef.id
                val link = CourseLinkEntity(courseKey, linkId)
                DatabaseCalls.perform(dao.database, false, true, InsertCourseLinkBlock(0, dao, link))
            }
            13 -> {
                val repository = secondArg as CoursesRepository
                val source = extra as ProgressSyncSource
                // The two SyncPartBlocks receive repository and source in swapped order.
                val taskScope = scope as TaskScope
                // Both parts run at the same time; the result is the list of both results.
                val parts = arrayOf<Awaitable>(
                    CoroutineBuilders.startAsync(taskScope, block = SyncPartBlock(repository, source, null)),
                    CoroutineBuilders.startAsync(taskScope, block = SyncPartBlock(source, repository, null))
                )
                return Awaiting.awaitAll(parts)
            }
            14 -> {
                val repository = secondArg as CoursesRepository
                val courseId = extra as String
                // A failed fetch, or no course with a matching id (first throws
                // NoSuchElementException), becomes Result.failure. CancellationException is
                // rethrown so that cancellation still reaches the caller.
                return try {
                    val courses = repository.fetchAll().getOrThrow()
                    Result.success(courses.first { it.id == courseId })
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure<Course>(e)
                }
            }
            15 -> {
                // Identifies the current device profile together with the user from the settings
                // as read at this moment.
                val startup = extra as AppStartup
                val identifier = startup.identifier
                val profile = startup.deviceProfile.value
                val settings = startup.settingsStore.get()
                identifier.identify(profile, settings.user)
            }
            16 -> {
                val isScrolling = (secondArg as ScrollingState).isScrollingState
                // The flag is true only while the block in extra runs. The finally clears it even
                // when the block throws or is cancelled.
                isScrolling.value = true
                try {
                    @Suppress("UNCHECKED_CAST")
                    (extra as suspend (Any?) -> Any?).invoke(scope)
                } finally {
                    isScrolling.value = false
                }
            }
            17 -> {
                val state = firstArg as ScrollingState
                val mutex = state.mutex
                val scrollScope = state.scrollScope
                val priority = secondArg as MutationPriority
                // Wraps extra in a kind 16 instance so the scrolling flag brackets it. That
                // wrapper goes to MutateBlock together with the state's mutex, its scroll scope
                // and the priority, and runs through CoroutineUtils.scoped.
                val block = SuspendTask2(16, null, state, extra)
                CoroutineUtils.scoped(MutateBlock(priority, mutex, block, scrollScope, null))
            }
            18 -> {
                val task = extra as CancellableTask
                val writer = scope as ChannelWriterScope
                try {
                    val source = secondArg as ByteSource
                    // Copies bytes from the source into the writer's channel with no length limit.
                    // A source that closed with a cause then rethrows that cause.
                    ChannelCopy.copyTo(source, writer.channel, Long.MAX_VALUE)
                    val cause = source.closedCause()
                    if (cause != null) {
                        throw cause
                    }
                    return Unit
                } catch (e: CancellationException) {
                    // On cancellation the task is cancelled with the same exception. On any other
                    // failure it is cancelled with a "Receive failed" cancellation exception that
                    // wraps the cause. Both are rethrown.
                    CoroutineUtils.cancel(task, e)
                    throw e
                } catch (e: Throwable) {
                    CoroutineUtils.cancel(task, CoroutineUtils.cancellationException("Receive failed", e))
                    throw e
                }
            }
            20 -> {
                val viewModel = firstArg as SignInViewModel
                val uiState = viewModel.uiState
                // The compareAndSet loops reread and retry until the copy is applied to an
                // unchanged value, so an update made in between is not overwritten.
                while (true) {
                    val current = uiState.value
                    if (uiState.compareAndSet(current, (current as SignInUiState).copy(submitState = Submitting))) {
                        break
                    }
                }
                viewModel.analytics.tracker.track(TrackedEvent.FORM_SUBMITTED)
                val result = viewModel.api.signIn(SignInRequest(238, secondArg as String, extra as String, null))
                // After a success the submit state stays Submitting. Only a failure resets it to
                // idle, and a ConnectionException also sets the connection error message.
                if (result.isSuccess) {
                    viewModel.navigator.onSignedIn()
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    if (error is ConnectionException) {
                        while (true) {
                            val current = uiState.value
                            val next = (current as SignInUiState).copy(
                                errorMessage = ConnectionErrorMessage,
                                submitState = SubmitIdle
                            )
                            if (uiState.compareAndSet(current, next)) {
                                break
                            }
                        }
                    } else {
                        while (true) {
                            val current = uiState.value
                            if (uiState.compareAndSet(current, (current as SignInUiState).copy(submitState = SubmitIdle))) {
                                break
                            }
                        }
                    }
                }
            }
            21 -> {
                val repository = firstArg as TopicsRepository
                val response = repository.api.fetchTopics(secondArg as String, extra as String)
                // Each topic from the response body becomes a TopicOption, keeping the list order.
                return response.map { body ->
                    TopicOptions(
                        body.topics.map { dto ->
                            TopicOption(dto.order, dto.id, dto.key, dto.title, dto.description, dto.iconUrl)
                        }
                    )
                }
            }
            22 -> {
                val viewModel = extra as TopicsViewModel
                val screenTimer = viewModel.screenTimer
                val uiState = viewModel.uiState
                // The timer is stopped before saving, and its elapsed seconds are sent with the
                // selection. Every topic is saved with a flag telling whether it is in the
                // selected set.
                screenTimer.stop()
                val repository = viewModel.repository
                val selections = (uiState.value as TopicsUiState).topics.map { topic ->
                    TopicSelection(
                        topic.order,
                        topic.id,
                        topic.key,
                        (uiState.value as TopicsUiState).selected.contains(topic)
                    )
                }
                val saved = repository.saveSelection(selections, screenTimer.elapsedSeconds())
                // A failed save returns before any event is sent or any navigation happens.
                if (saved.isFailure) {
                    return Unit
                }
                val origin = viewModel.launchArgs.origin
                // Only a Home or Profile origin sends the TopicsChangedEvent with the selected and
                // removed topic keys.
                if (origin == HomeOrigin || origin is ProfileOrigin) {
                    val eventBus = viewModel.eventBus
                    val selectedKeys = (uiState.value as TopicsUiState).selected.map { it.key }
                    val removedKeys = (uiState.value as TopicsUiState).removed.map { it.key }
                    val event = TopicsChangedEvent(selectedKeys, removedKeys)
                    // Channels are kept per event class name.
                    val key = TopicsChangedEvent::class.toString()
                    val channels = eventBus.channels
                    // Creates the channel when none is registered under the key, so later lookups
                    // under the same key find it.
                    if (!channels.containsKey(key)) {
                        channels[key] = CoroutineUtils.channel(-2, 4, BufferStrategy.SUSPEND)
                    }
                    val channel: EventChannel? = channels[key] as BufferedEventChannel?
                    channel?.offer(event)
                }
                // Any save that does not fail ends by dispatching a command scoped to the current
                // user's id.
                val navigator = viewModel.navigator
                val settings = viewModel.settingsStore.get()
                navigator.commands.dispatch(UserScopedCommand(settings.user.id))
            }
            23 -> {
                // Runs a ScopedBlock holding secondArg, extra and the incoming scope inside a new
                // scope.
                CoroutineUtils.scoped(ScopedBlock(secondArg, extra, scope, null, 19))
            }
            24 -> {
                val context = firstArg as CoroutineContext
                val flow = secondArg as ViewModelFlow<Any?>
                // With an empty context the flow is collected directly in the caller's context.
                // Otherwise collection runs through runWithContext with the given context.
                if (context == EmptyCoroutineContext) {
                    flow.collect(ForwardingCollector(extra, 0))
                } else {
                    CoroutineBuilders.runWithContext(context, CollectInContextBlock(flow, extra, null, 0))
                }
            }
            25 -> {
                val collector = firstArg as FlowCollector2
                // The completion callback is optional: null is skipped, and it is not called if
                // process throws.
                collector.process(secondArg as WorkItem)
                (extra as CompletionCallback?)?.onComplete()
            }
            26 -> {
                val tracker = extra as PaywallViewTracker
                val viewCounter = tracker.viewCounter
                // The counter is incremented before it is read, so the logged view count includes
                // this view.
                viewCounter.increment()
                val analytics = tracker.analytics
                val placement = tracker.placement
                val viewedCount = (viewCounter.count() as Number).toInt()
                val params = mapOf(
                    "placement" to placement,
                    "screen_id" to "free_for_ukraine",
                    "configuration_id" to "free_for_ukraine",
                    "product_category" to "free_for_ukraine",
                    "product_type" to "free_for_ukraine",
                    "paywalls_viewed_count" to viewedCount.toString(),
                    "is_local" to true.toString(),
                    "screen_order" to "none",
                    "screen_type" to "none",
                    "gift_type" to "none",
                    "gift_name" to "none"
                )
                val event = MapUtils.withEntry("category", "revenue", params)
                // Every logger gets the same event name and parameter map.
                for (logger in analytics.dispatcher.loggers) {
                    // One failing logger must not stop the others.
                    try {
                        logger.logEvent("revenue_paywall_viewed", event)
                    } catch (e: Exception) {
                        AppLog.report()
                    }
                }
            }
            27 -> {
                val repository = extra as ProgressRepository
                val dataStore = repository.dataStore
                val key = ProgressRepository.counterKey
                // Reads the current counter on the io dispatcher and writes back that value plus
                // one. For example, a stored 4 becomes 5. The read and the write are separate
                // calls.
                val current = CoroutineBuilders.runWithContext(AppDispatchers.io, ReadCounterBlock(repository, null, 2))
                PreferenceWriter.write(dataStore, key, (current as Number).toInt() + 1)
            }
            28 -> return loadResult()
            else -> {
                // Any kind not handled above edits the timestamp store's data store and returns
                // the result of that edit.
                val dataStore = (firstArg as TimestampStore).dataStore
                return CoreUtils.edit(dataStore, EditBlock(secondArg, extra, null, 9))
            }
        }
        return Unit
    }

    /**
     * Returns the cached credentials when present. Otherwise it awaits a warm-up block started in
     * the task's scope, and if that failed it returns its exception, or an IllegalStateException
     * when the failure carries none. After a successful warm-up, a null id or token makes
     * requireNotNull throw IllegalArgumentException, which becomes Result.failure. Only
     * CancellationException is rethrown.
     */
    private suspend fun loadResult(): Result<ConfigCredentials> {
        val task = extra as ConfigTask
        val cached = task.cached
        if (cached != null) {
            return Result.success(cached)
        }
        val warmUp = CoroutineBuilders.startAsync(task.scope, block = ScopedBlock(27, null, task)).await() as Result<*>
        if (warmUp.isFailure) {
            return Result.failure(warmUp.exceptionOrNull() ?: IllegalStateException("exception is null"))
        }
        return try {
            val source = task.source
            val id = requireNotNull(source.loadId())
            val token = requireNotNull(source.loadToken())
            Result.success(ConfigCredentials(id, token))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
