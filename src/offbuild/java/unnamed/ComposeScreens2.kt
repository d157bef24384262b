/*
 * Renders a set of Compose screens, dialogs, list items and cards, and adds a few plain helpers: a
 * plan-card price model, a window-size lookup, a work database builder and small string mappers.
 * Every composable follows one protocol. It opens a restart group, folds per-parameter change
 * slots into a dirty mask, runs its body only when shouldExecute allows, and ends by registering a
 * restart block that calls it again with the same arguments. Inside a body each layout node is
 * created while inserting and reused otherwise, with its measure policy, locals and key hash set
 * before its modifier, and nodes close in the reverse order they open. Callbacks, bitmaps, parsed
 * text and effects are kept in remembered slots and rebuilt only when a dirty slot or a changed()
 * check reports a new input. Top-level fields hold composable lambda instances and client objects
 * that are built once.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.work.impl.WorkDatabase
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.TreeSet
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Built once when this top-level field is initialised, with a fixed group key and the tracked flag
 * set to false. Every use reads this same instance, so no lambda is created per composition.
 */
@JvmField
val loadingLambdaCache = composableLambdaInstance(1264811377, false, LoadingContent(24))

@JvmField
val progressLambdaCache = composableLambdaInstance(-1339338809, false, ProgressContent(12))

@JvmField
val certificateLambdaCache = composableLambdaInstance(252884222, false, ProgressContent(13))

@JvmField
val creatingPlanLambdaCache = composableLambdaInstance(-909675738, false, PlanContent(21))

@JvmField
val headerLambdaCache = composableLambdaInstance(860825249, false, PlanContent(22))

@JvmField
val shimmerLambdaCache = composableLambdaInstance(2086543803, false, ShimmerContent(5))

@JvmField
val dialogLambdaCache = composableLambdaInstance(1620364147, false, ProgressContent(27))

@JvmField
val languageLambdaCache = composableLambdaInstance(1659450362, false, LanguageContent(5))

@JvmField
val termsLambdaCache = composableLambdaInstance(2136598196, false, TermsContent(21))

@JvmField
val summaryLambdaCache = composableLambdaInstance(1018608171, false, LanguageContent(17))

@JvmField
val popupLambdaCache = composableLambdaInstance(-396434410, false, ShimmerContent(14))

/**
 * VideoFeedEmptyState passes this instance to its second Widgets.button call.
 */
@JvmField
val emptyFeedLambdaCache = composableLambdaInstance(-1564411152, false, EmptyFeedContent(14))

@JvmField
val indexedToken = IndexedToken(2)

/**
 * Bundles the name string with the builder and key objects. All three are created once, when this
 * top-level field is initialised.
 */
@JvmField
val phenotypeApi = ClientApi("Phenotype.API", PhenotypeClientBuilder(7), PhenotypeClientKey(9))

/**
 * Builds the card model for one offer. The per-period label spreads the whole price over
 * periodCount times the units in the coming year, so it depends on today's date and the current
 * time zone.
 */
fun toPlanCard(offer: PlanOffer, locale: String): PlanCardModel {
    val details = offer.details
    val price = details.price
    val currency = price.currency
    val zoneVersion = Zone.version
    // The zone and the clock are both read on every call. Two calls around midnight, or in
    // different zones, can therefore count from different dates.
    val zone = TimeZones.current()
    val today = DateTimes.toLocal(Clocks.system.now(), zone).date()
    // nextYear is today plus DatePeriod(1, 0, 0). It is the end point of the unit count below.
    val nextYear = Dates.plus(today, DatePeriod(1, 0, 0))
    val period = details.period
    // Counts whole units of the period's unit from today to the same date next year: 12 for
    // months, 52 for weeks, and 365 or 366 for days depending on leap years. The result therefore
    // depends on today's date in the current zone.
    val periodsPerYear = Dates.unitsBetween(today, nextYear, period.unit())
    // Example: periodCount 3 with a monthly unit gives 3 * 12 = 36, so a price of 59_990_000
    // micros becomes 1_666_388 per unit. A periodCount of 0 gives 0 and takes the zero branch
    // below.
    val totalPeriods = details.periodCount * periodsPerYear
    // Integer division in micros drops the remainder. Example: priceMicros 59_990_000, periodCount
    // 1 and a monthly unit give totalPeriods 12, and 59_990_000 / 12 = 4_999_166. A total of 0
    // formats as a zero price instead of dividing by zero.
    val perPeriodPrice = PriceFormats.format(if (totalPeriods > 0L) price.priceMicros / totalPeriods else 0L, currency)
    // Always formats 0 in the offer's own currency.
    val zeroPrice = PriceFormats.format(0L, currency)
    val title = details.title
    // A null title stays null; any other title is resolved for the given locale.
    return PlanCardModel(
        if (title != null) LocalizedTexts.resolve(title, locale) else null,
        PriceLabels(price.productId, price.basePlanId, perPeriodPrice, zeroPrice),
        details.periodCount,
        PriceFormats.periodLabel(period),
        details.trialInfo,
        offer.badge,
    )
}

/**
 * Loading screen. The header is always drawn; a picker follows in ListMode, and nothing follows in
 * EmptyMode. Any other mode throws.
 */
fun RenderLoadingState(state: LoadingState, onRetry: Function1<*, *>, composer: Composer, changed: Int) {
    // Opens the group that endRestartGroup closes at the bottom. Every path that does not throw
    // reaches that call, whether it runs the body or skips it.
    composer.startRestartGroup(773141170)
    // Each parameter owns a three-bit slot. state sits at bits 1-3 (4 changed, 2 same) and onRetry
    // at bits 4-6 (32 changed, 16 same). Values already set in changed are ORed in as well.
    val dirty = (if (composer.changed(state)) 4 else 2) or changed or (if (composer.changedInstance(onRetry)) 32 else 16)
    // The second argument is false only when both slots hold "same" (0x12) and bit 0 is clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // The background colour is read from the theme local on each run of the body. A theme
        // change therefore recomposes this node with the new colour.
        val rootModifier = Backgrounds.background(
            ComposeUi.insetsPadding(SizeModifiers.fillMaxSize, ComposeUi.systemBars),
            (composer.consume(Palette.localColors) as AppColors).background,
            Backgrounds.rectangle,
        )
        // A box aligned top-start. Its children, the header and then the picker, are emitted into
        // it in order.
        val policy = BoxLayout.measurePolicy(Alignment.TopStart, false)
        // The key hash is captured before startReusableNode and stored on the node below. It ties
        // the node to this position in the composition.
        val hash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = Layouts.materialize(composer, rootModifier)
        // The existing layout node is reused on recomposition; a new one is created only while
        // inserting. Measure policy, locals and key hash are set before commit, and the modifier
        // after it, as in every node block in this file.
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(UiNodeFactory.create) else composer.useNode()
        NodeUpdater.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, hash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.commit(composer)
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        // The header gets state.title and a composable lambda holding HeaderContent, which
        // captures onRetry and state. The lambda is created through the composer under a fixed
        // key.
        Headers.header(state.title, null, null, null, Composables.composableLambda(-2015960144, HeaderContent(onRetry, state), composer), composer, 24576, 14)
        val mode = state.mode
        // Modes are compared by equality. Each handled mode runs inside its own replace group, so
        // the slot table keeps their contents apart.
        if (mode == ListMode) {
            composer.startReplaceGroup(2018757558)
            val items = state.items
            var selected = state.selected
            // With no selection the first item is chosen. With an empty list the selection stays
            // null.
            if (selected == null) {
                selected = items.firstOrNull() as ListEntry?
            }
            // True only when onRetry's slot reports changed. The three callbacks below are then
            // rebuilt so none of them holds an older onRetry.
            val retryChanged = (dirty and 0x70) == 32
            // A slot that was never written holds ComposerEmpty.value. Comparing against it with
            // === makes each callback get created on first composition even when onRetry has not
            // changed.
            val empty = ComposerEmpty.value
            var onSelect = composer.rememberedValue()
            if (retryChanged || onSelect === empty) {
                // ItemLambda and ActionThunk each capture onRetry. The three results go into three
                // consecutive remembered slots, which must be read in this same order on every
                // run.
                onSelect = ItemLambda(8, onRetry)
                composer.updateRememberedValue(onSelect)
            }
            var onOpen = composer.rememberedValue()
            if (retryChanged || onOpen === empty) {
                onOpen = ItemLambda(9, onRetry)
                composer.updateRememberedValue(onOpen)
            }
            var onReload = composer.rememberedValue()
            if (retryChanged || onReload === empty) {
                onReload = ActionThunk(18, onRetry)
                composer.updateRememberedValue(onReload)
            }
            // Passing 0 as the changed value sets no slot bits, so the picker receives no change
            // information from this caller.
            Pickers.picker(items, selected, onSelect as Function1<*, *>, onOpen as Function1<*, *>, onReload as Function0<*>, composer, 0)
            composer.endGroup()
        } else {
            if (mode != EmptyMode) {
                // The exception is built and thrown before any group opens for this mode, so
                // nothing is emitted for an unknown mode.
                throw ComposeErrors.noBranch(619308031, composer, false)
            }
            // Empty group for EmptyMode. Its key differs from the list branch, so switching modes
            // replaces the picker's slots instead of reusing them.
            composer.startReplaceGroup(619331984)
            composer.endGroup()
        }
        // Closes the root box opened by startReusableNode above. Both handled branches have
        // already closed their groups by this point.
        composer.endNode()
    } else {
        // When skipping, the composer keeps everything this group emitted last time. No node,
        // remembered value or callback is touched.
        composer.skipToGroupEnd()
    }
    // The restart block re-invokes this function with the same arguments. endRestartGroup returns
    // null when no restart is needed.
    composer.endRestartGroup()?.block = LoadingRestart(state, onRetry, changed, 1)
}

/**
 * Overlay with a header, a sheet that fills the remaining height, and an error sheet shown only
 * when error is ErrorShown.
 */
fun RenderProgressOverlay(modifier: Modifier, uiState: OnboardingUiState, onAction: Function1<*, *>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-896246602)
    // Slots: modifier at bits 1-3, uiState at 4-6, onAction at 7-9. The body is skipped only when
    // all three report "same" (0x92 = 146) and bit 0 is clear.
    val dirty = (if (composer.changed(modifier)) 4 else 2) or changed or (if (composer.changed(uiState)) 32 else 16) or
        (if (composer.changedInstance(onAction)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // Only the column takes the caller's modifier, padded by 10 dp. The error sheet after the
        // column does not use it.
        val padded = Layouts.padding(modifier, 10.0f)
        // A top-start column. The header, the sheet and the spacer stack in the order they are
        // emitted.
        val policy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val hash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = Layouts.materialize(composer, padded)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(UiNodeFactory.create) else composer.useNode()
        NodeUpdater.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, hash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.commit(composer)
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        // Shifts the uiState and onAction slots down one slot so they land in the callee's first
        // two slots: bits 4-9 become bits 1-6.
        val forwarded = (dirty shr 3) and 0x7e
        // The header is called before either lambda is built, so it sits first in the column.
        OverlayParts.header(uiState, onAction, composer, forwarded)
        // Both lambdas capture uiState and onAction and differ only in their third argument. They
        // are created through the composer under fixed keys and handed to the sheet together
        // below.
        val topContent = Composables.composableLambda(-296381822, OverlayContent(uiState, onAction, 1), composer)
        val bottomContent = Composables.composableLambda(663590027, OverlayContent(uiState, onAction, 2), composer)
        // This replace group holds only the density and inset reads. It closes right after
        // sheetOffset is computed, before the sheet modifier is built.
        composer.startReplaceGroup(-892940472)
        val density = composer.consume(Locals.density) as Density
        val holders = WindowInsetsCache.holders
        // Both inset values are read in pixels from the current inset holders, so sheetOffset
        // below is a pixel value too.
        val navigationBottom = InsetsHolders.current(composer).navigationBars.insets().bottom
        // This is the keyboard height above the navigation bar. Example: IME bottom 900 px minus
        // navigation bottom 60 px gives 840. With the keyboard hidden the IME inset is 0, so the
        // term goes negative (-60).
        val imeAboveNavigation = InsetsHolders.current(composer).ime.insets().bottom - navigationBottom
        // Example at density 3.0: 50 dp is 150 px, plus 840 gives 990 px. With the keyboard hidden
        // and a 60 px bar it gives 90 px.
        val sheetOffset = density.roundToPx(50.0f) + imeAboveNavigation
        composer.endGroup()
        // Chain: fillMaxSize, weight 1 with fill true, a background in the large shape, then 20 dp
        // padding inside it. The sheet's content therefore sits inside the coloured area.
        val sheetModifier = Layouts.padding(
            Backgrounds.background(
                SizeModifiers.fillMaxSize.then(WeightModifier(1.0f, true)),
                (composer.consume(Palette.localColors) as AppColors).background,
                (composer.consume(ShapeLocals.local) as AppShapes).large,
            ),
            20.0f,
        )
        // sheetContent is rebuilt whenever the pixel offset changes, for example as the keyboard
        // moves. A change to topContent or bottomContent alone does not rebuild it.
        val offsetChanged = composer.changed(sheetOffset)
        var sheetContent = composer.rememberedValue()
        if (offsetChanged || sheetContent === ComposerEmpty.value) {
            // PairedLambda receives both content lambdas and the pixel offset; 5 is passed as
            // well.
            sheetContent = PairedLambda(topContent, sheetOffset, 5, bottomContent)
            composer.updateRememberedValue(sheetContent)
        }
        // changed 0 passes no slot information to the sheet.
        StatusViews.sheet(sheetModifier, sheetContent as Function2<*, *, *>, composer, 0)
        // Emits a trailing spacer as the last child of the column.
        NavigationSpacers.spacer(0, 1, composer, null)
        // Closes the column. The error branch below is emitted after it, so the error sheet is a
        // sibling of the column rather than a child.
        composer.endNode()
        val error = uiState.error
        if (error == ErrorShown) {
            composer.startReplaceGroup(1995558039)
            // The error sheet receives the same forwarded slots as the header, since both take
            // uiState and onAction as their first two arguments.
            ErrorSheets.show(uiState, onAction, composer, forwarded)
            composer.endGroup()
        } else {
            // Only ErrorShown and NoError are handled; any other value throws.
            if (error != NoError) {
                throw ComposeErrors.noBranch(1995554994, composer, false)
            }
            composer.startReplaceGroup(1995562490)
            composer.endGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = OverlayRestart(modifier, uiState, onAction, changed, 1)
}

/**
 * Certificate-preparing view with a centred image and title. The modifier parameter is never
 * applied: its slot is forced to 6, the body builds from EmptyModifier, and after a full run the
 * restart block receives EmptyModifier.
 */
fun CertificatePreparingScreen(modifier: Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(-168473421)
    val dirty = changed or 6
    val resultModifier: Modifier
    // Because `or 6` always sets bit 1, the second argument is true only when bit 0 of changed is
    // set.
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val fill = SizeModifiers.fillMaxSize
        // Chain: fillMaxSize with a test tag, the screen background in a rectangle, safe-drawing
        // insets padding, then symmetric padding with 15 and 0. The mask 2 is passed with them.
        val containerModifier = Layouts.paddingSymmetric(
            ComposeUi.insetsPadding(
                Backgrounds.background(UiUtils.testTag(fill, "PlacementTestCertificatePreparingContainer"), Palette.screenBackground, Backgrounds.rectangle),
                ComposeUi.safeDrawing,
            ),
            15.0f,
            0.0f,
            2,
        )
        // The outer column holds only the inner column, which fills it.
        val outerPolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val outerHash = composer.compoundKeyHash.hashCode()
        val outerLocals = composer.currentCompositionLocalMap()
        val outerMaterialized = Layouts.materialize(composer, containerModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val create = UiNodeFactory.create
        if (inserting) composer.createNode(create) else composer.useNode()
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, outerPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, outerLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, outerHash, setKeyHash)
        NodeUpdater.commit(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, outerMaterialized, setModifier)
        val centerH = Alignment.CenterHorizontally
        // A Center arrangement with CenterHorizontally on a full-size column centres the image and
        // the title both ways.
        val innerPolicy = ColumnLayout.measurePolicy(Arrangement.Center, centerH, composer, 54)
        val innerHash = composer.compoundKeyHash.hashCode()
        val innerLocals = composer.currentCompositionLocalMap()
        val innerMaterialized = Layouts.materialize(composer, fill)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(create) else composer.useNode()
        NodeUpdater.set(composer, innerPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, innerLocals, setLocals)
        // Nested nodes store their key hash through ComposeHelpers.setKeyHash instead of the
        // NodeUpdater.set and commit pair used for the outer node. The modifier is still set after
        // it.
        ComposeHelpers.setKeyHash(innerHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, innerMaterialized, setModifier)
        val empty = EmptyModifier
        // The image box is 180 dp wide and tagged for tests; no height is set here.
        val animationModifier = UiUtils.testTag(SizeModifiers.width(empty, 180.0f), "PlacementTestCertificatePreparingAnimation")
        // A new ImageRequestBuilder is made on every run of the body. It reads the Android context
        // from the local and takes the drawable resource as its data.
        val request = ImageRequestBuilder(composer.consume(AndroidLocals.context) as Context)
        request.data = R.drawable.inbox_success_image
        ImageViews.image(request.build(), null, animationModifier, Alignment.Center, ContentScales.fit, null, composer, 1769904, 0, 1944)
        val titleModifier = LayoutShortcuts.spacerThenTag(empty, 10.0f, composer, empty, "PlacementTestCertificatePreparingTitleText")
        // The title is read from a string resource and drawn centred in the headline style.
        val title = ComposeResources.string(R.string.certificate_preparing_text, composer)
        val titleStyle = (composer.consume(Typographies.local) as Typography).headline
        Texts.text(title, titleModifier, 0L, null, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130044)
        // Closes the inner column, then the outer one, in reverse order of opening.
        composer.endNode()
        composer.endNode()
        resultModifier = empty
    } else {
        composer.skipToGroupEnd()
        resultModifier = modifier
    }
    // resultModifier is EmptyModifier after a full run and the caller's modifier after a skip.
    composer.endRestartGroup()?.block = ModifierRestart(resultModifier, changed, 11)
}

/**
 * Plan-creation screen. A Lottie animation gets its four images, loader text and percent text
 * replaced at runtime, and popup layers are drawn above it.
 */
fun CreatingPlanScreen(modifier: Modifier, state: CreatingPlanState, onAction: Function1<*, *>, composer: Composer, changed: Int) {
    composer.startRestartGroup(937633946)
    // Slots: modifier at bits 1-3, state at 4-6 and onAction at 7-9. The body is skipped only when
    // all three report same and bit 0 is clear.
    val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(state)) 32 else 16) or
        (if (composer.changedInstance(onAction)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // Resources and context come from the Android locals. They are used below to decode
        // bitmaps and to read the animator setting.
        val resources = composer.consume(AndroidLocals.resources) as Resources
        val context = composer.consume(AndroidLocals.context) as Context
        // onAction owns bits 7-9. A value of 256 there means it changed, so both effects that
        // capture it are rebuilt.
        val actionChanged = (dirty and 0x380) == 256
        val empty = ComposerEmpty.value
        var startEffect = composer.rememberedValue()
        if (actionChanged || startEffect === empty) {
            // A rebuilt startEffect is only stored. The effect below is keyed on Unit, so the
            // coroutine already running keeps the lambda it started with.
            startEffect = PlanStartEffect(5, null, onAction)
            composer.updateRememberedValue(startEffect)
        }
        // Keyed on Unit, so this effect starts once when the screen enters composition. Later
        // recompositions do not restart it.
        Widgets.launchedEffect(composer, Unit, startEffect as Function2<*, *, *>)
        var durationScale = composer.rememberedValue()
        if (durationScale === empty) {
            // Read once and remembered: the system animator duration scale, or 1.0 when the
            // setting is absent. A change made while the screen stays composed is not picked up.
            durationScale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
            composer.updateRememberedValue(durationScale)
        }
        // The scale is captured by the progress effect below.
        val animatorScale = (durationScale as Number).toFloat()
        val rememberedFrame = composer.rememberedValue()
        // frameState holds the current animation frame. frameCallback writes to it, and progress
        // is derived from it.
        val frameState = (if (rememberedFrame === empty) StateUtils.rememberIntState(0, composer) else rememberedFrame) as IntState
        var progress = composer.rememberedValue()
        if (progress === empty) {
            // derivedState reads frameState through FrameProgress, so progress updates whenever a
            // new frame is written to frameState.
            progress = DerivedStates.derivedState(FrameProgress(frameState, 26))
            composer.updateRememberedValue(progress)
        }
        val progressState = progress as StateValue
        // The integer value of progress keys the effect below. The effect restarts only when that
        // integer changes, not on every frame.
        val progressKey = (progressState.value as Number).toInt()
        var progressEffect = composer.rememberedValue()
        if (actionChanged || progressEffect === empty) {
            // The effect captures onAction, animatorScale and the progress state object.
            progressEffect = PlanProgressEffect(onAction, animatorScale, progressState, null)
            composer.updateRememberedValue(progressEffect)
        }
        // The key is progressKey, the integer part of progress. A new key cancels the running
        // effect and starts the remembered one again.
        Widgets.launchedEffect(composer, progressKey, progressEffect as Function2<*, *, *>)
        val typographyLocal = Typographies.local
        // The body and display font families are read from the typography local. They are resolved
        // into typefaces below.
        val bodyFamily = (composer.consume(typographyLocal) as Typography).body.spanStyle.fontFamily
        val displayFamily = (composer.consume(typographyLocal) as Typography).display.spanStyle.fontFamily
        val fontResolver = composer.consume(Locals.fontResolver) as FontResolver
        var firstFlag = composer.rememberedValue()
        // Each bitmap is decoded and scaled once per composition of this screen. Later values of
        // state.firstFlag, state.secondFlag or state.level are not read again.
        if (firstFlag === empty) {
            // A flag code with no drawable leaves the bitmap null.
            val firstId: Number? = DrawableIds.forCode(state.firstFlag)
            // The flag code is mapped to a drawable id. decodeResource and createScaledBitmap run
            // during composition, but only the first time this slot is filled.
            firstFlag = if (firstId != null) {
                val source: Bitmap = BitmapFactory.decodeResource(resources, firstId.toInt())
                // Flag and check images are scaled to 460 x 460 px with filtering.
                Bitmap.createScaledBitmap(source, 460, 460, true)
            } else {
                null
            }
            composer.updateRememberedValue(firstFlag)
        }
        val firstBitmap = firstFlag as Bitmap?
        var secondFlag = composer.rememberedValue()
        if (secondFlag === empty) {
            val secondId: Number? = DrawableIds.forCode(state.secondFlag)
            secondFlag = if (secondId != null) {
                val source: Bitmap = BitmapFactory.decodeResource(resources, secondId.toInt())
                Bitmap.createScaledBitmap(source, 460, 460, true)
            } else {
                null
            }
            composer.updateRememberedValue(secondFlag)
        }
        val secondBitmap = secondFlag as Bitmap?
        var levelImage = composer.rememberedValue()
        if (levelImage === empty) {
            // Only the six levels below are mapped. The when picks the drawable, and the result is
            // scaled once.
            val level = state.level
            // The upper four levels share images in pairs: intermediate with upper-intermediate,
            // and advanced with proficient.
            val levelRes = when (level) {
                BeginnerLevel -> 2131231107
                ElementaryLevel -> 2131231108
                IntermediateLevel, UpperIntermediateLevel -> 2131231109
                AdvancedLevel, ProficientLevel -> 2131231110
                else -> {
                    // Any other level ends the function here.
                    Branches.unreachable()
                    return
                }
            }
            val source: Bitmap = BitmapFactory.decodeResource(resources, levelRes)
            // The level image is 516 x 515 px, unlike the 460 x 460 flag and check images.
            levelImage = Bitmap.createScaledBitmap(source, 516, 515, true)
            composer.updateRememberedValue(levelImage)
        }
        val levelBitmap = levelImage as Bitmap
        var checkImage = composer.rememberedValue()
        if (checkImage === empty) {
            // The check image uses one fixed drawable, independent of state.
            val source: Bitmap = BitmapFactory.decodeResource(resources, 2131231157)
            checkImage = Bitmap.createScaledBitmap(source, 460, 460, true)
            composer.updateRememberedValue(checkImage)
        }
        val checkBitmap = checkImage as Bitmap
        var boldFont = composer.rememberedValue()
        if (boldFont === empty) {
            // Bold is resolved from the display family and medium from the body family, with 0 and
            // 12 passed to the resolver. Each result is kept in a mutable state created once.
            boldFont = Composables.mutableState(FontResolver.resolve(fontResolver, displayFamily, FontWeights.bold, 0, 12))
            composer.updateRememberedValue(boldFont)
        }
        val boldState = boldFont as MutableValue
        var mediumFont = composer.rememberedValue()
        if (mediumFont === empty) {
            mediumFont = Composables.mutableState(FontResolver.resolve(fontResolver, bodyFamily, FontWeights.medium, 0, 12))
            composer.updateRememberedValue(mediumFont)
        }
        val mediumState = mediumFont as MutableValue
        var fontMap = composer.rememberedValue()
        if (fontMap === empty) {
            // The map captures the typefaces resolved at first composition. It is not rebuilt when
            // boldState or mediumState change.
            val bold = (boldState.value as StateValue).value as Typeface
            val medium = (mediumState.value as StateValue).value as Typeface
            // Keys must match the font names the animation file uses; a renamed key no longer
            // reaches that text.
            fontMap = mutableMapOf("Nekst-Bold" to bold, "Manrope-Medium" to medium)
            composer.updateRememberedValue(fontMap)
        }
        val fonts = fontMap as Map<*, *>
        val imageProperty = LottieProperties.image
        // The image properties replace the assets named 0.webp to 3.webp with the first flag,
        // second flag, level and check bitmaps, in that order. The first two bitmaps can be null.
        val firstImage = LottieDynamics.property(imageProperty, firstBitmap, arrayOf("0.webp"), composer)
        val secondImage = LottieDynamics.property(imageProperty, secondBitmap, arrayOf("1.webp"), composer)
        val levelProperty = LottieDynamics.property(imageProperty, levelBitmap, arrayOf("2.webp"), composer)
        val checkProperty = LottieDynamics.property(imageProperty, checkBitmap, arrayOf("3.webp"), composer)
        val textProperty = LottieProperties.text
        // Replaces the text layer at key path "onboarding.new.loader.text" with a string resource.
        val loaderText = LottieDynamics.property(textProperty, ComposeResources.string(2131952771, composer), arrayOf("onboarding.new.loader.text"), composer)
        // The text property below targets this single key path. The array is a new object on every
        // run.
        val percentPath = arrayOf("22 percent.sign")
        val resourcesChanged = composer.changedInstance(resources)
        var percentText = composer.rememberedValue()
        if (resourcesChanged || percentText === empty) {
            // PercentText captures resources, so it is rebuilt when a different Resources instance
            // arrives.
            percentText = PercentText(resources, 1)
            composer.updateRememberedValue(percentText)
        }
        val percentCallback = percentText as Function1<*, *>
        // Three nested groups: this outer one, one for the KeyPath and one for the property. They
        // close in reverse order at the three endGroup calls below.
        composer.startReplaceableGroup(1331897370)
        // The remembered KeyPath is keyed on the array's content hash rather than its identity,
        // because percentPath is a new array on every recomposition.
        val pathHash = Arrays.hashCode(percentPath)
        composer.startReplaceableGroup(1613445061)
        val pathChanged = composer.changed(pathHash)
        var keyPath = composer.rememberedValue()
        if (pathChanged || keyPath === empty) {
            // Arrays.copyOf with length 1 copies the one path element into a new array, so the
            // KeyPath does not hold percentPath itself.
            keyPath = KeyPath(*Arrays.copyOf(percentPath, 1))
            composer.updateRememberedValue(keyPath)
        }
        val path = keyPath as KeyPath
        composer.endGroup()
        // updatedState lets the property below always call the latest percentCallback without
        // being rebuilt.
        val callbackState = Composables.updatedState(percentCallback, composer)
        composer.startReplaceableGroup(1613445186)
        val keyPathChanged = composer.changed(path)
        var percentProperty = composer.rememberedValue()
        // Rebuilt only when the KeyPath changes. With the fixed path above, that happens only on
        // first composition.
        if (keyPathChanged || percentProperty === empty) {
            percentProperty = DynamicProperty(textProperty, path, StateCallback(callbackState, 0))
            composer.updateRememberedValue(percentProperty)
        }
        // Order: the four images, the loader text, then the percent text.
        val dynamicProperties = arrayOf(firstImage, secondImage, levelProperty, checkProperty, loaderText, percentProperty as DynamicProperty)
        composer.endGroup()
        composer.endGroup()
        // All six properties are passed together. The resulting object is handed to LottieOptions
        // below.
        val properties = LottieDynamics.properties(dynamicProperties, composer)
        val fill = SizeModifiers.fillMaxSize
        // The caller's modifier comes first, then fillMaxSize, the test tag and the screen
        // background.
        val screenModifier = Backgrounds.background(UiUtils.testTag(modifier.then(fill), "OnboardingCreatingPlanScreen"), Palette.screenBackground, Backgrounds.rectangle)
        val rememberedSource = composer.rememberedValue()
        val interactionSource = (if (rememberedSource === empty) ComposeHelpers.rememberInteractionSource(composer) else rememberedSource) as MutableInteractionSource
        var noOpClick = composer.rememberedValue()
        if (noOpClick === empty) {
            // A remembered no-op click makes the whole screen clickable.
            noOpClick = NoOpLambda(26)
            composer.updateRememberedValue(noOpClick)
        }
        // The clickable wraps the background modifier with the remembered interaction source and
        // the no-op click. Taps anywhere on the screen land on it and do nothing.
        val clickableModifier = androidx.compose.foundation.b.b(screenModifier, interactionSource, null, false, null, noOpClick as Function0<*>, 28)
        val rootPolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
        val rootHash = composer.compoundKeyHash.hashCode()
        val rootLocals = composer.currentCompositionLocalMap()
        val rootMaterialized = Layouts.materialize(composer, clickableModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val create = UiNodeFactory.create
        if (inserting) composer.createNode(create) else composer.useNode()
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, rootPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, rootLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, rootHash, setKeyHash)
        NodeUpdater.commit(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, rootMaterialized, setModifier)
        val safeDrawing = ComposeUi.safeDrawing
        val blank = EmptyModifier
        // The column sits inside the safe-drawing insets, with symmetric padding of 0 and 50.
        val columnModifier = Layouts.paddingSymmetric(ComposeUi.insetsPadding(blank, safeDrawing), 0.0f, 50.0f, 1)
        val columnPolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap()
        val columnMaterialized = Layouts.materialize(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(create) else composer.useNode()
        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, columnLocals, setLocals)
        ComposeHelpers.setKeyHash(columnHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, columnMaterialized, setModifier)
        // The title has symmetric padding of 25 and 0 and is centred, like the other centred texts
        // here.
        val titleModifier = UiUtils.testTag(Layouts.paddingSymmetric(blank, 25.0f, 0.0f, 2), "OnboardingCreatingPlanTitleText")
        val title = ComposeResources.string(2131952767, composer)
        val titleStyle = (composer.consume(typographyLocal) as Typography).headline
        Texts.text(title, titleModifier, 0L, null, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130044)
        // Weight 1 with fill true makes the Lottie box take the height the title leaves. Its
        // content is centred.
        val lottieBoxModifier = LayoutShortcuts.weight(1.0f, Layouts.paddingSymmetric(blank, 25.0f, 0.0f, 2), true)
        val center = Alignment.Center
        val lottieBoxPolicy = BoxLayout.measurePolicy(center, false)
        val lottieBoxHash = composer.compoundKeyHash.hashCode()
        val lottieBoxLocals = composer.currentCompositionLocalMap()
        val lottieBoxMaterialized = Layouts.materialize(composer, lottieBoxModifier)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(create) else composer.useNode()
        NodeUpdater.set(composer, lottieBoxPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, lottieBoxLocals, setLocals)
        ComposeHelpers.setKeyHash(lottieBoxHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, lottieBoxMaterialized, setModifier)
        // The animation is 258 dp tall and tagged for tests; its width is not set here.
        val lottieModifier = UiUtils.testTag(SizeModifiers.height(blank, 258.0f), "OnboardingCreatingPlanLottie")
        val options = LottieOptions(properties, fonts, 6879)
        // The animation plays only while no popup is shown and pauses while one is.
        val playing = state.popup == null
        var frameCallback = composer.rememberedValue()
        if (frameCallback === empty) {
            // FrameCallback is created once around frameState and passed to the animation below.
            // frameState is the input of progress above.
            frameCallback = FrameCallback(frameState, 6)
            composer.updateRememberedValue(frameCallback)
        }
        // The animation resource, its options and the frame callback stay the same from run to
        // run; only playing varies.
        LottieViews.animation(2131886092, lottieModifier, 1, options, playing, false, 0.0f, frameCallback as Function1<*, *>, null, composer, 12784048, 320)
        // Closes the Lottie box and then the column. The root box stays open for the popup layers.
        composer.endNode()
        composer.endNode()
        val backdropPopup = state.popup
        var backdropTransition = composer.rememberedValue()
        if (backdropTransition === empty) {
            // PopupTransition 8 and 9 are separate objects, one per layer, each created once.
            backdropTransition = PopupTransition(8)
            composer.updateRememberedValue(backdropTransition)
        }
        // Two animatedContent layers follow the same popup: the first draws the backdrop, the
        // second the dialog with its own transition.
        Widgets.animatedContent(backdropPopup, fill, backdropTransition as Function1<*, *>, center, null, null, PlanPopupContent.backdrop, composer, 1576368, 48)
        val dialogPopup = state.popup
        var dialogTransition = composer.rememberedValue()
        if (dialogTransition === empty) {
            dialogTransition = PopupTransition(9)
            composer.updateRememberedValue(dialogTransition)
        }
        Widgets.animatedContent(
            dialogPopup,
            fill,
            dialogTransition as Function1<*, *>,
            center,
            null,
            null,
            Composables.composableLambda(830043775, ActionContent(19, onAction), composer),
            composer,
            1576368,
            48,
        )
        // Closes the root box. The two popup layers were emitted inside it after the column, so
        // they draw over the column.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // ThreeParamRestart receives the caller's own modifier, state and onAction, with 4 as well.
    composer.endRestartGroup()?.block = ThreeParamRestart(changed, 4, modifier, state, onAction)
}

/**
 * Full-screen scrim with a centred 34 dp spinner.
 */
fun LoadingSpinner(changed: Int, composer: Composer) {
    composer.startRestartGroup(-1825163298)
    // The second argument is false only when changed is 0.
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        // The scrim colour fills the whole screen, and the box centres its single child.
        val rootModifier = Backgrounds.background(SizeModifiers.fillMaxSize, ColorValue.scrim, Backgrounds.rectangle)
        val policy = BoxLayout.measurePolicy(Alignment.Center, false)
        val hash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = Layouts.materialize(composer, rootModifier)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(UiNodeFactory.create) else composer.useNode()
        NodeUpdater.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, hash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.commit(composer)
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        // The spinner is drawn in the theme background colour.
        Progress.circular(34.0f, (composer.consume(Palette.localColors) as AppColors).background, null, 0, 0.0f, 0.0f, 0.0f, 0.0f, composer, 6, 508)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // ChangedRestart keeps only changed and 16; this function has no other inputs to pass.
    composer.endRestartGroup()?.block = ChangedRestart(changed, 16)
}

/**
 * Placeholder column shown while the feed loads. The modifier parameter is not applied, and after
 * a full run the restart block receives EmptyModifier.
 */
fun ForYouLoadingShimmer(modifier: Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(30584475)
    val dirty = changed or 6
    var currentModifier = modifier
    // With bit 1 forced by or 6, the body is skipped only when bit 0 of changed is clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val empty = EmptyModifier
        // The tag and the system-bar insets padding come first, then fillMaxSize, then padding of
        // 15, 10, 15 and 0 on the four sides.
        val columnModifier = Layouts.paddingSides(
            ComposeUi.insetsPadding(UiUtils.testTag(empty, "ForYouLoadingShimmer"), ComposeUi.systemBars).then(SizeModifiers.fillMaxSize),
            15.0f,
            10.0f,
            15.0f,
            0.0f,
            8,
        )
        // Cards are separated by 10 dp gaps.
        val policy = ColumnLayout.measurePolicy(SpacedArrangement(10.0f, true, ArrangementAlignment(3)), Alignment.CenterHorizontally, composer, 54)
        val hash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = Layouts.materialize(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(UiNodeFactory.create) else composer.useNode()
        NodeUpdater.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, hash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.commit(composer)
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        // Each card is full width and 212 dp tall.
        val cardModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0f), 212.0f)
        val colorsLocal = Palette.localColors
        // Five placeholder cards while the feed loads
        BoxLayout.box(ComposeShortcuts.shimmer(20.0f, Backgrounds.background(cardModifier, (composer.consume(colorsLocal) as AppColors).surface, CornerShapes.rounded(20.0f)), composer, 0), composer, 0)
        // The remaining four cards build the same modifier chain afresh rather than reusing
        // cardModifier. Each one still reads the surface colour from the local.
        BoxLayout.box(ComposeShortcuts.shimmer(20.0f, Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0f), 212.0f), (composer.consume(colorsLocal) as AppColors).surface, CornerShapes.rounded(20.0f)), composer, 0), composer, 0)
        BoxLayout.box(ComposeShortcuts.shimmer(20.0f, Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0f), 212.0f), (composer.consume(colorsLocal) as AppColors).surface, CornerShapes.rounded(20.0f)), composer, 0), composer, 0)
        BoxLayout.box(ComposeShortcuts.shimmer(20.0f, Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0f), 212.0f), (composer.consume(colorsLocal) as AppColors).surface, CornerShapes.rounded(20.0f)), composer, 0), composer, 0)
        BoxLayout.box(ComposeShortcuts.shimmer(20.0f, Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0f), 212.0f), (composer.consume(colorsLocal) as AppColors).surface, CornerShapes.rounded(20.0f)), composer, 0), composer, 0)
        // Closes the column after all five cards.
        composer.endNode()
        currentModifier = empty
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = ModifierRestart(currentModifier, changed, 20)
}

/**
 * Lesson flow screen. The background colour, header progress and four animated layers all follow
 * state.
 */
fun RenderScreenState(state: LessonFlowState, onAction: Function1<*, *>, composer: Composer, changed: Int) {
    composer.startRestartGroup(2081098977)
    // A slot the caller already filled in changed is kept as given. The composer is asked only
    // when the caller left that slot at 0.
    val stateDirty = if ((changed and 6) == 0) changed or (if (composer.changed(state)) 4 else 2) else changed
    // Example: a caller passing changed 0x30 has already marked onAction's slot, so
    // changedInstance(onAction) is not called.
    val dirty = if ((changed and 0x30) == 0) stateDirty or (if (composer.changedInstance(onAction)) 32 else 16) else stateDirty
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // inLesson is computed once. It is used for the background colour, the progress branch and
        // the empty-group branch below.
        val inLesson = state is LessonInProgress
        // Animates over 300 ms between the screen background, used during a lesson, and the
        // divider colour used otherwise.
        val backgroundColor = ColorAnimations.animateColor(
            if (inLesson) Palette.screenBackground else Palette.divider,
            Layouts.tween(300, 0, Easings.standard, 2),
            "bgColor",
            composer,
            384,
            8,
        )
        val highlightVersion = TargetHighlights.version
        var rememberedHighlight = composer.rememberedValue()
        val empty = ComposerEmpty.value
        if (rememberedHighlight === empty) {
            // One TargetHighlight per composition, shared by the overlay, the header's positioned
            // callback and the lesson content.
            rememberedHighlight = TargetHighlight()
            composer.updateRememberedValue(rememberedHighlight)
        }
        val target = rememberedHighlight as TargetHighlight
        // stateBits keeps only state's slot, bits 1-3. It is forwarded to the header and to every
        // animated layer.
        val stateBits = dirty and 0xe
        // Rebuilt when the state slot reports changed (4) or the target differs. The effect is
        // keyed on state, so each new state restarts it.
        val effectChanged = (stateBits == 4) or composer.changed(target)
        var effect = composer.rememberedValue()
        if (effectChanged || effect === empty) {
            effect = LessonEffect(state, target, null, 8)
            composer.updateRememberedValue(effect)
        }
        Widgets.launchedEffect(composer, state, effect as Function2<*, *, *>)
        val fill = SizeModifiers.fillMaxSize
        // The animated colour state is read here, so each animation frame recomposes this node's
        // background.
        val rootModifier = Backgrounds.background(fill, (backgroundColor.value as ColorValue).value, Backgrounds.rectangle)
        val topStart = Alignment.TopStart
        val rootPolicy = BoxLayout.measurePolicy(topStart, false)
        val rootHash = composer.compoundKeyHash.hashCode()
        val rootLocals = composer.currentCompositionLocalMap()
        val rootMaterialized = Layouts.materialize(composer, rootModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val create = UiNodeFactory.create
        if (inserting) composer.createNode(create) else composer.useNode()
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, rootPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, rootLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, rootHash, setKeyHash)
        NodeUpdater.commit(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, rootMaterialized, setModifier)
        // The highlight overlay is drawn at z 1, and only for highlighted screens.
        if (state.screen() is HighlightedScreen) {
            composer.startReplaceGroup(740556659)
            TargetHighlights.overlay(target, Layering.zIndex(fill, 1.0f), composer, 48)
            composer.endGroup()
        } else {
            composer.startReplaceGroup(740748859)
            composer.endGroup()
        }
        val safeDrawing = ComposeUi.safeDrawing
        val blank = EmptyModifier
        val columnModifier = ComposeUi.insetsPadding(blank, safeDrawing).then(fill)
        val columnPolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap()
        val columnMaterialized = Layouts.materialize(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(create) else composer.useNode()
        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, columnLocals, setLocals)
        ComposeHelpers.setKeyHash(columnHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, columnMaterialized, setModifier)
        val progress: Float
        if (inLesson) {
            // An empty exercise list turns the division into a float divide by zero. That gives
            // NaN or Infinity instead of throwing.
            val lesson = state as LessonInProgress
            // Timed lessons use timedProgress; other lessons use position over exercise count.
            // Example: index 3 of 10 exercises gives 0.3.
            progress = if (lesson.config.progressMode == TimedProgressMode) lesson.timedProgress else lesson.position.index().toFloat() / lesson.exercises.size
        } else {
            // Transition, failed, quizzes and finished states show a full bar (1.0). Any other
            // state ends the function here.
            if (state !is LessonTransition && state !is LessonFailed && state !is LessonQuizzes && state !is LessonFinished) {
                Branches.unreachable()
                return
            }
            progress = 1.0f
        }
        // step is read from the state and handed to the header together with progress.
        val step = state.step()
        val targetChanged = composer.changed(target)
        var onPositioned = composer.rememberedValue()
        if (targetChanged || onPositioned === empty) {
            // The name and signature identify TargetHighlight.onTargetPositioned for this bound
            // reference; they must stay in step with that method.
            onPositioned = BoundFunctionReference(2, target, TargetHighlight::class.java, "onTargetPositioned", "onTargetPositioned-Uv8p0NA(IJ)V", 0, 5)
            composer.updateRememberedValue(onPositioned)
        }
        val positionedReference = onPositioned as KFunctionRef
        // onAction owns bits 4-6 here. A value of 32 there means it changed, so onBack is rebuilt
        // to capture the new handler.
        val actionChanged = (dirty and 0x70) == 32
        var onBack = composer.rememberedValue()
        if (actionChanged || onBack === empty) {
            onBack = LessonActionThunk(12, onAction)
            composer.updateRememberedValue(onBack)
        }
        // The header receives onBack, the step, the progress value and the bound reference to
        // target's positioned callback.
        LessonHeaders.header(state, onBack as Function0<*>, step, progress, positionedReference as Function2<*, *, *>, composer, stateBits)
        // Raises the content box to z 1 when a failed state carries highlighted content, so it
        // draws over the highlight overlay.
        val contentModifier = if (state is LessonFailed && state.failedContent is HighlightedScreen) Layering.zIndex(blank, 1.0f) else blank
        val contentPolicy = BoxLayout.measurePolicy(topStart, false)
        val contentHash = composer.compoundKeyHash.hashCode()
        val contentLocals = composer.currentCompositionLocalMap()
        val contentMaterialized = Layouts.materialize(composer, contentModifier)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(create) else composer.useNode()
        NodeUpdater.set(composer, contentPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, contentLocals, setLocals)
        ComposeHelpers.setKeyHash(contentHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, contentMaterialized, setModifier)
        // Each layer uses two remembered lambdas built once with fixed arguments: a transition
        // spec and a content key. They depend on no parameter, so they are never rebuilt.
        var transitionSpec = composer.rememberedValue()
        if (transitionSpec === empty) {
            transitionSpec = TransitionLambda(20)
            composer.updateRememberedValue(transitionSpec)
        }
        val transitionEnter = transitionSpec as Function1<*, *>
        var transitionKey = composer.rememberedValue()
        if (transitionKey === empty) {
            transitionKey = TransitionLambda(21)
            composer.updateRememberedValue(transitionKey)
        }
        val transitionContentKey = transitionKey as Function1<*, *>
        // The first layer's content captures onAction and target. It differs from the last layer's
        // content only by its third argument.
        val transitionContent = Composables.composableLambda(-665118438, LessonContent(onAction, target, 1), composer)
        // contentFlags forwards state's slot. The other bits are the same constant for the first
        // three layers.
        val contentFlags = stateBits or 0x1b61b0
        // Each of the four animatedContent layers receives the whole state. The labels name the
        // layers in tooling.
        Widgets.animatedContent(state, fill, transitionEnter, null, "transition screen", transitionContentKey, transitionContent, composer, contentFlags, 8)
        var failedSpec = composer.rememberedValue()
        if (failedSpec === empty) {
            failedSpec = TransitionLambda(22)
            composer.updateRememberedValue(failedSpec)
        }
        val failedEnter = failedSpec as Function1<*, *>
        var failedKey = composer.rememberedValue()
        if (failedKey === empty) {
            failedKey = TransitionLambda(23)
            composer.updateRememberedValue(failedKey)
        }
        Widgets.animatedContent(
            state,
            fill,
            failedEnter,
            null,
            "failed screen",
            failedKey as Function1<*, *>,
            Composables.composableLambda(-791465583, ActionContent(8, onAction), composer),
            composer,
            contentFlags,
            8,
        )
        var quizzesSpec = composer.rememberedValue()
        if (quizzesSpec === empty) {
            quizzesSpec = TransitionLambda(24)
            composer.updateRememberedValue(quizzesSpec)
        }
        val quizzesEnter = quizzesSpec as Function1<*, *>
        var quizzesKey = composer.rememberedValue()
        if (quizzesKey === empty) {
            quizzesKey = TransitionLambda(16)
            composer.updateRememberedValue(quizzesKey)
        }
        // The quizzes layer uses a shared content object instead of a lambda built here.
        Widgets.animatedContent(state, fill, quizzesEnter, null, "quizzes", quizzesKey as Function1<*, *>, LessonContents.quizzes, composer, contentFlags, 8)
        // Neither branch draws anything. The distinct group keys still keep the slot layout
        // separate for lesson and non-lesson states.
        if ((if (inLesson) state as LessonInProgress else null) == null) {
            composer.startReplaceGroup(1862507508)
            composer.endGroup()
        } else {
            composer.startReplaceGroup(1862507509)
            composer.startReplaceGroup(1720374985)
            composer.endGroup()
            composer.endGroup()
        }
        // The last layer has no label and no content key. Its flags and its final argument differ
        // from those of the three layers above.
        var lessonSpec = composer.rememberedValue()
        if (lessonSpec === empty) {
            lessonSpec = TransitionLambda(17)
            composer.updateRememberedValue(lessonSpec)
        }
        Widgets.animatedContent(
            state,
            fill,
            lessonSpec as Function1<*, *>,
            null,
            null,
            null,
            Composables.composableLambda(-808753133, LessonContent(onAction, target, 0), composer),
            composer,
            stateBits or 0x1801b0,
            56,
        )
        // Closes the content box, the column and the root box.
        GroupEnds.endAll(composer, true, true, true)
    } else {
        composer.skipToGroupEnd()
    }
    // LessonRestart receives the caller's state, changed and onAction.
    composer.endRestartGroup()?.block = LessonRestart(state, changed, 2, onAction)
}

/**
 * Scrollable list of native languages under a header card.
 */
fun NativeLanguageList(state: LanguageState, onAction: Function1<*, *>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-898869463)
    // Slots: state at bits 1-3 and onAction at 4-6; the caller's changed bits are ORed in.
    val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changedInstance(onAction)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // The whole column scrolls vertically with a remembered scroll state and keeps clear of
        // the navigation bars.
        val rootModifier = ComposeUi.insetsPadding(
            Scrolling.verticalScroll(SizeModifiers.fillMaxSize, Scrolling.rememberScrollState(0, 0, 1, composer), true, true),
            ComposeUi.navigationBars,
        )
        val start = Alignment.Start
        val rootPolicy = ColumnLayout.measurePolicy(Arrangement.Top, start, composer, 0)
        val rootHash = composer.compoundKeyHash.hashCode()
        val rootLocals = composer.currentCompositionLocalMap()
        val rootMaterialized = Layouts.materialize(composer, rootModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val create = UiNodeFactory.create
        if (inserting) composer.createNode(create) else composer.useNode()
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, rootPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, rootLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, rootHash, setKeyHash)
        NodeUpdater.commit(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, rootMaterialized, setModifier)
        val empty = EmptyModifier
        // The header card is full width, with the screen background in the large shape and 20 dp
        // padding inside. It has 50 on the last of its four padding sides.
        val headerModifier = Layouts.paddingSides(
            Layouts.padding(
                Backgrounds.background(SizeModifiers.fillMaxWidth(empty, 1.0f), Palette.screenBackground, (composer.consume(ShapeLocals.local) as AppShapes).large),
                20.0f,
            ),
            0.0f,
            0.0f,
            0.0f,
            50.0f,
            7,
        )
        val headerPolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
        val headerHash = composer.compoundKeyHash.hashCode()
        val headerLocals = composer.currentCompositionLocalMap()
        val headerMaterialized = Layouts.materialize(composer, headerModifier)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(create) else composer.useNode()
        NodeUpdater.set(composer, headerPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, headerLocals, setLocals)
        ComposeHelpers.setKeyHash(headerHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, headerMaterialized, setModifier)
        val title = ComposeResources.string(2131952908, composer)
        val titleColor = (composer.consume(Palette.localColors) as AppColors).primary
        val titleStyle = (composer.consume(Typographies.local) as Typography).title
        // The header title is drawn in the primary colour with the title style.
        Texts.text(title, UiUtils.testTag(empty, "MyCoursesNativeLanguageHeaderText"), titleColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131064)
        // Closes the header box. The list column that follows is a sibling of it inside the root
        // column.
        composer.endNode()
        val listModifier = SizeModifiers.fillMaxWidth(empty, 1.0f)
        // Buttons are separated by 1 dp gaps.
        val listPolicy = ColumnLayout.measurePolicy(SpacedArrangement(1.0f, true, ArrangementAlignment(3)), start, composer, 6)
        val listHash = composer.compoundKeyHash.hashCode()
        val listLocals = composer.currentCompositionLocalMap()
        val listMaterialized = Layouts.materialize(composer, listModifier)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(create) else composer.useNode()
        NodeUpdater.set(composer, listPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, listLocals, setLocals)
        ComposeHelpers.setKeyHash(listHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, listMaterialized, setModifier)
        // All items run inside one replace group, which endAll closes below.
        composer.startReplaceGroup(289654568)
        val languages = state.languages
        val size = languages.size
        // Items are emitted by position. A language that moves to another index reuses the slots
        // of whatever item was there before.
        for (index in 0 until size) {
            val language = languages[index] as CourseLanguage
            val name = TextHelpers.languageName(language.languageCode, language.fallbackName, composer)
            val flag = language.flag
            val subtitle = language.subtitle
            // Selection is decided by equality with state.selected.
            val selection = if (language == state.selected) SelectedMark else UnselectedMark
            // enabled is the same value for every button in the list.
            val enabled = state.enabled
            val badge = if (language.isNew) NewBadgeShown else NewBadgeHidden
            // The index is appended to the tag, giving "MyCoursesNativeLanguageLanguageButton_0",
            // "_1" and so on.
            val itemModifier = StateUtils.indexedTag("MyCoursesNativeLanguageLanguageButton_", index, empty)
            // Rebuilt when onAction's slot reports changed or this position now holds a different
            // language instance.
            val clickChanged = ((dirty and 0x70) == 32) or composer.changedInstance(language)
            var onClick = composer.rememberedValue()
            if (clickChanged || onClick === ComposerEmpty.value) {
                // The click captures onAction and this language; LanguageClick also receives 7.
                onClick = LanguageClick(7, onAction, language)
                composer.updateRememberedValue(onClick)
            }
            // The button receives the name, flag, subtitle, selection, enabled flag, badge, tag
            // and click, with null in the sixth position.
            ScreenParts.languageButton(name, flag, subtitle, selection, enabled, null, badge, itemModifier, onClick as Function0<*>, composer, 0, 32)
        }
        // Closes the item group, the list column and the root column, which are the only group and
        // nodes still open.
        GroupEnds.endAll(composer, false, true, true)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = LanguageRestart(state, changed, 6, onAction)
}

/**
 * One chat-style bubble. modifier, onClick and onLongClick are not used by the body. Remembered
 * BubbleLambda defaults are used instead, and after a full run the restart block receives those
 * defaults and EmptyModifier.
 */
fun LanguageSelectionItem(
    item: LanguageItem,
    modifier: Modifier,
    onClick: Function1<*, *>,
    onLongClick: Function1<*, *>,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(112157313)
    // 0xdb0 is 0x30 + 0x180 + 0xc00: value 6 forced into slots 1, 2 and 3, so those parameters are
    // never compared.
    val dirty = changed or (if (composer.changed(item)) 4 else 2) or 0xdb0
    val currentClick: Function1<*, *>
    val currentLongClick: Function1<*, *>
    val resultModifier: Modifier
    // 0x493 picks bit 0 and the lowest bit of each of the four slots. That bit is set for 2 and
    // for 6, so the forced slots never block a skip: only item's slot at 2 with bit 0 clear skips.
    // Example: a changed item gives slot value 4, whose low bit is clear, so the body runs.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val empty = ComposerEmpty.value
        var rememberedClick = composer.rememberedValue()
        if (rememberedClick === empty) {
            // The default click and long-click lambdas are created once and kept while this item
            // stays composed. They capture nothing from the parameters.
            rememberedClick = BubbleLambda(13)
            composer.updateRememberedValue(rememberedClick)
        }
        val defaultClick = rememberedClick as Function1<*, *>
        var rememberedLongClick = composer.rememberedValue()
        if (rememberedLongClick === empty) {
            rememberedLongClick = BubbleLambda(14)
            composer.updateRememberedValue(rememberedLongClick)
        }
        val defaultLongClick = rememberedLongClick as Function1<*, *>
        // The divider colour is used for both the bubble fill and the tail tint, so the tail
        // matches the bubble.
        val bubbleColor = Palette.divider
        val tailPainter = ComposeUi.painter(2131231201, 0, composer)
        val parser = composer.consume(MarkupParsers.local) as MarkupParser
        val blank = EmptyModifier
        // Size changes of the item are animated; the root column is full width.
        val rootModifier = ContentSizes.animateContentSize(SizeModifiers.fillMaxWidth(blank, 1.0f), null, 3)
        val start = Alignment.Start
        val rootPolicy = ColumnLayout.measurePolicy(Arrangement.Top, start, composer, 0)
        val rootHash = composer.compoundKeyHash.hashCode()
        val rootLocals = composer.currentCompositionLocalMap()
        val rootMaterialized = Layouts.materialize(composer, rootModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val create = UiNodeFactory.create
        if (inserting) composer.createNode(create) else composer.useNode()
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, rootPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, rootLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, rootHash, setKeyHash)
        NodeUpdater.commit(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, rootMaterialized, setModifier)
        // The row holds the avatar, a 7 dp spacer, the tail, then the bubble and what follows it.
        val rowPolicy = RowLayout.measurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap()
        val rowMaterialized = Layouts.materialize(composer, blank)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(create) else composer.useNode()
        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, rowLocals, setLocals)
        ComposeHelpers.setKeyHash(rowHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, rowMaterialized, setModifier)
        val avatarPainter = ComposeUi.painter(2131231261, 0, composer)
        // The avatar area is 41 by 30 dp and aligned to the bottom of the row.
        val avatarModifier = SizeModifiers.dimensions(blank, 41.0f, 30.0f)
        val bottom = Alignment.Bottom
        // Avatar and tail are fully transparent unless item.b() is true. They still take up their
        // space either way.
        Painters.image(avatarPainter, null, Alpha.alpha(avatarModifier.then(VerticalAlignModifier(bottom)), if (item.b()) 1.0f else 0.0f), null, null, 0.0f, null, composer, 56, 120)
        Layouts.spacer(composer, SizeModifiers.width(blank, 7.0f))
        // The tail is an 8 dp square aligned to the bottom, with 15 on the last of its four
        // padding sides.
        val tailModifier = SizeModifiers.size(Layouts.paddingSides(VerticalAlignModifier(bottom), 0.0f, 0.0f, 0.0f, 15.0f, 7), 8.0f)
        var tailLayer = composer.rememberedValue()
        if (tailLayer === empty) {
            // The graphics-layer block for the tail is created once and never rebuilt.
            tailLayer = BubbleLambda(15)
            composer.updateRememberedValue(tailLayer)
        }
        Painters.image(
            tailPainter,
            null,
            Alpha.alpha(ComposeResources.graphicsLayer(tailModifier, tailLayer as Function1<*, *>), if (item.b()) 1.0f else 0.0f),
            null,
            null,
            0.0f,
            TintFilter(bubbleColor, 5),
            composer,
            56,
            56,
        )
        val isOption = item is PaymentOption
        // Payment options get a fixed 210 dp bubble; other items size to their content.
        val bubbleModifier = ComposeShortcuts.card(15.0f, SizeModifiers.minSize(if (isOption) SizeModifiers.width(blank, 210.0f) else blank, 42.0f, 0.0f, 2), bubbleColor, 10.0f)
        val bubblePolicy = ColumnLayout.measurePolicy(Arrangement.Center, start, composer, 54)
        val bubbleHash = composer.compoundKeyHash.hashCode()
        val bubbleLocals = composer.currentCompositionLocalMap()
        val bubbleMaterialized = Layouts.materialize(composer, bubbleModifier)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(create) else composer.useNode()
        NodeUpdater.set(composer, bubblePolicy, setMeasurePolicy)
        NodeUpdater.set(composer, bubbleLocals, setLocals)
        ComposeHelpers.setKeyHash(bubbleHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, bubbleMaterialized, setModifier)
        if (isOption) {
            composer.startReplaceGroup(1177576910)
            // Only the span style of titleMedium is used. It styles the markup spans, while the
            // text below is drawn in the label style.
            val markupStyle = (composer.consume(Typographies.local) as Typography).titleMedium.spanStyle
            val text = (item as PaymentOption).text
            // The markup is reparsed only when the text changes.
            val textChanged = composer.changed(text)
            var parsed = composer.rememberedValue()
            if (textChanged || parsed === empty) {
                // The visitor builds the styled text as the parsed markup is walked.
                // toAnnotatedString then yields the remembered result.
                val visitor: MarkupVisitor = StyledMarkupVisitor(markupStyle)
                parser.parse(text).accept(visitor)
                parsed = (visitor.builder as AnnotatedStringBuilder).toAnnotatedString()
                composer.updateRememberedValue(parsed)
            }
            val parsedText = parsed as StyledText
            val emptyText = StyledTexts.empty
            val defaultLocales = LocaleList.defaultList
            val locales = PlatformLocales.delegate.currentLocales()
            // The transform uses the platform's current locales; 7 is passed with them.
            val upperCase = UpperCaseTransform(locales, 7)
            // Split the text at every span edge so each piece is upper-cased on its own
            val boundaries = TreeSet<Int>()
            // TreeSet keeps the boundaries sorted and drops duplicates. Example: "hello world"
            // with one span 6..11 gives {0, 6, 11}, so the windows are [0, 6] and [6, 11]. An
            // empty text collapses to {0}, which gives no window, so the result stays "".
            ArrayCollections.addAllTo(arrayOf(0, parsedText.text.length), boundaries)
            val spans = parsedText.spans
            if (spans != null) {
                val spanCount = spans.size
                for (index in 0 until spanCount) {
                    val span = spans[index] as StyledRange
                    boundaries.add(span.start)
                    boundaries.add(span.end)
                }
            }
            // result starts empty and is shared with every window. After windowed returns,
            // result.element holds the full text that is drawn below.
            val result = Ref.ObjectRef<String>()
            result.element = ""
            val mapCapacity = IntIntMaps.defaultCapacity
            val offsets = MutableIntIntMap()
            // offsets starts with 0 -> 0 and is handed to every window. The spans below are later
            // looked up in it to find their positions in the upper-cased text.
            offsets.put(0, 0)
            val offsetMap: IntIntMap = offsets
            @Suppress("UNCHECKED_CAST")
            boundaries.windowed(size = 2, transform = WindowTransform(8, result, upperCase, parsedText, offsetMap) as (List<Int>) -> Unit)
            val mappedSpans: ArrayList<StyledRange>?
            if (spans != null) {
                mappedSpans = ArrayList(spans.size)
                val spanCount = spans.size
                for (index in 0 until spanCount) {
                    val span = spans[index] as StyledRange
                    // Span starts and ends are looked up in offsetMap. Every one of them was added
                    // to the boundaries above, so each has an entry.
                    mappedSpans.add(StyledRange(span.item, offsetMap.lookup(span.start), offsetMap.lookup(span.end)))
                }
            } else {
                mappedSpans = null
            }
            // The mapped spans and the new text go into one StyledText. When the parsed text had
            // no spans, mappedSpans is null.
            Texts.annotatedText(
                StyledText(mappedSpans, result.element as String),
                null,
                0L,
                0L,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                (composer.consume(Typographies.local) as Typography).label,
                composer,
                0,
                0,
                262142,
            )
            // An empty group is opened and closed. The next endGroup then closes the
            // payment-option group opened above.
            composer.startReplaceGroup(1179130289)
            composer.endGroup()
            composer.endGroup()
        } else {
            composer.startReplaceGroup(1179171271)
            // Items that are not payment options show a Lottie animation from a raw resource
            // instead of text.
            val composition = LottieLoaders.rememberComposition(RawResourceSpec(2131886106), composer)
            // The typing animation is 24 dp wide and shifted 10 down.
            val typingModifier = Offsets.offset(SizeModifiers.width(blank, 24.0f), 0.0f, 10.0f, 1)
            val bottomCenter = Alignment.BottomCenter
            LottieAnimations.play(composition.value as LottieComposition, typingModifier, bottomCenter, null, composer, 1572912, 196608, 4161468)
            composer.endGroup()
        }
        // Closes the bubble node. The two endNode calls further down close the row and then the
        // root column.
        GroupEnds.endThenWidthSpacer(composer, true, blank, 7.0f, composer)
        if (isOption) {
            composer.startReplaceGroup(477153949)
            currentLongClick = defaultLongClick
            currentClick = defaultClick
            // visible is false here, so this row is never shown from this call.
            Composables.animatedVisibilityInRow(
                false,
                VerticalAlignModifier(bottom),
                EnterTransitions.fadeIn,
                ExitTransitions.fadeOut(null, 3),
                null,
                Composables.composableLambda(1173719188, ReactionContent(currentLongClick, item, blank, currentClick), composer),
                composer,
                1597446,
                16,
            )
            composer.endGroup()
        } else {
            currentClick = defaultClick
            currentLongClick = defaultLongClick
            composer.startReplaceGroup(478734267)
            composer.endGroup()
        }
        // Closes the row.
        composer.endNode()
        // Two empty groups with fixed keys sit between the row and the end of the root; they emit
        // nothing.
        composer.startReplaceGroup(-709228265)
        composer.endGroup()
        composer.startReplaceGroup(-709055657)
        composer.endGroup()
        // Closes the root column.
        composer.endNode()
        resultModifier = blank
    } else {
        composer.skipToGroupEnd()
        resultModifier = modifier
        currentClick = onClick
        currentLongClick = onLongClick
    }
    // After a full run the restart block gets EmptyModifier and the remembered defaults. After a
    // skip it gets the caller's values.
    composer.endRestartGroup()?.block = ItemRestart(item, resultModifier, currentClick, currentLongClick, changed, 16)
}

/**
 * Chip drawn at a fixed aspect ratio. enabled and visible are not read: 0x6c00 forces their slots
 * to 6, and after a full run the restart block receives true for both.
 */
fun ShowLabelChip(
    text: String,
    modifier: Modifier,
    selected: Boolean,
    enabled: Boolean,
    visible: Boolean,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1411971815)
    // Each of text, modifier and selected is compared only when the caller left its slot at 0. A
    // filled slot is kept as given.
    var textDirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        textDirty = textDirty or (if (composer.changed(modifier)) 32 else 16)
    }
    val dirty = (if ((changed and 0x180) == 0) textDirty or (if (composer.changed(selected)) 256 else 128) else textDirty) or 0x6c00
    var currentEnabled = enabled
    var currentVisible = visible
    // 0x2493 picks bit 0 and the lowest bit of each of the five slots. The forced 6 slots have
    // that bit set, so the body is skipped only when text, modifier and selected all report same
    // (2) and bit 0 is clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // Ratio is width over height, so height is about 2.04 times the width. Example: 131 dp
        // wide gives about 267 dp tall.
        val ratioModifier = AspectRatios.aspectRatio(0.490458f, modifier, true)
        // The box aligns its children to the top centre, so the clipped text sits centred
        // horizontally under the frame.
        val policy = BoxLayout.measurePolicy(Alignment.TopCenter, false)
        val hash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = Layouts.materialize(composer, ratioModifier)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(UiNodeFactory.create) else composer.useNode()
        NodeUpdater.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, hash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.commit(composer)
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        // The text is clipped to 89.49% of the width and 95.42% of the height, with 30 dp corners,
        // and pushed 12 dp down. The frame image is drawn over it at z 1.
        ChipTexts.chip(
            text,
            Offsets.offset(
                Clipping.clip(SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(EmptyModifier, 0.8949416f), 0.9541985f), CornerShapes.rounded(30.0f)),
                0.0f,
                12.0f,
                1,
            ),
            selected,
            composer,
            dirty and 0xff8e,
        )
        // The chip above got dirty and 0xff8e. That keeps text's slot (bits 1-3) and selected's
        // slot (bits 7-9), and clears bit 0 and bits 4-6 because its modifier is built here, not
        // passed in. The frame below fills the box, is cropped and sits at z 1.
        Painters.image(
            VectorPainters.rememberPainter(Vectors.chipFrame.value as VectorImage, composer),
            null,
            Layering.zIndex(SizeModifiers.fillMaxSize, 1.0f),
            null,
            ContentScales.crop,
            0.0f,
            null,
            composer,
            25016,
            104,
        )
        // Closes the box after the chip and the frame.
        composer.endNode()
        currentEnabled = true
        currentVisible = true
    } else {
        composer.skipToGroupEnd()
    }
    // The restart block passes the caller's text, modifier and selected. After a full run it
    // passes true for enabled and visible.
    composer.endRestartGroup()?.block = ChipRestart(text, modifier, selected, currentEnabled, currentVisible, changed)
}

/**
 * One Yes or No button. Only NoButton and YesButton are handled; any other kind ends the function
 * or throws.
 */
fun CreatingPlanPopupButton(
    kind: PopupButtonType,
    selected: PopupButtonType?,
    onClick: Function1<*, *>,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(440333770)
    // kind gets no comparison; the callers pass changed = 6 for it.
    val dirty = changed or (if (composer.changed(selected)) 32 else 16) or (if (composer.changedInstance(onClick)) 256 else 128)
    // The check covers bit 0 and the low bits of the slots for kind, selected and onClick. Since
    // the callers pass 6 for kind, only selected and onClick decide the skip.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val noButton = NoButton
        // Yes and No are told apart by equality with the two singletons, each read once into a
        // local.
        val isNo = kind == noButton
        val yesButton = YesButton
        val tag: String
        if (isNo) {
            tag = "OnboardingCreatingPlanPopupNoButton"
        } else {
            if (kind != yesButton) {
                Branches.unreachable()
                return
            }
            tag = "OnboardingCreatingPlanPopupYesButton"
        }
        val blank = EmptyModifier
        // The tag is chosen per kind above. The button is 150 dp wide, and minSize receives 60 and
        // 0.
        val taggedModifier = UiUtils.testTag(SizeModifiers.width(SizeModifiers.minSize(blank, 60.0f, 0.0f, 2), 150.0f), tag)
        val backgroundColor: Long
        // The chosen button gets Palette.selected; the other keeps the background colour.
        if (selected == kind) {
            composer.startReplaceGroup(1153748452)
            composer.endGroup()
            backgroundColor = Palette.selected
        } else {
            composer.startReplaceGroup(1153806391)
            backgroundColor = (composer.consume(Palette.localColors) as AppColors).background
            composer.endGroup()
        }
        // The background and the clip both use a rounded 20 dp shape. The clickable and its
        // ripple, applied after them, are therefore clipped to that shape.
        val shapedModifier = Clipping.clip(Backgrounds.background(taggedModifier, backgroundColor, CornerShapes.rounded(20.0f)), CornerShapes.rounded(20.0f))
        // Both buttons are disabled as soon as either is chosen, so a choice cannot be changed
        // afterwards.
        val enabled = selected == null
        val rememberedSource = composer.rememberedValue()
        val empty = ComposerEmpty.value
        // The interaction source is created once and shared by the clickable and its ripple.
        val interactionSource = (if (rememberedSource === empty) ComposeHelpers.rememberInteractionSource(composer) else rememberedSource) as MutableInteractionSource
        val colorsLocal = Palette.localColors
        // The ripple uses the primary colour at 5% alpha.
        val ripple = Ripples.ripple(0.0f, 2, ColorValue.withAlpha(0.05f, (composer.consume(colorsLocal) as AppColors).primary), true)
        // onClick owns bits 7-9; 256 there means it changed.
        val clickChanged = (dirty and 0x380) == 256
        var click = composer.rememberedValue()
        if (clickChanged || click === empty) {
            // The click captures onClick and kind. kind is fixed at each call site, so only a new
            // onClick rebuilds it.
            click = PopupChoiceClick(1, onClick, kind)
            composer.updateRememberedValue(click)
        }
        // The clickable sits outside the 18 dp padding, so the padded area is clickable too.
        val rowModifier = Layouts.padding(Clicks.clickable(shapedModifier, interactionSource, ripple, enabled, 0L, click as Function0<*>, 56), 18.0f)
        val centerVertically = Alignment.CenterVertically
        // The icon, the spacer and the label are laid out in a row, centred both ways.
        val rowPolicy = RowLayout.measurePolicy(Arrangement.Center, centerVertically, composer, 54)
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap()
        val rowMaterialized = Layouts.materialize(composer, rowModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val create = UiNodeFactory.create
        if (inserting) composer.createNode(create) else composer.useNode()
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, rowLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, rowHash, setKeyHash)
        NodeUpdater.commit(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, rowMaterialized, setModifier)
        val iconBoxModifier = SizeModifiers.size(blank, 24.0f)
        val iconBackground: Long
        if (kind == noButton) {
            composer.startReplaceGroup(1664954262)
            // No gets the negative colour behind its icon; Yes, below, gets the positive colour.
            iconBackground = (composer.consume(colorsLocal) as AppColors).negative
            composer.endGroup()
        } else {
            if (kind != yesButton) {
                throw ComposeErrors.noBranch(1664951817, composer, false)
            }
            composer.startReplaceGroup(1664956693)
            iconBackground = (composer.consume(colorsLocal) as AppColors).positive
            composer.endGroup()
        }
        // The icon background is a 24 dp circle.
        val iconModifier = Backgrounds.background(iconBoxModifier, iconBackground, CornerShapes.circle)
        val iconPolicy = BoxLayout.measurePolicy(Alignment.Center, false)
        val iconHash = composer.compoundKeyHash.hashCode()
        val iconLocals = composer.currentCompositionLocalMap()
        val iconMaterialized = Layouts.materialize(composer, iconModifier)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(create) else composer.useNode()
        NodeUpdater.set(composer, iconPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, iconLocals, setLocals)
        ComposeHelpers.setKeyHash(iconHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, iconMaterialized, setModifier)
        val icon: IconImage
        if (kind == noButton) {
            icon = CloseIcon.lazy.value as IconImage
        } else {
            if (kind != yesButton) {
                Branches.unreachable()
                return
            }
            icon = CheckIcon.lazy.value as IconImage
        }
        // The icon receives the theme background colour.
        ImageViews.icon(0, 6, (composer.consume(colorsLocal) as AppColors).background, composer, icon, null, null)
        // Closes the icon box; the label below follows it in the row.
        GroupEnds.endThenWidthSpacer(composer, true, blank, 10.0f, composer)
        val label: String
        if (kind == noButton) {
            // Each label string is read inside its own group, keyed per kind.
            label = ComposeHelpers.groupedString(composer, 1664975344, 2131952744, composer, false)
        } else {
            if (kind != yesButton) {
                throw ComposeErrors.noBranch(1664973759, composer, false)
            }
            label = ComposeHelpers.groupedString(composer, 1664977713, 2131953707, composer, false)
        }
        Texts.text(label, null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(Typographies.local) as Typography).label, composer, 0, 0, 131070)
        // Closes the row.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // The restart block passes kind, selected and onClick with 5.
    composer.endRestartGroup()?.block = ThreeParamRestart(changed, 5, kind, selected, onClick)
}

/**
 * Popup card with an optional question, a statement, and No and Yes buttons.
 */
fun CreatingPlanPopup(state: CreatingPlanStatement, onAction: Function1<*, *>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-150633658)
    // Same slot pattern as RenderScreenState: a slot the caller filled is kept, and an empty one
    // is compared here.
    val stateDirty = if ((changed and 6) == 0) changed or (if (composer.changed(state)) 4 else 2) else changed
    val dirty = if ((changed and 0x30) == 0) stateDirty or (if (composer.changedInstance(onAction)) 32 else 16) else stateDirty
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val empty = ComposerEmpty.value
        var rememberedChoice = composer.rememberedValue()
        if (rememberedChoice === empty) {
            // The choice starts null and is shared by both buttons; both PopupChoice callbacks
            // receive it.
            rememberedChoice = Composables.mutableState(null)
            composer.updateRememberedValue(rememberedChoice)
        }
        val choice = rememberedChoice as MutableValue
        var rememberedScope = composer.rememberedValue()
        if (rememberedScope === empty) {
            // Remembered scope handed to both click handlers. It lives as long as this popup stays
            // composed.
            rememberedScope = Widgets.coroutineScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(rememberedScope)
        }
        val scope = rememberedScope as ScopeHolder
        // The root fills the screen, with 100 on the last of its four padding sides. The Bottom
        // arrangement below places its children at the bottom.
        val rootModifier = Layouts.paddingSides(SizeModifiers.fillMaxSize, 0.0f, 0.0f, 0.0f, 100.0f, 7)
        val centerH = Alignment.CenterHorizontally
        val rootPolicy = ColumnLayout.measurePolicy(Arrangement.Bottom, centerH, composer, 54)
        val rootHash = composer.compoundKeyHash.hashCode()
        val rootLocals = composer.currentCompositionLocalMap()
        val rootMaterialized = Layouts.materialize(composer, rootModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val create = UiNodeFactory.create
        if (inserting) composer.createNode(create) else composer.useNode()
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, rootPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, rootLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, rootHash, setKeyHash)
        NodeUpdater.commit(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, rootMaterialized, setModifier)
        val blank = EmptyModifier
        // The card is 300 dp wide, and minSize receives 120 and 0. It takes the theme background,
        // with 20 passed on both sides of the size chain.
        val cardModifier = UiUtils.testTag(
            ComposeShortcuts.card(20.0f, SizeModifiers.width(SizeModifiers.minSize(blank, 120.0f, 0.0f, 2), 300.0f), (composer.consume(Palette.localColors) as AppColors).background, 20.0f),
            "OnboardingCreatingPlanPopupCard",
        )
        val cardPolicy = ColumnLayout.measurePolicy(Arrangement.Center, centerH, composer, 54)
        val cardHash = composer.compoundKeyHash.hashCode()
        val cardLocals = composer.currentCompositionLocalMap()
        val cardMaterialized = Layouts.materialize(composer, cardModifier)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(create) else composer.useNode()
        NodeUpdater.set(composer, cardPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, cardLocals, setLocals)
        ComposeHelpers.setKeyHash(cardHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, cardMaterialized, setModifier)
        // The question line is hidden when state.c is 3.
        if (state.c != 3) {
            composer.startReplaceGroup(-2052587319)
            val questionModifier = UiUtils.testTag(SizeModifiers.fillMaxWidth(blank, 1.0f), "OnboardingCreatingPlanPopupQuestionText")
            val question = ComposeResources.string(2131952768, composer)
            val questionStyle = (composer.consume(Typographies.local) as Typography).label
            Texts.text(question, questionModifier, Palette.secondaryText, null, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, questionStyle, composer, 48, 0, 130040)
            // This call also closes the question group; no separate endGroup follows in this
            // branch.
            LayoutShortcuts.spacerThenEnd(blank, 10.0f, composer, false)
        } else {
            composer.startReplaceGroup(-2052096248)
            composer.endGroup()
        }
        val statementModifier = UiUtils.testTag(SizeModifiers.fillMaxWidth(blank, 1.0f), "OnboardingCreatingPlanPopupStatementText")
        // state.b is used as a string resource id.
        val statement = ComposeResources.string(state.b, composer)
        val statementStyle = (composer.consume(Typographies.local) as Typography).titleMedium
        Texts.text(statement, statementModifier, 0L, null, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, statementStyle, composer, 48, 0, 130044)
        // Closes the card node. The button row that follows is emitted in the root column below
        // the card, so the two endNode calls at the end close the row and then the root.
        ComposeShortcuts.endThenHeightSpacer(composer, true, blank, 1.0f, composer)
        val rowPolicy = RowLayout.measurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap()
        val rowMaterialized = Layouts.materialize(composer, blank)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(create) else composer.useNode()
        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, rowLocals, setLocals)
        ComposeHelpers.setKeyHash(rowHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, rowMaterialized, setModifier)
        // Both buttons read the same choice state. Once one button is chosen, both receive the
        // same non-null value.
        val noSelected = choice.value as PopupButtonType?
        val scopeChanged = composer.changedInstance(scope)
        val actionBits = dirty and 0x70
        // Each handler is rebuilt when the scope instance differs or when onAction's slot (bits
        // 4-6) reports changed.
        val noChanged = scopeChanged or (actionBits == 32)
        var onNo = composer.rememberedValue()
        if (noChanged || onNo === empty) {
            // PopupChoice receives the scope, the shared choice, onAction and 0 for No. The Yes
            // handler below receives 1.
            onNo = PopupChoice(scope, choice, onAction, 0)
            composer.updateRememberedValue(onNo)
        }
        // changed 6 marks only kind's slot. selected and onClick are compared inside the button.
        CreatingPlanPopupButton(NoButton, noSelected, onNo as Function1<*, *>, composer, 6)
        // A 1 dp gap separates the two buttons.
        Layouts.spacer(composer, SizeModifiers.width(blank, 1.0f))
        val yesSelected = choice.value as PopupButtonType?
        val yesChanged = composer.changedInstance(scope) or (actionBits == 32)
        var onYes = composer.rememberedValue()
        if (yesChanged || onYes === empty) {
            onYes = PopupChoice(scope, choice, onAction, 1)
            composer.updateRememberedValue(onYes)
        }
        CreatingPlanPopupButton(YesButton, yesSelected, onYes as Function1<*, *>, composer, 6)
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // The restart block is a PairedLambda holding state, changed, 19 and onAction.
    composer.endRestartGroup()?.block = PairedLambda(state, changed, 19, onAction)
}

/**
 * Full-screen confirmation dialog. Bits in defaults mark parameters to replace: 1 modifier, 2
 * color, 8 onDismiss, 0x10 visible. onConfirm (bit 4) has no default.
 */
fun ShowConfirmDialog(
    modifier: Modifier,
    color: Long,
    onConfirm: Function0<*>,
    onDismiss: Function0<*>,
    visible: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(530074862)
    val modifierDefault = defaults and 1
    var currentModifier = modifier
    // Modifier slot: forced to 6 when defaulted, compared when the caller left it at 0, otherwise
    // kept as given.
    val modifierDirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    // Color's slot gets 16 when defaulted or unchanged and 32 when changed. The caller's bits for
    // that slot also stay in through modifierDirty.
    val colorDirty = if ((defaults and 2) == 0 && composer.changed(color)) 32 else 16
    // onConfirm has no default, so its instance is always compared.
    var dirty = modifierDirty or colorDirty or (if (composer.changedInstance(onConfirm)) 256 else 128)
    val dismissDefault = defaults and 8
    var currentDismiss = onDismiss
    dirty = if (dismissDefault != 0) {
        // 0xc00 is 6 in onDismiss's slot, bits 10-12, and is used when onDismiss is defaulted.
        dirty or 0xc00
    } else {
        dirty or (if (composer.changedInstance(onDismiss)) 2048 else 1024)
    }
    val visibleDefault = defaults and 0x10
    if (visibleDefault != 0) {
        // 0x6000 is 6 in visible's slot, bits 13-15. A slot the caller filled is kept; otherwise
        // visible is compared.
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(visible)) 16384 else 8192)
    }
    var currentColor = color
    var currentVisible = visible
    // The body is skipped only when all five slots report same or forced and bit 0 is clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // startDefaults and endDefaults bracket the default assignment, so the composer can tell
        // whether defaults were already computed.
        composer.startDefaults()
        val blank = EmptyModifier
        // When the caller skips defaults and they are still valid, the passed values are kept and
        // color's slot is cleared.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 2) != 0) {
                // Clearing bits 4-6 drops color's slot, because the colour in use is the defaulted
                // one rather than the caller's.
                dirty = dirty and 0x70.inv()
            }
        } else {
            // Example: defaults = 0x1A gives screenBackground colour, a remembered no-op dismiss
            // and visible true, and keeps the given modifier.
            if (modifierDefault != 0) {
                currentModifier = blank
            }
            if ((defaults and 2) != 0) {
                currentColor = Palette.screenBackground
                dirty = dirty and 0x70.inv()
            }
            if (dismissDefault != 0) {
                var noOp = composer.rememberedValue()
                if (noOp === ComposerEmpty.value) {
                    noOp = DialogNoOp(18)
                    composer.updateRememberedValue(noOp)
                }
                currentDismiss = noOp as Function0<*>
            }
            if (visibleDefault != 0) {
                currentVisible = true
            }
        }
        composer.endDefaults()
        val fill = SizeModifiers.fillMaxSize
        // The caller's modifier comes first, then fillMaxSize, the background colour and the
        // safe-drawing insets padding.
        val rootModifier = ComposeUi.insetsPadding(Backgrounds.background(currentModifier.then(fill), currentColor, Backgrounds.rectangle), ComposeUi.safeDrawing)
        val rootPolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
        val rootHash = composer.compoundKeyHash.hashCode()
        val rootLocals = composer.currentCompositionLocalMap()
        val rootMaterialized = Layouts.materialize(composer, rootModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val create = UiNodeFactory.create
        if (inserting) composer.createNode(create) else composer.useNode()
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, rootPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, rootLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, rootHash, setKeyHash)
        NodeUpdater.commit(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, rootMaterialized, setModifier)
        // The close button is drawn only while visible is true.
        if (currentVisible) {
            composer.startReplaceGroup(-1993146934)
            val topEnd = Alignment.TopEnd
            // The close button is aligned to the top end of the box, with 20 dp padding.
            val closeModifier = Layouts.padding(BoxScopeImpl.INSTANCE.align(blank, topEnd), 20.0f)
            // Moves the onDismiss slot (bits 10-12) up 12 bits to bits 22-24. That is the eighth
            // argument slot of iconButton, where currentDismiss is passed.
            Widgets.iconButton(CloseIcon.lazy.value as IconImage, closeModifier, false, false, 0.0f, false, null, currentDismiss, composer, (dirty shl 12) and 0x1c00000, 124)
            composer.endGroup()
        } else {
            composer.startReplaceGroup(-1992917906)
            composer.endGroup()
        }
        // The content column fills the box with symmetric padding of 30 and 0 and centres its
        // children.
        val contentModifier = Layouts.paddingSymmetric(fill, 30.0f, 0.0f, 2)
        val centerH = Alignment.CenterHorizontally
        val contentPolicy = ColumnLayout.measurePolicy(Arrangement.Center, centerH, composer, 54)
        val contentHash = composer.compoundKeyHash.hashCode()
        val contentLocals = composer.currentCompositionLocalMap()
        val contentMaterialized = Layouts.materialize(composer, contentModifier)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(create) else composer.useNode()
        NodeUpdater.set(composer, contentPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, contentLocals, setLocals)
        ComposeHelpers.setKeyHash(contentHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, contentMaterialized, setModifier)
        // The image is 260 dp wide and 143 dp tall.
        Painters.image(ComposeUi.painter(2131231263, 0, composer), null, SizeModifiers.height(SizeModifiers.width(blank, 260.0f), 143.0f), null, null, 0.0f, null, composer, 440, 120)
        // Each spacerThenString call receives a gap value and a string resource id, and returns
        // the string for the next text.
        val title = ComposeShortcuts.spacerThenString(20.0f, 2131951916, composer, composer, blank)
        val centered = TextAlignment(3)
        val typographyLocal = Typographies.local
        Texts.text(title, null, 0L, null, 0L, 0L, null, centered, 0L, 0, false, 0, 0, null, (composer.consume(typographyLocal) as Typography).title, composer, 0, 0, 130046)
        val message = ComposeShortcuts.spacerThenString(20.0f, 2131951915, composer, composer, blank)
        val messageStyle = (composer.consume(typographyLocal) as Typography).body
        // The message is at most 250 dp wide and centred.
        Texts.text(message, SizeModifiers.width(blank, 250.0f), 0L, null, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 48, 0, 130044)
        // The changed value moves onConfirm's slot (bits 7-9) up 12 bits to bits 19-21, the slot
        // of the seventh argument, where onConfirm is passed.
        Widgets.button(
            ComposeShortcuts.spacerThenString(20.0f, 2131953482, composer, composer, blank),
            FilledButtonStyle(SecondaryStyle, null, 6),
            SizeModifiers.width(blank, 240.0f),
            false,
            false,
            false,
            onConfirm,
            false,
            false,
            0L,
            null,
            null,
            composer,
            (0x380000 and (dirty shl 12)) or 0x180,
            0,
            4024,
        )
        // Closes the content column, then the root box.
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // The restart block passes defaults through unchanged, so the same defaults apply on restart.
    composer.endRestartGroup()?.block = DialogRestart(currentModifier, currentColor, onConfirm, currentDismiss, currentVisible, changed, defaults, 0)
}

/**
 * Debug screen titled "Remote config". It shows a spinner while loading, an error screen with
 * retry on failure, and the editor once loaded. Any other status throws.
 */
fun RemoteConfigState(state: RemoteConfigStatus, onAction: Function1<*, *>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1222539061)
    // Slots: state at bits 1-3 and onAction at 4-6.
    val dirty = (if (composer.changed(state)) 4 else 2) or changed or (if (composer.changedInstance(onAction)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val fill = SizeModifiers.fillMaxSize
        val rootModifier = ComposeUi.insetsPadding(
            Backgrounds.background(fill, (composer.consume(Palette.localColors) as AppColors).background, Backgrounds.rectangle),
            ComposeUi.systemBars,
        )
        // The root box holds one column with the header and the branch for the current status.
        val rootPolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
        val rootHash = composer.compoundKeyHash.hashCode()
        val rootLocals = composer.currentCompositionLocalMap()
        val rootMaterialized = Layouts.materialize(composer, rootModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val create = UiNodeFactory.create
        if (inserting) composer.createNode(create) else composer.useNode()
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, rootPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, rootLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, rootHash, setKeyHash)
        NodeUpdater.commit(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, rootMaterialized, setModifier)
        val columnPolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap()
        val columnMaterialized = Layouts.materialize(composer, fill)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(create) else composer.useNode()
        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, columnLocals, setLocals)
        ComposeHelpers.setKeyHash(columnHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, columnMaterialized, setModifier)
        // The header is drawn before the status branch, so it shows in every status.
        TextHelpers.debugHeader(48, composer, null, "Remote config")
        val status = state.status
        if (status == ConfigLoading) {
            composer.startReplaceGroup(136626808)
            LoadingViews.fullScreen(0, composer)
            composer.endGroup()
        } else {
            val isFailed = status == ConfigFailed
            val empty = ComposerEmpty.value
            if (isFailed) {
                composer.startReplaceGroup(136744670)
                val actionChanged = (dirty and 0x70) == 32
                var onRetry = composer.rememberedValue()
                if (actionChanged || onRetry === empty) {
                    // The retry callback captures onAction. It is rebuilt when onAction's slot
                    // reports changed.
                    onRetry = ConfigRetry(0, onAction)
                    composer.updateRememberedValue(onRetry)
                }
                StatusViews.errorScreen(onRetry as Function0<*>, composer, 0)
                composer.endGroup()
            } else {
                if (status != ConfigLoaded) {
                    throw ComposeErrors.noBranch(1805521190, composer, false)
                }
                composer.startReplaceGroup(137017904)
                val actionChanged = (dirty and 0x70) == 32
                var onToggle = composer.rememberedValue()
                if (actionChanged || onToggle === empty) {
                    // ConfigAction 14 and 15 both wrap onAction and are passed as the editor's two
                    // callbacks.
                    onToggle = ConfigAction(14, onAction)
                    composer.updateRememberedValue(onToggle)
                }
                val toggle = onToggle as Function1<*, *>
                var onEdit = composer.rememberedValue()
                if (actionChanged || onEdit === empty) {
                    onEdit = ConfigAction(15, onAction)
                    composer.updateRememberedValue(onEdit)
                }
                // Only the state slot (bits 1-3) is forwarded.
                ConfigEditors.editor(state, toggle, onEdit as Function1<*, *>, composer, dirty and 0xe)
                composer.endGroup()
            }
        }
        // Closes the column, then the root box.
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // The restart block receives state, changed, 12 and onAction.
    composer.endRestartGroup()?.block = StateActionRestart(state, changed, 12, onAction)
}

/**
 * showExtra is read before the group opens and used as the key for the link list.
 */
fun TermsPoliciesScreen(state: TermsPoliciesState, onAction: Function1<*, *>, composer: Composer, changed: Int) {
    val showExtra = state.showExtra
    composer.startRestartGroup(-1712941927)
    val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changedInstance(onAction)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val context = composer.consume(AndroidLocals.context) as Context
        // changed(showExtra) compares the value with the one stored last time. A flip between
        // true, false and null therefore rebuilds the list.
        val extraChanged = composer.changed(showExtra)
        var rememberedLinks = composer.rememberedValue()
        val empty = ComposerEmpty.value
        // The links are built once and rebuilt only when showExtra changes. Their strings are read
        // from context at build time.
        if (extraChanged || rememberedLinks === empty) {
            rememberedLinks = buildList<PolicyLink> {
                addAll(
                    listOf(
                        TermsLink(context.getString(2131953377)),
                        PrivacyLink(context.getString(2131953205)),
                        SubscriptionLink(context.getString(2131953375)),
                        RefundLink(context.getString(2131953373)),
                    ),
                )
                // A null showExtra counts as false.
                if (showExtra == true) {
                    add(OptionalLink(context.getString(2131952027)))
                }
            }
            composer.updateRememberedValue(rememberedLinks)
        }
        val links = rememberedLinks as List<*>
        val fill = SizeModifiers.fillMaxSize
        val colorsLocal = Palette.localColors
        val rootModifier = UiUtils.testTag(
            ComposeUi.insetsPadding(Backgrounds.background(fill, (composer.consume(colorsLocal) as AppColors).background, Backgrounds.rectangle), ComposeUi.systemBars),
            "SettingsTermsPoliciesScreen",
        )
        val rootPolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
        val rootHash = composer.compoundKeyHash.hashCode()
        val rootLocals = composer.currentCompositionLocalMap()
        val rootMaterialized = Layouts.materialize(composer, rootModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val create = UiNodeFactory.create
        if (inserting) composer.createNode(create) else composer.useNode()
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, rootPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, rootLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, rootHash, setKeyHash)
        NodeUpdater.commit(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, rootMaterialized, setModifier)
        val scrollModifier = UiUtils.testTag(
            Scrolling.verticalScroll(fill, Scrolling.rememberScrollState(0, 0, 1, composer), true, true),
            "SettingsTermsPoliciesScrollableColumn",
        )
        val columnPolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap()
        val columnMaterialized = Layouts.materialize(composer, scrollModifier)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(create) else composer.useNode()
        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, columnLocals, setLocals)
        ComposeHelpers.setKeyHash(columnHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, columnMaterialized, setModifier)
        val blank = EmptyModifier
        Layouts.spacer(composer, SizeModifiers.height(blank, 20.0f))
        val backModifier = UiUtils.testTag(Layouts.paddingSymmetric(blank, 15.0f, 0.0f, 2), "SettingsTermsPoliciesBackButton")
        val backIcon = BackIcon.lazy.value as IconImage
        // onAction's slot is read once and used by the back button and by every link below.
        val actionBits = dirty and 0x70
        val actionChanged = actionBits == 32
        var onBack = composer.rememberedValue()
        if (actionChanged || onBack === empty) {
            // TermsBack captures onAction.
            onBack = TermsBack(14, onAction)
            composer.updateRememberedValue(onBack)
        }
        Widgets.iconButton(backIcon, backModifier, false, false, 0.0f, false, null, onBack as Function0<*>, composer, 48, 124)
        Layouts.spacer(composer, SizeModifiers.height(blank, 10.0f))
        val titleModifier = UiUtils.testTag(Layouts.paddingSymmetric(blank, 15.0f, 0.0f, 2), "SettingsTermsPoliciesTitleText")
        Texts.text(
            ComposeResources.string(2131953376, composer),
            titleModifier,
            (composer.consume(colorsLocal) as AppColors).primary,
            null,
            0L,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            (composer.consume(Typographies.local) as Typography).headline,
            composer,
            48,
            0,
            131064,
        )
        Layouts.spacer(composer, SizeModifiers.height(blank, 20.0f))
        composer.startReplaceGroup(465707595)
        // Each link row is emitted by position inside one replace group, so the list length can
        // change between runs.
        links.forEachIndexed { index, entry ->
            val link = entry as PolicyLink
            val text = link.text()
            val itemModifier = StateUtils.indexedTag("SettingsTermsPoliciesLinkItem_", index, blank)
            // Rebuilt when the link instance at this position differs or when onAction's slot
            // reports changed.
            val clickChanged = composer.changedInstance(link) or (actionBits == 32)
            var onClick = composer.rememberedValue()
            if (clickChanged || onClick === empty) {
                onClick = LinkClick(0, onAction, link)
                composer.updateRememberedValue(onClick)
            }
            SettingsRows.linkRow(text, itemModifier, null, onClick as Function0<*>, composer, 0)
            // Dividers go only between rows: n links give n - 1 dividers, and an empty list gives
            // none.
            if (index != links.lastIndex) {
                composer.startReplaceGroup(-1371963589)
                Dividers.divider(Layouts.paddingSymmetric(blank, 15.0f, 0.0f, 2), 0.0f, Palette.divider, composer, 6, 2)
                composer.endGroup()
            } else {
                composer.startReplaceGroup(-1371779077)
                composer.endGroup()
            }
        }
        // Closes the link group, the scrolling column and the root box.
        GroupEnds.endAll(composer, false, true, true)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = StateActionRestart(state, changed, 22, onAction)
}

/**
 * Lesson summary: a scrollable card of bullet points with a continue button below it.
 */
fun LessonSummaryScreen(lesson: LessonSummary, onAction: Function1<*, *>, composer: Composer, changed: Int) {
    // The four node setters are read once, before the group opens, and reused for every node
    // below.
    val setModifier = ComposeUiNode.SetModifier
    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    composer.startRestartGroup(-736381959)
    // changedInstance compares lesson by identity, so an equal but new LessonSummary still counts
    // as changed.
    val dirty = changed or (if (composer.changedInstance(lesson)) 4 else 2) or (if (composer.changedInstance(onAction)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // One scroll state drives both the shadow and the vertical scroll of the content column.
        val scrollState = Scrolling.rememberScrollState(0, 0, 1, composer)
        val blank = EmptyModifier
        val rootModifier = ComposeUi.insetsPadding(UiUtils.testTag(blank, "LessonSummaryContainer"), ComposeUi.safeDrawing).then(SizeModifiers.fillMaxSize)
        val start = Alignment.Start
        val top = Arrangement.Top
        val rootPolicy = ColumnLayout.measurePolicy(top, start, composer, 0)
        val rootHash = composer.compoundKeyHash.hashCode()
        val rootLocals = composer.currentCompositionLocalMap()
        val rootMaterialized = Layouts.materialize(composer, rootModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val create = UiNodeFactory.create
        if (inserting) composer.createNode(create) else composer.useNode()
        NodeUpdater.set(composer, rootPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, rootLocals, setLocals)
        ComposeHelpers.setKeyHash(rootHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, rootMaterialized, setModifier)
        // Weight 1 lets the scrolling card take all the height the continue button leaves.
        val contentModifier = Scrolling.verticalScroll(
            LayoutShortcuts.weight(
                1.0f,
                Layouts.paddingSymmetric(
                    Backgrounds.background(
                        Layouts.paddingSides(
                            ScreenParts.scrollShadow(
                                SizeModifiers.fillMaxWidth(UiUtils.testTag(blank, "LessonSummaryContent"), 1.0f),
                                scrollState,
                                ShadowSpec(4.0f, 90.0f, 20.0f, true, Palette.shadow),
                            ),
                            10.0f,
                            10.0f,
                            10.0f,
                            0.0f,
                            8,
                        ),
                        Palette.screenBackground,
                        (composer.consume(ShapeLocals.local) as AppShapes).large,
                    ),
                    20.0f,
                    0.0f,
                    2,
                ),
                true,
            ),
            scrollState,
            true,
            true,
        )
        val contentPolicy = ColumnLayout.measurePolicy(top, start, composer, 0)
        val contentHash = composer.compoundKeyHash.hashCode()
        val contentLocals = composer.currentCompositionLocalMap()
        val contentMaterialized = Layouts.materialize(composer, contentModifier)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(create) else composer.useNode()
        NodeUpdater.set(composer, contentPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, contentLocals, setLocals)
        ComposeHelpers.setKeyHash(contentHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, contentMaterialized, setModifier)
        // The title takes the full width; spacerThenTag receives 80 and the test tag.
        val titleModifier = SizeModifiers.fillMaxWidth(LayoutShortcuts.spacerThenTag(blank, 80.0f, composer, blank, "LessonSummaryTitleText"), 1.0f)
        Texts.text(lesson.title, titleModifier, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(Typographies.local) as Typography).headlineSmall, composer, 48, 0, 131068)
        Layouts.spacer(composer, SizeModifiers.height(blank, 20.0f))
        composer.startReplaceGroup(-404932298)
        val points = lesson.points
        val size = points.size
        // Points are emitted in list order. An empty list leaves only the title and its 20 dp
        // spacer in the card.
        for (index in 0 until size) {
            val point = points[index] as String
            // Every row gets the same test tag; only the text inside carries the index.
            val pointRowModifier = SizeModifiers.fillMaxWidth(UiUtils.testTag(blank, "LessonSummaryPointsContainer"), 1.0f)
            // Each row holds a 20 dp bullet, a 5 dp gap and the point text, aligned to the top.
            val rowPolicy = RowLayout.measurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
            val rowHash = composer.compoundKeyHash.hashCode()
            val rowLocals = composer.currentCompositionLocalMap()
            val rowMaterialized = Layouts.materialize(composer, pointRowModifier)
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(create) else composer.useNode()
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, rowLocals, setLocals)
            ComposeHelpers.setKeyHash(rowHash, composer, setKeyHash, composer)
            NodeUpdater.set(composer, rowMaterialized, setModifier)
            val bulletModifier = SizeModifiers.size(blank, 20.0f)
            ImageViews.icon(48, 12, 0L, composer, BulletIcon.lazy.value as IconImage, bulletModifier, null)
            Layouts.spacer(composer, SizeModifiers.width(blank, 5.0f))
            // Example: the third point is tagged LessonSummaryPointText_2.
            Texts.text(point, UiUtils.testTag(blank, "LessonSummaryPointText_$index"), 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(Typographies.local) as Typography).label, composer, 0, 0, 131068)
            composer.endNode()
            // A 20 dp spacer follows every point, including the last.
            Layouts.spacer(composer, SizeModifiers.height(blank, 20.0f))
        }
        composer.endGroup()
        // Closes the content column. The continue button follows it in the root column, outside
        // the scroll.
        composer.endNode()
        val continueText = ComposeResources.string(2131951868, composer)
        val continueStyle = FilledButtonStyle(PrimaryStyle, null, 6)
        // The continue button is full width, with 10 dp on three sides and 0 on one.
        val continueModifier = SizeModifiers.fillMaxWidth(Layouts.paddingSides(UiUtils.testTag(blank, "LessonSummaryContinueButton"), 10.0f, 0.0f, 10.0f, 10.0f, 2), 1.0f)
        val actionChanged = (dirty and 0x70) == 32
        var onContinue = composer.rememberedValue()
        if (actionChanged || onContinue === ComposerEmpty.value) {
            // SummaryContinue captures onAction and is rebuilt when onAction's slot reports
            // changed.
            onContinue = SummaryContinue(24, onAction)
            composer.updateRememberedValue(onContinue)
        }
        Widgets.button(continueText, continueStyle, continueModifier, false, false, false, onContinue as Function0<*>, false, false, 0L, null, null, composer, 0, 0, 4024)
        // Closes the root column.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = SummaryRestart(lesson, changed, 12, onAction)
}

/**
 * Payment option bubble with a tail and a reaction row. modifier and onClick are unused: 0x1b0
 * forces their slots to 6, and a remembered default click is used instead.
 */
fun PaymentOptionCard(option: PaymentOption, modifier: Modifier, onClick: Function1<*, *>, composer: Composer, changed: Int) {
    // option.text is read before the group opens and serves as the key for reparsing the markup.
    val text = option.text
    composer.startRestartGroup(229856673)
    val dirty = changed or (if (composer.changed(option)) 4 else 2) or 0x1b0
    val currentClick: Function1<*, *>
    val resultModifier: Modifier
    // 0x93 picks bit 0 and the low bits of the three slots. With the last two forced, only option
    // decides whether the body is skipped.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val empty = ComposerEmpty.value
        var rememberedClick = composer.rememberedValue()
        if (rememberedClick === empty) {
            rememberedClick = BubbleLambda(12)
            composer.updateRememberedValue(rememberedClick)
        }
        val defaultClick = rememberedClick as Function1<*, *>
        val parser = composer.consume(MarkupParsers.local) as MarkupParser
        val fill = SizeModifiers.fillMaxSize
        val start = Alignment.Start
        val top = Arrangement.Top
        val rootPolicy = ColumnLayout.measurePolicy(top, start, composer, 0)
        val rootHash = composer.compoundKeyHash.hashCode()
        val rootLocals = composer.currentCompositionLocalMap()
        val rootMaterialized = Layouts.materialize(composer, fill)
        composer.startReusableNode()
        val inserting = composer.inserting
        val create = UiNodeFactory.create
        if (inserting) composer.createNode(create) else composer.useNode()
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, rootPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, rootLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, rootHash, setKeyHash)
        NodeUpdater.commit(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, rootMaterialized, setModifier)
        val end = Alignment.End
        // The row is aligned to the end of the column, so the bubble sits on the end side.
        val alignEnd = HorizontalAlignModifier(end)
        val rowPolicy = RowLayout.measurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap()
        val rowMaterialized = Layouts.materialize(composer, alignEnd)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(create) else composer.useNode()
        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, rowLocals, setLocals)
        ComposeHelpers.setKeyHash(rowHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, rowMaterialized, setModifier)
        val blank = EmptyModifier
        val bubbleWidth = SizeModifiers.width(blank, 210.0f)
        val bubbleColor = Palette.bubble
        // The bubble is 210 dp wide, with a rounded 15 dp background in the bubble colour.
        val bubbleModifier = Backgrounds.background(bubbleWidth, bubbleColor, CornerShapes.rounded(15.0f))
        val bubblePolicy = ColumnLayout.measurePolicy(top, start, composer, 0)
        val bubbleHash = composer.compoundKeyHash.hashCode()
        val bubbleLocals = composer.currentCompositionLocalMap()
        val bubbleMaterialized = Layouts.materialize(composer, bubbleModifier)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(create) else composer.useNode()
        NodeUpdater.set(composer, bubblePolicy, setMeasurePolicy)
        NodeUpdater.set(composer, bubbleLocals, setLocals)
        ComposeHelpers.setKeyHash(bubbleHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, bubbleMaterialized, setModifier)
        // status is read once; its state decides below whether the pending content is shown.
        val status = option.status
        val textChanged = composer.changed(text)
        var parsed = composer.rememberedValue()
        // Reparsed only when the text changes. Links are styled by LinkStyleLambda and coloured
        // with ColorValue.highlight.
        if (textChanged || parsed === empty) {
            val linkStyle = LinkStyleLambda(25)
            val linkColor = ColorValue.highlight
            val visitor = MarkupVisitor(linkStyle, linkColor)
            parser.parse(text).accept(visitor)
            parsed = (visitor.builder as AnnotatedStringBuilder).toAnnotatedString()
            composer.updateRememberedValue(parsed)
        }
        // The parsed text is drawn with 10 dp padding in the label style.
        Texts.annotatedText(parsed as StyledText, Layouts.padding(blank, 10.0f), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, (composer.consume(Typographies.local) as Typography).label, composer, 48, 0, 262140)
        // The remembered default click is used here and also passed to the restart block.
        currentClick = defaultClick
        // This content appears only while the option's status is StatusPending.
        Composables.animatedVisibility(
            status.state is StatusPending,
            null,
            EnterTransitions.fadeIn,
            null,
            null,
            Composables.composableLambda(1473250809, OptionContent(18, option, currentClick), composer),
            composer,
            1572870,
            26,
        )
        // Closes the bubble column; the tail is emitted next in the row.
        composer.endNode()
        val tailPainter = ComposeUi.painter(2131231201, 0, composer)
        val bottom = Alignment.Bottom
        // The tail here is always fully opaque and tinted with the bubble colour.
        Painters.image(
            tailPainter,
            null,
            Alpha.alpha(Layouts.paddingSides(VerticalAlignModifier(bottom), 0.0f, 0.0f, 0.0f, 15.0f, 7), 1.0f),
            null,
            null,
            0.0f,
            TintFilter(bubbleColor, 5),
            composer,
            56,
            56,
        )
        // Closes the row.
        composer.endNode()
        // visible is false here, so this row is never shown from this call.
        Composables.animatedVisibility(
            false,
            ComposeHelpers.align(end, Layouts.paddingSides(blank, 0.0f, 0.0f, 7.0f, 0.0f, 11)),
            null,
            null,
            null,
            Composables.composableLambda(-1584129901, OptionContent(19, option, blank), composer),
            composer,
            1572870,
            28,
        )
        // Closes the root column.
        composer.endNode()
        resultModifier = blank
    } else {
        composer.skipToGroupEnd()
        resultModifier = modifier
        currentClick = onClick
    }
    // After a full run the restart block gets EmptyModifier and the default click. After a skip it
    // gets the caller's values.
    composer.endRestartGroup()?.block = OptionRestart(option, resultModifier, currentClick, changed, 17)
}

/**
 * Empty video feed with two buttons. onAction sits in slot 0; modifier's slot is forced to 0x30
 * and the modifier is not applied.
 */
fun VideoFeedEmptyState(changed: Int, composer: Composer, modifier: Modifier, onAction: Function1<*, *>) {
    composer.startRestartGroup(-671231399)
    // onAction's slot is compared only when the caller left bits 1-3 at 0. 0x30 then fills
    // modifier's slot with 6.
    val dirty = (if ((changed and 6) == 0) changed or (if (composer.changedInstance(onAction)) 4 else 2) else changed) or 0x30
    val resultModifier: Modifier
    // Skipped only when onAction's slot is 2 and bit 0 is clear, since the forced modifier slot
    // has its low bit set.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val blank = EmptyModifier
        // The root is tagged and fills the screen with the screen background, with symmetric
        // padding of 20 and 0.
        val rootModifier = Layouts.paddingSymmetric(
            Backgrounds.background(UiUtils.testTag(blank, "VideoFeedEmpty").then(SizeModifiers.fillMaxSize), Palette.screenBackground, Backgrounds.rectangle),
            20.0f,
            0.0f,
            2,
        )
        val policy = ColumnLayout.measurePolicy(Arrangement.Center, Alignment.CenterHorizontally, composer, 54)
        val hash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = Layouts.materialize(composer, rootModifier)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(UiNodeFactory.create) else composer.useNode()
        NodeUpdater.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, hash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.commit(composer)
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        // The image, title, subtitle and two buttons stack centred in that order.
        Painters.image(ComposeUi.painter(2131231299, 0, composer), null, UiUtils.testTag(blank, "VideoFeedEmptyImage"), null, null, 0.0f, null, composer, 440, 120)
        val title = ComposeShortcuts.spacerThenString(20.0f, 2131953405, composer, composer, blank)
        val typographyLocal = Typographies.local
        val titleStyle = (composer.consume(typographyLocal) as Typography).title
        Texts.text(title, UiUtils.testTag(blank, "VideoFeedEmptyTitleText"), 0L, null, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130044)
        val subtitle = ComposeShortcuts.spacerThenString(20.0f, 2131953404, composer, composer, blank)
        val subtitleStyle = (composer.consume(typographyLocal) as Typography).body
        Texts.text(subtitle, UiUtils.testTag(blank, "VideoFeedEmptySubtitleText"), 0L, null, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 130044)
        // A 40 dp gap comes before the first button; the second button follows a 10 dp gap.
        val goText = ComposeShortcuts.spacerThenString(40.0f, 2131952499, composer, composer, blank)
        val primary = PrimaryStyle
        val goStyle = FilledButtonStyle(primary, null, 6)
        val goModifier = UiUtils.testTag(SizeModifiers.fillMaxWidth(blank, 1.0f), "VideoFeedGoToLessonsButton")
        // onAction owns bits 1-3 here, so 4 there means it changed.
        val actionChanged = (dirty and 0xe) == 4
        val empty = ComposerEmpty.value
        var onGo = composer.rememberedValue()
        if (actionChanged || onGo === empty) {
            // FeedAction 5 and 6 both wrap onAction, one for each button.
            onGo = FeedAction(5, onAction)
            composer.updateRememberedValue(onGo)
        }
        Widgets.button(goText, goStyle, goModifier, false, false, false, onGo as Function0<*>, false, false, 0L, null, null, composer, 384, 0, 4024)
        val againText = ComposeShortcuts.spacerThenString(10.0f, 2131953286, composer, composer, blank)
        val againStyle = OutlinedButtonStyle(primary, null, 6)
        val againModifier = UiUtils.testTag(SizeModifiers.fillMaxWidth(blank, 1.0f), "VideoFeedWatchAgainButton")
        var onAgain = composer.rememberedValue()
        if (actionChanged || onAgain === empty) {
            onAgain = FeedAction(6, onAction)
            composer.updateRememberedValue(onAgain)
        }
        // The second button is outlined and also receives emptyFeedLambdaCache.
        Widgets.button(againText, againStyle, againModifier, false, false, false, onAgain as Function0<*>, false, false, 0L, emptyFeedLambdaCache, null, composer, 384, 6, 3000)
        // Closes the root column.
        composer.endNode()
        resultModifier = blank
    } else {
        composer.skipToGroupEnd()
        resultModifier = modifier
    }
    // The restart block passes onAction, the modifier in use, changed and 4.
    composer.endRestartGroup()?.block = FeedRestart(onAction, resultModifier, changed, 4)
}

/**
 * Card hosting an Android player view. The passed enabled and onAction take effect only when
 * defaults are skipped. On a full run enabled is true and the overlay is PlayerOverlays.none.
 */
fun ChallengeSectionCard(
    modifier: Modifier,
    item: ChallengeItem,
    visible: Boolean,
    enabled: Boolean,
    player: PlayerOptions,
    onAction: Function2<*, *, *>,
    onReady: Function1<*, *>,
    onEvent: Function1<*, *>,
    onError: Function1<*, *>,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1238043640)
    // Slots 2, 4 and 6 are forced to 6 (0x180, 0x6000, 0x180000); the other slots come from the
    // composer.
    val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(item)) 32 else 16) or 0x180 or
        (if (composer.changed(visible)) 2048 else 1024) or 0x6000 or (if (composer.changed(player)) 131072 else 65536) or 0x180000 or
        (if (composer.changedInstance(onReady)) 8388608 else 4194304) or (if (composer.changedInstance(onEvent)) 67108864 else 33554432) or
        (if (composer.changedInstance(onError)) 536870912 else 268435456)
    val currentEnabled: Boolean
    val currentOverlay: Function2<*, *, *>
    // The body is skipped only when every slot reports "same" (0x12492492) and bit 0 is clear.
    if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        composer.startDefaults()
        var enabledValue = enabled
        val overlay: Function2<*, *, *>
        // When defaults are skipped and still valid, the passed onAction becomes the overlay and
        // enabled keeps its passed value.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            overlay = onAction
        } else {
            // Otherwise the overlay is PlayerOverlays.none and enabled is true.
            overlay = PlayerOverlays.none
            enabledValue = true
        }
        composer.endDefaults()
        val lifecycleOwner = composer.consume(LifecycleLocals.local) as LifecycleOwner
        // itemBits decides whether item must be compared again. Example: slot value 16 (same)
        // gives 16 xor 48 = 32, which is not above 32, so no comparison is made. Value 32
        // (changed) is caught by (dirty and 0x30) == 32. Only values with bit 6 set give more than
        // 32.
        val itemBits = (dirty and 0x70) xor 0x30
        // The controller is rebuilt when item, onReady, onEvent or onError change. A change of
        // player does not rebuild it.
        val controllerChanged = ((dirty and 0x1c00000) == 8388608) or
            ((itemBits > 32 && composer.changed(item)) || (dirty and 0x30) == 32) or
            ((0xe000000 and dirty) == 67108864) or
            ((0x70000000 and dirty) == 536870912)
        var rememberedController = composer.rememberedValue()
        val empty = ComposerEmpty.value
        if (controllerChanged || rememberedController === empty) {
            // The controller captures item and the three callbacks; player is not part of it.
            rememberedController = PlayerController(item, onReady, onEvent, onError)
            composer.updateRememberedValue(rememberedController)
        }
        val controller = rememberedController as PlayerController
        val disposerChanged = (itemBits > 32 && composer.changed(item)) || (dirty and 0x30) == 32
        var disposer = composer.rememberedValue()
        if (disposerChanged || disposer === empty) {
            // The disposer captures item. It is rebuilt under the same item test that the
            // controller uses.
            disposer = ItemDisposer(item, 15)
            composer.updateRememberedValue(disposer)
        }
        // Keyed on lifecycleOwner, so this effect restarts only when the owner changes.
        Widgets.disposableEffect(lifecycleOwner, disposer as Function1<*, *>, composer)
        val rootPolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
        val rootHash = composer.compoundKeyHash.hashCode()
        val rootLocals = composer.currentCompositionLocalMap()
        // The root box uses the caller's modifier, and the player fills it through
        // matchParentSize.
        val rootMaterialized = Layouts.materialize(composer, modifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val create = UiNodeFactory.create
        if (inserting) composer.createNode(create) else composer.useNode()
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, rootPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, rootLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, rootHash, setKeyHash)
        NodeUpdater.commit(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, rootMaterialized, setModifier)
        val boxScope = BoxScopeImpl.INSTANCE
        val playerModifier = boxScope.matchParentSize()
        // The view factory is rebuilt when player, lifecycleOwner or controller change. enabled is
        // captured at that moment.
        val factoryChanged = ((((dirty and 0x70000) xor 0x30000) > 131072 && composer.changedInstance(player)) || (dirty and 0x30000) == 131072) or
            composer.changedInstance(lifecycleOwner) or composer.changedInstance(controller)
        var factory = composer.rememberedValue()
        currentEnabled = enabledValue
        if (factoryChanged || factory === empty) {
            // enabled is captured here. The factory is built before the view and passed to it
            // below.
            val created = PlayerViewFactory(player, lifecycleOwner, controller, currentEnabled, 6)
            composer.updateRememberedValue(created)
            factory = created
        }
        val viewFactory = factory as Function1<*, *>
        var update = composer.rememberedValue()
        if (update === empty) {
            // The update callback is a no-op created once. Changes made after creation reach the
            // view only through a new factory.
            update = NoOpUpdate(18)
            composer.updateRememberedValue(update)
        }
        AndroidViews.view(viewFactory, playerModifier, update as Function1<*, *>, composer, 384)
        // A centred overlay covers the player until the item's status reports loaded.
        if (!item.status().loaded) {
            composer.startReplaceGroup(-100881623)
            val overlayModifier = boxScope.matchParentSize()
            val overlayPolicy = BoxLayout.measurePolicy(Alignment.Center, false)
            val overlayHash = composer.compoundKeyHash.hashCode()
            val overlayLocals = composer.currentCompositionLocalMap()
            val overlayMaterialized = Layouts.materialize(composer, overlayModifier)
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(create) else composer.useNode()
            NodeUpdater.set(composer, overlayPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, overlayLocals, setLocals)
            ComposeHelpers.setKeyHash(overlayHash, composer, setKeyHash, composer)
            NodeUpdater.set(composer, overlayMaterialized, setModifier)
            // This call also closes the overlay box and the group opened for this branch; neither
            // is closed separately here.
            StateUtils.invokeAndEnd(6, overlay, composer, true, false)
        } else {
            composer.startReplaceGroup(-100690384)
            composer.endGroup()
        }
        // Swallows touches while the card is not interactive
        if (!visible) {
            composer.startReplaceGroup(-100650673)
            val blockerModifier = boxScope.matchParentSize()
            var handler = composer.rememberedValue()
            if (handler === empty) {
                handler = TouchBlockers.handler
                composer.updateRememberedValue(handler)
            }
            // The blocker box covers the player and uses the remembered handler, keyed on Unit.
            BoxLayout.box(PointerInputs.pointerInput(blockerModifier, Unit, handler as PointerInputEventHandler), composer, 0)
            composer.endGroup()
        } else {
            composer.startReplaceGroup(-100157680)
            composer.endGroup()
        }
        // Closes the root box.
        composer.endNode()
        currentOverlay = overlay
    } else {
        composer.skipToGroupEnd()
        currentEnabled = enabled
        currentOverlay = onAction
    }
    // The restart block gets the caller's values, except enabled and the overlay, which hold the
    // values used by this run.
    composer.endRestartGroup()?.block = ChallengeRestart(modifier, item, visible, currentEnabled, player, currentOverlay, onReady, onEvent, onError, changed)
}

@Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchFieldException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class,
)
/**
 * Returns the window size in px and dp for the window hosting view.
 */
fun getScreenSize(view: View): ScreenSize {
    val context = view.context
    // The walk starts at the view's context and unwraps ContextWrapper base contexts one level at
    // a time.
    var current: Context? = context
    // Walk the wrappers down to the Activity, IME service or Application
    while (true) {
        // A wrapper whose base context is null, or any context that is not a ContextWrapper, ends
        // the walk with null.
        if (current is ContextWrapper) {
            // These three types end the walk with current set to the context that was found.
            if (current is Activity || current is InputMethodService || current is Application) {
                break
            }
            val wrapper = current
            // A wrapper with a base context moves one level down. A null base falls through to the
            // null exit.
            if (wrapper.baseContext != null) {
                current = wrapper.baseContext
                continue
            }
        }
        current = null
        break
    }
    if (current != null) {
        // Only the decorator's provider is used by compute below.
        val calculatorCompanion = WindowMetricsCalculators.companion
        val decorator = WindowMetricsCalculators.decorator
        val wrapper = current as ContextWrapper
        val sdk = Build.VERSION.SDK_INT
        // API 34 and above, API 30 to 33, and older levels each use a different metrics
        // calculator.
        val metrics = (if (sdk >= 34) WindowMetricsApi34.instance else if (sdk >= 30) WindowMetricsApi30.instance else WindowMetricsLegacy.instance)
            .compute(wrapper, decorator.provider)
        // Width goes in the high 32 bits and height in the low 32. Example: 1080 x 2400 packs as
        // (1080 shl 32) or 2400 = 0x0000043800000960.
        val packedPx = (metrics.bounds().width().toLong() shl 32) or (metrics.bounds().height().toLong() and 0xffffffffL)
        // The dp size uses the density of the context that was found, not the view's own context.
        val dpSize = UiUtils.densityOf(current).toDpSize(SizeConversions.toSize(packedPx))
        // ScreenSize gets the packed px value and the dp size.
        return ScreenSize(packedPx, dpSize)
    }
    // Reached when no Activity, IME service or Application was found. The size then comes from the
    // configuration's dp values converted with the context's density. Example: 360 x 800 dp at 3.0
    // gives 1080 x 2400 px.
    val configuration = context.resources.configuration
    // This fallback uses the view's own context for both the density and the configuration.
    val density = UiUtils.densityOf(context)
    val dpSize = DpSizes.of(configuration.screenWidthDp, configuration.screenHeightDp)
    // The px size comes from converting the dp size with the density and then to integer pixels.
    val pxSize = SizeConversions.toIntSize(density.toSizePx(dpSize))
    return ScreenSize(pxSize, dpSize)
}

/**
 * Builds the work manager's Room database and the objects that depend on it.
 */
fun createAppDatabase(context: Context, configuration: WorkConfiguration): WorkManagerInstance {
    // All work components share this executor, which is built from the configuration's executor.
    val executor = TaskExecutor(configuration.executor)
    // The database, its open helper and the reschedule migrations all receive the application
    // context.
    val applicationContext = context.applicationContext
    val serialExecutor = executor.serialExecutor
    val clock = configuration.clock
    val builder: RoomBuilder
    // A resource flag picks one of two databases. One is in-memory (null name) and allows
    // main-thread queries. The other is the on-disk file "androidx.work.workdb" with its own open
    // helper.
    if (context.resources.getBoolean(2131034121)) {
        builder = RoomBuilder(applicationContext, WorkDatabase::class.java, null)
        builder.allowMainThreadQueries = true
    } else {
        builder = Rooms.databaseBuilder(applicationContext, WorkDatabase::class.java, "androidx.work.workdb")
        builder.openHelperFactory = OpenHelperFactory(applicationContext)
    }
    // All queries run on the task executor's serial executor.
    builder.queryExecutor = serialExecutor
    val cleanup = CleanupCallback()
    // The cleanup callback is added before build, so the built database carries it.
    builder.callbacks.add(cleanup)
    // Room picks migrations by their from and to versions, not by the order they are added.
    builder.addMigration(WorkMigrations.migration1To2)
    // Each RescheduleMigration entry takes the application context along with its from and to
    // versions, 2 and 3 here.
    builder.addMigration(RescheduleMigration(2, applicationContext, 3))
    builder.addMigration(WorkMigrations.migration3To4)
    builder.addMigration(WorkMigrations.migration4To5)
    builder.addMigration(RescheduleMigration(5, applicationContext, 6))
    builder.addMigration(WorkMigrations.migration6To7)
    builder.addMigration(WorkMigrations.migration7To8)
    builder.addMigration(WorkMigrations.migration8To9)
    builder.addMigration(RescheduleMigration(applicationContext))
    builder.addMigration(RescheduleMigration(10, applicationContext, 11))
    builder.addMigration(WorkMigrations.migration11To12)
    builder.addMigration(WorkMigrations.migration12To13)
    builder.addMigration(WorkMigrations.migration15To16)
    builder.addMigration(WorkMigrations.migration16To17)
    builder.addMigration(RescheduleMigration(21, applicationContext, 22))
    // With requireMigration false, an upgrade path that no added migration covers recreates the
    // database instead of failing.
    builder.requireMigration = false
    // A downgrade drops and recreates the tables instead of failing.
    builder.allowDestructiveMigrationOnDowngrade = true
    // dropAllTables is set to true along with the two flags above.
    builder.dropAllTables = true
    val database = builder.build() as WorkDatabase
    // The trackers and the processor are built after the database, and the processor receives it.
    val trackers = Trackers(context.applicationContext, executor)
    val processor = Processor(context.applicationContext, configuration, executor, database)
    val schedulerFactory = SchedulerFactory
    // Schedulers are created after the database, trackers and processor, which they receive.
    val schedulers = schedulerFactory.invoke(context, configuration, executor, database, trackers, processor) as List<*>
    // The instance gets the application context, the shared executor, the database, the
    // schedulers, the processor and the trackers.
    return WorkManagerInstance(context.applicationContext, configuration, executor, database, schedulers, processor, trackers)
}

/**
 * Returns "none" when source, its info or the name is null.
 */
fun getPaymentSourceName(source: PaymentSource?): String {
    // The chain yields null at the first null link, and any null falls through to the default
    // below.
    source?.info?.name?.let {
        return it
    }
    return "none"
}

/**
 * Returns "none" when source, its info or the id is null.
 */
fun getPaymentSourceId(source: PaymentSource?): String {
    source?.info?.id?.let {
        return it
    }
    return "none"
}

/**
 * Maps each screen variant to its snake_case name; PaymentSource maps to "gift_otp_v1". Any other
 * variant reaches Branches.unreachable() and yields null.
 */
fun getScreenVariantName(screen: ScreenVariant): String? =
    when (screen) {
        is InfoV1Screen -> "info_v1"
        is InfoV2Screen -> "info_v2"
        is InfoV3Screen -> "info_v3"
        is ComparisonV1Screen -> "comparison_v1"
        is ReminderV1Screen -> "reminder_v1"
        is PaymentV1Screen -> "payment_v1"
        is PaymentV2Screen -> "payment_v2"
        is MultioptionPaymentV1Screen -> "multioption_payment_v1"
        is PaymentV3Screen -> "payment_v3"
        is SocialProofV1Screen -> "social_proof_v1"
        is SolidPaymentV1Screen -> "solid_payment_v1"
        is PaymentSource -> "gift_otp_v1"
        else -> {
            // The is checks run top to bottom, so a type that matches more than one case gets the
            // first name. Only a variant matching none of them reaches this branch.
            Branches.unreachable()
            null
        }
    }

/**
 * Below API 34 this always returns true without asking the manager.
 */
fun isAccessibilityServiceActive(accessibilityManager: AccessibilityManager): Boolean {
    // From API 34 the result comes from AccessibilityApi34 for this manager.
    if (Build.VERSION.SDK_INT >= 34) {
        return AccessibilityApi34.isServiceEnabled(accessibilityManager)
    }
    return true
}

/**
 * Always adds fillMaxSize with wrapContent. The highlight decoration is added only when highlight
 * is non-null.
 */
fun ApplyOptionalBackground(modifier: Modifier, contentColors: ContentColors, highlight: Highlight?, composer: Composer, changed: Int): Modifier {
    val density = composer.consume(Locals.density) as Density
    // The wrapped full-size modifier is built on every call, whether or not a highlight is given.
    val wrapped = SizeModifiers.wrapContent(SizeModifiers.fillMaxSize, 3)
    val blank: Modifier = EmptyModifier
    val decoration: Modifier?
    if (highlight == null) {
        // Each branch opens its own replace group, so a highlight appearing or disappearing swaps
        // the slot contents instead of reusing them.
        composer.startReplaceGroup(-753667123)
        composer.endGroup()
        decoration = null
    } else {
        composer.startReplaceGroup(-753667122)
        val highlightColor = highlight.a
        // Rebuilt when the slot at bits 10-12 or the one at bits 4-6 reports a change, or when
        // highlight.a changes. A slot reports a change either directly or, when the caller left it
        // open, after the composer compares the value.
        val decorationChanged = ((((changed and 0x1c00) xor 0xc00) > 2048 && composer.changed(density)) || (changed and 0xc00) == 2048) or
            composer.changed(highlightColor) or
            ((((changed and 0x70) xor 0x30) > 32 && composer.changed(contentColors)) || (changed and 0x30) == 32)
        var factory = composer.rememberedValue()
        if (decorationChanged || factory === ComposerEmpty.value) {
            // The factory captures density, contentColors and the highlight colour.
            factory = HighlightFactory(density, contentColors, highlightColor)
            composer.updateRememberedValue(factory)
        }
        // The decoration is the empty modifier passed through ContentSizes.composed together with
        // the factory.
        decoration = ContentSizes.composed(blank, factory as Function3<*, *, *, *>)
        composer.endGroup()
    }
    // Order: the caller's modifier first, then the full-size wrapper, then the decoration.
    return modifier.then(wrapped.then(decoration ?: blank))
}
