/*
 * Drives a dialog for cancelling a group lesson, or for asking support about it when the lesson
 * can't be refunded. The UI passes events to onEvent; one collector started in init handles them
 * through handleEvent, one at a time. handleEvent calls the repositories and analytics, updates
 * the shared CancelLessonDialogState and sends one-off effects such as errors, closing and opening
 * a link. The UI reads the state from getUiState and the effects from getEffects.
 */
package com.cyrirel.words.group_lessons_presentation.cancel_lesson_dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cancellesson.Analytics
import cancellesson.CancelLessonDialogState
import cancellesson.isRefundable
import contactus.ContactUsRepository
import contactus.ContactUsRequest
import credits.CreditsRepository
import device.DeviceManager
import grouplessons.GroupLessonsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import lessons.mapLesson
import subscriptions.SubscriptionsRepository
import user.UserRepository
import java.time.Clock

class CancelLessonDialogViewModel(
    private val userRepository: UserRepository,
    private val groupLessonsRepository: GroupLessonsRepository,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val creditsRepository: CreditsRepository,
    private val contactUsRepository: ContactUsRepository,
    private val deviceManager: DeviceManager,
    private val clock: Clock,
    private val analytics: Analytics,
) : ViewModel() {

    /**
     * Single source of truth for the dialog; every handler reads it through currentState and
     * writes it only through emitState.
     */
    private val state = MutableStateFlow(CancelLessonDialogState())
    private val uiState = state.asStateFlow()

    /**
     * A rendezvous channel, so each send suspends event handling until the UI collects the effect.
     * receiveAsFlow hands each effect to exactly one collector.
     */
    private val effectChannel = Channel<CancelLessonEffect>()
    private val effects = effectChannel.receiveAsFlow()

    private val inputEvents = MutableSharedFlow<CancelLessonEvent>()

    private val currentState: CancelLessonDialogState
        get() = state.value

    init {
        viewModelScope.launch {
            // handleEvent runs inline in collect, so the next event is not taken until the current
            // one has finished, including its network calls. Its async children belong to this
            // collector coroutine.
            inputEvents.collect { handleEvent(it) }
        }
    }

    fun onEvent(event: CancelLessonEvent) {
        viewModelScope.launch {
            inputEvents.emit(event)
        }
    }

    fun getUiState() = uiState

    fun getEffects() = effects

    /**
     * Applies produce to the latest state and emits the result. A null result emits nothing and
     * returns null.
     */
    private suspend fun emitState(produce: CancelLessonDialogState.() -> CancelLessonDialogState?): Unit? =
        produce(currentState)?.let {
            state.emit(it)
        }

    private suspend fun CoroutineScope.handleEvent(event: CancelLessonEvent) {
        when (event) {
            is CancelLessonEvent.Init -> {
                emitState { copy(isLoading = true) }
                event.lessonId?.let { lessonId ->
                    val subscription = async { subscriptionsRepository.getSubscription() }
                    val credits = async { creditsRepository.getCredits().getOrNull() }
                    // If the lesson request fails, this yields null, so the run block below also
                    // runs. The dialog then shows an error and closes, just as it does when
                    // lessonId is null.
                    groupLessonsRepository.getLesson(lessonId).getOrNull()?.let { lessonData ->
                        val lesson = mapLesson(lessonData, clock, deviceManager.timeZone)
                        val subscriptionStatus = subscription.await()
                        val creditsCount = credits.await()?.balance?.count
                        // -1 is reported when the credits are unknown
                        analytics.onDialogShown(event.source, lesson, creditsCount ?: -1, subscriptionStatus)
                        emitState {
                            copy(
                                isLoading = false,
                                screen = if (isRefundable(lesson)) {
                                    CancelLessonScreen.Refundable
                                } else {
                                    CancelLessonScreen.NonRefundable
                                },
                                lesson = lesson,
                                credits = creditsCount,
                                subscription = subscriptionStatus,
                                source = event.source,
                            )
                        }
                    }
                } ?: run {
                    emitState { copy(isLoading = false) }
                    effectChannel.send(CancelLessonEffect.ShowError)
                    effectChannel.send(CancelLessonEffect.Close)
                }
            }

            CancelLessonEvent.BackPress -> {
                effectChannel.send(CancelLessonEffect.Close)
            }

            CancelLessonEvent.ConfirmCancel, CancelLessonEvent.CancelClick -> {
                // A missing lesson or a failed cancel both end in null, which sends ShowError.
                // Close is sent in every case, after any error.
                currentState.lesson?.let { lesson ->
                    emitState { copy(isLoading = true) }
                    val result = groupLessonsRepository.cancelLesson(lesson.id)
                    if (result.isSuccess) {
                        analytics.onLessonCancelled(
                            currentState.source,
                            lesson,
                            currentState.credits ?: -1,
                            currentState.subscription,
                        )
                    }
                    result.getOrNull()
                } ?: effectChannel.send(CancelLessonEffect.ShowError)
                effectChannel.send(CancelLessonEffect.Close)
                // Loading is cleared only after Close has been delivered, because the rendezvous
                // send suspends until the UI takes it.
                emitState { copy(isLoading = false) }
            }

            CancelLessonEvent.OpenHelp -> {
                analytics.onContactSupportClick(currentState.source)
                emitState { copy(screen = CancelLessonScreen.ContactSupport) }
            }

            CancelLessonEvent.CloseClick -> {
                effectChannel.send(CancelLessonEffect.Close)
            }

            CancelLessonEvent.OpenGuidelines -> {
                effectChannel.send(CancelLessonEffect.OpenUrl(GUIDELINES_URL))
            }

            CancelLessonEvent.Dismiss -> {
                effectChannel.send(CancelLessonEffect.Close)
            }

            is CancelLessonEvent.MessageChanged -> {
                emitState {
                    // Editing the message clears the earlier validation error, so it stays hidden
                    // until the next submit.
                    copy(message = event.message, messageError = null)
                }
            }

            CancelLessonEvent.SubmitRequest -> {
                when {
                    // Bounds are inclusive: 9 characters gives TooShort, 251 gives TooLong, and
                    // any length from 10 to 250 is sent.
                    currentState.message.length < MIN_MESSAGE_LENGTH -> emitState {
                        copy(messageError = MessageError.TooShort)
                    }
                    currentState.message.length > MAX_MESSAGE_LENGTH -> emitState {
                        copy(messageError = MessageError.TooLong)
                    }
                    else -> {
                        emitState { copy(isLoading = true) }
                        analytics.onSupportRequestSent(currentState.source, currentState.message)
                        // If the user can't be loaded, the request goes out with an empty name and
                        // email.
                        val user = userRepository.getUser().getOrNull()
                        val request = ContactUsRequest(
                            user?.name ?: "",
                            user?.email ?: "",
                            "Cancel Group Lesson " + currentState.lesson?.id,
                            currentState.message,
                        )
                        // On success the screen moves to RequestSent. On failure the message stays
                        // on screen with an error. Loading is cleared either way.
                        contactUsRepository.sendRequest(request)
                            .onSuccess { emitState { copy(screen = CancelLessonScreen.RequestSent) } }
                            .onFailure { effectChannel.send(CancelLessonEffect.ShowError) }
                        emitState { copy(isLoading = false) }
                    }
                }
            }

            CancelLessonEvent.CloseScreen -> {
                effectChannel.send(CancelLessonEffect.Close)
            }
        }
    }

    companion object {
        /**
         * Inclusive length limits for the support message, checked on SubmitRequest.
         */
        private const val MIN_MESSAGE_LENGTH = 10
        private const val MAX_MESSAGE_LENGTH = 250
        private const val GUIDELINES_URL = "https://company.example/terms/platform-guidelines"
    }
}
