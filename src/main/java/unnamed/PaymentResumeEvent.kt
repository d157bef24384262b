package unnamed

/** The payment flow came to the foreground. */
object PaymentResumeEvent
