package unnamed

/** A result shown at a day of the user's learning ([value]: its key, e.g. Day7LearningStats's). */
interface ResultTask {
    val value: String
}
