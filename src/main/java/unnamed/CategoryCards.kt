package unnamed

import com.cyrirel.words.courses_component_data.feed.FeedItemModel
import com.cyrirel.words.courses_component_data.feed.LessonFeedItemModel
import com.cyrirel.words.courses_component_impl.data.remote.progress.ProgressRequest

/** Where a list of cards is shown. */
enum class CardKind { FOR_YOU }

/** Whether the user's purchases open every lesson ([PremiumAccess]) or the free ones only ([FreeAccess]). */
sealed interface AccessPick

data object PremiumAccess : AccessPick

data object FreeAccess : AccessPick

/** A lesson of a feed as a card. */
data class CategoryLessonCard(
    override val id: Long,
    override val title: String,
    override val contentKey: String,
    val image: String?,
    val kind: CardKind,
    override val isActive: Boolean,
    override val isBookmarked: Boolean,
) : BookItem

/**
 * The cards of a feed's lessons, in the feed's order. The active card is the first lesson not yet
 * learned. Without access ([FreeAccess]) a lesson is locked when it is not free, and every lesson
 * of a premium course ([isPremium]) is; with [excludeIds] the learned lessons are left out. Items
 * that are no lessons give no card. Each card carries the feed's course ([courseId]) as its [BookItem.contentKey].
 */
internal fun buildCardList(
    categories: List<FeedItemModel>,
    pick: AccessPick,
    sectionType: CardKind,
    excludeIds: Boolean,
    isPremium: Boolean,
    courseId: String,
): List<Any> {
    val lessons = categories.filterIsInstance<LessonFeedItemModel>()
    val learned = { lesson: LessonFeedItemModel -> lesson.progress?.status == ProgressRequest.ProgressStatus.LEARNED.value }
    val active = lessons.firstOrNull { !learned(it) }
    return lessons.filter { !excludeIds || !learned(it) }.map { lesson ->
        CategoryLessonCard(
            lesson.id,
            lesson.title,
            courseId,
            lesson.image,
            sectionType,
            lesson === active,
            pick == FreeAccess && (isPremium || !lesson.free),
        )
    }
}
