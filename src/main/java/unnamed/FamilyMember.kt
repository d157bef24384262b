/*
 * Holds an optional FamilyVm together with a refreshing flag.
 */
package unnamed

data class FamilyMember(val myFamilyVm: FamilyVm?, val isRefreshing: Boolean) : InstantRange
