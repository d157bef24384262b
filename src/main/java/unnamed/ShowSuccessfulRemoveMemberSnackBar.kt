/*
 * Immutable FamilyEffect that carries one name string; equality compares that name.
 */
package unnamed

internal data class ShowSuccessfulRemoveMemberSnackBar(
    val name: String
) : FamilyEffect
