/*
 * Serializable AspectInput pairing a mode with a skill; getType always reports "aspect".
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Skills(val mode: SkillsMode, private val skill: Skill) : AspectInput {
    override fun getType(): String = "aspect"

    fun getSkill(): Skill = skill
}
