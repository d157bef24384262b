/*
 * Event carrying the clicked BookItem, delivered through the ItemEvent hierarchy.
 */
package unnamed

data class ItemClicked(val item: BookItem) : ItemEvent
