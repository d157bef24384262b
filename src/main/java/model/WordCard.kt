package model

/**
 * A word of a this-or-that exercise, written from its caller (ThisOrThatOptionsView): the option's
 * text, and the id that tells the right card from the others.
 */
data class WordCard(
    val id: Long,
    val text: String,
)
