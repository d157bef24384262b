package unnamed

/** The settings of the ads the app shows. AppLaunchViewModel takes it along but calls none of its members. */
class AdsConfig
