package unnamed

/**
 * Written from its caller (`Discount.text`): a text of the paywall's price tag, compared by equality; no member is read.
 */
interface UiText
