/*
 * Implements a Function1 whose kind field, fixed by the constructor used, selects one of two
 * behaviours over nine shared untyped fields. Kind 0 gets a push message, a service and
 * notification settings, and renders a live notification from the message bundle; it logs any
 * failure and cancels the notification when an end event fails. Kind 1 gets constraints, up to
 * five optional measured items, a height and an arrangement. It places those items in a layout:
 * the first two centred, the stack centred vertically, the middle two ordered by the arrangement
 * and the last at the bottom. Field names follow the kind 0 meaning, and kind 1 reuses them for
 * other values.
 */
package unnamed

import android.app.NotificationManager

import com.google.firebase.messaging.FirebaseMessagingService

import kotlin.Unit

class NotificationRenderFunction : Function1<Any?, Any?> {
    /**
     * 0 for the notification constructor, 1 for the layout one; the generic invoke dispatches on
     * it.
     */
    val kind: Int
    /**
     * Each field holds a different value per kind, so the casts in the two typed invoke overloads
     * must match the constructor that filled them.
     */
    val remoteMessage: Any?
    val service: Any?
    val instanceId: Any?
    val height: Int
    val channelId: Any?
    val title: Any?
    val badge: Any?
    val manager: Any?

    constructor(
        rootConstraints: do3,
        missedCallText: bmd?,
        missedCallSubText: bmd?,
        height: Int,
        nameText: bmd?,
        numberText: bmd?,
        endCallButton: bmd?,
        arrangement: StackArrangement
    ) {
        kind = 1
        this.remoteMessage = rootConstraints
        this.service = missedCallText
        this.instanceId = missedCallSubText
        this.height = height
        this.channelId = nameText
        this.title = numberText
        this.badge = endCallButton
        this.manager = arrangement
    }

    constructor(
        remoteMessage: SerializationUtils,
        service: FirebaseMessagingService,
        instanceId: String,
        channelId: String,
        height: Int,
        badge: Int?,
        title: String,
        manager: NotificationManager
    ) {
        kind = 0
        this.remoteMessage = remoteMessage
        this.service = service
        this.instanceId = instanceId
        this.channelId = channelId
        this.height = height
        this.badge = badge
        this.title = title
        this.manager = manager
    }

    /**
     * Unpacks the kind 0 fields and renders through LiveNotificationRenderer without ever
     * throwing, because runCatching catches any render failure, which is then only logged and
     * possibly cancelled.
     */
    fun invoke(onCacheImage: () -> Unit): Unit {
        val message = this.remoteMessage as SerializationUtils
        val service = this.service as FirebaseMessagingService
        val instanceId = this.instanceId as String
        val channelId = this.channelId as String
        val height = this.height
        val badge = this.badge as Int?
        val title = this.title as String
        val manager = this.manager as NotificationManager

        // The bundle is kept after rendering so the error path can read cioInstanceId and event
        // from it.
        val messageBundle = message.toBundle()
        val msg = LiveNotificationRenderer(messageBundle)

        val renderResult = runCatching {
            msg.render(service, instanceId, channelId, height, badge, title, manager, onCacheImage)
        }

        val exception = renderResult.exceptionOrNull()
        if (exception != null) {
            val cioInstanceId = messageBundle.getString("cioInstanceId")

            Logger.log(
                ServiceLocator.instance.logger(),
                "Failed to render live notification '$cioInstanceId': ${exception.message}"
            )

            // A failed final update must not leave a stale notification behind
            if (messageBundle.getString("event") == "end" && cioInstanceId != null) {
                // Cancels under tag cioInstanceId with its hash masked to clear the sign bit, e.g.
                // a hash of -5 becomes 2147483643.
                manager.cancel(cioInstanceId, cioInstanceId.hashCode() and Int.MAX_VALUE)
            }
        }
        return Unit
    }

    /**
     * Kind 0 expects a no-argument callback; any other kind expects a layout argument.
     */
    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> invoke(p1 as () -> Unit)
            else -> invoke(p1 as amd)
        }
    }

    /**
     * Passes each present item to amd.j with x and y offsets and returns Unit, or null only when
     * the arrangement order matches neither known value.
     */
    fun invoke(layout: amd): Unit? {
        val rootConstraints = this.remoteMessage as do3
        val missedCallText = this.service as bmd?
        val missedCallSubText = this.instanceId as bmd?
        val nameText = this.channelId as bmd?
        val numberText = this.title as bmd?
        val endCallButton = this.badge as bmd?
        val arrangement = this.manager as StackArrangement

        val constraintsValue = rootConstraints.a

        // Horizontal offsets that center the first two items
        val missedCallTextPaddingLeft = (do3.i(constraintsValue) - (missedCallText?.a ?: 0)) / 2
        val missedCallSubTextPaddingLeft = (do3.i(constraintsValue) - (missedCallSubText?.a ?: 0)) / 2

        // Top offset that centers the whole stack vertically
        val missedCallSubTextHeight = missedCallSubText?.b ?: 0
        val rootHeight = height
        // Height 500 and b values 20, 20, 40, 40 and 60 give (500 - 180) / 2 = 160; integer
        // division drops halves, and a total above height makes the top negative.
        val stackTop = (rootHeight - missedCallSubTextHeight - (missedCallText?.b ?: 0) - (nameText?.b ?: 0) -
            (numberText?.b ?: 0) - (endCallButton?.b ?: 0)) / 2

        if (missedCallText != null) {
            amd.j(layout, missedCallText, missedCallTextPaddingLeft, stackTop)
        }

        if (missedCallSubText != null) {
            // The second item sits directly under the first, or at stackTop when the first is
            // absent.
            amd.j(layout, missedCallSubText, missedCallSubTextPaddingLeft, (missedCallText?.b ?: 0) + stackTop)
        }

        // Top of the two items whose order depends on the arrangement
        val middleTop = stackTop + (missedCallText?.b ?: 0) + (missedCallSubText?.b ?: 0)

        // With the example numbers middleTop is 160 + 20 + 20 = 200; default order puts name at
        // 200 and number at 240, reversed puts number at 200 and name at 200 + 40 = 240.
        val (nameTextTop, numberTextTop) = when (arrangement.order) {
            StackOrderDefault -> {
                val belowName = (nameText?.b ?: 0) + middleTop
                middleTop to belowName
            }

            StackOrderReversed -> ((numberText?.b ?: 0) + middleTop) to middleTop

            else -> {
                // By this point the first two items are already placed; nothing below is placed
                // for an unknown order.
                ErrorReporterKt.unexpectedBranch()
                return null
            }
        }

        if (nameText != null) {
            // The middle two items and the last one all use x offset 0.
            amd.j(layout, nameText, 0, nameTextTop)
        }
        if (numberText != null) {
            amd.j(layout, numberText, 0, numberTextTop)
        }
        // The last item sticks to the bottom edge
        if (endCallButton != null) {
            // e.g. 500 - 60 = 440, regardless of stackTop.
            amd.j(layout, endCallButton, 0, rootHeight - endCallButton.b)
        }
        return Unit
    }
}
