/*
 * Holds profile screen data with three flags computed once at construction from the other fields.
 * isUnauthorized is true for logged-out or guest auth states, isSubscribed is delegated to
 * Extensions, and the Ukraine banner shows only when its config is enabled and the user is not
 * subscribed.
 */
package unnamed

data class ProfileState2(
    val profile: Profile?,
    val currentCourse: Course?,
    val authState: AuthState,
    val freeForUkraineConfig: FreeForUkraineConfig,
    val addedCourses: List<Course>,
    val loading: Boolean,
    val isInternetConnected: Boolean,
    val subscriptionState: SubscriptionState,
    val dailyGoal: Int?,
    val isFamilyBannerEnabled: Boolean
) {
    val isUnauthorized: Boolean = authState is LoggedOutAuthState || authState is GuestAuthState
    val isSubscribed: Boolean = Extensions.isSubscribed(subscriptionState)
    val showUkraineBanner: Boolean = freeForUkraineConfig.enabled && !isSubscribed

    /**
     * Prints the name ProfileState and lists only the constructor fields, not the three derived
     * flags.
     */
    override fun toString(): String {
        return "ProfileState(profile=" + profile + ", currentCourse=" + currentCourse + ", authState=" + authState +
            ", freeForUkraineConfig=" + freeForUkraineConfig + ", addedCourses=" + addedCourses + ", loading=" +
            loading + ", isInternetConnected=" + isInternetConnected + ", subscriptionState=" + subscriptionState +
            ", dailyGoal=" + dailyGoal + ", isFamilyBannerEnabled=" + isFamilyBannerEnabled + ")"
    }
}
