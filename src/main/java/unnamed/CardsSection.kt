package unnamed

/**
 * Written from its implementers (PriceLines, VerticalCards2) and PaywallScreenData, whose content it is: the paywall's
 * section of product cards; no caller reads a member of it.
 */
interface CardsSection
