package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RemoteViews
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import livekit.org.webrtc.VideoSink

/**
 * The identity check covers two nulls; one null with one non-null gives false, and otherwise
 * equals() decides.
 */
fun equalsNullSafe(first: Any?, second: Any?): Boolean = first === second || (first != null && first == second)

/**
 * Both parameters are primitive longs, so == compares values directly and there is no null case to
 * handle.
 */
fun longsEqual(first: Long, second: Long) = first == second

/**
 * Looks up a class by name in WebView's class loader and calls its static no-argument factory
 * method reflectively, handing back the result as an InvocationHandler. Nothing is cached here:
 * each call repeats the class lookup, the method lookup and the invocation.
 */
@Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
)
fun loadWebViewProviderFactory(): InvocationHandler {
    // initialize=false loads the class without running its static initializer; it comes from
    // WebView's own class loader.
    val clazz = Class.forName(
        "org.chromium.support_lib_glue.SupportLibReflectionUtil",
        false,
        WebView.getWebViewClassLoader()
    )
    // getDeclaredMethod finds a method declared on that class itself, public or not, but no
    // setAccessible call follows, so invoke succeeds only if the method is accessible from here.
    val createFactoryMethod = clazz.getDeclaredMethod("createWebViewProviderFactory")
    // Static method, so the receiver is null. Reflection failures propagate as the declared
    // exceptions, and a result that isn't an InvocationHandler throws ClassCastException.
    val factory = createFactoryMethod.invoke(null)
    return factory as InvocationHandler
}

/**
 * Arrays.hashCode combines element hashes as 31 * result + hash, starting from 1 and using 0 for a
 * null element; hashAll(null) gives 31 and hashAll(1) gives 32.
 */
fun hashAll(vararg values: Any?): Int {
    // Order matters: hashAll(1, 2) and hashAll(2, 1) usually differ, and hashAll() with no
    // arguments returns 1.
    return Arrays.hashCode(values)
}

/**
 * Configures a ViewStub inside RemoteViews with an inflated id and a layout, makes it visible, and
 * returns the id the inflated view will carry so the caller can address it later. For example,
 * with inflatedId null and lastViewId at 41, the counter moves to 42, setInflatedId(42) is queued
 * and 42 is returned.
 */
fun inflateViewStub(
    remoteViews: RemoteViews,
    translationState: RemoteViewsTranslationState,
    viewStubId: Int,
    layoutId: Int,
    inflatedId: Int?
): Int {
    // A stub id of View.NO_ID is rejected before any RemoteViews action is queued.
    if (viewStubId != View.NO_ID) {
        // Without an explicit inflatedId, the next id is drawn from the shared counter, so each
        // call gets a new one.
        val resolvedId = inflatedId ?: translationState.lastViewId.incrementAndGet()
        // View.NO_ID leaves the stub's inflated id unchanged; layoutId 0 likewise leaves its
        // layout unchanged.
        if (resolvedId != View.NO_ID) {
            // RemoteViews.setInt records a reflective call by method name that runs on the stub
            // when the views are applied, not at this moment.
            remoteViews.setInt(viewStubId, "setInflatedId", resolvedId)
        }
        // Actions are applied in the order queued, so the id and layout reach the stub before the
        // visibility change below.
        if (layoutId != 0) {
            remoteViews.setInt(viewStubId, "setLayoutResource", layoutId)
        }
        // Making a ViewStub visible is what inflates it, so this step comes after the id and
        // layout are set; in the reverse order the stub would inflate with its previous values.
        remoteViews.setViewVisibility(viewStubId, View.VISIBLE)
        // An explicit inflatedId is returned as given, so passing View.NO_ID leaves the stub's id
        // untouched and hands -1 back to the caller.
        return resolvedId
    }
    SharedLambdas.failArgument("viewStubId must not be View.NO_ID")
    // The 0 is reached only if failArgument returns.
    return 0
}

/**
 * Reports whether the node's semantics configuration carries the TRACKED key, reading config()
 * once and checking the entries map directly.
 */
fun isFlagEnabled(node: SemanticsNodeRef): Boolean {
    val config = node.config()
    val key = SemanticsKeys.TRACKED
    // Only the key's presence counts; the stored value is not read.
    return config.entries.containsKey(key)
}

/**
 * This and the following factory functions each hand their arguments straight to one constructor,
 * with no checks, so null arguments pass through to the constructed object.
 */
fun createBinding(config: RemoteSourceConfig?, client: RemoteSourceClient?): PaywallRemoteSource {
    return PaywallRemoteSource(config, client)
}

fun createEmptyState(): EmptyState {
    return EmptyState()
}

/**
 * Pairs with createBinding: a PaywallRemoteSource from there can be wrapped here into a
 * PaywallSourceWrapper.
 */
fun wrapBinding(source: PaywallRemoteSource?): PaywallSourceWrapper {
    return PaywallSourceWrapper(source)
}

/**
 * These three form a chain of layers: a Context goes into ContextHolder, wrapContextHolder puts
 * that into ContextHolderWrapper, and wrapContextWrapper puts that into ContextHolderOuter; each
 * layer accepts null.
 */
fun createContextHolder(context: Context?): ContextHolder {
    return ContextHolder(context)
}

fun wrapContextHolder(holder: ContextHolder?): ContextHolderWrapper {
    return ContextHolderWrapper(holder)
}

fun wrapContextWrapper(wrapper: ContextHolderWrapper?): ContextHolderOuter {
    return ContextHolderOuter(wrapper)
}

fun wrapDependency(dependency: Dependency?): DependencyWrapper {
    return DependencyWrapper(dependency)
}

/**
 * The pair keeps positional order, primary first and secondary second, and neither side is
 * required.
 */
fun pairWithSecondary(primary: PrimarySource?, secondary: SecondarySource?): SourcePair {
    return SourcePair(primary, secondary)
}

fun pairWithPart(left: LeftPart?, right: RightPart?): PartPair {
    return PartPair(left, right)
}

/**
 * Composable that returns a permission state for one permission. In inspection mode the state is
 * fixed as granted; otherwise a LivePermissionState bound to the nearest Activity is remembered, a
 * lifecycle effect is attached, a result callback and an activity-result launcher are built and
 * remembered, and a disposable effect gets a check callback that captures the launcher.
 */
fun rememberPermissionState(
    permission: String?,
    onPermissionResult: Function1<*, *>?,
    composer: Composer,
    i: Int
): PermissionStateApi? {
    composer.startReplaceGroup(923020361)
    // Only the caller's bits for onPermissionResult (0x70) are kept; 0x186 fills the remaining
    // slots with fixed values.
    val dirty = (i and 0x70) or 0x186
    composer.startReplaceGroup(-1732095526)
    val currentPermissionState: PermissionStateApi
    // In inspection mode no Activity is looked up and the state always reports granted.
    if (composer.consume(InspectionLocals.IN_INSPECTION) as Boolean) {
        val granted = GrantedStatus.INSTANCE
        currentPermissionState = FixedPermissionState(permission, granted)
    } else {
        composer.startReplaceGroup(1424240517)
        // The Context comes from composition locals rather than an argument, so it follows
        // whatever the surrounding composition provides.
        val context = composer.consume(AndroidLocals.CONTEXT) as Context
        composer.startReplaceGroup(1134374053)
        var remembered = composer.rememberedValue()
        val empty = Composer.Empty
        // The Activity lookup runs once; later compositions reuse the remembered
        // LivePermissionState.
        if (remembered === empty) {
            var currentContext: Context = context
            // ContextWrapper layers are unwrapped until an Activity is found. A chain ending
            // before any Activity fails through failState and returns null.
            while (true) {
                // Activity is itself a ContextWrapper, so this first check never rejects an
                // Activity and the next check then matches it.
                if (currentContext !is ContextWrapper) {
                    SharedLambdas.failState("Permissions should be called in the context of an Activity")
                    return null
                }
                if (currentContext is Activity) {
                    // The state keeps both the original context and the Activity found by
                    // unwrapping; for a ContextWrapper around an Activity, context is the wrapper
                    // and currentContext is the Activity.
                    remembered = LivePermissionState(permission, context, currentContext)
                    composer.updateRememberedValue(remembered)
                    break
                }
                // Each pass peels one wrapper layer, so the loop ends at the first Activity or at
                // the first context that is not a wrapper.
                currentContext = currentContext.baseContext
            }
        }
        // The cast relies on this slot holding the LivePermissionState stored above, which holds
        // as long as the remember order in this group stays the same.
        val permissionState = remembered as LivePermissionState
        // Closes the remember group opened with key 1134374053.
        composer.endGroup()
        // The state is handed to the lifecycle effect before any callback or launcher exists, on
        // every path that reaches this point.
        MediaComposables.permissionLifecycleEffect(permissionState, null, composer, 0)
        // A new contract object is built on every composition and passed straight to
        // rememberLauncher below.
        val contract = PermissionContract(1)
        composer.startReplaceGroup(1134386901)
        // The callback is rebuilt when permissionState changed or when the onPermissionResult slot
        // (dirty and 0x70) reads 32. The composer is asked about onPermissionResult only when that
        // slot is 0 or has bit 0x40. With v = dirty and 0x70, v xor 0x30 is 48 for v=0, but 32, 16
        // and 0 for v=16, 32 and 48, so only v=0 passes "> 32".
        val resultInvalid = composer.changed(permissionState) or
            ((((dirty and 0x70) xor 0x30) > 32 && composer.changed(onPermissionResult)) || (dirty and 0x30) == 32)
        var resultCallback = composer.rememberedValue()
        if (resultInvalid || resultCallback === empty) {
            // Kind 3 captures the state and the caller's onPermissionResult, so a new lambda from
            // the caller only takes effect once this slot is rebuilt.
            resultCallback = PermissionCallback(3, permissionState, onPermissionResult)
            composer.updateRememberedValue(resultCallback)
        }
        val onResult = resultCallback as Function1<*, *>
        composer.endGroup()
        // The launcher receives onResult, the callback built just above, so the result-callback
        // group has to come first.
        val launcher = ResourceFns.rememberLauncher(contract, onResult, composer, 0)
        composer.startReplaceGroup(1134391322)
        // The check callback captures the launcher, so it is rebuilt when the launcher instance
        // changes as well as when the state does.
        val checkInvalid = composer.changed(permissionState) or composer.changedInstance(launcher)
        var checkCallback = composer.rememberedValue()
        if (checkInvalid || checkCallback === empty) {
            // Kind 4 captures the launcher rather than the result callback, which is why launcher
            // identity takes part in the test above.
            checkCallback = PermissionCallback(4, permissionState, launcher)
            composer.updateRememberedValue(checkCallback)
        }
        val checkPermission = checkCallback as Function1<*, *>
        composer.endGroup()
        // The effect gets permissionState and launcher ahead of checkPermission, with no change
        // flags passed.
        EffectFns.disposableEffect2(permissionState, launcher, checkPermission, composer)
        // Closes the group opened with key 1424240517 in the non-inspection branch.
        composer.endGroup()
        currentPermissionState = permissionState
    }
    // These close the groups opened with keys 923020361 and -1732095526; every start needs exactly
    // one end on each path.
    composer.endGroup()
    composer.endGroup()
    // Returns the FixedPermissionState in inspection mode and the remembered LivePermissionState
    // otherwise.
    return currentPermissionState
}

/**
 * Copies the four integer edges into a new Rect in left, top, right, bottom order; no ordering
 * check is made, so left greater than right passes through as is.
 */
fun asRect(bounds: IntBounds): Rect {
    return Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
}

/**
 * Returns an integer Rect, not a RectF. Each edge is truncated on its own, so size can change:
 * left 0.9 and right 2.1 give 0 and 2, a width of 2 instead of 1.2.
 */
fun toRectF(bounds: FloatBounds): Rect {
    // toInt truncates toward zero: 2.7 becomes 2 and -2.7 becomes -2.
    return Rect(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
}

/**
 * Copies float bounds into a RectF field for field, with no rounding.
 */
fun toBounds(bounds: FloatBounds): RectF {
    return RectF(bounds.left, bounds.top, bounds.right, bounds.bottom)
}

/**
 * Widens an integer Rect into float bounds, edge for edge.
 */
fun rectToBounds(rect: Rect): FloatBounds {
    // The float copy is exact for coordinates up to 2^24 in magnitude.
    return FloatBounds(
        rect.left.toFloat(),
        rect.top.toFloat(),
        rect.right.toFloat(),
        rect.bottom.toFloat()
    )
}

/**
 * Exact float copy, so toBounds followed by this gives back equal coordinates.
 */
fun rectFToBounds(rect: RectF): FloatBounds {
    return FloatBounds(rect.left, rect.top, rect.right, rect.bottom)
}

/**
 * Masking with 0xff reads the byte as unsigned: -1 becomes 255 and -128 becomes 128.
 */
fun toUnsignedInt(value: Byte): Int = value.toInt() and 0xff

/**
 * The codes are 1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis and 5 MiddleEllipsis. Any other
 * value, including 0, yields "Invalid".
 */
fun textOverflowName(value: Int): String {
    if (value == 1) {
        return "Clip"
    }
    if (value == 2) {
        return "Ellipsis"
    }
    // The 5 check sits between 2 and 3, but each value matches only one branch, so the order does
    // not change any result.
    if (value == 5) {
        return "MiddleEllipsis"
    }
    if (value == 3) {
        return "Visible"
    }
    if (value == 4) {
        return "StartEllipsis"
    }
    return "Invalid"
}

/**
 * Formats like a data-class toString; 7 gives PointerId(value=7).
 */
fun pointerIdToString(value: Long): String = "PointerId(value=$value)"

/**
 * Maps a saved list snapshot into an ItemListState: the list id and finished flag are copied, the
 * title is resolved from its source with listName, and each saved entry is resolved through
 * EntryMapper before non-ListEntry results are filtered out.
 */
fun buildItemState(
    state: SavedListState,
    listName: String
): ItemListState {
    val data = state.data
    val savedListId = data.listId
    val titleSource = data.titleSource
    // A missing title source gives a null title.
    val title = if (titleSource != null) TitleMapper.resolve(titleSource, listName) else null
    // EntryMapper.resolve runs for every entry, with listName, two nulls and 6, before any
    // filtering, so its result type alone decides whether the entry survives.
    val resolved = data.entries.map { EntryMapper.resolve(it, listName, null, null, 6) }
    // Entries that don't resolve to a ListEntry are dropped, and the others keep their order.
    val shopItems = resolved.filterIsInstanceTo(ArrayList<ListEntry>())
    val finished = state.finished
    // An empty entries list gives an empty shopItems list rather than null.
    return ItemListState(savedListId, title, shopItems, finished)
}

// An abort raised for this owner ends the run with null; any other abort is rethrown.
suspend fun runSuspending(
    task: ScopedTask?,
    owner: OwnerToken
): Any? {
    try {
        // ScopedBlock bundles owner and task, and whatever runInScope returns is passed back
        // unchanged.
        return UiFunctions.runInScope(ScopedBlock(owner, task, null, 21))
    } catch (abort: OwnedAbortException) {
        // Ownership is matched by owner.hashCode() alone.
        if (abort.ownerHash != owner.hashCode()) {
            // Rethrowing the same exception object lets an abort owned by another owner keep
            // propagating to its own handler.
            throw abort
        }
        return null
    }
}

/**
 * This always throws. index picks the parameter name and the method named in the message: 5 gives
 * 'subtype' of assertSubtype, and 0 or 3 gives 'a'.
 */
fun throwIllegalArgument(index: Int) {
    val args = arrayOfNulls<Any>(3)
    // Any index outside 1 to 11, including negatives, falls to the else branches, so 12 gives
    // parameter 'a' of assertEqualTypes.
    args[0] = when (index) {
        1, 4 -> "b"
        2, 7 -> "typeCheckingProcedure"
        5, 10 -> "subtype"
        6, 11 -> "supertype"
        8 -> "type"
        9 -> "typeProjection"
        else -> "a"
    }
    // The class name keeps its slash-separated form in the finished message.
    args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl"
    args[2] = when (index) {
        3, 4 -> "assertEqualTypeConstructors"
        5, 6, 7 -> "assertSubtype"
        8, 9 -> "capture"
        10, 11 -> "noCorrespondingSupertype"
        else -> "assertEqualTypes"
    }
    // The spread fills the three %s placeholders in order: parameter, class, then method. Index 9,
    // for example, gives 'typeProjection' of the class with method capture.
    val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
    throw IllegalArgumentException(message)
}

/**
 * Composable list row for one course: a clipped, surface-coloured, clickable row with a minimum
 * height, whose contents depend on uiState's runtime type. A LanguagePairCourse shows two stacked
 * flags and a two-part name with a fading selection mark, an ImageCourse shows an image, name and
 * mark, and a LockableCourse shows an image, name and either the mark, a lock icon or nothing. The
 * body is skipped when every slot reads unchanged, and CourseItemRestart is registered so the
 * runtime can replay the call.
 */
fun CourseItemContainer(
    courseId: Int,
    changed: Int,
    uiState: CourseItemUi,
    composer: Composer,
    modifier: Modifier?,
    onClick: Function1<*, *>,
    isSelected: Boolean,
) {
    composer.startRestartGroup(1130721902)
    // Each parameter owns a three-bit slot in dirty: courseId 2/4, modifier 16/32, uiState
    // 128/256, isSelected 1024/2048, onClick 8192/16384. The lower value of each pair means
    // unchanged and the higher means changed. The modifier slot is always 0x30, so it always has
    // its low bit set and never forces execution.
    val dirty = changed or (if (composer.changed(courseId)) 4 else 2) or 0x30 or
        (if (composer.changed(uiState)) 256 else 128) or (if (composer.changed(isSelected)) 2048 else 1024) or
        (if (composer.changedInstance(onClick)) 16384 else 8192)
    // restartModifier is what a replay receives: the empty modifier after the body ran, the
    // caller's modifier after a skip.
    val restartModifier: Modifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val empty = EmptyUiModifier.INSTANCE
        // The chain is built inside out: a test tag with courseId, an axis padding of 10 and 0,
        // full width, then a clip to the theme's card shape; the surface background follows on the
        // clipped shape.
        val clipped = ClipModifiers.clip(
            SizeModifiers.fillWidth(
                UiFunctions.paddingAxes(StringOutlines.tagWithIndex("MyCoursesCourseItemContainer_", courseId, empty), 10.0F, 0.0F, 2),
                1.0F
            ),
            (composer.consume(ShapeLocals.LOCAL) as ShapeSet).card
        )
        val colorsLocal = AppColors.LOCAL_COLORS
        val background = BackgroundModifiers.background(clipped, (composer.consume(colorsLocal) as AppPalette).surface, BackgroundModifiers.RECTANGLE)
        val remembered = composer.rememberedValue()
        val emptyMarker = Composer.Empty
        // When the slot is empty, rememberInteractionSource supplies the instance; otherwise the
        // stored one is cast and reused, so the ripple keeps one source across compositions.
        val interactionSource = (if (remembered === emptyMarker) ComposeShortcuts.rememberInteractionSource(composer) else remembered) as InteractionSourceState
        // A new ripple indication is built on every run; only the click lambda is kept in a
        // remember slot.
        val ripple = RippleFns.ripple(0.0F, 6, 0L, true)
        // The click lambda is rebuilt only when uiState's slot reads 256 or onClick's slot reads
        // 16384. Otherwise the remembered CourseClick is reused, so the clickable modifier gets
        // the same instance.
        val clickInvalid = (if ((dirty and 0x380) != 256) 0 else 1) or (if ((0xe000 and dirty) == 16384) 1 else 0)
        var clickAction = composer.rememberedValue()
        if (clickInvalid != 0 || clickAction === emptyMarker) {
            clickAction = CourseClick(onClick, uiState, 1)
            composer.updateRememberedValue(clickAction)
        }
        // The click modifier wraps the background, and padding of 20 and 10 plus a minimum height
        // of 60 are chained after it.
        val rowModifier = SizeModifiers.minHeight(
            UiFunctions.paddingXY(
                androidx.compose.foundation.b.b(background, interactionSource, ripple, false, null, clickAction as Function0<*>, 28),
                20.0F,
                10.0F
            ),
            60.0F,
            0.0F,
            2
        )
        val rowAlign = Alignment.CenterVertically
        val rowPolicy = RowPolicies.rowPolicy(Arrangement.Start, rowAlign, composer, 48)
        // The compound key hash identifies this position in the composition; it is stored on the
        // node together with the locals and the measure policy.
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = UiFunctions.materializeModifier(composer, rowModifier)
        // Opens the row node; it is closed by the endNode that follows the three type branches.
        composer.startReusableNode()
        val inserting = composer.inserting
        val layoutNode = ComposeUiNode.Constructor
        // inserting is true the first time this position is composed, when a fresh layout node
        // must be created; afterwards the existing node is reused and only its properties are
        // refreshed through NodeUpdater.set.
        if (inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, rowPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, locals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, keyHash, setKeyHash)
        NodeUpdater.reconcileKeyHash(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, materialized, setModifier)
        val isLanguagePair = uiState is LanguagePairCourse
        val rowScope = RowScopeImpl.INSTANCE
        // The row body takes one of three shapes chosen by uiState's type, each under its own
        // group key, so switching type discards the previous branch's state. Any other subtype
        // throws through unmatchedBranch.
        if (isLanguagePair) {
            composer.startReplaceGroup(758750263)
            // The flag box is aligned within the row and layers its children: the source flag with
            // 22 start padding first, then a circular, surface-coloured box with 3 padding holding
            // the target flag, drawn over it.
            val flagsModifier = rowScope.align(empty, rowAlign)
            val flagsPolicy = BoxLayouts.boxPolicy(Alignments.FLAG_CENTER, false)
            val flagsKeyHash = composer.compoundKeyHash.hashCode()
            val flagsLocals = composer.currentCompositionLocalMap
            val flagsMaterialized = UiFunctions.materializeModifier(composer, flagsModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, flagsPolicy, setPolicy)
            NodeUpdater.set(composer, flagsLocals, setLocals)
            ComposeShortcuts.setKeyHash(flagsKeyHash, composer, setKeyHash, composer)
            NodeUpdater.set(composer, flagsMaterialized, setModifier)
            val sourceFlagModifier = SizeModifiers.sizeOf(
                UiFunctions.paddingSides(TagModifiers.testTag(empty, "MyCoursesCourseItemNativeFlag_" + courseId), 22.0F, 0.0F, 0.0F, 0.0F, 14),
                30.0F
            )
            // The cast repeats the is-check above, so it cannot fail in this branch.
            val pair = uiState as LanguagePairCourse
            val target = pair.target
            val source = pair.source
            FlagImages.flagImage(sourceFlagModifier, null, source.flagUrl, source.flagDescription, null, null, composer, 0, 50)
            val targetBoxModifier = UiFunctions.paddingAll(
                BackgroundModifiers.background(empty, (composer.consume(colorsLocal) as AppPalette).surface, CornerShapes.CIRCLE),
                3.0F
            )
            val targetPolicy = BoxLayouts.boxPolicy(Alignment.TopStart, false)
            val targetKeyHash = composer.compoundKeyHash.hashCode()
            val targetLocals = composer.currentCompositionLocalMap
            val targetMaterialized = UiFunctions.materializeModifier(composer, targetBoxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, targetPolicy, setPolicy)
            NodeUpdater.set(composer, targetLocals, setLocals)
            ComposeShortcuts.setKeyHash(targetKeyHash, composer, setKeyHash, composer)
            NodeUpdater.set(composer, targetMaterialized, setModifier)
            FlagImages.flagImage(
                SizeModifiers.sizeOf(TagModifiers.testTag(empty, "MyCoursesCourseItemTargetFlag_" + courseId), 30.0F),
                null, target.flagUrl, target.flagDescription, null, null, composer, 0, 50
            )
            // The first endNode closes the target flag's box and the second closes the outer flag
            // box.
            composer.endNode()
            composer.endNode()
            UiFunctions.spacer(composer, SizeModifiers.widthOf(empty, 10.0F))
            // Each name is looked up through localizedName with its key and a fallback string.
            val targetName = StateHelpers.localizedName(target.nameKey, target.nameFallback, composer)
            val sourceName = StateHelpers.localizedName(source.nameKey, source.nameFallback, composer)
            // pushStyle returns an index that pop later uses to close exactly this span.
            val builder = StyledTextBuilder()
            val styleIndex = builder.pushStyle(
                SpanStyleSpec(0L, 0L, FontWeights.STRONG, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531)
            )
            // try/finally always closes the bold span, so only the target name is bold: the text
            // is "target / source" with only "target" in the strong weight.
            try {
                builder.append(targetName)
            } finally {
                builder.pop(styleIndex)
            }
            builder.append(" / ")
            builder.append(sourceName)
            // Weight 1 lets the name take the row width left between the flags and the 10 spacers.
            TextViews.annotatedText(
                builder.build(), rowScope.weight(TagModifiers.testTag(empty, "MyCoursesCourseItemNameText_" + courseId), 1.0F),
                0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                (composer.consume(TypographyLocals.LOCAL) as TypographySet).body, composer, 0, 0, 262140
            )
            UiFunctions.spacer(composer, SizeModifiers.widthOf(empty, 10.0F))
            // The mark fades in and out with isSelected. (dirty shr 6) and 0x70 moves isSelected's
            // slot from 1024 or 2048 down to 16 or 32; for example 2048 shr 6 is 32.
            ComposeFns.animatedVisibility(
                isSelected, SizeModifiers.sizeOf(empty, 24.0F), MotionFns.fadeIn(), Transitions.FADE_OUT, null,
                ComposeFns.composableLambda(1357342754, SelectedMarkContent(courseId, 3), composer), composer,
                0x180186 or ((dirty shr 6) and 0x70), 16
            )
            composer.endGroup()
        } else if (uiState is ImageCourse) {
            composer.startReplaceGroup(761334981)
            val imageModifier = SizeModifiers.sizeOf(TagModifiers.testTag(empty, "MyCoursesCourseItemCourseImage_" + courseId), 30.0F)
            MediaComposables.asyncImage(uiState.imageUrl, null, imageModifier, null, null, null, composer, 48, 0, 2040)
            UiFunctions.spacer(composer, SizeModifiers.widthOf(empty, 10.0F))
            val nameModifier = rowScope.weight(TagModifiers.testTag(empty, "MyCoursesCourseItemNameText_" + courseId), 1.0F)
            TextViews.text(
                uiState.name, nameModifier, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.consume(TypographyLocals.LOCAL) as TypographySet).body, composer, 0, 0, 131068
            )
            UiFunctions.spacer(composer, SizeModifiers.widthOf(empty, 10.0F))
            ComposeFns.animatedVisibility(
                isSelected, SizeModifiers.sizeOf(empty, 24.0F), MotionFns.fadeIn(), Transitions.FADE_OUT, null,
                ComposeFns.composableLambda(1458998027, SelectedMarkContent(courseId, 4), composer), composer,
                0x180186 or ((dirty shr 6) and 0x70), 16
            )
            composer.endGroup()
        } else {
            if (uiState !is LockableCourse) {
                // The exception from unmatchedBranch is thrown here, so a state of any other
                // subtype fails during composition instead of drawing an empty row.
                throw ComposeErrors.unmatchedBranch(163024582, composer, false)
            }
            composer.startReplaceGroup(762543299)
            val imageModifier = SizeModifiers.sizeOf(TagModifiers.testTag(empty, "MyCoursesCourseItemCourseImage_" + courseId), 24.0F)
            MediaComposables.asyncImage(uiState.imageUrl, null, imageModifier, null, null, null, composer, 48, 0, 2040)
            UiFunctions.spacer(composer, SizeModifiers.widthOf(empty, 15.0F))
            val nameModifier = rowScope.weight(TagModifiers.testTag(empty, "MyCoursesCourseItemNameText_" + courseId), 1.0F)
            TextViews.text(
                uiState.name, nameModifier, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.consume(TypographyLocals.LOCAL) as TypographySet).body, composer, 0, 0, 131068
            )
            UiFunctions.spacer(composer, SizeModifiers.widthOf(empty, 10.0F))
            // A selected lockable course always shows the mark with a constant true and fixed
            // flags. The lock icon appears only when the course is unselected and still locked. An
            // unlocked, unselected item emits an empty group so the group layout stays the same.
            if (isSelected) {
                composer.startReplaceGroup(763297839)
                // 1573302 is 0x1801B6, the 0x180186 used by the other branches with 0x30 in place
                // of the shifted isSelected bits.
                ComposeFns.animatedVisibility(
                    true, SizeModifiers.sizeOf(empty, 24.0F), MotionFns.fadeIn(), Transitions.FADE_OUT, null,
                    ComposeFns.composableLambda(679305698, SelectedMarkContent(courseId, 5), composer), composer, 1573302, 16
                )
                composer.endGroup()
            } else if (!uiState.unlocked) {
                composer.startReplaceGroup(763837735)
                // The lock vector is read through LockIcon.LAZY rather than built here.
                val lockIcon = LockIcon.LAZY.value as VectorIcon
                val lockModifier = SizeModifiers.sizeOf(TagModifiers.testTag(empty, "MyCoursesCourseItemLockIcon_" + courseId), 32.0F)
                MediaComposables.icon(3072, 4, ColorValue.ICON_MUTED, composer, lockIcon, lockModifier, null)
                composer.endGroup()
            } else {
                composer.startReplaceGroup(764233264)
                composer.endGroup()
            }
            composer.endGroup()
        }
        // Closes the row node opened before the branches.
        composer.endNode()
        restartModifier = empty
    } else {
        composer.skipToGroupEnd()
        restartModifier = modifier
    }
    // The restart block replays this call with the resolved arguments and is installed only when
    // endRestartGroup returns a scope.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block gets the caller's changed, not dirty, so a replay recomputes all
        // comparisons from the original flags.
        scope.updateBlock = CourseItemRestart(courseId, changed, uiState, restartModifier, onClick, isSelected)
    }
}

/**
 * Composable text-field wrapper that resolves defaults (style from LOCAL_TEXT_STYLE, a new
 * interaction config, a remembered scroll state, the themed field shape and 16 insets), picks the
 * text colour from shaderBrush when the style's colour reads 16L, and composes TextFieldContent
 * with the brush's selection colours provided. defaults marks parameters to replace, and changed
 * and changed1 carry the caller's change bits over two words.
 */
fun ThemedSurface(
    shape: EditorValue?,
    modifier: Modifier?,
    shadowElevation: Boolean,
    textStyle: TextStyleSpec?,
    state: InteractionConfig?,
    modifierProvider: Function2<*, *, *>?,
    topBarEndSlot: Function2<*, *, *>?,
    isCollapsible: Boolean,
    screenOrigin: KeyboardConfig?,
    colorSchemeOverride: KeyboardCallbacks?,
    typography: InputTransform?,
    sheetState: ScrollHolder?,
    sheetShape: CornerShape?,
    shaderBrush: FieldColors,
    margin: InsetPadding?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-2007078942)
    // The first three slots, for shape, modifier and shadowElevation, are always compared,
    // whatever the caller passed.
    val dirtyBase = changed or (if (composer.changed(shape)) 4 else 2) or (if (composer.changed(modifier)) 32 else 16) or
        (if (composer.changed(shadowElevation)) 256 else 128)
    // 0x6192c00 writes fixed bits into slots of the first word that are not compared here.
    var dirty = 0x6192c00 or dirtyBase
    val endSlotDefault = defaults and 0x200
    // A defaulted end slot (defaults bit 0x200) gets 0x30000000 written into its slot instead of
    // being compared. Otherwise it is compared only when the caller left bits 0x30000000 at zero.
    if (endSlotDefault != 0) {
        dirty = 0x36192c00 or dirtyBase
    } else if ((changed and 0x30000000) == 0) {
        // 536870912 is 0x20000000 and 268435456 is 0x10000000, the changed and unchanged values of
        // the end slot; when the caller already set bits there, they stay as passed.
        dirty = dirty or (if (composer.changedInstance(topBarEndSlot)) 536870912 else 268435456)
    }
    var collapsible = isCollapsible
    // 0x1b6 is 6 + 0x30 + 0x180, a fixed value in each of the first three slots of the second
    // word, whose parameters are not compared.
    val dirty1Base = changed1 or 0x1b6
    val collapsibleDefault = defaults and 0x2000
    // A defaulted isCollapsible gets 0xdb6, which is 0x1b6 plus 0xc00, so its slot is fixed rather
    // than compared; otherwise 2048 or 1024 records the comparison.
    val dirty1Start = if (collapsibleDefault != 0) {
        changed1 or 0xdb6
    } else {
        dirty1Base or (if (composer.changed(collapsible)) 2048 else 1024)
    }
    // 0x36000 fixes the next two slots of the second word.
    var dirty1 = dirty1Start or 0x36000
    val originDefault = defaults and 0x10000
    var origin: KeyboardConfig?
    if (originDefault != 0) {
        // A defaulted screenOrigin fixes its slot too: 0x1b6000 is 0x36000 plus 0x180000.
        dirty1 = dirty1Start or 0x1b6000
        origin = screenOrigin
    } else if ((0x180000 and changed1) == 0) {
        origin = screenOrigin
        // 1048576 is 0x100000 and 524288 is 0x80000, the changed and unchanged values for
        // screenOrigin.
        dirty1 = dirty1 or (if (composer.changed(screenOrigin)) 1048576 else 524288)
    } else {
        origin = screenOrigin
    }
    val overrideDefault = defaults and 0x20000
    var dirty1Full: Int
    val passedOverride: KeyboardCallbacks?
    if (overrideDefault != 0) {
        // A defaulted override gets 0xc00000 written into its slot; otherwise 8388608 (0x800000)
        // or 4194304 (0x400000) records the comparison.
        dirty1Full = dirty1 or 0xc00000
        passedOverride = colorSchemeOverride
    } else {
        passedOverride = colorSchemeOverride
        dirty1Full = dirty1 or (if (composer.changed(colorSchemeOverride)) 8388608 else 4194304)
    }
    var currentTypography: InputTransform?
    if ((changed1 and 0x6000000) == 0) {
        currentTypography = typography
        // typography is compared only when the caller left its slot (0x6000000) empty and defaults
        // bit 0x40000 is clear. A defaulted typography counts as unchanged (33554432) and becomes
        // InputTransforms.IDENTITY below.
        dirty1Full = dirty1Full or (if ((defaults and 0x40000) == 0 && composer.changed(typography)) 67108864 else 33554432)
    } else {
        currentTypography = typography
    }
    // 0x30000000 fixes the last slot of the second word.
    val dirty1Final = dirty1Full or 0x30000000
    // dirty2 holds the slots of the last parameters. In the skip test, 0x12492493 keeps bit 0 plus
    // the low bit of ten slots, and 306783378 (0x12492492) is that mask without bit 0. The body is
    // skipped only when dirty, dirty1Final and dirty2 all match their unchanged value.
    val dirty2 = (if (composer.changed(shaderBrush)) 256 else 128) or 0x6412
    // The final values are what the restart block replays: resolved defaults when the body ran,
    // the caller's arguments when it was skipped. Within dirty2, 0x6412 fixes every slot but
    // shaderBrush's, so its 0x2493 test gives 9362 only when shaderBrush reads 128.
    val finalStyle: TextStyleSpec?
    val finalState: InteractionConfig?
    val finalCollapsible: Boolean
    val finalSheetState: ScrollHolder?
    val finalSheetShape: CornerShape?
    val finalMargin: InsetPadding?
    val finalEndSlot: Function2<*, *, *>?
    val finalOverride: KeyboardCallbacks?
    if (composer.shouldExecute(
            dirty and 1,
            (dirty and 0x12492493) != 306783378 || (dirty1Final and 0x12492493) != 306783378 || (dirty2 and 0x2493) != 9362
        )
    ) {
        // Defaults are evaluated inside startDefaults and endDefaults. When bit 0 of changed is
        // set and defaultsInvalid reports false, the stored defaults group is skipped and the
        // caller's values are used as given.
        composer.startDefaults()
        val style: TextStyleSpec
        val chosenOverride: KeyboardCallbacks?
        val chosenSheetState: ScrollHolder?
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            style = textStyle!!
            finalState = state
            finalEndSlot = topBarEndSlot
            finalSheetShape = sheetShape
            finalMargin = margin
            chosenOverride = passedOverride
            chosenSheetState = sheetState
        } else {
            style = composer.consume(TextViews.LOCAL_TEXT_STYLE) as TextStyleSpec
            // A new DefaultInteractionConfig(0) is built each time defaults are evaluated; it is
            // not remembered.
            finalState = DefaultInteractionConfig(0)
            var defaultOverride: KeyboardCallbacks? = null
            // A defaulted end slot becomes null; otherwise the caller's lambda stays.
            finalEndSlot = if (endSlotDefault != 0) null else topBarEndSlot
            if (collapsibleDefault != 0) {
                collapsible = false
            }
            // origin falls back to KeyboardConfig.DEFAULT only when defaults bit 0x10000 is set.
            origin = if (originDefault != 0) KeyboardConfig.DEFAULT else origin
            if (overrideDefault == 0) {
                defaultOverride = passedOverride
            }
            if ((defaults and 0x40000) != 0) {
                currentTypography = InputTransforms.IDENTITY
            }
            // The sheet scroll state, field shape and 16 insets are set here without any
            // defaults-bit check, so the caller's values for them are replaced whenever defaults
            // are evaluated.
            chosenSheetState = ScrollFns.rememberScroll(0, 0, 1, composer)
            finalSheetShape = ShapeFns.themedShape(ShapeTokens.FIELD, composer)
            finalMargin = FixedInsets(16.0F, 16.0F, 16.0F, 16.0F)
            chosenOverride = defaultOverride
        }
        composer.endDefaults()
        composer.startReplaceGroup(1647396217)
        val remembered = composer.rememberedValue()
        val interactionSource = (if (remembered === Composer.Empty) ComposeShortcuts.rememberInteractionSource(composer) else remembered) as InteractionSourceState
        composer.endGroup()
        composer.startReplaceGroup(-362494724)
        val styleColor = style.color()
        // A style colour of 16L is replaced by shaderBrush's text colour, chosen from
        // shadowElevation, collapsible and the live focus state. Any other colour is kept, and
        // focus is only collected in the 16L case.
        val textColor = if (styleColor == 16L) {
            shaderBrush.textColor(shadowElevation, collapsible, StateHelpers.collectFocusState(interactionSource, composer, 0).value as Boolean)
        } else {
            styleColor
        }
        composer.endGroup()
        // The merge carries textColor; 16777214 is 0xFFFFFE, every bit but bit 0.
        val mergedStyle = style.merge(TextStyleSpec(textColor, 0L, null, null, 0L, 0L, 0, 0, 0L, 16777214))
        finalStyle = style
        finalCollapsible = collapsible
        finalOverride = chosenOverride
        finalSheetState = chosenSheetState
        // The content runs with the brush's selection colours provided. It receives mergedStyle,
        // while the restart block gets the unmerged style, so a replay starts from the same input.
        LocalProviders.provide(
            SelectionColorsLocal.LOCAL.provides(shaderBrush.selectionColors),
            ComposeFns.composableLambda(
                -416142558,
                TextFieldContent(
                    modifier, finalState, finalCollapsible, shaderBrush, shape, shadowElevation, currentTypography,
                    interactionSource, modifierProvider, finalEndSlot, finalMargin, mergedStyle, origin,
                    finalOverride, finalSheetState, finalSheetShape
                ),
                composer
            ),
            composer,
            56
        )
    } else {
        // On a skip no defaults are computed and nothing is composed; the restart block gets the
        // caller's arguments.
        composer.skipToGroupEnd()
        finalStyle = textStyle
        finalState = state
        finalEndSlot = topBarEndSlot
        finalSheetShape = sheetShape
        finalOverride = passedOverride
        finalCollapsible = collapsible
        finalSheetState = sheetState
        finalMargin = margin
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // origin and currentTypography hold the caller's values after a skip, since they only
        // change inside the executed branch.
        scope.updateBlock = TextFieldRestart(
            shape, modifier, shadowElevation, finalStyle, finalState, modifierProvider, finalEndSlot, finalCollapsible,
            origin, finalOverride, currentTypography, finalSheetState, finalSheetShape, shaderBrush, finalMargin,
            changed, changed1, defaults
        )
    }
}

/**
 * Composable with the same structure as ThemedSurface for a different content lambda, but without
 * a defaults mask: whenever defaults are evaluated, the style comes from LOCAL_TEXT_STYLE, the
 * padding becomes the themed field shape, containerShown becomes true and lastMargin becomes 1,
 * whatever the caller passed.
 */
fun ListSectionLayout(
    section: EditorState?,
    onPick: Function1<*, *>?,
    modifier: Modifier?,
    showContainer: Boolean,
    style: TextStyleSpec?,
    headline: Function2<*, *, *>?,
    body: Function2<*, *, *>?,
    shape: VisualTransform?,
    screenOrigin: KeyboardConfig?,
    margin: ImeCallbacks?,
    initTopMargin: Int,
    endMargin: Int,
    padding: CornerShape?,
    shaderBrush: FieldColors,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(2057288437)
    // section and modifier are compared in the first word; 0x6c16c00 supplies fixed bits for slots
    // that are not compared.
    val dirty = changed or (if (composer.changed(section)) 4 else 2) or (if (composer.changed(modifier)) 256 else 128) or 0x6c16c00
    // shape and margin are compared in the second word; 0x6030db6 and 0x30c00000 supply fixed bits
    // for its other slots.
    val dirty1 = (if (composer.changed(shape)) 16384 else 8192) or 0x6030db6 or
        (if (composer.changed(margin)) 1048576 else 524288) or 0x30c00000
    // dirty2 covers shaderBrush, which is compared, plus 0x16 for the slot before it; the skip
    // test masks it with 0x93, and 146 (0x92) means shaderBrush reads 128.
    val dirty2 = (if (composer.changed(shaderBrush)) 256 else 128) or 0x16
    var containerShown = showContainer
    var lastMargin = endMargin
    val finalPadding: CornerShape?
    val finalStyle: TextStyleSpec?
    if (composer.shouldExecute(
            dirty and 1,
            (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 || (dirty2 and 0x93) != 146
        )
    ) {
        composer.startDefaults()
        val currentStyle: TextStyleSpec
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            currentStyle = style!!
            finalPadding = padding
        } else {
            currentStyle = composer.consume(TextViews.LOCAL_TEXT_STYLE) as TextStyleSpec
            finalPadding = ShapeFns.themedShape(ShapeTokens.FIELD, composer)
            // containerShown and lastMargin are overwritten with true and 1 here, so the
            // showContainer and endMargin arguments only survive when the stored defaults are
            // reused.
            containerShown = true
            lastMargin = 1
        }
        composer.endDefaults()
        composer.startReplaceGroup(-502301594)
        val remembered = composer.rememberedValue()
        val interactionSource = (if (remembered === Composer.Empty) ComposeShortcuts.rememberInteractionSource(composer) else remembered) as InteractionSourceState
        composer.endGroup()
        composer.startReplaceGroup(1369275503)
        val styleColor = currentStyle.color()
        val textColor = if (styleColor == 16L) {
            // Unlike ThemedSurface, the second argument to textColor is always false here.
            shaderBrush.textColor(containerShown, false, StateHelpers.collectFocusState(interactionSource, composer, 0).value as Boolean)
        } else {
            styleColor
        }
        composer.endGroup()
        val mergedStyle = currentStyle.merge(TextStyleSpec(textColor, 0L, null, null, 0L, 0L, 0, 0, 0L, 16777214))
        finalStyle = currentStyle
        LocalProviders.provide(
            SelectionColorsLocal.LOCAL.provides(shaderBrush.selectionColors),
            ComposeFns.composableLambda(
                -2094276683,
                StateFieldContent(
                    modifier, headline, shaderBrush, section, onPick, containerShown, mergedStyle, screenOrigin, margin,
                    initTopMargin, lastMargin, shape, interactionSource, body, finalPadding
                ),
                composer
            ),
            composer,
            56
        )
    } else {
        composer.skipToGroupEnd()
        finalStyle = style
        finalPadding = padding
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // containerShown and lastMargin reach the restart block after any overwrite, so a replay
        // carries the resolved values.
        scope.updateBlock = StateFieldRestart(
            section, onPick, modifier, containerShown, finalStyle, headline, body, shape, screenOrigin, margin,
            initTopMargin, lastMargin, finalPadding, shaderBrush, changed
        )
    }
}

/**
 * Composable string field that resolves defaults (style, clickable, leadingMargin, padding,
 * brush), takes its line limit from leadingMargin, colours the text from the brush when the
 * style's colour reads 16L, and composes StringFieldContent with the brush's selection colours
 * provided. defaults marks parameters to replace, and changed and changed1 carry the caller's
 * change bits over two words.
 */
fun MessageBanner(
    text: String?,
    onText: Function1<*, *>?,
    modifier: Modifier?,
    showContainer: Boolean,
    style: TextStyleSpec?,
    content: Function2<*, *, *>?,
    isClickable: Boolean,
    shape: VisualTransform?,
    screenOrigin: KeyboardConfig?,
    margin: ImeCallbacks?,
    initLeadingMargin: Boolean,
    minLines: Int,
    minLineCount: Int,
    padding: CornerShape?,
    shaderBrush: FieldColors?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    composer.startRestartGroup(1901501544)
    var containerShown = showContainer
    var clickable = isClickable
    var leadingMargin = initLeadingMargin
    var lines = minLines
    var lineCount = minLineCount
    val dirtyText = changed or (if (composer.changed(text)) 4 else 2)
    // onText is compared only when the caller left its slot (0x30) at zero; 0x6c00 adds fixed bits
    // for two uncompared slots.
    val dirtyStart = (if ((changed and 0x30) == 0) dirtyText or (if (composer.changedInstance(onText)) 32 else 16) else dirtyText) or 0x6c00
    val styleBits: Int
    var currentStyle: TextStyleSpec?
    if ((defaults and 0x20) == 0) {
        currentStyle = style
        // 131072 (0x20000) and 65536 (0x10000) are the style slot's changed and unchanged values;
        // a defaulted style counts as unchanged without being compared.
        styleBits = if (composer.changed(style)) 131072 else 65536
    } else {
        currentStyle = style
        styleBits = 65536
    }
    // 0x36c00000 fixes the remaining slots of the first word.
    val dirty = dirtyStart or styleBits or 0x36c00000
    val dirty1Base = changed1 or 0x1b6
    val clickableDefault = defaults and 0x2000
    // A defaulted isClickable gets 0xdb6, 0x1b6 plus 0xc00, so its slot is fixed rather than
    // compared.
    val dirty1Start = if (clickableDefault != 0) {
        changed1 or 0xdb6
    } else {
        dirty1Base or (if (composer.changed(clickable)) 2048 else 1024)
    }
    var dirty1 = 0x1b6000 or dirty1Start
    val leadingDefault = 0x20000 and defaults
    // A defaulted leadingMargin adds 0xc00000 (0xdb6000 minus 0x1b6000); otherwise it is compared
    // only when the caller left bits 0xc00000 at zero.
    if (leadingDefault != 0) {
        dirty1 = 0xdb6000 or dirty1Start
    } else if ((0xc00000 and changed1) == 0) {
        dirty1 = dirty1 or (if (composer.changed(leadingMargin)) 8388608 else 4194304)
    }
    // 0x32000000 fixes the last two slots of the second word.
    val dirty1Final = dirty1 or 0x32000000
    var currentPadding = padding
    // padding is compared only when it is not defaulted (defaults bit 0x200000); a defaulted
    // padding counts as unchanged (16). The 6 fixes the slot before it.
    val paddingBits = 6 or (if ((defaults and 0x200000) == 0 && composer.changed(padding)) 32 else 16)
    val brushBits: Int
    var currentBrush: FieldColors?
    if ((defaults and 0x400000) == 0) {
        currentBrush = shaderBrush
        brushBits = if (composer.changed(shaderBrush)) 256 else 128
    } else {
        currentBrush = shaderBrush
        brushBits = 128
    }
    val finalOrigin: KeyboardConfig?
    val finalMargin: ImeCallbacks?
    val finalShape: VisualTransform?
    if (composer.shouldExecute(
            dirty and 1,
            (dirty and 0x12492493) != 306783378 || (dirty1Final and 0x12492493) != 306783378 || ((paddingBits or brushBits) and 0x93) != 146
        )
    ) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            finalShape = shape
            finalOrigin = screenOrigin
            finalMargin = margin
        } else {
            // The style falls back to LOCAL_TEXT_STYLE only when defaults bit 0x20 is set;
            // otherwise the caller's style is kept even while defaults are evaluated.
            if ((defaults and 0x20) != 0) {
                currentStyle = composer.consume(TextViews.LOCAL_TEXT_STYLE) as TextStyleSpec
            }
            if (clickableDefault != 0) {
                clickable = false
            }
            val noTransform = VisualTransforms.NONE
            // finalOrigin and finalMargin are reset to their DEFAULT values here with no
            // defaults-bit check, so the caller's screenOrigin and margin are replaced whenever
            // defaults are evaluated.
            finalOrigin = KeyboardConfig.DEFAULT
            finalMargin = ImeCallbacks.DEFAULT
            if (leadingDefault != 0) {
                leadingMargin = false
            }
            // leadingMargin chooses the line limit: true gives 1 line, false gives Int.MAX_VALUE.
            // lineCount becomes 1 in both defaults branches.
            if (leadingMargin) {
                lines = 1
            } else {
                lines = Int.MAX_VALUE
            }
            if ((defaults and 0x200000) != 0) {
                currentPadding = ShapeFns.themedShape(ShapeTokens.FIELD, composer)
            }
            // Both branches set finalShape, containerShown and lineCount the same way, so
            // showContainer and minLineCount from the caller become true and 1 whenever defaults
            // are evaluated; only the brush depends on bit 0x400000.
            if ((defaults and 0x400000) != 0) {
                currentBrush = FieldColorDefaults.defaultColors(6, composer)
                finalShape = noTransform
                containerShown = true
                lineCount = 1
            } else {
                finalShape = noTransform
                containerShown = true
                lineCount = 1
            }
        }
        composer.endDefaults()
        composer.startReplaceGroup(1310000147)
        val remembered = composer.rememberedValue()
        val interactionSource = (if (remembered === Composer.Empty) ComposeShortcuts.rememberInteractionSource(composer) else remembered) as InteractionSourceState
        composer.endGroup()
        composer.startReplaceGroup(1981926178)
        // currentStyle and currentBrush must be non-null here. They are only filled in when their
        // defaults bits (0x20, 0x400000) are set and defaults are recomputed; otherwise the
        // caller's values are used as given.
        val styleColor = currentStyle!!.color()
        val textColor = if (styleColor == 16L) {
            currentBrush!!.textColor(containerShown, clickable, StateHelpers.collectFocusState(interactionSource, composer, 0).value as Boolean)
        } else {
            styleColor
        }
        composer.endGroup()
        // currentStyle is a local var already asserted non-null by the !! above, so Kotlin
        // smart-casts it and merge needs no second assertion.
        val mergedStyle = currentStyle.merge(TextStyleSpec(textColor, 0L, null, null, 0L, 0L, 0, 0, 0L, 16777214))
        LocalProviders.provide(
            SelectionColorsLocal.LOCAL.provides(currentBrush!!.selectionColors),
            ComposeFns.composableLambda(
                1874034984,
                StringFieldContent(
                    modifier, content, clickable, currentBrush, text, onText, containerShown, mergedStyle, finalOrigin,
                    finalMargin, leadingMargin, lines, lineCount, finalShape, interactionSource, currentPadding
                ),
                composer
            ),
            composer,
            56
        )
    } else {
        composer.skipToGroupEnd()
        finalOrigin = screenOrigin
        finalMargin = margin
        finalShape = shape
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // currentStyle, currentPadding and currentBrush are passed whether or not the body ran;
        // after a skip they still hold the caller's values.
        scope.updateBlock = StringFieldRestart(
            text, onText, modifier, containerShown, currentStyle, content, clickable, finalShape, finalOrigin,
            finalMargin, leadingMargin, lines, lineCount, currentPadding, currentBrush, changed, changed1, defaults
        )
    }
}

/**
 * Composable that draws a drawable resource as an image, always centred and scaled to fit, with
 * the given modifier.
 */
fun PictureBox(
    imageRes: Int,
    modifier: Modifier?,
    alignment: ImageAlignment?,
    scale: ImageScale?,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1979555413)
    // 0xd80 is 0xc00 plus 0x180, fixed bits for the alignment and scale slots, which are never
    // compared.
    val dirty = changed or (if (composer.changed(imageRes)) 4 else 2) or (if (composer.changed(modifier)) 32 else 16) or 0xd80
    val finalAlignment: ImageAlignment?
    val finalScale: ImageScale?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val center = Alignment.Center
        // dirty and 0xe forwards only imageRes's own change bits (2/4).
        val painter = ResourceFns.painterFor(imageRes, dirty and 0xe, composer)
        val fit = ContentScales.FIT
        // Drawing always uses CENTER and FIT; alignment and scale are only carried into the
        // restart block. (dirty shl 3) and 0x380 moves modifier's slot (16/32) to the callee's
        // third slot (128/256).
        ImageFns.image(painter, null, modifier, center, fit, 0.0F, null, composer, ((dirty shl 3) and 0x380) or 0x6c38, 96)
        finalAlignment = center
        finalScale = fit
    } else {
        composer.skipToGroupEnd()
        finalAlignment = alignment
        finalScale = scale
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The replay gets CENTER and FIT after a run and the caller's alignment and scale after a
        // skip.
        scope.updateBlock = PictureRestart(imageRes, modifier, finalAlignment, finalScale, changed)
    }
}

/**
 * Composable selectable card: a full-width box holding a clickable, rounded, bordered column with
 * a header row (optional badge, a weighted spacer and a check icon) and a body row with a weighted
 * text column (title, optional subtitle) and an end-aligned footer column (description and a
 * status label). Selection changes the border colour and the check icon's alpha.
 */
fun ChallengeCard(
    isSelected: Boolean,
    card: ChallengeCardModel,
    onClick: Function0<*>,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1116947187)
    // card and onClick are compared by instance with changedInstance, isSelected by value.
    val dirty = changed or (if (composer.changed(isSelected)) 4 else 2) or (if (composer.changedInstance(card)) 32 else 16) or
        (if (composer.changedInstance(onClick)) 256 else 128)
    // 0x493 against 1170 is the same test as in PictureBox, over the isSelected, card, onClick and
    // modifier slots.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // The locale is read once, before any node, and used only to format the subtitle.
        val locale = composer.consume(LocaleLocals.CURRENT) as LocaleSpec
        val outerModifier = SizeModifiers.fillWidth(modifier, 1.0F)
        val outerPolicy = BoxLayouts.boxPolicy(Alignment.TopStart, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = UiFunctions.materializeModifier(composer, outerModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val layoutNode = ComposeUiNode.Constructor
        if (inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, outerPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, locals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, keyHash, setKeyHash)
        NodeUpdater.reconcileKeyHash(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, materialized, setModifier)
        // badge and subtitle are read up front; a null for either picks an empty group further
        // down.
        val badge = card.badge
        val subtitle = card.subtitle
        val borderColor: Long
        // A selected card takes the palette's accent colour for its border; otherwise the fixed
        // idle border colour is used.
        if (isSelected) {
            composer.startReplaceGroup(1972042412)
            borderColor = (composer.consume(AppColors.LOCAL_COLORS) as AppPalette).accent
            composer.endGroup()
        } else {
            composer.startReplaceGroup(1972042766)
            composer.endGroup()
            borderColor = AppColors.IDLE_BORDER
        }
        val empty = EmptyUiModifier.INSTANCE
        // The card's fill comes from card.borderSpec resolved through ColorSpecs, while the 1-wide
        // stroke uses borderColor; clip, fill and stroke share the same 15 rounded shape.
        val borderedModifier = BorderFns.border(
            BackgroundModifiers.background(
                ClipModifiers.clip(SizeModifiers.fillWidth(empty, 1.0F), CornerShapes.rounded(15.0F)),
                ColorSpecs.resolve(card.borderSpec, composer),
                CornerShapes.rounded(15.0F)
            ),
            1.0F,
            borderColor,
            CornerShapes.rounded(15.0F)
        )
        val remembered = composer.rememberedValue()
        // The clickable gets a null indication and calls onClick directly, and 15 padding is
        // chained after it.
        val clickableModifier = UiFunctions.paddingAll(
            androidx.compose.foundation.b.b(
                borderedModifier,
                (if (remembered === Composer.Empty) ComposeShortcuts.rememberInteractionSource(composer) else remembered) as InteractionSourceState,
                null, false, null, onClick, 28
            ),
            15.0F
        )
        val columnAlign = Alignment.Start
        val top = Arrangement.Top
        val columnPolicy = ColumnPolicies.columnPolicy(top, columnAlign, composer, 0)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = UiFunctions.materializeModifier(composer, clickableModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, columnPolicy, setPolicy)
        NodeUpdater.set(composer, columnLocals, setLocals)
        ComposeShortcuts.setKeyHash(columnKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, columnMaterialized, setModifier)
        val rowAlign = Alignment.CenterVertically
        val start = Arrangement.Start
        val headerPolicy = RowPolicies.rowPolicy(start, rowAlign, composer, 48)
        val headerKeyHash = composer.compoundKeyHash.hashCode()
        val headerLocals = composer.currentCompositionLocalMap
        val headerMaterialized = UiFunctions.materializeModifier(composer, empty)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, headerPolicy, setPolicy)
        NodeUpdater.set(composer, headerLocals, setLocals)
        ComposeShortcuts.setKeyHash(headerKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, headerMaterialized, setModifier)
        // A missing badge still opens and closes an empty group, so later groups keep their
        // positions.
        if (badge != null) {
            composer.startReplaceGroup(-154684967)
            BadgeViews.badge(badge, null, composer, 0, 2)
            composer.endGroup()
        } else {
            composer.startReplaceGroup(-154627307)
            composer.endGroup()
        }
        val rowScope = RowScopeImpl.INSTANCE
        // The weight-1 spacer takes the free width, so the check icon ends up at the row's end.
        UiFunctions.spacer(composer, rowScope.weight(empty, 1.0F))
        // The check icon is always laid out, and alpha 0 hides it when the card is unselected, so
        // the header keeps the same size either way.
        MediaComposables.icon(
            0, 12, 0L, composer, CheckIcon.LAZY.value as VectorIcon,
            SizeModifiers.sizeOf(AlphaFns.alpha(empty, if (isSelected) 1.0F else 0.0F), 20.0F), null
        )
        // The number of node starts and ends shows that this call closes the header row; a 10
        // spacer comes before the body row.
        LayoutOutlines.endNodeWithSpacer(composer, true, empty, 10.0F, composer)
        val bodyPolicy = RowPolicies.rowPolicy(start, Alignment.Top, composer, 0)
        val bodyKeyHash = composer.compoundKeyHash.hashCode()
        val bodyLocals = composer.currentCompositionLocalMap
        val bodyMaterialized = UiFunctions.materializeModifier(composer, empty)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, bodyPolicy, setPolicy)
        NodeUpdater.set(composer, bodyLocals, setLocals)
        ComposeShortcuts.setKeyHash(bodyKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, bodyMaterialized, setModifier)
        // The text column takes the width left in the body row and aligns to its bottom.
        val textColumnModifier = rowScope.align(rowScope.weight(empty, 1.0F), Alignment.Bottom)
        val textColumnPolicy = ColumnPolicies.columnPolicy(top, columnAlign, composer, 48)
        val textColumnKeyHash = composer.compoundKeyHash.hashCode()
        val textColumnLocals = composer.currentCompositionLocalMap
        val textColumnMaterialized = UiFunctions.materializeModifier(composer, textColumnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, textColumnPolicy, setPolicy)
        NodeUpdater.set(composer, textColumnLocals, setLocals)
        ComposeShortcuts.setKeyHash(textColumnKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, textColumnMaterialized, setModifier)
        val title = card.title
        val titleText = title.text
        val titleColor = ColorSpecs.resolve(title.colorSpec, composer)
        val typographyLocal = TypographyLocals.LOCAL
        TextViews.text(
            titleText, null, titleColor, null, 0L, 0L, null, null, 0L, 2, false, 0, 0, null,
            (composer.consume(typographyLocal) as TypographySet).bodyStrong, composer, 0, 384, 126970
        )
        if (subtitle != null) {
            // Opens the subtitle's group after a 5 spacer; the endGroup after the text closes it.
            GroupOutlines.startGroupWithSpacer(5.0F, 1873620503, composer, composer, empty)
            // The subtitle is formatted with the current locale from composition locals.
            TextViews.annotatedText(
                TextFormat.format(subtitle.text, locale), null, ColorSpecs.resolve(subtitle.colorSpec, composer),
                0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                (composer.consume(typographyLocal) as TypographySet).caption, composer, 0, 0, 262138
            )
            composer.endGroup()
        } else {
            composer.startReplaceGroup(1873969346)
            composer.endGroup()
        }
        // Closes the text column, with an 8 spacer ahead of the footer column.
        NodeOutlines.endNodeWithSpacer(composer, true, empty, 8.0F, composer)
        val footerPolicy = ColumnPolicies.columnPolicy(top, Alignment.End, composer, 48)
        val footerKeyHash = composer.compoundKeyHash.hashCode()
        val footerLocals = composer.currentCompositionLocalMap
        val footerMaterialized = UiFunctions.materializeModifier(composer, empty)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, footerPolicy, setPolicy)
        NodeUpdater.set(composer, footerLocals, setLocals)
        ComposeShortcuts.setKeyHash(footerKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, footerMaterialized, setModifier)
        TextViews.text(
            card.description, null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 1, 0, null,
            (composer.consume(typographyLocal) as TypographySet).bodyStrong, composer, 0, 24576, 114686
        )
        // The status code is parsed and then mapped to a string resource for the label.
        val status = StatusParser.parse(card.statusCode)
        UiFunctions.spacer(composer, SizeModifiers.heightOf(empty, 5.0F))
        TextViews.text(
            ResourceStrings.stringRes(StatusLabels.labelRes(status), composer), null, AppColors.MUTED_TEXT, null,
            0L, 0L, null, null, 0L, 0, false, 1, 0, null,
            (composer.consume(typographyLocal) as TypographySet).caption, composer, 0, 24576, 114682
        )
        // These close the footer column, body row, outer column and box, in that order.
        composer.endNode()
        composer.endNode()
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ChallengeCardRestart(isSelected, card, onClick, modifier, changed, 5)
    }
}

/**
 * Composable that shows a dialog built from title, an optional message, confirm and dismiss texts
 * and their callbacks, closed through onDismiss. Defaults bits 2, 0x10 and 0x20 mark message,
 * dismissText and onCancel as defaulted.
 */
fun ConfirmDialog(
    title: String?,
    message: String?,
    confirmText: String?,
    onConfirm: Function0<*>?,
    dismissText: String?,
    onCancel: Function0<*>?,
    onDismiss: Function0<*>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(413519599)
    var dirty: Int
    // Each slot is compared only when the caller left it at zero; a nonzero value from the caller
    // is kept as given. Defaulted parameters are instead forced to their "unchanged" bits.
    if ((changed and 6) == 0) {
        // With changed at 0 and title changed, dirty starts at 4; with title unchanged, at 2.
        dirty = (if (composer.changed(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val messageDefault = defaults and 2
    var currentMessage: String?
    if (messageDefault != 0) {
        // A defaulted message gets 0x30 written into its slot, which is never compared.
        dirty = dirty or 0x30
        currentMessage = message
    } else if ((changed and 0x30) == 0) {
        currentMessage = message
        dirty = dirty or (if (composer.changed(message)) 32 else 16)
    } else {
        currentMessage = message
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(confirmText)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onConfirm)) 2048 else 1024)
    }
    val dismissTextDefault = defaults and 0x10
    var currentDismissText: String?
    if (dismissTextDefault != 0) {
        dirty = dirty or 0x6000
        currentDismissText = dismissText
    } else if ((changed and 0x6000) == 0) {
        currentDismissText = dismissText
        dirty = dirty or (if (composer.changed(dismissText)) 16384 else 8192)
    } else {
        currentDismissText = dismissText
    }
    val cancelDefault = defaults and 0x20
    var currentCancel: Function0<*>?
    if (cancelDefault != 0) {
        dirty = dirty or 0x30000
        currentCancel = onCancel
    } else if ((0x30000 and changed) == 0) {
        currentCancel = onCancel
        dirty = dirty or (if (composer.changedInstance(onCancel)) 131072 else 65536)
    } else {
        currentCancel = onCancel
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDismiss)) 1048576 else 524288)
    }
    // 0x92493 is bit 0 plus the low bits of the seven slots from title to onDismiss; 599186
    // (0x92492) is the unchanged value.
    if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        // A defaulted message is shown as null here, and a defaulted dismissText is cleared to
        // null just below.
        var shownMessage: String? = null
        if (messageDefault == 0) {
            shownMessage = currentMessage
        }
        if (dismissTextDefault != 0) {
            currentDismissText = null
        }
        // A defaulted onCancel becomes one remembered NoOpAction, so the dialog content sees the
        // same instance on every recomposition.
        if (cancelDefault != 0) {
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = NoOpAction(17)
                composer.updateRememberedValue(remembered)
            }
            // DialogContent receives dismissText before onConfirm in its argument order, unlike
            // this function's own parameters.
            currentCancel = remembered as Function0<*>
        }
        // (dirty shr 18) and 0xe moves onDismiss's slot (524288/1048576) down to the callee's
        // first slot (2/4); for example, 1048576 shr 18 = 4.
        DialogFns.dialog(
            onDismiss, null,
            ComposeFns.composableLambda(
                850732408,
                DialogContent(title, shownMessage, confirmText, currentDismissText, onConfirm, currentCancel, 3),
                composer
            ),
            composer,
            ((dirty shr 18) and 0xe) or 0x180,
            2
        )
        // The restart block receives the resolved message, which is null when message was
        // defaulted.
        currentMessage = shownMessage
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // After a run, the replay gets a null dismissText when it was defaulted and the remembered
        // NoOpAction in place of a defaulted onCancel.
        scope.updateBlock = DialogRestart(title, currentMessage, confirmText, onConfirm, currentDismissText, currentCancel, onDismiss, changed, defaults)
    }
}

/**
 * Composable that draws a labeled field for text and error, with its trailing content built here
 * from hint, isChecked and onChange; defaults bit 0x20 turns error into null.
 */
fun LabeledField(
    text: String,
    isChecked: Boolean,
    onChange: Function1<*, *>,
    hint: String?,
    modifier: Modifier?,
    error: String?,
    trailing: Function2<*, *, *>?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-1836894455)
    val dirtyBase = changed or (if (composer.changed(text)) 4 else 2) or (if (composer.changed(isChecked)) 32 else 16) or
        (if (composer.changedInstance(onChange)) 256 else 128)
    val errorDefault = defaults and 0x20
    val dirtyWithError: Int
    var currentError: String?
    if (errorDefault != 0) {
        // A defaulted error gets 0x30000 in its slot; otherwise 131072 or 65536 records the
        // comparison.
        dirtyWithError = dirtyBase or 0x30000
        currentError = error
    } else {
        currentError = error
        dirtyWithError = dirtyBase or (if (composer.changed(error)) 131072 else 65536)
    }
    // 0x180000 fixes the trailing slot, which is never compared.
    val dirty = dirtyWithError or 0x180000
    val finalTrailing: Function2<*, *, *>?
    if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        // A defaulted error (defaults bit 0x20) is shown as null.
        if (errorDefault != 0) {
            currentError = null
        }
        // The trailing argument is never composed. The restart block receives the lambda built
        // here, or the given one when the body is skipped.
        val trailingBlock = ComposeFns.composableLambda(-760134310, LabeledFieldTrailing(hint, isChecked, onChange), composer)
        // ((dirty shr 9) and 0x380) moves error's slot (65536/131072) to 128/256, and (dirty and
        // 0xe) forwards text's bits.
        FieldFns.labeledField(
            text, modifier, currentError, false, trailingBlock, null, composer,
            ((dirty shr 9) and 0x380) or ((dirty and 0xe) or 0xc30) or 0x30000
        )
        finalTrailing = trailingBlock
    } else {
        composer.skipToGroupEnd()
        finalTrailing = trailing
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = LabeledFieldRestart(text, isChecked, onChange, hint, modifier, currentError, finalTrailing, changed, defaults)
    }
}

/**
 * Composable row holding an 80-size slot filled by body, a 15 spacer, and a weighted column with
 * the label, the value and an optional description in three typography styles.
 */
fun LabeledRow(
    label: String,
    value: String,
    description: String?,
    body: ComposableBlock,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1067224605)
    // body's slot is not compared; modifier uses the fifth slot's values, 16384 and 8192.
    val dirty = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changed(value)) 32 else 16) or
        (if (composer.changed(description)) 256 else 128) or (if (composer.changed(modifier)) 16384 else 8192)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val rowAlign = Alignment.CenterVertically
        val rowPolicy = RowPolicies.rowPolicy(Arrangement.Start, rowAlign, composer, 48)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = UiFunctions.materializeModifier(composer, modifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val layoutNode = ComposeUiNode.Constructor
        if (inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, rowPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, locals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, keyHash, setKeyHash)
        NodeUpdater.reconcileKeyHash(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, materialized, setModifier)
        val empty = EmptyUiModifier.INSTANCE
        val iconModifier = SizeModifiers.sizeOf(empty, 80.0F)
        // description's slot (128/256) is shifted to 2/4 for its own text call.
        val descriptionFlags = dirty shr 6
        // body draws into the row before the column, given the 80-size modifier and fixed flags
        // 54.
        body.invoke(iconModifier, composer, 54)
        UiFunctions.spacer(composer, SizeModifiers.widthOf(empty, 15.0F))
        // WeightElement(1.0F, true) gives the column a weight of 1 in the row.
        val weighted = WeightElement(1.0F, true)
        // The column's children are spaced 3 apart.
        val columnPolicy = ColumnPolicies.columnPolicy(SpacedArrangement(3.0F, true, SharedLambdas(3)), Alignment.Start, composer, 6)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = UiFunctions.materializeModifier(composer, weighted)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, columnPolicy, setPolicy)
        NodeUpdater.set(composer, columnLocals, setLocals)
        ComposeShortcuts.setKeyHash(columnKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, columnMaterialized, setModifier)
        val typographyLocal = TypographyLocals.LOCAL
        val labelStyle = (composer.consume(typographyLocal) as TypographySet).bodyStrong
        val colorsLocal = AppColors.LOCAL_COLORS
        TextViews.text(
            label, null, (composer.consume(colorsLocal) as AppPalette).accent, null, 0L, 0L, null, null, 0L, 2, false, 2, 0,
            null, labelStyle, composer, dirty and 0xe, 24960, 110586
        )
        val valueStyle = (composer.consume(typographyLocal) as TypographySet).body
        // (dirty shr 3) and 0xe moves value's slot (16/32) to 2/4, and the label call above uses
        // dirty and 0xe directly.
        TextViews.text(
            value, null, (composer.consume(colorsLocal) as AppPalette).accent, null, 0L, 0L, null, null, 0L, 2, false, 2, 0,
            null, valueStyle, composer, (dirty shr 3) and 0xe, 24960, 110586
        )
        if (description != null) {
            composer.startReplaceGroup(709463718)
            val descriptionStyle = (composer.consume(typographyLocal) as TypographySet).footnote
            TextViews.text(
                description, null, AppColors.MUTED_TEXT, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                descriptionStyle, composer, descriptionFlags and 0xe, 0, 131066
            )
            composer.endGroup()
        } else {
            composer.startReplaceGroup(709630405)
            composer.endGroup()
        }
        // The first endNode closes the column and the second closes the row.
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = LabeledRowRestart(label, value, description, body, modifier, changed)
    }
}

/**
 * Composable box holding a centred column (the title from at, an optional subtitle, a 20 spacer
 * and a cropped image from value) and, when showBadge is true, a badge aligned to the box's top
 * end. Defaults bits 0x10 and 0x20 mark bottomSheet and isDialog as defaulted.
 */
fun ActionBar(
    isPrimary: Modifier,
    modifier: Modifier,
    at: String,
    value: ThemeValue,
    bottomSheet: String?,
    isDialog: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-1554472363)
    var showBadge = isDialog
    // isPrimary, at and value are compared; modifier's slot (16/32) keeps only the caller's bits.
    val dirtyBase = changed or (if (composer.changed(isPrimary)) 4 else 2) or (if (composer.changed(at)) 256 else 128) or
        (if (composer.changedInstance(value)) 2048 else 1024)
    val subtitleDefault = defaults and 0x10
    var dirty: Int
    var subtitle: String?
    if (subtitleDefault != 0) {
        dirty = dirtyBase or 0x6000
        subtitle = bottomSheet
    } else {
        subtitle = bottomSheet
        dirty = dirtyBase or (if (composer.changed(bottomSheet)) 16384 else 8192)
    }
    val badgeDefault = defaults and 0x20
    if (badgeDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changed(showBadge)) 131072 else 65536)
    }
    // 0x12493 keeps bit 0 and the low bits of six slots; 74898 (0x12492) means every slot reads
    // unchanged.
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        // A defaulted subtitle (defaults bit 0x10) is null and its block emits only an empty
        // group; a defaulted badge (0x20) is hidden.
        if (subtitleDefault != 0) {
            subtitle = null
        }
        if (badgeDefault != 0) {
            showBadge = false
        }
        val empty = EmptyUiModifier.INSTANCE
        val boxModifier = SizeModifiers.fillWidth(empty, 1.0F)
        val boxPolicy = BoxLayouts.boxPolicy(Alignment.TopStart, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = UiFunctions.materializeModifier(composer, boxModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val layoutNode = ComposeUiNode.Constructor
        if (inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, boxPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, locals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, keyHash, setKeyHash)
        NodeUpdater.reconcileKeyHash(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, materialized, setModifier)
        val columnAlign = Alignment.CenterHorizontally
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.Top, columnAlign, composer, 48)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        // The column takes isPrimary as its modifier, while modifier goes to the image further
        // down.
        val columnMaterialized = UiFunctions.materializeModifier(composer, isPrimary)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, columnPolicy, setPolicy)
        NodeUpdater.set(composer, columnLocals, setLocals)
        ComposeShortcuts.setKeyHash(columnKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, columnMaterialized, setModifier)
        val titleModifier = UiFunctions.paddingAxes(empty, 15.0F, 0.0F, 2)
        val centered = TextAlignSpec(3)
        val typographyLocal = TypographyLocals.LOCAL
        // ((dirty shr 6) and 0xe) moves at's slot from 128 or 256 to 2 or 4; for example 256 shr 6
        // is 4. 0x30 fixes the title modifier's slot.
        TextViews.text(
            at, titleModifier, 0L, null, 0L, 0L, null, centered, 0L, 0, false, 0, 0, null,
            (composer.consume(typographyLocal) as TypographySet).titleBold, composer, ((dirty shr 6) and 0xe) or 0x30, 0, 130044
        )
        if (subtitle == null) {
            composer.startReplaceGroup(334470606)
            composer.endGroup()
        } else {
            GroupOutlines.startGroupWithSpacer(5.0F, 334470607, composer, composer, empty)
            TextViews.text(
                subtitle, UiFunctions.paddingAxes(empty, 15.0F, 0.0F, 2), 0L, null, 0L, 0L, null, TextAlignSpec(3), 0L, 0,
                false, 0, 0, null, (composer.consume(typographyLocal) as TypographySet).body, composer, 48, 0, 130044
            )
            composer.endGroup()
        }
        UiFunctions.spacer(composer, SizeModifiers.heightOf(empty, 20.0F))
        // (dirty shr 9) and 0xe moves value's slot (1024/2048) to 2/4 for the image.
        ImageFns.image(value, null, modifier, null, ContentScales.CROP, 0.0F, null, composer, ((dirty shr 9) and 0xe) or 0x61b8, 104)
        // Closes the column, so the badge below becomes a child of the outer box, layered over the
        // column.
        composer.endNode()
        if (showBadge) {
            composer.startReplaceGroup(1956304349)
            val topEnd = Alignment.TopEnd
            // The badge sits at the top end of the box, shifted 9 up.
            Decorations.badge(MotionFns.offset(BoxScopeImpl.INSTANCE.align(empty, topEnd), 0.0F, -9.0F, 1), composer, 0)
            composer.endGroup()
        } else {
            composer.startReplaceGroup(1956479251)
            composer.endGroup()
        }
        // Closes the outer box.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // subtitle and showBadge carry resolved values after a run and the caller's after a skip.
        scope.updateBlock = ActionBarRestart(isPrimary, modifier, at, value, subtitle, showBadge, changed, defaults)
    }
}

/**
 * Composable box with a full-width bar aligned to the bottom centre, holding a 70 spacer, a
 * weighted caption and a minutes-colon-seconds row built from TimeBox calls, plus a 70-size image
 * aligned within the box.
 */
fun CountdownHeader(
    state: BannerState,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    // time is read before the restart group opens, and minutes and seconds each go into a TimeBox
    // separated by ":".
    val time = state.time
    composer.startRestartGroup(-781208964)
    val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changed(modifier)) 32 else 16)
    // 0x13 keeps bit 0 and the low bits of the state and modifier slots; 18 (0x12) means both read
    // unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val boxPolicy = BoxLayouts.boxPolicy(Alignment.TopStart, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = UiFunctions.materializeModifier(composer, modifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val layoutNode = ComposeUiNode.Constructor
        if (inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, boxPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, locals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, keyHash, setKeyHash)
        NodeUpdater.reconcileKeyHash(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, materialized, setModifier)
        val bottomCenter = Alignment.BottomCenter
        val boxScope = BoxScopeImpl.INSTANCE
        val empty = EmptyUiModifier.INSTANCE
        val barModifier = UiFunctions.paddingXY(
            SizeModifiers.fillWidth(
                BackgroundModifiers.background(boxScope.align(empty, bottomCenter), AppColors.BAR_BACKGROUND, BackgroundModifiers.RECTANGLE),
                1.0F
            ),
            15.0F,
            8.0F
        )
        // The bar's children are spaced 10 apart and centred vertically.
        val spaced = SpacedArrangement(10.0F, true, SharedLambdas(3))
        val rowAlign = Alignment.CenterVertically
        val barPolicy = RowPolicies.rowPolicy(spaced, rowAlign, composer, 54)
        val barKeyHash = composer.compoundKeyHash.hashCode()
        val barLocals = composer.currentCompositionLocalMap
        val barMaterialized = UiFunctions.materializeModifier(composer, barModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, barPolicy, setPolicy)
        NodeUpdater.set(composer, barLocals, setLocals)
        ComposeShortcuts.setKeyHash(barKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, barMaterialized, setModifier)
        // The bar opens with a fixed 70 spacer; the image placed later in the box is also 70 in
        // size.
        UiFunctions.spacer(composer, SizeModifiers.widthOf(empty, 70.0F))
        val caption = ResourceStrings.stringRes(2131952254, composer)
        val weighted = WeightElement(1.0F, true)
        val textColor = ColorValue.BASE_TEXT
        val typographyLocal = TypographyLocals.LOCAL
        TextViews.text(
            caption, weighted, textColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.consume(typographyLocal) as TypographySet).timer, composer, 384, 0, 131064
        )
        val timePolicy = RowPolicies.rowPolicy(Arrangement.Start, rowAlign, composer, 48)
        val timeKeyHash = composer.compoundKeyHash.hashCode()
        val timeLocals = composer.currentCompositionLocalMap
        val timeMaterialized = UiFunctions.materializeModifier(composer, empty)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, timePolicy, setPolicy)
        NodeUpdater.set(composer, timeLocals, setLocals)
        ComposeShortcuts.setKeyHash(timeKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, timeMaterialized, setModifier)
        // Defaults mask 14 includes bits 4 and 8, so TimeBox uses its default width of 46 and
        // radius of 10.
        TimeBox(time.minutes, null, 0.0F, 0.0F, composer, 0, 14)
        TextViews.text(
            ":", null, textColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.consume(typographyLocal) as TypographySet).heading, composer, 390, 0, 131066
        )
        TimeBox(time.seconds, null, 0.0F, 0.0F, composer, 0, 14)
        // The first endNode closes the time row and the second closes the bar.
        composer.endNode()
        composer.endNode()
        ImageFns.image(
            ResourceFns.painterFor(2131231277, 0, composer), null,
            SizeModifiers.sizeOf(UiFunctions.paddingSides(boxScope.align(empty, Alignments.FLAG_CENTER), 15.0F, 0.0F, 0.0F, 0.0F, 14), 70.0F),
            null, null, 0.0F, null, composer, 56, 120
        )
        // Closes the outer box after the image.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // time is not passed, so a replay reads state.time again.
        scope.updateBlock = CountdownRestart(state, changed, 5, modifier)
    }
}

/**
 * Composable bottom bar in the bar colour with onClick, thickness as its modifier, an image
 * resource and a content lambda built from value.
 */
fun BottomSheetEntry(
    value: BannerState?,
    onClick: Function0<*>,
    thickness: Modifier?,
    composer: Composer,
    satisfied: Int,
) {
    composer.startRestartGroup(-2131394536)
    // satisfied is the caller's change mask, ored into dirty the way changed is elsewhere.
    val dirty = (if (composer.changed(value)) 4 else 2) or satisfied or (if (composer.changedInstance(onClick)) 32 else 16) or
        (if (composer.changed(thickness)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // (dirty and 0x70) forwards onClick's bits and (dirty and 0x380) thickness's bits at the
        // same positions; 0x6000 and 0x1000 are fixed.
        BarFns.bottomBar(
            AppColors.BAR_BACKGROUND, onClick, thickness, ResourceFns.painterFor(2131231277, 0, composer),
            ComposeFns.composableLambda(-36547011, CountdownBarContent(value, 2), composer), composer,
            (dirty and 0x380) or ((dirty and 0x70) or 0x6000) or 0x1000
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = BottomSheetRestart(value, onClick, thickness, satisfied, 10)
    }
}

/**
 * Composable sheet with a rounded background, a headline, a message, an animation with a gradient
 * fade over its lower part, and filled confirm and outlined dismiss buttons. An enter effect and
 * both buttons use callbacks built from onAction, each kept in its own remember slot.
 */
fun EmptyStateScreen(
    isLoggedIn: Int,
    composer: Composer,
    modifier: Modifier?,
    onAction: Function1<*, *>,
) {
    composer.startRestartGroup(-540652959)
    // isLoggedIn is the caller's change mask; or 6 fixes the first slot, so only onAction is
    // compared.
    val dirty = isLoggedIn or 6 or (if (composer.changedInstance(onAction)) 32 else 16)
    val restartModifier: Modifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val actionBits = dirty and 0x70
        // All three remembered callbacks use this same test: each is rebuilt when onAction's slot
        // reads 32, otherwise reused.
        val enterInvalid = if (actionBits == 32) 1 else 0
        var enterCallback = composer.rememberedValue()
        val emptyMarker = Composer.Empty
        if (enterInvalid != 0 || enterCallback === emptyMarker) {
            enterCallback = SheetEnterCallback(14, onAction)
            composer.updateRememberedValue(enterCallback)
        }
        // The key is Unit and never changes, so the callback is not restarted by recomposition.
        SheetEffects.onEnter(Unit, null, enterCallback as Function1<*, *>, composer, 6)
        val empty = EmptyUiModifier.INSTANCE
        // The clip gives corner radii of 20, 20, 0 and 0.
        val clipped = ClipModifiers.clip(SizeModifiers.fillWidth(empty, 1.0F), CornerShapes.roundedCorners(20.0F, 20.0F, 0.0F, 0.0F, 12))
        val sheetColor = AppColors.SHEET_BACKGROUND
        val sheetModifier = UiFunctions.paddingAll(BackgroundModifiers.background(clipped, sheetColor, BackgroundModifiers.RECTANGLE), 20.0F)
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.Center, Alignment.Start, composer, 6)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = UiFunctions.materializeModifier(composer, sheetModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val layoutNode = ComposeUiNode.Constructor
        if (inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, columnPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, locals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, keyHash, setKeyHash)
        NodeUpdater.reconcileKeyHash(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, materialized, setModifier)
        val headline = ResourceStrings.stringRes(2131953703, composer)
        val typographyLocal = TypographyLocals.LOCAL
        val headlineStyle = (composer.consume(typographyLocal) as TypographySet).display
        TextViews.text(
            headline, SizeModifiers.fillWidth(empty, 1.0F), 0L, null, 0L, 0L, null, TextAlignSpec(3), 0L, 0, false, 0, 0,
            null, headlineStyle, composer, 48, 0, 130044
        )
        val message = ResourceStrings.stringRes(2131953702, composer)
        val messageStyle = (composer.consume(typographyLocal) as TypographySet).heading
        TextViews.text(
            message, UiFunctions.paddingSides(SizeModifiers.fillWidth(empty, 1.0F), 0.0F, 15.0F, 0.0F, 0.0F, 13), 0L, null,
            0L, 0L, null, TextAlignSpec(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 48, 0, 130044
        )
        val animationBoxModifier = SizeModifiers.fillWidth(empty, 1.0F)
        val animationPolicy = BoxLayouts.boxPolicy(Alignments.ANIMATION_ALIGN, false)
        val animationKeyHash = composer.compoundKeyHash.hashCode()
        val animationLocals = composer.currentCompositionLocalMap
        val animationMaterialized = UiFunctions.materializeModifier(composer, animationBoxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, animationPolicy, setPolicy)
        NodeUpdater.set(composer, animationLocals, setLocals)
        ComposeShortcuts.setKeyHash(animationKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, animationMaterialized, setModifier)
        Decorations.animation(
            2131886104,
            UiFunctions.paddingSides(RatioFns.aspectRatio(0.89337176F, SizeModifiers.fillWidth(empty, 1.0F), false), 20.0F, 30.0F, 20.0F, 0.0F, 8),
            Int.MAX_VALUE, null, false, false, 0.0F, null, null, composer, 384, 504
        )
        val fadeModifier = SizeModifiers.heightOf(SizeModifiers.fillWidth(empty, 1.0F), 57.0F)
        val transparentColor = ColorValue.withAlpha(0.0F, sheetColor)
        // The gradient runs from fully transparent to the sheet colour, 57 high, inside the same
        // box as the animation.
        val gradientStops = arrayOf(ColorValue(transparentColor), ColorValue(sheetColor))
        BoxLayouts.box(BackgroundModifiers.backgroundBrush(fadeModifier, BrushFns.verticalGradient(listOf(*gradientStops)), null, 6), composer, 0)
        // Closes the animation box, so the gradient is drawn in the same box after the animation.
        composer.endNode()
        val primaryKind = ButtonKinds.PRIMARY
        // The confirm and dismiss buttons share the same button kind, filled and outlined
        // respectively.
        val filledStyle = FilledButtonStyle(primaryKind, null, 6)
        val confirmModifier = UiFunctions.paddingSides(SizeModifiers.fillWidth(empty, 1.0F), 0.0F, 20.0F, 0.0F, 0.0F, 13)
        val confirmLabel = ResourceStrings.stringRes(2131953698, composer)
        val confirmInvalid = if (actionBits == 32) 1 else 0
        var confirmAction = composer.rememberedValue()
        if (confirmInvalid != 0 || confirmAction === emptyMarker) {
            // The confirm and dismiss actions differ only in their first argument, 22 and 23, and
            // both capture onAction.
            confirmAction = SheetAction(22, onAction)
            composer.updateRememberedValue(confirmAction)
        }
        EffectFns.actionButton(
            confirmLabel, filledStyle, confirmModifier, false, false, false, confirmAction as Function0<*>, false, false, 0L,
            null, null, composer, 384, 0, 4024
        )
        val outlinedStyle = OutlinedButtonStyle(primaryKind, null, 6)
        val dismissModifier = UiFunctions.paddingSides(SizeModifiers.fillWidth(empty, 1.0F), 0.0F, 10.0F, 0.0F, 20.0F, 5)
        val dismissLabel = ResourceStrings.stringRes(2131951770, composer)
        val dismissInvalid = if (actionBits == 32) 1 else 0
        var dismissAction = composer.rememberedValue()
        if (dismissInvalid != 0 || dismissAction === emptyMarker) {
            dismissAction = SheetAction(23, onAction)
            composer.updateRememberedValue(dismissAction)
        }
        EffectFns.actionButton(
            dismissLabel, outlinedStyle, dismissModifier, false, false, false, dismissAction as Function0<*>, false, false, 0L,
            null, null, composer, 384, 0, 4024
        )
        composer.endNode()
        restartModifier = empty
    } else {
        composer.skipToGroupEnd()
        restartModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // isLoggedIn, the change mask, is passed as the replay's change bits.
        scope.updateBlock = EmptyStateRestart(restartModifier, onAction, isLoggedIn, 5)
    }
}

/**
 * Composable tile: a rounded, tagged column holding a row with an icon and a title, a markup
 * caption built from isDetailed, and a chip with value as its background colour and icon as its
 * text. Each text call receives its own parameter's change bits shifted down to the first slot.
 */
fun InfoTile(
    label: VectorIcon,
    lastName: String,
    isDetailed: String,
    icon: String,
    value: Long,
    balance: String?,
    modifier: String?,
    tileModifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1028013971)
    // 0xc00000 fixes one uncompared slot; the balance and modifier strings are not compared.
    val dirty = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changed(lastName)) 32 else 16) or
        (if (composer.changed(isDetailed)) 256 else 128) or (if (composer.changed(icon)) 2048 else 1024) or
        (if (composer.changed(value)) 16384 else 8192) or 0xc00000
    val restartModifier: Modifier?
    if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
        val empty = EmptyUiModifier.INSTANCE
        // The test tag on the tile body comes from balance. The title's test tag comes from the
        // modifier string.
        val tileBody = UiFunctions.paddingAll(
            TagModifiers.testTag(
                BackgroundModifiers.background(SizeModifiers.fillWidth(empty, 1.0F), AppColors.TILE_BACKGROUND, CornerShapes.rounded(20.0F)),
                balance
            ),
            15.0F
        )
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = UiFunctions.materializeModifier(composer, tileBody)
        composer.startReusableNode()
        val inserting = composer.inserting
        val layoutNode = ComposeUiNode.Constructor
        if (inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, columnPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, locals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, keyHash, setKeyHash)
        NodeUpdater.reconcileKeyHash(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, materialized, setModifier)
        val rowAlign = Alignment.CenterVertically
        val rowPolicy = RowPolicies.rowPolicy(Arrangement.Start, rowAlign, composer, 48)
        val rowKeyHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = UiFunctions.materializeModifier(composer, empty)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, rowPolicy, setPolicy)
        NodeUpdater.set(composer, rowLocals, setLocals)
        ComposeShortcuts.setKeyHash(rowKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, rowMaterialized, setModifier)
        // (dirty and 0xe) forwards label's bits, and 0x1b0 (0x180 + 0x30) fixes the next two slots
        // of the icon call.
        MediaComposables.icon((dirty and 0xe) or 0x1b0, 8, 0L, composer, label, SizeModifiers.sizeOf(empty, 18.0F), null)
        UiFunctions.spacer(composer, SizeModifiers.widthOf(empty, 10.0F))
        val titleModifier = TagModifiers.testTag(empty, modifier)
        val typographyLocal = TypographyLocals.LOCAL
        val titleStyle = (composer.consume(typographyLocal) as TypographySet).label
        val colorsLocal = AppColors.LOCAL_COLORS
        // (dirty shr 3) and 0xe moves lastName's slot from 16 or 32 to 2 or 4.
        TextViews.text(
            lastName, titleModifier, (composer.consume(colorsLocal) as AppPalette).accent, null, 0L, 0L, null, null, 0L, 0,
            false, 0, 0, null, titleStyle, composer, (dirty shr 3) and 0xe, 0, 131064
        )
        // Closes the icon row, with a 10 spacer below it.
        LayoutOutlines.endNodeWithSpacer(composer, true, empty, 10.0F, composer)
        // (dirty shr 6) and 0xe moves isDetailed's slot from 128 or 256 to 2 or 4.
        val markup = FieldFns.markup(isDetailed, composer, (dirty shr 6) and 0xe)
        val markupStyle = (composer.consume(typographyLocal) as TypographySet).caption
        TextViews.annotatedText(
            markup, null, (composer.consume(colorsLocal) as AppPalette).accent, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
            markupStyle, composer, 0, 0, 262138
        )
        UiFunctions.spacer(composer, SizeModifiers.heightOf(empty, 20.0F))
        // value is used as the chip's background colour.
        val chipModifier = UiFunctions.paddingXY(BackgroundModifiers.background(empty, value, CornerShapes.CIRCLE), 10.0F, 5.0F)
        val chipPolicy = BoxLayouts.boxPolicy(Alignment.TopStart, false)
        val chipKeyHash = composer.compoundKeyHash.hashCode()
        val chipLocals = composer.currentCompositionLocalMap
        val chipMaterialized = UiFunctions.materializeModifier(composer, chipModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, chipPolicy, setPolicy)
        NodeUpdater.set(composer, chipLocals, setLocals)
        ComposeShortcuts.setKeyHash(chipKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, chipMaterialized, setModifier)
        val chipStyle = (composer.consume(typographyLocal) as TypographySet).badge
        // (dirty shr 9) and 0xe moves icon's slot from 1024 or 2048 to 2 or 4.
        TextViews.text(
            icon, null, (composer.consume(colorsLocal) as AppPalette).accent, null, 0L, 0L, null, null, 0L, 0, false, 0, 0,
            null, chipStyle, composer, (dirty shr 9) and 0xe, 0, 131066
        )
        // The first endNode closes the chip box and the second closes the column.
        composer.endNode()
        composer.endNode()
        restartModifier = empty
    } else {
        composer.skipToGroupEnd()
        restartModifier = tileModifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = InfoTileRestart(label, lastName, isDetailed, icon, value, balance, modifier, restartModifier, changed)
    }
}

/**
 * Composable rounded box with a minimum size and one line of centred heading text in the base text
 * colour. Defaults bits 4 and 8 replace minBoxWidth and cornerRadius with 46 and 10.
 */
fun TimeBox(
    text: String?,
    modifier: Modifier?,
    minBoxWidth: Float,
    cornerRadius: Float,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(1657143218)
    var boxWidth = minBoxWidth
    var radius = cornerRadius
    val dirtyText = changed or (if (composer.changed(text)) 4 else 2)
    // The modifier slot is fixed at 0x30 and never compared.
    val dirtyModifier = dirtyText or 0x30
    val widthDefault = defaults and 4
    val dirtyWidth = if (widthDefault != 0) {
        // A defaulted width gets 0x1b0, fixing both the modifier slot (0x30) and its own slot
        // (0x180).
        dirtyText or 0x1b0
    } else {
        dirtyModifier or (if (composer.changed(boxWidth)) 256 else 128)
    }
    val radiusDefault = defaults and 8
    val dirty = if (radiusDefault != 0) {
        // A defaulted radius gets 0xc00 in its slot instead of being compared.
        dirtyWidth or 0xc00
    } else {
        dirtyWidth or (if (composer.changed(radius)) 2048 else 1024)
    }
    val restartModifier: Modifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // Defaulted size values are 46 for boxWidth and 10 for the corner radius.
        if (widthDefault != 0) {
            boxWidth = 46.0F
        }
        if (radiusDefault != 0) {
            radius = 10.0F
        }
        val empty = EmptyUiModifier.INSTANCE
        // The minimum width is 35 and the minimum height is boxWidth.
        val boxModifier = BackgroundModifiers.background(
            ClipModifiers.clip(
                SizeModifiers.minHeight(SizeModifiers.minWidth(empty, 35.0F, 0.0F, 2), boxWidth, 0.0F, 2),
                CornerShapes.rounded(radius)
            ),
            AppColors.TILE_BACKGROUND,
            BackgroundModifiers.RECTANGLE
        )
        val boxPolicy = BoxLayouts.boxPolicy(Alignment.Center, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = UiFunctions.materializeModifier(composer, boxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.reconcileKeyHash(composer)
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        val textStyle = (composer.consume(TypographyLocals.LOCAL) as TypographySet).heading
        // (dirty and 0xe) forwards text's change bits; 0x180 is fixed.
        TextViews.text(
            text, null, ColorValue.BASE_TEXT, null, 0L, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer,
            (dirty and 0xe) or 0x180, 24576, 114682
        )
        composer.endNode()
        restartModifier = empty
    } else {
        composer.skipToGroupEnd()
        restartModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The replay gets the resolved 46 and 10 together with the same defaults mask, so it
        // resolves them the same way again.
        scope.updateBlock = TimeBoxRestart(text, restartModifier, boxWidth, radius, changed, defaults)
    }
}

/**
 * Composable that gathers trackSource's track into remembered state through a launched effect,
 * derives the track to show from that state, and renders it with VideoRenderer on a Texture
 * surface.
 */
fun VideoTrackView(
    trackSource: VideoTrackSource?,
    modifier: Modifier?,
    onFirstFrame: Function0<*>?,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-180348512)
    val renderType = RenderSurfaceType.Texture
    // Two replaceable groups open here: -1702330946 closes after the optional track block and
    // 1503199514 after the derived-state group.
    composer.startReplaceableGroup(1503199514)
    composer.startReplaceableGroup(-1702330946)
    val empty = Composer.Empty
    var trackState: MutableStateRef? = null
    // Track state exists only when trackSource is non-null. The collector is relaunched whenever
    // trackSource.track changes.
    if (trackSource != null) {
        composer.startReplaceableGroup(1846824561)
        val track = trackSource.track
        composer.startReplaceableGroup(-740370220)
        composer.startReplaceableGroup(1653358655)
        var remembered = composer.rememberedValue()
        if (remembered === empty) {
            // The state starts as null.
            remembered = ComposeFns.mutableState(null)
            composer.updateRememberedValue(remembered)
        }
        trackState = remembered as MutableStateRef
        composer.endGroup()
        // The effect takes the track as its key and runs TrackCollector with the track and the
        // state.
        EffectFns.launchedEffect(composer, track, TrackCollector(track, trackState, null, 25))
        composer.endGroup()
        composer.endGroup()
    }
    composer.endGroup()
    // The derived state is created once, and rememberUpdated lets it read the latest trackState,
    // which includes a switch between null and a state object.
    val latestTrackState = ComposeFns.rememberUpdated(trackState, composer)
    composer.startReplaceableGroup(-1733397103)
    var remembered = composer.rememberedValue()
    if (remembered === empty) {
        // The derived state reads through latestTrackState, so the one instance created here keeps
        // working for every later trackState.
        remembered = DerivedStates.derived(TrackSelector(latestTrackState, 18))
        composer.updateRememberedValue(remembered)
    }
    val selectedTrack = remembered as StateRef
    composer.endGroup()
    composer.endGroup()
    // renderType is always Texture here. Only the caller's bits for modifier and onFirstFrame are
    // forwarded, and 0x208 fixes the other slots.
    VideoRenderer(
        selectedTrack.value as VideoTrackRef?, modifier, renderType, onFirstFrame, composer,
        (changed and 0x70) or 0x208 or (changed and 0x1c00) or (0xe000 and changed) or (0x70000 and changed) or (0x380000 and changed)
    )
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = VideoTrackRestart(trackSource, modifier, onFirstFrame, changed)
    }
}

/**
 * Composable that shows a video track in an Android view. In edit mode it draws a placeholder box.
 * Otherwise it remembers a render config, the attached track, the view holder and the latest
 * first-frame callback, wires effects that bind the sink and release the holder, and emits an
 * AndroidView whose factory and update variants depend on renderType's ordinal.
 */
fun VideoRenderer(
    track: VideoTrackRef?,
    modifier: Modifier?,
    renderType: RenderSurfaceType,
    onFirstFrame: Function0<*>?,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(504222160)
    composer.startReplaceableGroup(1725550850)
    // In edit mode only a placeholder box is drawn, and no render context, sink or view is
    // created.
    if ((composer.consume(AndroidLocals.VIEW) as View).isInEditMode) {
        val placeholderColor = ColorValue.BASE_TEXT
        val rectangle = BackgroundModifiers.RECTANGLE
        // .then(modifier) places the caller's modifier after the placeholder background in the
        // chain.
        BoxLayouts.box(BackgroundModifiers.background(EmptyUiModifier.INSTANCE, placeholderColor, rectangle).then(modifier), composer, 0)
        composer.endGroup()
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The return sits inside the scope check; with a null scope the function still ends,
            // since the else branch does not run.
            scope.updateBlock = VideoRendererRestart(track, modifier, renderType, onFirstFrame, changed, 1)
            return
        }
    } else {
        composer.endGroup()
        // The remembered render context feeds both the config test and the view factory.
        val renderContext = RenderContexts.rememberContext(null, composer)
        composer.startReplaceableGroup(1725558970)
        val configInvalid = composer.changed(renderContext) or composer.changed(track)
        var remembered = composer.rememberedValue()
        val empty = Composer.Empty
        // A fresh RenderConfig with default attributes and surface config is built whenever
        // renderContext or track changes; otherwise the remembered one is reused.
        if (configInvalid || remembered === empty) {
            val freshConfig = RenderConfig()
            remembered = freshConfig
            freshConfig.attributes = freshConfig.defaultAttributes()
            freshConfig.surfaceConfig = freshConfig.defaultSurfaceConfig()
            composer.updateRememberedValue(remembered)
        }
        val config = remembered as RenderConfig
        composer.endGroup()
        composer.startReplaceableGroup(1725561462)
        // trackState records which track currently has the sink; attachSink compares against it.
        var trackRemembered = composer.rememberedValue()
        if (trackRemembered === empty) {
            trackRemembered = ComposeFns.mutableState(null)
            composer.updateRememberedValue(trackRemembered)
        }
        val trackState = trackRemembered as MutableStateRef
        composer.endGroup()
        composer.startReplaceableGroup(1725564329)
        var holderRemembered = composer.rememberedValue()
        if (holderRemembered === empty) {
            holderRemembered = ComposeFns.mutableState(null)
            composer.updateRememberedValue(holderRemembered)
        }
        val holderState = holderRemembered as MutableStateRef
        composer.endGroup()
        composer.startReplaceableGroup(1725566713)
        var callbackRemembered = composer.rememberedValue()
        if (callbackRemembered === empty) {
            // The state is seeded with onFirstFrame and overwritten on each composition below.
            callbackRemembered = ComposeFns.mutableState(onFirstFrame)
            composer.updateRememberedValue(callbackRemembered)
        }
        val callbackState = callbackRemembered as MutableStateRef
        composer.endGroup()
        // This runs on every composition, so the renderer built once reads the newest onFirstFrame
        // through latestCallback without being recreated.
        callbackState.value = onFirstFrame
        composer.startReplaceableGroup(1725570717)
        var latestRemembered = composer.rememberedValue()
        if (latestRemembered === empty) {
            // LatestCallback wraps the callback state, not the callback itself, so it sees every
            // later value.
            latestRemembered = ComposeFns.mutableState(LatestCallback(callbackState))
            composer.updateRememberedValue(latestRemembered)
        }
        val latestCallback = latestRemembered as MutableStateRef
        composer.endGroup()
        // The holder is read during composition and passed as the first argument of the next
        // effect.
        val holder = holderState.value as RendererHolder?
        val initialFlag = false
        composer.startReplaceableGroup(1725602063)
        // This has the same slot rule as the permission callback. With v = changed and 0x1c00, v
        // xor 0xc00 exceeds 2048 only for v=0 (3072), not for 1024, 2048 or 3072. A slot reading
        // 2048 also rebuilds HolderEffect; any other value keeps the remembered one.
        val holderInvalid = if ((((changed and 0x1c00) xor 0xc00) > 2048 && composer.changed(false)) || (changed and 0xc00) == 2048) 1 else 0
        var holderEffect = composer.rememberedValue()
        if (holderInvalid != 0 || holderEffect === empty) {
            holderEffect = HolderEffect(holderState, 1)
            composer.updateRememberedValue(holderEffect)
        }
        val onHolder = holderEffect as Function1<*, *>
        composer.endGroup()
        // holder and the constant false go ahead of onHolder.
        EffectFns.disposableEffect2(holder, initialFlag, onHolder, composer)
        // The sink binding is disposed and re-run whenever renderContext or track changes.
        EffectFns.disposableEffect2(renderContext, track, TrackBinding(config, holderState, trackState, 4), composer)
        // The key hash is converted to a String before being used for the release effect.
        val keyHash = ImageFns.currentKeyHash(composer).toString()
        composer.startReplaceableGroup(1725611155)
        var releaseEffect = composer.rememberedValue()
        if (releaseEffect === empty) {
            releaseEffect = HolderEffect(holderState, 2)
            composer.updateRememberedValue(releaseEffect)
        }
        val onRelease = releaseEffect as Function1<*, *>
        composer.endGroup()
        // The release effect is keyed on the current key hash, so it is tied to this position in
        // the composition rather than to the track.
        EffectFns.disposableEffect1(keyHash, onRelease, composer)
        // Ordinals 0 and 1 each emit an Android view with a matching factory and update kind. Any
        // other ordinal emits an empty group and no view.
        val ordinal = renderType.ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                composer.startReplaceableGroup(1957232570)
                composer.endGroup()
            } else {
                composer.startReplaceableGroup(1956134922)
                // Ordinal 1 uses variant 0 of LayoutCallback, RendererFactory and RendererUpdate,
                // and ordinal 0 uses variant 1.
                val layoutModifier = ComposeFns.withLayoutCallback(modifier, LayoutCallback(config, 0))
                ViewInterop.androidView(
                    RendererFactory(renderContext, track, latestCallback, config, trackState, holderState, 0),
                    layoutModifier,
                    RendererUpdate(track, config, trackState, holderState, 0),
                    composer,
                    0
                )
                composer.endGroup()
            }
        } else {
            composer.startReplaceableGroup(1954939686)
            val layoutModifier = ComposeFns.withLayoutCallback(modifier, LayoutCallback(config, 1))
            ViewInterop.androidView(
                RendererFactory(renderContext, track, latestCallback, config, trackState, holderState, 1),
                layoutModifier,
                RendererUpdate(track, config, trackState, holderState, 1),
                composer,
                0
            )
            composer.endGroup()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = VideoRendererRestart(track, modifier, renderType, onFirstFrame, changed, 0)
        }
    }
}

// Moves the sink from the previously shown track to the new one.
fun attachSink(
    config: RenderConfig?,
    trackState: MutableStateRef,
    holderState: MutableStateRef,
    track: VideoTrackRef?,
    sink: VideoSink?,
) {
    // Nothing happens when the requested track is already the one shown, so repeated updates do
    // not re-add the sink.
    if (trackState.value as VideoTrackRef? != track) {
        // The holder comes from holderState, and its sink is the one removed from the old track.
        val holder = holderState.value as RendererHolder?
        if (holder != null) {
            val current = trackState.value as VideoTrackRef?
            if (current != null) {
                // The old track loses the holder's sink. With no holder yet, nothing is removed
                // before switching.
                current.removeSink(holder.sink())
            }
        }
        // After these writes trackState equals track, so a repeat call with the same track stops
        // at the first check.
        trackState.value = null
        trackState.value = track
        // A null track leaves the sink attached to no track.
        if (track != null) {
            // A SharedContextTrack also receives config, and only that path uses it; other tracks
            // get the plain sink.
            if (track is SharedContextTrack) {
                track.addSinkWithConfig(sink, config)
                return
            }
            track.addSink(sink)
        }
    }
}

fun updateRendererView(
    track: VideoTrackRef?,
    config: RenderConfig?,
    trackState: MutableStateRef,
    holderState: MutableStateRef,
    layout: FrameLayout,
) {
    // layout.tag must hold a RendererHolder, otherwise the cast throws. Kind 0 is treated as
    // TextureRenderer and any other kind as SurfaceRenderer, and both are set to aspect-fill
    // scaling.
    val holder = layout.tag as RendererHolder
    // The sink attached comes from the tag's holder, while removal in attachSink uses the holder
    // in holderState.
    attachSink(config, trackState, holderState, track, holder.sink())
    val kind = holder.kind
    val scaling = ScalingMode.SCALE_ASPECT_FILL
    when (kind) {
        0 -> (holder.view as TextureRenderer).setScalingType(scaling)
        else -> (holder.view as SurfaceRenderer).setScalingType(scaling)
    }
}

/**
 * Composable error column: a 260 by 143 image, then a title, a 250-wide message and a 240-wide
 * filled button that calls card, each text placed after a 20 spacer through spacerThenString.
 */
fun ErrorPlaceholder(
    changed: Int,
    composer: Composer,
    size: Modifier?,
    card: Function0<*>,
) {
    composer.startRestartGroup(-1982373105)
    val dirty = changed or (if (composer.changedInstance(card)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val columnModifier = UiFunctions.paddingAxes(size, 30.0F, 0.0F, 2)
        val columnAlign = Alignment.CenterHorizontally
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.Top, columnAlign, composer, 54)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = UiFunctions.materializeModifier(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.reconcileKeyHash(composer)
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        val painter = ResourceFns.painterFor(2131231263, 0, composer)
        val empty = EmptyUiModifier.INSTANCE
        ImageFns.image(painter, null, SizeModifiers.heightOf(SizeModifiers.widthOf(empty, 260.0F), 143.0F), null, null, 0.0F, null, composer, 440, 120)
        val title = LayoutOutlines.spacerThenString(20.0F, 2131951916, composer, composer, empty)
        val centered = TextAlignSpec(3)
        val typographyLocal = TypographyLocals.LOCAL
        TextViews.text(
            title, null, 0L, null, 0L, 0L, null, centered, 0L, 0, false, 0, 0, null,
            (composer.consume(typographyLocal) as TypographySet).title, composer, 0, 0, 130046
        )
        val message = LayoutOutlines.spacerThenString(20.0F, 2131951915, composer, composer, empty)
        val messageStyle = (composer.consume(typographyLocal) as TypographySet).heading
        TextViews.text(
            message, SizeModifiers.widthOf(empty, 250.0F), 0L, null, 0L, 0L, null, TextAlignSpec(3), 0L, 0, false, 0, 0,
            null, messageStyle, composer, 48, 0, 130044
        )
        // ((dirty shl 15) and 0x380000) moves card's slot from 16 or 32 to 0x80000 or 0x100000;
        // for example 32 shl 15 is 1048576.
        EffectFns.actionButton(
            LayoutOutlines.spacerThenString(20.0F, 2131953482, composer, composer, empty),
            FilledButtonStyle(ButtonKinds.PRIMARY, null, 6),
            SizeModifiers.widthOf(empty, 240.0F),
            false, false, false, card, false, false, 0L, null, null, composer,
            ((dirty shl 15) and 0x380000) or 0x180, 0, 4024
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ErrorPlaceholderRestart(size, card, changed, 19)
    }
}

/**
 * Returns a remembered stroke whose colour and width follow enabled, isError and focus. Both
 * animate over 150 when enabled and switch at once when disabled; for example an enabled, focused
 * field with widths 2 and 1 animates toward 2.
 */
fun animatedColors(
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSourceState?,
    colors: BorderColors,
    focusedWidth: Float,
    unfocusedWidth: Float,
    composer: Composer,
    changed: Int,
): MutableStateRef {
    // Width follows this focus state; the colour follows a second collection inside the replace
    // group below.
    val focusState = StateHelpers.collectFocusState(interactionSource, composer, (changed shr 6) and 0xe)
    // Masking with 0x1ffe keeps bits 7 to 9, the only bits that survive shr 6 and 0xe, so this
    // call gets the same flags as the first collection.
    composer.startReplaceGroup(998675979)
    val colorFocusState = StateHelpers.collectFocusState(interactionSource, composer, ((changed and 0x1ffe) shr 6) and 0xe)
    val targetColor: Long
    // Priority is disabled, then error, then focused, then unfocused; for example, an enabled
    // field with an error keeps the error colour even when focused.
    if (!enabled) {
        targetColor = colors.disabled
    } else if (isError) {
        targetColor = colors.error
    } else if (colorFocusState.value as Boolean) {
        targetColor = colors.focused
    } else {
        targetColor = colors.unfocused
    }
    val colorState: StateRef
    // An enabled field animates colour changes over 150 ms, while a disabled one switches at once.
    if (enabled) {
        composer.startReplaceGroup(318120148)
        colorState = ColorAnimations.animateColor(targetColor, UiFunctions.tweenSpec(150, 0, null, 6), null, composer, 48, 12)
        composer.endGroup()
    } else {
        composer.startReplaceGroup(318223006)
        // rememberUpdated wraps the target so the disabled colour is still read through a state,
        // like the animated one.
        colorState = ComposeFns.rememberUpdated(ColorValue(targetColor), composer)
        composer.endGroup()
    }
    composer.endGroup()
    // Width reads the first focus collection, so an enabled, focused field targets focusedWidth.
    val targetWidth = if (focusState.value as Boolean) focusedWidth else unfocusedWidth
    val widthState: StateRef
    if (enabled) {
        composer.startReplaceGroup(1361082574)
        widthState = DpAnimations.animateDp(targetWidth, UiFunctions.tweenSpec(150, 0, null, 6), null, composer, 48, 12)
        composer.endGroup()
    } else {
        composer.startReplaceGroup(1361186796)
        // A disabled field always uses unfocusedWidth, whatever its focus.
        widthState = ComposeFns.rememberUpdated(DpValue(unfocusedWidth), composer)
        composer.endGroup()
    }
    // The returned stroke combines the current width and colour, and is re-read on each
    // composition.
    return ComposeFns.rememberUpdated(
        StrokeSpec((widthState.value as DpValue).value, SolidFill((colorState.value as ColorValue).value)),
        composer
    )
}

/**
 * Binds each element of args to a SQLite statement by position, choosing the bind call from the
 * element's runtime type.
 */
fun bindArgs(binary: SqlStatement, args: Array<Any?>?) {
    // A null args array binds nothing.
    if (args != null) {
        for (i in args.indices) {
            val element = args[i]
            // SQLite bind indices start at 1, so args[0] binds to index 1.
            val sqlIndex = i + 1
            // The branches are tested in order against the boxed element's runtime type.
            when (element) {
                null -> {
                    binary.bindNull(sqlIndex)
                }
                is ByteArray -> {
                    // bindBlob takes the array first and the index second, the reverse of the
                    // other bind calls.
                    binary.bindBlob(element, sqlIndex)
                }
                is Float -> {
                    // A Float is widened to double before binding.
                    binary.bindDouble(sqlIndex, element.toDouble())
                }
                is Double -> {
                    binary.bindDouble(sqlIndex, element)
                }
                is Long -> {
                    binary.bindLong(sqlIndex, element)
                }
                is Int -> {
                    // Int, Short and Byte are all bound as 64-bit longs.
                    binary.bindLong(sqlIndex, element.toLong())
                }
                is Short -> {
                    binary.bindLong(sqlIndex, element.toLong())
                }
                is Byte -> {
                    binary.bindLong(sqlIndex, element.toLong())
                }
                is String -> {
                    // A String is bound as text unchanged.
                    binary.bindString(sqlIndex, element)
                }
                is Boolean -> {
                    // A Boolean is stored as 1 or 0.
                    binary.bindLong(sqlIndex, if (element) 1L else 0L)
                }
                else -> {
                    // Any other type, such as a Char or a List, throws rather than being converted
                    // to text.
                    throw IllegalArgumentException(
                        "Cannot bind " + element + " at index " + sqlIndex + " " +
                                "Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                    )
                }
            }
        }
    }
}

/**
 * Narrows a long to a byte after checking that it lies in 0 to 255.
 */
fun toByteChecked(value: Long): Byte {
    // Only 0..255 pass, because shr is arithmetic and a negative value keeps its sign bits. 255 is
    // accepted, while 256 and -1 are rejected. toByte then wraps values above 127, so 200 becomes
    // -56.
    UiFunctions.checkArgument("out of range: %s", value, value shr 8 == 0L)
    return value.toByte()
}

fun findColumnIndex(cursor: QueryCursor, name: String?): Int {
    // Fast path. Match the column name as it appears in the cursor.
    var index = -1
    var i = 0
    val size = cursor.columnCount
    while (i < size) {
        // The comparison is exact and case-sensitive; a null name matches only a null column name.
        if (name == cursor.getColumnName(i)) {
            index = i
            break
        }
        i++
    }
    if (index >= 0) {
        return index
    }
    // Otherwise match the name wrapped in backticks.
    val wrappedName = "`$name`"
    var wrappedIndex = -1
    var j = 0
    // The second scan repeats the first with the wrapped name; a column named id in backticks is
    // found for name id only here.
    val wrappedSize = cursor.columnCount
    while (j < wrappedSize) {
        if (wrappedName == cursor.getColumnName(j)) {
            wrappedIndex = j
            break
        }
        j++
    }
    if (wrappedIndex >= 0) {
        return wrappedIndex
    }
    // -1 means neither the plain nor the backticked name matched.
    return -1
}

/**
 * Passes all 28 arguments to ScreenModel in the same order, with no defaults or checks.
 */
fun newScreenModel(
    savedState: SavedStateSource?,
    provider1: DependencyProvider,
    provider2: DependencyProvider,
    provider3: DependencyProvider,
    provider4: DependencyProvider,
    provider5: DependencyProvider,
    provider6: DependencyProvider,
    provider7: DependencyProvider,
    provider8: DependencyProvider,
    provider9: DependencyProvider,
    provider10: DependencyProvider,
    provider11: DependencyProvider,
    provider12: DependencyProvider,
    provider13: DependencyProvider,
    provider14: DependencyProvider,
    provider15: DependencyProvider,
    analytics: AnalyticsSink,
    provider16: DependencyProvider,
    provider17: DependencyProvider,
    provider18: DependencyProvider,
    provider19: DependencyProvider,
    session: SessionSource,
    account: AccountSource,
    provider20: DependencyProvider,
    provider21: DependencyProvider,
    provider22: DependencyProvider,
    provider23: DependencyProvider,
    provider24: DependencyProvider,
): ScreenModel {
    // Arguments are passed positionally, so analytics, session and account must stay at these
    // positions among the providers.
    return ScreenModel(
        savedState,
        provider1,
        provider2,
        provider3,
        provider4,
        provider5,
        provider6,
        provider7,
        provider8,
        provider9,
        provider10,
        provider11,
        provider12,
        provider13,
        provider14,
        provider15,
        analytics,
        provider16,
        provider17,
        provider18,
        provider19,
        session,
        account,
        provider20,
        provider21,
        provider22,
        provider23,
        provider24,
    )
}
