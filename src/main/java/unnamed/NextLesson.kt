package unnamed

// The lesson after the one learnt, as the finished lesson offers it (written from
// LearningViewModel.syncProgress, which makes them, and dispatchEvent, which opens them). Each
// kind's constructor takes its arguments in the order the view model passes them.

/** A lesson's badge; [isNew] marks a lesson just added. */
data class LessonBadge(val isNew: Boolean)

/** The next lesson the finished lesson offers. */
data class NextLessonHolder(val lesson: NextLesson)

sealed interface NextLesson {
    val id: Long

    fun courseId(): String?

    /** The lesson needs a subscription. */
    fun isLocked(): Boolean
}

/** The fields the video-style kinds share: id, number, picture, badge, level, progress (percent), course, texts, lock. */
sealed class NextVideoLesson(
    override val id: Long,
    val number: Long?,
    val image: String?,
    val badge: LessonBadge,
    val level: Ranked2,
    val progress: Int?,
    val courseKey: String,
    val name: String,
    val subtitle: String?,
    val description: String?,
    val locked: Boolean,
) : NextLesson {
    override fun courseId(): String = courseKey

    override fun isLocked(): Boolean = locked
}

class NextStandardLesson(
    id: Long, number: Long?, image: String?, badge: LessonBadge, level: Ranked2, progress: Int?, courseId: String,
    name: String, subtitle: String?, description: String?, locked: Boolean,
) : NextVideoLesson(id, number, image, badge, level, progress, courseId, name, subtitle, description, locked)

class NextInfluencerLesson(
    id: Long, number: Long?, image: String?, badge: LessonBadge, level: Ranked2, progress: Int?, courseId: String,
    name: String, description: String?, subtitle: String?, locked: Boolean,
) : NextVideoLesson(id, number, image, badge, level, progress, courseId, name, subtitle, description, locked)

class NextGrammarLesson(
    id: Long, number: Long?, image: String?, badge: LessonBadge, level: Ranked2, progress: Int?, courseId: String,
    name: String, description: String?, subtitle: String?, locked: Boolean,
) : NextVideoLesson(id, number, image, badge, level, progress, courseId, name, subtitle, description, locked)

class NextListeningLesson(
    id: Long, number: Long?, image: String?, badge: LessonBadge, level: Ranked2, progress: Int?, courseId: String,
    name: String, description: String?, subtitle: String?, locked: Boolean,
) : NextVideoLesson(id, number, image, badge, level, progress, courseId, name, subtitle, description, locked)

class NextReadingLesson(
    id: Long, number: Long?, image: String?, badge: LessonBadge, level: Ranked2, progress: Int?, courseId: String,
    name: String, description: String?, subtitle: String?, locked: Boolean,
) : NextVideoLesson(id, number, image, badge, level, progress, courseId, name, subtitle, description, locked)

/** The conversation kinds: id, progress, course, name, number, description, level, badge, lock, picture. */
sealed class NextConversationLesson(
    id: Long, progress: Int?, courseId: String, name: String, number: Long?, description: String?, level: Ranked2,
    badge: LessonBadge, locked: Boolean, image: String?,
) : NextVideoLesson(id, number, image, badge, level, progress, courseId, name, null, description, locked)

class NextChatLesson(
    id: Long, progress: Int?, courseId: String, name: String, number: Long?, description: String?, level: Ranked2,
    badge: LessonBadge, locked: Boolean, image: String?,
) : NextConversationLesson(id, progress, courseId, name, number, description, level, badge, locked, image)

class NextSpeakingLesson(
    id: Long, progress: Int?, courseId: String, name: String, number: Long?, description: String?, level: Ranked2,
    badge: LessonBadge, locked: Boolean, image: String?,
) : NextConversationLesson(id, progress, courseId, name, number, description, level, badge, locked, image)

/** A text lesson: opened by its own renderer. */
data class NextTextLesson(override val id: Long, val courseKey: String, val name: String, val locked: Boolean) : NextLesson {
    override fun courseId(): String = courseKey

    override fun isLocked(): Boolean = locked
}

/** No lesson: opening it does nothing. */
data object NoNextLesson : NextLesson {
    override val id: Long = -1L

    override fun courseId(): String? = null

    override fun isLocked(): Boolean = false
}
