/*
 * Runs saveAction when i is 0 and loadAction for any other i, passing the same target and key.
 */
package unnamed

suspend fun fetchLesson(i: Int, session: SessionState, target: LessonTarget, key: String) {
    if (i == 0) {
        session.saveAction.execute(target, key)
    } else {
        session.loadAction.execute(target, key)
    }
}
