/*
 * Screen action that carries a single source string, with data class equality.
 */
package unnamed

data class StartEmailLogin(val source: String) : ScreenAction
