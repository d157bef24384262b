/*
 * State holding an optional FamilyVm and whether a refresh is running.
 */
package unnamed

internal data class FamilyMember2(
    val myFamilyVm: FamilyVm?,
    val isRefreshing: Boolean,
) : FamilyMemberState {
    override fun toString(): String =
        "FamilyMember(myFamilyVm=$myFamilyVm, isRefreshing=$isRefreshing)"
}
