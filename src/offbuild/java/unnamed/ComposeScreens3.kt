/*
 * Compose screens are written directly against the Composer. Each composable opens a restart
 * group, folds its arguments into change flags, and then either runs its body or skips to the
 * group end. It then registers a restart lambda so that it can be recomposed on its own. Inside a
 * body, remembered values come from positional slots, so every remember, changed and
 * changedInstance call must happen in the same order on each pass, and conditional parts sit in
 * replace groups with distinct keys. Screens take a state plus an action callback and wrap that
 * callback in remembered lambdas. Two helpers at the end patch records inside a ByteBuffer in
 * place.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import android.content.Context
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Six-byte prefix that processChunks compares byte by byte against the bytes after a record's
 * leading varint. The loop reads indices 0 to 5, so the array must keep at least six elements or
 * the comparison throws ArrayIndexOutOfBoundsException.
 */
@JvmField
val SIGNATURE = byteArrayOf(-75, 0, 60, 0, 1, 4)

@JvmField
var debugEnabled = false

/**
 * File-level values built once when the file's class initializes and shared by every composition
 * that uses them. The integer arguments are passed through to the constructors as they stand. Of
 * these, VideoFeedError passes memoK to Buttons.iconButton as the argument right before the
 * composer.
 */
@JvmField
val memoB = MemoCache(SlotLambdas(25), false, 31458601)

@JvmField
val memoC = MemoCache(CardSlotLambdas(12), false, 1729668742)

@JvmField
val memoD = MemoCache(SlotLambdas(2), false, -450168348)

@JvmField
val memoE = MemoCache(RowSlotLambdas(17), false, 1234375535)

@JvmField
val memoF = MemoCache(IconSlotLambdas(22), false, -1503419923)

@JvmField
val memoG = MemoCache(IconSlotLambdas(23), false, -1238641955)

@JvmField
val memoH = MemoCache(IconSlotLambdas(24), false, 948600973)

@JvmField
val memoI = MemoCache(IconSlotLambdas(25), false, 571270495)

@JvmField
val memoJ = MemoCache(ButtonSlotLambdas(6), false, -1286981096)

@JvmField
val memoK = MemoCache(ButtonSlotLambdas(15), false, -1861599945)

/**
 * memoL is a LoaderLambdas instance itself rather than one wrapped in MemoCache like the values
 * above.
 */
@JvmField
val memoL = LoaderLambdas(5)

/**
 * A bare Any whose only useful property is its identity: an === comparison against it matches no
 * other object.
 */
@JvmField
val memoM = Any()

/**
 * Shared zero-length array handed to every reader; with no elements, there is nothing in it that a
 * caller could change.
 */
@JvmField
val emptyStackTrace: Array<StackTraceElement> = emptyArray()

/**
 * Zero-length byte array, shared in the same way as emptyStackTrace.
 */
@JvmField
val emptyBytes = ByteArray(0)

/**
 * Single ValueLambdas instance created when the class initializes and reused by every caller.
 */
@JvmField
val valueLambdas = ValueLambdas(26)

/**
 * Hosts the assisted-injected AssistedScreenViewModel for one entry. It builds a factory from the
 * assisted factory map, obtains the view model for the current store owner, sends its effects to a
 * remembered handler and renders its state flow. Flag slots follow declaration order, three bits
 * each: entryId in 0xe, entryName in 0x70 and onEvent in 0x380. In each slot, 4, 32 or 256 means
 * different and 2, 16 or 128 means same.
 */
fun ShowAssistedViewModel(
    entryId: String?,
    entryName: String,
    onEvent: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    // The integer key identifies this restart group in the slot table. It must stay constant
    // between compositions, otherwise the stored slots for this call no longer match and are
    // replaced.
    composer.startRestartGroup(774708896)
    // Bit flags telling which arguments changed since the last composition
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(entryId)) 4 else 2) or changed
    } else {
        // When the caller already filled entryId's bits (changed and 6 is nonzero), they are used
        // as given and composer.changed is not asked.
        changed
    }
    // entryName is compared only when the caller left its 0x30 bits empty, which adds 32 if it
    // differs and 16 if it is equal.
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changed(entryName)) 32 else 16
    }
    // onEvent is compared by instance identity with changedInstance rather than equals, so a new
    // lambda object counts as changed even if it does the same thing.
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changedInstance(onEvent)) 256 else 128
    }
    // The body runs when bit 0 forces it or any argument lacks its unchanged bit. Worked: dirty =
    // 2|16|128 = 146 masks to 146, so the composer may skip. A changed entryId gives 4|16|128 =
    // 148, which masked by 0x93 is 144, so the body must run.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // Reads two composition locals; the casts throw ClassCastException if a provider supplies
        // another type.
        val host = composer.consume(HostControllerLocal.local) as HostController
        val context = composer.consume(AndroidLocals.localContext) as Context
        // Remember pattern: the slot holds the EMPTY sentinel only on first composition, so the
        // scope is created once. The same UiCoroutineScope is then returned on every later pass
        // while this group stays in the composition.
        var scopeValue = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (scopeValue === empty) {
            scopeValue = CommonComposables.createScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as UiCoroutineScope
        // The parameters lambda is rebuilt when entryId's slot reads 4 or entryName's reads 32, so
        // it captures the current pair. A change to onEvent alone does not rebuild it.
        val argsChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
        var paramsValue = composer.rememberedValue()
        if (argsChanged || paramsValue === empty) {
            paramsValue = AssistedParamsLambda(entryId, entryName, 0)
            composer.updateRememberedValue(paramsValue)
        }
        val createParams = paramsValue as (Any?) -> Any?
        val owner = StoreOwnerLocal.current(composer)
        // Without a ViewModelStoreOwner, AlignmentLambdas.fail is called and the function returns
        // before any view model work.
        if (owner == null) {
            AlignmentLambdas.fail("No ViewModelStoreOwner in composition")
            return
        }
        // The assisted factory map is keyed by the view model's KClass. A missing entry, and an
        // entry whose provider returns something other than AssistedScreenViewModelFactory, both
        // end in the same failure below.
        val provider = ViewModelFactories.current(composer).assistedFactories()
            .get(AssistedScreenViewModel::class) as FactoryProvider?
        val factoryValue = if (provider != null) provider.invoke() else null
        val factory = factoryValue as? AssistedScreenViewModelFactory
        // The failure message is assembled from fixed text pieces and the view model's simple
        // name, then passed to AlignmentLambdas.fail before returning.
        if (factory == null) {
            val simpleName = AssistedScreenViewModel::class.simpleName
            val simpleName1 = AssistedScreenViewModel::class.simpleName
            val simpleName2 = AssistedScreenViewModel::class.simpleName
            AlignmentLambdas.fail(
                TextOutlines.join(
                    ComposeOutlines.join(
                        "No Metro assisted factory bound for ", simpleName,
                        ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(",
                        simpleName1, "::class) val "
                    ),
                    simpleName2, ".Factory.bind: Any }"
                )
            )
            return
        }
        // Builds a one-entry view model factory whose initializer for AssistedScreenViewModel
        // captures the remembered createParams lambda and the assisted factory. This builder runs
        // on every execution of the body, but the lookup below is scoped to owner.
        val builder = InitializerFactoryBuilder(0)
        val initializer = FactoryInitializerLambda(1, createParams, factory)
        builder.addInitializer(AssistedScreenViewModel::class, initializer)
        val viewModelFactory = builder.build()
        // Default creation extras come from the same owner whose store holds the view model.
        val extras = StoreOwnerExtras.defaultExtras(owner)
        // Asks for the AssistedScreenViewModel scoped to owner, passing the factory and extras;
        // the cast expects that type back.
        val viewModel = ViewModelLookup.get(
            AssistedScreenViewModel::class, owner, viewModelFactory, extras, composer
        ) as AssistedScreenViewModel
        // effects is the view model's one-shot stream, as opposed to stateFlow, which is read as
        // state further down.
        val effects = viewModel.effects
        // Reuses onEvent's flag from above instead of comparing again: 0x380 masked equal to 256
        // means a new onEvent instance.
        val onEventChanged = (dirty and 0x380) == 256
        // The non-short-circuit or keeps every changedInstance call running on each pass. Each
        // such call reads and writes its own slot, so using || would let an early true operand
        // shift the slot positions of the later calls.
        val handlerInvalid = composer.changedInstance(scope) or onEventChanged or
            composer.changedInstance(context) or composer.changedInstance(host) or
            composer.changedInstance(viewModel)
        var handler = composer.rememberedValue()
        // The effect handler captures onEvent, scope, context, host and viewModel, so it is
        // replaced when any of them changes instance.
        if (handlerInvalid || handler === empty) {
            handler = EffectHandlerLambda(onEvent, scope, context, host, viewModel, 0)
            composer.updateRememberedValue(handler)
        }
        // Passes each effect item to handler; the trailing 0 carries no change information about
        // these arguments.
        EffectCollector.collect(effects, handler as (Any?) -> Any?, composer, 0)
        // collectAsState subscribes to stateFlow; reading value here makes this group recompose
        // when a new state is emitted. The cast expects an AssistedScreenState.
        val value = StateCollectors.collectAsState(viewModel.stateFlow, composer).value as AssistedScreenState
        val viewModelChanged = composer.changedInstance(viewModel)
        var postEvent = composer.rememberedValue()
        // postEvent is a bound reference to viewModel.postEvent, described by name and JVM
        // signature. It is rebuilt only when the view model instance changes, so the content gets
        // the same callback object across ordinary state updates.
        if (viewModelChanged || postEvent === empty) {
            postEvent = PostEventReference(
                1, viewModel, AssistedScreenViewModel::class.java, "postEvent",
                "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 1
            )
            composer.updateRememberedValue(postEvent)
        }
        // The screen content receives the current state and the stable postEvent callback.
        ScreenContents.assistedScreenContent(value, postEvent as (Any?) -> Any?, composer, 8)
    } else {
        // Skipping jumps over all slots of this group and leaves the remembered scope, params,
        // handler and postEvent untouched.
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing in the group can be invalidated. Otherwise the
    // restart lambda stores the original arguments and changed so that this call can be re-run on
    // its own.
    composer.endRestartGroup()?.block = AssistedScreenRestart(entryId, entryName, onEvent, changed, 0)
}

/**
 * Renders chat messages in a lazy column tagged for tests. The flag slots are messages in 0xe,
 * onScrollEnd in 0x70, onRetry in 0x380 and modifier in 0x1c00. onRetry's bits are never computed
 * here, so whatever the caller put in changed decides them.
 */
fun QuizChatMessagesList(
    messages: ChatState,
    onScrollEnd: (Any?) -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1511277219)
    // Unlike the conditional pattern in ShowAssistedViewModel, all three compared arguments are
    // checked whatever the caller passed, and the results are ORed into changed.
    val dirty = changed or (if (composer.changed(messages)) 4 else 2) or
        (if (composer.changedInstance(onScrollEnd)) 32 else 16) or
        (if (composer.changed(modifier)) 2048 else 1024)
    // The mask 0x493 checks bit 0 and the unchanged bit of all four slots. Only 1170 =
    // 2+16+128+1024 lets the list skip, so onRetry must arrive with its 128 bit set.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // Remembered lazy list scroll state, kept across recompositions so the list position
        // survives updates to messages.
        val listState = ListScrollStates.remember(0, 0, 3, composer)
        val taggedModifier = TagModifiers.testTag(modifier, "QuizAiChatMessagesList")
        // The item-content lambda is rebuilt when messages reads 4 or onScrollEnd reads 32. It
        // captures messages, onRetry and onScrollEnd, and the lazy column builds its items from
        // it.
        val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
        var content = composer.rememberedValue()
        if (invalid || content === ComposerConstants.EMPTY) {
            content = MessagesListContent(messages, onRetry, onScrollEnd, 0)
            composer.updateRememberedValue(content)
        }
        // Lazy column with the tagged modifier and remembered state; the content lambda is the
        // only source of items.
        LazyLists.column(
            taggedModifier, listState, null, true, null, null, null, false, null,
            content as (Any?) -> Any?, composer, 3072, 500
        )
    } else {
        composer.skipToGroupEnd()
    }
    // The restart lambda stores the caller's changed value together with all four arguments.
    composer.endRestartGroup()?.block = MessagesListRestart(changed, 1, modifier, messages, onScrollEnd, onRetry)
}

/**
 * Chat screen entry point. It resolves ChatViewModel from the nearest store owner, collects its
 * uiState, starts an initialization effect keyed on state and gives QuizChatContent a remembered
 * action handler. state uses slot 0xe and viewModel uses 0x70.
 */
fun QuizChatScreen(
    state: AiChatState?,
    viewModel: ChatViewModel,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1399674871)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(state)) 4 else 2) or changed
    } else {
        changed
    }
    // viewModel is never compared. When the caller gave no bits for it, 0x10 marks it as
    // unchanged, so it cannot force execution by itself.
    if ((changed and 0x30) == 0) {
        dirty = dirty or 0x10
    }
    var chatViewModel = viewModel
    // chatViewModel starts as the argument and may be replaced inside the defaults block below.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // Default values are resolved between startDefaults and endDefaults. When bit 0 of changed
        // is set and the composer reports defaults still valid, this section is skipped and
        // chatViewModel keeps the argument.
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
        } else {
            // In this branch the argument is replaced by the ChatViewModel stored for the current
            // owner, obtained through the default factory. Without an owner, the function fails
            // and returns.
            val owner = StoreOwnerLocal.current(composer)
            if (owner == null) {
                AlignmentLambdas.fail("No ViewModelStoreOwner in composition")
                return
            }
            val factory = ViewModelFactories.current(composer).defaultFactory()
            val extras = StoreOwnerExtras.defaultExtras(owner)
            chatViewModel = ViewModelLookup.get(ChatViewModel::class, owner, factory, extras, composer) as ChatViewModel
        }
        // Clears viewModel's bits once defaults are resolved, since the instance used from here on
        // may differ from the argument.
        val defaultsDirty = dirty and 0x70.inv()
        composer.endDefaults()
        val uiState = StateCollectors.collectAsState(chatViewModel.uiState, composer)
        // The init effect lambda captures chatViewModel and state, so it is rebuilt when the view
        // model instance changes or state's slot reads 4.
        val initInvalid = composer.changedInstance(chatViewModel) or ((defaultsDirty and 0xe) == 4)
        var initEffect = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (initInvalid || initEffect === empty) {
            initEffect = InitChatEffect(chatViewModel, state, null, 0)
            composer.updateRememberedValue(initEffect)
        }
        // state is the effect's key, and the remembered lambda above is the block it runs.
        CommonComposables.launchedEffect(composer, state, initEffect as (Any?, Any?) -> Any?)
        val value = uiState.value as ChatState
        val viewModelChanged = composer.changedInstance(chatViewModel)
        var actionHandler = composer.rememberedValue()
        // ChatActionHandler wraps chatViewModel and is rebuilt only when that instance changes.
        if (viewModelChanged || actionHandler === empty) {
            actionHandler = ChatActionHandler(chatViewModel, 5)
            composer.updateRememberedValue(actionHandler)
        }
        // A changed value of 0 gives QuizChatContent no flags, so it compares state and the
        // handler itself.
        QuizChatContent(value, actionHandler as (Any?) -> Unit, composer, 0)
    } else {
        composer.skipToGroupEnd()
    }
    // The restart lambda receives chatViewModel, which after the defaults block is the resolved
    // instance and not necessarily the argument.
    composer.endRestartGroup()?.block = QuizChatScreenRestart(state, changed, 3, chatViewModel)
}

/**
 * Lays out the chat: a full-size box holds a column with the message list, an optional input and a
 * bottom button, plus a snackbar host aligned to the box's bottom start. A back handler and an
 * error effect are wired to onAction and state. state uses slot 0xe and onAction uses 0x70.
 */
fun QuizChatContent(
    state: ChatState,
    onAction: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-644205666)
    val dirty = changed or (if (composer.changed(state)) 4 else 2) or
        (if (composer.changedInstance(onAction)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // The snackbar controller and the showError flag are each remembered once with no keys, so
        // they survive every state change while this call stays in the composition.
        var snackbarValue = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (snackbarValue === empty) {
            snackbarValue = SnackbarController()
            composer.updateRememberedValue(snackbarValue)
        }
        val snackbar = snackbarValue as SnackbarController
        var showErrorValue = composer.rememberedValue()
        if (showErrorValue === empty) {
            showErrorValue = StateFactories.mutableState(false)
            composer.updateRememberedValue(showErrorValue)
        }
        val showError = showErrorValue as MutableValueState
        val backEnabled = state.backEnabled
        val isLast = state.isLast
        val actionDirty = dirty and 0x70
        val actionChanged = actionDirty == 32
        // The back action is recreated only when onAction is a new instance (its slot reads 32);
        // state.backEnabled is passed to the back handler alongside it.
        var backAction = composer.rememberedValue()
        if (actionChanged || backAction === empty) {
            backAction = SendActionLambda(22, onAction)
            composer.updateRememberedValue(backAction)
        }
        SystemHandlers.backHandler(0, 0, composer, backAction as () -> Unit, backEnabled)
        val errorKey = state.errorShown
        val stateDirty = dirty and 0xe
        val stateChanged = stateDirty == 4
        var errorEffect = composer.rememberedValue()
        // errorEffect captures state and snackbar and is rebuilt whenever state's slot reads 4.
        // The effect is launched with state.errorShown as its key.
        if (stateChanged || errorEffect === empty) {
            errorEffect = ShowErrorEffect(state, snackbar, null, 9)
            composer.updateRememberedValue(errorEffect)
        }
        CommonComposables.launchedEffect(composer, errorKey, errorEffect as (Any?, Any?) -> Any?)
        // Outer box: full size, top-start alignment. Every layout node in this file is built the
        // same way: start a reusable node, create it while inserting or reuse it otherwise, set
        // measure policy, resolved locals, key hash and modifier, emit children, then call the
        // matching endNode.
        val fillSize = SizeModifiers.FILL_MAX_SIZE
        val boxPolicy = BoxLayouts.measurePolicy(Alignment.TopStart, false)
        // compoundKeyHash identifies this position in the composition and is stored on the node,
        // where saveable state uses it.
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val nodeModifier = LayoutHelpers.materialize(composer, fillSize)
        composer.startReusableNode()
        // inserting is true the first time this position is composed, when a new node must be
        // created; later passes reuse the existing node in place.
        val inserting = composer.inserting
        val nodeFactory = ComposeUiNode.Constructor
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, boxPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, locals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, hash, setKeyHash)
        NodeUpdater.commitKeyHash(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, nodeModifier, setModifier)
        val base = EmptyUiModifier.INSTANCE
        // Container column tagged for tests, filling the box and padded by the navigation-bar
        // insets.
        val containerModifier = InsetModifiers.insetsPadding(
            TagModifiers.testTag(base, "QuizAiChatContainer").then(fillSize), InsetModifiers.navigationInsets
        )
        val start = Alignment.Start
        val top = Arrangement.Top
        val containerPolicy = ColumnLayouts.measurePolicy(top, start, composer, 0)
        val hash1 = composer.compoundKeyHash.hashCode()
        val locals1 = composer.currentCompositionLocalMap()
        val nodeModifier1 = LayoutHelpers.materialize(composer, containerModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, containerPolicy, setPolicy)
        NodeUpdater.set(composer, locals1, setLocals)
        ComposeOutlines.setKeyHash(hash1, composer, setKeyHash, composer)
        NodeUpdater.set(composer, nodeModifier1, setModifier)
        // The density and insets reads sit in their own replace group, keeping their slots apart
        // from the layout groups around them.
        composer.startReplaceGroup(-463571095)
        val density = composer.consume(UiLocals.density) as ScreenDensity
        val viewInsets = InsetsHolder.viewInsets
        val imeBottom = InsetsHolders.current(composer).imeInsets.insets().bottom
        val navigationBottom = InsetsHolders.current(composer).navigationInsets.insets().bottom
        // Space taken by the keyboard beyond the 50dp input area and the navigation bar
        val keyboardSpace = (imeBottom - density.roundToPx(50.0f) - navigationBottom).toFloat()
        // Clamped at zero, then converted to dp. Worked: imeBottom 900 px, 50 dp at density 2.625
        // rounding to 131 px, navigation 63 px gives 706 px, about 269 dp of bottom padding. With
        // the keyboard closed, imeBottom is 0, the difference is negative, and the padding becomes
        // 0.
        val bottomPadding = density.toDp(if (keyboardSpace < 0.0f) 0.0f else keyboardSpace)
        composer.endGroup()
        // Content column: weight 1 in the container, full width, 10 dp padding on all sides,
        // keyboard padding at the bottom only, surface background in the large shape, then 20 dp
        // horizontal padding.
        val contentModifier = LayoutHelpers.paddingSymmetric(
            SurfaceModifiers.background(
                LayoutHelpers.paddingEach(
                    LayoutHelpers.paddingAll(
                        ColumnScopeModifiers.weight(
                            SizeModifiers.fillMaxWidth(TagModifiers.testTag(base, "QuizAiChatContent"), 1.0f), 1.0f
                        ),
                        10.0f
                    ),
                    0.0f, 0.0f, 0.0f, bottomPadding, 7
                ),
                (composer.consume(AppColorTokens.localColors) as AppColors).surface,
                (composer.consume(AppShapeTokens.localShapes) as AppShapes).large
            ),
            20.0f, 0.0f, 2
        )
        val contentPolicy = ColumnLayouts.measurePolicy(top, start, composer, 0)
        val hash2 = composer.compoundKeyHash.hashCode()
        val locals2 = composer.currentCompositionLocalMap()
        val nodeModifier2 = LayoutHelpers.materialize(composer, contentModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, contentPolicy, setPolicy)
        NodeUpdater.set(composer, locals2, setLocals)
        ComposeOutlines.setKeyHash(hash2, composer, setKeyHash, composer)
        NodeUpdater.set(composer, nodeModifier2, setModifier)
        val listArea = ColumnScopeModifiers.weight(base, 1.0f)
        // Inner column weighted to take the height left in the content column; SpaceBetween pushes
        // the list and the input to opposite ends.
        val listAreaPolicy = ColumnLayouts.measurePolicy(Arrangement.SpaceBetween, start, composer, 6)
        val hash3 = composer.compoundKeyHash.hashCode()
        val locals3 = composer.currentCompositionLocalMap()
        val nodeModifier3 = LayoutHelpers.materialize(composer, listArea)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, listAreaPolicy, setPolicy)
        NodeUpdater.set(composer, locals3, setLocals)
        ComposeOutlines.setKeyHash(hash3, composer, setKeyHash, composer)
        NodeUpdater.set(composer, nodeModifier3, setModifier)
        var retryValue = composer.rememberedValue()
        // The retry lambda captures only showError, which is itself remembered without keys, so it
        // is built once.
        if (retryValue === empty) {
            retryValue = ToggleStateLambda(showError, 1)
            composer.updateRememberedValue(retryValue)
        }
        val onRetry = retryValue as () -> Unit
        val listModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
        if (!(1.0f > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        // The flag argument forwards state's and onAction's slots unchanged into the list's first
        // two slots. 0x180 sets both bits of the third slot, which the list's skip test reads as
        // unchanged. The modifier slot stays empty, so the list compares the modifier itself.
        QuizChatMessagesList(
            state, onAction, onRetry,
            listModifier.then(WeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, false)),
            composer, stateDirty or 0x180 or actionDirty
        )
        // Each branch opens a replace group with its own key. Hiding the input therefore discards
        // its remembered action, and showing it again creates a fresh one.
        if (!state.inputHidden) {
            composer.startReplaceGroup(-706947070)
            val inputEnabled = state.inputEnabled
            val inputActionChanged = actionDirty == 32
            var inputAction = composer.rememberedValue()
            if (inputActionChanged || inputAction === empty) {
                inputAction = InputActionLambda(10, onAction)
                composer.updateRememberedValue(inputAction)
            }
            // The input receives state.inputEnabled and an action rebuilt only when onAction
            // changes.
            ChatInputs.chatInput(inputEnabled, inputAction as (Any?) -> Any?, composer, 0)
            composer.endGroup()
        } else {
            composer.startReplaceGroup(-706768324)
            composer.endGroup()
        }
        LayoutOutlines.endAndSpacer(composer, true, base, 20.0f, composer)
        composer.endNode()
        // Both the resource id and the test tag are chosen by isLast. When buttonVisible is false
        // the button is drawn at alpha 0, and buttonVisible is also passed to appButton.
        val buttonText = Resources.string(if (isLast) 2131951905 else 2131953484, composer)
        val buttonVisible = state.buttonVisible
        val buttonStyle = AccentButtonStyle(ChatButtonColors.INSTANCE, null, 6)
        val buttonModifier = SizeModifiers.fillMaxWidth(
            LayoutHelpers.paddingSymmetric(
                ScreenContents.alpha(
                    TagModifiers.testTag(base, if (isLast) "QuizAiChatNextButton" else "QuizAiChatSkipButton"),
                    if (state.buttonVisible) 1.0f else 0.0f
                ),
                10.0f, 0.0f, 2
            ),
            1.0f
        )
        // Remembered like the back action: rebuilt only when onAction's slot reads 32.
        val buttonActionChanged = actionDirty == 32
        var buttonAction = composer.rememberedValue()
        if (buttonActionChanged || buttonAction === empty) {
            buttonAction = SendActionLambda(23, onAction)
            composer.updateRememberedValue(buttonAction)
        }
        CommonComposables.appButton(
            buttonText, buttonStyle, buttonModifier, false, buttonVisible, false, buttonAction as () -> Unit,
            false, false, 0L, null, null, composer, 0, 0, 4008
        )
        TextOutlines.spacerThenEnd(base, 10.0f, composer, true)
        val snackbarModifier = TagModifiers.testTag(base, "QuizAiChatErrorSnackbar")
        val bottomStart = Alignment.BottomStart
        // The snackbar host is aligned through the box scope to the bottom start of the outer box;
        // its content lambda captures onAction.
        Snackbars.host(
            snackbar, BoxScopeModifiers.INSTANCE.align(snackbarModifier, bottomStart),
            StateFactories.composableLambda(-1841742351, SnackbarContentLambda(1, onAction), composer),
            composer, 390
        )
        composer.startReplaceGroup(-1988292834)
        composer.endGroup()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // The restart lambda stores state, changed and onAction for re-running this content on its
    // own.
    composer.endRestartGroup()?.block = QuizChatContentRestart(state, changed, 6, onAction)
}

/**
 * Certificate preview screen. It shows a full-size column with a close header, a title, a weighted
 * image box with decorations and a level indicator, a subtitle, a download button and a row of
 * share and more buttons, plus an animation when the certificate is free. Flag slots: state in
 * 0xe, modifier fixed at 0x30 so it never forces execution, onAction in 0x380.
 */
fun PlacementTestCertificatePreview(
    state: PlacementTestCertificateState,
    modifier: Modifier,
    onAction: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1070672243)
    var dirty = (if (composer.changed(state)) 4 else 2) or changed or 0x30
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changedInstance(onAction)) 256 else 128
    }
    // resultModifier feeds the restart lambda: the empty base modifier when the body ran,
    // otherwise the caller's modifier.
    val resultModifier: Modifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val fillSize = SizeModifiers.FILL_MAX_SIZE
        // Container column: full size, certificate background on a rectangle, test tag, then the
        // system-bar insets as padding.
        val containerModifier = InsetModifiers.insetsPadding(
            SurfaceModifiers.background(
                TagModifiers.testTag(fillSize, "PlacementTestCertificatePreviewContainer"),
                AppColorTokens.certificateBackground, SurfaceModifiers.RECTANGLE
            ),
            InsetModifiers.systemInsets
        )
        val containerPolicy = ColumnLayouts.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val nodeModifier = LayoutHelpers.materialize(composer, containerModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = ComposeUiNode.Constructor
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, containerPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, locals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, hash, setKeyHash)
        NodeUpdater.commitKeyHash(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, nodeModifier, setModifier)
        val base = EmptyUiModifier.INSTANCE
        val headerModifier = LayoutHelpers.padding(SizeModifiers.fillMaxWidth(base, 1.0f), 15.0f, 10.0f)
        val rowAlignment = Alignment.Top
        // The header row uses SpaceBetween; the close icon button is its only child.
        val headerPolicy = RowLayouts.measurePolicy(Arrangement.SpaceBetween, rowAlignment, composer, 6)
        val hash1 = composer.compoundKeyHash.hashCode()
        val locals1 = composer.currentCompositionLocalMap()
        val nodeModifier1 = LayoutHelpers.materialize(composer, headerModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, headerPolicy, setPolicy)
        NodeUpdater.set(composer, locals1, setLocals)
        ComposeOutlines.setKeyHash(hash1, composer, setKeyHash, composer)
        NodeUpdater.set(composer, nodeModifier1, setModifier)
        val closeModifier = TagModifiers.testTag(
            SizeModifiers.size(base, 24.0f), "PlacementTestCertificatePreviewCloseButton"
        )
        val closeIcon = CloseIcon.lazyVector.value as IconVector
        val tint = (composer.consume(AppColorTokens.localColors) as AppColors).content
        val tintColor = ColorValue(tint)
        // actionDirty holds onAction's bits. Each of the four buttons below rebuilds its
        // remembered callback only when this reads 256, so all four are replaced together when
        // onAction changes.
        val actionDirty = dirty and 0x380
        val closeChanged = actionDirty == 256
        var closeAction = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (closeChanged || closeAction === empty) {
            closeAction = CertificateActionLambda(16, onAction)
            composer.updateRememberedValue(closeAction)
        }
        val onClose = closeAction as () -> Unit
        resultModifier = base
        CommonComposables.vectorIconButton(
            closeIcon, closeModifier, false, false, 0.0f, true, tintColor, onClose, composer, 196656, 28
        )
        composer.endNode()
        val titleModifier = TagModifiers.testTag(
            SizeModifiers.fillMaxWidth(LayoutHelpers.paddingSymmetric(base, 15.0f, 0.0f, 2), 1.0f),
            "PlacementTestCertificatePreviewTitleText"
        )
        val title = Resources.string(2131952093, composer)
        val typography = TypographyTokens.localTypography
        Texts.text(
            title, titleModifier, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.consume(typography) as AppTypography).title, composer, 48, 0, 131068
        )
        LayoutHelpers.spacer(composer, SizeModifiers.height(base, 10.0f))
        // Image area given weight 1 in the column, so it takes the height the fixed items leave.
        val imageArea = WeightElement(1.0f, true)
        val boxPolicy = BoxLayouts.measurePolicy(Alignment.TopStart, false)
        val hash2 = composer.compoundKeyHash.hashCode()
        val locals2 = composer.currentCompositionLocalMap()
        val nodeModifier2 = LayoutHelpers.materialize(composer, imageArea)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, boxPolicy, setPolicy)
        NodeUpdater.set(composer, locals2, setLocals)
        ComposeOutlines.setKeyHash(hash2, composer, setKeyHash, composer)
        NodeUpdater.set(composer, nodeModifier2, setModifier)
        val imageModifier = TagModifiers.testTag(
            LayoutHelpers.paddingSides(base, 44.0f, 43.0f, 48.0f, 43.0f), "PlacementTestCertificatePreviewImage"
        )
        // certificate may be null, in which case the image gets a null url.
        val certificate = state.certificate
        Images.image(
            imageModifier, null, null, if (certificate != null) certificate.url else null, null,
            ContentScales.fit, composer, 196608, 22
        )
        val decorationModifier = SizeModifiers.width(SizeModifiers.height(base, 248.0f), 105.0f)
        val topEnd = Alignment.TopEnd
        val boxScope = BoxScopeModifiers.INSTANCE
        // Two decorative images, each 105 dp wide and 248 dp high, pinned to the top-end and
        // bottom-end corners of the image box.
        Images.image(boxScope.align(decorationModifier, topEnd), 2131231118, null, null, null, null, composer, 0, 60)
        Images.image(
            boxScope.align(SizeModifiers.width(SizeModifiers.height(base, 248.0f), 105.0f), Alignment.BottomEnd),
            2131231119, null, null, null, null, composer, 0, 60
        )
        val levelModifier = boxScope.align(base, Alignment.BottomCenter)
        val level = state.level
        val levelProgress: Float
        // Worked: ProgressPartial or ProgressPending gives 0.5 and ProgressComplete gives 1.0. Any
        // other level calls WhenErrors.noBranch and returns before the indicator is drawn.
        if (level !is ProgressPartial && level !is ProgressPending) {
            if (level !is ProgressComplete) {
                WhenErrors.noBranch()
                return
            }
            levelProgress = 1.0f
        } else {
            levelProgress = 0.5f
        }
        Indicators.levelIndicator(
            levelModifier, levelProgress, 0L, 0L, null, false, CertificateSlots.levelContent, composer, 1572864, 60
        )
        LayoutOutlines.endAndSpacer(composer, true, base, 10.0f, composer)
        val subtitleModifier = TagModifiers.testTag(
            SizeModifiers.fillMaxWidth(LayoutHelpers.paddingSymmetric(base, 20.0f, 0.0f, 2), 1.0f),
            "PlacementTestCertificatePreviewSubtitleText"
        )
        val subtitle = Resources.string(2131952092, composer)
        val subtitleStyle = (composer.consume(typography) as AppTypography).caption
        Texts.text(
            subtitle, subtitleModifier, 0L, null, 0L, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null,
            subtitleStyle, composer, 48, 0, 130044
        )
        LayoutHelpers.spacer(composer, SizeModifiers.height(base, 25.0f))
        val downloadModifier = TagModifiers.testTag(
            SizeModifiers.fillMaxWidth(LayoutHelpers.paddingSymmetric(base, 20.0f, 0.0f, 2), 1.0f),
            "PlacementTestCertificatePreviewDownloadButton"
        )
        val downloadText = Resources.string(2131952496, composer)
        // buttonColors is shared by the download, share and more buttons.
        val buttonColors = DefaultButtonColors.INSTANCE
        val downloadStyle = PrimaryButtonStyle(buttonColors, null, 6)
        val downloadChanged = actionDirty == 256
        var downloadAction = composer.rememberedValue()
        if (downloadChanged || downloadAction === empty) {
            downloadAction = CertificateActionLambda(17, onAction)
            composer.updateRememberedValue(downloadAction)
        }
        CommonComposables.appButton(
            downloadText, downloadStyle, downloadModifier, false, false, false, downloadAction as () -> Unit,
            false, false, 0L, null, null, composer, 384, 0, 4024
        )
        LayoutHelpers.spacer(composer, SizeModifiers.height(base, 10.0f))
        val actionsModifier = SizeModifiers.fillMaxWidth(LayoutHelpers.paddingSymmetric(base, 20.0f, 0.0f, 2), 1.0f)
        // Actions row with 10 dp spacing; share and more each get weight 1, so they split the
        // width left after the gap equally.
        val actionsPolicy = RowLayouts.measurePolicy(
            SpacedArrangement(10.0f, true, AlignmentLambdas(3)), rowAlignment, composer, 6
        )
        val hash3 = composer.compoundKeyHash.hashCode()
        val locals3 = composer.currentCompositionLocalMap()
        val nodeModifier3 = LayoutHelpers.materialize(composer, actionsModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, actionsPolicy, setPolicy)
        NodeUpdater.set(composer, locals3, setLocals)
        ComposeOutlines.setKeyHash(hash3, composer, setKeyHash, composer)
        NodeUpdater.set(composer, nodeModifier3, setModifier)
        if (!(1.0f > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        val shareModifier = TagModifiers.testTag(
            WeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
            "PlacementTestCertificatePreviewShareButton"
        )
        val shareText = Resources.string(2131953383, composer)
        val shareStyle = SecondaryButtonStyle(buttonColors, null, null, 6)
        val shareChanged = actionDirty == 256
        var shareAction = composer.rememberedValue()
        if (shareChanged || shareAction === empty) {
            shareAction = CertificateActionLambda(18, onAction)
            composer.updateRememberedValue(shareAction)
        }
        CommonComposables.appButton(
            shareText, shareStyle, shareModifier, false, false, false, shareAction as () -> Unit,
            false, false, 0L, CertificateSlots.shareIcon, null, composer, 0, 6, 3000
        )
        val moreWeight = 1.0f
        if (!(1.0f > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        val moreModifier = TagModifiers.testTag(
            WeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else moreWeight, true),
            "PlacementTestCertificatePreviewMoreButton"
        )
        val moreText = Resources.string(2131952507, composer)
        val moreStyle = SecondaryButtonStyle(buttonColors, null, null, 6)
        val moreChanged = actionDirty == 256
        var moreAction = composer.rememberedValue()
        if (moreChanged || moreAction === empty) {
            moreAction = CertificateActionLambda(19, onAction)
            composer.updateRememberedValue(moreAction)
        }
        CommonComposables.appButton(
            moreText, moreStyle, moreModifier, false, false, false, moreAction as () -> Unit,
            false, false, 0L, CertificateSlots.moreIcon, null, composer, 0, 6, 3000
        )
        composer.endNode()
        composer.endNode()
        // When isFreeCertificate is true a full-size animation is emitted. The else branch opens
        // an empty group with a different key, so switching the flag replaces the animation's
        // slots rather than reusing them.
        if (state.isFreeCertificate) {
            composer.startReplaceGroup(1975982094)
            SharedComposables.lottie(2131886087, fillSize, 1, null, false, false, 0.0f, null, null, composer, 432, 504)
            composer.endGroup()
        } else {
            composer.startReplaceGroup(1976142767)
            composer.endGroup()
        }
    } else {
        composer.skipToGroupEnd()
        resultModifier = modifier
    }
    composer.endRestartGroup()?.block = CertificatePreviewRestart(changed, 13, state, resultModifier, onAction)
}

/**
 * Creating-user screen: a surface that fills the screen inside the system insets, with a content
 * lambda that captures stat. stat uses slot 0xe and modifier is fixed at 0x30. The layout uses its
 * own modifier chain, and modifier only reaches the restart lambda when the body was skipped.
 */
fun OnboardingCreatingUser(
    stat: TypingState,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1457881117)
    val dirty = (if (composer.changed(stat)) 4 else 2) or changed or 0x30
    var resultModifier = modifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        Surfaces.surface(
            InsetModifiers.insetsPadding(
                TagModifiers.testTag(SizeModifiers.FILL_MAX_SIZE, "OnboardingCreatingUserScreen"),
                InsetModifiers.systemInsets
            ),
            null, false,
            StateFactories.composableLambda(1176732729, CreatingUserContent(stat, 1), composer),
            composer, 3072, 6
        )
        resultModifier = EmptyUiModifier.INSTANCE
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = CreatingUserRestart(stat, changed, 27, resultModifier)
}

/**
 * Failed-lesson step: a padded column with a weighted card showing a mistakes text over an
 * animated illustration, a subtitle and a button that calls onRetry directly. The flag slots are
 * state in 0xe and onRetry in 0x70.
 */
fun LessonFailedStep(state: Int, onRetry: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-891279281)
    var dirty = if ((changed and 6) == 0) {
        changed or (if (composer.changed(state)) 4 else 2)
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changedInstance(onRetry)) 32 else 16
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val base = EmptyUiModifier.INSTANCE
        // Container: test tag, navigation-bar insets, 10 dp padding on all sides, then full size.
        val paddedModifier = LayoutHelpers.paddingAll(
            InsetModifiers.insetsPadding(
                TagModifiers.testTag(base, "LessonFailedStepContainer"), InsetModifiers.navigationInsets
            ),
            10.0f
        )
        val fillSize = SizeModifiers.FILL_MAX_SIZE
        val containerModifier = paddedModifier.then(fillSize)
        val start = Alignment.Start
        val top = Arrangement.Top
        val containerPolicy = ColumnLayouts.measurePolicy(top, start, composer, 0)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val nodeModifier = LayoutHelpers.materialize(composer, containerModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = ComposeUiNode.Constructor
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, containerPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, locals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, hash, setKeyHash)
        NodeUpdater.commitKeyHash(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, nodeModifier, setModifier)
        // Card column: weight 1 plus full size, failure background in the large shape, 20 dp
        // horizontal padding.
        val contentModifier = LayoutHelpers.paddingSymmetric(
            SurfaceModifiers.background(
                ColumnScopeModifiers.weight(TagModifiers.testTag(base, "LessonFailedStepContent"), 1.0f).then(fillSize),
                AppColorTokens.failedBackground,
                (composer.consume(AppShapeTokens.localShapes) as AppShapes).large
            ),
            20.0f, 0.0f, 2
        )
        val contentPolicy = ColumnLayouts.measurePolicy(top, start, composer, 0)
        val hash1 = composer.compoundKeyHash.hashCode()
        val locals1 = composer.currentCompositionLocalMap()
        val nodeModifier1 = LayoutHelpers.materialize(composer, contentModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, contentPolicy, setPolicy)
        NodeUpdater.set(composer, locals1, setLocals)
        ComposeOutlines.setKeyHash(hash1, composer, setKeyHash, composer)
        NodeUpdater.set(composer, nodeModifier1, setModifier)
        // Illustration box: padded, full width and weighted, so it takes the card height left by
        // the subtitle and the button.
        val illustrationArea = ColumnScopeModifiers.weight(
            SizeModifiers.fillMaxWidth(LayoutHelpers.paddingEach(base, 0.0f, 20.0f, 0.0f, 40.0f, 5), 1.0f), 1.0f
        )
        val topStart = Alignment.TopStart
        val illustrationPolicy = BoxLayouts.measurePolicy(topStart, false)
        val hash2 = composer.compoundKeyHash.hashCode()
        val locals2 = composer.currentCompositionLocalMap()
        val nodeModifier2 = LayoutHelpers.materialize(composer, illustrationArea)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, illustrationPolicy, setPolicy)
        NodeUpdater.set(composer, locals2, setLocals)
        ComposeOutlines.setKeyHash(hash2, composer, setKeyHash, composer)
        NodeUpdater.set(composer, nodeModifier2, setModifier)
        val widthModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
        val center = Alignment.Center
        val boxScope = BoxScopeModifiers.INSTANCE
        // Full-width box centred in the illustration box; the mistakes text and the animation are
        // both aligned to its bottom centre.
        val centeredModifier = boxScope.align(widthModifier, center)
        val centeredPolicy = BoxLayouts.measurePolicy(topStart, false)
        val hash3 = composer.compoundKeyHash.hashCode()
        val locals3 = composer.currentCompositionLocalMap()
        val nodeModifier3 = LayoutHelpers.materialize(composer, centeredModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, centeredPolicy, setPolicy)
        NodeUpdater.set(composer, locals3, setLocals)
        ComposeOutlines.setKeyHash(hash3, composer, setKeyHash, composer)
        NodeUpdater.set(composer, nodeModifier3, setModifier)
        val mistakesModifier = SizeModifiers.fillMaxWidth(
            LayoutHelpers.paddingEach(
                TagModifiers.testTag(base, "LessonFailedStepMistakesText"), 0.0f, 0.0f, 0.0f, 127.0f, 7
            ),
            1.0f
        )
        val bottomCenter = Alignment.BottomCenter
        val alignedMistakes = boxScope.align(mistakesModifier, bottomCenter)
        // state is the single format argument of the mistakes string.
        val mistakesText = Resources.formattedString(2131953511, arrayOf<Any>(state), composer)
        val typography = TypographyTokens.localTypography
        val bodyStyle = (composer.consume(typography) as AppTypography).body
        Texts.text(
            mistakesText, alignedMistakes, 0L, null, 0L, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null,
            bodyStyle, composer, 0, 0, 130044
        )
        Illustrations.animatedIllustration(
            boxScope.align(base, bottomCenter), 0.0f, 0L, null, IllustrationSlots.mistakes, composer, 196608, 30
        )
        composer.endNode()
        composer.endNode()
        val subtitleModifier = SizeModifiers.fillMaxWidth(
            LayoutHelpers.paddingEach(
                TagModifiers.testTag(base, "LessonFailedStepSubtitleText"), 0.0f, 0.0f, 0.0f, 40.0f, 7
            ),
            1.0f
        )
        val subtitle = Resources.string(2131953510, composer)
        val subtitleStyle = (composer.consume(typography) as AppTypography).subtitle
        Texts.text(
            subtitle, subtitleModifier, 0L, null, 0L, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null,
            subtitleStyle, composer, 48, 0, 130044
        )
        // Closes the card, then the retry button follows in the outer column.
        LayoutOutlines.endAndSpacer(composer, true, base, 1.0f, composer)
        val fixModifier = SizeModifiers.fillMaxWidth(TagModifiers.testTag(base, "LessonFailedStepFixButton"), 1.0f)
        // Forwards onRetry's change bits into appButton's seventh-argument slot, where onRetry is
        // passed. Worked: a new onRetry puts 32 in 0x70; shifted left 15 that is 0x100000, which
        // stays inside 0x380000 and marks that argument as different.
        CommonComposables.appButton(
            Resources.string(2131953509, composer), PrimaryButtonStyle(BrandButtonColors.INSTANCE, null, 6),
            fixModifier, false, false, false, onRetry, false, false, 1000L, null, null, composer,
            ((dirty shl 15) and 0x380000) or 0x30000180, 0, 3512
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // The restart lambda stores state, onRetry and changed.
    composer.endRestartGroup()?.block = ArgumentsRestart(state, onRetry, changed, 9)
}

/**
 * For You screen: a full-size box with animated content driven by state.content, followed by an
 * overlay chosen by state.status. The flag slots are onAction in 0xe and state in 0x70.
 */
fun ForYouScreen(
    onAction: (Any?) -> Unit,
    state: ForYouUiModel,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(68477256)
    val dirty = (if (composer.changedInstance(onAction)) 4 else 2) or changed or
        (if (composer.changed(state)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val fillSize = SizeModifiers.FILL_MAX_SIZE
        val backgroundModifier = SurfaceModifiers.background(
            fillSize, (composer.consume(AppColorTokens.localColors) as AppColors).surface, SurfaceModifiers.RECTANGLE
        )
        val boxPolicy = BoxLayouts.measurePolicy(Alignment.TopStart, false)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val nodeModifier = LayoutHelpers.materialize(composer, backgroundModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, hash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.commitKeyHash(composer)
        NodeUpdater.set(composer, nodeModifier, ComposeUiNode.SetModifier)
        val content = state.content
        // The transition spec is remembered once with no keys; the content lambda captures state
        // and onAction.
        var transitionValue = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (transitionValue === empty) {
            transitionValue = TransitionSpecLambda(23)
            composer.updateRememberedValue(transitionValue)
        }
        val transitionSpec = transitionValue as (Any?) -> Any?
        val screenContent = StateFactories.composableLambda(328868120, ForYouContentLambda(10, state, onAction), composer)
        CommonComposables.animatedContent(
            content, fillSize, transitionSpec, null, "ForYouScreen", null, screenContent, composer, 1597872, 40
        )
        composer.endNode()
        val status = state.status
        // status picks one of three branches, each in its own replace group. Idle emits nothing,
        // Error shows a dialog, and Streak shows forYouContent. Any other status throws from
        // GroupErrors.whenError.
        if (status is StatusIdle) {
            composer.startReplaceGroup(1382167308)
            composer.endGroup()
        } else if (status is StatusError) {
            composer.startReplaceGroup(-102414180)
            val courseName = status.courseName
            val actionDirty = dirty and 0xe
            val dismissChanged = actionDirty == 4
            var dismissValue = composer.rememberedValue()
            if (dismissChanged || dismissValue === empty) {
                dismissValue = DismissLambda(7, onAction)
                composer.updateRememberedValue(dismissValue)
            }
            val onDismiss = dismissValue as () -> Unit
            val actionChanged = actionDirty == 4
            // The confirm lambda captures both onAction and status, so it is rebuilt on either
            // change; the dismiss lambda depends only on onAction.
            val confirmInvalid = composer.changedInstance(status) or actionChanged
            var confirmValue = composer.rememberedValue()
            if (confirmInvalid || confirmValue === empty) {
                confirmValue = ConfirmLambda(17, onAction, status)
                composer.updateRememberedValue(confirmValue)
            }
            Dialogs.errorDialog(courseName, onDismiss, confirmValue as () -> Unit, composer, 6)
            composer.endGroup()
        } else {
            if (status !is StatusStreak) {
                throw GroupErrors.whenError(1382165313, composer, false)
            }
            composer.startReplaceGroup(-101952621)
            // Shifting left 6 moves onAction's bits from 0xe into 0x380, the slot of
            // forYouContent's third argument, where onAction is passed.
            SharedComposables.forYouContent(null, status.value, onAction, composer, (dirty shl 6) and 0x380)
            composer.endGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    // The restart lambda stores onAction, changed and state.
    composer.endRestartGroup()?.block = ForYouRestart(onAction, changed, 22, state)
}

/**
 * Learning flow host. It remembers a coroutine scope and a two-position sheet controller, reports
 * resumes through onAction, animates between status values and overlays one dialog chosen by flow.
 * The flag slots are status in 0xe, flow in 0x70 and onAction in 0x380.
 */
fun LearningFlowState(
    status: LearningFlowUiState?,
    flow: LearningFlowDialog,
    onAction: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1341974372)
    val dirty = changed or (if (composer.changed(status)) 4 else 2) or (if (composer.changed(flow)) 32 else 16) or
        (if (composer.changedInstance(onAction)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        var scopeValue = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (scopeValue === empty) {
            scopeValue = CommonComposables.createScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as UiCoroutineScope
        // The sheet controller is limited to the positions Hidden and Expanded.
        val sheet = SheetControllers.remember(
            ArrayConversions.toSet(arrayOf(SheetPosition.Hidden, SheetPosition.Expanded)), composer, 54, 4
        )
        val actionDirty = dirty and 0x380
        val lifecycleChanged = actionDirty == 256
        var lifecycleValue = composer.rememberedValue()
        if (lifecycleChanged || lifecycleValue === empty) {
            lifecycleValue = LifecycleEventLambda(25, onAction)
            composer.updateRememberedValue(lifecycleValue)
        }
        // Resume effect keyed on Unit; its callback is rebuilt only when onAction's slot reads
        // 256.
        LifecycleEffects.onResumeEffect(Unit, null, lifecycleValue as (Any?) -> Any?, composer, 6)
        val fillSize = SizeModifiers.FILL_MAX_SIZE
        val boxPolicy = BoxLayouts.measurePolicy(Alignment.TopStart, false)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val nodeModifier = LayoutHelpers.materialize(composer, fillSize)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, hash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.commitKeyHash(composer)
        NodeUpdater.set(composer, nodeModifier, ComposeUiNode.SetModifier)
        // The transition-spec and content-key lambdas take only a constant at construction, so
        // each is remembered once with no keys.
        var transitionValue = composer.rememberedValue()
        if (transitionValue === empty) {
            transitionValue = FlowTransitionLambda(26)
            composer.updateRememberedValue(transitionValue)
        }
        val transitionSpec = transitionValue as (Any?) -> Any?
        var contentKeyValue = composer.rememberedValue()
        if (contentKeyValue === empty) {
            contentKeyValue = FlowTransitionLambda(25)
            composer.updateRememberedValue(contentKeyValue)
        }
        // 0x1b6180 or (dirty and 0xe) forwards status's own change bits into the first slot of
        // animatedContent; the other slots are fixed.
        CommonComposables.animatedContent(
            status, null, transitionSpec, null, "LearningFlowState", contentKeyValue as (Any?) -> Any?,
            StateFactories.composableLambda(2143511121, LearningFlowContentLambda(22, onAction), composer),
            composer, 0x1b6180 or (dirty and 0xe), 10
        )
        // Each flow variant gets its own replace group key; NoDialog emits an empty group, and any
        // other type throws from GroupErrors.whenError.
        if (flow is SheetDialog) {
            composer.startReplaceGroup(2051884833)
            val expanded = flow.expanded
            val dismissChanged = actionDirty == 256
            var dismissValue = composer.rememberedValue()
            if (dismissChanged || dismissValue === empty) {
                dismissValue = DialogActionLambda(22, onAction)
                composer.updateRememberedValue(dismissValue)
            }
            val onDismiss = dismissValue as () -> Unit
            // The hide lambda captures scope, sheet and onAction. sheet is compared with changed,
            // which uses equals, while scope is compared by identity; the non-short-circuit or
            // keeps all three slot reads in order.
            val hideInvalid = composer.changedInstance(scope) or composer.changed(sheet) or (actionDirty == 256)
            var hideValue = composer.rememberedValue()
            if (hideInvalid || hideValue === empty) {
                hideValue = HideSheetLambda(scope, sheet, onAction, 6)
                composer.updateRememberedValue(hideValue)
            }
            val onHide = hideValue as () -> Unit
            val confirmChanged = actionDirty == 256
            var confirmValue = composer.rememberedValue()
            if (confirmChanged || confirmValue === empty) {
                confirmValue = DialogActionLambda(23, onAction)
                composer.updateRememberedValue(confirmValue)
            }
            Sheets.modalSheet(
                null, onDismiss, sheet, expanded, null, 0, 0, 0L, 0, onHide, confirmValue as () -> Unit,
                composer, 0, 0, 497
            )
            composer.endGroup()
        } else if (flow is ConfirmDialog) {
            composer.startReplaceGroup(2052582178)
            val dismissChanged = actionDirty == 256
            var dismissValue = composer.rememberedValue()
            if (dismissChanged || dismissValue === empty) {
                dismissValue = DialogActionLambda(24, onAction)
                composer.updateRememberedValue(dismissValue)
            }
            val onDismiss = dismissValue as () -> Unit
            val confirmChanged = actionDirty == 256
            var confirmValue = composer.rememberedValue()
            if (confirmChanged || confirmValue === empty) {
                confirmValue = DialogActionLambda(25, onAction)
                composer.updateRememberedValue(confirmValue)
            }
            Dialogs.confirmDialog(48, composer, null, onDismiss, confirmValue as () -> Unit)
            composer.endGroup()
        } else if (flow is InfoDialog) {
            composer.startReplaceGroup(2052991905)
            val closeChanged = actionDirty == 256
            var closeValue = composer.rememberedValue()
            if (closeChanged || closeValue === empty) {
                closeValue = DialogActionLambda(26, onAction)
                composer.updateRememberedValue(closeValue)
            }
            InfoDialogs.infoDialog(closeValue as () -> Unit, composer, 6)
            composer.endGroup()
        } else {
            if (flow !is NoDialog) {
                throw GroupErrors.whenError(-210906755, composer, false)
            }
            composer.startReplaceGroup(-210861598)
            composer.endGroup()
        }
        // Closes the full-size box after the dialog so that dialogs are emitted inside it.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = LearningFlowRestart(status, flow, onAction, changed, 10)
}

/**
 * Tutor picker screen: a box with a column holding a title, an optional preview of the selected
 * tutor and a scrolling list of tutor cards, plus a continue button aligned to the box bottom. The
 * flag slots are modifier forced to 6, which reads as unchanged, state in 0x70 and onSelect in
 * 0x380.
 */
fun OnboardingPickTutorAvatar(
    modifier: Modifier,
    state: MyState,
    onSelect: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(554208182)
    val dirty = changed or 6 or (if (composer.changed(state)) 32 else 16) or
        (if (composer.changedInstance(onSelect)) 256 else 128)
    val resultModifier: Modifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val fillSize = SizeModifiers.FILL_MAX_SIZE
        val topStart = Alignment.TopStart
        val boxPolicy = BoxLayouts.measurePolicy(topStart, false)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val nodeModifier = LayoutHelpers.materialize(composer, fillSize)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = ComposeUiNode.Constructor
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, boxPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, locals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, hash, setKeyHash)
        NodeUpdater.commitKeyHash(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, nodeModifier, setModifier)
        val base = EmptyUiModifier.INSTANCE
        // Content column: full width with 70 dp of padding on one side.
        val contentModifier = LayoutHelpers.paddingEach(
            SizeModifiers.fillMaxWidth(base, 1.0f), 0.0f, 70.0f, 0.0f, 0.0f, 13
        )
        val start = Alignment.Start
        val contentPolicy = ColumnLayouts.measurePolicy(Arrangement.Top, start, composer, 0)
        val hash1 = composer.compoundKeyHash.hashCode()
        val locals1 = composer.currentCompositionLocalMap()
        val nodeModifier1 = LayoutHelpers.materialize(composer, contentModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, contentPolicy, setPolicy)
        NodeUpdater.set(composer, locals1, setLocals)
        ComposeOutlines.setKeyHash(hash1, composer, setKeyHash, composer)
        NodeUpdater.set(composer, nodeModifier1, setModifier)
        val titleModifier = TagModifiers.testTag(
            LayoutHelpers.paddingEach(
                LayoutHelpers.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0f), 20.0f, 0.0f, 2),
                0.0f, 30.0f, 0.0f, 20.0f, 5
            ),
            "OnboardingBaseFlowPickTutorAvatarTitleText"
        )
        val title = Resources.string(2131951695, composer)
        val typography = TypographyTokens.localTypography
        val headlineStyle = (composer.consume(typography) as AppTypography).headline
        val colors = AppColorTokens.localColors
        Texts.text(
            title, titleModifier, (composer.consume(colors) as AppColors).content, null, 0L, 0L, null,
            TextAlignValue(3), 0L, 0, false, 0, 0, null, headlineStyle, composer, 48, 0, 130040
        )
        val selected = state.selected
        val boxScope = BoxScopeModifiers.INSTANCE
        // The preview appears only when something is selected; the two branches use different
        // group keys so their slots never mix.
        if (selected != null) {
            composer.startReplaceGroup(1681831273)
            // Preview box: full width, 220 dp high, 10 dp horizontal padding, clipped to 20 dp
            // rounded corners.
            val previewModifier = ClipModifiers.clipped(
                ClipModifiers.clip(
                    LayoutHelpers.paddingSymmetric(
                        SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0f), 220.0f), 10.0f, 0.0f, 2
                    ),
                    CornerShapes.rounded(20.0f)
                )
            )
            val previewPolicy = BoxLayouts.measurePolicy(topStart, false)
            val hash2 = composer.compoundKeyHash.hashCode()
            val locals2 = composer.currentCompositionLocalMap()
            val nodeModifier2 = LayoutHelpers.materialize(composer, previewModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, previewPolicy, setPolicy)
            NodeUpdater.set(composer, locals2, setLocals)
            ComposeOutlines.setKeyHash(hash2, composer, setKeyHash, composer)
            NodeUpdater.set(composer, nodeModifier2, setModifier)
            Images.image(
                TagModifiers.testTag(
                    ClipModifiers.clip(fillSize, CornerShapes.rounded(20.0f)),
                    "OnboardingBaseFlowPickTutorAvatarPreviewImage"
                ),
                null, null, selected.previewImage, null, ContentScales.crop, composer, 196608, 22
            )
            val overlayModifier = ClipModifiers.clip(boxScope.matchParentSize(), CornerShapes.rounded(20.0f))
            val overlayColor = (composer.consume(colors) as AppColors).overlay
            // Gradient stops: the overlay colour at 0.55 and gradientEnd at 1.0. In a vertical
            // gradient the top 55 percent stays the overlay colour, which then blends to
            // gradientEnd at the bottom.
            val gradientStops = arrayOf(
                0.55f to ColorValue(overlayColor),
                1.0f to ColorValue(AppColorTokens.gradientEnd)
            )
            BoxLayouts.box(
                SurfaceModifiers.brushBackground(
                    overlayModifier, Brushes.verticalGradient(gradientStops, 0.0f, 14), null, 6
                ),
                composer, 0
            )
            val nameModifier = TagModifiers.testTag(
                LayoutHelpers.padding(boxScope.align(base, Alignment.BottomStart), 15.0f, 22.0f),
                "OnboardingBaseFlowPickTutorAvatarPreviewNameText"
            )
            // tutorName is composable and opens its own group, so it is called at the same point
            // on every pass while a tutor is selected.
            val name = tutorName(selected.tutor, composer)
            val nameStyle = (composer.consume(typography) as AppTypography).titleMedium
            Texts.text(
                name, nameModifier, (composer.consume(colors) as AppColors).surface, null, 0L, 0L, null, null,
                0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 131064
            )
            composer.endNode()
            composer.endGroup()
        } else {
            composer.startReplaceGroup(1683644680)
            composer.endGroup()
        }
        // List column: vertically scrollable with remembered scroll state, 10 dp horizontal
        // padding, spaced 5 dp apart.
        val listModifier = LayoutHelpers.paddingEach(
            LayoutHelpers.paddingSymmetric(
                Scrolling.verticalScroll(base, Scrolling.rememberScroll(0, 0, 1, composer), true, true),
                10.0f, 0.0f, 2
            ),
            0.0f, 10.0f, 0.0f, 0.0f, 13
        )
        val listPolicy = ColumnLayouts.measurePolicy(
            SpacedArrangement(5.0f, true, AlignmentLambdas(3)), start, composer, 6
        )
        val hash3 = composer.compoundKeyHash.hashCode()
        val locals3 = composer.currentCompositionLocalMap()
        val nodeModifier3 = LayoutHelpers.materialize(composer, listModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, listPolicy, setPolicy)
        NodeUpdater.set(composer, locals3, setLocals)
        ComposeOutlines.setKeyHash(hash3, composer, setKeyHash, composer)
        NodeUpdater.set(composer, nodeModifier3, setModifier)
        composer.startReplaceGroup(-1265772441)
        val tutors = state.tutors
        val size = tutors.size
        val empty = ComposerConstants.EMPTY
        var index = 0
        // Plain index loop over tutors in which each pass makes the same remember calls, so slots
        // pair with list positions. After a reorder, changedInstance(tutor) sees a different
        // object at that position and rebuilds the select callback.
        while (index < size) {
            val tutor = tutors[index]
            val tag = "OnboardingBaseFlowPickTutorAvatarTutorCard_" + tutor.tutor.value
            val cardModifier = TagModifiers.testTag(base, tag)
            // isSelected compares with ==, so it follows the equals of the tutor type.
            val isSelected = tutor == selected
            val selectInvalid = ((dirty and 0x380) == 256) or composer.changedInstance(tutor)
            var selectValue = composer.rememberedValue()
            if (selectInvalid || selectValue === empty) {
                selectValue = SelectTutorLambda(onSelect, tutor, 2)
                composer.updateRememberedValue(selectValue)
            }
            TutorCard(tag, tutor, isSelected, selectValue as () -> Unit, cardModifier, composer, 0)
            index++
        }
        // Ends the list with 60 dp of space plus a spacer as tall as the navigation-bar inset,
        // leaving room under the last card.
        LayoutOutlines.endAndSpacer(composer, false, base, 60.0f, composer)
        val navigationInsets = InsetModifiers.navigationInsets
        LayoutHelpers.spacer(composer, InsetModifiers.insetsPadding(base, navigationInsets))
        composer.endNode()
        composer.endNode()
        // The continue button is aligned to the bottom centre of the outer box, with 20 dp
        // horizontal padding and navigation-bar insets.
        val continueModifier = TagModifiers.testTag(
            InsetModifiers.insetsPadding(
                LayoutHelpers.paddingSymmetric(
                    boxScope.align(SizeModifiers.fillMaxWidth(base, 1.0f), Alignment.BottomCenter), 20.0f, 0.0f, 2
                ),
                navigationInsets
            ),
            "OnboardingBaseFlowPickTutorAvatarContinueButton"
        )
        val selectedTutor = if (selected != null) selected.tutor else null
        val tutorLabel: String?
        if (selectedTutor == null) {
            composer.startReplaceGroup(-1955152190)
            composer.endGroup()
            tutorLabel = null
        } else {
            composer.startReplaceGroup(491119903)
            tutorLabel = tutorName(selectedTutor, composer)
            composer.endGroup()
        }
        // When nothing is selected, an empty argument is substituted in the continue text.
        val continueText = Resources.formattedString(
            2131951694, arrayOf<Any>(if (tutorLabel == null) "" else tutorLabel), composer
        )
        val continueStyle = PrimaryButtonStyle(BrandButtonColors.INSTANCE, null, 6)
        // The continue callback captures only onSelect, so it is rebuilt when onSelect's slot
        // reads 256.
        val continueChanged = (dirty and 0x380) == 256
        var continueValue = composer.rememberedValue()
        if (continueChanged || continueValue === empty) {
            continueValue = ContinueLambda(28, onSelect)
            composer.updateRememberedValue(continueValue)
        }
        CommonComposables.appButton(
            continueText, continueStyle, continueModifier, false, false, false, continueValue as () -> Unit,
            false, false, 0L, null, null, composer, 0, 0, 4024
        )
        composer.endNode()
        resultModifier = base
    } else {
        composer.skipToGroupEnd()
        resultModifier = modifier
    }
    // The restart lambda stores changed, resultModifier, state and onSelect.
    composer.endRestartGroup()?.block = PickTutorRestart(changed, 6, resultModifier, state, onSelect)
}

/**
 * Animated waiting panel: a background box with an optional close icon that calls onContinue, and
 * a centred column whose title and randomly chosen tip fade in while an icon appears. The defaults
 * bits mark omitted arguments: 1 modifier, 2 alpha (used as the background colour), 4 onContinue,
 * 8 onSkip, 16 enabled. Each omitted argument gets its default inside the defaults block.
 */
fun ContinueTextPanel(
    modifier: Modifier,
    alpha: Long,
    onContinue: () -> Unit,
    onSkip: () -> Unit,
    enabled: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(1698219460)
    val modifierDefault = defaults and 1
    var dirty: Int
    var currentModifier = modifier
    // A defaulted modifier gets 6, which reads as unchanged; a supplied modifier is compared only
    // when the caller left its bits empty.
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // alpha's slot gets 32 only when alpha is supplied and differs; a defaulted alpha reads 16
    // here, and its bits are cleared again once the default colour is chosen.
    val colorBit = if ((defaults and 2) == 0 && composer.changed(alpha)) 32 else 16
    var flags = dirty or colorBit
    val continueDefault = defaults and 4
    var currentOnContinue = onContinue
    if (continueDefault != 0) {
        flags = flags or 0x180
    } else if ((changed and 0x180) == 0) {
        flags = flags or if (composer.changedInstance(onContinue)) 256 else 128
    }
    val skipDefault = defaults and 8
    var currentOnSkip = onSkip
    // onSkip's bits are filled here in every case: 0xc00 when it is defaulted, otherwise an
    // identity comparison giving 2048 or 1024.
    var finalFlags = if (skipDefault != 0) {
        flags or 0xc00
    } else {
        flags or (if (composer.changedInstance(onSkip)) 2048 else 1024)
    }
    val enabledDefault = defaults and 0x10
    if (enabledDefault != 0) {
        finalFlags = finalFlags or 0x6000
    } else if ((changed and 0x6000) == 0) {
        finalFlags = finalFlags or if (composer.changed(enabled)) 16384 else 8192
    }
    var background = alpha
    var showIcon = enabled
    // 0x2493 masks bit 0 and the unchanged bit of all five slots; only 9362 = 2+16+128+1024+8192
    // lets the panel skip. Worked: with changed 0, an unchanged modifier and every other argument
    // defaulted, the flags are 2|16|0x180|0xc00|0x6000, which masks to 9362.
    if (composer.shouldExecute(finalFlags and 1, (finalFlags and 0x2493) != 9362)) {
        composer.startDefaults()
        val base = EmptyUiModifier.INSTANCE
        val empty = ComposerConstants.EMPTY
        // When the caller set bit 0 and defaults are still valid, nothing is recomputed; alpha's
        // bits are still cleared when it was defaulted, as in the other branch.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 2) != 0) {
                finalFlags = finalFlags and 0x70.inv()
            }
        } else {
            if (modifierDefault != 0) {
                currentModifier = base
            }
            if ((defaults and 2) != 0) {
                background = AppColorTokens.darkBackground
                finalFlags = finalFlags and 0x70.inv()
            }
            if (continueDefault != 0) {
                // Each no-op default has its own remembered slot that is taken only when its
                // default bit is set, so this relies on defaults being the same on every pass of a
                // given call.
                var noOp = composer.rememberedValue()
                if (noOp === empty) {
                    noOp = NoOpLambda(19)
                    composer.updateRememberedValue(noOp)
                }
                currentOnContinue = noOp as () -> Unit
            }
            if (skipDefault != 0) {
                var noOp = composer.rememberedValue()
                if (noOp === empty) {
                    noOp = NoOpLambda(20)
                    composer.updateRememberedValue(noOp)
                }
                currentOnSkip = noOp as () -> Unit
            }
            if (enabledDefault != 0) {
                showIcon = true
            }
        }
        composer.endDefaults()
        var textVisibleValue = composer.rememberedValue()
        if (textVisibleValue === empty) {
            textVisibleValue = StateFactories.mutableState(false)
            composer.updateRememberedValue(textVisibleValue)
        }
        val textVisible = textVisibleValue as MutableValueState
        var iconVisibleValue = composer.rememberedValue()
        if (iconVisibleValue === empty) {
            iconVisibleValue = StateFactories.mutableState(false)
            composer.updateRememberedValue(iconVisibleValue)
        }
        val iconVisible = iconVisibleValue as MutableValueState
        // targetAlpha follows textVisible (false gives 0.0, true gives 1.0). The animated value is
        // read by the icon row, the title and the tip, so all three fade together.
        val targetAlpha = if (textVisible.value as Boolean) 1.0f else 0.0f
        val textAlpha = Animators.animateFloat(targetAlpha, null, "textAlpha", null, composer, 3072, 22)
        val tipValue = composer.rememberedValue()
        // Picks one of the tip strings at random
        val tipState = (
            if (tipValue === empty) {
                IntStates.create(
                    listOf(
                        2131952677, 2131952681, 2131952680, 2131952676,
                        2131952675, 2131952679, 2131952678, 2131952674
                    ).random(RandomSource.DEFAULT),
                    composer
                )
            } else {
                tipValue
            }
            ) as IntStateHolder
        // The reveal effect captures only iconVisible and is remembered once; it is launched with
        // Unit as its key.
        var revealValue = composer.rememberedValue()
        if (revealValue === empty) {
            revealValue = RevealEffect(iconVisible, null, 12)
            composer.updateRememberedValue(revealValue)
        }
        CommonComposables.launchedEffect(composer, Unit, revealValue as (Any?, Any?) -> Any?)
        // The text-reveal effect captures onSkip and textVisible and is rebuilt when onSkip's slot
        // reads 2048; it too is launched with Unit as its key.
        val skipChanged = (finalFlags and 0x1c00) == 2048
        var textRevealValue = composer.rememberedValue()
        if (skipChanged || textRevealValue === empty) {
            textRevealValue = TextRevealEffect(currentOnSkip, textVisible, null, 3)
            composer.updateRememberedValue(textRevealValue)
        }
        CommonComposables.launchedEffect(composer, Unit, textRevealValue as (Any?, Any?) -> Any?)
        // Container: caller's modifier, full size, background colour on a rectangle, system-bar
        // insets, then 20 dp horizontal padding.
        val containerModifier = LayoutHelpers.paddingSymmetric(
            InsetModifiers.insetsPadding(
                SurfaceModifiers.background(
                    currentModifier.then(SizeModifiers.FILL_MAX_SIZE), background, SurfaceModifiers.RECTANGLE
                ),
                InsetModifiers.systemInsets
            ),
            20.0f, 0.0f, 2
        )
        val boxPolicy = BoxLayouts.measurePolicy(Alignment.TopStart, false)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val nodeModifier = LayoutHelpers.materialize(composer, containerModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = ComposeUiNode.Constructor
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, boxPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, locals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, hash, setKeyHash)
        NodeUpdater.commitKeyHash(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, nodeModifier, setModifier)
        // showIcon is the enabled argument, or true when enabled was defaulted. The icon row's
        // replace group key differs from the empty branch's, so toggling it does not reuse slots.
        if (showIcon) {
            composer.startReplaceGroup(698475693)
            val iconRowModifier = SizeModifiers.height(
                SizeModifiers.fillMaxWidth(ScreenContents.alpha(base, (textAlpha.value as Number).toFloat()), 1.0f),
                64.0f
            )
            val iconRowPolicy = BoxLayouts.measurePolicy(Alignment.BottomEnd, false)
            val hash1 = composer.compoundKeyHash.hashCode()
            val locals1 = composer.currentCompositionLocalMap()
            val nodeModifier1 = LayoutHelpers.materialize(composer, iconRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, iconRowPolicy, setPolicy)
            NodeUpdater.set(composer, locals1, setLocals)
            ComposeOutlines.setKeyHash(hash1, composer, setKeyHash, composer)
            NodeUpdater.set(composer, nodeModifier1, setModifier)
            // Shifting finalFlags left 15 moves onContinue's 0x380 bits into 0x1c00000, the slot
            // of the icon button's eighth argument, where currentOnContinue is passed.
            CommonComposables.vectorIconButton(
                CloseIcon.lazyVector.value as IconVector, null, false, false, 0.0f, false, null, currentOnContinue,
                composer, (finalFlags shl 15) and 0x1c00000, 126
            )
            composer.endNode()
            composer.endGroup()
        } else {
            composer.startReplaceGroup(698855288)
            composer.endGroup()
        }
        val widthModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
        val center = Alignment.Center
        val centeredModifier = BoxScopeModifiers.INSTANCE.align(widthModifier, center)
        val textPolicy = ColumnLayouts.measurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
        val hash2 = composer.compoundKeyHash.hashCode()
        val locals2 = composer.currentCompositionLocalMap()
        val nodeModifier2 = LayoutHelpers.materialize(composer, centeredModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, textPolicy, setPolicy)
        NodeUpdater.set(composer, locals2, setLocals)
        ComposeOutlines.setKeyHash(hash2, composer, setKeyHash, composer)
        NodeUpdater.set(composer, nodeModifier2, setModifier)
        // The icon fades in and out with iconVisible, independent of textAlpha.
        StateFactories.animatedVisibility(
            iconVisible.value as Boolean, null, Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null,
            LoaderSlots.iconContent, composer, 1600518, 18
        )
        LayoutHelpers.spacer(composer, SizeModifiers.height(base, 20.0f))
        val titleModifier = ScreenContents.alpha(base, (textAlpha.value as Number).toFloat())
        val title = Resources.string(2131952672, composer)
        val typography = TypographyTokens.localTypography
        val titleStyle = (composer.consume(typography) as AppTypography).titleMedium
        Texts.text(
            title, titleModifier, 0L, null, 0L, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null,
            titleStyle, composer, 0, 0, 130044
        )
        LayoutHelpers.spacer(composer, SizeModifiers.height(base, 10.0f))
        val tipModifier = ScreenContents.alpha(base, (textAlpha.value as Number).toFloat())
        // The tip text is resolved from the resource id held in tipState.
        val tip = Resources.string(tipState.intValue(), composer)
        val tipStyle = (composer.consume(typography) as AppTypography).subtitle
        Texts.text(
            tip, tipModifier, 0L, null, 0L, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null,
            tipStyle, composer, 0, 0, 130044
        )
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // The restart lambda stores the resolved values, so a restart passes the chosen defaults back
    // in together with the original changed and defaults masks.
    composer.endRestartGroup()?.block = ContinuePanelRestart(
        currentModifier, background, currentOnContinue, currentOnSkip, showIcon, changed, defaults, 1
    )
}

/**
 * Full-screen centred circular progress indicator, 48 dp wide with a 4 dp stroke, in the content
 * colour. Its only integer parameter serves as the change flags: bit 0 forces execution, and the
 * composer may skip only when containerSize is 0.
 */
fun LoadingIndicator(containerSize: Int, composer: Composer) {
    composer.startRestartGroup(1977905789)
    if (composer.shouldExecute(containerSize and 1, containerSize != 0)) {
        val fillSize = SizeModifiers.FILL_MAX_SIZE
        val columnPolicy = ColumnLayouts.measurePolicy(Arrangement.Center, Alignment.CenterHorizontally, composer, 54)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val nodeModifier = LayoutHelpers.materialize(composer, fillSize)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, hash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.commitKeyHash(composer)
        NodeUpdater.set(composer, nodeModifier, ComposeUiNode.SetModifier)
        Progress.circular(
            SizeModifiers.size(EmptyUiModifier.INSTANCE, 48.0f),
            (composer.consume(AppColorTokens.localColors) as AppColors).content,
            4.0f, 0L, 0, 0.0f, composer, 390, 56
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = LoadingIndicatorRestart(containerSize, 14)
}

/**
 * Streak-shield-saved screen: a full-size box whose column shows an image, a title and a subtitle
 * in a weighted centre section, then the shields tile and one or two buttons; a full-size
 * animation is emitted after the column. The flag slots are state in 0xe and onContinue in 0x70.
 */
fun StreakShieldSaved(
    state: StreakShieldSavedScreenUiState,
    onContinue: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(289858898)
    val dirty = changed or (if (composer.changed(state)) 4 else 2) or
        (if (composer.changedInstance(onContinue)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // actionDirty holds onContinue's bits; the back action and each button callback are
        // rebuilt only when it reads 32.
        val actionDirty = dirty and 0x70
        val backChanged = actionDirty == 32
        var backValue = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (backChanged || backValue === empty) {
            backValue = StreakShieldActionLambda(15, onContinue)
            composer.updateRememberedValue(backValue)
        }
        SystemHandlers.backHandler(0, 1, composer, backValue as () -> Unit, false)
        val fillSize = SizeModifiers.FILL_MAX_SIZE
        val screenModifier = TagModifiers.testTag(
            SurfaceModifiers.background(fillSize, AppColorTokens.shieldBackground, SurfaceModifiers.RECTANGLE),
            "StreakShieldSavedScreen"
        )
        val boxPolicy = BoxLayouts.measurePolicy(Alignment.TopStart, false)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val nodeModifier = LayoutHelpers.materialize(composer, screenModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = ComposeUiNode.Constructor
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, boxPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, locals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, hash, setKeyHash)
        NodeUpdater.commitKeyHash(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, nodeModifier, setModifier)
        // Main column: full size inside the navigation-bar insets, padded 15 and 10, centred
        // horizontally.
        val contentModifier = LayoutHelpers.padding(
            InsetModifiers.insetsPadding(fillSize, InsetModifiers.navigationInsets), 15.0f, 10.0f
        )
        val centerHorizontally = Alignment.CenterHorizontally
        val contentPolicy = ColumnLayouts.measurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
        val hash1 = composer.compoundKeyHash.hashCode()
        val locals1 = composer.currentCompositionLocalMap()
        val nodeModifier1 = LayoutHelpers.materialize(composer, contentModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, contentPolicy, setPolicy)
        NodeUpdater.set(composer, locals1, setLocals)
        ComposeOutlines.setKeyHash(hash1, composer, setKeyHash, composer)
        // The message column gets a weight of 1 through setModifierThenWeight and full width, and
        // centres its children vertically.
        val messageModifier = SizeModifiers.fillMaxWidth(
            NodeOutlines.setModifierThenWeight(composer, nodeModifier1, setModifier, 1.0f, true), 1.0f
        )
        val messagePolicy = ColumnLayouts.measurePolicy(Arrangement.Center, centerHorizontally, composer, 54)
        val hash2 = composer.compoundKeyHash.hashCode()
        val locals2 = composer.currentCompositionLocalMap()
        val nodeModifier2 = LayoutHelpers.materialize(composer, messageModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, messagePolicy, setPolicy)
        NodeUpdater.set(composer, locals2, setLocals)
        ComposeOutlines.setKeyHash(hash2, composer, setKeyHash, composer)
        NodeUpdater.set(composer, nodeModifier2, setModifier)
        val base = EmptyUiModifier.INSTANCE
        Images.image(
            TagModifiers.testTag(SizeModifiers.size(base, 160.0f), "StreakShieldSavedImage"), 2131231294,
            null, null, null, null, composer, 6, 60
        )
        val titleModifier = TagModifiers.testTag(
            SizeModifiers.fillMaxWidth(LayoutHelpers.paddingEach(base, 0.0f, 20.0f, 0.0f, 0.0f, 13), 1.0f),
            "StreakShieldSavedTitleText"
        )
        val title = Resources.string(2131953536, composer)
        val typography = TypographyTokens.localTypography
        val titleStyle = (composer.consume(typography) as AppTypography).title
        val colors = AppColorTokens.localColors
        Texts.text(
            title, titleModifier, (composer.consume(colors) as AppColors).content, null, 0L, 0L, null,
            TextAlignValue(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130040
        )
        val subtitleModifier = TagModifiers.testTag(
            SizeModifiers.fillMaxWidth(LayoutHelpers.paddingEach(base, 0.0f, 20.0f, 0.0f, 0.0f, 13), 1.0f),
            "StreakShieldSavedSubtitleText"
        )
        val subtitle = Resources.string(2131953534, composer)
        val subtitleStyle = (composer.consume(typography) as AppTypography).subtitle
        Texts.text(
            subtitle, subtitleModifier, (composer.consume(colors) as AppColors).content, null, 0L, 0L, null,
            TextAlignValue(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 130040
        )
        composer.endNode()
        // Worked: isPremium true gives a maximum of 2, so the tile shows shields out of 2; false
        // gives 1. premium also decides which buttons follow.
        val shields = state.shields
        val premium = state.isPremium
        StreakShieldsTile(
            shields, if (premium) 2 else 1, TagModifiers.testTag(base, "StreakShieldSavedShieldsTile"), composer, 384
        )
        LayoutHelpers.spacer(composer, SizeModifiers.size(base, 20.0f))
        val buttonColors = DefaultButtonColors.INSTANCE
        // Premium users get one continue button. Others get a get-premium button and a got-it
        // button, each in a replace group with its own key, so switching tiers rebuilds the
        // callbacks.
        if (premium) {
            composer.startReplaceGroup(359340210)
            val continueModifier = TagModifiers.testTag(
                LayoutHelpers.paddingEach(SizeModifiers.fillMaxWidth(base, 1.0f), 0.0f, 0.0f, 0.0f, 10.0f, 7),
                "StreakShieldSavedContinueButton"
            )
            val continueText = Resources.string(2131952493, composer)
            val continueStyle = PrimaryButtonStyle(buttonColors, null, 6)
            val continueChanged = actionDirty == 32
            var continueValue = composer.rememberedValue()
            if (continueChanged || continueValue === empty) {
                continueValue = StreakShieldActionLambda(16, onContinue)
                composer.updateRememberedValue(continueValue)
            }
            CommonComposables.appButton(
                continueText, continueStyle, continueModifier, false, false, false, continueValue as () -> Unit,
                false, false, 0L, null, null, composer, 384, 0, 4024
            )
            composer.endGroup()
        } else {
            composer.startReplaceGroup(359854407)
            val premiumModifier = TagModifiers.testTag(
                SizeModifiers.fillMaxWidth(base, 1.0f), "StreakShieldSavedGetPremiumButton"
            )
            val premiumText = Resources.string(2131952508, composer)
            val premiumStyle = SecondaryButtonStyle(buttonColors, null, null, 6)
            val premiumChanged = actionDirty == 32
            var premiumValue = composer.rememberedValue()
            if (premiumChanged || premiumValue === empty) {
                premiumValue = StreakShieldActionLambda(17, onContinue)
                composer.updateRememberedValue(premiumValue)
            }
            CommonComposables.appButton(
                premiumText, premiumStyle, premiumModifier, false, false, false, premiumValue as () -> Unit,
                false, false, 0L, null, null, composer, 384, 0, 4024
            )
            LayoutHelpers.spacer(composer, SizeModifiers.size(base, 10.0f))
            val gotItModifier = TagModifiers.testTag(
                LayoutHelpers.paddingEach(SizeModifiers.fillMaxWidth(base, 1.0f), 0.0f, 0.0f, 0.0f, 10.0f, 7),
                "StreakShieldSavedGotItButton"
            )
            val gotItText = Resources.string(2131952525, composer)
            val gotItStyle = PrimaryButtonStyle(buttonColors, null, 6)
            val gotItChanged = actionDirty == 32
            var gotItValue = composer.rememberedValue()
            if (gotItChanged || gotItValue === empty) {
                gotItValue = StreakShieldActionLambda(18, onContinue)
                composer.updateRememberedValue(gotItValue)
            }
            CommonComposables.appButton(
                gotItText, gotItStyle, gotItModifier, false, false, false, gotItValue as () -> Unit,
                false, false, 0L, null, null, composer, 384, 0, 4024
            )
            composer.endGroup()
        }
        composer.endNode()
        // The animation comes after the main column in the box, so it is drawn over the column.
        SharedComposables.lottie(2131886087, fillSize, 1, null, false, false, 0.0f, null, null, composer, 432, 504)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = StreakShieldSavedRestart(state, changed, 23, onContinue)
}

/**
 * A rounded tile with two rows separated by a divider: shield count over maximum, then a premium
 * offer whose text is parsed as rich text. The flag slots are weeklyShield in 0xe and
 * weeklyShieldMax in 0x70; the Modifier argument is never compared and reaches only the layout and
 * the restart lambda.
 */
fun StreakShieldsTile(
    weeklyShield: Int,
    weeklyShieldMax: Int,
    Modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(452663247)
    val dirty = changed or (if (composer.changed(weeklyShield)) 4 else 2) or
        (if (composer.changed(weeklyShieldMax)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val widthModifier = SizeModifiers.fillMaxWidth(Modifier, 1.0f)
        val colors = AppColorTokens.localColors
        // Tile: full width, rounded surface background with 15 dp padding; children spaced 15 dp
        // apart.
        val tileModifier = LayoutOutlines.roundedBackgroundPadded(
            15.0f, widthModifier, (composer.consume(colors) as AppColors).surface, 15.0f
        )
        val tilePolicy = ColumnLayouts.measurePolicy(
            SpacedArrangement(15.0f, true, AlignmentLambdas(3)), Alignment.Start, composer, 6
        )
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val nodeModifier = LayoutHelpers.materialize(composer, tileModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = ComposeUiNode.Constructor
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, tilePolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, locals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, hash, setKeyHash)
        NodeUpdater.commitKeyHash(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, nodeModifier, setModifier)
        val centerVertically = Alignment.CenterVertically
        val rowStart = Arrangement.Start
        val shieldsPolicy = RowLayouts.measurePolicy(rowStart, centerVertically, composer, 48)
        val hash1 = composer.compoundKeyHash.hashCode()
        val locals1 = composer.currentCompositionLocalMap()
        val base = EmptyUiModifier.INSTANCE
        val nodeModifier1 = LayoutHelpers.materialize(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, shieldsPolicy, setPolicy)
        NodeUpdater.set(composer, locals1, setLocals)
        ComposeOutlines.setKeyHash(hash1, composer, setKeyHash, composer)
        NodeUpdater.set(composer, nodeModifier1, setModifier)
        Images.image(
            TagModifiers.testTag(SizeModifiers.size(base, 26.0f), "StreakShieldSavedShieldsTileImage"),
            2131231294, null, null, null, null, composer, 6, 60
        )
        LayoutHelpers.spacer(composer, SizeModifiers.width(base, 10.0f))
        val labelModifier = TagModifiers.testTag(base, "StreakShieldSavedShieldsLabelText")
        // The label gets a trailing space so the value text placed right after it in the row does
        // not touch it.
        val label = StringJoins.concat(Resources.string(2131953533, composer), " ")
        val typography = TypographyTokens.localTypography
        val labelStyle = (composer.consume(typography) as AppTypography).label
        Texts.text(
            label, labelModifier, (composer.consume(colors) as AppColors).content, null, 0L, 0L, null, null,
            0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 131064
        )
        val valueModifier = TagModifiers.testTag(base, "StreakShieldSavedShieldsValueText")
        // Worked: weeklyShield 1 and weeklyShieldMax 2 give the text 1/2.
        val valueText = "$weeklyShield/$weeklyShieldMax"
        val valueStyle = (composer.consume(typography) as AppTypography).valueText
        Texts.text(
            valueText, valueModifier, (composer.consume(colors) as AppColors).content, null, 0L, 0L, null, null,
            0L, 0, false, 0, 0, null, valueStyle, composer, 48, 0, 131064
        )
        composer.endNode()
        SystemHandlers.divider(null, 0.0f, AppColorTokens.dividerColor, composer, 0, 3)
        val offerPolicy = RowLayouts.measurePolicy(rowStart, centerVertically, composer, 48)
        val hash2 = composer.compoundKeyHash.hashCode()
        val locals2 = composer.currentCompositionLocalMap()
        val nodeModifier2 = LayoutHelpers.materialize(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, offerPolicy, setPolicy)
        NodeUpdater.set(composer, locals2, setLocals)
        ComposeOutlines.setKeyHash(hash2, composer, setKeyHash, composer)
        NodeUpdater.set(composer, nodeModifier2, setModifier)
        Images.image(
            TagModifiers.testTag(SizeModifiers.size(base, 26.0f), "StreakShieldSavedPremiumOfferImage"),
            2131231280, null, null, null, null, composer, 6, 60
        )
        LayoutHelpers.spacer(composer, SizeModifiers.width(base, 10.0f))
        val offerModifier = TagModifiers.testTag(base, "StreakShieldSavedPremiumOfferText")
        // The offer string is parsed into annotated text before being drawn with the label style.
        val offerText = RichText.parse(Resources.string(2131953540, composer), composer, 0)
        val offerStyle = (composer.consume(typography) as AppTypography).label
        Texts.annotatedText(
            offerText, offerModifier, (composer.consume(colors) as AppColors).content, 0L, 0L, null, 0L, 0,
            false, 0, 0, null, null, offerStyle, composer, 48, 0, 262136
        )
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // The restart lambda stores both counts, the Modifier argument and changed.
    composer.endRestartGroup()?.block = ArgumentsRestart(weeklyShield, weeklyShieldMax, Modifier, changed, 5)
}

/**
 * Selectable tutor card: a rounded surface with a border that depends on selected, a row with a
 * thumbnail (plus a new badge when title.isNew) and a details column with name, animated
 * checkmark, description and a flow row of tags. iconRes is the prefix for every test tag inside.
 * The flag slots are iconRes 0xe, title 0x70, selected 0x380, onClick 0x1c00, index 0xe000.
 */
fun TutorCard(
    iconRes: String,
    title: TutorAvatar,
    selected: Boolean,
    onClick: () -> Unit,
    index: Modifier,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1629849099)
    val dirty = changed or (if (composer.changed(iconRes)) 4 else 2) or
        (if (composer.changedInstance(title)) 32 else 16) or
        (if (composer.changed(selected)) 256 else 128) or
        (if (composer.changedInstance(onClick)) 2048 else 1024) or
        (if (composer.changed(index)) 16384 else 8192)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // Card base: full width from the index modifier, clipped and backed in the surface colour
        // with 15 dp rounded corners.
        val cardModifier = SurfaceModifiers.background(
            ClipModifiers.clip(SizeModifiers.fillMaxWidth(index, 1.0f), CornerShapes.rounded(15.0f)),
            LayoutHelpers.appColors(composer).surface, CornerShapes.rounded(15.0f)
        )
        val borderWidth: Float
        // A selected card gets a 2 dp border in the content colour; an unselected one gets width 0
        // with the overlay colour. Each colour is read in its own replace group.
        if (selected) {
            borderWidth = 2.0f
        } else {
            if (selected) {
                WhenErrors.noBranch()
                return
            }
            borderWidth = 0.0f
        }
        val borderColor: Long
        if (selected) {
            composer.startReplaceGroup(1378100026)
            borderColor = LayoutHelpers.appColors(composer).content
            composer.endGroup()
        } else {
            if (selected) {
                throw GroupErrors.whenError(1378097997, composer, false)
            }
            composer.startReplaceGroup(1378101792)
            borderColor = LayoutHelpers.appColors(composer).overlay
            composer.endGroup()
        }
        val borderedModifier = Borders.border(cardModifier, borderWidth, borderColor, CornerShapes.rounded(15.0f))
        // The interaction source comes from the slot when one is stored there, otherwise from
        // ComposeOutlines.rememberInteraction. The ripple uses the content colour at 5 percent
        // alpha.
        val interactionValue = composer.rememberedValue()
        val clickModifier = androidx.compose.foundation.b.b(
            borderedModifier,
            (
                if (interactionValue === ComposerConstants.EMPTY) {
                    ComposeOutlines.rememberInteraction(composer)
                } else {
                    interactionValue
                }
                ) as InteractionSourceRef,
            Ripples.ripple(0.0f, 2, ColorValue.withAlpha(0.05f, LayoutHelpers.appColors(composer).content), true),
            false, null, onClick, 28
        )
        val topStart = Alignment.TopStart
        val cardPolicy = BoxLayouts.measurePolicy(topStart, false)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val nodeModifier = LayoutHelpers.materialize(composer, clickModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = ComposeUiNode.Constructor
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, cardPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, locals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, hash, setKeyHash)
        NodeUpdater.commitKeyHash(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, nodeModifier, setModifier)
        val base = EmptyUiModifier.INSTANCE
        // The row is measured at its maximum intrinsic height, so the 120 dp thumbnail box with
        // fillMaxHeight stretches to the height of the details column beside it.
        val rowModifier = IntrinsicModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0f), IntrinsicSizeMode.Max)
        val centerVertically = Alignment.CenterVertically
        val rowStart = Arrangement.Start
        val rowPolicy = RowLayouts.measurePolicy(rowStart, centerVertically, composer, 48)
        val hash1 = composer.compoundKeyHash.hashCode()
        val locals1 = composer.currentCompositionLocalMap()
        val nodeModifier1 = LayoutHelpers.materialize(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, rowPolicy, setPolicy)
        NodeUpdater.set(composer, locals1, setLocals)
        ComposeOutlines.setKeyHash(hash1, composer, setKeyHash, composer)
        NodeUpdater.set(composer, nodeModifier1, setModifier)
        val thumbnailArea = SizeModifiers.width(SizeModifiers.fillMaxHeight(base, 1.0f), 120.0f)
        val thumbnailPolicy = BoxLayouts.measurePolicy(topStart, false)
        val hash2 = composer.compoundKeyHash.hashCode()
        val locals2 = composer.currentCompositionLocalMap()
        val nodeModifier2 = LayoutHelpers.materialize(composer, thumbnailArea)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, thumbnailPolicy, setPolicy)
        NodeUpdater.set(composer, locals2, setLocals)
        ComposeOutlines.setKeyHash(hash2, composer, setKeyHash, composer)
        NodeUpdater.set(composer, nodeModifier2, setModifier)
        // Test tags are built by appending a fixed suffix to iconRes, giving each card's parts
        // distinct tags.
        val thumbnailModifier = TagModifiers.testTag(SizeModifiers.FILL_MAX_SIZE, iconRes + "Thumbnail")
        val thumbnail = title.thumbnail
        val tutor = title.tutor
        Images.image(thumbnailModifier, null, null, thumbnail, null, ContentScales.crop, composer, 196608, 22)
        // The new badge sits at the thumbnail's top start with 10 dp outer padding and a small
        // rounded background; its group key differs from the empty branch's.
        if (title.isNew) {
            composer.startReplaceGroup(-393421751)
            val badgeModifier = TagModifiers.testTag(
                LayoutHelpers.padding(
                    SurfaceModifiers.background(
                        LayoutHelpers.paddingAll(BoxScopeModifiers.INSTANCE.align(base, topStart), 10.0f),
                        AppColorTokens.badgeColor, CornerShapes.rounded(2.0f)
                    ),
                    5.0f, 2.0f
                ),
                iconRes + "NewBadge"
            )
            Texts.text(
                TagModifiers.styledLabel(Resources.string(2131952719, composer), composer), badgeModifier, 0L,
                null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, LayoutHelpers.appTypography(composer).badge,
                composer, 0, 0, 131068
            )
            composer.endGroup()
        } else {
            composer.startReplaceGroup(-392677379)
            composer.endGroup()
        }
        composer.endNode()
        if (!(1.0f > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        // The details column takes the remaining row width through weight 1 and is padded 10 dp.
        val detailsModifier = LayoutHelpers.padding(
            WeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 10.0f, 10.0f
        )
        val detailsPolicy = ColumnLayouts.measurePolicy(Arrangement.Center, Alignment.Start, composer, 6)
        val hash3 = composer.compoundKeyHash.hashCode()
        val locals3 = composer.currentCompositionLocalMap()
        val nodeModifier3 = LayoutHelpers.materialize(composer, detailsModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, detailsPolicy, setPolicy)
        NodeUpdater.set(composer, locals3, setLocals)
        ComposeOutlines.setKeyHash(hash3, composer, setKeyHash, composer)
        NodeUpdater.set(composer, nodeModifier3, setModifier)
        val namePolicy = RowLayouts.measurePolicy(rowStart, centerVertically, composer, 48)
        val hash4 = composer.compoundKeyHash.hashCode()
        val locals4 = composer.currentCompositionLocalMap()
        val nodeModifier4 = LayoutHelpers.materialize(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, namePolicy, setPolicy)
        NodeUpdater.set(composer, locals4, setLocals)
        ComposeOutlines.setKeyHash(hash4, composer, setKeyHash, composer)
        NodeUpdater.set(composer, nodeModifier4, setModifier)
        if (!(1.0f > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        val nameModifier = TagModifiers.testTag(
            WeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), iconRes + "NameText"
        )
        val name = tutorName(tutor, composer)
        val nameStyle = LayoutHelpers.appTypography(composer).nameText
        Texts.text(
            name, nameModifier, LayoutHelpers.appColors(composer).content, null, 0L, 0L, null, null, 0L, 0, false,
            0, 0, null, nameStyle, composer, 0, 0, 131064
        )
        // shr 3 and 0x70 moves selected's bits from 0x380 into the slot the visibility call reads
        // at 0x70. Worked: a changed selected gives 256, which becomes 32 after the shift.
        StateFactories.rowAnimatedVisibility(
            selected, null,
            Transitions.fadeIn(null, 3).combinedWith(Transitions.expandIn(null, 0.0f, 7)),
            Transitions.fadeOut(null, 3).combinedWith(Transitions.shrinkOut(null, 7)),
            null,
            StateFactories.composableLambda(-1605131175, CheckmarkContent(iconRes, 2), composer),
            composer, ((dirty shr 3) and 0x70) or 0x186c06, 18
        )
        LayoutOutlines.endAndSpacer(composer, true, base, 10.0f, composer)
        val descriptionModifier = TagModifiers.testTag(base, iconRes + "DescriptionText")
        val groupKey: Int
        val descriptionRes: Int
        // The description resource and group key depend on which tutor is shown; the three known
        // tutors are handled, and any other value throws from GroupErrors.whenError.
        if (tutor == ThirdTutor) {
            groupKey = 1400000934
            descriptionRes = 2131951705
        } else if (tutor == FirstTutor) {
            groupKey = 1400004135
            descriptionRes = 2131951690
        } else {
            if (tutor != SecondTutor) {
                throw GroupErrors.whenError(1399998998, composer, false)
            }
            groupKey = 1400007532
            descriptionRes = 2131951692
        }
        val description = ComposeOutlines.groupString(composer, groupKey, descriptionRes, composer, false)
        val descriptionStyle = LayoutHelpers.appTypography(composer).caption
        Texts.text(
            description, descriptionModifier, LayoutHelpers.appColors(composer).content, null, 0L, 0L, null, null,
            0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 131064
        )
        LayoutHelpers.spacer(composer, SizeModifiers.height(base, 10.0f))
        // Tags flow in rows with 5 dp spacing in both directions; their content lambda captures
        // title.
        FlowLayouts.flowRow(
            null, SpacedArrangement(5.0f, true, AlignmentLambdas(3)), SpacedArrangement(5.0f, true, AlignmentLambdas(3)),
            null, 0, 0, StateFactories.composableLambda(384969104, TutorTagsContent(title, 1), composer),
            composer, 1573296, 57
        )
        NodeOutlines.endNodes(composer, true, true, true)
    } else {
        composer.skipToGroupEnd()
    }
    // The restart lambda stores all five arguments and changed.
    composer.endRestartGroup()?.block = TutorCardRestart(iconRes, title, selected, onClick, index, changed, 1)
}

/**
 * Video-feed error screen: a dark full-size column with a title, a subtitle, and a round retry
 * button whose content comes from memoK. The flag slots are onRetry in 0xe and modifier fixed at
 * 0x30, which reads as unchanged.
 */
fun VideoFeedError(changed: Int, composer: Composer, modifier: Modifier, onRetry: () -> Unit) {
    composer.startRestartGroup(-875395421)
    val dirty = (
        if ((changed and 6) == 0) {
            changed or (if (composer.changedInstance(onRetry)) 4 else 2)
        } else {
            changed
        }
        ) or 0x30
    val resultModifier: Modifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val base = EmptyUiModifier.INSTANCE
        val screenModifier = TagModifiers.testTag(base, "VideoFeedError").then(SizeModifiers.FILL_MAX_SIZE)
        val darkColor = AppColorTokens.darkBackground
        val rectangle = SurfaceModifiers.RECTANGLE
        val backgroundModifier = SurfaceModifiers.background(screenModifier, darkColor, rectangle)
        val columnPolicy = ColumnLayouts.measurePolicy(Arrangement.Center, Alignment.CenterHorizontally, composer, 54)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val nodeModifier = LayoutHelpers.materialize(composer, backgroundModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, hash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.commitKeyHash(composer)
        NodeUpdater.set(composer, nodeModifier, ComposeUiNode.SetModifier)
        val title = Resources.string(2131953403, composer)
        val typography = TypographyTokens.localTypography
        val titleStyle = (composer.consume(typography) as AppTypography).headline
        val titleModifier = TagModifiers.testTag(base, "VideoFeedErrorTitleText")
        val titleAlign = TextAlignValue(3)
        resultModifier = base
        Texts.text(
            title, titleModifier, 0L, null, 0L, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, titleStyle,
            composer, 48, 0, 130044
        )
        // spacerThenString is given 20 dp and the subtitle resource id, and its result is used as
        // the subtitle text.
        val subtitle = LayoutOutlines.spacerThenString(20.0f, 2131953402, composer, composer, base)
        val subtitleStyle = (composer.consume(typography) as AppTypography).subtitle
        Texts.text(
            subtitle, TagModifiers.testTag(SizeModifiers.width(base, 250.0f), "VideoFeedErrorSubtitleText"), 0L,
            null, 0L, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 130044
        )
        LayoutHelpers.spacer(composer, SizeModifiers.height(base, 20.0f))
        // The retry callback captures onRetry and is rebuilt when its slot reads 4.
        val retryChanged = (dirty and 0xe) == 4
        var retryValue = composer.rememberedValue()
        if (retryChanged || retryValue === ComposerConstants.EMPTY) {
            retryValue = RetryLambda(7, onRetry)
            composer.updateRememberedValue(retryValue)
        }
        // Retry button: 54 dp, clipped to a circle, filled with the default colour at 50 percent
        // alpha; memoK supplies its content.
        Buttons.iconButton(
            retryValue as () -> Unit,
            SurfaceModifiers.background(
                ClipModifiers.clip(
                    SizeModifiers.size(TagModifiers.testTag(base, "VideoFeedRetryButton"), 54.0f), CornerShapes.CIRCLE
                ),
                ColorValue.withAlpha(0.5f, ColorValue.defaultColor), rectangle
            ),
            false, null, null, memoK, composer, 1572864, 60
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
        resultModifier = modifier
    }
    // The restart lambda stores onRetry, resultModifier and changed.
    composer.endRestartGroup()?.block = VideoFeedErrorRestart(onRetry, resultModifier, changed, 5)
}

/**
 * Passes this modifier and a lambda capturing enabled and action to
 * LayoutHelpers.composedModifier, and returns whatever that produces.
 */
fun Modifier.withToggleAction(enabled: Boolean, action: ToggleHandler): Modifier {
    return LayoutHelpers.composedModifier(this, ToggleModifierLambda(enabled, action, 1))
}

/**
 * Label for a course. A LanguageCourse whose target and base are both FallbackLanguage, and any
 * CustomCourse, give target-base(title). Worked: codes de and en with title Trip give de-en(Trip).
 * Other language courses join the target code, a dash and the base code. SkillCourse and
 * TopicCourse give the title. Any other type calls WhenErrors.noBranch and returns null.
 */
fun formatLanguagePair(course: Course): String? {
    val baseCode = course.baseLanguage
    val title = course.title
    val base = Language.fromCode(baseCode)
    val target = Language.fromCode(course.targetLanguage)
    val type = course.type
    if (type == LanguageCourse) {
        val fallback = FallbackLanguage
        if (target == fallback && base == fallback) {
            return target.code + "-" + base.code + "(" + title + ")"
        }
        return StringJoins.join(target.code, "-", base.code)
    }
    // SkillCourse skips this block and falls through to returning the title, just like
    // TopicCourse.
    if (type != SkillCourse) {
        if (type == CustomCourse) {
            return target.code + "-" + base.code + "(" + title + ")"
        }
        if (type != TopicCourse) {
            WhenErrors.noBranch()
            return null
        }
    }
    return title
}

/**
 * Appends the shared horizontal padding after this modifier's existing elements.
 */
fun Modifier.withHorizontalPadding(): Modifier = this.then(SharedModifiers.horizontalPadding)

/**
 * Maps each of the three tutors to a string resource read inside a group with its own key; any
 * other tutor throws from GroupErrors.whenError. Being composable, it must be called at a stable
 * point in its caller's group structure.
 */
fun tutorName(tutor: Tutor, composer: Composer): String {
    val resId: Int
    val groupKey: Int
    if (tutor == FirstTutor) {
        resId = 2131951691
        groupKey = -767912562
    } else if (tutor == SecondTutor) {
        resId = 2131951693
        groupKey = -767910029
    } else {
        if (tutor != ThirdTutor) {
            throw GroupErrors.whenError(-767913768, composer, false)
        }
        resId = 2131951706
        groupKey = -767907539
    }
    return ComposeOutlines.groupString(composer, groupKey, resId, composer, false)
}

/**
 * Rewrites every matching record, including those whose body begins with SIGNATURE.
 */
fun stripMarkers(buffer: ByteBuffer) = processChunks(buffer, stripWithSignature = false)

/**
 * Same pass, but records whose bytes after the varint match SIGNATURE are left as they are.
 */
fun stripMarkersWithHeader(buffer: ByteBuffer) = processChunks(buffer, stripWithSignature = true)

// Writes 31 at the payload position of every type-5 record whose leading varint is 4;
// with stripWithSignature, records whose body starts with SIGNATURE are left unchanged.
fun processChunks(buffer: ByteBuffer, stripWithSignature: Boolean) {
    // Records are parsed from a read-only view with its own position and limit, so parsing never
    // moves buffer's position. The writes below go to buffer itself.
    outer@ for (chunk in SharedComposables.parseRecords(buffer.asReadOnlyBuffer())) {
        val type = chunk.type
        val payload = chunk.payload
        // Records of any other type are neither read nor written.
        if (type != 5) continue

        var i = 0
        val isDeflate = type == 5
        val deflated: ByteBuffer
        try {
            LayoutHelpers.checkArgument(isDeflate)
            // The payload is read through another read-only duplicate, so readVarInt advances only
            // that copy and payload.position() stays at the record start. A payload too short for
            // a varint throws BufferUnderflowException and is skipped.
            deflated = payload.asReadOnlyBuffer()
            if (SharedComposables.readVarInt(deflated) != 4) continue
        } catch (_: BufferUnderflowException) {
            continue
        }

        // The signature check runs only when at least six bytes follow the varint, so shorter
        // payloads are rewritten in either mode. A full match continues the outer loop and keeps
        // the record; the first mismatching byte breaks out to the write.
        if (stripWithSignature && deflated.remaining() >= 6) {
            val position = deflated.position()
            while (true) {
                if (i >= 6) {
                    continue@outer
                }
                // Absolute get relative to the position just past the varint, so the comparison
                // does not advance deflated.
                if (deflated.get(position + i) != SIGNATURE[i]) {
                    break
                }
                i++
            }
        }

        // Absolute put at the payload's start, which does not move buffer's position and takes
        // payload.position() as an index into buffer. Worked: when the varint 4 is stored as a
        // single byte, that byte becomes 31. A read-only buffer makes put throw
        // ReadOnlyBufferException.
        buffer.put(payload.position(), 31.toByte())
    }
}
