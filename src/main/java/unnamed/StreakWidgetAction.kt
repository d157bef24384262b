package unnamed

/** The actions of the "add the streak widget" sheet. */
sealed interface StreakWidgetAction

/** The add button: asks the launcher to pin the widget. */
data object AddWidgetAction : StreakWidgetAction

data object DismissAction : StreakWidgetAction

/** Back from the launcher: the sheet closes once a widget is placed. */
data object CheckWidgetAction : StreakWidgetAction

/** The sheet's effect that closes it. */
data object CloseSheetEffect
