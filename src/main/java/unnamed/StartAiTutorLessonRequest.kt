/*
 * A serializable request that names the lesson language; the translation language and avatar are
 * null when omitted.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class StartAiTutorLessonRequest(
  val language: String,
  val translationLanguage: String? = null,
  val avatar: String? = null,
)
