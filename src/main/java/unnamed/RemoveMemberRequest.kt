/*
 * Request naming the member id to remove; toString prints RemoveMemberRequested.
 */
package unnamed

data class RemoveMemberRequest(
    val id: String
) : Request2 {
    override fun toString(): String = "RemoveMemberRequested(id=$id)"
}
