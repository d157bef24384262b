package unnamed

/**
 * What the splash screen acts on, as AppLaunchViewModel sends it on its effects channel: switch the
 * interface language ([LanguageEffect]) or go on to the next screen ([NavigateEffect]).
 * SplashCallback mode 0 handles each.
 */
sealed interface SplashEvent
