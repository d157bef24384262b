package unnamed

/**
 * What a text's link sends its screen; LinkClicked carries the clicked link.
 */
interface LinkEvent
