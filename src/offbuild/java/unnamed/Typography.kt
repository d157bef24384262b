package unnamed

/**
 * Data class: equality, hashing and copy() cover all 29 text styles, so copy() can replace any
 * single style and keep the rest.
 */
data class Typography(
    val heading0: State, val heading1: State,
    val heading2: State, val heading3: State,
    val heading4: State, val heading5: State,
    val heading6: State, val heading7: State,
    val body0Bold: State, val body0Medium: State,
    val body1Bold: State, val body1Medium: State,
    val body2Regular: State, val body2Bold: State, val body2Medium: State,
    val body3Regular: State, val body3Medium: State, val body3Bold: State,
    val caption: State, val captionSmall: State, val overline: State,
    val buttonLarge: State, val buttonSmall: State,
    val buttonSmallAlternative: State,
    val labelMedium: State, val labelSmall: State,
    val bottomBarStyle: State, val bottomBarIndicator: State,
    val quote: State,
)
