/*
 * Packs many kinds of deferred UI and background actions into one Function0. A caller builds it
 * with a kind number and up to four captured values, then later calls invoke. The secondary
 * constructors fix the kind and place their arguments into the four slots in an order that differs
 * from their parameter order, and invoke casts each slot back to the type its branch expects.
 * Kinds 0 to 11 each have their own branch, and any other kind falls to the foreground-work
 * branch. Kind 11 returns a list of span rectangles, the last branch returns null, and the others
 * return Unit.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.webkit.WebSettings
import androidx.work.impl.foreground.SystemForegroundService
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.UUID
import org.json.JSONObject

/**
 * Deferred action whose behaviour is chosen by [kind]; the four slots hold the values it captured.
 */
class SwitchAction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : Function0<Any?> {

    // The trailing flag only tells this overload apart from the primary constructor.
    constructor(first: Any?, second: Any?, fourth: Any?, third: Any?, kind: Int, marker: Boolean) :
        this(kind, first, second, third, fourth)

    /**
     * Fixes kind 5 and stores controller, key, callback and value in first, second, third and
     * fourth, matching the casts in branch 5.
     */
    constructor(callback: Function0<*>, controller: EntryController, key: String, value: String) :
        this(5, controller, key, callback, value)

    /**
     * Stores segment, callback, path and element in that slot order, which is the layout branches
     * 6 and 7 read. The kind is taken from the caller.
     */
    constructor(
        callback: Function1<*, *>,
        segment: PathSegment?,
        path: List<*>,
        element: kotlinx.serialization.json.b,
        kind: Int,
    ) : this(kind, segment, callback, path, element)

    /**
     * Fixes kind 10 and puts the callback in second and the client in third, so the slots do not
     * follow the parameter order.
     */
    constructor(scope: LaunchScope, client: RequestClient, query: String, callback: Function1<*, *>) :
        this(10, scope, callback, client, query)

    /**
     * Fixes kind 1 and puts the options in second and the callback in third, the reverse of their
     * parameter order.
     */
    constructor(host: CallbackHost, callback: Function0<*>, options: DispatchOptions, target: DispatchTarget) :
        this(1, host, options, callback, target)

    /**
     * Each call casts the slots afresh, and a slot holding another class fails with
     * ClassCastException. Casts to generic function types only check the raw interface, so wrong
     * parameter types surface later, when the function is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val request = first as PermissionRequest
                val onGranted = second as Function1<Any?, Any?>
                val shouldExplain = third as Function0<*>
                val explanationShown = fourth as MutableState<Boolean>
                // A granted status goes straight to onGranted. Otherwise the explanation flag is
                // set only when shouldExplain returns true, and the system request is launched
                // only when neither applies.
                if (PermissionStatuses.isGranted(request.status())) {
                    onGranted.invoke(PermissionGranted)
                } else if (shouldExplain.invoke() as Boolean) {
                    explanationShown.value = true
                } else {
                    request.launchRequest()
                }
                Unit
            }
            1 -> {
                val host = first as CallbackHost
                val options = second as DispatchOptions
                val callback = third as Function0<*>
                val target = fourth as DispatchTarget
                // The call order differs from the slot order: the callback from slot three is
                // passed first.
                host.dispatch(callback, options, target)
                Unit
            }
            2 -> {
                val sheet = first as SheetController
                val scope = second as LaunchScope
                val effect = fourth as ExpandEffect
                val onHidden = third as Function0<*>
                // An expanded sheet with a partial state gets two separate launches, SheetTask and
                // ExpandEffectTask, and neither waits for the other here. Otherwise a single
                // SheetTask runs, and onHidden is wired to its job's completion through
                // SheetHideCompletion.
                if (sheet.currentPosition() == SheetPosition.Expanded && sheet.hasPartialState()) {
                    ScopeLaunch.launch(scope, null, null, SheetTask(sheet, null, 3), 3)
                    ScopeLaunch.launch(scope, null, null, ExpandEffectTask(effect, null, 1), 3)
                } else {
                    ScopeLaunch.launch(scope, null, null, SheetTask(sheet, null, 4), 3)
                        .invokeOnCompletion(SheetHideCompletion(sheet, onHidden, 1))
                }
                Unit
            }
            3 -> {
                val scope = first as LaunchScope
                val source = second as ContentSource
                val item = third as ContentItem
                val options = fourth as ItemOptions
                // Only launches the load in the given scope with the source, item and options.
                // Nothing is awaited, so invoke returns before the load finishes.
                ScopeLaunch.launch(scope, null, null, ContentLoadTask(source, item, options, null, 1), 3)
                Unit
            }
            4 -> {
                val scope = first as LaunchScope
                val events = second as LessonEventHandler
                val sheet = third as SheetController
                val lessonState = fourth as Provider3<*>
                // lessonState.value is read once for the overlay and again for the variant, so
                // both reflect whatever the provider returns at each read.
                val overlay = (lessonState.value as LearnWithSongsLessonState).overlayVariant
                // Nothing happens when the variant disallows overlays. The checks then run in
                // order: ClosingOverlay launches a SheetTask and reports through
                // OverlayHideCompletion when that job ends; ContentOverlay forwards its content; a
                // visible sheet gets a SheetTask; and otherwise OverlayDismissed is sent.
                if ((lessonState.value as LearnWithSongsLessonState).variant.allowsOverlay()) {
                    if (overlay == ClosingOverlay) {
                        ScopeLaunch.launch(scope, null, null, SheetTask(sheet, null, 15), 3)
                            .invokeOnCompletion(OverlayHideCompletion(events, 0))
                    } else if (overlay is ContentOverlay) {
                        events.handle(ShowOverlayContent(overlay.content))
                    } else if (sheet.isVisible()) {
                        ScopeLaunch.launch(scope, null, null, SheetTask(sheet, null, 16), 3)
                    } else {
                        events.handle(OverlayDismissed)
                    }
                }
                Unit
            }
            5 -> {
                val callback = third as Function0<*>
                val controller = first as EntryController
                val key = second as String
                val value = fourth as String
                // The callback runs before the controller is cleared, and the submit with false
                // comes last, after the clear.
                callback.invoke()
                controller.clear()
                controller.submit(key, value, false)
                Unit
            }
            6 -> {
                val onResult = second as Function1<Any?, Any?>
                val segment = first as PathSegment?
                var path = third as List<Any?>
                val element = fourth as kotlinx.serialization.json.d
                // path + segment builds a new list, leaving the caller's list unchanged. For
                // example, path [a, b] with segment c passes [a, b, c], and a null segment passes
                // [a, b] as is.
                if (segment != null) {
                    path = path + segment
                }
                onResult.invoke(PathedElement(path, element))
                Unit
            }
            7 -> {
                val onResult = second as Function1<Any?, Any?>
                val segment = first as PathSegment?
                var path = third as List<Any?>
                val element = fourth as kotlinx.serialization.json.c
                // Same as kind 6, except the element is cast to the json c type.
                if (segment != null) {
                    path = path + segment
                }
                onResult.invoke(PathedElement(path, element))
                Unit
            }
            8 -> {
                val start = first as Number
                val state = second as RangeState
                val end = third as Number
                val scaleType = fourth as ScaleType
                // State changes only when a bound differs. For example, bounds 0 and 10 against a
                // state already at 0..10 do nothing, while end 12 replaces both bounds, rebuilds
                // the scale from the current source, raises the update flag, clears isSettled and
                // marks the state dirty.
                if (start != state.start || end != state.end) {
                    state.start = start
                    state.end = end
                    state.scale = RangeScale(scaleType, state.source, start, end, null)
                    state.updates.flag.value = true
                    state.isSettled = false
                    state.isDirty = true
                }
                Unit
            }
            9 -> {
                val playerView = first as PlayerView
                val options = second as PlayerOptions
                val videoId = third as String?
                val initCallback = fourth as InitCallback
                // The init listener and web settings are applied before the page is loaded:
                // JavaScript is on and media may play without a user gesture. Both bridge objects
                // are exposed to page JavaScript under these two names.
                val webView = playerView.webView
                webView.initListener = SwitchLambda2(initCallback, 19)
                val settings: WebSettings = webView.settings
                settings.javaScriptEnabled = true
                settings.mediaPlaybackRequiresUserGesture = false
                settings.cacheMode = -1
                webView.addJavascriptInterface(webView.bridge, "YouTubePlayerBridge")
                webView.addJavascriptInterface(webView.callbacks, "YouTubePlayerCallbacks")
                val stream = webView.resources.openRawResource(2131886080)
                // use closes the raw stream after reading. The lines are rejoined with \n, and any
                // exception while reading is rethrown as RuntimeException with a fixed message.
                val html = stream.use {
                    try {
                        TextReading.lines(BufferedReader(InputStreamReader(it, "utf-8"))).joinToString("\n")
                    } catch (ex: Exception) {
                        throw RuntimeException("Can't parse HTML file.")
                    }
                }
                // Placeholders are replaced as plain text. A null videoId becomes the JavaScript
                // literal undefined, and otherwise the id goes through StringOutlines.surround.
                // The options' string form fills the player vars.
                val page = html
                    .replace(
                        "<<injectedVideoId>>",
                        if (videoId != null) StringOutlines.surround('\'', "'", videoId) else "undefined"
                    )
                    .replace("<<injectedPlayerVars>>", options.toString())
                // The origin key of the options JSON becomes the base URL. JSONObject.getString
                // throws JSONException when that key is missing.
                val origin = (options.json as JSONObject).getString("origin")
                webView.loadDataWithBaseURL(origin, page, "text/html", "utf-8", null)
                webView.webChromeClient = PlayerChromeClient(webView)
                Unit
            }
            10 -> {
                val scope = first as LaunchScope
                val client = third as RequestClient
                val query = fourth as String
                val callback = second as Function1<*, *>
                // Only launches the request task with the client, query and callback. The callback
                // is not called here.
                ScopeLaunch.launch(scope, null, null, RequestTask(client, query, callback, null, 8), 3)
                Unit
            }
            11 -> {
                val block = first as ContentBlock
                val scale = second as UnitScale
                val layoutState = fourth as MutableState<*>
                val snapshotState = third as MutableState<*>
                // The result is an empty list unless a layout result exists and the block is an
                // AnnotatedBlock.
                val layout = layoutState.value as LayoutResult?
                val result: List<Pair<HighlightSpan, SpanRect>>
                if (layout != null && block is AnnotatedBlock) {
                    // The offsets are computed once from the layout and the measured extent
                    // converted to pixels, then reused for every span.
                    val offsets = SpanGeometry.offsetsFor(
                        layout,
                        scale.toPixels((snapshotState.value as LayoutSnapshot).measurement.extent)
                    )
                    val spans = block.spans().filterIsInstance<HighlightSpan>()
                    val pairs = ArrayList<Pair<HighlightSpan, SpanRect>>()
                    // Each HighlightSpan adds one pair per rectangle. For example, a span for
                    // which rectsFor returns two rects adds two pairs, both holding that span.
                    for (span in spans) {
                        val rects = SpanGeometry.rectsFor(layout, span.start, span.end, offsets)
                        pairs.addAll(rects.map { rect -> Pair(span, rect) })
                    }
                    result = pairs
                } else {
                    result = emptyList()
                }
                result
            }
            else -> {
                // Reached for kind 12 and for any kind not matched above, negatives included.
                val starter = first as ForegroundStarter
                val workId = second as UUID
                val details = third as ForegroundDetails
                val context = fourth as Context
                val specId = workId.toString()
                val entry = starter.specStore.find(specId)
                // Work that is unknown to the spec store, or already finished, goes to
                // illegalState with the message instead.
                if (entry != null && !entry.state.isFinished()) {
                    val processor = starter.processor
                    // Under processor.lock, the worker moves from pending to foreground. A wake
                    // lock is created and acquired only when none is held, and if no pending
                    // worker exists the move and the service start are skipped.
                    synchronized(processor.lock) {
                        WorkLog.get().info(WorkProcessor.TAG, "Moving WorkSpec ($specId) to the foreground")
                        val handle = processor.pendingWorkers.remove(specId) as WorkerHandle?
                        if (handle != null) {
                            if (processor.wakeLock == null) {
                                val wakeLock = WakeLocks.create(processor.context)
                                processor.wakeLock = wakeLock
                                wakeLock.acquire()
                            }
                            processor.foregroundWorkers[specId] = handle
                            val startIntent = ForegroundIntents.startForeground(
                                processor.context,
                                WorkIds.idOf(handle.entry),
                                details
                            )
                            processor.context.startForegroundService(startIntent)
                        }
                    }
                    // Outside the lock, an ACTION_NOTIFY intent carrying the notification, its id,
                    // the service type, the spec id and the generation goes to
                    // SystemForegroundService. This happens whether or not a pending worker was
                    // found.
                    val workRef = WorkIds.idOf(entry)
                    val tag = ForegroundIntents.TAG
                    val intent = Intent(context, SystemForegroundService::class.java).apply {
                        action = "ACTION_NOTIFY"
                        putExtra("KEY_NOTIFICATION_ID", details.notificationId)
                        putExtra("KEY_FOREGROUND_SERVICE_TYPE", details.serviceType)
                        putExtra("KEY_NOTIFICATION", details.notification)
                        putExtra("KEY_WORKSPEC_ID", workRef.specId)
                        putExtra("KEY_GENERATION", workRef.generation)
                    }
                    context.startService(intent)
                } else {
                    ConcurrentModification.illegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                }
                null
            }
        }
    }
}
