package unnamed

/** The profile screen's actions (the offbuild ProfileViewModel handles them), such as [LanguageChanged]. */
interface CourseSwitchAction

/** A language screen's events, such as [LanguageChanged2]. */
interface LanguageEvent

/** An app-wide event, such as [LanguageChangedEvent]. */
interface AppEvent

/** A language picker's actions, such as [LanguageChangedNotice]. */
interface LanguageAction

/** An edit of a profile form's field, such as [CountryEdited]. */
internal interface FormEditEvent
