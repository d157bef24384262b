package io.customer.sdk

/**
 * STAND-IN for the customer.io SDK (not served by any registry): the settings one SDK instance was
 * created with: the region and the builder's other settings by name (empty where the app sets none).
 */
data class SdkConfig(
    val region: Region,
    val settings: Map<String, Any?>,
)
