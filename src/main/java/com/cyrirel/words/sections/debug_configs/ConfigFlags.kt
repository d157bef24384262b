package com.cyrirel.words.sections.debug_configs

/**
 * The debug configs screen's flags, as this version's reducers (ShowLoading, HideDialog,
 * TogglePrimaryOption, ...) copy them. Its view model is not in the build.
 */
data class ConfigFlags(
    val isLoading: Boolean = false,
    val isShown: Boolean = false,
    val isAuthInProgress: Boolean = false,
    val isPrimaryOptionEnabled: Boolean = false,
    val isSecondaryOptionEnabled: Boolean = false,
)
