/*
 * Collects static helpers for an Android app that uses Jetpack Compose and Material side sheets:
 * edge arithmetic for a SideSheetBehavior, small factories and converters, a pricing offer
 * builder, and many composable functions written directly against the Composer API. Every
 * composable follows one protocol. It opens a restart group, folds per-parameter change flags into
 * a dirty mask, then either runs its body or skips to the group end, and finally registers a
 * restart block so the runtime can call it again with the same arguments. Remembered values are
 * read from composer slots in a fixed order, so each remember call must keep its position across
 * recompositions. Several composables call each other: trackedScreenHost calls screenHost,
 * readingNavigation calls readingButton, and the three note functions call inlineIconText.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.window.BackEvent
import com.google.android.material.sidesheet.SideSheetBehavior
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Wraps a SideSheetBehavior and an edge value and answers position questions for that edge. Edge 0
 * takes one set of formulas, and every other value takes the mirrored set, so only 0 is singled
 * out.
 */
class SideSheetEdgeHelper(behavior: com.google.android.material.sidesheet.SideSheetBehavior<*>, edge: Int) {
    /**
     * Kept as given. The position methods read its n, l, m and o members at each call, so their
     * results follow later changes to the behavior.
     */
    val behavior: SideSheetBehavior<*>
    val edge: Int

    init {
        this.behavior = behavior
        this.edge = edge
    }

    /**
     * For edge 0 this returns n + o, otherwise m - l - o, and both are clamped at zero. For
     * example, with m = 1080, l = 300 and o = 16 the other-edge result is 764. Any negative sum
     * becomes 0.
     */
    fun getMinScroll(): Int {
        when (edge) {
            0 -> return kotlin.math.max(0, behavior.n + behavior.o)
            else -> return kotlin.math.max(0, behavior.m - behavior.l - behavior.o)
        }
    }

    /**
     * Unlike getMinScroll, this is not clamped. Edge 0 yields -l - o, which is -316 with l = 300
     * and o = 16. Other edges yield m unchanged.
     */
    fun getCollapsedOffset(): Int {
        when (edge) {
            0 -> return -behavior.l - behavior.o
            else -> return behavior.m
        }
    }

    /**
     * Measures from the view's current right bound for edge 0 and from its left bound otherwise,
     * moved outward by o. The view must already be laid out for left and right to hold real
     * values.
     */
    fun getEdgeOffset(view: View): Int {
        when (edge) {
            0 -> return view.right + behavior.o
            else -> return view.left - behavior.o
        }
    }

    /**
     * Edge 0 maps to 1, and every other edge maps to 0.
     */
    val direction: Int
        get() {
            when (edge) {
                0 -> return 1
                else -> return 0
            }
        }

    /**
     * Writes the left margin for edge 0 and the right margin otherwise. The opposite margin is
     * never touched here, so a caller that switches edges keeps whatever was set on the other side
     * before.
     */
    fun setMarginAtEdge(marginLayoutParams: ViewGroup.MarginLayoutParams, margin: Int) {
        when (edge) {
            0 -> marginLayoutParams.leftMargin = margin
            else -> marginLayoutParams.rightMargin = margin
        }
    }

    companion object {

        /**
         * Delegates to IdGenerator.random() and returns its string form, so the format depends
         * entirely on that generator.
         */
        @JvmStatic
        fun randomIdString(): String {
            return IdGenerator.random().toString()
        }

        /**
         * Opens the system per-app notification settings screen, putting this context's package
         * name in the package extra so the screen targets this app. Nothing catches exceptions
         * here, so a failure from startActivity reaches the caller.
         */
        @JvmStatic
        fun openNotificationSettings(context: Context) {
            context.startActivity(
                Intent("android.settings.APP_NOTIFICATION_SETTINGS").addFlags(268435456)
                    .putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
            )
        }

        /**
         * Thin factory that only forwards its arguments to the constructor. provideManager and
         * provideStore below have the same shape for their own types.
         */
        @JvmStatic
        fun provideRepository(source: DataSource, config: DataConfig): DataRepository {
            return DataRepository(source, config)
        }

        @JvmStatic
        fun provideManager(context: Context, store: DataStore, scheduler: DataScheduler): DataManager {
            return DataManager(context, store, scheduler)
        }

        @JvmStatic
        fun provideStore(backend: DataStoreBackend): DataStore {
            return DataStore(backend)
        }

        /**
         * Builds a modifier that scales its content in a pulse and draws a ripple behind it,
         * driven by one infinite transition with three float animations. Everything runs inside
         * one replace group. The keyframe specs and the draw and scale callbacks are kept in
         * remembered slots and rebuilt only when their inputs change.
         */
        @JvmStatic
        fun pulseAnimation(modifier: Modifier, enabled: Boolean, composer: Composer, defaults: Int): Modifier {
            composer.startReplaceGroup(-252838125)
            // Bit 2 of defaults selects the delay. When set, the delay is 0; when clear, it is
            // 2000. The cycle length computed below is therefore 2000 or 4000.
            val delay = if ((defaults and 2) != 0) 0 else 2000
            // When disabled, the group is closed before returning, which keeps group starts and
            // ends balanced. No transition or animation state is created on this path.
            if (!enabled) {
                composer.endGroup(false)
                return modifier
            }
            // duration is the only input the three keyframe specs depend on, so flipping bit 2 of
            // defaults rebuilds all three.
            val duration = delay + 2000
            // The same transition drives all three float animations below.
            val transition = InfiniteAnimations.rememberInfinite("PulseAnimation", composer, 0)
            // Each keyframe spec is rebuilt when duration differs from the value recorded at this
            // call site, or when the slot is still empty on first composition. The second
            // PulseKeyframes argument differs per animation: 15, 16 and 17.
            val pulseChanged = composer.changed(duration)
            var pulseKeyframes = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            if (pulseChanged || pulseKeyframes === empty) {
                pulseKeyframes = PulseKeyframes(duration, 15)
                composer.updateRememberedValue(pulseKeyframes)
            }
            // Initial and target values are both 1.0, so any motion comes from the keyframes
            // alone.
            val pulseScale = InfiniteAnimations.animateFloat(
                transition, 1.0f, 1.0f,
                UiFns.infiniteRepeatable(UiFns.keyframes(pulseKeyframes as (Any?) -> Unit), null, -1000L, 2),
                "PulseScale", composer, 29112, 0
            )
            val rippleScaleChanged = composer.changed(duration)
            var rippleScaleKeyframes = composer.rememberedValue()
            if (rippleScaleChanged || rippleScaleKeyframes === empty) {
                rippleScaleKeyframes = PulseKeyframes(duration, 16)
                composer.updateRememberedValue(rippleScaleKeyframes)
            }
            val rippleScale = InfiniteAnimations.animateFloat(
                transition, 1.0f, 1.0f,
                UiFns.infiniteRepeatable(UiFns.keyframes(rippleScaleKeyframes as (Any?) -> Unit), null, -1000L, 2),
                "RippleScale", composer, 29112, 0
            )
            val rippleAlphaChanged = composer.changed(duration)
            var rippleAlphaKeyframes = composer.rememberedValue()
            if (rippleAlphaChanged || rippleAlphaKeyframes === empty) {
                rippleAlphaKeyframes = PulseKeyframes(duration, 17)
                composer.updateRememberedValue(rippleAlphaKeyframes)
            }
            val rippleAlpha = InfiniteAnimations.animateFloat(
                transition, 1.0f, 1.0f,
                UiFns.infiniteRepeatable(UiFns.keyframes(rippleAlphaKeyframes as (Any?) -> Unit), null, -1000L, 2),
                "RippleAlpha", composer, 29112, 0
            )
            // The incoming modifier is wrapped in a graphics layer first, so the ripple drawing
            // and the scale block are chained after it.
            val layered = UiOps.graphicsLayer(
                modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, false, 0L, 0L, 0, 1044479
            )
            // The draw callback captures the alpha and scale animation objects. It is rebuilt only
            // when the composer reports a change in either object, not on every composition.
            val drawChanged = composer.changed(rippleAlpha) or composer.changed(rippleScale)
            var rippleDraw = composer.rememberedValue()
            if (drawChanged || rippleDraw === empty) {
                rippleDraw = RippleDraw(rippleAlpha, rippleScale, 0)
                composer.updateRememberedValue(rippleDraw)
            }
            val withRipple = DrawFns.drawBehind(layered, rippleDraw as (Any?) -> Unit)
            // The scale block is cached the same way but is keyed only on the pulse scale
            // animation.
            val scaleChanged = composer.changed(pulseScale)
            var scaleLayer = composer.rememberedValue()
            if (scaleChanged || scaleLayer === empty) {
                scaleLayer = ScaleLayer(pulseScale, 12)
                composer.updateRememberedValue(scaleLayer)
            }
            val result = UiOps.layerBlock(withRipple, scaleLayer as (Any?) -> Unit)
            composer.endGroup(false)
            return result
        }

        /**
         * Returns the given list unchanged. For null it returns a single-color list built from
         * color value 0, in which every channel, alpha included, is zero.
         */
        @JvmStatic
        fun orTransparent(list: ColorStateList?): ColorStateList {
            if (list != null) {
                return list
            }
            return ColorStateList.valueOf(0)
        }

        /**
         * Null name and text become empty strings, while details, extra and id pass through as
         * they are.
         */
        @JvmStatic
        fun toLocalItem(item: RemoteItem): LocalItem {
            val name = item.name ?: ""
            val text = item.text ?: ""
            return LocalItem(name, item.details, text, item.extra, item.id)
        }

        /**
         * Pre-sizes the result to the input size and keeps input order. An empty list yields an
         * empty ArrayList.
         */
        @JvmStatic
        fun toLocalItems(list: List<RemoteItem>): ArrayList<LocalItem> {
            val result = ArrayList<LocalItem>(list.size)
            for (item in list) {
                result.add(toLocalItem(item))
            }
            return result
        }

        /**
         * Turns a product's pricing phases and an offer template into a UI model. The first phase
         * with a non-zero price sets the price, currency and billing period. The most expensive
         * phase is the reference for a computed discount. The template supplies badges, features,
         * title and weight.
         */
        @JvmStatic
        fun buildOffer(template: OfferTemplate, product: ProductInfo): OfferUiModel {
            val phases = product.phases
            // Free phases are skipped. If every phase is free, or there are no phases, error
            // throws IllegalStateException naming the product id, so maxBy below never sees an
            // empty list.
            val firstPaid = phases.firstOrNull { it.priceMicros != 0L }
                ?: error("No non-zero pricing phase for product " + product.productId)
            val currency = firstPaid.currency
            val highest = phases.maxBy { it.priceMicros }
            val price = firstPaid.priceMicros
            val highestPrice = highest.priceMicros
            // Today is taken in the system default time zone, and periodEnd is today plus one
            // billing period of the first paid phase. Per-period features measure their unit count
            // across this span.
            val timeZone = TimeZones.currentSystemDefault()
            val today = TimeConversions.toLocalDateTime(AppClock.system.now(), timeZone).date()
            val period = firstPaid.billingPeriod
            val periodEnd = DateMath.plusPeriod(today, DatePeriodValue(period.years(), period.months(), period.days()))
            var discount = template.discountPercent
            val priceText = AppText.formatPrice(price, currency)
            val originalPriceText: String?
            if (product.hasDiscount()) {
                // For a discounted product, the template's percent is replaced by one computed
                // from prices. For example, a price of 4,990,000 micros against a highest of
                // 9,990,000 gives 100 - 49.95 = 50.05 before PriceMath.roundPercent.
                discount = PriceMath.roundPercent(100.0f - price * 100.0f / highestPrice)
                originalPriceText = AppText.formatPrice(highestPrice, highest.currency)
            } else if (discount != null) {
                // Without a product discount but with a template percent, the original price is
                // reconstructed from it. A price of 6,000,000 micros at 40 percent gives 6,000,000
                // * 100 / 60 = 10,000,000, and toLong drops any fraction.
                originalPriceText = AppText.formatPrice((price * 100.0 / (100 - discount)).toLong(), currency)
            } else {
                originalPriceText = null
            }
            // Badges are tried in order: the trial badge for a trial, then the discount badge for
            // a discount, then the default badge only when the product has neither. A trial
            // product whose template has no trial badge, and which has no discount, therefore gets
            // no badge.
            val badge = if (product.hasTrial() && template.trialBadge != null) {
                template.trialBadge
            } else if (product.hasDiscount() && template.discountBadge != null) {
                template.discountBadge
            } else if (!product.hasTrial() && !product.hasDiscount()) {
                template.defaultBadge
            } else {
                null
            }
            // Trial products use trialFeatures when the template has them and fall back to the
            // regular features otherwise.
            val features = if (product.hasTrial()) template.trialFeatures ?: template.features else template.features
            val featureItems = ArrayList<OfferFeatureUi>()
            for (feature in features) {
                // Each feature type maps to its text lines. PriceFeature shows the price, plus the
                // original price when one exists. HiddenFeature yields null and is dropped.
                // EmptyFeature keeps an item with no lines. Any other type throws
                // NoWhenBranchMatchedException.
                val lines: List<String>? = when (feature) {
                    is PriceFeature -> buildList {
                        add(priceText)
                        if (originalPriceText != null) {
                            add(originalPriceText)
                        }
                    }
                    is PerPeriodPriceFeature -> {
                        // Counts units of the feature's period between today and periodEnd. If
                        // unitsBetween reports 4 for the span, 20,000,000 micros shows as
                        // 5,000,000 per unit. A count of 0 is raised to 1, so there is never a
                        // division by zero, and Long division drops any remainder.
                        var periods = DateMath.unitsBetween(today, periodEnd, Periods.parse(feature.periodCode).dateUnit())
                        if (periods < 1L) {
                            periods = 1L
                        }
                        listOf(AppText.formatPrice(price / periods, currency))
                    }
                    is PlainPriceFeature -> listOf(priceText)
                    is EmptyFeature -> emptyList()
                    is HiddenFeature -> null
                    else -> throw NoWhenBranchMatchedException()
                }
                // Null lines skip the mapper entirely. The mapper's own result is checked too, so
                // only non-null items are collected.
                val item = if (lines == null) null else UiMappers.toFeatureUi(feature, originalPriceText, lines)
                if (item != null) {
                    featureItems.add(item)
                }
            }
            // The badge receives the final discount: the computed one for discounted products, and
            // the template's value otherwise.
            val badgeUi = if (badge != null) UiBuilders.toBadge(badge, discount) else null
            val hasTrial = product.hasTrial()
            val hasDiscount = product.hasDiscount()
            // The locale tag is read once from CurrentLocale, at the moment the model is built.
            val localeTag = CurrentLocale.tag.value
            // Holds one period string per phase, in phase order, with free phases included.
            val periodNames = ArrayList<String>(phases.size)
            for (phase in phases) {
                periodNames.add(phase.billingPeriod.toString())
            }
            return OfferUiModel(
                template.id, template.title, badgeUi, featureItems, hasTrial, hasDiscount, localeTag, periodNames,
                template.weight
            )
        }

        /**
         * Copies a platform BackEvent into BackEventData. Frame time exists only from API 36, so
         * earlier releases report 0 for it.
         */
        @JvmStatic
        fun toBackEventData(event: BackEvent): BackEventData {
            val touchX = event.touchX
            val touchY = event.touchY
            val progress = event.progress
            val swipeEdge = event.swipeEdge
            val frameTime = if (Build.VERSION.SDK_INT >= 36) event.frameTimeMillis else 0L
            return BackEventData(progress, touchX, touchY, swipeEdge, frameTime)
        }

        /**
         * Only the exact string "practice" selects PracticeSessionMode. Null and every other
         * value, including other letter cases, give RegularSessionMode.
         */
        @JvmStatic
        fun sessionModeFor(mode: String?): SessionMode {
            if (mode == "practice") {
                return PracticeSessionMode
            }
            return RegularSessionMode
        }

        /**
         * Hosts a set of screens in one box and keeps a composed entry for each screen seen so
         * far. A remembered SwitcherState holds the current screen and a list of SwitcherItem
         * entries. When the screen argument differs from state.current, the list is rebuilt from
         * the old keys plus the new screen, ordered by ListOrdering.arrange, and each entry's
         * content is wrapped with the current screen, the state and the label.
         */
        @JvmStatic
        fun screenHost(screen: Screen, modifier: Modifier, content: ComposableBlock, composer: Composer, changed: Int) {
            composer.startRestartGroup(-977568115)
            var dirty: Int
            // Each parameter owns a three-bit slot in the change mask. When the caller has not
            // filled a slot, the composer compares the argument and records 4 for changed or 2 for
            // unchanged. Each later slot is shifted by 3 bits, which gives 32/16 and then 256/128.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(screen)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            // 0x93 selects bit 0 and the low bit of each of the three slots. The value 146 (2 + 16
            // + 128) means all three are unchanged and bit 0 is clear, which is the only case in
            // which the body may be skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val label = AppText.stringResource(2131952461, composer)
                var remembered = composer.rememberedValue()
                // On first composition, current gets a fresh Any(), which can never equal a
                // screen. The first call therefore always takes the rebuild branch below.
                if (remembered === ComposerDefaults.empty) {
                    val created = SwitcherState()
                    remembered = created
                    created.current = Any()
                    created.items = ArrayList()
                    composer.updateRememberedValue(remembered)
                }
                val state = remembered as SwitcherState
                val current = state.current
                val items = state.items
                // The list is rebuilt only when the screen changes. Both branches open replace
                // groups with different keys, so the slot layouts of the two paths never mix.
                if (screen != current) {
                    composer.startReplaceGroup(1441886385)
                    state.current = screen
                    val keys = ArrayList<Screen>(items.size)
                    val count = items.size
                    for (index in 0 until count) {
                        // Existing keys are collected before items is cleared, so screens shown
                        // earlier keep their entries. This method only ever adds keys and never
                        // removes them.
                        keys.add((items[index] as SwitcherItem).key as Screen)
                    }
                    val allKeys = keys.toMutableList()
                    if (!allKeys.contains(screen)) {
                        allKeys.add(screen)
                    }
                    items.clear()
                    // Ordering is delegated to ListOrdering.arrange, so the rendering order below
                    // is whatever it returns, not the order in which screens were visited.
                    val ordered = ListOrdering.arrange(allKeys)
                    val orderedCount = ordered.size
                    for (index in 0 until orderedCount) {
                        val key = ordered[index] as Screen
                        // Each entry gets a new composable lambda that captures its key, the
                        // screen now current, the state and the label. After a switch, all entries
                        // therefore see the same current screen.
                        items.add(
                            SwitcherItem(
                                key,
                                Compositions.composableLambda(-1952400805, ScreenContent(10, key, screen, state, label), composer)
                            )
                        )
                    }
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1443889109)
                    composer.endGroup(false)
                }
                // From here the box node is emitted. The measure policy and locals are computed
                // first. The node is created on first insertion and reused afterwards. Its
                // properties are then set in a fixed order, with afterSet coming before the
                // modifier.
                val policy = BoxKit.boxMeasurePolicy(Alignment.TopStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = UiFns.materialize(composer, modifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                NodeKit.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
                NodeKit.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                NodeKit.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                NodeKit.afterSet(composer)
                NodeKit.set(composer, materialized, ComposeUiNode.SetModifier)
                // The current recompose scope is stored on the state, which the entry contents
                // also captured, so they can reach this host's scope through it.
                state.scope = RecomposeScopes.current(composer)
                composer.startReplaceGroup(-1888182177)
                val itemCount = items.size
                for (index in 0 until itemCount) {
                    val item = items[index] as SwitcherItem
                    val key = item.key as Screen
                    val itemContent = item.content
                    // A movable group keyed by the screen lets each screen's composed content and
                    // remembered state follow its key when the ordered list moves it, rather than
                    // staying tied to an index.
                    composer.startMovableGroup(1325010085, key)
                    // The entry content receives the caller's content wrapped in a lambda that
                    // knows its own key, passed with change mask 6.
                    itemContent.invoke(
                        Compositions.composableLambda(-1893791890, ScreenSlot(26, content, key), composer), composer, 6
                    )
                    composer.endGroup(false)
                }
                composer.endGroup(false)
                // Closes the box node. The true argument marks the end of a node group rather than
                // a plain group.
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            // endRestartGroup returns null when nothing in the body read observable state.
            // Otherwise the stored block lets the runtime call this function again with the same
            // arguments and the original changed value.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScreenHostRestart(screen, modifier, content, changed, 3)
            }
        }

        /**
         * Draws a full-width bar 60 high as a row with space-between arrangement. From start to
         * end it holds an optional level badge, an optional bookmark button, a weighted spacer,
         * the mode switch and an optional course button. Dark mode uses AppColors.highlight for
         * the bar and palette secondary for icon tints. Light mode uses palette secondary for the
         * bar and AppColors.muted for tints.
         */
        @JvmStatic
        fun planControlBar(
            modifier: Modifier, level: PlanLevel?, selection: PlanSelection, course: CourseInfo?,
            bookmark: BookmarkState, onLevelClick: (Any?) -> Unit, onSelect: (Any?) -> Unit, onBookmark: () -> Unit,
            onCourse: () -> Unit, dark: Boolean, composer: Composer, changed: Int
        ) {
            composer.startRestartGroup(43027864)
            // All ten parameters are compared on every call without checking the caller's slots.
            // Each one ORs either its changed flag or its unchanged flag into its own three-bit
            // slot.
            val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or
                (if (composer.changedInstance(level)) 32 else 16) or
                (if (composer.changed(selection)) 256 else 128) or
                (if (composer.changed(course)) 2048 else 1024) or
                (if (composer.changed(bookmark)) 16384 else 8192) or
                (if (composer.changedInstance(onLevelClick)) 131072 else 65536) or
                (if (composer.changedInstance(onSelect)) 1048576 else 524288) or
                (if (composer.changedInstance(onBookmark)) 8388608 else 4194304) or
                (if (composer.changedInstance(onCourse)) 67108864 else 33554432) or
                (if (composer.changed(dark)) 536870912 else 268435456)
            // 306783378 is 0x12492492: the unchanged flag in all ten slots, with bit 0 clear. Any
            // single change, or a set bit 0, runs the body.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
                val barColor: Long
                if (dark) {
                    // Both color branches open replace groups with distinct keys. The light branch
                    // reads the palette local inside its group, so slot positions stay stable when
                    // dark mode toggles.
                    composer.startReplaceGroup(-1599882176)
                    composer.endGroup(false)
                    barColor = AppColors.highlight
                } else {
                    composer.startReplaceGroup(-1599880739)
                    barColor = (composer.consume(AppColors.localPalette) as Palette).secondary
                    composer.endGroup(false)
                }
                // The modifier chain is: the caller's modifier, full width, height 60, the
                // background, the padding, and last the test tag MyPlanControlBar. Because padding
                // comes after the background, it sits inside the colored area.
                val barModifier = ComposeUtils.withTestTag(
                    UiFns.padding(
                        BackgroundFns.background(
                            SizeFns.height(SizeFns.fillMaxWidth(modifier, 1.0f), 60.0f), barColor, BackgroundFns.rectangle
                        ),
                        15.0f, 0.0f, 7.0f, 0.0f, 10
                    ),
                    "MyPlanControlBar"
                )
                val verticalAlignment = Alignment.CenterVertically
                val policy = RowKit.rowPolicy(Arrangement.SpaceBetween, verticalAlignment, composer, 54)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = UiFns.materialize(composer, barModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                NodeKit.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
                NodeKit.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                NodeKit.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                NodeKit.afterSet(composer)
                NodeKit.set(composer, materialized, ComposeUiNode.SetModifier)
                // Children start from EmptyModifier, so none of them inherits the bar's own
                // modifier chain.
                val base = EmptyModifier
                val empty = ComposerDefaults.empty
                if (level == null) {
                    composer.startReplaceGroup(1981200728)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1981200729)
                    // 0x70000 isolates the onLevelClick slot, and 131072 there means the callback
                    // changed. The click wrapper is therefore rebuilt when either the callback or
                    // the level instance changes.
                    val clickChanged = ((dirty and 0x70000) == 131072) or composer.changedInstance(level)
                    var levelClick = composer.rememberedValue()
                    if (clickChanged || levelClick === empty) {
                        levelClick = LevelClick(onLevelClick, level, 2)
                        composer.updateRememberedValue(levelClick)
                    }
                    val onClick = levelClick as () -> Unit
                    val tint: Long
                    if (dark) {
                        composer.startReplaceGroup(-518841744)
                        tint = (composer.consume(AppColors.localPalette) as Palette).secondary
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-518840656)
                        composer.endGroup(false)
                        tint = AppColors.muted
                    }
                    // The badge gets the remembered click lambda, so the lambda's identity changes
                    // only under the condition above.
                    PlanIcons.levelBadge(null, level, onClick, tint, composer, 0, 1)
                    UiFns.spacer(composer, SizeFns.width(base, 8.0f))
                    composer.endGroup(false)
                }
                // Only BookmarkAvailable shows a button. Any other bookmark state renders nothing
                // but still opens an empty group, which keeps slots aligned.
                if (bookmark is BookmarkAvailable) {
                    composer.startReplaceGroup(1981649454)
                    val bookmarked = bookmark.isBookmarked
                    val tint: Long
                    if (dark) {
                        composer.startReplaceGroup(202478561)
                        tint = (composer.consume(AppColors.localPalette) as Palette).secondary
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(202479649)
                        composer.endGroup(false)
                        tint = AppColors.muted
                    }
                    // Shifting right by 18 moves the onBookmark slot (bits 22 to 24) into bits 4
                    // to 6, which is slot 1 of the button's change mask.
                    BookmarkButton.render(bookmarked, onBookmark, tint, null, composer, (dirty shr 18) and 0x70)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1981949286)
                    composer.endGroup(false)
                }
                // The weighted spacer absorbs the free width and pushes the mode switch and course
                // button to the far end.
                UiFns.spacer(composer, WeightModifier(1.0f, true))
                // The change mask carries selection (bits 7 to 9, shifted down by 3) and onSelect
                // (bits 19 to 21, shifted down by 12) into slots 1 and 2 of the switch.
                PlanSelectors.modeSwitch(
                    null, selection, onSelect, if (dark) DarkSelectorStyle else LightSelectorStyle, composer,
                    ((dirty shr 3) and 0x70) or ((dirty shr 12) and 0x380), 1
                )
                if (course == null) {
                    composer.startReplaceGroup(1982314434)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1982314435)
                    val tagged = ComposeUtils.withTestTag(base, "MyPlanCourseButton")
                    // The semantics block depends only on the course instance and is rebuilt when
                    // that instance changes.
                    val courseChanged = composer.changedInstance(course)
                    var semanticsBlock = composer.rememberedValue()
                    if (courseChanged || semanticsBlock === empty) {
                        semanticsBlock = CourseSemantics(course, 1)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    // The onCourse slot (bits 25 to 27), shifted right by 21, lands in bits 4 to 6
                    // of the mask given to the button.
                    UiParts.courseButton(
                        (dirty shr 21) and 0x70, course, composer,
                        SemanticsFns.semantics(tagged, false, semanticsBlock as (Any?) -> Unit), onCourse
                    )
                    composer.endGroup(false)
                }
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block captures the caller's original changed value rather than the
                // computed dirty mask.
                scope.updateBlock = ControlBarRestart(
                    modifier, level, selection, course, bookmark, onLevelClick, onSelect, onBookmark, onCourse, dark, changed
                )
            }
        }

        /**
         * Shows a 100 by 115 cover tile. When coverText is empty, it draws a plain
         * tertiary-colored box with no title and no click. Otherwise it draws a rounded, clickable
         * column showing the title. This code uses only the emptiness of coverText and never
         * displays its characters.
         */
        @JvmStatic
        fun courseCover(
            modifier: Modifier, title: String, coverText: String, onClick: () -> Unit, composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1892501069)
            val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or
                (if (composer.changed(title)) 32 else 16) or
                (if (composer.changed(coverText)) 256 else 128) or
                (if (composer.changedInstance(onClick)) 2048 else 1024)
            // 0x493 selects bit 0 and the low bit of four slots. 1170 is 2 + 16 + 128 + 1024,
            // meaning all four are unchanged, so any change in modifier, title, coverText or
            // onClick runs the body.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                if (coverText.length == 0) {
                    composer.startReplaceGroup(536506053)
                    BoxKit.box(
                        BackgroundFns.background(
                            SizeFns.height(SizeFns.width(modifier, 100.0f), 115.0f),
                            (composer.consume(AppColors.localPalette) as Palette).tertiary, BackgroundFns.rectangle
                        ),
                        composer, 0
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(536762454)
                    // Clipping comes before sizing and before the click modifier, so the ripple
                    // and the touch area follow the rounded corners of radius 5 and the 100 by 115
                    // size.
                    val sized = SizeFns.height(SizeFns.width(ClipFns.clip(modifier, Shapes.rounded(5.0f)), 100.0f), 115.0f)
                    val ripple = Ripples.ripple(
                        0.0f, 2,
                        ColorValue.withAlpha(0.05f, (composer.consume(AppColors.localPalette) as Palette).primary), true
                    )
                    // The interaction source is taken from the slot when it holds one and is
                    // created through ComposeHelpers otherwise. This slot read must stay at this
                    // position across recompositions.
                    val remembered = composer.rememberedValue()
                    val clickable = UiFns.paddingAll(
                        ClickFns.clickable(
                            sized,
                            (if (remembered === ComposerDefaults.empty) ComposeHelpers.newInteractionSource(composer) else remembered) as InteractionTracker,
                            ripple, false, 0L, onClick, 60
                        ),
                        5.0f
                    )
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val policy = ColumnKit.columnPolicy(Arrangement.Center, horizontalAlignment, composer, 54)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = UiFns.materialize(composer, clickable)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeKit.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    NodeKit.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                    NodeKit.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    NodeKit.afterSet(composer)
                    NodeKit.set(composer, materialized, ComposeUiNode.SetModifier)
                    // Shifting the mask right by 3 moves title's slot into slot 0, because title
                    // is the caption's first argument.
                    Visuals.caption(title, null, null, null, null, null, composer, ((dirty shr 3) and 0xe) or 0x30, 0, 2044)
                    composer.endGroup(true)
                    // The two ends close the column node first and then the replace group, in that
                    // order.
                    composer.endGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CoverRestart(changed, 1, modifier, title, coverText, onClick)
            }
        }

        /**
         * Shows a sheet that slides in and out under AnimatedVisibility, with height, brush, shape
         * and insets taken from the defaults mask when requested. Bit 8 gives height 34. Bit 0x20
         * gives a vertical gradient. Bit 0x40 gives DefaultShapes.sheet. Bit 0x80 gives
         * FixedInsets.none. SheetBody and the restart block both capture the resolved values.
         */
        @JvmStatic
        fun animatedSheet(
            modifier: Modifier, visible: Boolean, model: SheetModel, height: Float, brush: BrushSpec?,
            shape: ShapeSpec?, insets: InsetsSpec?, onEvent: (Any?) -> Unit, composer: Composer, changed: Int,
            defaults: Int
        ) {
            // sheetHeight is a var, so the defaulted 34 can replace height and reach both
            // SheetBody and the restart block.
            var sheetHeight = height
            composer.startRestartGroup(-1869130019)
            val modifierBits = (if (composer.changed(modifier)) 4 else 2) or changed
            // The visible slot is compared only when the caller left it unset. model is always
            // compared.
            var dirty = (if ((changed and 0x30) == 0) modifierBits or (if (composer.changed(visible)) 32 else 16) else modifierBits) or
                (if (composer.changed(model)) 256 else 128)
            val heightDefault = defaults and 8
            // A defaulted slot gets both of its low bits (0xc00 here) instead of a comparison. Its
            // unchanged bit is then set, so the skip test below passes for it without any
            // comparison.
            if (heightDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(sheetHeight)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(0.0f)) 16384 else 8192)
            }
            var sheetBrush = brush
            // Brush, shape and insets record only the unchanged flag when defaulted and a real
            // comparison otherwise.
            val brushBits = if ((defaults and 0x20) == 0) {
                if (composer.changed(brush)) 131072 else 65536
            } else {
                65536
            }
            dirty = dirty or brushBits
            var sheetShape = shape
            val shapeBits = if ((defaults and 0x40) == 0) {
                if (composer.changed(shape)) 1048576 else 524288
            } else {
                524288
            }
            dirty = dirty or shapeBits
            var sheetInsets = insets
            val insetsBits = if ((defaults and 0x80) == 0) {
                if (composer.changed(insets)) 8388608 else 4194304
            } else {
                4194304
            }
            dirty = dirty or insetsBits or (if (composer.changedInstance(onEvent)) 67108864 else 33554432)
            if (composer.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
                // The defaulted values are resolved between startDefaults and endDefaults. When
                // bit 1 of changed is set and the composer reports the defaults still valid,
                // resolution is skipped, and the slots of defaulted parameters are cleared from
                // dirty instead.
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and 0x1c00000.inv()
                    }
                } else {
                    if (heightDefault != 0) {
                        sheetHeight = 34.0f
                    }
                    if ((defaults and 0x20) != 0) {
                        val surface = (composer.consume(AppColors.localPalette) as Palette).tertiary
                        val accent = AppColors.accent
                        // The gradient has a stop at 0.0 with the palette's tertiary color and a
                        // stop at 1.0 with AppColors.accent.
                        val gradient = Gradients.vertical(
                            arrayOf(0.0f to ColorValue(surface), 1.0f to ColorValue(accent)), 0.0f, 14
                        )
                        dirty = dirty and 0x70000.inv()
                        sheetBrush = gradient
                    }
                    if ((defaults and 0x40) != 0) {
                        sheetShape = DefaultShapes.sheet
                        dirty = dirty and 0x380000.inv()
                    } else {
                        sheetShape = shape
                    }
                    if ((defaults and 0x80) != 0) {
                        val none = FixedInsets.none
                        dirty = dirty and 0x1c00000.inv()
                        sheetInsets = none
                    }
                }
                composer.endDefaults()
                // Enter and exit offsets use two separate remembered slots. Each is created once
                // and never rebuilt, so the slot order must stay enter first, then exit.
                var enterOffset = composer.rememberedValue()
                val empty = ComposerDefaults.empty
                if (enterOffset === empty) {
                    enterOffset = SlideOffset(11)
                    composer.updateRememberedValue(enterOffset)
                }
                val enter = EnterExit.slideIn(1, enterOffset as (Any?) -> Any?)
                var exitOffset = composer.rememberedValue()
                if (exitOffset === empty) {
                    exitOffset = SlideOffset(11)
                    composer.updateRememberedValue(exitOffset)
                }
                // The mask moves visible (slot 1, bits 4 to 6) down into slot 0 and modifier (slot
                // 0) up into slot 1. This matches animatedVisibility's argument order of visible,
                // then modifier, and the remaining bits are fixed at 0x30d80.
                Compositions.animatedVisibility(
                    visible, modifier, enter, EnterExit.slideOut(1, exitOffset as (Any?) -> Any?), null,
                    Compositions.composableLambda(
                        -1207684859, SheetBody(sheetBrush, sheetHeight, model, sheetShape, onEvent, sheetInsets), composer
                    ),
                    composer, ((dirty shl 3) and 0x70) or ((dirty shr 3) and 0xe) or 0x30d80, 16
                )
            } else {
                composer.skipToGroupEnd()
                sheetShape = shape
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SheetRestart(
                    modifier, visible, model, sheetHeight, sheetBrush, sheetShape, sheetInsets, onEvent, changed, defaults
                )
            }
        }

        /**
         * Shows text in the typography's body style with the palette's primary color. Bit 2 of
         * defaults replaces the modifier with EmptyModifier. dirty and 0x7e forwards both slots as
         * they are, because text and modifier are also the first two arguments of TextViews.text.
         */
        @JvmStatic
        fun bodyText(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
            composer.startRestartGroup(242629930)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = changed or (if (composer.changed(text)) 4 else 2)
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            var textModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            // 0x13 covers bit 0 plus the low bits of slots 0 and 1. 18 is 2 + 16, meaning both are
            // unchanged.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                if (modifierDefault != 0) {
                    textModifier = EmptyModifier
                }
                val style = (composer.consume(AppTypography.localTypography) as TextStyles).body
                TextViews.text(
                    text, textModifier, (composer.consume(AppColors.localPalette) as Palette).primary, null, 0L, 0L, null,
                    null, 0L, 0, false, 0, 0, null, style, composer, dirty and 0x7e, 0, 131064
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block keeps the resolved modifier, which is EmptyModifier after
                // defaulting.
                scope.updateBlock = BodyTextRestart(changed, defaults, 6, text, textModifier)
            }
        }

        /**
         * Renders a button box 60 high with a secondary-colored background rounded at 20, a
         * primary-tinted ripple at 0.05 alpha, and centered content. Bit 8 of defaults forces
         * enabled to true. A disabled button is drawn at half alpha, and the flag is also handed
         * to the click modifier.
         */
        @JvmStatic
        fun readingButton(
            onClick: () -> Unit, content: ComposableBlock, modifier: Modifier, enabled: Boolean,
            composer: Composer, changed: Int, defaults: Int
        ) {
            var isEnabled = enabled
            composer.startRestartGroup(155333901)
            // content's slot (bits 4 to 6) is never compared and comes only from the caller's
            // changed bits. onClick, modifier and enabled are compared.
            val baseBits = changed or (if (composer.changedInstance(onClick)) 4 else 2) or
                (if (composer.changed(modifier)) 256 else 128)
            val enabledDefault = defaults and 8
            val dirty: Int
            if (enabledDefault != 0) {
                dirty = baseBits or 0xc00
            } else {
                dirty = baseBits or (if (composer.changed(isEnabled)) 2048 else 1024)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                val sized = SizeFns.height(modifier, 60.0f)
                // Alpha is applied before the background and clip, so the faded look covers the
                // background and content alike.
                val alpha = when (isEnabled) {
                    true -> 1.0f
                    false -> 0.5f
                }
                val faded = AlphaFns.alpha(sized, alpha)
                val colors = AppColors.localPalette
                // The background and the clip use the same shape rounded at 20, so the click
                // modifier's ripple stays inside the rounded corners.
                val clipped = ClipFns.clip(
                    BackgroundFns.background(faded, (composer.consume(colors) as Palette).secondary, Shapes.rounded(20.0f)),
                    Shapes.rounded(20.0f)
                )
                val remembered = composer.rememberedValue()
                val clickable = ClickFns.clickable(
                    clipped,
                    (if (remembered === ComposerDefaults.empty) ComposeHelpers.newInteractionSource(composer) else remembered) as InteractionTracker,
                    Ripples.ripple(0.0f, 2, ColorValue.withAlpha(0.05f, (composer.consume(colors) as Palette).primary), true),
                    isEnabled, 0L, onClick, 56
                )
                val policy = BoxKit.boxMeasurePolicy(Alignment.Center, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = UiFns.materialize(composer, clickable)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                NodeKit.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
                NodeKit.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                NodeKit.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                NodeKit.afterSet(composer)
                NodeKit.set(composer, materialized, ComposeUiNode.SetModifier)
                ComposeHelpers.contentAndEnd(6, content, composer, true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // isEnabled is the resolved value, so after defaulting the restart block passes
                // true.
                scope.updateBlock = ReadingButtonRestart(onClick, content, modifier, isEnabled, changed, defaults)
            }
        }

        /**
         * Lays out a previous button and either a next or a complete button in a full-width row,
         * with a 1-wide spacer between them. Each button wraps the same onAction callback with a
         * different integer. Its remembered wrapper is rebuilt only when onAction changes.
         */
        @JvmStatic
        fun readingNavigation(
            isFirst: Boolean, isLast: Boolean, onAction: (Any?) -> Unit, modifier: Modifier, composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1034158856)
            val dirty = changed or (if (composer.changed(isFirst)) 4 else 2) or
                (if (composer.changed(isLast)) 32 else 16) or
                (if (composer.changedInstance(onAction)) 256 else 128) or
                (if (composer.changed(modifier)) 2048 else 1024)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // The caller's modifier gets padding, then full width, then a wrapped height,
                // before it becomes the row's modifier.
                val rowModifier = SizeFns.wrapHeight(
                    SizeFns.fillMaxWidth(UiFns.paddingSymmetric(modifier, 10.0f, 0.0f, 2), 1.0f), null, 3
                )
                val policy = RowKit.rowPolicy(Arrangement.Start, Alignment.Top, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = UiFns.materialize(composer, rowModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                NodeKit.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
                NodeKit.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                NodeKit.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                NodeKit.afterSet(composer)
                NodeKit.set(composer, materialized, ComposeUiNode.SetModifier)
                val base = EmptyModifier
                // Each button modifier starts from EmptyModifier with a test tag and full width,
                // then takes a weight of 1 from the row scope, so the two buttons split the row
                // equally.
                val previousModifier = SizeFns.fillMaxWidth(ComposeUtils.withTestTag(base, "QuizReadingPreviousButton"), 1.0f)
                val rowScope = RowScopeImpl
                val previousWeighted = rowScope.weight(previousModifier, 1.0f)
                // Previous is disabled on the first page. Its defaults mask is 0, so this enabled
                // value is used as given.
                val previousEnabled = !isFirst
                val actionBits = dirty and 0x380
                // actionBits == 256 means the onAction slot reported a change. The same test
                // governs all three wrappers.
                val previousChanged = actionBits == 256
                var previousAction = composer.rememberedValue()
                val empty = ComposerDefaults.empty
                if (previousChanged || previousAction === empty) {
                    previousAction = ReadingAction(24, onAction)
                    composer.updateRememberedValue(previousAction)
                }
                readingButton(
                    previousAction as () -> Unit, ReadingButtonContents.previous, previousWeighted, previousEnabled,
                    composer, 48, 0
                )
                UiFns.spacer(composer, SizeFns.width(base, 1.0f))
                // Each branch opens a replace group with its own key. The complete wrapper and the
                // next wrapper therefore live in separate slots, and switching branches never
                // reuses the other one.
                when (isLast) {
                    true -> {
                        composer.startReplaceGroup(-26992590)
                        val completeModifier = rowScope.weight(
                            SizeFns.fillMaxWidth(ComposeUtils.withTestTag(base, "QuizReadingCompleteButton"), 1.0f), 1.0f
                        )
                        val completeChanged = actionBits == 256
                        var completeAction = composer.rememberedValue()
                        if (completeChanged || completeAction === empty) {
                            completeAction = ReadingAction(25, onAction)
                            composer.updateRememberedValue(completeAction)
                        }
                        // enabled is passed as false, but defaults 8 makes readingButton replace
                        // it with true. The complete button, like the next button below, is
                        // therefore always enabled.
                        readingButton(
                            completeAction as () -> Unit, ReadingButtonContents.complete, completeModifier, false,
                            composer, 48, 8
                        )
                        composer.endGroup(false)
                    }
                    false -> {
                        composer.startReplaceGroup(-26316728)
                        val nextModifier = rowScope.weight(
                            SizeFns.fillMaxWidth(ComposeUtils.withTestTag(base, "QuizReadingNextButton"), 1.0f), 1.0f
                        )
                        val nextChanged = actionBits == 256
                        var nextAction = composer.rememberedValue()
                        if (nextChanged || nextAction === empty) {
                            nextAction = ReadingAction(26, onAction)
                            composer.updateRememberedValue(nextAction)
                        }
                        readingButton(
                            nextAction as () -> Unit, ReadingButtonContents.next, nextModifier, false, composer, 48, 8
                        )
                        composer.endGroup(false)
                    }
                }
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ReadingNavRestart(isFirst, isLast, onAction, modifier, changed, 2)
            }
        }

        /**
         * Prefixes rich text with an inline icon and two spaces and shows it in the caption style.
         * A remembered integer state that starts at 1 holds a line count. The text layout callback
         * is built around that same holder, and the icon's vertical alignment is chosen from its
         * value.
         */
        @JvmStatic
        fun inlineIconText(text: RichText, modifier: Modifier?, composer: Composer, changed: Int) {
            composer.startRestartGroup(1410945934)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = changed or (if (composer.changed(text)) 4 else 2)
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val remembered = composer.rememberedValue()
                val empty = ComposerDefaults.empty
                val lineCount = (if (remembered === empty) StateFactory.intState(1, composer) else remembered) as IntStateHolder
                val icon = InlineIcons.shieldIcon.value as IconRef
                // The icon's string form serves both as the inline content map key and as the id
                // appended into the text, so the two values match.
                val iconKey = icon.toString()
                // The placeholder is 18 sp on each side, independent of the text style.
                val width = NodeKit.sp(18)
                val height = NodeKit.sp(18)
                // Center the icon on single-line text, otherwise align it differently.
                val verticalAlign = if (lineCount.intValue() > 1) 5 else 7
                val placeholder = PlaceholderSpec(width, verticalAlign, height)
                val iconContent = Compositions.composableLambda(-1204399962, InlineIconContent(0, icon), composer)
                val inline = InlineContent(placeholder, iconContent)
                val inlineMap = mapOf(iconKey to inline)
                val builder = RichTextBuilder()
                UiBuilders.appendInlineContent(builder, icon.toString(), "[icon]")
                builder.append("  ")
                builder.appendRich(text)
                val fullText = builder.build()
                val style = (composer.consume(AppTypography.localTypography) as TextStyles).caption
                val alignment = TextAlignment(3)
                // The layout callback is created once and never rebuilt, so it keeps the same
                // state holder for the life of this call site.
                var layoutCallback = composer.rememberedValue()
                if (layoutCallback === empty) {
                    layoutCallback = TextLayoutCounter(lineCount, 15)
                    composer.updateRememberedValue(layoutCallback)
                }
                // Only the modifier slot (dirty and 0x70) is forwarded, because the annotated text
                // passed here is a new object on every run.
                TextViews.annotatedText(
                    fullText, modifier, 0L, 0L, 0L, alignment, 0L, 0, false, 0, 0, inlineMap,
                    layoutCallback as (Any?) -> Unit, style, composer, dirty and 0x70, 12582912, 64508
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = InlineIconTextRestart(text, modifier, changed)
            }
        }

        /**
         * Shows a localized label in bold through inlineIconText. Bit 1 of defaults swaps in
         * EmptyModifier, and the modifier is the only parameter this function compares.
         */
        @JvmStatic
        fun securedByGoogleNote(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) {
            composer.startRestartGroup(1503207159)
            val modifierDefault = defaults and 1
            val dirty: Int
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val noteModifier: Modifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                if (modifierDefault != 0) {
                    noteModifier = EmptyModifier
                } else {
                    noteModifier = modifier
                }
                val label = UiOps.localizedString(UiMappers.textRes(TextKey.PandaScreenSecuredGoogle), composer)
                val builder = RichTextBuilder()
                // The bold style is pushed before appending and popped in finally, so the
                // builder's style stack stays balanced even if append throws.
                val styleIndex = builder.pushStyle(
                    SpanStyleSpec(0L, 0L, FontWeights.bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531)
                )
                try {
                    builder.append(label)
                } finally {
                    builder.pop(styleIndex)
                }
                // Shifting left by 3 moves this function's modifier slot (slot 0) into slot 1,
                // where inlineIconText keeps its modifier. For example, an unchanged 2 becomes 16.
                inlineIconText(builder.build(), noteModifier, composer, (dirty shl 3) and 0x70)
            } else {
                composer.skipToGroupEnd()
                noteModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = NoteRestart(noteModifier, changed, defaults, 2)
            }
        }

        /**
         * Shows one localized sentence, with a second localized label made bold wherever it occurs
         * inside that sentence, and passes the result to inlineIconText.
         */
        @JvmStatic
        fun cancelAnytimeNote(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) {
            composer.startRestartGroup(1092246045)
            val modifierDefault = defaults and 1
            val dirty: Int
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val noteModifier: Modifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                if (modifierDefault != 0) {
                    noteModifier = EmptyModifier
                } else {
                    noteModifier = modifier
                }
                val highlighted = UiOps.localizedString(UiMappers.textRes(TextKey.PandaScreenSecuredGoogle), composer)
                val full = UiOps.localizedString(UiMappers.textRes(TextKey.NativeMainSecuredCancel), composer)
                // indexOf returns -1 when the label is not part of the sentence. In that case no
                // range is added, and the sentence shows without bold.
                val start = full.indexOf(highlighted)
                val builder = StringBuilder(16)
                ArrayList<Any>()
                val ranges = ArrayList<RichRange>()
                ArrayList<Any>()
                builder.append(full)
                if (start >= 0) {
                    val style = SpanStyleSpec(
                        0L, 0L, FontWeights.bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531
                    )
                    // The bold range covers exactly the label's characters. If the label is found
                    // at index 20 with length 12, the range spans 20 to 32.
                    val end = highlighted.length + start
                    ranges.add(RichRange(style, start, end, null, 8))
                }
                val plain = builder.toString()
                val resolved = ArrayList<Any?>(ranges.size)
                val count = ranges.size
                for (index in 0 until count) {
                    // Each range is resolved against the final text length before RichText is
                    // built.
                    resolved.add(ranges[index].toRange(builder.length))
                }
                inlineIconText(RichText(plain, resolved), noteModifier, composer, (dirty shl 3) and 0x70)
            } else {
                composer.skipToGroupEnd()
                noteModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = NoteRestart(noteModifier, changed, defaults, 3)
            }
        }

        /**
         * Shows the same localized sentence as cancelAnytimeNote, but with no bold part. It goes
         * through inlineIconText with the modifier slot shifted into slot 1.
         */
        @JvmStatic
        fun cancelNote(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) {
            var noteModifier = modifier
            composer.startRestartGroup(2061069090)
            val modifierDefault = defaults and 1
            val dirty: Int
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.changed(noteModifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                if (modifierDefault != 0) {
                    noteModifier = EmptyModifier
                }
                inlineIconText(
                    RichText(UiOps.localizedString(UiMappers.textRes(TextKey.NativeMainSecuredCancel), composer)),
                    noteModifier, composer, (dirty shl 3) and 0x70
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = NoteRestart(noteModifier, changed, defaults, 4)
            }
        }

        /**
         * Shows a bordered, clickable column with a title and content, test-tagged as tag, tag
         * plus TitleText, and tag plus ContentText. A click runs a remembered copy action built
         * from a remembered coroutine scope, the clipboard composition local, the content and
         * onCopied.
         */
        @JvmStatic
        fun copyableInfoCard(
            tag: String, title: String, content: String, onCopied: (Any?) -> Unit, modifier: Modifier?,
            composer: Composer, changed: Int
        ) {
            composer.startRestartGroup(-223131186)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(tag)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(content)) 256 else 128)
            }
            // onCopied is compared only when the caller left its slot unset, and 0x6000 is ORed
            // into the modifier's slot on every call.
            val flags = (if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(onCopied)) 2048 else 1024) else dirty) or 0x6000
            val cardModifier: Modifier?
            if (composer.shouldExecute(flags and 1, (flags and 0x2493) != 9362)) {
                // The clipboard comes from a composition local, and its instance is part of the
                // rebuild condition for the copy action.
                val clipboard = composer.consume(AppLocals.localClipboard) as ClipboardAccess
                var remembered = composer.rememberedValue()
                val empty = ComposerDefaults.empty
                if (remembered === empty) {
                    // The scope is created once and kept in the slot, so coroutines launched from
                    // the copy action share it across recompositions.
                    remembered = Effects.createScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(remembered)
                }
                val coroutineScope = remembered as CoroutineScope
                val base = EmptyModifier
                // A null modifier falls back to EmptyModifier before sizing.
                val filled = SizeFns.fillMaxWidth(modifier ?: base, 1.0f)
                val colors = AppColors.localPalette
                val bordered = ClipFns.clip(
                    UiParts.border(filled, 1.0f, (composer.consume(colors) as Palette).primary, Shapes.rounded(10.0f)),
                    Shapes.rounded(10.0f)
                )
                val interactionRemembered = composer.rememberedValue()
                val interactions = (if (interactionRemembered === empty) ComposeHelpers.newInteractionSource(composer) else interactionRemembered) as InteractionTracker
                val ripple = Ripples.ripple(0.0f, 2, ColorValue.withAlpha(0.05f, (composer.consume(colors) as Palette).primary), true)
                // (flags and 0x380) == 256 signals a content change, and (flags and 0x1c00) ==
                // 2048 an onCopied change. Either one, or a new scope or clipboard instance,
                // rebuilds the action, so it always copies the current content.
                val copyChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(clipboard) or
                    ((flags and 0x380) == 256) or ((flags and 0x1c00) == 2048)
                var copyAction = composer.rememberedValue()
                if (copyChanged || copyAction === empty) {
                    copyAction = CopyTextAction(coroutineScope, clipboard, content, onCopied)
                    composer.updateRememberedValue(copyAction)
                }
                val card = ComposeUtils.withTestTag(
                    UiFns.paddingAll(ClickFns.clickable(bordered, interactions, ripple, false, 0L, copyAction as () -> Unit, 60), 10.0f),
                    tag
                )
                val policy = ColumnKit.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = UiFns.materialize(composer, card)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                NodeKit.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
                NodeKit.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                NodeKit.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                NodeKit.afterSet(composer)
                NodeKit.set(composer, materialized, ComposeUiNode.SetModifier)
                // The test tags are derived by appending TitleText and ContentText to tag.
                val titleModifier = ComposeUtils.withTestTag(base, tag + "TitleText")
                val typography = AppTypography.localTypography
                val titleStyle = (composer.consume(typography) as TextStyles).title
                // Title and content each have their slot shifted into slot 0: (flags shr 3) and
                // 0xe for the title, and (flags shr 6) and 0xe for the content.
                TextViews.text(
                    title, titleModifier, 0L, null, 0L, 0L, null, TextAlignment(5), 0L, 0, false, 0, 0, null, titleStyle,
                    composer, (flags shr 3) and 0xe, 0, 130044
                )
                val contentModifier = ComposeUtils.withTestTag(base, tag + "ContentText")
                val contentStyle = (composer.consume(typography) as TextStyles).content
                TextViews.text(
                    content, contentModifier, 0L, null, 0L, 0L, null, TextAlignment(5), 0L, 0, false, 0, 0, null,
                    contentStyle, composer, (flags shr 6) and 0xe, 0, 130044
                )
                composer.endGroup(true)
                cardModifier = modifier
            } else {
                composer.skipToGroupEnd()
                cardModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CopyCardRestart(tag, title, content, onCopied, cardModifier, changed, 6)
            }
        }

        /**
         * Reads the navigator's current screen, hands it to a launched effect keyed on that
         * screen, and then renders screenHost with it.
         */
        @JvmStatic
        fun trackedScreenHost(
            navigator: ScreenNavigator, modifier: Modifier, content: ComposableBlock, composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1077081618)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(navigator)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // The current screen is read from navigator.currentScreen.value here and again for
                // screenHost below, both within the same composition.
                val current = navigator.currentScreen.value as Screen
                val tracker = composer.consume(AppLocals.localTracker) as ScreenTracker
                // The effect lambda is rebuilt when the screen or the tracker instance changes.
                // launched runs it again whenever its key, current, changes.
                val effectChanged = composer.changed(current) or composer.changedInstance(tracker)
                var effect = composer.rememberedValue()
                if (effectChanged || effect === ComposerDefaults.empty) {
                    effect = TrackScreenEffect(current, tracker, null, 24)
                    composer.updateRememberedValue(effect)
                }
                Effects.launched(composer, current, effect as (Any?, Any?) -> Any?)
                // dirty and 0x3f0 keeps the modifier and content slots but clears slot 0.
                // screenHost therefore compares the screen argument itself, since this function
                // compared the navigator rather than the screen.
                screenHost(navigator.currentScreen.value as Screen, modifier, content, composer, dirty and 0x3f0)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScreenHostRestart(navigator, modifier, content, changed, 1)
            }
        }

        /**
         * Shows an animated correct or wrong marker for a nullable result. true scales in the
         * correct content, false scales in the wrong content, and null shows neither. Both use the
         * same scale-in spec and ExitSpec.none on exit.
         */
        @JvmStatic
        fun spacedResultIcon(modifier: Modifier, correct: Boolean?, composer: Composer, changed: Int) {
            composer.startRestartGroup(1934033816)
            // Only correct is compared. The modifier slot keeps whatever the caller passed in
            // changed.
            val dirty = (if (composer.changed(correct)) 32 else 16) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val tagged = ComposeUtils.withTestTag(modifier, "QuizConstructorSpacedDomanResultIcon")
                val policy = BoxKit.boxMeasurePolicy(Alignment.TopStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = UiFns.materialize(composer, tagged)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                NodeKit.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
                NodeKit.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                NodeKit.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                NodeKit.afterSet(composer)
                NodeKit.set(composer, materialized, ComposeUiNode.SetModifier)
                val isCorrect = correct == true
                val enter = EnterExit.scaleIn(UiFns.animationSpec(OffsetFns.offsetOf(380.0f, 20.0f), 380.0f, null, 4), 0.0f, 6)
                val noExit = ExitSpec.none
                // 196608 and 18 are fixed change and defaults masks for each animatedVisibility
                // call, and neither depends on this function's dirty value.
                Compositions.animatedVisibility(isCorrect, null, enter, noExit, null, SpacedResultContents.correct, composer, 196608, 18)
                Compositions.animatedVisibility(
                    correct == false, null,
                    EnterExit.scaleIn(UiFns.animationSpec(OffsetFns.offsetOf(380.0f, 20.0f), 380.0f, null, 4), 0.0f, 6),
                    noExit, null, SpacedResultContents.wrong, composer, 196608, 18
                )
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ResultIconRestart(modifier, correct, changed, 4)
            }
        }

        /**
         * Renders a centered row, at least 34 high, with a 24-size icon, a 5-wide gap and a label,
         * made tappable through a remembered wrapper around onClick. label, icon, onClick and
         * modifier are compared, but the three tag strings are not.
         */
        @JvmStatic
        fun iconLabel(
            label: String, icon: IconRef, onClick: () -> Unit, tag: String, iconTag: String, labelTag: String,
            modifier: Modifier, composer: Composer, changed: Int
        ) {
            composer.startRestartGroup(1482734459)
            val dirty = changed or (if (composer.changed(label)) 4 else 2) or
                (if (composer.changed(icon)) 32 else 16) or
                (if (composer.changedInstance(onClick)) 256 else 128) or
                (if (composer.changed(modifier)) 1048576 else 524288)
            // 599186 is 0x92492, the unchanged bit of all seven slots. The slots of the tag
            // strings come only from the caller's changed bits.
            if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                val verticalAlignment = Alignment.CenterVertically
                val sized = SizeFns.minHeight(ComposeUtils.withTestTag(modifier, tag), 34.0f, 1)
                val clickChanged = (dirty and 0x380) == 256
                var tap = composer.rememberedValue()
                if (clickChanged || tap === ComposerDefaults.empty) {
                    tap = TapAction(0, onClick)
                    composer.updateRememberedValue(tap)
                }
                val tappable = TapFns.onTap(sized, tap as () -> Unit)
                val policy = RowKit.rowPolicy(Arrangement.Center, verticalAlignment, composer, 54)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = UiFns.materialize(composer, tappable)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                NodeKit.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
                NodeKit.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                NodeKit.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                NodeKit.afterSet(composer)
                NodeKit.set(composer, materialized, ComposeUiNode.SetModifier)
                val colors = AppColors.localPalette
                val tint = (composer.consume(colors) as Palette).secondary
                val base = EmptyModifier
                // (dirty shr 3) and 0xe moves the icon's slot into slot 0. The icon and the label
                // both use the palette's secondary color.
                Visuals.icon((dirty shr 3) and 0xe, 4, tint, composer, icon, ComposeUtils.withTestTag(SizeFns.size(base, 24.0f), iconTag), null)
                UiFns.spacer(composer, SizeFns.width(base, 5.0f))
                val style = (composer.consume(AppTypography.localTypography) as TextStyles).label
                val textColor = (composer.consume(colors) as Palette).secondary
                TextViews.text(
                    label, ComposeUtils.withTestTag(base, labelTag), textColor, null, 0L, 0L, null, null, 0L, 0, false,
                    0, 0, null, style, composer, dirty and 0xe, 0, 131064
                )
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = IconLabelRestart(label, icon, onClick, tag, iconTag, labelTag, modifier, changed)
            }
        }

        /**
         * Renders a chip row from items through UiMappers.chipRow, passing a select wrapper that
         * is rebuilt only when onSelect changes.
         */
        @JvmStatic
        fun chipList(changed: Int, composer: Composer, modifier: Modifier, items: List<*>, onSelect: (Any?) -> Unit) {
            composer.startRestartGroup(-417296581)
            var dirty: Int
            if ((changed and 6) == 0) {
                // When the caller sets bit 8 of changed, items are compared by instance instead of
                // by equality, so an equal but new list counts as changed.
                val itemsChanged = if ((changed and 8) == 0) composer.changed(items) else composer.changedInstance(items)
                dirty = (if (itemsChanged) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSelect)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val selectChanged = (dirty and 0x380) == 256
                var select = composer.rememberedValue()
                if (selectChanged || select === ComposerDefaults.empty) {
                    select = ChipSelect(19, onSelect)
                    composer.updateRememberedValue(select)
                }
                // The mask forwards items (slot 0) and modifier (slot 1) as computed, and marks
                // slot 2 with 0x180.
                UiMappers.chipRow(
                    items, modifier, false, 0.0f, null, select as (Any?) -> Unit, composer,
                    (dirty and 0xe) or 0x180 or (dirty and 0x70), 24
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ChipListRestart(items, modifier, onSelect, changed)
            }
        }

        /**
         * Shows content wired to onPrimary and onSecondary inside AnimatedVisibility. No enter
         * transition is given, and the exit is a fade-out combined with a slide-out.
         */
        @JvmStatic
        fun bottomActions(
            visible: Boolean, onPrimary: () -> Unit, onSecondary: () -> Unit, modifier: Modifier,
            composer: Composer, changed: Int
        ) {
            composer.startRestartGroup(1456616664)
            // modifier is not compared. Its slot comes only from the caller's changed bits, yet
            // the skip test below still includes it.
            val dirty = changed or (if (composer.changed(visible)) 4 else 2) or
                (if (composer.changedInstance(onPrimary)) 32 else 16) or
                (if (composer.changedInstance(onSecondary)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val fade = EnterExit.fadeOut(null, 3)
                // The slide-out offset is created once and never rebuilt.
                var offset = composer.rememberedValue()
                if (offset === ComposerDefaults.empty) {
                    offset = SlideOffset(11)
                    composer.updateRememberedValue(offset)
                }
                // (dirty and 0xe) forwards visible's slot as slot 0, and the other bits are fixed.
                Compositions.animatedVisibility(
                    visible, modifier, null, fade.combine(EnterExit.slideOut(1, offset as (Any?) -> Any?)), null,
                    Compositions.composableLambda(-79243856, BottomActionsContent(onSecondary, onPrimary, 2), composer),
                    composer, (dirty and 0xe) or 0x30c30, 20
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BottomActionsRestart(visible, onPrimary, onSecondary, modifier, changed)
            }
        }

        /**
         * Lays out a padded full-width column with SpaceBetween arrangement. It holds an inner
         * column with a spacer at aspect ratio 1.6666666, a heading from a string resource, the
         * details name and an optional note, followed by a 60 spacer. Only details is compared,
         * and a null note renders an empty group in place of its spacer and text.
         */
        @JvmStatic
        fun detailsHeader(details: DetailsModel, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1186767267)
            val dirty = changed or (if (composer.changed(details)) 4 else 2)
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val base = EmptyModifier
                val outer = UiFns.paddingAll(SizeFns.fillMaxWidth(base, 1.0f), 15.0f)
                val horizontalAlignment = Alignment.Start
                val outerPolicy = ColumnKit.columnPolicy(Arrangement.SpaceBetween, horizontalAlignment, composer, 6)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = UiFns.materialize(composer, outer)
                composer.startNode()
                val inserting = composer.inserting
                val factory = ComposeUiNode.Constructor
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                NodeKit.set(composer, outerPolicy, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                NodeKit.set(composer, locals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                NodeKit.set(composer, keyHash, setKeyHash)
                NodeKit.afterSet(composer)
                val setModifier = ComposeUiNode.SetModifier
                NodeKit.set(composer, materialized, setModifier)
                val innerPolicy = ColumnKit.columnPolicy(Arrangement.Top, horizontalAlignment, composer, 0)
                val innerHash = composer.compoundKeyHash.hashCode()
                val innerLocals = composer.currentCompositionLocalMap()
                val innerMaterialized = UiFns.materialize(composer, base)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeKit.set(composer, innerPolicy, setPolicy)
                NodeKit.set(composer, innerLocals, setLocals)
                // The inner column sets its key hash through ComposeHelpers.setCompositeKeyHash
                // rather than the NodeKit.set and afterSet pair used for the outer node.
                ComposeHelpers.setCompositeKeyHash(innerHash, composer, setKeyHash, composer)
                NodeKit.set(composer, innerMaterialized, setModifier)
                // An aspect ratio of 1.6666666 makes the spacer's height equal to its width
                // divided by that ratio, for example 180 for a width of 300.
                UiFns.spacer(composer, AspectFns.aspectRatio(1.6666666f, SizeFns.fillMaxWidth(base, 1.0f), false))
                val heading = ComposeUtils.resolveText(OutlinedCalls.spacerThenResource(15.0f, 2131952377, composer, composer, base), composer)
                val typography = AppTypography.localTypography
                val headingStyle = (composer.consume(typography) as TextStyles).headline
                val colors = AppColors.localPalette
                TextViews.text(
                    heading, null, (composer.consume(colors) as Palette).primary, null, 0L, 0L, null, null, 0L, 0, false,
                    0, 0, null, headingStyle, composer, 0, 0, 131066
                )
                UiFns.spacer(composer, SizeFns.height(base, 5.0f))
                val name = details.name
                val bodyStyle = (composer.consume(typography) as TextStyles).body
                TextViews.text(
                    name, null, (composer.consume(colors) as Palette).primary, null, 0L, 0L, null, null, 0L, 0, false,
                    0, 0, null, bodyStyle, composer, 0, 0, 131066
                )
                val note = details.note
                // Null and non-null notes open groups with neighboring keys. The non-null path
                // opens its group inside groupWithSpacer and closes it after the text.
                if (note == null) {
                    composer.startReplaceGroup(-1767666189)
                    composer.endGroup(false)
                } else {
                    OutlinedGroups.groupWithSpacer(10.0f, -1767666188, composer, composer, base)
                    val contentStyle = (composer.consume(typography) as TextStyles).content
                    TextViews.text(
                        note, null, (composer.consume(colors) as Palette).primary, null, 0L, 0L, null, null, 0L, 0,
                        false, 0, 0, null, contentStyle, composer, 0, 0, 131066
                    )
                    composer.endGroup(false)
                }
                OutlinedCalls.spacerThenEnd(composer, true, base, 60.0f, composer)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DetailsRestart(details, changed, 14)
            }
        }

        /**
         * Same structure as spacedResultIcon, but with the QuizWordGroupResultIcon test tag and
         * WordGroupResultContents. The restart block differs only in its last integer.
         */
        @JvmStatic
        fun wordGroupResultIcon(modifier: Modifier, correct: Boolean?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-833416231)
            val dirty = (if (composer.changed(correct)) 32 else 16) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val tagged = ComposeUtils.withTestTag(modifier, "QuizWordGroupResultIcon")
                val policy = BoxKit.boxMeasurePolicy(Alignment.TopStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = UiFns.materialize(composer, tagged)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                NodeKit.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
                NodeKit.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                NodeKit.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                NodeKit.afterSet(composer)
                NodeKit.set(composer, materialized, ComposeUiNode.SetModifier)
                val isCorrect = correct == true
                val enter = EnterExit.scaleIn(UiFns.animationSpec(OffsetFns.offsetOf(380.0f, 20.0f), 380.0f, null, 4), 0.0f, 6)
                val noExit = ExitSpec.none
                Compositions.animatedVisibility(isCorrect, null, enter, noExit, null, WordGroupResultContents.correct, composer, 196608, 18)
                Compositions.animatedVisibility(
                    correct == false, null,
                    EnterExit.scaleIn(UiFns.animationSpec(OffsetFns.offsetOf(380.0f, 20.0f), 380.0f, null, 4), 0.0f, 6),
                    noExit, null, WordGroupResultContents.wrong, composer, 196608, 18
                )
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ResultIconRestart(modifier, correct, changed, 7)
            }
        }

        /**
         * Converts a width to whole pixels and records it on the node's listener with dirty bit
         * 0x100. It then resolves the node's start and end values for key 50 and stores them as a
         * pair. For example, width 1.5 at density 2.75 gives ceil(4.125) = 5 pixels.
         */
        @JvmStatic
        fun setStrokeWidth(node: StyleNode, width: Float, changeMask: Long) {
            // DpCompare.same is used both for the NaN test and for the zero test. A NaN width
            // leaves pixels at 0.
            val unspecified = DpCompare.same(width, Float.NaN)
            var pixels = 0.0f
            if (!unspecified) {
                // A zero width still draws a one-pixel hairline.
                pixels = if (DpCompare.same(width, 0.0f)) 1.0f else Math.ceil((width * node.density).toDouble()).toFloat()
            }
            // Two change notifications, with codes 8 and 35, bracket the listener update, and each
            // passes the node's current start and end values.
            node.notifyChange(8.toByte(), node.startValue, node.endValue)
            val listener = node.listener
            if (listener != null) {
                listener.dirtyMask = listener.dirtyMask or 0x100L
                listener.strokeWidth = pixels
            }
            node.notifyChange(35.toByte(), node.startValue, node.endValue)
            var start: StyleValue? = node.startValue
            var end: StyleValue? = node.endValue
            val unset = UnsetStyle
            // An unset start is resolved only when the low flag bit is set. It then comes from
            // startTable's entry 50, or from StyleDefaults.fallback when the table or the entry is
            // missing. With the bit clear, it becomes null.
            if (start === unset) {
                if ((node.flags and 1) != 0) {
                    val table = node.startTable
                    if (table != null) {
                        start = table.lookup(50) as StyleValue?
                        if (start == null) {
                            start = StyleDefaults.fallback
                        }
                    } else {
                        start = StyleDefaults.fallback
                    }
                } else {
                    start = null
                }
            }
            // The end value follows the same rules, using endTable.
            if (end === unset) {
                if ((node.flags and 1) != 0) {
                    val table = node.endTable
                    if (table != null) {
                        end = table.lookup(50) as StyleValue?
                        if (end == null) {
                            end = StyleDefaults.fallback
                        }
                    } else {
                        end = StyleDefaults.fallback
                    }
                } else {
                    end = null
                }
            }
            // The low flag bit stays set only when both values are non-null. One null value clears
            // it, and later unset values then resolve to null.
            node.flags = if (start != null && end != null) node.flags or 1 else node.flags and 1.inv()
            node.setPair(50, start, end)
            val after = node.listener
            if (after != null) {
                // The listener is read again after setPair and, if present, invalidated with the
                // caller's change mask.
                after.invalidate(changeMask)
            }
        }

        /**
         * Thin constructors for binding objects. bindOtherTriple builds the same TripleBinding
         * type with the same argument order.
         */
        @JvmStatic
        fun bindTriple(first: ProviderRef, second: ProviderRef, third: ProviderRef): TripleBinding {
            return TripleBinding(first, second, third)
        }

        @JvmStatic
        fun bindQuad(first: ProviderRef, second: ProviderRef, third: ProviderRef, fourth: ProviderRef): QuadBinding {
            return QuadBinding(first, second, third, fourth)
        }

        @JvmStatic
        fun bindOtherTriple(first: ProviderRef, second: ProviderRef, third: ProviderRef): TripleBinding {
            return TripleBinding(first, second, third)
        }

        /**
         * Rebuilds a Parcel from raw bytes and rewinds it to position 0, because unmarshall leaves
         * the read position at the end. The parcel is then handed to reader. It is recycled in
         * finally, even when reader throws, so reader must not keep it after returning.
         */
        @JvmStatic
        fun fromParcelBytes(bytes: ByteArray, reader: (Parcel) -> Any?): Any? {
            val parcel = Parcel.obtain()
            try {
                parcel.unmarshall(bytes, 0, bytes.size)
                parcel.setDataPosition(0)
                return reader(parcel)
            } finally {
                parcel.recycle()
            }
        }

        @JvmStatic
        fun isSame(first: Int, second: Int): Boolean {
            return first == second
        }

        // Escapes the bytes like a C string literal, using octal escapes for non-printable bytes.
        @JvmStatic
        fun escapeBytes(bytes: ByteSequence): String {
            // Initial capacity equals the byte count. Escaped bytes take two or four characters,
            // so the builder may grow past that.
            val builder = StringBuilder(bytes.size())
            var i = 0
            while (i < bytes.size()) {
                // If byteAt returns a signed Byte, toInt sign-extends it, so bytes above 127
                // arrive negative and fall through to the octal branch.
                val value = bytes.byteAt(i).toInt()
                when (value) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        // Bytes 32 to 126 are copied as they are. Other bytes without a named
                        // escape, such as 0 or 27, use the octal form.
                        if (value >= 32 && value <= 126) {
                            builder.append(value.toChar())
                        } else {
                            builder.append('\\')
                            // The octal digits come from bits 6 and 7, bits 3 to 5, and bits 0 to
                            // 2, each plus 48 to form the digit character. Byte 200 gives 3, 1, 0,
                            // which is \310. A sign-extended -1 still gives \377, because the
                            // masks drop the extra high bits.
                            builder.append(((value ushr 6 and 3) + 48).toChar())
                            builder.append(((value ushr 3 and 7) + 48).toChar())
                            builder.append(((value and 7) + 48).toChar())
                        }
                    }
                }
                i++
            }
            return builder.toString()
        }
    }
}
