package unnamed

import com.cyrirel.words.App
import com.cyrirel.words.notifications.DradatorFirebaseMessagingService
import io.customer.sdk.SDKComponent

/**
 * The push service's lazies, by kind, from the app's graph: 0 the push module that handles its
 * messages (null before the SDK registered it), 1 the analytics dispatcher whose sinks hear of a new
 * token, 2 the reporter its remote log lines go to.
 */
class ServiceLazyFactory(val service: DradatorFirebaseMessagingService, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val component = (service.applicationContext as App).component
        return when (kind) {
            0 -> SDKComponent.modules["MessagingPushFCM"]
            1 -> component.analyticsDispatcher.value
            else -> component.errorReporter.value
        }
    }
}
