/*
 * Immutable snapshot of an AI tutor lesson screen, covering video, input, lesson metadata,
 * connection and quit flags, and the message list. Only visibleMessages is derived, computed from
 * rawMessages whenever an instance is built.
 */
package unnamed

data class AiTutorConversationState(
    val overlayVariant: OverlayVariant,
    val videoState: TutorVideoState,
    val inputState: TutorInputState,
    val completedVariant: CompletedVariant,
    val lessonTitle: String,
    val avatarUrl: String,
    val course: Course?,
    val level: Ranked2,
    val targetLanguage: PlanTarget,
    val translationLanguage: String,
    val translationEnabled: Boolean,
    val lessonData: StartAiTutorLessonResponse?,
    val isLoading: Boolean,
    val isConnected: Boolean,
    val isTutorMuted: Boolean,
    val rawMessages: List<ConversationMessage>,
    val isTutorTyping: Boolean,
    val lessonEndReason: LessonEndReason?,
    val showSpeakHint: Boolean,
    val isRoomDisconnected: Boolean,
    val showQuitDialog: Boolean,
    val lastInputMode: String?,
    val prevStreakCompletedToday: Boolean,
    val freeTalkRemainingSeconds: Int?,
    val isFreeTalkPaused: Boolean
) {
    /**
     * Drops each IntroMessage that has a UserMessage earlier in rawMessages, so [Intro, User,
     * Intro] becomes [Intro, User]. The position comes from indexOf, so equal intro messages all
     * use the first match's index.
     */
    val visibleMessages: ArrayList<ConversationMessage> =
        rawMessages.filterNotTo(ArrayList()) { msg ->
            msg is IntroMessage &&
                rawMessages.subList(0, rawMessages.indexOf(msg))
                    .any { it is UserMessage }
        }

    /**
     * Counts UserMessage and Tutor entries together, ignoring intro and other kinds.
     */
    fun countSpecialMessages(): Int =
        rawMessages.count { it is UserMessage || it is Tutor }

    fun hasLessonEndReason(): Boolean =
        lessonEndReason != null
}
