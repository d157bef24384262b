package unnamed

import kotlinx.serialization.Serializable

/**
 * Connection settings.
 *
 * @property writeKey Connection key.
 * @property apiHost API host.
 */
@Serializable
public data class Settings private constructor(
    public val writeKey: String,
    public val apiHost: String,
) {

    /**
     * Public callers set only apiHost; writeKey always gets this fixed value.
     */
    public constructor(apiHost: String) : this("YOUR_WRITE_KEY", apiHost)

}
