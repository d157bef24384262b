package paywall

/**
 * Written from its user (RabbitScreenModel.PaymentV1's badge): a marker, no member of it is read.
 */
interface BadgeModel
