package unnamed

/** How an answer to an exercise came out, checked on the device. */
enum class ResultStatus {
    PASSED,
    FAILED,
    START,
}
