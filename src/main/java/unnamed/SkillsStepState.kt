/*
 * Step state holding a mode plus two skill tag lists: items and selected skills.
 */
package unnamed

data class SkillsStepState(
    val mode: ConfigCompanion,
    val items: List<SkillTagsState>,
    val selectedSkills: List<SkillTagsState>
)
