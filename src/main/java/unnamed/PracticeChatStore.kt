package unnamed

/**
 * The practice chat's lessons whose session was opened (ChatViewModel opens one at most once per active lesson,
 * before its step is skipped). Kept for the app's run.
 */
class PracticeChatStore {
    private val opened = LinkedHashSet<AiChatState>()

    fun openSession(lesson: AiChatState) {
        synchronized(opened) { opened.add(lesson) }
    }
}
