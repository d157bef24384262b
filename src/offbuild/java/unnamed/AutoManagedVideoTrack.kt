/*
 * Wraps a video track so that, when autoManage is on, each View renderer gets a visibility
 * tracker, and the tracked views together decide the track's visible flag and largest size. Adding
 * or removing a tracked renderer calls dispatchChanges, which recomputes both values under the
 * trackers lock and launches a coroutine carrying only the events that changed. stop disposes
 * every tracker, and dispose cancels the scope the events run in.
 */
package unnamed

import android.view.View
import livekit.org.webrtc.RtpReceiver
import livekit.org.webrtc.VideoSink
import livekit.org.webrtc.VideoTrack

class AutoManagedVideoTrack(
    track: VideoTrack,
    val autoManage: Boolean,
    dispatcher: CoroutineDispatcherBase,
    receiver: RtpReceiver,
    owner: TrackOwner
) : BaseVideoTrack("", track, owner) {

    /**
     * Scope for event dispatch, built from the given dispatcher plus a fresh job; dispose cancels
     * it.
     */
    val scope = LayoutApplier.createScope(dispatcher + JobFactory.create())
    /**
     * Keyed by sink in insertion order; every access locks on this map.
     */
    val trackers = LinkedHashMap<VideoSink, VisibilityTracker>()

    /**
     * Last reported size and visibility; dispatchChanges emits an event only when a new value
     * differs, so nothing is sent while trackers still report 0x0 and not visible.
     */
    var lastSize = Dimensions(width = 0, height = 0)
    var anyVisible = false

    override fun dispose() {
        super.dispose()
        LayoutApplier.cancelScope(scope, null)
    }

    override fun stop() {
        super.stop()
        synchronized(trackers) {
            trackers.values.forEach { it.dispose() }
            trackers.clear()
        }
    }

    override fun addRenderer(sink: VideoSink) {
        // Only View sinks can be tracked; other sinks, and every sink when autoManage is false,
        // become plain renderers.
        if (autoManage && sink is View) {
            val tracker = ViewVisibilityTracker(sink)
            attachVisibilityTracker(sink = sink, tracker = tracker)
        } else {
            super.addRenderer(sink)
        }
    }

    override fun removeRenderer(sink: VideoSink) {
        super.removeRenderer(sink)
        // Removed under the lock but disposed outside it.
        val value = synchronized(trackers) { trackers.remove(sink) }
        value?.dispose()
        // Recomputes only when a tracker was really removed, since plain renderers affect neither
        // value.
        if (autoManage && value != null) dispatchChanges()
    }

    fun attachVisibilityTracker(sink: VideoSink, tracker: VisibilityTracker) {
        // The sink is rendered to even when tracking is refused.
        super.addRenderer(sink)
        if (autoManage) {
            synchronized(trackers) { trackers[sink] = tracker }
            tracker.addObserver(VisibilityObserver(this))
            dispatchChanges()
        } else {
            if (LogLevel.WARN >= LogSettings.level) {
                Logger.log(LogLevel.WARN, null, "attempted to tracking video sink visibility on an non auto managed video track.")
            }
        }
    }

    fun anyTrackerVisible() = synchronized(trackers) {
        trackers.values.any { it.isVisible() }
    }

    fun maxTrackerSize() = synchronized(trackers) {
        // Width and height are maximized separately: trackers of 100x50 and 40x80 give 100x80, and
        // no trackers gives 0x0.
        trackers.values.fold(initial = Dimensions(width = 0, height = 0)) { size, visibilityTracker ->
            val value = visibilityTracker.size()
            Dimensions(maxOf(size.width, value.width), maxOf(size.height, value.height))
        }
    }

    fun dispatchChanges() {
        val visible: Boolean
        val maxSize: Dimensions

        // Both values are read under one lock so they come from the same set of trackers; the
        // helpers lock the same monitor again, which is allowed because JVM monitors are
        // reentrant.
        synchronized(trackers) {
            visible = anyTrackerVisible()
            maxSize = maxTrackerSize()
        }

        val list = mutableListOf<Any>()

        if (visible != anyVisible) {
            anyVisible = visible
            list += VisibilityChangedEvent(this, visible)
        }

        val size = maxSize
        if (size != lastSize) {
            lastSize = size
            list += DimensionsChangedEvent(this, size)
        }

        if (list.isNotEmpty()) {
            CoroutineLaunching.launch(scope, null, null, TrackEventDispatch(this, list, null, 1), 3)
        }
    }
}
