package unnamed

/*
 * Parts of the placement test's results that stand nowhere in the first commit, written from their callers
 * ([PlacementTestResultsSkill], [AssessmentInfo], [PlacementGrammar]), which read no member of them. The first
 * commit's progress mapping (MiscUtils, not in the build) builds the skills and credits under other names
 * (`PronunciationSkill`..., `ScoreInfo`, `CreditTotals`).
 */

/** Which skill a result is of. */
interface SkillName

/** A skill's score. */
interface SkillScoreInfo

/** The credits of an assessment. */
interface Credits

/** One growth point of the grammar result. */
interface PlacementGrammarGrowthPoint

/** One error example of the grammar result. */
interface PlacementGrammarErrorExample
