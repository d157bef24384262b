package unnamed

/**
 * Written from its implementers (BundleWidgetItem, and EventTracker's widget events that take one): the value that names the widget's item.
 */
interface WidgetItem {
    fun getValue(): String
}
