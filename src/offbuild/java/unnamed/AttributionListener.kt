/*
 * Receives attribution conversion data and turns each value into a string. It stores trimmed,
 * non-blank fbc and fbp values in preferences, sends the non-null entries through the sync manager
 * only on first launch, and logs the raw data as an event. Each of these runs in its own
 * coroutine, so the callback returns without waiting for them.
 */
package unnamed

import com.cyrirel.words.core_datastore.PreferencesImpl
import com.appsflyer.share.AppsFlyerConversionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AttributionListener(
    private val preferences: PreferencesImpl,
    private val syncManager: SyncManager,
    private val componentProvider: ComponentProvider,
    private val scope: CoroutineScope,
) : AppsFlyerConversionListener {

    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
        if (conversionData == null) return

        // The flag is accepted as either the Boolean true or the string "true".
        val isFirstLaunch =
            conversionData["is_first_launch"] == true || conversionData["is_first_launch"] == "true"
        val conversionMap = conversionData.mapValues { it.value?.toString() }

        scope.launch {
            updateAttribution(conversionMap)
        }

        if (isFirstLaunch) {
            // Only entries with a value are passed on.
            val attributionData = conversionMap
                .mapNotNull { (key, value) -> value?.let { key to it } }
                .toMap()
            syncManager.scope.launch {
                syncManager.sendAttribution(attributionData)
            }
        }

        scope.launch(dispatcherProvider) {
            componentProvider
                .eventLogManager
                .logEvent(
                    StructuredEvent.ConversionSuccessEvent(rawData = conversionData)
                )
        }
    }

    override fun onConversionDataFail(errorMessage: String?) {
    }

    suspend fun updateAttribution(conversionData: Map<*, *>) {
        // A missing, blank or whitespace-only value leaves the stored preference unchanged; for
        // example, " abc " is saved as "abc".
        val fbc = conversionData["fbc"]
            ?.toString()
            ?.trim()
            ?.takeIf { it.isNotBlank() }
        val fbp = conversionData["fbp"]
            ?.toString()
            ?.trim()
            ?.takeIf { it.isNotBlank() }

        if (fbc != null) {
            preferences.updateFbc(fbc)
        }

        if (fbp != null) {
            preferences.updateFbp(fbp)
        }
    }
}
