/*
 * Pairs a skill name with its score info.
 */
package unnamed

data class PlacementTestResultsSkill(
    val name: SkillName,
    val scoreInfo: SkillScoreInfo,
)
