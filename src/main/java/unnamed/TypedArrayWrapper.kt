package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Two startup components of the app under one name: with an [ErrorReporter] and a provider of
 * sinks it hooks the sinks into the reporter; with a [SettingsSource] it passes the device's
 * settings to analytics as user properties.
 */
class TypedArrayWrapper private constructor(
    private val reporter: ErrorReporter?,
    private val sinks: (() -> Any)?,
    private val settingsSource: SettingsSource?,
    private val analytics: AnalyticsDispatcher?,
    private val scope: CoroutineScope?,
) : StartupComponent {

    constructor(reporter: ErrorReporter, sinks: () -> Any) : this(reporter, sinks, null, null, null)

    constructor(settingsSource: SettingsSource, analytics: AnalyticsDispatcher, scope: CoroutineScope) :
        this(null, null, settingsSource, analytics, scope)

    override fun start(application: Application) {
        if (reporter != null) {
            @Suppress("UNCHECKED_CAST")
            reporter.sinks.addAll(sinks!!() as List<ErrorSink>)
        } else {
            scope!!.launch {
                analytics!!.setUserParams(settingsSource!!.current())
            }
        }
    }
}
