/*
 * Exposes MonthRule's monthNumber as a reusable property reference value.
 */
package unnamed

val monthNumberProperty = MonthRule::monthNumber
