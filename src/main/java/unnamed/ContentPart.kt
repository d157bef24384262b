package unnamed

/**
 * A part of a screen's content (its text part is [TextContent2], which holds a [BadgeText]).
 */
sealed class ContentPart
