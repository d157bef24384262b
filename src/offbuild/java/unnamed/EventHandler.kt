/*
 * One Function1 object holds six untyped slots plus switchId, and invoke picks a behavior by
 * switchId, casting the slots and its one argument to the types that behavior needs. Branch 0
 * draws a stroked rounded rectangle from a cached path. Branches 1 to 4, 7 to 9 and 11 route an
 * event to a callback, a BillingCoroutine or a SheetEffect. Branch 5 maps a text tap to an item
 * and a point, branch 6 steps a text style, and branch 10 handles message events. Any other id
 * fills a LazyBuilder. State persists across calls only through captured holders such as the Ref
 * and MutableState slots.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.widget.Toast
import kotlin.jvm.internal.Ref
import kotlin.math.min

/**
 * Each branch casts first through sixth to its own types, so values placed in the wrong slot for a
 * given switchId throw ClassCastException on the first invoke. The slot order differs between
 * branches: branch 1 keeps the Context third and the SheetState sixth, while branch 3 keeps the
 * SheetState third and the Context fourth.
 */
class EventHandler(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val switchId: Int,
) : Function1<Any?, Any?> {

    /**
     * Fixes switchId to 10 and places the arguments in the slot order that branch 10 casts them
     * back from.
     */
    constructor(
        contextHolder: ContextHolder,
        context: Context,
        config: ScreenConfig,
        function: Function1<*, *>,
        callbacks: UiCallbacks,
        stateHolder: StateFlowHolder,
        fallbackText: String,
    ) : this(contextHolder, context, function, callbacks, stateHolder, fallbackText, 10)

    /**
     * p1 is the event, and its expected type depends on switchId. Every handled case yields Unit.
     * In the event-dispatch branches, an event that matches no case is reported and null is
     * returned instead.
     */
    override fun invoke(p1: Any?): Any? {
        val event = p1
        var result: Any? = null
        // Any switchId outside 0 to 11, including a negative one, reaches the final else branch
        // that builds the list.
        when (switchId) {
            0 -> {
                val border = first as BorderStyle
                val rect = second as RoundedRect
                val lastWidth = third as Ref.FloatRef
                val cachedPath = fourth as Ref.ObjectRef<Any>
                val path = fifth as Path
                val brush = sixth as Brush
                val drawScope = event as DrawScope
                val floatValue = border.stroke.value

                // Negative widths clamp to 0. For example, a 100 by 40 rect with width 25 gives 50
                // > 40, so isTooLarge is true and the whole rect is filled. Width 10 gives 20 <
                // 40, so a ring is cut.
                val widthValue = (if (floatValue < 0f) 0f else floatValue)
                // A stroke wider than half the shape fills it completely.
                val isTooLarge = widthValue * 2 > min(
                    Math.abs(rect.height()),
                    Math.abs(rect.width())
                )
                // The path is rebuilt only when the width differs from the one cached in
                // lastWidth, so repeated draws at the same width reuse cachedPath. This works only
                // if the same Ref objects are passed on every call.
                if (lastWidth.element != widthValue) {
                    // reset clears the previous geometry so the new outline does not stack on the
                    // old one.
                    path.reset()
                    path.addRoundRect(rect)
                    if (!isTooLarge) {
                        // Cut the inset rounded rect out so only the stroke ring remains.
                        val innerPath = PathFactory.newPath()
                        // The inner rect shrinks by the width on all four sides, so the remaining
                        // ring is widthValue thick.
                        val innerLeft = rect.left + widthValue
                        val innerTop = rect.top + widthValue
                        val innerRight = rect.right - widthValue
                        val innerBottom = rect.bottom - widthValue
                        // Each corner radius is adjusted for the inset through
                        // CornerMath.insetRadius, and RoundedRect receives them in 1, 2, 3, 4
                        // order.
                        val insetRadius1 = CornerMath.insetRadius(widthValue, rect.radius1)
                        val insetRadius2 = CornerMath.insetRadius(widthValue, rect.radius2)
                        val insetRadius4 = CornerMath.insetRadius(widthValue, rect.radius4)
                        val insetRadius3 = CornerMath.insetRadius(widthValue, rect.radius3)
                        innerPath.addRoundRect(
                            RoundedRect(
                                innerLeft,
                                innerTop,
                                innerRight,
                                innerBottom,
                                insetRadius1,
                                insetRadius2,
                                insetRadius3,
                                insetRadius4
                            )
                        )
                        // path is both the receiver and the first operand, so the combined result
                        // replaces path's own contents.
                        path.op(path, innerPath, 0)
                    }
                    // Both refs are written only after the path is fully built, so the cached
                    // width always matches the cached geometry.
                    cachedPath.element = path
                    lastWidth.element = widthValue
                }

                // When the width is unchanged, this is the path built by an earlier call.
                val element = cachedPath.element
                drawScope.drawPathWithStyle(
                    element as Path,
                    brush,
                    0f,
                    null,
                    null,
                    0,
                    60
                )
                result = Unit
            }
            // Branches 1 to 4, 7 to 9 and 11 share one shape. One event case passes its value
            // straight to function. One launches a BillingCoroutine and one a SheetEffect on
            // scope, each with a branch-specific integer. Anything else is reported.
            1 -> {
                val function = first as (Any?) -> Unit
                val scope = second as CoroutineScope
                val context = third as Context
                val navigator = fourth as Navigator
                val analytics = fifth as Analytics
                val sheetState = sixth as SheetState
                val screenEvent = event as ScreenEvent
                // Idle is matched by equality rather than by type, so only that exact value
                // reaches the sheet effect.
                when {
                    screenEvent is ScreenEvent.Navigate -> function(screenEvent.value)
                    screenEvent is ScreenEvent.Load -> {
                        CoroutineLauncher.launch(
                            scope,
                            null,
                            null,
                            BillingCoroutine(context, navigator, screenEvent, analytics, null, 4),
                            3
                        )
                    }
                    screenEvent == ScreenEvent.Idle -> {
                        CoroutineLauncher.launch(scope, null, null, SheetEffect(sheetState, null, 0), 3)
                    }
                    else -> {
                        // Reported events return null rather than Unit, so a caller can tell an
                        // unhandled event from a handled one.
                        ErrorReporter.report()
                        return null
                    }
                }
                result = Unit
            }
            // Same dispatch as branch 1, with CheckEvent and Preferences in place of ScreenEvent
            // and Analytics.
            2 -> {
                val function = first as (Any?) -> Unit
                val scope = second as CoroutineScope
                val context = third as Context
                val navigator = fourth as Navigator
                val preferences = fifth as Preferences
                val sheetState = sixth as SheetState
                val checkEvent = event as CheckEvent
                when {
                    checkEvent is CheckEvent.Result -> function(checkEvent.value)
                    checkEvent is CheckEvent.Start -> {
                        CoroutineLauncher.launch(
                            scope,
                            null,
                            null,
                            BillingCoroutine(context, navigator, checkEvent, preferences, null, 5),
                            3
                        )
                    }
                    checkEvent == CheckEvent.Cancel -> {
                        CoroutineLauncher.launch(scope, null, null, SheetEffect(sheetState, null, 1), 3)
                    }
                    else -> {
                        ErrorReporter.report()
                        return null
                    }
                }
                result = Unit
            }
            // The slot order differs here: SheetState is third and Context fourth. The SheetEffect
            // case (Off) is also checked before the BillingCoroutine case (Save).
            3 -> {
                val function = first as (Any?) -> Unit
                val scope = second as CoroutineScope
                val sheetState = third as SheetState
                val context = fourth as Context
                val navigator = fifth as Navigator
                val store = sixth as Store
                val toggleEvent = event as ToggleEvent
                when {
                    toggleEvent is ToggleEvent.On -> function(toggleEvent.value)
                    toggleEvent is ToggleEvent.Off -> {
                        CoroutineLauncher.launch(scope, null, null, SheetEffect(sheetState, null, 2), 3)
                    }
                    toggleEvent is ToggleEvent.Save -> {
                        CoroutineLauncher.launch(
                            scope,
                            null,
                            null,
                            BillingCoroutine(context, navigator, toggleEvent, store, null, 9),
                            3
                        )
                    }
                    else -> {
                        ErrorReporter.report()
                        return null
                    }
                }
                result = Unit
            }
            // Same dispatch and slot order as branch 1, for EditEvent with a Tracker in the fifth
            // slot.
            4 -> {
                val function = first as (Any?) -> Unit
                val scope = second as CoroutineScope
                val context = third as Context
                val navigator = fourth as Navigator
                val tracker = fifth as Tracker
                val sheetState = sixth as SheetState
                val editEvent = event as EditEvent
                when {
                    editEvent is EditEvent.Changed -> function(editEvent.value)
                    editEvent is EditEvent.Submit -> {
                        CoroutineLauncher.launch(
                            scope,
                            null,
                            null,
                            BillingCoroutine(context, navigator, editEvent, tracker, null, 10),
                            3
                        )
                    }
                    editEvent == EditEvent.Cancel -> {
                        CoroutineLauncher.launch(scope, null, null, SheetEffect(sheetState, null, 3), 3)
                    }
                    else -> {
                        ErrorReporter.report()
                        return null
                    }
                }
                result = Unit
            }
            // Maps a tap at a text offset to an entry in list and passes it to function along with
            // a screen point. Nothing happens while transitionState holds null.
            5 -> {
                val transitionState = first as MutableState<Any>
                val searchIndex = second as SearchIndex
                val function = third as (Any?, Any?) -> Unit
                val fallback = fourth as () -> Unit
                val list = fifth as List<ItemEntry<Any?>>
                val originState = sixth as MutableState<EventArgs>
                val args = event as EventArgs
                val value = transitionState.value as TextTransition?
                if (value != null) {
                    val position = args.value
                    // The first "word" annotation at the tapped offset is used.
                    val annotation = searchIndex.findAnnotations(
                        position,
                        position,
                        "word"
                    ).firstOrNull()
                    if (annotation != null) {
                        // The annotation value is read as a decimal index into list. A non-numeric
                        // value or an out-of-range index, negative or too large, leaves result
                        // null. In that case neither function nor fallback runs.
                        val number = (annotation.value as String).toIntOrNull()
                        if (number != null) {
                            val entry = list.getOrNull(
                                number
                            )
                            if (entry != null) {
                                // result temporarily holds the entry's value here. A null value
                                // also skips the callback, and result is reset to Unit before
                                // returning.
                                result = entry.value
                            }
                        }
                        if (result != null) {
                            val box = value.box(
                                position
                            )
                            // originState's value and box.position() each pack two floats into one
                            // Long, with x in the high 32 bits and y in the low 32. For example,
                            // an origin of (10f, 20f), a box x of 5f and a box.top of 3f give
                            // PointI(15, 23). toInt truncates toward zero.
                            val x =
                                (Float.fromBits((originState.value.value shr 32).toInt()) + Float.fromBits(
                                    (box.position() shr 32).toInt()
                                )).toInt()
                            // y takes box.top directly instead of unpacking the low half of
                            // box.position().
                            val y =
                                (Float.fromBits((originState.value.value and 0xffffffffL).toInt()) + box.top).toInt()
                            function(
                                result,
                                PointI(
                                    x,
                                    y
                                )
                            )
                        }
                    } else {
                        // Runs only when the offset has no "word" annotation.
                        fallback()
                    }
                }
                // Always Unit here, whatever result held above.
                result = Unit
            }
            // Forwards the transition to function first. Once the transition has finished, this
            // advances currentStyle from firstStyle to secondStyle, or from secondStyle to
            // thirdStyle, matching by state id.
            6 -> {
                val function = first as (Any?) -> Unit
                val firstStyle = second as TextStyle
                val secondStyle = third as TextStyle
                val thirdStyle = fourth as TextStyle
                val currentStyle = fifth as MutableState<TextStyle>
                val changed = sixth as MutableState<Boolean>
                val transition = event as TextTransition
                function(transition)
                // A finished transition while on thirdStyle, or any unfinished one, leaves the
                // style unchanged. changed is still set to true on every path, including that one.
                if (transition.isFinished() && ComparisonUtil.sameId(
                        currentStyle.value.state.id,
                        firstStyle.state.id
                    )
                ) {
                    currentStyle.value = secondStyle
                    changed.value = true
                } else if (transition.isFinished() && ComparisonUtil.sameId(
                        currentStyle.value.state.id,
                        secondStyle.state.id
                    )
                ) {
                    currentStyle.value = thirdStyle
                    changed.value = true
                } else {
                    changed.value = true
                }
                result = Unit
            }
            // Uses branch 3's slot order, with SheetState third and Context fourth, for
            // PurchaseEvent. Retry goes to a SheetEffect, and Failed goes to a BillingCoroutine
            // with subscriptionState.
            7 -> {
                val function = first as (Any?) -> Unit
                val scope = second as CoroutineScope
                val sheetState = third as SheetState
                val context = fourth as Context
                val navigator = fifth as Navigator
                val subscriptionState = sixth as SubscriptionState
                val purchaseEvent = event as PurchaseEvent
                when {
                    purchaseEvent is PurchaseEvent.Success -> function(purchaseEvent.value)
                    purchaseEvent is PurchaseEvent.Retry -> {
                        CoroutineLauncher.launch(
                            scope,
                            null,
                            null,
                            SheetEffect(
                                sheetState,
                                null,
                                10
                            ),
                            3
                        )
                    }
                    purchaseEvent is PurchaseEvent.Failed -> {
                        CoroutineLauncher.launch(
                            scope,
                            null,
                            null,
                            BillingCoroutine(context, navigator, purchaseEvent, subscriptionState, null, 21),
                            3
                        )
                    }
                    else -> {
                        ErrorReporter.report()
                        return null
                    }
                }
                result = Unit
            }
            // Same layout as branch 7 for ConsentEvent, with ConsentInfo in the sixth slot.
            // Decline opens a SheetEffect, and Details launches a BillingCoroutine.
            8 -> {
                val function = first as (Any?) -> Unit
                val scope = second as CoroutineScope
                val sheetState = third as SheetState
                val context = fourth as Context
                val navigator = fifth as Navigator
                val consentInfo = sixth as ConsentInfo
                val consentEvent = event as ConsentEvent
                when {
                    consentEvent is ConsentEvent.Accept -> function(consentEvent.value)
                    consentEvent is ConsentEvent.Decline -> {
                        CoroutineLauncher.launch(
                            scope,
                            null,
                            null,
                            SheetEffect(
                                sheetState,
                                null,
                                11
                            ),
                            3
                        )
                    }
                    consentEvent is ConsentEvent.Details -> {
                        CoroutineLauncher.launch(
                            scope,
                            null,
                            null,
                            BillingCoroutine(context, navigator, consentEvent, consentInfo, null, 22),
                            3
                        )
                    }
                    else -> {
                        ErrorReporter.report()
                        return null
                    }
                }
                result = Unit
            }
            // Same slot order as branch 1 for ProfileEvent, with ProfileInfo fifth and SheetState
            // sixth.
            9 -> {
                val function = first as (Any?) -> Unit
                val scope = second as CoroutineScope
                val context = third as Context
                val navigator = fourth as Navigator
                val profileInfo = fifth as ProfileInfo
                val sheetState = sixth as SheetState
                val profileEvent = event as ProfileEvent
                when {
                    profileEvent is ProfileEvent.Open -> function(profileEvent.value)
                    profileEvent is ProfileEvent.Edit -> {
                        CoroutineLauncher.launch(
                            scope,
                            null,
                            null,
                            BillingCoroutine(context, navigator, profileEvent, profileInfo, null, 23),
                            3
                        )
                    }
                    // Close is compared by equality, unlike Open and Edit, which are type checks.
                    profileEvent == ProfileEvent.Close ->
                        CoroutineLauncher.launch(
                            scope,
                            null,
                            null,
                            SheetEffect(
                                sheetState,
                                null,
                                12
                            ),
                            3
                        )
                    else -> {
                        ErrorReporter.report()
                        return null
                    }
                }
                result = Unit
            }
            // Handles message events directly instead of launching coroutines. The slots follow
            // the secondary constructor's argument order.
            10 -> {
                val contextHolder = first as ContextHolder
                val context = second as Context
                val function = third as (Any?) -> Unit
                val callbacks = fourth as UiCallbacks
                val stateHolder = fifth as StateFlowHolder
                val fallbackText = sixth as String
                val messageEvent = event as MessageEvent
                when {
                    messageEvent is MessageEvent.Dismiss -> contextHolder.dismiss()
                    messageEvent is MessageEvent.Toast -> {
                        val text = messageEvent.value
                        // The toast shows the event's text with the short duration.
                        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
                    }
                    messageEvent is MessageEvent.Email -> {
                        // runCatching catches any throwable from openUrl. In that case,
                        // fallbackText is posted through stateHolder as a MessageShown instead of
                        // the mail link opening.
                        kotlin.runCatching {
                            callbacks.openUrl("mailto:" + messageEvent.value)
                        }.onFailure {
                            stateHolder.post(
                                MessageShown(
                                    fallbackText
                                )
                            )
                        }
                    }
                    // Nav and Web both pass their target to function, wrapped in different types:
                    // NavigateArgs for Nav and OpenArgs for Web.
                    messageEvent is MessageEvent.Nav -> {
                        val target = messageEvent.value
                        function(
                            NavigateArgs(
                                target
                            )
                        )
                    }
                    messageEvent is MessageEvent.Web -> {
                        val target = messageEvent.value
                        function(
                            OpenArgs(
                                target
                            )
                        )
                    }
                    else -> {
                        ErrorReporter.report()
                        return null
                    }
                }
                result = Unit
            }
            // Same slot order as branch 1 for PlaybackEvent, with PlayerState fifth and SheetState
            // sixth. Seek launches a BillingCoroutine, and Stop a SheetEffect.
            11 -> {
                val function = first as (Any?) -> Unit
                val scope = second as CoroutineScope
                val context = third as Context
                val navigator = fourth as Navigator
                val playerState = fifth as PlayerState
                val sheetState = sixth as SheetState
                val playbackEvent = event as PlaybackEvent
                when {
                    playbackEvent is PlaybackEvent.Play -> function(playbackEvent.value)
                    playbackEvent is PlaybackEvent.Seek -> {
                        CoroutineLauncher.launch(
                            scope,
                            null,
                            null,
                            BillingCoroutine(context, navigator, playbackEvent, playerState, null, 28),
                            3
                        )
                    }
                    playbackEvent == PlaybackEvent.Stop ->
                        CoroutineLauncher.launch(
                            scope,
                            null,
                            null,
                            SheetEffect(
                                sheetState,
                                null,
                                15
                            ),
                            3
                        )
                    else -> {
                        ErrorReporter.report()
                        return null
                    }
                }
                result = Unit
            }
            else -> {
                // Builds a lazy list from descriptor through the LazyBuilder passed as the event.
                val descriptor = first as ComponentDescriptor
                val flowCallbacks = second as OnboardingFlowCallbacks
                val function = third as (Any?) -> Unit
                val screenState = fourth as ScreenState
                val itemDispatch = fifth as ItemDispatch
                val actionDispatcher = sixth as ActionDispatcher
                val builder = event as LazyBuilder
                val headerContent = HeaderLambda(
                    descriptor,
                    flowCallbacks,
                    function
                )
                val firstSection = SectionLambda(
                    descriptor,
                    0
                )
                // Rows are added in call order: header, first section, optional action, screen
                // content, one row per descriptor item, then the last section. For example,
                // version 4 with 3 items gives a header and 6 items. Version 5 adds the action
                // row, giving 7.
                builder.header(
                    ItemContent(
                        headerContent,
                        true,
                        1891898328
                    )
                )
                builder.item(null, content = ItemContent(firstSection, true, -1929367860))
                // The action row is added only when descriptor.version is 5 or more.
                if (descriptor.version >= 5) {
                    val action = ActionLambda(
                        18,
                        descriptor,
                        function
                    )
                    builder.item(key = null, content = ItemContent(action, true, 1098883175))
                }
                val content = ComposeContentLambda(
                    screenState,
                    descriptor,
                    function,
                    14
                )
                builder.item(key = null, content = ItemContent(content, true, 865205059))
                val items = descriptor.items
                val keys = KeyLambda(
                    18,
                    items
                )
                val renderer = ScriptedItemRenderer(items, descriptor, function, itemDispatch, actionDispatcher, 5)
                // items.size sets the row count, and KeyLambda and ScriptedItemRenderer both
                // receive that same items list.
                builder.items(items.size, null, keys, ItemContent(renderer, true, 2039820996))
                val lastSection = SectionLambda(
                    descriptor,
                    1
                )
                builder.item(null, content = ItemContent(lastSection, true, 2083484676))
                result = Unit
            }
        }
        // This is Unit for every handled case. null comes only from the early returns in the
        // dispatch branches.
        return result
    }
}
