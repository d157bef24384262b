/*
 * Gathers device, install, locale, attribution and identifier data into a DeviceInfo and hands it
 * to the visitor service. collectDeviceInfo is the shared builder: collectAndSend, syncVisitorUser
 * and submitDeviceInfo each call it first, then make one send or update call on visitorApi. The
 * last two turn any thrown error into a failed Result but rethrow cancellation so coroutine
 * cancellation still propagates.
 */
package unnamed

import android.content.res.Resources
import android.os.Build
import com.cyrirel.words.core_datastore.PreferencesImpl
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeviceInfoCollector(
    private val visitorApi: VisitorApi,
    private val userRepository: UserRepository,
    private val appInfoSource: AppInfoSource,
    private val preferences: PreferencesImpl,
    private val errorReporter: ErrorReporter,
) {

    /**
     * Failed fetches of visitor data, server device id and the tracking flag are turned into null
     * with getOrNull rather than failing the whole collection.
     */
    suspend fun collectDeviceInfo(): DeviceInfo {
        val info = visitorApi.fetchVisitorData().getOrNull()
        val serverDeviceId = appInfoSource.fetchDeviceId().getOrNull()
        // Device id priority is the visitor data's id, then the id from appInfoSource, and only if
        // both are null a fresh random UUID, which is also reported as an error.
        val deviceId = info?.deviceId ?: serverDeviceId ?: run {
            errorReporter.report(RuntimeException("Generated new visitor deviceId from uuid"))
            UUID.randomUUID().toString()
        }

        // Entries with null values are dropped, and an empty result becomes null, so conversions
        // is either null or a non-empty map.
        val conversion = preferences.getConversionData()
            .mapNotNull { (key, value) ->
                if (value != null) key to value else null
            }
            .toMap().takeIf { it.isNotEmpty() }

        val locale = Locale.getDefault()
        // The loader runs on the IO dispatcher, keeping its work off the caller's thread.
        val androidId = withContext(Dispatchers.IO) { AppInfoLoader(appInfoSource).invoke() }
        val appInfo = appInfoSource.context
        val packageName = appInfo.packageName
        val installerPackageName = appInfo.packageManager.getInstallerPackageName(packageName)
        val firstInstallTime = appInfo.packageManager.getPackageInfo(packageName, 0).firstInstallTime
        val lastUpdateTime = appInfo.packageManager.getPackageInfo(packageName, 0).lastUpdateTime
        val advertisingId = appInfoSource.fetchAdvertisingId()
        val isLatEnabled = appInfoSource.fetchTrackingEnabled().getOrNull()

        return DeviceInfo(
            deviceId = deviceId,
            deviceModel = Build.MODEL,
            deviceManufacturer = Build.MANUFACTURER,
            osVersion = Build.VERSION.RELEASE,
            osVersionSdk = Build.VERSION.SDK_INT,
            appVersion = "8.0.2",
            appBuild = 975,
            screenWidth = Resources.getSystem().displayMetrics.widthPixels,
            screenHeight = Resources.getSystem().displayMetrics.heightPixels,
            screenDensity = Resources.getSystem().displayMetrics.density,
            packageName = appInfo.packageName,
            appName = appInfo.applicationInfo.nonLocalizedLabel?.toString(),
            locale = locale.toLanguageTag(),
            timeZone = TimeZone.getDefault().id,
            isTrackingEnabled = isLatEnabled,
            osBrand = Build.BRAND,
            clientId = androidId,
            deviceIdBackup = serverDeviceId,
            source = installerPackageName,
            advertisingId = advertisingId,
            firstInstallTime = firstInstallTime,
            lastUpdateTime = lastUpdateTime,
            environment = "prod",
            appsFlyerUid = appInfoSource.appsFlyer.getAppsFlyerUID(appInfo.applicationContext),
            fbc = preferences.getFbc(),
            fbp = preferences.getFbp(),
            remoteConfig = userRepository.remoteConfig.fetch(),
            conversions = conversion
        )
    }

    suspend fun fetchRemoteInfo(): Result<VisitorData> {
        return visitorApi.fetchVisitorData()
    }

    /**
     * There is no try here, so an exception thrown while collecting or sending reaches the caller
     * directly instead of becoming a failed Result.
     */
    suspend fun collectAndSend(): Result<VisitorData> {
        val info = collectDeviceInfo()
        return visitorApi.sendDeviceInfo(info)
    }

    suspend fun syncVisitorUser(): Result<VisitorData> {
        return try {
            // A failed user lookup, no user, or a null userId all throw here and end up as
            // Result.failure in the catch below.
            val lastUserId = checkNotNull(userRepository.getCurrentUser().getOrThrow()?.userId) { "User id is null" }
            val info = collectDeviceInfo()
            val result = visitorApi.sendDeviceInfo(info).getOrThrow()
            // Visitor is bound to another user: load the one for the current user
            if (result.userId == lastUserId) {
                Result.success(result)
            } else {
                Result.success(visitorApi.fetchVisitorById(lastUserId).getOrThrow())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Unlike syncVisitorUser, this path uses updateDeviceInfo and does not compare the returned
     * user with the current one.
     */
    suspend fun submitDeviceInfo(): Result<VisitorData> {
        return try {
            val info = collectDeviceInfo()
            Result.success(visitorApi.updateDeviceInfo(info).getOrThrow())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
