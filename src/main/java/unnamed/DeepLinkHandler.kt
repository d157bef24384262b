package unnamed

/** Opens the screens that deep links name. AppLaunchViewModel takes it along but calls none of its members. */
class DeepLinkHandler
