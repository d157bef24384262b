/*
 * A purchase-setup event that carries one join code string.
 */
package unnamed

data class AddMember(
    val codeToJoin: String,
) : PurchaseSetupEvent
