package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the app knows about itself and the device: the device's id and the app's version, each
 * loaded once (see [AppInfoInitializer]) and null until then.
 */
class AppInfoSource(val context: Context) {

    val deviceId = MutableStateFlow<String?>(null)
    val appVersion = MutableStateFlow<String?>(null)

    @SuppressLint("HardwareIds")
    fun loadDeviceId() {
        deviceId.value = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun loadAppVersion() {
        appVersion.value = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }
}
