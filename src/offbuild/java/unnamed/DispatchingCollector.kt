/*
 * Routes every value from a Kotlin flow to one of many handlers, picked by the integer kind given
 * at construction. Each handler casts first and second to what it needs, such as a downstream
 * collector, a view model, a state holder or a callback. It then decodes, filters, maps or
 * forwards the value, or runs a side effect with it. Several handlers keep state across emissions
 * inside objects passed in: a one-slot array, an interaction list or a node's current interaction.
 * Three handlers are large enough that they live in their own suspend methods, and these read
 * first and second the same way.
 */
package unnamed

import android.util.Log
import com.cyrirel.words.R
import com.cyrirel.words.core_datastore.PreferencesImpl
import com.cyrirel.words.main.MainActivity
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import zendesk.support.request.RequestActivity
import zendesk.support.requestlist.RequestListActivity

/**
 * One instance serves one kind for its whole life, and first and second must be the types that
 * kind's branch casts them to. A mismatch fails with ClassCastException on the first emission, not
 * at construction.
 */
class DispatchingCollector(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : FlowCollector<Any?> {
    /**
     * Each emission is handled to completion before emit returns, so a slow branch, such as a
     * network load, holds back the upstream flow.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val raw = value as String
                // Parses the raw JSON text with the API's own Json instance. A malformed payload
                // throws here and ends the collection instead of being skipped.
                val decoded = (second as ChatWorkflowApi).json.parse(raw, AiChatMessageResponse.serializer())
                (first as FlowCollector<Any?>).emit(decoded)
            }
            1 -> {
                val raw = value as String
                (first as FlowCollector<Any?>).emit((second as AiTutorAvatarTypeSerializer).fromValue(raw))
            }
            2 -> {
                // Decides the scroll lock from how far the emitted index is from the selected
                // index. With selectedIndex 5, indexes 4 to 6 give LeftLock, 8 and up give
                // RightLock and 2 and below give MiddleLock. Indexes 3 and 7 fall in a gap and
                // leave the lock unchanged.
                val index = (value as Number).toInt()
                val setItemState = second as (Any?) -> Unit
                val owner = first as ItemState
                when {
                    // Each case also checks the current lock, so setItemState runs only when the
                    // lock would actually change and repeated indexes send nothing.
                    index in (owner.selectedIndex - 1)..(owner.selectedIndex + 1) && owner.scrollLock !is LeftLock ->
                        setItemState(ScrollLockChanged(LeftLock))
                    index > (owner.selectedIndex + 2) && owner.scrollLock !is RightLock ->
                        setItemState(ScrollLockChanged(RightLock))
                    index < (owner.selectedIndex - 2) && owner.scrollLock !is MiddleLock ->
                        setItemState(ScrollLockChanged(MiddleLock))
                }
            }
            3 -> {
                (value as Number).toInt()
                // The emitted number is only cast. The page sent comes from the pager controller
                // at the moment of emission, not from the value.
                val page = (first as PagerController).currentPage()
                val setGroup = second as (Any?) -> Unit
                setGroup(PageSelected(page))
            }
            4 -> {
                deliverResult(value as GoogleLinkRequested)
            }
            5 -> {
                val nextValue = value as String
                // The one-element array holds the last value sent across emissions. A value equal
                // to it is dropped, so the callback sees only changes, and the first value is
                // compared against whatever the array held at the start.
                val previousValue = first as Array<String>
                if (nextValue != previousValue[0]) {
                    previousValue[0] = nextValue
                    (second as (String) -> Unit).invoke(nextValue)
                }
            }
            6 -> {
                val collector = first as FlowCollector<Any?>
                value as Unit
                // The Unit value is only a trigger. Each emission reads the conversion data from
                // preferences again.
                val preferences = (second as ConversionDataSource).preferences as PreferencesImpl
                collector.emit(preferences.getConversionData())
            }
            7 -> {
                val collector = first as FlowCollector<Any?>
                val secretResult = value as List<Any?>
                // The courses are loaded again for every emission. getOrThrow rethrows a failed
                // load and ends the collection, and associateBy keeps the last course when two
                // share an id.
                val rawResults = (second as CourseRepository).loadCourses().getOrThrow()
                collector.emit(
                    MiscUtils2.mapAllCourseItems(secretResult, rawResults.associateBy { Course(it.id) })
                )
            }
            8 -> {
                val player = first as FlowCollector<Any?>
                val courseItemEntity = value as PreferenceSnapshot
                // Reads the daily goal key out of each preference snapshot as it arrives.
                player.emit(courseItemEntity.read((second as DailyGoalStore).goalKey))
            }
            9 -> {
                val collector = first as FlowCollector<Any?>
                collector.emit((second as ValueTransformer).invoke(value))
            }
            10 -> {
                val collector = first as FlowCollector<Any?>
                (second as suspend (Any?) -> Any?).invoke(value)
                collector.emit(value)
            }
            11 -> {
                val collector = first as FlowCollector<Any?>
                value as RefreshRequest
                val viewModel = second as HomeViewModel
                val repository = viewModel.userRepository
                // The account is resolved anew on each refresh, so a refresh after switching
                // accounts loads the new profile.
                val account = viewModel.accountUseCase.execute()
                collector.emit(repository.loadUser(account.profile.id))
            }
            12 -> {
                val interaction = value as UiInteraction
                // This list stays alive across emissions. It holds each hover enter that has no
                // matching exit yet, and isHovered is true exactly while it is not empty.
                val activeItems = first as ArrayList<UiInteraction>
                if (interaction is HoverEntered) {
                    activeItems.add(interaction)
                } else if (interaction is HoverExited) {
                    // An exit removes the enter it points to, not the exit itself. An exit whose
                    // enter was never added changes nothing.
                    activeItems.remove(interaction.enter)
                }
                val hasSelectedItems = activeItems.isNotEmpty()
                val uiState = second as HoverNode
                // onHoverChanged runs only when the hovered flag flips, not on every interaction.
                if (hasSelectedItems != uiState.isHovered) {
                    uiState.isHovered = hasSelectedItems
                    uiState.onHoverChanged()
                }
            }
            13 -> {
                val collector = first as FlowCollector<Any?>
                val otherType = value as GoalChange
                val viewModel = second as DailyGoal
                val expectedId = otherType.itemId()
                val currentData = viewModel.stateSource.value.goal
                // Finds the task in the current goal whose config id matches the change. With no
                // goal or no such task, nothing is emitted.
                val matchingChild = currentData?.tasks?.firstOrNull {
                    it.config().id() == expectedId
                }

                var update: Pair<GoalTask, Nothing?>? = null
                if (matchingChild != null) {
                    if (otherType is GoalConfigChanged) {
                        // A config change counts only when the new config differs from the stored
                        // one by GoalComparisons.isSameConfig.
                        if (!GoalComparisons.isSameConfig(matchingChild.config(), otherType.config)) {
                            update = matchingChild to null
                        }
                    } else if (otherType is GoalTaskCompleted || otherType is GoalTaskReset) {
                        // Completion and reset changes count only when applying them reports a
                        // change. Any other change type never emits.
                        val applied = GoalComparisons.applyChange(otherType, matchingChild)
                        if (applied != null && applied.changed) {
                            update = matchingChild to null
                        }
                    }
                }

                if (update != null) {
                    collector.emit(update)
                }
            }
            14 -> {
                val snackbarHostState = second as ScopedContext
                val event = value as MainEvent
                val activity = first as MainActivity
                // The support configuration is held lazily and is only resolved when one of the
                // two support screens is opened.
                val supportConfigs = activity.toolbarStateLazy
                when (event) {
                    is RequestPermission -> {
                        activity.permissionLauncher.launch(event.permission, null)
                    }
                    is TakePicture -> {
                        activity.pictureLauncher.launch(PictureRequest(event.uri, event.mode), null)
                    }
                    is SaveImage -> {
                        UiHelpers.saveBitmapToUri(activity, event.image, false)
                    }
                    is UpdateDownloaded -> {
                        snackbarHostState.showSnackbar(
                            UpdateReadyMessage,
                            SnackbarLength.Indefinite,
                            MainActivityAction(activity, 1),
                        )
                    }
                    is CompleteUpdate -> {
                        val updateManager = activity.appUpdateManager
                        // Without an update manager the event does nothing.
                        if (updateManager != null) {
                            val service = updateManager.service
                            val packageName = updateManager.context.packageName
                            val connection = service.connection
                            // With no service connection, the error code -9 is logged only when
                            // PlayCore logging allows the error level (6), and a failed task is
                            // created in place of a request.
                            if (connection == null) {
                                val logger = AppUpdateService.logger
                                val args = arrayOf<Any?>(-9)
                                if (Log.isLoggable("PlayCore", 6)) {
                                    Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "onError(%d)", args))
                                }
                                Tasks.forException<Void>(InstallException(-9))
                            } else {
                                AppUpdateService.logger.info("completeUpdate(%s)", packageName)
                                // The same TaskCompletionSource is handed in twice. The request is
                                // wrapped in a second task, which is posted to the connection's
                                // handler so it runs there, not on the collector's thread.
                                val source = TaskCompletionSource<Void>()
                                val request = PlayCoreTask(service, source, source, packageName, 1)
                                connection.handler().post(PlayCoreTask(connection, source, source, request, 2))
                                source.task
                            }
                        }
                    }
                    is OpenSupportRequest -> {
                        RequestActivity.builder().show(activity, supportConfigs.value.createConfig(event.context))
                    }
                    is OpenSupportRequests -> {
                        RequestListActivity.builder().show(activity, supportConfigs.value.createConfig(event.context))
                    }
                    else -> {
                        // The else branch handles only AlreadyUpToDate. Any other event type is
                        // reported through ErrorReporter2, and the handler returns.
                        if (event !is AlreadyUpToDate) {
                            ErrorReporter2.report()
                            return
                        }
                        val style = DefaultSnackbarStyle
                        if (style != DefaultSnackbarStyle) {
                            ErrorReporter2.report()
                            return
                        }
                        // Shows the already up to date message from a string resource through the
                        // scoped snackbar context.
                        snackbarHostState.showMessage(
                            TextResource(R.string.you_already_have_the_newest_version, null)
                        )
                    }
                }
            }
            15 -> {
                val collector = first as FlowCollector<Any?>
                // Passes on only progress events for the lesson key held in second. Kind 16 does
                // the same for a course key.
                if ((value as ProgressEvent).item.key == second as LessonKey) {
                    collector.emit(value)
                }
            }
            16 -> {
                val collector = first as FlowCollector<Any?>
                if ((value as ProgressEvent).item.key == second as CourseKey) {
                    collector.emit(value)
                }
            }
            17 -> {
                val collector = first as FlowCollector<Any?>
                value as RefreshRequest
                val viewModel = second as ProfileViewModel
                val repository = viewModel.userRepository
                val account = viewModel.accountUseCase.execute()
                collector.emit(repository.loadUser(account.profile.id))
            }
            18 -> {
                val request = value as ScrollRequest
                (first as ToggleState).value = true
                (second as ScrollController).scrollTo(request.position)
            }
            19 -> {
                (first as FlowCollector<Any?>).emit(Pair(value as Boolean, second as SessionConfig))
            }
            20 -> {
                handleGiftRedirect(value as GiftRedirectAction?)
            }
            21 -> {
                val scope = second as CoroutineScope
                val interaction = value as UiInteraction
                val node = first as IndicationNode
                // A node holds its state across emissions: its active interaction list, its
                // hovered state and the last interaction its elevation was animated for.
                val hoveredState = node.hoveredState
                if (interaction is PressEvent) {
                    // Presses that arrive before the node is attached are queued in
                    // pendingPresses, not handled.
                    if (node.isAttached) {
                        node.handlePress(interaction)
                    } else {
                        node.pendingPresses.append(interaction)
                    }
                }
                hoveredState.value
                val active = node.activeInteractions
                // Each start is added and each end removes the start it refers to. Other
                // interaction types return here, so they never change the elevation.
                when (interaction) {
                    is FocusGained -> active.add(interaction)
                    is FocusLost -> active.remove(interaction.focus)
                    is HoverEntered -> {
                        active.add(interaction)
                        hoveredState.value = true
                    }
                    is HoverExited -> {
                        active.remove(interaction.enter)
                        // Stays hovered while another enter is still active.
                        if (active.none { it is HoverEntered }) {
                            hoveredState.value = false
                        }
                    }
                    is DragStarted -> active.add(interaction)
                    is DragStopped -> active.remove(interaction.start)
                    is DragCancelled -> active.remove(interaction.start)
                    else -> return
                }
                // The newest active interaction decides the elevation. With hover then focus
                // active, focus wins, and when focus ends the hover elevation comes back.
                val latest = active.lastOrNull()
                val style = node.styleProvider()
                // Elevation and indication are animated only when the deciding interaction
                // changes. A repeated emission that leaves the same latest does nothing.
                if (node.currentInteraction != latest) {
                    if (latest != null) {
                        val isFocus = latest is FocusGained
                        // The target stays 0 when the style for the interaction type does not
                        // carry an elevation.
                        var target = 0f
                        if (isFocus) {
                            val focusStyle = style.focusStyle
                            if (focusStyle is FocusElevation) {
                                target = focusStyle.elevation
                            }
                        } else if (latest is HoverEntered) {
                            val hoverStyle = style.hoverStyle
                            if (hoverStyle is HoverElevation) {
                                target = hoverStyle.elevation
                            }
                        } else if (latest is DragStarted) {
                            val dragStyle = style.dragStyle
                            if (dragStyle is DragElevation) {
                                target = dragStyle.elevation
                            }
                        }
                        var spec = IndicationDefaults.animation
                        if (!isFocus) {
                            if (latest is HoverEntered) {
                                // Hover and drag enters use a 45 ms standard tween. Focus uses the
                                // default animation.
                                spec = TweenAnimation(45, Easings.standard, 2)
                            } else if (latest is DragStarted) {
                                spec = TweenAnimation(45, Easings.standard, 2)
                            }
                        }
                        val targetElevation = target
                        val targetSpec = spec
                        scope.launch { node.animateElevation(targetElevation, targetSpec) }
                    } else {
                        val previous = node.currentInteraction
                        // Returning to rest after a drag uses a 150 ms tween. After focus, hover
                        // or nothing, it uses the default.
                        val spec = if (previous !is FocusGained && previous !is HoverEntered && previous is DragStarted) {
                            TweenAnimation(150, Easings.standard, 2)
                        } else {
                            IndicationDefaults.animation
                        }
                        scope.launch { node.resetElevation(spec) }
                    }
                    scope.launch { node.updateIndication() }
                    // Recorded after the coroutines are launched, so the next emission compares
                    // against the new latest even if the animations are still running.
                    node.currentInteraction = latest
                }
            }
            22 -> {
                val course = value as PackedOffset
                val packed = course.packedValue
                // The animation runs in the scope from second, so emit does not wait for it. A
                // snap is applied straight away instead.
                val progressWorkflow = first as OffsetAnimatable
                // Animates only when both offsets are specified and their y differs; otherwise snaps.
                if ((progressWorkflow.currentValue().packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits((progressWorkflow.currentValue().packedValue and 0xffffffffL).toInt()) !=
                    Float.fromBits((packed and 0xffffffffL).toInt())
                ) {
                    (second as CoroutineScope).launch { progressWorkflow.animateTo(course) }
                } else {
                    progressWorkflow.snapTo(course)
                }
            }
            23 -> {
                value as Unit
                this.refreshSubscriptionState()
            }
            24 -> {
                val collector = first as FlowCollector<Any?>
                val lessonCompletionResult = value as PreferenceSnapshot
                val submitLessonResult = second as SettingsReader
                collector.emit(submitLessonResult.parse(lessonCompletionResult))
            }
            25 -> {
                val collector = first as FlowCollector<Any?>
                val trialOffer = value as TrialOffer?
                val isAvailable = (second as TrialAvailability).check()
                val state = when {
                    !isAvailable -> UnavailableState
                    trialOffer == null -> DisabledState
                    trialOffer.isActive() -> ActiveState(trialOffer)
                    else -> InactiveState(trialOffer)
                }
                collector.emit(state)
            }
            26 -> {
                val item = value as PackedOffset
                val packed = item.packedValue
                val node = first as OffsetNode
                val animatable = node.offsetAnimatable
                // Animates only when both offsets are specified and their y differs; otherwise snaps.
                if ((animatable.currentValue().packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits((animatable.currentValue().packedValue and 0xffffffffL).toInt()) !=
                    Float.fromBits((0xffffffffL and packed).toInt())
                ) {
                    (second as CoroutineScope).launch { node.animateOffsetTo(item) }
                } else {
                    animatable.snapTo(item)
                }
            }
            27 -> {
                value as Boolean
                // The boolean value is ignored. BannerClosed is sent only while the banner is
                // still open, so repeated emissions after closing send nothing.
                if (!(first as BannerState).isClosed) {
                    (second as (Any?) -> Unit).invoke(BannerClosed)
                }
            }
            else -> {
                val content = value as RenderContent
                (first as ContentRenderer).render(second as RenderTarget, content)
            }
        }
    }

    /**
     * Loads the account and the subscription at the same time in the scope from first, then writes
     * both into the view model state in a single update. A failure in either load is rethrown by
     * its await, and the state is then left unchanged.
     */
    suspend fun refreshSubscriptionState() {
        val scope = first as CoroutineScope
        val viewModel = second as MainViewModel
        val profile = scope.async { viewModel.loadAccount() }
        val subscriptionState = scope.async { viewModel.loadSubscription() }
        val loadedProfile = profile.await()
        val loadedSubsState = subscriptionState.await()
        // The state is read after both loads are awaited, so changes made to the state while
        // loading runs are kept in this copy.
        val state = viewModel.stateSource.value
        viewModel.setState(
            state.copy(
                subsState = loadedSubsState,
                profile = loadedProfile,
            )
        )
    }

    /**
     * Closes the gift redirect and starts a purchase. An accepted redirect buys with the gift code
     * from second, and a declined one uses the regular purchase source. A null action is reported
     * and changes no state.
     */
    suspend fun handleGiftRedirect(action: GiftRedirectAction?) {
        val viewModel = first as SubscriptionViewModel
        val stateSource = viewModel.stateSource
        if (action == null) {
            ErrorReporter2.report()
            return
        }
        val product = stateSource.value.selectedProduct
        val productId = product?.productId()
        val hasTrial = product?.hasTrial() ?: false
        // A missing product id is logged to analytics, but the flow goes on and the purchase
        // request carries the literal no product id string.
        if (productId == null) {
            val paywall = stateSource.value.paywall
            viewModel.analytics.logError(
                "andr_rabbit_subs_v3",
                paywall?.id,
                viewModel.screenName,
                "GiftRedirectFlowAction.Close called without productId",
            )
        }
        // The gift redirect is hidden before the purchase effect is sent, so the screen closes
        // whatever happens to the send.
        viewModel.setState(stateSource.value.copy(isGiftRedirectShown = false))
        val source = if (action.accepted) GiftPurchaseSource((second as GiftOffer).giftCode) else RegularPurchaseSource
        viewModel.effects.send(
            StartPurchase(
                PurchaseRequest(productId ?: "no product id", "subs", hasTrial, purchaseSource = source)
            )
        )
    }

    /**
     * Asks the Google auth provider in first for a token and reports the outcome to the linking
     * view model in second. Any request other than GoogleLinkRequested is reported and ignored.
     */
    suspend fun deliverResult(request: GoogleLinkRequested) {
        val viewModel = second as AccountLinkingViewModel
        if (request != GoogleLinkRequested) {
            ErrorReporter2.report()
            return
        }
        val result = (first as GoogleAuthProvider).invoke().requestToken()
        val failed = GoogleLinkFailed
        // A successful call that is not a GoogleSignInSuccess still counts as a failed link.
        if (result.isSuccess) {
            val outcome = result.getOrThrow()
            if (outcome is GoogleSignInSuccess) {
                viewModel.send(GoogleLinkTokenReceived(outcome.token, outcome.accountName))
            } else {
                viewModel.send(failed)
            }
        }
        val error = result.exceptionOrNull()
        // A cancelled sign-in sends nothing, so the user backing out is not shown as a failure.
        // Every other error sends GoogleLinkFailed.
        if (error != null && error !is SignInCancelledException) {
            viewModel.send(failed)
        }
    }

}
