package d4

/**
 * The user's install attribution, as the profile screen's flows receive it (they only cast the
 * items to it and count them).
 */
class AttributionInfo
