/*
 * Gathers settings screen state and derives whether a subscription is active and which visibility
 * policy applies.
 */
package unnamed

data class SettingsGeneralState2(
    val overlayVariant: SettingsOverlayVariant,
    val authorizationVariant: AuthorizationVariant,
    val userProfileVariant: AvailableItem<UserProfile2>,
    val subscriptionState: FetchedItem<SubscriptionInfo2>?,
    val currentCourse: AddedCourse?,
    val addedCourses: List<AddedCourse>,
    val dailyGoal: Int?,
    val myFamilyVm: FamilyVm?,
    val myFamilyRefreshing: Boolean,
    val isSoundEffectsEnabled: Boolean,
    val isVibrationEnabled: Boolean,
    val isDyslexiaMode: Boolean,
    val isWhiteNoiseEnabled: Boolean,
){
    /**
     * Is true only when a subscription state exists and its items list is non-empty; a null state
     * gives false.
     */
    val hasActiveSubscription = subscriptionState != null && subscriptionState.items.isNotEmpty()

    /**
     * The first matching branch wins. With a null subscription and a LoginVariant, the result is
     * HiddenVisibilityPolicy. With a null subscription and any other variant, it is
     * DefaultVisibilityPolicy.
     */
    val visibilityPolicy: InstantRange = when {
        // FamilyMember carries the current family view model and its refreshing flag.
        subscriptionState != null && hasPremiumAccess(subscriptionState) -> FamilyMember(
            myFamilyVm = myFamilyVm,
            isRefreshing = myFamilyRefreshing
        )
        (subscriptionState == null || !hasFamilyAccess(subscriptionState)) &&
                authorizationVariant is LoginVariant -> HiddenVisibilityPolicy

        else -> DefaultVisibilityPolicy
    }

    /**
     * Prints under the name SettingsGeneralStateNew and lists only the constructor properties.
     */
    override fun toString(): String =
        "SettingsGeneralStateNew(overlayVariant=$overlayVariant, authorizationVariant=$authorizationVariant, " +
            "userProfileVariant=$userProfileVariant, subscriptionState=$subscriptionState, " +
            "currentCourse=$currentCourse, addedCourses=$addedCourses, dailyGoal=$dailyGoal, " +
            "myFamilyVm=$myFamilyVm, myFamilyRefreshing=$myFamilyRefreshing, " +
            "isSoundEffectsEnabled=$isSoundEffectsEnabled, isVibrationEnabled=$isVibrationEnabled, " +
            "isDyslexiaMode=$isDyslexiaMode, isWhiteNoiseEnabled=$isWhiteNoiseEnabled)"
}
