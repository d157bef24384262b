package unnamed

/** A language screen's events, such as [LanguageChanged2]. */
interface LanguageEvent

/** An app-wide event, such as [LanguageChangedEvent]. */
interface AppEvent

/** A language picker's actions, such as [LanguageChangedNotice]. */
interface LanguageAction

/** An edit of a profile form's field, such as [CountryEdited]. */
internal interface FormEditEvent

/** A family screen's request, such as [RemoveMemberRequest]. */
interface Request2

/** How the family plan is managed, as the remote config names it ([ManageMyFamily]). */
interface ManageMyFamilyMode

/** A family screen's event, which [MyFamilyRedirectEvent] carries as an effect. */
interface MyFamilyEvent

/** A family screen's effect, such as [MyFamilyRedirectEvent]. */
internal interface MyFamilyEffect

/** An event of the settings' account linking, such as [GoogleLinkTokenReceived]. */
interface AccountLinkEvent

/** An event of the sign-in flow, such as [OnCompleteAuthFlow]. */
interface AuthFlowEvent

/** An event of the e-mail sign-in screen, such as [OnEmailActivityOpenError]. */
interface EmailActivityEvent

/** An event of the e-mail form's input, which [EmailEvent] carries. */
interface EmailInputEvent

/** What the profile's completion handler ([ProfileCompletedHandler]) is handed. */
sealed interface ProfileEvent {
    data object Completed : ProfileEvent
}

/** What the profile's completion handler sends on. */
sealed interface ProfileEffect {
    data object Completed : ProfileEffect
}

/** Who is signed in, as the paywall's e-mail step reads it, such as [SignedInState]. */
abstract class SignInState {
    abstract val id: String
    abstract val email: String?
    abstract val providersList: List<String>?
}

/** The placeholder image a family redirect may show ([MyFamilyRedirectFlow]). */
interface PlaceholderImage

/** The settings' family card state, such as [FamilyMember]. */
interface InstantRange

/** The settings' user block as loaded ([AvailableAvatar]: the user is there; the settings state names it with the user's type). */
interface AvailableItem<out T>

/** Which premium label the settings' user block shows ([AvailableAvatar]). */
interface PremiumLabelType
