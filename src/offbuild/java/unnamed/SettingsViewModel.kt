package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.collections.emptyList

/**
 * Settings screen state holder. Each observed source writes only its own field of
 * SettingsGeneralState2; user actions are handled one at a time in processAction.
 */
class SettingsViewModel(
    settingsInput: SettingsInput2,
    val eventChannel: AchievementsPresenter,
    val analyticsTracker: AnalyticsEventTracker,
    val userRepository: UserRepository,
    val checker: Checker,
    val analyticsSender: AnalyticsTracker2,
    val apiBundle: ApiBundle,
    val clock: Clock2,
    val activityTracker: ActivityTracker2,
    val courseRepository: CourseRepository,
    val analyticsSink: AnalyticsSink,
    val authorizationVariant: AuthorizationVariant,
    val assessmentRepository: AssessmentRepository,
    val translator: Translator,
    val configStore: ConfigStore,
    val appsFlyerStarter: AppsFlyerStarter,
    val sourceProvider: SourceProvider,
    val itemMapper: ItemMapper2,
    val settingsAuthUseCase: CoroutineContext2,
    val settingsCourseUseCase: CoroutineScope5,
    val componentProvider: ComponentProvider2
) : BaseViewModel<SettingsGeneralState2, SettingsAction, SettingsEvent>(
    SettingsGeneralState2(
        overlayVariant = NoOverlay,
        authorizationVariant = settingsInput.authorizationVariant,
        userProfileVariant = InitialUserProfile(settingsInput.authorizationVariant),
        subscriptionState = null,
        currentCourse = null,
        addedCourses = emptyList(),
        dailyGoal = null,
        myFamilyVm = null,
        myFamilyRefreshing = false,
        isSoundEffectsEnabled = false,
        isVibrationEnabled = false,
        isDyslexiaMode = false,
        isWhiteNoiseEnabled = false
    )
) {
    /**
     * Every collector runs in viewModelScope until the ViewModel is cleared. state.update replaces
     * one field atomically, so concurrent emissions from different sources do not overwrite each
     * other's fields.
     */
    init {
        startObserving()

        viewModelScope.launch {
            userRepository.userProfileVariant.collect { userProfileVariant ->
                state.update { it.copy(userProfileVariant = userProfileVariant) }
            }
        }

        viewModelScope.launch {
            checker.subscriptionState.collect { subscriptionState ->
                state.update { it.copy(subscriptionState = subscriptionState) }
            }
        }

        viewModelScope.launch {
            courseRepository.currentCourse.collect { currentCourse ->
                state.update { it.copy(currentCourse = currentCourse) }
            }
        }

        viewModelScope.launch {
            activityTracker.dailyGoal.collect { dailyGoal ->
                state.update { it.copy(dailyGoal = dailyGoal) }
            }
        }

        viewModelScope.launch {
            apiBundle.myFamily.collect { myFamilyVm ->
                state.update { it.copy(myFamilyVm = myFamilyVm) }
            }
        }

        viewModelScope.launch {
            userRepository.isSoundEffectsEnabled.collect { isSoundEffectsEnabled ->
                state.update { it.copy(isSoundEffectsEnabled = isSoundEffectsEnabled) }
            }
        }

        viewModelScope.launch {
            analyticsSink.isVibrationEnabled.collect { isVibrationEnabled ->
                state.update { it.copy(isVibrationEnabled = isVibrationEnabled) }
            }
        }

        viewModelScope.launch {
            userRepository.isDyslexiaMode.collect { isDyslexiaMode ->
                state.update { it.copy(isDyslexiaMode = isDyslexiaMode) }
            }
        }
    }

    override suspend fun handleAction(action: SettingsAction) {
        processAction(action)
    }

    fun startObserving() {
        viewModelScope.launch {
            // collectLatest cancels an unfinished update when a newer course list arrives.
            settingsCourseUseCase.executeFlow().collectLatest { addedCourses ->
                state.update { it.copy(addedCourses = addedCourses) }
            }
        }
    }

    suspend fun reloadSettings(silently: Boolean) {
        analyticsTracker.trackFeatureToggled(ChangeSettingsEvent(), silently)

        withContext(Dispatchers.IO) {
            userRepository.fetchSettings(silently)
        }

        // The silently flag is also stored as the new dyslexia-mode value: true from
        // DyslexiaConfirmAccepted and false when the mode is turned off. State changes only after
        // fetchSettings returns.
        setState(state.value.copy(isDyslexiaMode = silently))
    }

    suspend fun processAction(action: SettingsAction) {
        when (action) {
            is SettingsAction.Back -> eventChannel.back()

            is SettingsAction.ContactSupport -> {
                analyticsTracker.hub.log(SupportClickedEvent)
                // A missing user or contact yields empty email and name strings rather than
                // blocking the support request.
                val user = userRepository.getUser().getOrNull()
                val email = user?.contact?.email ?: ""
                val name = user?.contact?.name ?: ""
                eventChannel.navigate(SupportDestination(SupportRequest(action.subject, SupportSender(email, name))))
            }

            is SettingsAction.OverlayLinkClicked -> {
                // The overlay is closed before the link is opened.
                state.update { it.copy(overlayVariant = NoOverlay) }
                events.emit(SettingsEvent.OpenLink(action.url))
            }

            is SettingsAction.OverlayActionConfirmed -> {
                state.update { it.copy(overlayVariant = NoOverlay) }
                analyticsTracker.trackOverlayActionConfirmed()
                events.emit(SettingsEvent.OverlayActionConfirmed)
            }

            is SettingsAction.OverlayActionCancelled -> analyticsTracker.trackOverlayActionCancelled()

            is SettingsAction.ErrorShown -> {
                analyticsTracker.trackError(action.message)
                events.emit(SettingsEvent.ShowError)
            }

            is SettingsAction.PromoCodeSubmitted -> {
                // The loading overlay covers the redeem call and is cleared at the end on every
                // returned result.
                state.update { it.copy(overlayVariant = PromoCodeLoadingOverlay) }
                val result = authorizationVariant.redeem(action.code)
                // A successful result of false means the code was rejected, not that the call
                // failed.
                result.onSuccess { applied ->
                    if (applied) {
                        analyticsTracker.trackPromoCodeApplied()
                    } else {
                        analyticsTracker.trackPromoCodeRejected()
                    }
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    // A null message is logged as the text "null".
                    analyticsTracker.trackError(error.message.toString())
                    events.emit(SettingsEvent.ShowError)
                }
                state.update { it.copy(overlayVariant = NoOverlay) }
            }

            is SettingsAction.AddCourseClicked -> {
                val availableCourses = courseRepository.getAvailableCourses().getOrDefault(emptyList())
                val availableIds = availableCourses.map { CourseId(it.id) }.toSet()
                val addedIds = state.value.addedCourses.map { CourseId(it.course.id) }.toSet()
                // Only exact set equality counts as all added. With available {1,2} and added
                // {1,2}, AllCoursesAdded is emitted; with added {1}, the picker opens. A failed
                // lookup gives an empty set, so a user with no added courses also gets
                // AllCoursesAdded.
                if (availableIds == addedIds) {
                    events.emit(SettingsEvent.AllCoursesAdded)
                } else {
                    eventChannel.navigate(CoursePickerDestination(CoursePickerSource))
                }
            }

            is SettingsAction.CourseClicked -> {
                val course = action.course
                val isSpecial = course.type is SpecialCourseType
                // Regular courses are always accessible. Special courses send a click event to
                // each backend separately and then ask translator for access.
                val hasAccess = if (isSpecial) {
                    // The category entry is appended last, so it replaces any earlier "category"
                    // key.
                    val params = mapOf(
                        "place" to "Settings",
                        "product_id" to course.productId
                    ) + ("category" to "course")
                    // A backend that throws is logged by name and skipped, so the remaining
                    // backends still receive the event.
                    for (backend in analyticsTracker.hub.backends) {
                        try {
                            backend.track("clicked_on_OTP_special_course", params)
                        } catch (e: Exception) {
                            AppLog.error(backend.name)
                        }
                    }
                    translator.hasAccess(course.id)
                } else {
                    true
                }

                // Without access, the course is never selected. An explicit paywall link wins over
                // the per-course source, and if neither yields a source no event is emitted.
                if (!hasAccess) {
                    val paywallLink = course.paywallLink
                    val paywallSource = if (paywallLink != null) {
                        LinkedPaywallSource(SettingsScreenOrigin, paywallLink.a, paywallLink.b)
                    } else {
                        PaywallSources.forCourse(course.id, SettingsScreenOrigin)
                    }
                    if (paywallSource != null) {
                        events.emit(SettingsEvent.OpenPaywall(PaywallRequest(paywallSource), action.course))
                    }
                    return
                }

                configStore.selectCourse(course)
                // The refresh is not awaited, so CourseSelected is emitted straight after
                // selectCourse.
                viewModelScope.launch(Dispatchers.IO) {
                    courseRepository.refreshCourses()
                }
                events.emit(SettingsEvent.CourseSelected(action.course))
            }

            is SettingsAction.LanguageChanged -> {
                val params = mapOf(
                    "from" to action.from,
                    "to" to action.to,
                    "place" to "Settings"
                ) + ("category" to "general")
                for (backend in analyticsTracker.hub.backends) {
                    try {
                        backend.track("gen_interface_language_changed", params)
                    } catch (e: Exception) {
                        AppLog.error(backend.name)
                    }
                }
            }

            is SettingsAction.FamilyClicked -> {
                val family = assessmentRepository.loadFamily()
                val ownerId = family.owner.id
                val memberIds = family.details.members.map { it.id }
                eventChannel.navigate(FamilyDestination(FamilyScreenArgs(ownerId, memberIds, FamilyScreenMode)))
            }

            is SettingsAction.ProfileClicked -> {
                analyticsTracker.hub.log(ProfileClickedEvent)
                // Anonymous users are sent to the linking flow instead of the account overlay.
                if (state.value.userProfileVariant is AnonymousUserProfile) {
                    checkCourseAccess()
                } else {
                    analyticsTracker.trackProfileOpened()
                    state.update { it.copy(overlayVariant = AccountOverlay) }
                }
            }

            is SettingsAction.DailyGoalClicked -> {
                analyticsTracker.hub.log(DailyGoalClickedEvent)
                val dailyGoal = state.value.dailyGoal
                eventChannel.navigate(DailyGoalDestination(DailyGoalArgs(dailyGoal, SettingsDailyGoalOrigin)))
            }

            is SettingsAction.SheetClicked ->
                events.emit(SettingsEvent.OpenSheet(SheetContent(DefaultSheetContent)))

            is SettingsAction.TextSheetClicked ->
                events.emit(SettingsEvent.OpenSheet(SheetContent(TextSheetContent(action.text))))

            is SettingsAction.FamilyRefreshRequested -> {
                // The refreshing flag is cleared only after refreshFamily returns.
                setState(state.value.copy(myFamilyRefreshing = true))
                apiBundle.refreshFamily()
                setState(state.value.copy(myFamilyRefreshing = false))
            }

            is SettingsAction.NotificationsClicked -> eventChannel.navigate(NotificationsDestination)

            is SettingsAction.SubscriptionClicked -> {
                analyticsTracker.hub.log(SubscriptionClickedEvent)
                analyticsTracker.hub.log(SubscriptionScreenOpenedEvent)
                eventChannel.navigate(SubscriptionDestination)
            }

            is SettingsAction.ManageSubscriptionClicked -> {
                analyticsTracker.trackManageSubscriptionClicked()
                eventChannel.navigate(ManageSubscriptionDestination)
            }

            is SettingsAction.SoundEffectsToggled -> {
                val enabled = action.enabled
                analyticsTracker.trackFeatureToggled(SoundEffectsSettingsEvent(), enabled)
                // The setting is persisted off the main thread before the state reflects it.
                withContext(Dispatchers.IO) {
                    userRepository.setSoundEffectsEnabled(enabled)
                }
                setState(state.value.copy(isSoundEffectsEnabled = action.enabled))
            }

            is SettingsAction.VibrationToggled -> {
                val enabled = action.enabled
                analyticsTracker.trackFeatureToggled(VibrationSettingsEvent(), enabled)
                withContext(Dispatchers.IO) {
                    analyticsSink.setVibrationEnabled(enabled)
                }
                setState(state.value.copy(isVibrationEnabled = action.enabled))
            }

            is SettingsAction.AccountClicked -> {
                analyticsTracker.hub.log(AccountClickedEvent)
                eventChannel.navigate(AccountDestination)
            }

            is SettingsAction.PrivacyClicked -> {
                analyticsTracker.hub.log(PrivacyClickedEvent)
                eventChannel.navigate(PrivacyDestination)
            }

            is SettingsAction.DyslexiaToggleClicked -> {
                // Turning dyslexia mode off applies at once. Turning it on first shows a
                // confirmation overlay.
                if (state.value.isDyslexiaMode) {
                    reloadSettings(false)
                } else {
                    setState(state.value.copy(overlayVariant = DyslexiaConfirmOverlay))
                }
            }

            is SettingsAction.DyslexiaConfirmAccepted -> {
                reloadSettings(true)
                // The overlay stays open until reloadSettings has finished.
                setState(state.value.copy(overlayVariant = NoOverlay))
            }

            is SettingsAction.DyslexiaConfirmDismissed ->
                setState(state.value.copy(overlayVariant = NoOverlay))

            is SettingsAction.AuthActionClicked -> {
                analyticsTracker.hub.log(AuthActionClickedEvent)
                setState(state.value.copy(overlayVariant = AuthConfirmOverlay))
            }

            is SettingsAction.AuthActionConfirmed -> {
                analyticsTracker.hub.log(AuthActionConfirmedEvent)
                // The completion event follows execute(), so it is only emitted if execute returns
                // normally.
                settingsAuthUseCase.execute()
                events.emit(SettingsEvent.AuthActionCompleted)
            }

            is SettingsAction.AuthActionDismissed ->
                setState(state.value.copy(overlayVariant = NoOverlay))

            is SettingsAction.WhiteNoiseToggled -> {
                val enabled = action.enabled
                analyticsTracker.trackFeatureToggled(WhiteNoiseSettingsEvent(), enabled)
                if (enabled) {
                    // A player is taken from componentProvider on each toggle. play/stop run in
                    // the player's own scope, not viewModelScope, and the state flag is set
                    // without waiting for them.
                    val player = componentProvider()
                    player.scope.launch { player.play() }
                } else {
                    val player = componentProvider()
                    player.scope.launch { player.stop() }
                }
                setState(state.value.copy(isWhiteNoiseEnabled = action.enabled))
            }

            is SettingsAction.AboutClicked -> {
                eventChannel.navigate(AboutDestination)
                // Navigation happens first; the status is loaded afterwards only for the analytics
                // event.
                val status = analyticsSender.loadStatus()
                analyticsTracker.trackAboutOpened(StatusFormatter.format(status))
            }

            is SettingsAction.DailyGoalOptionSelected -> {
                // Only the first three option ordinals are mapped. Any later option throws.
                when (action.option.ordinal) {
                    0 -> analyticsTracker.hub.log(FirstGoalOptionEvent)
                    1 -> analyticsTracker.hub.log(SecondGoalOptionEvent)
                    2 -> analyticsTracker.hub.log(ThirdGoalOptionEvent)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    suspend fun checkCourseAccess() {
        val session = withContext(Dispatchers.IO) {
            // The session is saved back only after a link was created. On failure, the error
            // destination is shown instead.
            clock.loadSession()
        }
        // The first account's type decides which link is requested
        val result = appsFlyerStarter.createLink(firstAccount(session.accounts) is LinkedAccount)
        result.onSuccess { url ->
            clock.saveSession(session)
            eventChannel.navigate(WebLinkDestination(url))
        }
        if (result.exceptionOrNull() != null) {
            eventChannel.navigate(WebLinkErrorDestination)
        }
    }
}
