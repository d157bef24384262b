/*
 * Describes a serializable configuration of products, flows, redirect models and prefetch lists.
 * It is decoded from JSON whose keys are set by SerialName where they differ.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without defaults (mainProducts, background, highlight, trialFlow, nonTrialFlow) must
 * be present when decoding. The others fall back to null or an empty list.
 */
@Serializable
internal data class RabbitSubsV3ConfigModel(
    @SerialName("rabbitMainProducts") val mainProducts: Map<String, String>,
    val background: String,
    val highlight: String,
    @SerialName("rabbitPayPackage") val paymentPackage: PaymentPackageModel? = null,
    val closeButtonModel: CloseButtonModel? = null,
    @SerialName("trialFlow") val trialFlow: List<String>,
    @SerialName("nonTrialFlow") val nonTrialFlow: List<String>,
    @SerialName("myFamilyRedirectFlow") val myFamilyRedirectFlow: MyFamilyRedirectFlowModel? = null,
    @SerialName("giftProductId") val giftProductId: String? = null,
    @SerialName("giftRedirectFlow") val giftRedirectFlow: GiftRedirectFlowModel? = null,
    val prefetchImages: List<String> = emptyList(),
    val prefetchLotties: List<String> = emptyList(),
    val prefetchProducts: List<String> = emptyList()
)
