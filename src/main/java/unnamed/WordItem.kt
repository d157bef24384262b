package unnamed

import kotlinx.serialization.Serializable

/**
 * Gap written from WordsListResponse.kt (a page of the user's words: `words` and `pagination`), which holds a list of
 * these and reads no member; no line names the fields of a word there, so none is written (the app's HTTP client's JSON
 * ignores unknown keys). Two other files build a `WordItem` of other shapes (a word of a song's lyrics with its times; a word alone):
 * other classes under this name.
 */
@Serializable
class WordItem
