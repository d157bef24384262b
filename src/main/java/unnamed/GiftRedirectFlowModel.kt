package unnamed

/**
 * Written from its user (RabbitSubsV3ConfigModel's gift redirect flow, "gift_redirect_flow" in the config): a marker, no
 * member of it is read.
 */
interface GiftRedirectFlowModel
