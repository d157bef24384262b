/*
 * Wraps one view model as a LearningBuddyState that prints as Visible(vm=...).
 */
package unnamed

data class VisibleState<out T : LearningBuddyViewModel>(
    val viewModel: T
) : LearningBuddyState {

    override fun toString(): String {
        return "Visible(vm=$viewModel)"
    }
}
