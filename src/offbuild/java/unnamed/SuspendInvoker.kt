/*
 * Fetches a visitor for the stored requests through the owner's service; neither value nor kind is
 * used.
 */
package unnamed

class SuspendInvoker(val owner: VisitorApi, val visitorRequests: VisitorRequests, val kind: Int) {
    suspend operator fun invoke(value: Int) = owner.service.fetchVisitor(visitorRequests)
}
