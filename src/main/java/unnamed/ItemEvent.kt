package unnamed

/**
 * What the user did with an item of a feed (the first commit names one: [ItemClicked], which a
 * feed's item click hands on for a [BookItem], and which the home's intents list beside the item's
 * showing and scrolling). Written from its implementer; it declares no members.
 */
interface ItemEvent
