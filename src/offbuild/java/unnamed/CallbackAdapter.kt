/*
 * Acts as one two-argument function object for many call sites, choosing its behavior by the
 * integer id fixed at construction and sharing one captured callback. Ids that receive a Composer
 * and an Int change mask either emit UI themselves or hand the callback to a section renderer. Ids
 * that receive an index or a text pair wrap the arguments in an event and pass it to the callback.
 * Some ids forward a click only when the item is not already selected or not idle. Id 11 returns
 * the callback's result as a sizing result, and any other id renders the overlay section.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer

/** Two-argument function whose behavior is selected by [id]; results are forwarded to [callback]. */
class CallbackAdapter(
    val id: Int,
    val callback: Function1<Any?, Any?>
) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is ignored; the adapter is built from id and callback alone.
     */
    constructor(unused: Int, id: Int, callback: Function1<Any?, Any?>) : this(id, callback)

    /**
     * Each branch casts both arguments to the types its id expects, so a mismatched pair throws
     * ClassCastException; every branch except 11 returns Unit.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val callback = this.callback
        return when (id) {
            0 -> {
                val composer = first as Composer
                val changed = second as Int
                // The first argument is the low bit of changed, and the second is true unless the
                // low two bits equal 2. For example, changed = 6 gives 0 and false, since 6 and 3
                // is 2. When this returns false, the whole group is skipped.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val alignment = Alignment.CenterVertically
                    // Row measure policy: children are laid out from the start and centered
                    // vertically.
                    val measurePolicy = RowLayouts.measurePolicy(Arrangement.Start, alignment, composer, 48)
                    // The key hash, composition locals and materialized modifier are gathered
                    // before the node starts so they can be written into it below.
                    val keyHash = composer.compoundKey.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val modifier = ModifierRoot.instance
                    val materialized = LayoutUtils.materializeModifier(composer, modifier)
                    // Opens the row node: a fresh node is created while inserting, otherwise the
                    // existing one is reused, and everything emitted before endNode becomes the
                    // row's content.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.reuseNode()
                    }
                    // These setters write into the node just created or reused, so they must
                    // follow startNode and its create-or-reuse step.
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                    NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    NodeUpdater.commit(composer)
                    NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
                    // Leading message text, styled with the body style read from the theme
                    // composition local.
                    TextViews.text(
                        StringResources.load(2131951925, composer), null, 0L, null, 0L, 0L, null, null, 0L, 0, false,
                        0, 0, null, (composer.consume(ThemeLocals.textStyles) as TextStyles).body, composer, 0, 0,
                        131070
                    )
                    // A weight-1 spacer with fill takes the remaining width, pushing the retry
                    // button to the row's end.
                    LayoutUtils.spacer(composer, WeightModifier(1.0f, true))
                    // The test tag lets UI tests find the retry button.
                    val retryModifier = TestTags.tag(modifier, "QuizAiChatRetryButton")
                    val retryLabel = StringResources.load(2131953482, composer)
                    val buttonStyle = ButtonStyle(ButtonKind.primary, null, 6)
                    val callbackChanged = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    // Recreate the click handler only when the callback changed or nothing is remembered yet
                    if (callbackChanged || onClick === SlotMarkers.empty) {
                        // The new handler is stored in the slot table, so later recompositions
                        // reuse it instead of allocating another.
                        onClick = ActionLambda(19, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    Buttons.text(
                        retryLabel, buttonStyle, retryModifier, false, false, false, onClick as Function0<*>, false,
                        false, 0L, null, null, composer, 384, 0, 4024
                    )
                    // Closes the row node opened by startNode; the two calls must stay paired.
                    composer.endNode(true)
                } else {
                    // Nothing needs recomposing, so the row emitted earlier is kept as is.
                    composer.skipGroup()
                }
                Unit
            }
            1 -> {
                val composer = first as Composer
                second as Int
                // The section ids (1, 2, 5, 7, 8, 9, 15, 16, 18, 22, 23, 25 and the fallback) only
                // type-check the change mask and pass the callback to a section renderer.
                HeaderSection.render(callback, composer, ChangedFlags.update(1))
                Unit
            }
            2 -> {
                val composer = first as Composer
                second as Int
                ContentSections.list(callback, composer, ChangedFlags.update(1))
                Unit
            }
            3 -> {
                val index = first as Int
                val entry = second as Entry
                // The index-and-item ids (3, 6 and 10) wrap the pair in an event and forward it; 6
                // and 10 take the same argument types but build different event types.
                callback.invoke(EntryClicked(index, entry))
                Unit
            }
            4 -> {
                first as Int
                val row = second as RowState
                // A click on a row that is already selected is dropped, so the callback sees only
                // selection changes; the index argument is only type-checked.
                if (!row.isSelected) {
                    callback.invoke(RowClicked)
                }
                Unit
            }
            5 -> {
                val composer = first as Composer
                second as Int
                FooterSection.render(callback, composer, ChangedFlags.update(1))
                Unit
            }
            6 -> {
                val index = first as Int
                val choice = second as Choice
                callback.invoke(ChoiceSelected(index, choice))
                Unit
            }
            7 -> {
                val composer = first as Composer
                second as Int
                DialogSection.render(callback, composer, ChangedFlags.update(1))
                Unit
            }
            8 -> {
                val composer = first as Composer
                second as Int
                SheetSection.render(callback, composer, ChangedFlags.update(1))
                Unit
            }
            9 -> {
                val composer = first as Composer
                second as Int
                BannerSection.render(callback, composer, ChangedFlags.update(1))
                Unit
            }
            10 -> {
                val index = first as Int
                val choice = second as Choice
                callback.invoke(ChoicePicked(index, choice))
                Unit
            }
            11 -> {
                val scope = first as SizingScope
                second as Int
                // This is the only branch that returns a value: the callback's result, which must
                // be a SizingResult or the cast throws.
                callback.invoke(scope) as SizingResult
            }
            12 -> {
                first as Int
                val slot = second as SlotState
                // Forwards only when the slot's status is not IdleStatus; a click on an idle slot
                // is ignored.
                if (slot.status != IdleStatus) {
                    callback.invoke(SlotClicked)
                }
                Unit
            }
            13 -> {
                val firstText = first as String
                val secondText = second as String
                // Ids 13 and 14 pass both strings in order; 13 builds a submit event and 14 a
                // change event.
                callback.invoke(FieldSubmitted(firstText, secondText))
                Unit
            }
            14 -> {
                val firstText = first as String
                val secondText = second as String
                callback.invoke(FieldChanged(firstText, secondText))
                Unit
            }
            15 -> {
                val composer = first as Composer
                second as Int
                ContentSections.grid(callback, composer, ChangedFlags.update(1))
                Unit
            }
            16 -> {
                val composer = first as Composer
                second as Int
                CardSections.small(callback, composer, ChangedFlags.update(1))
                Unit
            }
            17 -> {
                first as Request
                // The request argument is only type-checked; a null exception, or one without a
                // message, yields an empty message string.
                val error = second as Exception?
                callback.invoke(ErrorReceived(error?.message ?: ""))
                Unit
            }
            18 -> {
                val composer = first as Composer
                second as Int
                ToolbarSection.render(callback, composer, ChangedFlags.update(1))
                Unit
            }
            19 -> {
                val firstValue = first as Int
                val secondValue = second as Int
                // Both ints are passed on in argument order.
                callback.invoke(PositionChanged(firstValue, secondValue))
                Unit
            }
            20 -> {
                first as Int
                val cell = second as CellState
                // As with rows, a click on a cell that is already selected produces no event.
                if (!cell.isSelected) {
                    callback.invoke(CellClicked)
                }
                Unit
            }
            21 -> {
                val composer = first as Composer
                val changed = second as Int
                // Uses the same skip test as id 0; when it runs, the prompt section receives the
                // callback as its last argument rather than its first.
                if (composer.shouldExecute(1 and changed, (changed and 3) != 2)) {
                    PromptSection.render(0, composer, null, callback)
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            22 -> {
                val composer = first as Composer
                second as Int
                MenuSection.render(callback, composer, ChangedFlags.update(1))
                Unit
            }
            23 -> {
                val composer = first as Composer
                second as Int
                CardSections.large(callback, composer, ChangedFlags.update(1))
                Unit
            }
            24 -> {
                first as Int
                val tile = second as TileState
                // A click on a tile that is already selected is ignored.
                if (!tile.isSelected) {
                    callback.invoke(TileClicked)
                }
                Unit
            }
            25 -> {
                val composer = first as Composer
                second as Int
                PanelSection.render(callback, composer, ChangedFlags.update(1))
                Unit
            }
            else -> {
                // Every id not listed above, including negative ones, falls through to the overlay
                // section.
                val composer = first as Composer
                second as Int
                OverlaySection.render(callback, composer, ChangedFlags.update(1))
                Unit
            }
        }
    }
}
