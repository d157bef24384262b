package unnamed

import android.content.Context

class IpLocationDataStore(val context: Context, val errorReporter: ErrorReporter) {

    /**
     * Delegated by store name, so every access uses the same store.
     */
    val Context.dataStore: PreferenceStore by PreferenceStores.create(
        "IpLocationDataStore",
        CorruptionHandler(StoreCallbackLambda(this, 20)),
        null,
        12
    )

    /**
     * Country and ip are written together in one edit call.
     */
    suspend fun saveLocation(country: String, ip: String) {
        PreferenceEdits.edit(context.dataStore, SaveLocationLambda(country, ip, null, 1))
    }

    suspend fun getCountry(): String? {
        // first() reads one snapshot and does not observe later changes.
        return FlowTerminals.first(context.dataStore.data).get(countryKey)
    }

    suspend fun getIp(): String? {
        return FlowTerminals.first(context.dataStore.data).get(ipKey)
    }

    suspend fun clear() {
        PreferenceEdits.edit(context.dataStore, PreferenceEditLambda(12))
    }

    companion object {
        @JvmField
        val countryKey = PreferenceKey<String>("country")

        @JvmField
        val ipKey = PreferenceKey<String>("ip")
    }
}
