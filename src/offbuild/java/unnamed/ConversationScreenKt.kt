/*
 * Renders a tutor chat screen from one state object and sends user gestures back through a single
 * action callback. ConversationScreen measures its top bar, bottom bar and text input with
 * onSizeChanged into int states. It combines those sizes with the IME inset to decide how far the
 * input is lifted and how much space is kept free under the message list. ConversationHeader wraps
 * the screen in RoomScreen and keeps the display on while it is composed. ConversationSideEffects
 * syncs a preferences store on entry, updates it when voice input starts or stops, and flushes it
 * on dispose.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SnapSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * Stateless toward its caller: everything shown comes from state, and every action goes through
 * onAction, except the mic dialog flag and the measured sizes, which stay local.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ConversationScreen(
    state: AiTutorConversationState,
    onAction: (AiTutorAction) -> Unit
) {
    val inputState = state.inputState

    // Back is always intercepted, so the state holder decides whether BackPressed closes the
    // screen or does something else.
    BackHandler { onAction(AiTutorAction.BackPressed) }

    // Keyed on Unit, so ScreenOpened is sent once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        onAction(AiTutorAction.ScreenOpened)
    }

    // hasRecordAudio is true only while the input is in voice mode, so the side effects restart
    // exactly when voice input starts or ends.
    ConversationSideEffects(
        hasRecordAudio = inputState is InputVoiceState,
        levelState = state.levelState,
        onAction = onAction
    )

    val activity = LocalActivity.current

    var showMicDialog by remember { mutableStateOf(false) }
    // Becomes true once the system permission prompt returns a result, whether granted or denied,
    // and is never reset.
    var micRequested by remember { mutableStateOf(false) }

    val micPermission = rememberPermissionState("android.permission.RECORD_AUDIO") {
        micRequested = true
    }

    // Branch order matters: a granted permission goes straight to MicClicked. After a first denial
    // the rationale flag is normally true, so the request is launched again. Only once a request
    // has finished and the rationale flag is false does the local dialog take over, because
    // launching again would show nothing.
    val onMicClick: () -> Unit = {
        when {
            micPermission.status.isGranted -> onAction(AiTutorAction.MicClicked)
            // Permission was already asked and the system will not show the prompt again
            micRequested && activity != null &&
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.RECORD_AUDIO") ->
                showMicDialog = true
            else -> micPermission.launchPermissionRequest()
        }
    }

    val density = LocalDensity.current
    val isPreview = LocalInspectionMode.current
    // These are starting guesses in pixels (64dp header, 54dp input) until onSizeChanged reports
    // real sizes.
    val headerHeight = remember { mutableIntStateOf(with(density) { 64.dp.roundToPx() }) }
    val bottomBarHeight = remember {
        // Outside inspection mode the bottom bar starts at 0 until the docked bar reports its
        // height; previews start at 89dp.
        mutableIntStateOf(if (isPreview) with(density) { 89.dp.roundToPx() } else 0)
    }
    val inputHeight = remember { mutableIntStateOf(with(density) { 54.dp.roundToPx() }) }

    val bottomBar = bottomBarHeight.intValue
    // Remembered so its counters survive recompositions; the threshold is refreshed on every
    // composition to the current bottom bar height.
    val keyboardTracker = remember { KeyboardTracker(bottomBar) }
    keyboardTracker.threshold = bottomBar
    // Read in pixels on every composition, so this block reruns as the IME inset animates.
    val imeBottom = WindowInsets.ime.getBottom(LocalDensity.current)
    // Remember whether the keyboard ever rose above the bottom bar and count consecutive shrinking frames
    if (imeBottom > keyboardTracker.threshold) {
        keyboardTracker.wasOpened = true
    }
    val lastHeight = keyboardTracker.lastHeight
    // Example: insets of 300, 250 and 200 on successive compositions give shrinkCount 2; any
    // growth resets it to 0; an equal value leaves it unchanged.
    if (imeBottom < lastHeight) {
        keyboardTracker.shrinkCount++
    } else if (imeBottom > lastHeight) {
        keyboardTracker.shrinkCount = 0
    }
    keyboardTracker.lastHeight = imeBottom
    keyboardTracker.height.intValue = imeBottom
    val keyboardHeight = keyboardTracker.height.intValue

    // The tracker object and the KeyboardClosed callback are handed on together, so the handler
    // reads the same counters updated above.
    KeyboardCloseHandler(keyboardTracker) { onAction(AiTutorAction.KeyboardClosed) }

    val inputHidden = inputState is InputHiddenState
    // The keyboard counts as visible only when its inset is taller than the bottom bar: with a
    // 200px bar, an inset of 150px is treated as closed.
    val keyboardVisible = keyboardHeight > bottomBarHeight.intValue

    // Restarts only when the boolean flips, so one action is sent per transition, plus one on
    // first composition.
    LaunchedEffect(keyboardVisible) {
        onAction(AiTutorAction.KeyboardVisibilityChanged(keyboardVisible))
    }

    // In text mode, input stays visible unless the text is blank or null and the keyboard is
    // closed. Example: "" with the keyboard closed gives false, while "hi" with the keyboard
    // closed gives true. Non-text states give null text, which counts as blank.
    val showInput = when {
        inputHidden -> false
        inputState is InputVoiceState -> true
        else -> {
            val text = (inputState as? InputTextState)?.text
            !((text ?: "").isBlank() && !keyboardVisible)
        }
    }

    // Lifts the input above whichever is taller, the bottom bar or the keyboard: a 200px bar and
    // an 800px keyboard give 800.
    val inputOffset = if (showInput) max(bottomBarHeight.intValue, keyboardHeight) else 0
    // Space kept free under the message list for whatever is docked at the bottom
    val reservedBottomTarget = if (showInput) {
        inputHeight.intValue + inputOffset
    } else if (!state.isFinished() && !state.hasError) {
        0
    } else {
        bottomBarHeight.intValue
    }
    // While any keyboard inset exists the value snaps, so the spacer tracks the inset frame by
    // frame; otherwise it eases over 150ms.
    val reservedBottomSpec: AnimationSpec<Int> =
        if (keyboardHeight > 0) SnapSpec() else tween(durationMillis = 150)
    val reservedBottom by animateValueAsState(
        reservedBottomTarget,
        Int.VectorConverter,
        reservedBottomSpec,
        label = "reservedBottom"
    )
    // Pads the list only by the part of the bottom bar the spacer does not already cover, plus
    // 20dp. With a 200px bar, reserved 0 gives 200px + 20dp; reserved 950 gives just 20dp.
    val messagesBottomPadding =
        with(density) { max(bottomBarHeight.intValue - reservedBottom, 0).toDp() } + 20.dp

    val helperPlacement = state.helperPlacement

    // Children are stacked in order, so the input, bottom bar and hint are drawn over the column
    // that holds the messages.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ScreenBackgroundColor)
            .insetsPadding(TopSystemInsets)
            .testTag("AiTutorConversationScreen")
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            ConversationTopBar(
                title = state.title,
                onBackClick = { onAction(AiTutorAction.CloseClicked) },
                modifier = Modifier.onSizeChanged { headerHeight.intValue = it.height },
                progress = state.progress
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .background(LocalAppColors.current.surface)
            ) {
                // The in-content helper sits above the list, counts as active when locked or when
                // the mic is unavailable, and hides while the keyboard is visible.
                when (helperPlacement) {
                    HelperPlacement.InContent -> TutorHelperButton(
                        placement = state.helperPlacement,
                        isActive = state.isHelperLocked || !state.isMicAvailable,
                        text = state.helperText,
                        onClick = { onAction(AiTutorAction.HelperClicked) },
                        modifier = Modifier.fillMaxWidth(),
                        isVisible = !keyboardVisible,
                        isHighlighted = state.isHelperHighlighted,
                        onClose = { onAction(AiTutorAction.HelperClosed) }
                    )
                    HelperPlacement.Overlay, HelperPlacement.OverlayCollapsed -> Unit
                }

                ConversationMessageList(
                    messages = state.messages,
                    isProcessing = state.isProcessing,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    isFinished = state.isFinished(),
                    isTranslationEnabled = state.isTranslationEnabled,
                    bottomPadding = messagesBottomPadding,
                    onTranslateClick = { onAction(AiTutorAction.TranslateMessage(it)) },
                    onPlayClick = { onAction(AiTutorAction.PlayMessage(it)) },
                    onWordClick = { onAction(AiTutorAction.WordClicked(it)) },
                    onRetryClick = { onAction(AiTutorAction.RetryMessage(it)) }
                )
            }
            // Takes the animated reserved height in the surface colour, so the list area appears
            // to continue under the docked controls and pushes the list up.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(with(density) { reservedBottom.toDp() })
                    .background(LocalAppColors.current.surface)
            )
        }

        when (helperPlacement) {
            // The overlay helper is aligned top-end and overlaps the header by 10dp; it is never
            // marked active.
            HelperPlacement.Overlay, HelperPlacement.OverlayCollapsed -> TutorHelperButton(
                placement = state.helperPlacement,
                isActive = false,
                text = state.helperText,
                onClick = { onAction(AiTutorAction.HelperClicked) },
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        top = with(density) { headerHeight.intValue.toDp() } - 10.dp,
                        end = 15.dp
                    ),
                isVisible = !keyboardVisible
            )
            HelperPlacement.InContent -> Unit
        }

        // Composed even when showInput is false: alpha 0 hides it while onSizeChanged keeps
        // inputHeight current, so the height is already known when it appears. The offset lambda
        // applies the lift at placement time.
        if (!inputHidden && !state.isFinished()) {
            ConversationTextInput(
                inputState = state.inputState,
                keyboardVisible = keyboardVisible,
                onTextChange = { onAction(AiTutorAction.TextChanged(it)) },
                onSendClick = { onAction(AiTutorAction.SendClicked) },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .onSizeChanged { inputHeight.intValue = it.height }
                    .offset { IntOffset(0, -inputOffset) }
                    .graphicsLayer { alpha = if (showInput) 1f else 0f }
                    .semantics { isTraversalGroup = true }
                    .background(LocalAppColors.current.surface)
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 15.dp)
            )
        }

        // Exactly one bar docks at the bottom, with error taking precedence over finished. Each
        // one writes its height into bottomBarHeight, so all the layout arithmetic above follows
        // whichever bar is shown.
        if (state.hasError) {
            ConversationErrorBar(
                onRetry = { onAction(AiTutorAction.RetryClicked) },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .onSizeChanged { bottomBarHeight.intValue = it.height }
            )
        } else if (state.isFinished()) {
            PrimaryButton(
                text = stringResource(2131953325),
                style = ButtonStyle(ButtonVariant.Primary),
                modifier = Modifier
                    .testTag("AiTutorConversationFinishButton")
                    .align(Alignment.BottomCenter)
                    .onSizeChanged { bottomBarHeight.intValue = it.height }
                    .fillMaxWidth()
                    .insetsPadding(BottomSystemInsets)
                    .padding(horizontal = 15.dp)
                    .padding(bottom = 9.dp),
                onClick = { onAction(AiTutorAction.FinishClicked) }
            )
        } else {
            // The mic is disabled while a reply is processing or when the mic is unavailable;
            // voice and keyboard modes are driven by inputState.
            ConversationMicBar(
                isMicEnabled = state.isMicAvailable && !state.isProcessing,
                inputState = state.inputState,
                onMicClick = onMicClick,
                onStopClick = { onAction(AiTutorAction.StopRecording) },
                onCancelClick = { onAction(AiTutorAction.CancelRecording) },
                onKeyboardClick = { onAction(AiTutorAction.KeyboardClicked) },
                onHintClick = { onAction(AiTutorAction.HintClicked) },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .onSizeChanged { bottomBarHeight.intValue = it.height }
                    .fillMaxWidth()
                    .insetsPadding(BottomSystemInsets)
                    .padding(horizontal = 15.dp)
                    .padding(bottom = 9.dp)
            )
        }

        // Floats the hint 18dp above the measured bottom bar and fades it in and out with
        // isHintVisible.
        AnimatedVisibility(
            visible = state.isHintVisible,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = with(density) { bottomBarHeight.intValue.toDp() } + 18.dp),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ConversationHintContent()
        }
    }

    // Placed after the Box so the overlay draws over the whole screen, crossfading whenever
    // state.overlay changes.
    AnimatedContent(
        targetState = state.overlay,
        modifier = Modifier.fillMaxSize(),
        transitionSpec = { fadeIn() togetherWith fadeOut() }
    ) { overlay ->
        ConversationOverlay(overlay, state, onAction)
    }

    if (state.isSheetVisible) {
        ConversationBottomSheet(
            onDismiss = { onAction(AiTutorAction.SheetDismissed) },
            onStartActivity = { onAction(AiTutorAction.SheetConfirmed) }
        )
    }

    // Dismiss and confirm both just hide the dialog; no action reaches the state holder.
    if (showMicDialog) {
        MicPermissionDialog(
            onDismiss = { showMicDialog = false },
            onConfirm = { showMicDialog = false }
        )
    }
}

/**
 * Sets keepScreenOn on the host view while composed and clears it on dispose. The header is shown
 * only when the lesson has both a title and a subtitle.
 */
@Composable
fun ConversationHeader(
    state: AiTutorConversationState,
    onAction: (AiTutorAction) -> Unit
) {
    val view = LocalView.current
    DisposableEffect(Unit) {
        view.keepScreenOn = true
        onDispose {
            view.keepScreenOn = false
        }
    }
    val lessonData = state.lessonData
    val title = lessonData?.title
    val subtitle = lessonData?.subtitle
    val hasLessonInfo = title != null && subtitle != null
    RoomScreen(
        title = title,
        subtitle = subtitle,
        showActions = false,
        showHeader = hasLessonInfo,
        contentBelowHeader = null,
        content = { ConversationScreen(state = state, onAction = onAction) }
    )
}

/**
 * The sheet is limited to the hidden and expanded states, and close and dismiss both report
 * SheetDismissed.
 */
@Composable
fun ConversationBottomSheet(onDismiss: () -> Unit, onStartActivity: () -> Unit) {
    ActionSheetPanel(
        onDismiss = onDismiss,
        sheetState = rememberActionSheetState(sheetStates = setOf(SheetState.Hidden, SheetState.Expanded)),
        onClose = onDismiss,
        onStartActivity = onStartActivity,
    )
}

/**
 * Runs three effects with no UI: a one-time sync that may emit actions, an enable toggle rerun
 * whenever voice mode changes, and a flush on dispose.
 */
@Composable
fun ConversationSideEffects(
    hasRecordAudio: Boolean,
    levelState: LevelState,
    onAction: (AiTutorAction) -> Unit
) {
    val prefs = LocalPreferencesStore.current
    val scope = rememberCoroutineScope()

    LaunchedEffect(Unit) {
        prefs.sync(onAction)
    }

    LaunchedEffect(hasRecordAudio) {
        prefs.setEnabled(hasRecordAudio, levelState)
    }

    DisposableEffect(Unit) {
        onDispose {
            // The rememberCoroutineScope scope is cancelled when this leaves composition. Passing
            // NonCancellable as the job detaches the flush from that cancellation, so it can still
            // run.
            scope.launch(NonCancellable) { prefs.flush() }
        }
    }
}

/**
 * A fixed sample conversation listed newest first, with ids falling from 12 to 1. Some tutor
 * messages carry a second, translated text, and some user messages carry a Feedback status with a
 * resource id and the corrected sentence.
 */
val conversationScript: List<ChatMessage> = listOf(
    UserMessage("12", "Sparkling, please.", UserMessageStatus.Default),
    TutorMessage("11", "Of course! Still or sparkling water?"),
    UserMessage(
        "10",
        "I'd like to have it together with my cappuccino, please. Can I also get a glass of water?",
        UserMessageStatus.Default
    ),
    TutorMessage("9", "Excellent taste! Would you like it with your cappuccino or after?"),
    UserMessage(
        "8",
        "I'll try the tiramisu, please.",
        UserMessageStatus.Feedback(2131953344, "I'll try the tiramisu, please.")
    ),
    TutorMessage(
        "7",
        "Our tiramisu is very popular. It's made fresh every morning. We also have a chocolate lava cake that's absolutely delicious.",
        "Наше тірамісу дуже популярне. Його готують щоранку. Також у нас є шоколадний лава-кейк, який просто неймовірний."
    ),
    UserMessage("6", "Oh, that sounds interesting! What do you recommend?", UserMessageStatus.Default),
    TutorMessage(
        "5",
        "Sure! One medium cappuccino coming right up. By the way, we have a special dessert menu today. Would you like to take a look?"
    ),
    UserMessage("4", "No, that's all for now.", UserMessageStatus.Default),
    TutorMessage("3", "Great choice! Would you like anything else with that?", "Чудовий вибір! Бажаєте щось ще?"),
    UserMessage(
        "2",
        "I'd like a medium cappuccino, please.",
        UserMessageStatus.Feedback(2131953346, "I'd like a medium cappuccino, please.")
    ),
    TutorMessage("1", "Hi! Welcome to the restaurant. What can I get for you today?")
)
