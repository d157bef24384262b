package unnamed

import kotlinx.serialization.Serializable

/**
 * A text of the paywall configurations, written from its callers: it is built from a map (the giraffe screen's
 * default is `Caption(emptyMap())`) and read and written by its own serializer, [CaptionSerializer], which the
 * configs' serializers name. The map's keys and values are strings, as the configs' other texts
 * (`buttonText: Map<String, String>`).
 */
@Serializable(with = CaptionSerializer::class)
data class Caption(val texts: Map<String, String>)
