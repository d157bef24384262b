/*
 * Refreshes source settings and gets the current course, fetching it when absent.
 */
package unnamed

suspend fun AssessmentRepository.collectSourceSettings() {
        sourceSettings.refresh()
}

suspend fun AssessmentRepository.fallbackCourse(): AddedCourse =
        courseStore.current() ?: fetchCourse()
