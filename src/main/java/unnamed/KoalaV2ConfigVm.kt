/*
 * Groups the display data for one configured screen: texts, colors, a product list whose entries
 * may be null with a selected index, and the trial toggle's initial state, availability and
 * labels.
 */
package unnamed

internal data class KoalaV2ConfigVm(
  val title: ConfiguratorTextVm,
  val subtitle: ConfiguratorTextVm?,
  val points: List<PaywallPointConfig>,
  val headerColor: String,
  val footerColor: String,
  val products: List<ProductInfo?>,
  val buttonText: String,
  val buttonTextTrial: String?,
  val selectedProductIndex: Int,
  val toggleInitialTrial: Boolean,
  val toggleAvailable: Boolean,
  val toggleText: ConfiguratorTextVm,
  val toggleTrialText: ConfiguratorTextVm,
  val trial: ProductInfo?,
  val nonTrial: ProductInfo,
  val isLocal: Boolean,
)
