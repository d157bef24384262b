package unnamed

/** The user's app settings. The launch takes it along but reads none of them. */
class SettingsRepository
