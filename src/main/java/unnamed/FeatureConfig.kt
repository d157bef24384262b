package unnamed

/**
 * A feature's remote config as its feature configs hand it on: the number [id], the remote [key], the
 * [value] read for it, and whether that value goes out as a user property and as an event.
 */
abstract class FeatureConfig<T>(
    val id: Int,
    val key: String,
    open val value: T,
    open val sendUserProperty: Boolean,
    open val sendEvent: Boolean,
) {
    open fun configValue(): T = value

    open fun shouldSendUserProperty(): Boolean = sendUserProperty

    open fun shouldSendEvent(): Boolean = sendEvent
}
