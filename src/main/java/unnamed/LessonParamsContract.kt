package unnamed

/** The parameters a lesson is made for. Written from its implementer `V1` (LessonV1Params.kt). */
internal interface LessonParamsContract {
    val lessonType: FeatureKey
    val langLevel: LevelVm?
    val aspect: LessonAspect?
    val goal: LessonGoal?
}
