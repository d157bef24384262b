/*
 * Assigns analytics events to sessions and runs each event through the before, enrichment and
 * destination plugin stages in that order. `processEvent` takes the event's timestamp, or the
 * current time, and checks it against the last event time and the client's minimum gap between
 * sessions. When that gap has passed, it emits `session_end`/`session_start` events ahead of the
 * event itself. The session id, the last event time and the event id counter are written to
 * storage whenever they change. `handleEvent` also reacts to foreground messages, which control
 * the pending flag that keeps a session open.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.channels.Channel

internal class SessionEventProcessor : PluginManager() {
    private val eventChannel = Channel<TimelineMessage>(Channel.UNLIMITED)
    /**
     * -1 means no session has started yet. Every comparison `> -1L` below depends on this.
     */
    private val previousSessionId = AtomicLong(-1L)
    private var lastEventTime: Long = 0
    /**
     * Set on entering the foreground and cleared on leaving it. While it is set,
     * `prepareSessionEvents` treats the session as ongoing whatever the time gap.
     */
    private val isFlushPending = AtomicBoolean(false)
    /**
     * Holds the last event id handed out. It only grows when an event arrives without an id.
     */
    private var eventIdCounter: Long = 0
    private var sessionHandle: Job2? = null

    private suspend fun storePreviousSessionId(timestamp: Long) {
        previousSessionId.set(timestamp)
        amplitude.storage.write(Storage.Constants.PREVIOUS_SESSION_ID, previousSessionId.get().toString())
        (amplitude as AnalyticsClient).onSessionChanged(timestamp)
    }

    private suspend fun storeLastEventTime(timestamp: Long) {
        // no session yet, nothing to persist
        if (previousSessionId.get() > -1L) {
            lastEventTime = timestamp
            amplitude.storage.write(Storage.Constants.LAST_EVENT_TIME, lastEventTime.toString())
        }
    }

    private suspend fun buildSessionEvents(timestamp: Long): List<AnalyticsEvent> {
        val results = mutableListOf<AnalyticsEvent>()
        // If the client is not an `AnalyticsClient`, no session events are built and the session
        // state is not updated.
        val client = amplitude as? AnalyticsClient ?: return emptyList()
        // When automatic session capture is off, the session id and time are still updated, but no
        // start or end events are produced.
        val autoCapture =
            ((client.autocaptureManager.settings as SettingsStore).flow.value as AutocaptureSettings).sessions
        if (autoCapture) {
            // send out session_end event for previous session id, if any
            if (previousSessionId.get() > -1L) {
                val endEvent = AnalyticsEvent()
                endEvent.eventType = "session_end"
                // Zero means no event time was ever recorded, so the end event gets a null
                // timestamp.
                endEvent.timestamp = if (lastEventTime > 0L) lastEventTime else null
                endEvent.sessionId = previousSessionId.get()
                results.add(endEvent)
            }
        }

        // update session state
        storePreviousSessionId(timestamp)
        // This must come after the session id is stored, because `storeLastEventTime` writes
        // nothing while the id is still -1. On the first session it would otherwise be skipped.
        storeLastEventTime(timestamp)

        if (autoCapture) {
            // send out session_start event
            val startEvent = AnalyticsEvent()
            startEvent.eventType = "session_start"
            startEvent.timestamp = timestamp
            // The new session id is the timestamp that started the session.
            startEvent.sessionId = previousSessionId.get()
            results.add(startEvent)
        }

        return results
    }

    private suspend fun prepareSessionEvents(timestamp: Long): List<AnalyticsEvent> {
        // Example with a minimum gap of 300000: if `lastEventTime` is 1000, a timestamp of 200000
        // continues the session, while 400000 starts a new one. With no session yet, a new one is
        // always built.
        if (previousSessionId.get() > -1L) {
            // flush is pending
            if (isFlushPending.get() ||
                // check session interval
                timestamp - lastEventTime < (amplitude as AnalyticsClient).sessions.minTimeBetweenSessionsMillis
            ) {
                // session continues, only refresh the last event time
                storeLastEventTime(timestamp)
                return emptyList()
            }
        }
        return buildSessionEvents(timestamp)
    }

    private suspend fun processEvents(events: List<AnalyticsEvent>) {
        if (events.isEmpty()) {
            return
        }

        // The counter is saved before the loop so that storage is only written when at least one
        // new id was assigned.
        val lastEventId = eventIdCounter

        for (event in events) {
            // Only a null session id is filled in. An explicit id, including -1, is kept.
            event.sessionId = event.sessionId ?: previousSessionId.get()
            event.eventId = event.eventId ?: ++eventIdCounter
            // run the event through each plugin stage
            val beforeResult = applyPlugins(PluginType.Before, event)
            // Each stage receives the result of the stage before it.
            val enrichmentResult = applyPlugins(PluginType.Enrichment, beforeResult)
            applyPlugins(PluginType.Destination, enrichmentResult)
        }

        if (eventIdCounter > lastEventId) {
            amplitude.storage.write(Storage.Constants.LAST_EVENT_ID, eventIdCounter.toString())
        }
    }

    suspend fun processEvent(event: AnalyticsEvent) {
        val timestamp = event.timestamp ?: System.currentTimeMillis()
        when (event.eventType) {
            "session_start" ->
                if ((amplitude as AnalyticsClient).shouldTrackSessions()) {
                    // An explicit session start uses the event's own id, or its timestamp if it
                    // has none. Afterwards the event still falls through to `processEvents`.
                    val currentSessionId = event.sessionId ?: timestamp
                    storePreviousSessionId(currentSessionId)
                    storeLastEventTime(timestamp)
                }
            "session_end" -> {
            }
            else -> {
                val currentSessionId = event.sessionId
                // events with session id -1 bypass session handling
                if (currentSessionId == -1L) {
                    // Returning here keeps the event from being processed a second time at the end
                    // of the method.
                    return processEvents(listOf(event))
                }
                // check if the current session expired
                if ((amplitude as AnalyticsClient).shouldTrackSessions()) {
                    // Session events are processed before the triggering event, so they get lower
                    // ids and the event then picks up the new session id.
                    val events = prepareSessionEvents(timestamp)
                    processEvents(events)
                }
            }
        }

        processEvents(listOf(event))
    }

    private suspend fun handleEvent(event: TimelineMessage) {
        when (event) {
            is EventMessage -> processEvent(event.event)
            is ExitForegroundMessage -> {
                if ((amplitude as AnalyticsClient).shouldTrackSessions()) {
                    // Clearing the flag and recording the time means the session gap is measured
                    // from the moment the app left the foreground.
                    isFlushPending.set(false)
                    storeLastEventTime(event.timestamp)
                }
            }
            is EnterForegroundMessage -> {
                if ((amplitude as AnalyticsClient).shouldTrackSessions()) {
                    val events = prepareSessionEvents(event.timestamp)
                    // If the flag were set before the call, `prepareSessionEvents` would always
                    // see the session as ongoing and could never start a new one on return to the
                    // foreground.
                    isFlushPending.set(true) // set pending after update last_event_time
                    processEvents(events)
                }
            }
        }
    }
}
