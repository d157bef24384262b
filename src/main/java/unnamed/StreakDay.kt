package unnamed

/** A day of the streak's week as the progress screen shows it: the weekday and what the server says of it. */
data class StreakDay(val day: WeekDay, val status: DayStatus)

enum class WeekDay { Monday, Tuesday, Wednesday, Thursday, Friday, Saturday, Sunday }

/** A streak day's status: completed, saved by a shield, or none. */
enum class DayStatus { Completed, ShieldSaved, None }
