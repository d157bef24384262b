package unnamed

/**
 * An analytics event: its category, its name and its own params. [AnalyticsDispatcher] sends the
 * params with the category added under "category".
 */
abstract class AnalyticsEvent(
    @JvmField val category: String,
    @JvmField val name: String,
    @JvmField val params: Map<String, Any?>
)
