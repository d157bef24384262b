package unnamed

/** The test-billing screen's state ([TestBillingViewModel]); [state] is the gate's. */
data class PaymentState(
    val state: PaymentStatus,
    val version: String,
    val deviceId: String,
    val configId: String?,
    val placement: String?,
    val user: Any?,
    val analyticsResult: Any?,
    val session: Any?,
    val paywallCredentials: Any?,
    val eventTrackingInfo: Any?,
    val appInfo: Any?,
    val anid: String?,
    val customerId: String?,
    val testBillingEnabled: Boolean,
    val conversionData: Map<String, String>,
    val fbc: String?,
    val fbp: String?,
    val referrerUrl: String?,
)

/** The gate: [ReadyState] asks for the password, [IdleState] does not. */
sealed interface PaymentStatus

data object IdleState : PaymentStatus

data object ReadyState : PaymentStatus
