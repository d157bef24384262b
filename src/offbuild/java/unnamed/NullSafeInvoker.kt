package unnamed

class NullSafeInvoker(val host: EventHost) : Function2<Any?, Any?, Any?> {
    // Only a call with two null arguments is expected.
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // Any non-null argument goes to ExhaustiveGuard.fail(); the null return only follows if
        // that call returns.
        if (arg1 == null) {
            if (arg2 == null) {
                host.events.describe(CompletionEvent())
                return Unit
            }
            ExhaustiveGuard.fail()
            return null
        }
        ExhaustiveGuard.fail()
        return null
    }
}
