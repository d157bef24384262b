/*
 * Widget item holding optional bundle and cluster strings, reporting a fixed value.
 */
package unnamed

data class BundleWidgetItem(val bundle: String?, val cluster: String?) : WidgetItem {
    override fun getValue() = "special_bundle"

    override fun toString() = "SpecialBundle(bundle=$bundle, cluster=$cluster)"
}
