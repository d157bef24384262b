/*
 * Serializable reader input combining reading progress, view size, settings, text content and a
 * dyslexic-mode flag.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BookReaderInput(val progress: ReadingProgress, val size: ReaderSize, val settings: ReaderSettings, val content: String, val dyslexicMode: Boolean, ) {
    companion object
}
