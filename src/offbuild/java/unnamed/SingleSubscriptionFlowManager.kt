/*
 * Tracks at most one subscription together with its read and change sets. Construction appends an
 * apply observer to yyh.h under a lock on yyh.c and keeps a handle to it. F0 records the
 * subscription and hands back readObserver. G0 and x0 clear the pending state. y0 publishes
 * pendingReads as appliedReads and rotates the change sets. z0 calls e() on the handle and clears
 * every field.
 */
package unnamed

class SingleSubscriptionFlowManager : wm0(3) {
    @JvmField
    val readObserver = pme(this, 11)
    @JvmField
    var subscription: rxg? = null
    @JvmField
    var pendingReads: Any? = null
    @JvmField
    var appliedReads: Any? = null
    @JvmField
    var spareChanges: vnb? = null
    @JvmField
    var pendingChanges: vnb? = null
    @JvmField
    val applyObserverHandle: fe

    init {
        val applyObserver = m1(this, 10)
        yyh.b(yyh.a)
        synchronized(yyh.c) {
            yyh.h = yyh.h + applyObserver
        }
        this.applyObserverHandle = fe(applyObserver, 22)
    }

    override fun F0(subscription: rxg): Function1<Any?, Unit> {
        this.subscription?.let {
            // Passing the same subscription again is allowed. A different one, while one is held,
            // is reported through z3e.b, and the new one still replaces the old.
            if (it != subscription) {
                z3e.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
            }
        }
        this.subscription = subscription
        return this.readObserver
    }

    override fun G0(reason: gp2) {
        // G0 clears the pending fields first, so the y0 call below also sets appliedReads and
        // spareChanges to null.
        this.subscription = null
        this.pendingReads = null
        this.pendingChanges = null
        y0()
    }

    override fun x0(subscription: rxg) {
        // Unlike G0, x0 keeps the subscription and appliedReads.
        this.pendingReads = null
        this.pendingChanges = null
    }

    override fun y0() {
        synchronized(a) {
            appliedReads = pendingReads
            if (pendingChanges == null) {
                spareChanges = null
            } else {
                // reuse the spare set as the next pending set
                var spare = spareChanges
                if (spare == null) {
                    aog.a
                    spare = vnb()
                    spareChanges = spare
                }
                // For example, with pending A and spare B, pending becomes B and spare becomes A.
                // When there is no spare, a fresh vnb becomes pending.
                spareChanges = pendingChanges
                pendingChanges = spare
            }
        }
    }

    override fun z0() {
        // pendingReads and pendingChanges are cleared outside the lock on a. The other three
        // fields are cleared inside it.
        this.applyObserverHandle.e()
        this.pendingReads = null
        this.pendingChanges = null
        synchronized(a) {
            this.subscription = null
            this.appliedReads = null
            this.spareChanges = null
        }
    }
}
