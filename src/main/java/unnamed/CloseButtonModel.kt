package unnamed

/**
 * Written from its user (RabbitSubsV3ConfigModel's close button, "close_button" in the config): a marker, no member of it is read.
 */
interface CloseButtonModel
