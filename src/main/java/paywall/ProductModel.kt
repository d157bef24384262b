package paywall

/**
 * Written from its user (RabbitScreenModel.BottomSheetModel's products): a marker, no member of it is read.
 */
interface ProductModel
