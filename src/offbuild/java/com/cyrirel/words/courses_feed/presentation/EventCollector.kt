/*
 * Turns each CourseEvent into work on CourseViewModel: state reductions through reducer objects,
 * analytics calls on inAppReviewManager, and one-shot CourseEffect values sent on the view model's
 * channel. The collector keeps no state of its own. It re-reads viewModel.state at each step, so a
 * read that follows a reduce in the same branch sees the reduced result. All handling runs inside
 * the suspending emit, one event at a time in arrival order. The one exception is the checkpoint
 * skip check, which is launched separately in viewModelScope.
 */
package com.cyrirel.words.courses_feed.presentation

import analytics.PopupAction
import analytics.PopupType
import androidx.lifecycle.viewModelScope
import content.ContentDescriptor
import content.ContentSource
import content.ContentStatus
import content.ContentType
import course.ContentItem
import course.CourseItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import language.StudyMode
import lesson.LessonParams
import message.MessageType

/**
 * Holds only the view model, and every branch reaches its collaborators through it: the popup
 * rules, the pending profile update store, and the permission and connection checkers.
 */
internal class EventCollector internal constructor(
    private val viewModel: CourseViewModel
) : FlowCollector<CourseEvent> {

    /**
     * Delegates straight to handleEvent, so any suspension in a channel emit holds the upstream
     * flow until this event has been fully handled.
     */
    override suspend fun emit(value: CourseEvent) = handleEvent(value)

    private suspend fun handleEvent(event: CourseEvent) {
        // Any event type not matched below falls into the final else branch and is ignored with no
        // side effects.
        when (event) {
            is CourseEvent.OpenLesson -> {
                // Routes the lesson to selectItem with a descriptor built from event.content's
                // code and id, tagged with the course source and the default study mode.
                viewModel.selectItem(
                    LessonParams(
                        event.unitId,
                        event.lessonId,
                        ContentDescriptor(
                            event.content.code,
                            event.content.id,
                            ContentSource.Course,
                            StudyMode.Default.id
                        )
                    )
                )
            }
            is CourseEvent.ReviewRequested -> {
                // Tracking runs before the LaunchReview effect is emitted, so the request is
                // recorded even if the emit suspends.
                viewModel.inAppReviewManager.trackReviewRequested()
                viewModel.channel.emit(CourseEffect.LaunchReview)
            }
            is CourseEvent.ReviewDismissed -> {
                viewModel.inAppReviewManager.trackReviewDismissed()
            }
            is CourseEvent.CourseSelected -> {
                // Each selection passes the current state snapshot to reduce, together with a
                // reducer object that also holds the view model.
                val state = viewModel.state
                viewModel.reduce(state, SelectCourseLambda(event, viewModel))
            }
            is CourseEvent.LessonSelected -> {
                val state = viewModel.state
                viewModel.reduce(state, SelectLessonLambda(viewModel, event))
            }
            is CourseEvent.SetProgress -> {
                // The analytics call comes first, then SetProgressLambda is applied to the current
                // state.
                viewModel.inAppReviewManager.trackProgressSet()
                val state = viewModel.state
                viewModel.reduce(state, SetProgressLambda())
            }
            is CourseEvent.RewardedAdClosed -> {
                // Only a popup state with isRewarded set to true opens the item at currentIndex. A
                // null state or a null popupState makes the comparison false, so those cases take
                // the ResetStateLambda2 path.
                if (viewModel.state?.popupState?.isRewarded == true) {
                    viewModel.state?.let { lastdata ->
                        val item = lastdata.content.items[lastdata.currentIndex] as ContentItem
                        viewModel.navigateToContent(item)
                    }
                } else {
                    viewModel.reduce(viewModel.state, ResetStateLambda2())
                }
            }
            is CourseEvent.ItemClicked -> {
                // If there is no state, the click is dropped before any reduce, tracking or
                // effect.
                val currentItem = event.item
                val state = viewModel.state ?: return
                // The language pair is captured before SetCourseLambda runs, so every branch below
                // uses the pair from the state as it was before that reduce.
                val currentLangPair = state.languagePair
                // This reduce runs unconditionally, before any branch is chosen, so the reducers
                // below act on the state it produces.
                viewModel.reduce(viewModel.state, SetCourseLambda(currentItem))
                // The order of the cases decides the result. A locked checkpoint is matched first
                // and an unlocked checkpoint second. Any other locked item is matched third, and
                // everything else opens directly. For example, a Checkpoint with isLocked false
                // goes to the skip check and never to the paywall.
                when {
                    currentItem is CourseItem.Checkpoint && currentItem.isLocked -> {
                        viewModel.inAppReviewManager.trackCheckpointClick(currentItem)
                        // Saving the pending id lets the Resumed branch open this item later, once
                        // pendingProfileUpdate reports ready.
                        viewModel.pendingProfileUpdate.savePendingId(currentItem.id)
                        // A permission error takes priority. Otherwise the paywall opens only when
                        // connected, and when offline a no-connection effect is sent instead.
                        val effect = when {
                            viewModel.permissionsChecker.shouldShowError() -> {
                                CourseEffect.ShowError
                            }
                            viewModel.connectionChecker.isConnected() -> {
                                CourseEffect.OpenPaywall(ContentStatus(ContentType.LESSON, false))
                            }
                            else -> {
                                CourseEffect.ShowNoConnection
                            }
                        }
                        viewModel.channel.emit(effect)
                    }
                    // The check is launched in viewModelScope, so handleEvent returns without
                    // waiting for checkLessonSkipConditions. The click tracking above it still
                    // runs synchronously.
                    currentItem is CourseItem.Checkpoint -> {
                        viewModel.inAppReviewManager.trackCheckpointClick(currentItem)
                        viewModel.viewModelScope.launch {
                            viewModel.checkLessonSkipConditions(currentItem, currentLangPair)
                        }
                    }
                    // For a locked non-checkpoint item the fallbacks are tried in order: the error
                    // effect, then the watch-ad popup, then the unlock-all popup, and finally the
                    // paywall.
                    currentItem.isLocked -> {
                        viewModel.pendingProfileUpdate.savePendingId(currentItem.id)
                        viewModel.inAppReviewManager.trackLockedItemClick(
                            currentLangPair,
                            event.item.title
                        )

                        val shouldShowError = viewModel.permissionsChecker.shouldShowError()
                        if (shouldShowError) {
                            viewModel.channel.emit(CourseEffect.ShowError)
                        } else {
                            // When a watch-ad popup is allowed, it is signalled through
                            // SetLoadingFlagLambda in state rather than through a channel effect.
                            val canTryAd = viewModel.popupRules.canShowWatchAd()
                            if (canTryAd) {
                                viewModel.inAppReviewManager.trackPopupShown(
                                    currentLangPair,
                                    event.item.title,
                                    PopupType.WATCH_AD
                                )
                                viewModel.reduce(viewModel.state, SetLoadingFlagLambda())
                            } else {
                                // The rules are told the unlock-all popup was shown before the
                                // tracking call and the ClearLoadingFlagLambda reduce.
                                val isTopicScreen = viewModel.popupRules.canShowUnlockAll()
                                if (isTopicScreen) {
                                    viewModel.popupRules.onUnlockAllShown()
                                    viewModel.inAppReviewManager.trackPopupShown(
                                        currentLangPair,
                                        event.item.title,
                                        PopupType.UNLOCK_ALL
                                    )
                                    viewModel.reduce(viewModel.state, ClearLoadingFlagLambda())
                                } else {
                                    // The paywall gets the same LESSON, non-premium status used
                                    // for a locked checkpoint.
                                    val type = ContentType.LESSON
                                    val isPremium = false
                                    val contentStatus = ContentStatus(type, isPremium)

                                    viewModel.channel.emit(CourseEffect.OpenPaywall(contentStatus))
                                }
                            }
                        }
                    }
                    else -> {
                        // An unlocked, non-checkpoint item opens directly, using the captured
                        // language pair's code and the item's id.
                        val effect = CourseEffect.OpenContent(
                            ContentDescriptor(
                                currentLangPair.code,
                                currentItem.id,
                                ContentSource.Course,
                                StudyMode.Default.id
                            )
                        )
                        viewModel.channel.emit(effect)
                    }
                }
            }
            is CourseEvent.WatchAdClicked -> {
                // Both languagePair and selectedItem must be present. If either is null, nothing
                // runs, including the tracking call.
                viewModel.state?.languagePair?.let { lang ->
                    viewModel.state?.selectedItem?.let { lesson ->
                        viewModel.inAppReviewManager
                            .trackPopupAction(lang, lesson.title, PopupType.WATCH_AD, PopupAction.WATCH_AD)
                        // Steps run in order: set the flag, notify popupRules, show the unlocked
                        // message, open the content, then clear the flags. The message is
                        // therefore emitted before OpenContent.
                        viewModel.reduce(viewModel.state, SetFlagOneLambda())

                        viewModel.popupRules.onWatchAdClicked()
                        viewModel.channel.emit(
                            CourseEffect.ShowUnlockedMessage(MessageType.Unlocked, lesson.title)
                        )
                        val effect = CourseEffect.OpenContent(
                            ContentDescriptor(
                                lang.code,
                                lesson.id,
                                ContentSource.Course,
                                StudyMode.Default.id
                            )
                        )
                        viewModel.channel.emit(effect)
                        // Flags are cleared only after both effects have been emitted.
                        viewModel.reduce(viewModel.state, ClearFlagsLambda())
                    }
                }
            }
            is CourseEvent.UnlockAllClicked -> {
                // SetFlagTwoLambda is applied first, and the popup type below is read from the
                // state that reduce produces.
                viewModel.state?.languagePair?.let { lang ->
                    viewModel.state?.selectedItem?.let { lesson ->
                        viewModel.reduce(viewModel.state, SetFlagTwoLambda())
                        // The watch-ad flag is checked before the unlock-all flag, so if both are
                        // true the action is reported as WATCH_AD.
                        val type = when {
                            viewModel.state?.isWatchAdPopupShown == true -> PopupType.WATCH_AD
                            viewModel.state?.isUnlockAllPopupShown == true -> PopupType.UNLOCK_ALL
                            else -> {
                                throw IllegalStateException("Unknown popup type, shouldn't reach here")
                            }
                        }
                        viewModel.inAppReviewManager.trackPopupAction(
                            lang,
                            lesson.title,
                            type,
                            PopupAction.UNLOCK_ALL
                        )
                        // Only with a connection does the paywall open, followed by
                        // ResetStateLambda. Offline, the state stays as SetFlagTwoLambda left it
                        // and only the no-connection effect is sent.
                        val hasInternet = viewModel.connectionChecker.isConnected()
                        if (hasInternet) {
                            val effect = CourseEffect.OpenPaywall(ContentStatus(ContentType.LESSON, false))
                            viewModel.channel.emit(effect)
                            viewModel.reduce(viewModel.state, ResetStateLambda())
                        } else {
                            viewModel.channel.emit(CourseEffect.ShowNoConnection)
                        }
                    }
                }
            }
            is CourseEvent.Resumed -> {
                // Content for the pending id opens only when isReady is true and both a pending id
                // and a language pair exist. Otherwise the resume has no effect.
                if (viewModel.pendingProfileUpdate.isReady()) {
                    viewModel.pendingProfileUpdate.pendingId()
                        ?.let { newId ->
                            viewModel.state?.languagePair
                                ?.let { lang ->
                                    val effect = CourseEffect.OpenContent(
                                        ContentDescriptor(
                                            lang.code,
                                            newId,
                                            ContentSource.Course,
                                            StudyMode.Default.id
                                        )
                                    )
                                    viewModel.channel.emit(effect)
                                }
                        }
                }
            }

            is CourseEvent.WatchAdPopupClosed -> {
                // Records the close of the WATCH_AD popup for the selected item, then applies
                // ClearSelectionLambda. The event is ignored if the language pair or the selected
                // item is missing.
                viewModel.state?.languagePair?.let { lang ->
                    viewModel.state?.selectedItem?.let { lesson ->
                        viewModel.inAppReviewManager
                            .trackPopupClosed(lang, lesson.title, PopupType.WATCH_AD)

                        viewModel.reduce(viewModel.state, ClearSelectionLambda())
                    }
                }
            }

            is CourseEvent.LessonRequested -> {
                // Records a close of the UNLOCK_ALL popup, then applies ClearLoadingLambda. As
                // with the other popup events, it needs both a language pair and a selected item.
                viewModel.state?.languagePair?.let { lang ->
                    viewModel.state?.selectedItem?.let { lesson ->
                        viewModel.inAppReviewManager
                            .trackPopupClosed(lang, lesson.title, PopupType.UNLOCK_ALL)
                        viewModel.reduce(viewModel.state, ClearLoadingLambda())
                    }
                }
            }

            is CourseEvent.ContentClicked -> {
                // Navigates with the event's own item directly, with no lock, permission or
                // connection checks.
                viewModel.navigateToContent(event.item)
            }

            else -> Unit
        }
    }
}
