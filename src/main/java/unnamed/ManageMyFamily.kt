/*
 * Serializable value carrying a mode string and implementing ManageMyFamilyMode.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ManageMyFamily(val mode: String) : ManageMyFamilyMode {
    companion object
}
