package content

/**
 * Written from its users (the payment flow's config models of another version, which hold it as an image field): a
 * marker, no member of it is read.
 */
interface ImageModel
