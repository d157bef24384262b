package unnamed

/** The option chosen on the push-notification settings button, as the analytics tracker sends it. */
class ButtonOptionEvent(@JvmField val data: Data) {
    class Data(@JvmField val option: String)
}
