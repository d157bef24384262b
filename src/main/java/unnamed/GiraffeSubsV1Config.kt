/*
 * Holds one experiment config: its slug, parsed properties and optional raw text, under a fixed
 * default parent slug.
 */
package unnamed

data class GiraffeSubsV1Config(
    override val id: String,
    override val title: String,
    val slug: String,
    val properties: GiraffeSubsProperties,
    val raw: String?,
    override val isLocal: Boolean,
    override val parentSlug: String = "andr_giraffe_subs_v1"
) : ExperimentConfig
