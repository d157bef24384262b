package unnamed

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class VisitorDeviceParamsModel(
    // Device info
    val deviceId: String,
    val deviceModel: String,
    val manufacturer: String,
    val osVersion: String,
    val apiLevel: Int,

    // App info
    val appVersion: String,
    val appVersionCode: Int,

    // Screen info
    val screenWidth: Int,
    val screenHeight: Int,
    val screenDensity: Float,

    // Additional Android-specific fields
    val packageName: String,
    val appName: String?,
    val locale: String,
    val timezone: String,
    val hasGoogleServices: Boolean?,
    val brand: String,

    // Ad tracking
    val advertisingId: String?, // AAID (Android Advertising ID)
    val adsetId: String?, // Ad tracking set ID

    // Installation info
    val installerPackage: String?, // e.g., "com.android.vending" for Google Play
    val startVersion: String,
    val installTime: Long, // Timestamp when app was first installed
    val updateTime: Long, // Timestamp when app was last updated

    val environment:String,

    val afId: String? = null,
    val fbc: String? = null,
    val fbp: String? = null,
    val afLatestDeeplink: Map<String, @Contextual Any?>? = null,
    val afConversionData: Map<String, @Contextual Any?>? = null,
)
