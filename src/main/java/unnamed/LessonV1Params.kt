/*
 * Carries a lesson type plus optional level, aspect and goal for the lesson params contract.
 */
package unnamed

internal data class V1(
    override val lessonType: FeatureKey,
    override val langLevel: LevelVm?,
    override val aspect: LessonAspect?,
    override val goal: LessonGoal?
) : LessonParamsContract
