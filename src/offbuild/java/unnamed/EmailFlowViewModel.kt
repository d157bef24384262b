/*
 * Drives an email entry step, turning intents into EmailFlowState updates. Close and back intents
 * send CloseEmailFlow on the events channel. A valid email typed by hand, or the email of a
 * signed-in account when a product id arrives, is logged as revenue with product, placement,
 * screen and configuration data. An invalid email is logged as its own event. After each revenue
 * log, a product id that is still null is reported to the error reporter and to tech analytics
 * listeners.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EmailFlowViewModel(
    scope: CoroutineScope3,
    initialState: EmailFlowState,
    private val preferences: QueryValidator,
    private val eventLogger: AnalyticsTracker2,
    private val analytics: RevenueAnalytics,
    private val errorReporter: PaywallErrorReporter
) : AnswerChannel<EmailFlowState, EmailFlowIntent, CloseEmailFlow>(
    initialState, scope
) {
    init {
        scope.launch(block =
            SuspendTask( 28, null,
                this
            ))
    }

    override suspend fun handleIntent(intent: EmailFlowIntent): Any? = processIntent(intent)

    suspend fun processIntent(intent: EmailFlowIntent): Any? {
        when {

            intent == CloseClicked -> {
                return events.send(CloseEmailFlow)
            }

            intent is EmailChanged -> {
                // The email is trimmed, and the invalid flag is cleared on each edit, so an
                // earlier error does not persist while typing.
                updateState(state.value.copy(
                    email = intent.email.trim(),
                    isEmailInvalid = false
                ))
            }

            intent == ContinueClicked -> {
                val email = state.value.email
                val isValid = preferences.validator.isValid(email)
                
                // A null product id is still logged, as the fallback text.
                val configProductId = state.value.productId ?: "no product id"
                
                updateState(
                    state.value.copy(
                    isEmailValid = isValid,
                    isEmailInvalid = !isValid
                ))

                if (isValid) {
                    analytics.logRevenue(
                        productId = configProductId,
                        email = email,
                        placement = state.value.placement,
                        screenId = state.value.screenId,
                        configId = state.value.configId,
                        fillingMethod = "manual"
                    )
                    
                    // Passing true adds a 500 ms delay before the null product id check.
                    checkProductIdAndReport(logToErrorReporter = true)

                    // The pending request is cleared only after the revenue log and the product id
                    // check have run.
                    updateState(state.value.copy(
                        pendingRequest = null
                    ))
                } else {
                    // A null configId is sent as "local"; placement and screenId are passed as
                    // they stand.
                    val map = mapOf(
                        "product_id" to configProductId,
                        "email" to email,
                        "placement" to state.value.placement,
                        "screen_id" to state.value.screenId,
                        "filling_method" to "manual",
                        "configuration_id" to (state.value.configId ?: "local")
                    )
                    
                    // The category entry comes first, followed by the six entries of map.
                    val revenueV2Data = mapOf("category" to "revenue_v2") + map
                    
                    for (listener in analytics.dispatcher.listeners) {
                        // A listener that throws is logged and skipped, so the remaining listeners
                        // still receive the event.
                        try {
                            listener.log("revenue_incorrect_email_entered", revenueV2Data)
                        } catch (_: Exception) {
                            LoggerHolder.logger.error()
                        }
                    }
                }
            }

            intent == BackClicked -> {
                return events.send(CloseEmailFlow)
            }

            intent is ProductIdReceived -> {
                // Only a SignedInState supplies an email; any other account state yields null.
                val userEmail = when (val status = state.value.accountState) {
                    is SignedInState -> status.email
                    else -> null
                }
                
                updateState(state.value.copy(
                    productId = intent.productId
                ))
                
                // Without a signed-in email, only the product id is stored, and nothing is logged.
                if (userEmail != null) {
                    analytics.logRevenue(
                        productId = intent.productId,
                        email = userEmail,
                        placement = state.value.placement,
                        screenId = state.value.screenId,
                        configId = state.value.configId,
                        fillingMethod = "auto"
                    )
                    
                    checkProductIdAndReport(logToErrorReporter = false)

                    // The account email replaces whatever is in the field.
                    updateState(state.value.copy(
                        pendingRequest = null,
                        email = userEmail
                    ))
                }
            }

            else -> {
                // Any intent not matched above ends up here, and null is returned.
                ErrorReporter2.unreachable()
                return null
            }
        }
        // Handled intents that do not send an event return Unit.
        return Unit
    }

    /**
     * The flag only controls the 500 ms delay; the report is sent on both paths whenever productId
     * is still null.
     */
    suspend fun checkProductIdAndReport(logToErrorReporter: Boolean) {
        if (logToErrorReporter) {
            delay(500)
        }

        if (state.value.productId == null) {
            val placement = state.value.placement
            val screenId = state.value.screenId
            val configId = state.value.configId
            
            // Null fields print as "null", for example "EmailFlow productId is null | placement=p
            // | screenId=s | configId=null".
            val errorMessage = "EmailFlow productId is null | placement=$placement | screenId=$screenId | configId=$configId"
            errorReporter.logger.report(RuntimeException(errorMessage))
            
            val map = mapOf(
                "place" to "paywall_config",
                "cause" to "state_error",
                "description" to errorMessage
            )

            // The report goes both to the error reporter's logger and, tagged as category tech, to
            // every dispatcher listener.
            val techData = mapOf("category" to "tech") + map

            for (listener in errorReporter.dispatcher.listeners) {
                try {
                    listener.log("andr_tech_error", techData)
                } catch (_: Exception) {
                    LoggerHolder.logger.error()
                }
            }
        }
    }
}
