/*
 * Immutable state of the general settings screen with derived values. hasProfile needs sign-in and
 * a profile, and hasSubs needs a non-empty list of subscription items.
 */
package unnamed

data class SettingsGeneralState(
    val initialLoading: Boolean = false,
    val bottomSheetState: BottomSheetState,
    val isSignedIn: Boolean,
    val isDyslexiaMode: Boolean,
    val isWhiteNoiseEnabled: Boolean,
    val isSoundEffectsEnabled: Boolean,
    val isVibrationEnabled: Boolean,
    val isLogoutDialogVisible: Boolean,
    val profile: UserIdHolder?,
    val authDialogShown: Boolean,
    val fullScreenLoader: Boolean,
    val isDradatorCorporateVisible: Boolean,
    val subsState: FetchedItem?,
    val myFamilyVm: FamilyVm?,
    val myFamilyRefreshing: Boolean
) {
    val hasProfile = isSignedIn && profile != null

    val hasSubs = subsState != null && subsState.items.isNotEmpty()

    /**
     * Family membership is checked first. Otherwise, a signed-in user with no subscription data,
     * or one that is not subscribed, is SoloMember. Every other case is NoFamilyMember, for
     * example a signed-out user with null subsState.
     */
    val layoutState = when {
        subsState != null && isFamilyMember(subsState) ->
            FamilyMember(familyVm = myFamilyVm, familyRefreshing = myFamilyRefreshing)

        (subsState == null || !isSubscribed(subsState)) && isSignedIn -> SoloMember
        else -> NoFamilyMember
    }

}
