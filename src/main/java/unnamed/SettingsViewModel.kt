/*
 * Holds the settings screen's state and turns each user action into state changes, navigation
 * through eventChannel, one-shot SettingsEvents on events, and analytics calls. The constructor
 * seeds a state with no overlay, nothing loaded and every toggle off. The init block then launches
 * collectors that copy each store's flow into its matching state field. Actions reach
 * processAction through handleEvent. Some actions open an overlay, and the matching confirm,
 * cancel or dismiss actions set it back to NoOverlay. White noise has no collector, so its flag
 * changes only when the user toggles it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.collections.emptyList
import course.CourseId
import timber.log.Timber

/**
 * Two GeneralSettingsStore instances are taken. userRepository supplies the profile, sound
 * effects, dyslexia mode, the user and settings fetches, while vibrationStore supplies only
 * vibration. courseRepository and settingsCourseUseCase are both SettingsCourseSource but feed
 * different data: current and available courses versus the added-course list.
 */
class SettingsViewModel(
    settingsInput: SettingsInput2,
    val eventChannel: AchievementsPresenter,
    val analyticsTracker: AnalyticsEventTracker,
    val userRepository: GeneralSettingsStore,
    val checker: SubscriptionStateSource,
    val analyticsSender: AnalyticsTracker2,
    val apiBundle: ApiBundle,
    val accountSession: AccountSession,
    val dailyGoalSource: DailyGoalDataSource,
    val courseRepository: SettingsCourseSource,
    val vibrationStore: GeneralSettingsStore,
    val authorizationVariant: PromoCodeService,
    val familyLoader: FamilyLoader,
    val translator: Translator,
    val profileCourseRepository: ProfileCourseRepository,
    val appsFlyerStarter: AccountLinkProvider,
    val sourceProvider: SourceProvider,
    val itemMapper: ItemMapper2,
    val settingsAuthUseCase: SignOutUseCase,
    val settingsCourseUseCase: SettingsCourseSource,
    val componentProvider: ComponentProvider2<WhiteNoiseSound>
) : BaseViewModel<SettingsGeneralState2, GeneralSettingsAction>(
    SettingsGeneralState2(
        overlayVariant = NoOverlay,
        authorizationVariant = settingsInput.variant,
        userProfileVariant = InitialUserProfile(settingsInput.variant),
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
    // Each flow gets its own coroutine because collect suspends for as long as its flow keeps
    // emitting, so a second collect in the same coroutine would not start while the first flow is
    // still active. All of them are cancelled with viewModelScope.
    init {
        startObserving()

        viewModelScope.launch {
            // Replaces the InitialUserProfile built from settingsInput.variant once the store
            // emits. ProfileClicked later branches on this value.
            userRepository.userProfileVariant.collect { userProfileVariant ->
                stateFlow.update { it.copy(userProfileVariant = userProfileVariant) }
            }
        }

        viewModelScope.launch {
            // subscriptionState, currentCourse, dailyGoal and myFamilyVm stay null in state until
            // their flows first emit.
            checker.subscriptionState.collect { subscriptionState ->
                stateFlow.update { it.copy(subscriptionState = subscriptionState) }
            }
        }

        viewModelScope.launch {
            courseRepository.currentCourse.collect { currentCourse ->
                stateFlow.update { it.copy(currentCourse = currentCourse) }
            }
        }

        viewModelScope.launch {
            dailyGoalSource.dailyGoal.collect { dailyGoal ->
                stateFlow.update { it.copy(dailyGoal = dailyGoal) }
            }
        }

        viewModelScope.launch {
            apiBundle.myFamily.collect { myFamilyVm ->
                stateFlow.update { it.copy(myFamilyVm = myFamilyVm) }
            }
        }

        viewModelScope.launch {
            userRepository.isSoundEffectsEnabled.collect { isSoundEffectsEnabled ->
                stateFlow.update { it.copy(isSoundEffectsEnabled = isSoundEffectsEnabled) }
            }
        }

        viewModelScope.launch {
            // Vibration is the only toggle read from vibrationStore rather than userRepository.
            vibrationStore.isVibrationEnabled.collect { isVibrationEnabled ->
                stateFlow.update { it.copy(isVibrationEnabled = isVibrationEnabled) }
            }
        }

        viewModelScope.launch {
            userRepository.isDyslexiaMode.collect { isDyslexiaMode ->
                stateFlow.update { it.copy(isDyslexiaMode = isDyslexiaMode) }
            }
        }
    }

    // All actions go through processAction, so they run in the caller's coroutine and may suspend
    // there.
    override suspend fun handleEvent(event: GeneralSettingsAction) {
        processAction(event)
    }

    fun startObserving() {
        viewModelScope.launch {
            // collectLatest cancels an unfinished block when a newer list arrives. Here the block
            // is a single update, so each emission still replaces addedCourses. Calling
            // startObserving again would launch a second collector writing the same field.
            settingsCourseUseCase.executeFlow().collectLatest { addedCourses ->
                stateFlow.update { it.copy(addedCourses = addedCourses) }
            }
        }
    }

    // The flag serves both as the analytics value and as the new dyslexia mode.
    // DyslexiaConfirmAccepted passes true and turning the mode off passes false. If fetchSettings
    // throws, the exception leaves this method before setState, so isDyslexiaMode keeps its old
    // value. A later emission from userRepository.isDyslexiaMode can overwrite what is set here.
    suspend fun reloadSettings(silently: Boolean) {
        analyticsTracker.trackFeatureToggled(ChangeSettingsEvent(), silently)

        withContext(Dispatchers.IO) {
            userRepository.fetchSettings(silently)
        }

        setState(state.value.copy(isDyslexiaMode = silently))
    }

    suspend fun processAction(action: GeneralSettingsAction) {
        when (action) {
            is GeneralSettingsAction.Back -> eventChannel.back()

            is GeneralSettingsAction.ContactSupport -> {
                analyticsTracker.trackers.logEventWithParams(SupportClickedEvent)
                // A failed getUser or a missing contact yields empty strings, so the support
                // screen still opens with a blank sender.
                val user = userRepository.getUser().getOrNull()
                val email = user?.contact?.email ?: ""
                val name = user?.contact?.name ?: ""
                eventChannel.navigate(SupportDestination(SupportRequest(action.subject, SupportSender(email, name))))
            }

            is GeneralSettingsAction.OverlayLinkClicked -> {
                // The overlay is cleared before the link event is sent, so it is already gone when
                // the link is opened.
                stateFlow.update { it.copy(overlayVariant = NoOverlay) }
                events.send(SettingsEvent.OpenLink(action.url))
            }

            is GeneralSettingsAction.OverlayActionConfirmed -> {
                stateFlow.update { it.copy(overlayVariant = NoOverlay) }
                analyticsTracker.trackOverlayActionConfirmed()
                events.send(SettingsEvent.OverlayActionConfirmed)
            }

            is GeneralSettingsAction.OverlayActionCancelled -> {
                stateFlow.update { it.copy(overlayVariant = NoOverlay) }
                analyticsTracker.trackOverlayActionCancelled()
            }

            is GeneralSettingsAction.ErrorShown -> {
                analyticsTracker.trackError(action.message)
                events.send(SettingsEvent.ShowError)
            }

            is GeneralSettingsAction.PromoCodeSubmitted -> {
                // The loading overlay stays up while redeem suspends and is cleared at the end of
                // this branch on both success and failure. An applied result of true or false only
                // picks which analytics call runs.
                stateFlow.update { it.copy(overlayVariant = PromoCodeLoadingOverlay) }
                val result = authorizationVariant.redeem(action.code)
                result.onSuccess { applied ->
                    if (applied) {
                        analyticsTracker.trackPromoCodeApplied()
                    } else {
                        analyticsTracker.trackPromoCodeRejected()
                    }
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    // A null message is turned into the text "null" by toString.
                    analyticsTracker.trackError(error.message.toString())
                    events.send(SettingsEvent.ShowError)
                }
                stateFlow.update { it.copy(overlayVariant = NoOverlay) }
            }

            is GeneralSettingsAction.AddCourseClicked -> {
                // If loading available courses fails, the list is empty. Set equality then
                // compares against the added ids: with nothing added, empty equals empty and
                // AllCoursesAdded is sent. For example, available {1,2} and added {1} opens the
                // picker, while available {1,2} and added {1,2} sends AllCoursesAdded. An added id
                // missing from the available set also makes the sets unequal and opens the picker.
                val availableCourses = courseRepository.getAvailableCourses().getOrDefault(emptyList())
                val availableIds = availableCourses.map { CourseId(it.id) }.toSet()
                val addedIds = state.value.addedCourses.map { CourseId(it.course.id) }.toSet()
                if (availableIds == addedIds) {
                    events.send(SettingsEvent.AllCoursesAdded)
                } else {
                    eventChannel.navigate(CoursePickerDestination(CoursePickerSource))
                }
            }

            is GeneralSettingsAction.CourseClicked -> {
                val course = action.course
                val isSpecial = course.type is SpecialCourseType
                val hasAccess = if (isSpecial) {
                    // The result holds three entries: place, product_id and category.
                    val params = mapOf(
                        "place" to "Settings",
                        "product_id" to course.productId
                    ) + ("category" to "course")
                    // Each listener is tried on its own, so an exception from one backend is
                    // logged under its name and the remaining backends still receive the event.
                    for (backend in analyticsTracker.trackers.listeners as List<EventSink3>) {
                        try {
                            backend.logEvent("clicked_on_OTP_special_course", params)
                        } catch (e: Exception) {
                            Timber.e(e, backend.name)
                        }
                    }
                    translator.isPurchased(course.id)
                } else {
                    true
                }

                // A locked course offers a paywall instead. The course's own offer id and plan
                // take priority over purchaseSourceFor. If neither yields a source, nothing is
                // sent. Either way the branch returns, so the course is never selected.
                if (!hasAccess) {
                    val paywallLink = course.offer
                    val paywallSource = if (paywallLink != null) {
                        OfferPurchaseSource(SettingsScreenOrigin, paywallLink.id, paywallLink.plan)
                    } else {
                        purchaseSourceFor(course.id, SettingsScreenOrigin)
                    }
                    if (paywallSource != null) {
                        events.send(SettingsEvent.OpenPaywall(PurchaseArgs(paywallSource), action.course))
                    }
                    return
                }

                // The refresh is launched and not awaited, so CourseSelected is sent right after
                // selectCourse and does not wait for the refresh to finish.
                profileCourseRepository.selectCourse(course)
                viewModelScope.launch(Dispatchers.IO) {
                    courseRepository.refreshCourses()
                }
                events.send(SettingsEvent.CourseSelected(action.course))
            }

            is GeneralSettingsAction.LanguageChanged -> {
                val params = mapOf(
                    "from" to action.from,
                    "to" to action.to,
                    "place" to "Settings"
                ) + ("category" to "general")
                for (backend in analyticsTracker.trackers.listeners as List<EventSink3>) {
                    try {
                        backend.logEvent("gen_interface_language_changed", params)
                    } catch (e: Exception) {
                        Timber.e(e, backend.name)
                    }
                }
            }

            is GeneralSettingsAction.FamilyClicked -> {
                // A failed fetch shows the error, as a failed redeem does, and opens no family.
                val family = runCatching { familyLoader.loadFamily() }.getOrElse {
                    // Because getOrElse is inline, this return leaves processAction altogether.
                    analyticsTracker.trackError(it.message.toString())
                    events.send(SettingsEvent.ShowError)
                    return
                }
                val ownerId = family.owner.id
                // Member ids keep the order of family.details.members.
                val memberIds = family.details.members.map { it.id }
                eventChannel.navigate(FamilyDestination(FamilyScreenArgs(ownerId, memberIds, FamilyScreenMode)))
            }

            is GeneralSettingsAction.ProfileClicked -> {
                analyticsTracker.trackers.logEventWithParams(ProfileClickedEvent)
                // Anonymous users are sent to the link flow in checkCourseAccess instead of the
                // account overlay.
                if (state.value.userProfileVariant is AnonymousUserProfile) {
                    checkCourseAccess()
                } else {
                    analyticsTracker.trackProfileOpened()
                    stateFlow.update { it.copy(overlayVariant = AccountOverlay) }
                }
            }

            is GeneralSettingsAction.DailyGoalClicked -> {
                analyticsTracker.trackers.logEventWithParams(DailyGoalClickedEvent)
                val dailyGoal = state.value.dailyGoal
                // dailyGoal is passed as is, including null if the goal flow has not emitted yet.
                eventChannel.navigate(DailyGoalDestination(DailyGoalArgs(dailyGoal, SettingsDailyGoalOrigin)))
            }

            is GeneralSettingsAction.SheetClicked ->
                events.send(SettingsEvent.OpenSheet(SheetContent(DefaultSheetContent)))

            is GeneralSettingsAction.TextSheetClicked ->
                events.send(SettingsEvent.OpenSheet(SheetContent(TextSheetContent(action.text))))

            is GeneralSettingsAction.FamilyRefreshRequested -> {
                // The flag is true only while refreshFamily suspends. The second setState reads
                // state.value again, so fields changed by collectors in the meantime are kept.
                setState(state.value.copy(myFamilyRefreshing = true))
                apiBundle.refreshFamily()
                setState(state.value.copy(myFamilyRefreshing = false))
            }

            is GeneralSettingsAction.NotificationsClicked -> eventChannel.navigate(NotificationsDestination)

            is GeneralSettingsAction.SubscriptionClicked -> {
                analyticsTracker.trackers.logEventWithParams(SubscriptionClickedEvent)
                analyticsTracker.trackers.logEventWithParams(SubscriptionScreenOpenedEvent)
                eventChannel.navigate(SubscriptionDestination)
            }

            is GeneralSettingsAction.ManageSubscriptionClicked -> {
                analyticsTracker.trackManageSubscriptionClicked()
                eventChannel.navigate(ManageSubscriptionDestination)
            }

            is GeneralSettingsAction.SoundEffectsToggled -> {
                // Each toggle follows the same order: track it, persist it on IO, then write it to
                // state. If the write throws, state is not changed. The store's flow collector may
                // emit the same value again afterwards.
                val enabled = action.enabled
                analyticsTracker.trackFeatureToggled(SoundEffectsSettingsEvent(), enabled)
                withContext(Dispatchers.IO) {
                    userRepository.setSoundEffectsEnabled(enabled)
                }
                setState(state.value.copy(isSoundEffectsEnabled = action.enabled))
            }

            is GeneralSettingsAction.VibrationToggled -> {
                val enabled = action.enabled
                analyticsTracker.trackFeatureToggled(VibrationSettingsEvent(), enabled)
                withContext(Dispatchers.IO) {
                    vibrationStore.setVibrationEnabled(enabled)
                }
                setState(state.value.copy(isVibrationEnabled = action.enabled))
            }

            is GeneralSettingsAction.AccountClicked -> {
                analyticsTracker.trackers.logEventWithParams(AccountClickedEvent)
                eventChannel.navigate(AccountDestination)
            }

            is GeneralSettingsAction.PrivacyClicked -> {
                analyticsTracker.trackers.logEventWithParams(PrivacyClickedEvent)
                eventChannel.navigate(PrivacyDestination)
            }

            is GeneralSettingsAction.DyslexiaToggleClicked -> {
                // Turning the mode off takes effect at once. Turning it on first needs the confirm
                // overlay and a DyslexiaConfirmAccepted action.
                if (state.value.isDyslexiaMode) {
                    reloadSettings(false)
                } else {
                    setState(state.value.copy(overlayVariant = DyslexiaConfirmOverlay))
                }
            }

            is GeneralSettingsAction.DyslexiaConfirmAccepted -> {
                // reloadSettings copies state while the confirm overlay is still set, so the
                // overlay is cleared afterwards in a separate setState.
                reloadSettings(true)
                setState(state.value.copy(overlayVariant = NoOverlay))
            }

            is GeneralSettingsAction.DyslexiaConfirmDismissed ->
                setState(state.value.copy(overlayVariant = NoOverlay))

            is GeneralSettingsAction.AuthActionClicked -> {
                analyticsTracker.trackers.logEventWithParams(AuthActionClickedEvent)
                setState(state.value.copy(overlayVariant = AuthConfirmOverlay))
            }

            is GeneralSettingsAction.AuthActionConfirmed -> {
                analyticsTracker.trackers.logEventWithParams(AuthActionConfirmedEvent)
                // AuthActionCompleted is sent only after signOut returns, and this branch does not
                // clear the overlay.
                settingsAuthUseCase.signOut()
                events.send(SettingsEvent.AuthActionCompleted)
            }

            is GeneralSettingsAction.AuthActionDismissed ->
                setState(state.value.copy(overlayVariant = NoOverlay))

            is GeneralSettingsAction.WhiteNoiseToggled -> {
                val enabled = action.enabled
                analyticsTracker.trackFeatureToggled(WhiteNoiseSettingsEvent(), enabled)
                if (enabled) {
                    // play and stop are launched in the player's own scope and not awaited, so the
                    // state flag changes immediately, whatever happens to playback.
                    val player = componentProvider()
                    player.scope.launch { player.play() }
                } else {
                    val player = componentProvider()
                    player.scope.launch { player.stop() }
                }
                setState(state.value.copy(isWhiteNoiseEnabled = action.enabled))
            }

            is GeneralSettingsAction.AboutClicked -> {
                eventChannel.navigate(AboutDestination)
                // Navigation happens first. The user state is then fetched and formatted only for
                // the analytics call.
                val status = analyticsSender.getUserState()
                analyticsTracker.trackAboutOpened(StatusFormatter.format(status))
            }

            is GeneralSettingsAction.DailyGoalOptionSelected -> {
                // Only the first three option ordinals map to an event. Any later constant throws
                // NoWhenBranchMatchedException out of processAction.
                when (action.option.ordinal) {
                    0 -> analyticsTracker.trackers.logEventWithParams(FirstGoalOptionEvent)
                    1 -> analyticsTracker.trackers.logEventWithParams(SecondGoalOptionEvent)
                    2 -> analyticsTracker.trackers.logEventWithParams(ThirdGoalOptionEvent)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    // The account is loaded on IO. An empty item list means the first item is null, so false is
    // passed to createLink.
    suspend fun checkCourseAccess() {
        val session = withContext(Dispatchers.IO) {
            accountSession.loadAccount()
        }
        // The first account's type decides which link is requested
        val result = appsFlyerStarter.createLink(session.items.firstOrNull() is PremiumItem)
        // On success the loaded session is saved before the link opens. On failure it is not saved
        // and the error destination is opened instead, so exactly one destination is opened per
        // call.
        result.onSuccess { url ->
            accountSession.saveAccount(session)
            eventChannel.navigate(WebLinkDestination(url))
        }
        if (result.exceptionOrNull() != null) {
            eventChannel.navigate(WebLinkErrorDestination)
        }
    }
}
