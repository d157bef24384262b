package unnamed

/** The answer picked in a true/false quiz (TrueFalseQuizState.selectAnswer). Written from its one `when`. */
enum class TrueFalseAnswer {
    TRUE,
    FALSE,
}
