package unnamed

/**
 * What the middle step shows ([MiddleStepInput]'s variant; the purchase flow pushes a daily goal there).
 * Written from its callers, which read no member of it.
 */
interface StepVariant
