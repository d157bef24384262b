package unnamed

/**
 * Hands out the single instance that [instance] holds (built on first use) as a provider, where a
 * provider is taken. [kind] is the number the app gives this adapter.
 */
class ChannelAdapter(private val instance: Lazy<Any?>, val kind: Int) : () -> Any? {

    override fun invoke(): Any? = instance.value
}
