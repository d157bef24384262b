package unnamed

import kotlinx.serialization.Serializable

/**
 * The creation date of a placement-test certificate in its LinkedIn preview. No line of the first
 * commit reads a field of it: it decodes any object and keeps nothing.
 */
@Serializable
class CreatedDate
