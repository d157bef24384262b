package unnamed

/** A destination of the app's navigation that is carried as serialized arguments. */
interface LetterHuntHubOrReviewSerializable
