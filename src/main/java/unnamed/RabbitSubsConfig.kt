/*
 * Holds one experiment configuration with its properties, optional raw text and a private local
 * flag exposed as isLocal, under a parent slug that is fixed for every instance.
 */
package unnamed

data class RabbitSubsConfig(
    override val id: String,
    override val title: String,
    private val slug: String,
    val properties: RabbitProperties,
    val raw: String?,
    private val local: Boolean,
) : ExperimentConfig {

    override val isLocal: Boolean
        get() = local

    override val parentSlug: String
        get() = "andr_rabbit_subs_v1"

    // The fixed parent slug takes part in hashCode and toString
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + slug.hashCode()
        result = result * 31 + properties.hashCode()
        result = result * 31 + (raw?.hashCode() ?: 0)
        result = result * 31 + local.hashCode()
        return result * 31 + parentSlug.hashCode()
    }

    override fun toString(): String {
        // The printed class name and parent slug are fixed text, not read from the class or the
        // parentSlug property.
        return "RabbitSubsV1Config(id=$id, title=$title, slug=$slug, properties=$properties, raw=$raw, isLocal=$local, parentSlug=andr_rabbit_subs_v1)"
    }

}
