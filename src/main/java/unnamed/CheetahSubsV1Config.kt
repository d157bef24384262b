/*
 * Experiment configuration carrying its properties and optional raw text; parentSlug defaults to a
 * fixed slug.
 */
package unnamed

data class CheetahSubsV1Config(
    override val id: String,
    override val title: String,
    val slug: String,
    val properties: CheetahSubsProperties,
    val raw: String?,
    override val isLocal: Boolean,
    override val parentSlug: String = "andr_cheetah_subs_v1",
) : ExperimentConfig
