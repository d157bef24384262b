package unnamed

import kotlinx.serialization.Serializable

/**
 * The answer of POST /symonenko/paywall/v1. Written from its caller (`PaywallConfigFetcher2.fetch`, which decodes and
 * returns it): no member is read, and no line names its keys, so none is declared (the app's JSON ignores unknown keys).
 */
@Serializable
class PaywallResponse
