/*
 * Groups standalone suspend steps that each take their collaborators as arguments and keep no
 * state in the class. Several steps turn thrown errors into a Result but rethrow
 * CancellationException so that coroutine cancellation still propagates. Others bridge callback
 * APIs into coroutines through suspendCoroutine or awaitClose, or forward values into flows,
 * channels and stores.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

class SuspendTask {

    suspend fun refreshAndLoad(source: DefaultStepSource): Result<Any?> {
        // A failed refresh is ignored; loading goes ahead either way
        runCatching { source.refresher.refresh(RefreshRequest()) }
        // The loader's Result is returned unchanged, whatever the refresh did.
        return source.loader.load()
    }

    /**
     * Fetches the step by name, then checks its enabled flag. A fetch failure is returned as it
     * is. A wrong cast or a checker failure is caught below and also becomes a failure, while
     * cancellation is rethrown.
     */
    suspend fun loadStep(provider: StepProvider, name: String): Result<Boolean> {
        val fetched = (provider.source as DefaultStepSource).fetch(name)
        if (fetched.isFailure) {
            return Result.failure(fetched.exceptionOrNull() ?: IllegalStateException("exception is null"))
        }
        return try {
            val info = fetched.getOrThrow() as StepInfo
            Result.success(provider.checker.check(info.enabled).getOrThrow() as Boolean)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Adds a listener and then suspends until the producer scope closes. Only the listener that
     * makes the set size 1 reads the system state and registers the receiver. Each newly added
     * listener is told the current state at once. A listener the set rejects as a duplicate gets
     * nothing.
     */
    suspend fun trackState(scope: ProducerScope<Any?>, controller: TrackerController) {
        val listener = StateListener(controller, scope)
        val tracker = controller.tracker
        // Holding the lock makes the add, the size check and the registration one step, so two
        // first listeners arriving at the same time cannot both register the receiver.
        synchronized(tracker.lock) {
            if (tracker.listeners.add(listener)) {
                // The first listener reads the current state and starts the receiver
                if (tracker.listeners.size == 1) {
                    tracker.currentState = tracker.readSystemState()
                    WorkLogger.get().debug(
                        StateTrackerTag.tag,
                        tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                    )
                    WorkLogger.get().debug(
                        ReceiverTrackerTag.tag,
                        tracker.javaClass.simpleName + ": registering receiver"
                    )
                    tracker.appContext.registerReceiver(tracker.receiver, tracker.intentFilter())
                }
                listener.onStateChanged(tracker.currentState)
            }
        }
        // The ScopedAction runs only once the channel is closed or the collector is cancelled.
        scope.awaitClose(ScopedAction(11, controller, listener))
    }

    /**
     * The steps run in sequence: the colour animation starts only after the alpha animateTo call
     * returns.
     */
    suspend fun animate(alpha: AnimationDriver, color: AnimationDriver) {
        alpha.animateTo(1f, tweenSpec(300))
        color.animateTo(ColorValue(ColorPalette.base), tweenSpec(300))
    }

    /**
     * Suspends until the listener resumes the continuation.
     */
    suspend fun queryAsync(client: StoreClient, channel: EventChannel): Any? = suspendCoroutine<Any?> { continuation ->
        val listener = ContinuationListener(channel, continuation)
        val impl = client as StoreClientImpl
        // When the request cannot be scheduled, the listener gets the timeout result at once
        if (StoreClientImpl.runAsync(
                RequestCall(3, impl, listener),
                30000L,
                TimeoutAction(12, impl, listener),
                impl.callbackHandler(),
                impl.executor()
            ) == null
        ) {
            val result = impl.timeoutResult()
            impl.logResult(25, 13, result)
            listener.onResult(result, null)
        }
    }

    suspend fun emitUpdate(channel: EventChannel, event: ChannelEvent) {
        channel.updates.emit(event)
    }

    /**
     * Any handler error except cancellation becomes Result.failure instead of being thrown.
     */
    suspend fun runAction(repository: OrderRepository, token: String): Result<Unit> = try {
        repository.handler.handle(token)
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * The queries run in order, and a failed first query skips the second. Results keep that
     * order, so [a, b] and [c] give [a, b, c].
     */
    suspend fun loadAll(repository: OrderRepository): Result<List<Any?>> = try {
        val first = repository.query(InitialQuery).getOrThrow() as Collection<Any?>
        val second = repository.query(FollowUpQuery).getOrThrow() as Iterable<Any?>
        Result.success(first + second)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun emitState(host: StateHost, state: HostState) {
        host.stateEvents.emit(state)
    }

    suspend fun collectWith(source: FlowSource, target: ValueTarget) {
        FlowCollection.collectInto(source, IndexedBlock(target, 10))
    }

    suspend fun collectWith(source: UpdateFlow, collector: UpdateCollector) {
        FlowCollection.collectInto(source, collector)
    }

    suspend fun applyValue(store: ConfigStore, value: ConfigValue) {
        store.apply(value)
    }

    // Collects until cancelled; never returns normally
    suspend fun collectIn(holder: StateFlowHolder, sink: StateSink): Nothing {
        holder.state.flow.collect(StateForwarder(sink))
    }

    /**
     * Choosing the option that is already selected returns early, with no analytics, save or
     * navigation.
     */
    suspend fun setDailyGoal(model: DailyGoalModel, option: GoalOption) {
        val goal = option.value
        if ((model.uiState.value as GoalUiState).selected == option) {
            return
        }
        val tracker = model.analytics.tracker
        val place = model.entry.place
        val params = AnalyticsParams.withParam(
            "category",
            "learning",
            mapOf("answer" to goal.toString(), "place" to place.value)
        )
        // Each provider is called in turn, and an exception stops only that provider's call.
        for (provider in tracker.providers) {
            try {
                provider.logEvent("learn_set_daily_goal", params)
            } catch (e: Exception) {
                // A failing provider is only reported; the others still get the event
                provider.name
                ErrorLog.tree.report()
            }
        }
        // These steps run only after every provider has been tried: user property, save, event,
        // then closing the screen.
        tracker.setUserProperty("daily_goal", goal.toString())
        model.goalStore.saveDailyGoal(goal)
        model.events.send(DailyGoalSaved(goal))
        model.navigator.close()
    }

    suspend fun emitFrom(collector: ItemCollector, loader: ItemLoader) {
        loader.emitTo(collector)
    }

    /**
     * With an empty list nothing is awaited and the call returns at once.
     */
    suspend fun sendEvent(state: ItemSlotState, values: List<*>) {
        if (values.isNotEmpty()) {
            state.await(0, 0)
        }
    }

    suspend fun syncSet(owner: SyncOwner, order: FeatureStore) {
        // Converting to a set drops duplicate features before the sync.
        val set = order.features.toSet()
        owner.store.sync(set, true, null)
    }

    /**
     * A read or decode error surfaces through getOrThrow and is caught below. An error thrown
     * inside map is not wrapped by map itself, so it reaches the same catch.
     */
    suspend fun loadAssessmentConfig(validator: ConfigValidator): Result<ConfigEntry> = try {
        val text = validator.reader.read("cheetah_subs_v1_config.json")
        val parsed = text.map { validator.parser.decode(it as String, ConfigEntry.serializer()) as ConfigEntry }
        Result.success(parsed.getOrThrow())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun observeChanges(source: ChangeSource, onChange: (Any?) -> Any?) {
        // The IntRef is a fresh counter for each call, and CountingCollector updates it as values
        // arrive.
        val changes = StateFlows.fromState(IndexedBlock(source, 11))
        val action = IndexedCollector(3, source, onChange)
        val index = Ref.IntRef()
        changes.collect(CountingCollector(index, action))
    }

    suspend fun toggleWait(owner: AssistedBinding, handler: ConfigHandler) {
        // The delay is 300 milliseconds. If the coroutine is cancelled during it, the value is
        // never set.
        kotlinx.coroutines.delay(300)
        handler.setValue(owner.selection != null)
    }

    suspend fun updateState(host: MigrationHost, migrator: ConfigMigrator) {
        host.update((migrator as ConfigMigration).target)
    }

    /**
     * Works like loadAssessmentConfig but reads a different file, with the same error handling.
     */
    suspend fun loadConfig(loader: ConfigLoader): Result<ConfigEntry> = try {
        val text = loader.reader.read("cobra_subs_v1_config.json")
        val parsed = text.map { loader.parser.decode(it as String, ConfigEntry.serializer()) as ConfigEntry }
        Result.success(parsed.getOrThrow())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun observeFlow(source: EventSource, handler: (Any?) -> Any?) {
        source.events.collect(ActionCollector(1, handler))
    }

    /**
     * A success that is not an AvailableStatus posts nothing. A failure posts StatusFailed
     * carrying the exception.
     */
    suspend fun checkStatus(provider: StatusProvider, target: StatusSink) {
        val result = (provider.invoke() as StatusChecker).check()
        result.onSuccess { status ->
            if (status is AvailableStatus) {
                target.post(StatusReady(status.data))
            }
        }
        result.onFailure { target.post(StatusFailed(it)) }
    }

    suspend fun forwardEvents(hub: EventHub, provider: StatusProvider) {
        hub.events.collect(IndexedCollector(4, provider, hub))
    }

    /**
     * Scrolls back by the current offset, so an offset of 120 gives animateBy(-120). The flag is
     * cleared and the runnable run only after that animation call returns.
     */
    suspend fun awaitRunnable(driver: SyncCoordinator, runnable: Runnable) {
        val scroller = driver.scroller
        scroller.animateBy(0f - scroller.offset)
        (driver.visibility.state as MutableFlag).setValue(false)
        runnable.run()
    }

    /**
     * Whatever the block returns, or throws, reaches the caller unchanged.
     */
    suspend fun handleClose(owner: CloseScope, block: suspend (CloseScope) -> Any?): Any? {
        return block(owner)
    }

    /**
     * The three overloads differ only in the entry type. Each one writes the entry's name and
     * value into the state.
     */
    suspend fun setNavigation(state: NavigationState, entry: RouteEntry) {
        state.setValue(entry.name, entry.value)
    }

    suspend fun setNavigation(state: NavigationState, entry: LinkEntry) {
        state.setValue(entry.name, entry.value)
    }

    suspend fun setNavigation(state: NavigationState, entry: DestinationEntry) {
        state.setValue(entry.name, entry.value)
    }
}
