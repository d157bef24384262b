/*
 * getSuffix maps each of three known source objects to a suffix string, and any other
 * implementation throws NoWhenBranchMatchedException.
 */
package unnamed

interface PaywallSource {
    fun getSuffix(): String {
        return when(this) {
            ForYouSource -> "_FY_widget"
            CourseSwitcherSource -> "_course_switcher"
            ProfileSource -> "_profile"
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
