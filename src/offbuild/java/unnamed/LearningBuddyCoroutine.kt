/*
 * Drives the learning-buddy card: `learningBuddyLoop` fetches a result off the main thread and
 * maps it to a UI item. It then shows a loading state, prepares, waits 1.5 s, shows the loaded
 * item, logs an analytics event to every provider and updates the repository's surface state.
 * `learningBuddyAction` maps a tapped item to a destination and emits it on one of three channels
 * depending on the item type.
 */
package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun learningBuddyLoop(owner: CoroutineOwner) {
    // Returning here leaves `uiState` and the analytics untouched.
    if (owner.skipLearningBuddy) return

    val learningBuddy =
      withContext(Dispatchers.IO) {
        owner.learningBuddyRepository.fetchLearningBuddy()
      }
        ?: return
    val item: LearningBuddyItem =
      when (learningBuddy) {
        BooksResult -> BooksItem
        FlashcardsResult -> FlashcardsItem
        ShortsResult -> ShortsItem
        AssessmentResult -> AssessmentItem
        AiTutorResult -> AiTutorItem
        is ContentResult -> ContentItem(learningBuddy.content)
        SongsResult -> SongsItem
        NavigationResult -> NavigationItem
      }

    // Loading is set before `prepareLearningBuddy` and the delay, so it stays visible for at least
    // 1500 ms.
    owner.uiState.update { it.copy(learningBuddy = LearningBuddyLoading) }
    owner.prepareLearningBuddy()
    delay(1500.milliseconds)

    owner.uiState.update { it.copy(learningBuddy = LearningBuddyLoaded(item)) }

    // Only `ContentItem` has a name; for example, a `BooksItem` logs `item_name` "none".
    val itemName = (item as? ContentItem)?.content?.name
    val featureType = item.feature().key
    // If the tracker is not an `AnalyticsHub`, this cast throws.
    val hub = owner.analytics.tracker as AnalyticsHub
    val params =
      mapOf(
        "feature_type" to featureType,
        "surface" to "my_plan",
        "item_name" to (itemName ?: "none"),
      )
    val eventParams = AnalyticsMaps.withEntry("category", "learning_buddy", params)
    // Each provider is wrapped separately, so one failing provider does not stop the others.
    for (provider in hub.providers) {
      try {
        provider.logEvent("learning_buddy_viewed", eventParams)
      } catch (e: Exception) {
        provider.name
        Logging.logger.log()
      }
    }

    owner.learningBuddyRepository.surfaceState.updateAndGet(SurfaceStateUpdater())
  }

suspend fun CoroutineOwner.learningBuddyAction(learningBuddyState: LearningBuddyItem) {
    val destination =
      when (learningBuddyState) {
        BooksItem -> ContentTypeDestination(ContentType.BOOKS)
        FlashcardsItem -> ContentTypeDestination(ContentType.FLASHCARDS)
        AssessmentItem -> ContentTypeDestination(ContentType.ASSESSMENT)
        SongsItem -> ContentTypeDestination(ContentType.SONGS)
        AiTutorItem -> FeatureDestination(Feature.AiTutor)
        ShortsItem -> FeatureDestination(Feature.Shorts)
        is ContentItem -> {
          navigationEvents.emit(ContentDestination(learningBuddyState.content))
          return
        }
        NavigationItem -> {
          navigator.navigate(SourceRoute("learning_buddy"))
          return
        }
      }
    tabSelector.events.emit(destination)
  }
