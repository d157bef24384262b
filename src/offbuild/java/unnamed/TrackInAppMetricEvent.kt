/*
 * In-app delivery event; the one-argument constructor means Opened with no params.
 */
package unnamed

data class TrackInAppMetricEvent(
    val deliveryID: String,
    val event: DeliveryEvent,
    val params: Map<String, Any>
) : BaseEvent() {

    constructor(deliveryID: String) : this(deliveryID, DeliveryEvent.Opened, emptyMap())
}
