package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Three startup tasks of the app under one name, by [kind], each run in the app's [scope] and
 * reporting what it read to [analytics]: 1 activates the remote config that [provider] gives and
 * sets its values as global event properties; 0 sets the stored UTM data that [provider] gives as
 * global event properties; 2 sets the stored conversion data that [provider] gives as user
 * properties.
 */
class StartupTask private constructor(
    private val provider: () -> Any,
    private val scope: CoroutineScope,
    private val analytics: Lazy<AnalyticsDispatcher>,
    private val kind: Int,
) : StartupComponent {

    constructor(syncProvider: () -> Any, scope: CoroutineScope, analytics: Lazy<AnalyticsDispatcher>) :
        this(syncProvider, scope, analytics, 1)

    constructor(scope: CoroutineScope, featureProvider: () -> Any, analytics: Lazy<AnalyticsDispatcher>, kind: Int) :
        this(featureProvider, scope, analytics, kind)

    constructor(scope: CoroutineScope, analytics: Lazy<AnalyticsDispatcher>, queueConfig: () -> Any, kind: Int) :
        this(queueConfig, scope, analytics, kind)

    override fun start(application: Application) {
        scope.launch {
            when (kind) {
                1 -> {
                    val config = provider() as RemoteConfig
                    config.fetchAndActivate()
                    analytics.value.setGlobalParams(config.values.value)
                }

                0 -> {
                    val utmData = (provider() as UtmDataStoreRepository).getUtmData()
                    if (utmData.isNotEmpty()) {
                        analytics.value.setGlobalParams(utmData)
                    }
                }

                else -> {
                    val conversionData = (provider() as com.cyrirel.words.core_datastore.PreferencesImpl).getConversionData()
                    if (conversionData.isNotEmpty()) {
                        analytics.value.setUserParams(conversionData)
                    }
                }
            }
        }
    }
}
