package unnamed

/**
 * What the middle step shows ([MiddleStepInput]'s variant; the purchase flow pushes a daily goal there).
 * Written from its callers: the one member the first commit's [DailyGoal] gives it, its type's key.
 */
interface StepVariant {
    fun typeKey(): String
}
