/*
 * Backs a debug settings screen. At creation it loads user, authorization, subscription, course,
 * device, analytics and preference data into one CourseFeedState and publishes it on state. A
 * collector handles the events the UI sends through postDebugEvent: some become one-shot messages,
 * one consumes products and refreshes profile data in a loaded state, and one clears the
 * advertising id through Panda. The messages flow has no replay, so only collectors active when a
 * message is emitted receive it.
 */
package com.cyrirel.words.settings.debug

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthorizationRepository
import com.cyrirel.panda.sdk.Panda
import courses.CoursesRepository
import device.DeviceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import storage.Preferences
import subscriptions.SubscriptionsRepository
import tracking.Analytics
import users.UserRepository
import vp.a_2

class SettingsDebugViewModel(
    private val userRepository: UserRepository,
    private val authorizationRepository: AuthorizationRepository,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val preferences: Preferences,
    private val analytics: Analytics,
    private val coursesRepository: CoursesRepository,
    private val deviceManager: DeviceManager
) : ViewModel() {

    /**
     * Placeholder value that observers see until syncState emits the loaded feed.
     */
    private val mutableState = MutableStateFlow<ProfileState>(ProfileState.ChallengeFinishEvent)
    val state = mutableState.asStateFlow()

    private val mutableMessages = MutableSharedFlow<CourseEventGroup>()
    val messages = mutableMessages.asSharedFlow()

    /**
     * Internal channel between postDebugEvent and the collector started in init, so every event is
     * handled by that one loop.
     */
    private val debugEvents = MutableSharedFlow<CourseEvent>()

    init {

        // Dispatches debug events posted from the UI
        viewModelScope.launch {
            // Events are handled one at a time, so a slow consumeProducts or clearAdvId call
            // delays every event queued behind it.
            debugEvents.collect { event ->
                when (event) {
                    CourseEvent.ErrorRequested -> {
                        mutableMessages.emit(CourseEventGroup.ShowError)
                    }
                    CourseEvent.ReviewRequested -> {
                        consumeProducts()
                    }
                    CourseEvent.LessonRequested -> {
                        clearAdvId()
                    }
                    is CourseEvent.CourseRequested -> {
                        mutableMessages
                            .emit(CourseEventGroup.CourseEventRequest(event.courseId))
                    }
                    else -> Unit
                }
            }
        }

        viewModelScope.launch {
            syncState()
        }
    }

    /**
     * Logs the event, then forwards it from a new coroutine, so the caller never suspends.
     */
    fun postDebugEvent(event: CourseEvent) {
        viewModelScope.launch {
            a_2.a.a("Settings postDebugEvent $event")
            debugEvents.emit(event)
        }
    }

    private suspend fun clearAdvId(): Result<Unit> {
        return withContext(Dispatchers.IO) {
            // runCatching turns any exception from the awaited Rx call into a failed Result
            // instead of letting it end the event loop.
            runCatching {
                Panda.clearAdvId().await()
            }.also {
                it.onFailure {
                    // The failure message includes the exception text, for example "Error
                    // java.io.IOException".
                    mutableMessages.emit(CourseEventGroup.CourseEventRequest("Error $it"))
                }
            }
        }
    }

    private suspend fun consumeProducts() {
        withContext(Dispatchers.IO) {
            Panda.consumeProducts(
                {
                    // The callbacks are not suspending, so each one launches into viewModelScope
                    // to call suspend functions and emit.
                    viewModelScope.launch {
                        val profileData = subscriptionsRepository.getProfileData()
                        // Only a loaded state carries profile data to refresh
                        mutableState.update {
                            when (it) {
                                is ProfileState.CourseFeedState -> {
                                    it.copy(profileData = profileData)
                                }
                                else -> it
                            }
                        }
                    }
                },
                {
                    viewModelScope.launch {
                        mutableMessages.emit(CourseEventGroup.CourseEventRequest("Error"))
                    }
                }
            )
        }
    }

    private suspend fun syncState() {
        coroutineScope {
            // Attribution loads concurrently with the sequential loads below; a failed Result
            // becomes null instead of an error.
            val user = async {
                userRepository.getAttribution().getOrNull()
            }

            val auth = authorizationRepository.loadAuthorization()
            val userData = userRepository.getUserData()
            val subscription = subscriptionsRepository.getProfileData()
            val userCourse = coursesRepository.getCourse()

            // For example, version name 1.2.0 with code 45 gives "1.2.0(45)-release".
            val version = "%s(%s)-%s".format(
                deviceManager.getAppVersionName(),
                deviceManager.getAppVersionCode(),
                "release"
            )

            val deviceId = deviceManager.hardwareUUID()
            val advId = deviceManager.getAdvertisingId()
            val gmsToken = deviceManager.getPushToken().getOrNull()

            val pandaUserId = Panda.getPandaUserId()

            // Waits for the attribution started above, after all the other values are collected.
            val userResponse = user.await()

            val feed = ProfileState.CourseFeedState(
                appVersion = version,
                deviceId = deviceId,
                advId = advId,
                gmsToken = gmsToken,
                userData = userData,
                user = userResponse,
                authResult = auth,
                conversionData = preferences.conversionData,
                sessionDeviceId = analytics.getDeviceId(),
                sessionId = analytics.getSessionId(),
                fbc = preferences.fbc,
                fbp = preferences.fbp,
                referrerLink = preferences.referrerLink,
                targetLanguage = preferences.webTargetLang,
                nativeLanguage = preferences.webNativeLang,
                level = preferences.webLangLevel,
                onboardingFinished = preferences.webOnboarding,
                profileData = subscription,
                userCourse = userCourse,
                isTablet = deviceManager.isTablet(),
                pandaUser = pandaUserId
            )

            // Replaces the placeholder state. If any load above throws, coroutineScope cancels the
            // attribution job and nothing is emitted.
            mutableState.emit(feed)
        }
    }
}
