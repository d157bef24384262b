package unnamed

/**
 * Written from its implementers (the fields of ExitPopUp, PaywallProperties and the tip's Image): no caller reads a member of it.
 */
interface TipImage
