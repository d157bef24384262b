/*
 * Serializable subscription config that maps each paywall state to a string, with trial and
 * non-trial product sets and optional prefetch ids.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SpeakSubsV1Config(
    val mainProducts: Map<PaywallSubscriptionState, String>,
    val trial: SubProductsModel,
    val nonTrial: SubProductsModel,
    val prefetchProducts: List<String> = emptyList(),
) {
    override fun toString(): String =
        "SpeakSubsV1ConfigModel(mainProducts=$mainProducts, trial=$trial, nonTrial=$nonTrial, prefetchProducts=$prefetchProducts)"
}
