package unnamed

import kotlinx.serialization.Serializable

/**
 * LanguageTestModel's payload. The first commit names this type only: no line reads or
 * sets a field of it, so it has none here (unknown keys are ignored when a reply is read).
 */
@Serializable
class Payload
