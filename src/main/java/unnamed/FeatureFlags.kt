package unnamed

/** The app's feature switches. AppLaunchViewModel takes it along but calls none of its members. */
class FeatureFlags
