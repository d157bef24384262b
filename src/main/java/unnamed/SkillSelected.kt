/*
 * A skill event that carries one selected Skill value.
 */
package unnamed

data class SkillSelected(
    val skill: Skill,
) : SkillEvent
