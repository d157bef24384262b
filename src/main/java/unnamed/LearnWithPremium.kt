/*
 * Screen mode that carries a single word as a string.
 */
package unnamed

data class LearnWithPremium(val word: String) : ScreenMode
