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
