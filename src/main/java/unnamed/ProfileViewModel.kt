/*
 * Drives the profile screen by holding a ProfileScreenState, rebuilding it from billing, user,
 * course, settings and local-storage sources, and turning each UI action into analytics logs,
 * navigation calls or one-off events. The init block starts one full reload and keeps collectors
 * alive for the lifetime of viewModelScope: user changes trigger refreshAll, while billing, course
 * and profile changes trigger loadState. handleEvent dispatches actions, handing the heavier cases
 * to loadProfile, syncEnrollments, handleSocialSignIn and handleCourseClick. Many cases log a
 * named event by looping over every listener and catching each listener's failure, so one broken
 * listener stops neither the others nor the navigation after it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import course.CourseId
import timber.log.Timber

/**
 * Several constructor parameters share the ProfileCourseRepository type but are used for different
 * calls. The initial state has no profile data, the inactive tier, both backdoor flags off and
 * empty course and section lists, so the screen can render before the first loadState completes.
 */
class ProfileViewModel(
    val router: AchievementsPresenter,
    val analytics: EventTracker,
    val userRepository: UserRepository,
    val sessionSource: BillingStatusSource,
    val profileSource: ProfileCourseRepository,
    val authState: AuthRepositoryImpl,
    val courseRepository: ProfileCourseRepository,
    val dataRepository: ProfileCourseRepository,
    val scope: CoroutineScope,
    val settingsLoader: ProfileSectionsLoader,
    val userStore: ProfileLocalStore,
    val resourceProvider: ProfileCourseRepository,
    val profileFetcher: DailyGoalDataSource,
    val sorter: ItemMapper2,
    val courseEvents: ProfileCourseRepository,
    val navigationController: FamilyPlanDependencies,
    val preferences: Translator
) : BaseViewModel<ProfileScreenState, CourseSwitchAction>(
    ProfileScreenState(
        null,
        null,
        ProfileTierInactive,
        BackdoorState(false, false, "backdoor_active: false, profile_button_active: false"),
        emptyList(),
        false,
        true,
        ProfileSections(false, SectionGroups(emptyList(), emptyList(), emptyList()), emptyList()),
        null,
        false
    )
) {

    /**
     * These coroutines run concurrently with no ordering between them. Each loadState copies
     * state.value only when it calls setState, so whichever run finishes last decides the loaded
     * fields.
     */
    init {
        viewModelScope.launch { refreshAll() }
        viewModelScope.launch { userRepository.observeUser().collect { refreshAll() } }
        viewModelScope.launch { sessionSource.observeBillingStatus().collect { loadState() } }
        viewModelScope.launch { resourceProvider.observeCourseChanges().collect { loadState() } }
        viewModelScope.launch { profileSource.observeProfile().collect { loadState() } }
    }

    override suspend fun handleEvent(event: CourseSwitchAction) {
        when (event) {
            // dailyGoal can still be null here if loadState has not finished yet, and it is passed
            // on as is.
            LanguageChangedNone -> {
                analytics.analytics.logEventWithParams(AlchemistShowEnrollScreenEvent)
                router.navigate(DailyGoalDestination(DailyGoalArgs(state.value.dailyGoal, ProfileDailyGoalOrigin)))
            }
            ProfileRefreshAction -> loadProfile()
            is LanguageChanged -> {
                // The from/to map is merged under the general category, and the same shape is used
                // by every manual logging loop below.
                val params = MapBuilder.withEntry(
                    "category",
                    "general",
                    mapOf("from" to event.from, "to" to event.to, "place" to "course_switcher")
                )
                // Each listener is called separately, and a failure is logged with that listener's
                // name instead of aborting the loop.
                for (tracker in analytics.analytics.listeners as List<EventSink3>) {
                    try {
                        tracker.logEvent("gen_interface_language_changed", params)
                    } catch (e: Exception) {
                        Timber.e(e, tracker.name)
                    }
                }
            }
            // Retry compares the server enrollments with the courses currently shown, not with a
            // fresh local load.
            ProfileRetryAction -> syncEnrollments()
            ProfileBackAction -> {
                analytics.analytics.logEventWithParams(EditProfileEvent)
                // Missing profile or name parts become empty strings, so the edit screen always
                // receives non-null text.
                val name: String = state.value.profile?.name ?: ""
                val first: String = state.value.profile?.nameParts?.first ?: ""
                val second: String = state.value.profile?.nameParts?.second ?: ""
                router.navigate(EditProfileScreen(EditProfileArgs(name, NameArgs(first, second))))
            }
            // One-off UI commands go through the events channel rather than the state, so they
            // fire once instead of being replayed.
            OpenSettingsSheet -> events.send(ShowSettingsSheet)
            OpenLeaderboardClicked -> {
                analytics.analytics.logEventWithParams(LeaderboardOpenedEvent)
                router.navigate(LeaderboardScreen)
            }
            GoogleSignInCanceled -> {
                val params = MapBuilder.withEntry(
                    "category",
                    "general",
                    mapOf("reason" to "canceled", "way" to "social-google")
                )
                for (tracker in analytics.analytics.listeners as List<EventSink3>) {
                    try {
                        tracker.logEvent("gen_failed_social_authorization", params)
                    } catch (e: Exception) {
                        Timber.e(e, tracker.name)
                    }
                }
            }
            GoogleSignInClicked -> {
                val params = MapBuilder.withEntry(
                    "category",
                    "general",
                    mapOf("place" to "profile", "way" to "social-google")
                )
                for (tracker in analytics.analytics.listeners as List<EventSink3>) {
                    try {
                        tracker.logEvent("gen_initiated_social_authorization", params)
                    } catch (e: Exception) {
                        Timber.e(e, tracker.name)
                    }
                }
                // The sign-in launch is sent only after every listener has been given the
                // initiation event.
                events.send(StartGoogleSignIn)
            }
            is OnGoogleTokenReceived -> handleSocialSignIn(event)
            is ProfileTabSelected -> {
                // The event depends on enum position, so reordering the tab values changes which
                // event is logged. A fourth value reaches the else branch and throws out of
                // handleEvent.
                when (event.tab.ordinal) {
                    0 -> analytics.analytics.logEventWithParams(FirstTabEvent)
                    1 -> analytics.analytics.logEventWithParams(SecondTabEvent)
                    2 -> analytics.analytics.logEventWithParams(ThirdTabEvent)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            SettingsClicked -> {
                val params = MapBuilder.withEntry("category", "general", mapOf("source" to "profile"))
                for (tracker in analytics.analytics.listeners as List<EventSink3>) {
                    try {
                        tracker.logEvent("gen_clicked_settings", params)
                    } catch (e: Exception) {
                        Timber.e(e, tracker.name)
                    }
                }
                router.navigate(SettingsDestination)
            }
            is OnSwitchCourseClicked2 -> handleCourseClick(event)
            ShareProfileClicked -> {
                analytics.analytics.logEventWithParams(ShareProfileEvent)
                events.send(ShareProfile)
            }
            ProfileShown -> analytics.analytics.logEventWithParams(ProfileShownEvent)
            // Join and manage open the same purchase arguments and differ only in which placement
            // callback is reported.
            FamilyPlanJoinClicked -> {
                navigationController.onJoinClicked(FamilyPlanPlacement.PROFILE)
                events.send(OpenPurchase(PurchaseArgs(ProfilePurchaseSource)))
            }
            FamilyPlanManageClicked -> {
                navigationController.onManageClicked(FamilyPlanPlacement.PROFILE)
                events.send(OpenPurchase(PurchaseArgs(ProfilePurchaseSource)))
            }
            FamilyPlanShown -> navigationController.onShown(FamilyPlanPlacement.PROFILE)
            FamilyPlanDismissed -> navigationController.onDismissed(FamilyPlanPlacement.PROFILE)
        }
    }

    /**
     * Navigates to the course overview for the current track, passing the content item ids in
     * their fetched order.
     */
    suspend fun loadProfile() {
        val response: OwlContainer = profileSource.fetchProfile()
        val id: String = response.track.id
        val list: MutableList<String> = arrayListOf()
        for (item in response.content.items) {
            list.add(item.id)
        }
        router.navigate(CourseOverviewScreen(CourseOverviewArgs(id, list, ProfileOrigin)))
    }

    suspend fun refreshAll() {
        // Shows loading before the parallel reload. If either async throws, the error is logged
        // and the final update below still clears loading.
        val copy: ProfileScreenState = state.value.copy(loading = true)
        setState(copy)
        try {
            // Both loads start in parallel. Because viewModelScope uses a SupervisorJob, a failure
            // in one does not cancel the other, and awaitAll rethrows the first failure into the
            // catch below.
            listOf(
                viewModelScope.async { loadState() },
                viewModelScope.async { courseEvents.refresh() }
            ).awaitAll()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
        }
        setState(state.value.copy(loading = false))
    }

    /**
     * The course matching the current track sorts first. The sort is stable, so the rest keep the
     * mapper's order; for example, [A, B, C] with track B becomes [B, A, C].
     */
    suspend fun loadSortedCourses(): List<CourseViewModel> {
        val container: OwlContainer = profileSource.fetchProfile()
        return sorter.mapItems(dataRepository.getCourses().map { it.content }, null)
            .sortedWith(compareByDescending { it.course.id == container.track.id })
    }

    /**
     * The sources are read one after another, and any exception leaves the state untouched. The
     * profile container is fetched again here and also inside loadSortedCourses.
     */
    suspend fun loadState() {
        val billingStatus = sessionSource.getBillingStatus()
        val sections: ProfileSections = settingsLoader.load()
        val courses: List<CourseViewModel> = loadSortedCourses()
        val profile: UserProfile? = userRepository.fetchUser().getOrNull()
        // The local store is read on the IO dispatcher so disk access stays off the caller's
        // thread.
        val backdoorState: BackdoorState = withContext(Dispatchers.IO) { userStore.readBackdoorState() }
        val owlContainer: OwlContainer = profileSource.fetchProfile()
        val dailyGoal: Int? = profileFetcher.getDailyGoalChosen()
        val activityLog: ActivityLog = withContext(Dispatchers.IO) { userStore.readActivityLog() }
        // Only the first log entry counts. An empty log or a non-completed first entry gives
        // false.
        val lastDayCompleted: Boolean = activityLog.entries.firstOrNull() is CompletedEntry
        // When shouldRefresh approves the loaded sections, the course refresh finishes before the
        // new state is written.
        if (shouldRefresh(sections)) {
            courseEvents.refresh()
        }
        // Pending and unknown billing both map to the undetermined tier.
        val tier = when (billingStatus) {
            is BillingActive -> ProfileTierActive
            is BillingInactive -> ProfileTierInactive
            BillingPending, BillingUnknown -> ProfileTierUndetermined
        }
        // Fields not named here, such as loading, keep their current values.
        setState(
            state.value.copy(
                profile = profile,
                owlContainer = owlContainer,
                tier = tier,
                backdoorState = backdoorState,
                addedCourses = courses,
                sections = sections,
                dailyGoal = dailyGoal,
                lastDayCompleted = lastDayCompleted
            )
        )
    }

    /**
     * A failed fetch counts as no enrollments. Comparing sets ignores order and duplicates, so
     * enrolled {a, b} against shown [b, a] sends CoursesUnchanged, while a failed fetch with
     * courses on screen opens the sync screen.
     */
    suspend fun syncEnrollments() {
        val iterable: Iterable<CatalogCourse> = dataRepository.fetchEnrollments().getOrDefault(emptyList())
        val newList: MutableList<CourseId> = arrayListOf()
        for (item in iterable) {
            newList.add(CourseId(item.id))
        }
        val enrolledIds: Set<CourseId> = newList.toSet()
        val currentSet: MutableList<CourseId> = arrayListOf()
        val addedCourses: List<CourseViewModel> = state.value.addedCourses
        for (element in addedCourses) {
            currentSet.add(CourseId(element.course.id))
        }
        if (enrolledIds != currentSet.toSet()) {
            router.navigate(CourseSyncScreen(ProfileSourceSerializer))
            return
        }
        events.send(CoursesUnchanged)
    }

    /**
     * Loading stays set until either branch clears it. On failure, handleAuthError is what clears
     * it.
     */
    suspend fun handleSocialSignIn(event: OnGoogleTokenReceived) {
        setState(state.value.copy(loading = true))
        // The success value says whether the account is new, and it chooses between the sign-up
        // and sign-in events, which carry identical parameters.
        authState.signIn(event.token)
            .onSuccess { isNewUser ->
                if (isNewUser) {
                    val params = MapBuilder.withEntry(
                        "category",
                        "general",
                        mapOf("place" to "profile", "way" to "social-google")
                    )
                    for (tracker in analytics.analytics.listeners as List<EventSink3>) {
                        try {
                            tracker.logEvent("gen_signed_up", params)
                        } catch (e: Exception) {
                            Timber.e(e, tracker.name)
                        }
                    }
                } else {
                    val params = MapBuilder.withEntry(
                        "category",
                        "general",
                        mapOf("place" to "profile", "way" to "social-google")
                    )
                    for (tracker in analytics.analytics.listeners as List<EventSink3>) {
                        try {
                            tracker.logEvent("gen_signed_in", params)
                        } catch (e: Exception) {
                            Timber.e(e, tracker.name)
                        }
                    }
                }
                setState(state.value.copy(loading = false))
            }
            .onFailure { error ->
                val params = MapBuilder.withEntry(
                    "category",
                    "general",
                    mapOf("reason" to error.message.toString(), "way" to "social-google")
                )
                // The reason comes from error.message.toString(), so a throwable without a message
                // is logged with the text "null".
                for (tracker in analytics.analytics.listeners as List<EventSink3>) {
                    try {
                        tracker.logEvent("gen_failed_social_authorization", params)
                    } catch (e: Exception) {
                        Timber.e(e, tracker.name)
                    }
                }
                handleAuthError(error)
            }
    }

    /**
     * Only special courses are checked for purchase. Any other course is treated as owned and
     * switched to directly.
     */
    suspend fun handleCourseClick(event: OnSwitchCourseClicked2) {
        val course: CatalogCourse = event.course
        val isSpecial: Boolean = course.type is SpecialCourseType
        var isPurchased = true
        if (isSpecial) {
            val params = MapBuilder.withEntry(
                "category",
                "course",
                mapOf("place" to "profile", "product_id" to course.productId)
            )
            for (tracker in analytics.analytics.listeners as List<EventSink3>) {
                try {
                    tracker.logEvent("clicked_on_OTP_special_course", params)
                } catch (e: Exception) {
                    Timber.e(e, tracker.name)
                }
            }
            isPurchased = preferences.isPurchased(course.id)
        }
        if (!isPurchased) {
            // Courses that are not owned yet lead to the purchase flow instead of a switch
            val offer: OfferInfo? = event.course.offer
            // An attached offer takes precedence. Otherwise the source is looked up by course id,
            // and a null result ends the click with no event sent.
            val source: PurchaseSource? = if (offer != null) {
                OfferPurchaseSource(CoursePurchaseOrigin, offer.id, offer.plan)
            } else {
                purchaseSourceFor(event.course.id, CoursePurchaseOrigin)
            }
            if (source != null) {
                events.send(OpenCoursePurchase(PurchaseArgs(source), event.course))
            }
            return
        }
        // The user refresh is launched in the injected scope, so CourseSwitched is sent without
        // waiting for it.
        courseRepository.selectCourse(event.course)
        scope.launch { userRepository.refreshUser() }
        events.send(CourseSwitched(event.course))
    }

    /**
     * Clears loading before reporting, so the screen can leave its loading state once the failure
     * event arrives.
     */
    suspend fun handleAuthError(error: Throwable) {
        setState(state.value.copy(loading = false))
        events.send(SignInFailed)
        Timber.e(error)
    }

}
