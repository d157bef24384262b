/*
 * Holds what a comparison info state shows: title, optional subtitle, table, cancel block, button
 * texts and animation.
 */
package unnamed

data class ComparisonV1(
    val title: BadgeText,
    val subtitle: BadgeText?,
    val table: ComparisonTable,
    val fluentTableImage: TipImage?,
    val showCancel: Boolean,
    val cancelBlock: CancelBlock?,
    val buttonText: Map<String, String>,
    val buttonAnimation: ButtonAnimation?

) : InfoState
