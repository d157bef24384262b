/*
 * Keeps a private reference to the dayOfWeek property of DateFields.
 */
package unnamed

private val DayOfWeekPropertyReference = DateFields::dayOfWeek
