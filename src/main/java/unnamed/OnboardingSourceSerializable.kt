package unnamed

/** A source that opened the onboarding, carried as serialized arguments (`ReputationInput2`, `MascotSource`). */
interface OnboardingSourceSerializable
