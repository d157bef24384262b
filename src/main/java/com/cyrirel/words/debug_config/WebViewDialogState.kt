package com.cyrirel.words.debug_config

/**
 * The debug panel's dialog flags, as this version's lambdas (EnableSecondFlagLambda,
 * InvertFifthFlagLambda, ClearFlagsInnerLambda, ...) copy them. Its view model is not in the build.
 */
data class WebViewDialogState(
    val secondFlag: Boolean = false,
    val thirdFlag: Boolean = false,
    val fourthFlag: Boolean = false,
    val fifthFlag: Boolean = false,
    val sixthFlag: Boolean = false,
)
