/*
 * Runs one of ten branches over nine private suspend bodies, picked by kind, and casts the three
 * captured untyped values to the types that branch needs. run is the only entry point. Most bodies
 * return Unit; the routing and paywall bodies return a built result. The flag means something
 * different in each body: which play value to use, whether to restart from zero, whether to force
 * a refresh, whether to skip a loop, which way to animate, or which event to send. If a captured
 * value does not match its kind, the cast throws ClassCastException.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Suspend task that runs one of several coroutine bodies, chosen by [kind],
 * over the values captured in [flag], [first], [second] and [third].
 */
class CoroutineTask(@JvmField val kind: Int, @JvmField val flag: Boolean, @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(scope: CoroutineScope): Any? {
        // Any kind outside 0..8, including negative values, falls through to the screen case.
        // Kinds 5 and 6 both use holderCase and differ only in the spec type they cast to.
        return when (kind) {
            0 -> sessionCase(first as SessionStore, second as String, flag, third as Voice)
            1 -> animateCase(first as AnimatedPanelState, flag, second as PanelAnimSpec, third as FrameHandler)
            2 -> ownerCase(third as CoroutineOwner)
            3 -> schedulerCase(third as SchedulerSource, flag)
            4 -> progressCase(scope, second as (Any?) -> Any?, third as ProgressState, flag)
            5 -> holderCase(first as AnimatedValueHolder, flag, second as ToggleAnimSpec, third as () -> Any?)
            6 -> holderCase(first as AnimatedValueHolder, flag, second as RevealAnimSpec, third as () -> Any?)
            7 -> configCase(second as ConfigClientHolder, third as ConfigEntry, flag)
            8 -> stateCase(second as bob<ConnectionState?>, flag, third as ConnectionSnapshotSource?)
            else -> screenCase(first as ScreenEvent2, second as ConfigTask, flag, third as (Any?) -> Any?)
        }
    }

    private suspend fun sessionCase(store: SessionStore, text: String, useFirst: Boolean, voice: Voice): Any? {
        // A non-cancellation failure is kept as a value, so the fallback runs outside the try.
        // CancellationException is rethrown so the coroutine can still be cancelled.
        val failure = try {
            Logger.log()
            val player = store.player
            val playerScope = player.scope as CoroutineScope
            // Both branches start the same SpeakTask job. Only the second argument to play
            // differs: 0.6f when the flag is true and 0.9f when it is false.
            if (useFirst) {
                player.play(Utils.startJob(playerScope, null, SpeakTask(player, text, voice, null, 1), 3), 0.6f)
            } else {
                player.play(Utils.startJob(playerScope, null, SpeakTask(player, text, voice, null, 1), 3), 0.9f)
            }
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e
        }
        // On failure, the error message is reported first, and then speakFallback gets the same
        // text and flag.
        failure?.let { error ->
            store.errorReporter.report(Throwable("Tts amazonVoice != null error ${error.message}"))
            store.speakFallback(text, useFirst)
        }
        return Unit
    }

    private suspend fun animateCase(panel: AnimatedPanelState, useFirst: Boolean, spec: PanelAnimSpec, handler: FrameHandler): Any? {
        val isAnimating = panel.isAnimating
        val progress = panel.progress
        try {
            // A true flag jumps to 0 before animating to 1. A false flag animates from wherever
            // the progress currently is.
            if (useFirst) {
                progress.snapTo(0.0f)
            }
            progress.animateTo(1.0f, spec, block = FrameListener(handler, panel, 0))
        } finally {
            isAnimating.setValue(false)
        }
        return Unit
    }

    private suspend fun ownerCase(owner: CoroutineOwner): Any? {
        val events = owner.events
        val route = owner.routeStore.pendingRoute() as Route?
        val enabled = owner.flagStore.isEnabled() as Boolean
        val state = owner.stateStore.load() as StartupState?
        owner.prepare()
        // The route, enabled flag and startup state are all read before prepare and the fixed 500
        // ms wait, so changes made during the wait are not seen.
        delay(500.milliseconds)
        // A pending route takes precedence. The default open is sent only when there is no route,
        // the flag store is enabled and isReady accepts the state. Otherwise no event is sent.
        if (route != null) {
            events.send(OpenRoute(route))
        } else if (enabled && Utils.isReady(state)) {
            events.send(OpenDefault)
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun schedulerCase(src: SchedulerSource, useFirst: Boolean): Any? {
        val existing = src.routing.value as FunnelRouting?
        if (existing != null && !useFirst) {
            return existing
        }

        val remote = src.remote

        // A debug value stored locally wins; otherwise the remote config is fetched
        var config: Result<RoutingConfig> = try {
            val s: String? = src.debugStore.getString("ai_tutor_dpu_tab_first_open")
            val parsed = if (s != null) src.parser.decode(s, RoutingConfig.serializer()) as RoutingConfig? else null
            // Both outcomes become a failure here: an absent string and a null decode result. An
            // exception thrown by decode is caught the same way, and all of these lead to the
            // remote fetch below.
            if (parsed == null) {
                throw IllegalStateException("no debug value")
            }
            Result.success(parsed)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        if (config.isFailure) {
            config = remote.fetch()
        }

        val routing = config.map { value ->
            val variant = value.variant
            val flags = value.flags
            // Missing flags default both switches to false. A missing variant defaults to
            // "control".
            val switches: RoutingSwitches = (flags?.let { RoutingMapper.toSwitches(it) }) ?: RoutingSwitches(false, false)
            FunnelRouting(switches.primary, switches.secondary, variant ?: "control")
        }
        // Only a successful result is written back to the cache. After a failed refresh, the
        // previously cached value stays in place.
        routing.onSuccess { src.routing.value = it }

        // The failure reason is ServerException → "server_error", IOException → "network_error",
        // and anything else → "unknown".
        routing.exceptionOrNull()?.let { error ->
            val reason = when (error) {
                is ServerException -> "server_error"
                is IOException -> "network_error"
                else -> "unknown"
            }
            val params = EventMaps.build("category", "funnels", Params.pair("reason", reason))
            val providers = src.analytics.registry.providers as List<AnalyticsProvider>
            // Each provider is tracked on its own. An exception from one provider is logged and
            // does not stop the rest.
            providers.forEach { provider ->
                try {
                    provider.track("funnel_to_app_routing_failed", params)
                } catch (e2: Exception) {
                    provider.name
                    Logger.logError()
                }
            }
        }
        // On failure the caller gets FunnelRouting(false, false, "control"), and this default is
        // not cached.
        return routing.getOrElse { FunnelRouting(false, false, "control") }
    }

    private suspend fun progressCase(scope: CoroutineScope, onEnd: (Any?) -> Any?, anim: ProgressState, useFirst: Boolean): Any? {
        // Each step adds 0.01 and waits 50 ms, so going from 0 to 1 takes about 100 steps, roughly
        // 5 seconds. The loop ends early once the scope is no longer active.
        while (anim.progress() < 1.0f && scope.isActive && !useFirst) {
            anim.setProgress(anim.progress() + 0.01f)
            delay(50L)
        }
        // onEnd also fires when the loop stopped because the scope went inactive. A true flag
        // skips both the loop and the callback.
        if (!useFirst) onEnd(ProgressCompleted)
        return Unit
    }

    private suspend fun holderCase(holder: AnimatedValueHolder, useFirst: Boolean, spec: Any, done: () -> Any?): Any? {
        // done runs only after animateTo returns normally. If animateTo is cancelled or throws,
        // the callback is skipped.
        val target = if (useFirst) 1.0f else 0.0f
        holder.animateTo(target, spec)
        done()
        return Unit
    }

    private suspend fun configCase(holder: ConfigClientHolder, entry: ConfigEntry, useFirst: Boolean): Any? {
        val json = holder.json
        val config = json.decode(PaywallConfig.serializer(), entry.payload) as PaywallConfig
        val client = holder.billingClient
        val list = client.queryProducts(config.productIds, BillingQuery.type.getValue())
        val products = list.map { ProductMapper.toDetails(it) }
        val infos = products.map { it as ProductDetails }
        // Only main product ids that the billing query returned are kept, paired with their price
        // as a Double.
        val entries = config.mainProducts.entries.mapNotNull { (productId, price) ->
            val product = infos.find { it.productId == productId }
            if (product != null) {
                product to price.toDouble()
            } else null
        }
        // Throws when none of the configured main products matched a queried product.
        if (entries.isEmpty()) {
            throw IllegalStateException("No main products found")
        }
        // allEligible is true only when every matched main product reports isEligible. Unmatched
        // ids do not count toward this check.
        val allEligible = entries.none { (product, _) -> !product.isEligible() }
        val chosen = if (allEligible) config.eligibleLayout else config.defaultLayout

        // Offers are priced against today's date in the current time zone
        val timeZone = TimeZones.current()
        val today = DateTimes.toLocal(Clocks.system.now(), timeZone).date()

        // Primary and secondary offers are built the same way. Ids with no matching product are
        // dropped, and each list is sorted by its own OfferComparator.
        val primaryOffers = chosen.primary.mapNotNull { (productId, amount) ->
            val product = infos.find { it.productId == productId }
            if (product != null) {
                Offers.create(product, amount.toDouble(), today)
            } else null
        }.sortedWith(OfferComparator(2))

        val secondaryOffers = chosen.secondary.mapNotNull { (productId, amount) ->
            val product = infos.find { it.productId == productId }
            if (product != null) {
                Offers.create(product, amount.toDouble(), today)
            } else null
        }.sortedWith(OfferComparator(3))

        val section = ProductSection(allEligible, primaryOffers, secondaryOffers)
        // The decoded config is re-encoded into the model only when includeRawConfig is set.
        val data = if (holder.includeRawConfig) json.encode(PaywallConfig.serializer(), config) else null
        return PaywallModel(entry.id, entry.name, entry.source, section, data, useFirst)
    }

    private suspend fun stateCase(state: bob<ConnectionState?>, useFirst: Boolean, source: ConnectionSnapshotSource?): Any? {
        val value = state.value
        // Only a non-null pending value produces an event. Setting it back to null makes repeated
        // calls do nothing. When source is null, the value is still cleared.
        if (value != null) {
            val connectionEvent = if (useFirst) ConnectionConfirmed(value) else ConnectionDismissed(value)
            source?.send(connectionEvent)
            state.value = null
        }
        return Unit
    }

    private suspend fun screenCase(screen: ScreenEvent2, task: ConfigTask, useFirst: Boolean, onDone: (Any?) -> Any?): Any? {
        // All six conditions are checked once before the 2-second delay. They are not checked
        // again before AutoAdvance is sent.
        if (useFirst && screen.isEnabled && !screen.isShown && !screen.isCompleted(task.id) && task.answer == null && !screen.isDismissed) {
            delay(2000L)
            onDone(AutoAdvance)
        }
        return Unit
    }
}
