package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Loads the user, session, tracking and attribution data one after another and publishes them into the state.
fun TestBillingViewModel.run(): suspend CoroutineScope.() -> Unit = {
    val tokenResult = session.getUser()
    val contextHolder = contextHolder
    val preferences = preferences
    val userId = tokenResult.getOrNull()
    val analyticsResult = analytics.getResult()
    val session = session.getSession()
    val credentials = navigator.getCredentials()
    val eventTrackingInfo = scope.getEventTrackingInfo()
    val appInfo = withContext(Dispatchers.IO) { contextHolder.getAppInfo() }
    val anId = contextHolder.getAnId().getOrNull()
    val customerIdResult = purchases.getCustomerId().getOrNull()
    val customerId = customerIdResult
    val conversionData = preferences.getConversionData()
    val fbc = preferences.getFbc()
    val fbp = preferences.getFbp()
    val referrerLink = preferences.getReferrerLink()
    _state.update { state ->
        state.copy(
            user = userId,
            analyticsResult = analyticsResult,
            session = session,
            paywallCredentials = credentials,
            eventTrackingInfo = eventTrackingInfo,
            appInfo = appInfo,
            anid = anId,
            customerId = customerId,
            conversionData = conversionData,
            fbc = fbc,
            fbp = fbp,
            referrerUrl = referrerLink,
        )
    }
}
