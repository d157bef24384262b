/*
 * Backs a debug settings screen by gathering ads flags, the selected course index, premium and
 * remote config flags, a billing query result, a user id and the email login status into one
 * Content state exposed through uiState. UI events enter through onEvent, are re-emitted into a
 * shared flow, and a collector started in init sends each one to a handler. Most handlers store a
 * setting and then call reloadState, which rebuilds Content from the stored values. Reset puts the
 * state back to Loading, moves the user onto the default-language course and then sends a one-shot
 * Initialized effect.
 */
package com.cyrirel.words.debug_config

import ads.AdsConfigUseCase
import androidx.lifecycle.viewModelScope
import auth.AuthState
import authorization.AuthorizationRepository
import base.BaseViewModel
import com.cyrirel.panda.sdk.Panda
import course.CourseRepository
import coursefetch.FetchCourseUseCase
import coursemapper.CoursesMapper
import courses.CoursesRepository
import debugdata.DebugConfigsDataSource
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import language.CourseLevel
import language.Language
import login.AnonymousLoginUseCase
import login.LoggedInWithEmailUseCase
import remoteconfig.RemoteConfigRepository
import schedulers.AppSchedulers
import ukrainianpremium.UkrainianPremiumDataSource
import ukrainianpremium.UkrainianPremiumUseCase
import user.UserProfileUpdate
import user.UserRepository

/**
 * switchCourseUseCase is typed as CourseRepository and supplies both switchCourse and saveCourse
 * to initialize.
 */
class DebugConfigsViewModel(
    private val debugConfigsDataSource: DebugConfigsDataSource,
    private val rxBilling: wd.b_2,
    private val userRepository: UserRepository,
    private val authorizationRepository: AuthorizationRepository,
    private val ukrainianPremiumDataSource: UkrainianPremiumDataSource,
    private val ukrainianPremiumUseCase: UkrainianPremiumUseCase,
    private val adsConfigUseCase: AdsConfigUseCase,
    private val loggedInWithEmailUseCase: LoggedInWithEmailUseCase,
    private val coursesRepository: CoursesRepository,
    private val coursesMapper: CoursesMapper,
    private val switchCourseUseCase: CourseRepository,
    private val anonymousLoginUseCase: AnonymousLoginUseCase,
    private val fetchCourseUseCase: FetchCourseUseCase,
    private val remoteConfigRepository: RemoteConfigRepository,
) : BaseViewModel() {

    /**
     * Starts as Loading; reloadState replaces it with Content, and initialize sets it back to
     * Loading.
     */
    private val mutableUiState = MutableStateFlow<DebugConfigState>(DebugConfigState.Loading)
    val uiState: StateFlow<DebugConfigState> = mutableUiState

    /**
     * A default Channel has no buffer, so send suspends until a collector of effects receives the
     * value, and receiveAsFlow hands each effect to only one collector.
     */
    private val effectsChannel = Channel<DebugConfigAction>()
    val effects = effectsChannel.receiveAsFlow()

    /**
     * With no replay or buffer, emit suspends until the collector started in init takes the event,
     * so events are handled one at a time in order.
     */
    private val events = MutableSharedFlow<DebugConfigEvent>()

    init {
        // The first load is launched before the event collector, and both run as separate
        // coroutines.
        reloadState()
        viewModelScope.launch {
            events.collect { event ->
                when (event) {
                    is DebugConfigEvent.AdsEnabledChanged -> setAdsEnabled(event.enabled)
                    is DebugConfigEvent.AdsDisabledChanged -> setAdsDisabled(event.disabled)
                    is DebugConfigEvent.CourseSelected -> selectCourse(event.index)
                    DebugConfigEvent.RefreshTokenClicked -> refreshToken()
                    // This launch uses the collector's scope, so a reset runs as its child without
                    // blocking later events.
                    DebugConfigEvent.ResetClicked -> launch { initialize() }
                    else -> Unit
                }
            }
        }
    }

    /**
     * The value is written first and then read back by reloadState, so the screen shows what was
     * stored rather than the event's value.
     */
    private fun setAdsEnabled(enabled: Boolean) {
        viewModelScope.launch {
            adsConfigUseCase.setAdsEnabled(enabled)
            reloadState()
        }
    }

    private fun setAdsDisabled(enabled: Boolean) {
        viewModelScope.launch {
            adsConfigUseCase.setAdsDisabled(enabled)
            reloadState()
        }
    }

    /**
     * A null state leaves the current value unchanged.
     */
    private suspend fun emitUiState(state: DebugConfigState?) {
        state?.let { mutableUiState.emit(it) }
    }

    /**
     * Null while the state is Loading, so updates that depend on it are skipped then.
     */
    private val loadedState: DebugConfigState.Content?
        get() = mutableUiState.value as? DebugConfigState.Content

    private fun selectCourse(index: Int) {
        debugConfigsDataSource.setSelectedCourse(index)
        reloadState()
    }

    private fun reloadState() {
        viewModelScope.launch {
            // Loads in-app items and measures how long the query takes.
            val billingInfo = runCatching {
                val start = System.currentTimeMillis()
                val subscriptions = rxBilling
                    .c("inapp")
                    .subscribeOn(AppSchedulers.background())
                    .await()
                BillingInfo(subscriptions, System.currentTimeMillis() - start)
            }.getOrNull()

            // A null id is shown as the literal text "Empty".
            val userId = Panda.getPandaUserId() ?: "Empty"
            // These four lookups run at the same time as children of this coroutine and are
            // awaited while the state is built.
            val ukrainianPremiumEnabled = async { ukrainianPremiumDataSource.isEnabled() }
            val ukrainianPremium = async { ukrainianPremiumUseCase.isPremium() }
            val loggedInWithEmail = async { loggedInWithEmailUseCase.isLoggedInWithEmail() }
            val remoteConfigFetched = async { remoteConfigRepository.isFetched() }

            // When Content is already loaded, copy keeps the fields not listed here, such as
            // account and isRefreshing; otherwise a new Content uses its defaults. Either way,
            // options is reset to empty.
            val state = loadedState?.copy(
                options = emptyList(),
                adsEnabled = adsConfigUseCase.isAdsEnabled(),
                adsDisabled = adsConfigUseCase.isAdsDisabled(),
                selectedCourseIndex = debugConfigsDataSource.getSelectedCourse(),
                ukrainianPremium = ukrainianPremium.await(),
                remoteConfigFetched = remoteConfigFetched.await(),
                ukrainianPremiumEnabled = ukrainianPremiumEnabled.await(),
                billingInfo = billingInfo,
                userId = userId,
            ) ?: DebugConfigState.Content(
                options = emptyList(),
                adsEnabled = adsConfigUseCase.isAdsEnabled(),
                adsDisabled = adsConfigUseCase.isAdsDisabled(),
                selectedCourseIndex = debugConfigsDataSource.getSelectedCourse(),
                ukrainianPremium = ukrainianPremium.await(),
                remoteConfigFetched = remoteConfigFetched.await(),
                ukrainianPremiumEnabled = ukrainianPremiumEnabled.await(),
                billingInfo = billingInfo,
                userId = userId,
            )

            // The flag is inverted, so a user already logged in with email gets
            // emailLoginAvailable = false.
            mutableUiState.emit(
                state.copy(
                    account = state.account.copy(emailLoginAvailable = !loggedInWithEmail.await())
                )
            )
        }
    }

    private fun refreshToken() =
        viewModelScope.launch {
            // The flag is raised only on a loaded Content state, and during Loading nothing
            // changes.
            loadedState?.let {
                mutableUiState.emit(it.copy(isRefreshing = true))
            }
            authorizationRepository.refreshToken()
                .onSuccess {
                    // loadedState is read again after the refresh, so changes made to the state
                    // meanwhile are kept.
                    loadedState?.let {
                        mutableUiState.emit(it.copy(isRefreshing = false))
                    }
                }
                .onFailure { t ->
                    loadedState?.let {
                        mutableUiState.emit(it.copy(isRefreshing = false))
                    }
                    vp.a_2.a.a("Refresh Token Failure: ${t.message}")
                }
        }

    private suspend fun initialize() {
        // While Loading, loadedState is null, so a token refresh running at the same time leaves
        // the state alone.
        mutableUiState.value = DebugConfigState.Loading

        // Learning and native codes both come from Language.Default, so the lookup key is the pair
        // (Default, Default).
        val language = Language.Default
        val learningLanguageCode = language.code
        val nativeLanguageCode = language.code
        val courseLevel = CourseLevel.CourseLevelDefaults
        val pair = (language to language)
        viewModelScope.async {
            // Courses are grouped by their (target, base) language pair. A missing pair ends the
            // chain with null and nothing is reset, and an empty mapped list would make first()
            // throw.
            coursesRepository.getCourses()
                .groupBy {
                    (Language.fromCode(it.targetLanguageCode) to Language.fromCode(it.baseLanguageCode))
                }
                .filterKeys {
                    // A course whose target or base code maps to Unknown is dropped before the
                    // lookup.
                    it.first !is Language.Unknown &&
                            it.second !is Language.Unknown
                }
                .mapValues { map ->
                    coursesMapper.mapCourses(map.value)
                }[pair]
                ?.first()
                ?.course
                ?.let { course ->
                    userRepository.reset()
                    // The user is reset before the profile update, and await waits for the update
                    // to finish before the course is switched.
                    userRepository.updateUser(
                        UserProfileUpdate(
                            true,
                            learningLanguageCode,
                            nativeLanguageCode,
                            courseLevel.levelCode,
                            course.id
                        )
                    ).await()
                    switchCourseUseCase.switchCourse(course, courseLevel)
                    switchCourseUseCase.saveCourse(course)
                    // Anonymous login runs only when logged out, and the course is fetched only if
                    // that login succeeds.
                    if (authorizationRepository.getAuthState() is AuthState.LoggedOut) {
                        anonymousLoginUseCase.login().onSuccess {
                            fetchCourseUseCase.fetchCourse(course.id)
                        }
                    }
                }
        }.await()

        // Sent after the lookup finishes, even when no course matched, and it waits until a
        // collector receives it.
        effectsChannel.send(DebugConfigAction.Initialized)
    }

    /**
     * Lets the UI send events without suspending, by launching the emit into the shared flow.
     */
    fun onEvent(event: DebugConfigEvent) {
        viewModelScope.launch {
            events.emit(event)
        }
    }

}
