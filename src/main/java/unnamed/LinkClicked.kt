/*
 * Link event that carries the clicked link as given.
 */
package unnamed

data class LinkClicked(
    val link: String
) : LinkEvent
