package unnamed

/** Which middle step a lesson shows (MiddleStepState's). Written from its user, which reads no member of it. */
interface MiddleStepVariant
