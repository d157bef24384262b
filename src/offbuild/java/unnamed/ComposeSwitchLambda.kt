/*
 * Packs thirty bodies into one three-argument function: invoke switches on caseIndex, and each
 * body casts target and extra, fixed at construction, to the types it needs. Most bodies emit
 * Compose UI, with p2 as the composer, p3 as an int of change flags and p1 as an optional scope or
 * state. They either run or call skipToGroupEnd to keep the last output. Case 7 forwards to
 * callUndelivered, case 11 returns a Modifier and case 24 a Float snap target. Cached callbacks
 * use rememberedValue slots read in call order, so that order must stay the same on every run.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import com.cyrirel.words.main.MainActivity
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Composable lambda bodies of several screens, selected by [caseIndex].
 * [target] and [extra] hold the values each body captures.
 */
class ComposeSwitchLambda(
    @JvmField val caseIndex: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Lays out state.words as a column of rows five wide, with p1 as the constraints scope that
     * sets each cell's width. A cell's index is row * 5 + column, so the seventh word (row 1,
     * column 1) gets index 6. That index keys the cell's movable group and is captured in both its
     * click and toggle callbacks, so a callback always reports the word's position in state.words.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderWordGrid(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The four node setters are read once here and reused for the column node and for every
        // row node below.
        val setModifier = ComposeUiNode.SetModifier
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        val state = target as WordGridState
        val onWordClick = extra as (Any?) -> Any?
        val scope = p1 as ConstraintsScope
        val composer = p2 as ComposerImpl
        var changed = p3 as Int
        // When bits 1 and 2 of changed (mask 6) are both clear, nothing is recorded about scope,
        // so the composer is asked and 4 (changed) or 2 (unchanged) is merged in. For example,
        // changed = 16 with an unchanged scope becomes 18.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // The second argument is false only when changed masked by 0x13 equals 18, that is bit 0
        // clear and bits 1 and 4 set, as for the 18 in the example above. When shouldExecute
        // returns false, the else branch calls skipToGroupEnd and the grid from the previous run
        // is kept.
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            // Five cells per row share the available width.
            val cellWidth = scope.maxWidth() / 5.0f
            val empty = Modifier
            val columnModifier = SizeModifiers.fillMaxWidth(empty, 1.0f)
            val columnPolicy = ColumnPolicies.column(SpacedArrangement(1.0f, true, ComposeLambda(3)), Alignment.Start, composer, 6)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val columnNodeModifier = Layouts.materializeModifier(composer, columnModifier)
            // startReusableNode opens the column node. A new layout node is created only while the
            // composer is inserting, otherwise the existing node is reused. In both cases the
            // measure policy, composition locals, key hash and modifier are then applied. The node
            // stays open until the endNode after the row loop, so every child emitted before that
            // becomes part of the column.
            composer.startReusableNode()
            val inserting = composer.inserting
            val layoutNode = ComposeUiNode.Constructor
            if (inserting) {
                composer.createNode(layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, localMap, setLocalMap)
            GroupHelpers.setKeyHash(keyHash, composer, setKeyHash, composer)
            NodeUpdater.set(composer, columnNodeModifier, setModifier)
            // This replace group wraps the whole row loop and is closed by the endGroup just
            // before the column's endNode, keeping the variable number of rows inside one group.
            composer.startReplaceGroup(1676780821)
            // chunked(5) yields rows of at most five, and only the last row can be shorter: 12
            // words give rows of 5, 5 and 2. An empty list emits no rows, leaving an empty column
            // node.
            for ((row, rowWords) in state.words.chunked(5).withIndex()) {
                val list = rowWords as List<*>
                val rowModifier = SizeModifiers.fillMaxWidth(empty, 1.0f)
                val rowPolicy = RowPolicies.row(SpacedArrangement(1.0f, true, ComposeLambda(3)), Alignment.Top, composer, 6)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocalMap = composer.currentCompositionLocalMap()
                val rowNodeModifier = Layouts.materializeModifier(composer, rowModifier)
                // Each row repeats the node sequence of the column: open, create or reuse, then
                // measure policy, locals, key hash and modifier.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(layoutNode)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, rowLocalMap, setLocalMap)
                GroupHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer)
                // The row modifier is applied through this helper, which also returns the iterator
                // over the row's words that the cell loop walks; withIndex on it supplies the
                // column number.
                val cells = NodeHelpers.setModifierAndIterate(composer, rowNodeModifier, setModifier, 1112806447, list) as Iterator<*>
                for ((column, cell) in cells.withIndex()) {
                    val word = cell as GridWord
                    val index = row * 5 + column
                    // Keying the movable group by index ties each cell's remembered callbacks to
                    // the word's position. A cell at index 6 finds its own stored lambdas on the
                    // next run as long as index 6 is still emitted.
                    composer.startMovableGroup(-79237651, index)
                    val text = word.text
                    val status = word.status
                    // enabled is the same for every cell: false while a check is running or while
                    // state.input is empty, true otherwise.
                    val enabled = !state.isChecking && !state.input.isEmpty()
                    // The click lambda is rebuilt only when onWordClick or index changed, or when
                    // the slot still holds ComposerEmpty.value on first use. Otherwise the stored
                    // instance is reused, so WordCells.cell receives the same object across runs.
                    val clickChanged = composer.changed(onWordClick) or composer.changed(index)
                    var onClick = composer.rememberedValue()
                    val emptySlot = ComposerEmpty.value
                    if (clickChanged || onClick === emptySlot) {
                        onClick = IndexClickLambda(index, 3, onWordClick)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickHandler = onClick as () -> Any?
                    val toggleChanged = composer.changed(onWordClick) or composer.changed(index)
                    var onToggle = composer.rememberedValue()
                    if (toggleChanged || onToggle === emptySlot) {
                        onToggle = IndexToggleLambda(index, 2, onWordClick)
                        composer.updateRememberedValue(onToggle)
                    }
                    WordCells.cell(index, text, cellWidth, status, enabled, clickHandler, onToggle as (Any?) -> Any?, composer, 0)
                    composer.endGroup()
                }
                // Each row closes one group and then its node. With 12 words this pair runs three
                // times before the outer group and the column node close.
                composer.endGroup()
                composer.endNode()
            }
            composer.endGroup()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        // Unit is what invoke returns for case 12.
        return Unit
    }

    /**
     * Emits one spacer whose height is density.toDp of the source's int plus 8 and 8 more. If toDp
     * returns 24, the height is 40. p1 is not used.
     */
    private fun renderVerticalSpacer(p1: Any?, p2: Any?, p3: Any?): Any? {
        val density = target as ScreenDensity
        val source = extra as IntSource
        val composer = p2 as ComposerImpl
        val changed = p3 as Int
        // With no parameter change state to check, the test uses 0x11, which keeps bits 0 and 4.
        // The second argument is false only for 16, bit 4 set with bit 0 clear. The same test
        // appears in most bodies below.
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val height = density.toDp(source.intValue()) + 8.0f + 8.0f
            Layouts.spacer(composer, SizeModifiers.height(Modifier, height))
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Builds a full-width column on the theme background holding a tagged title text and a tagged
     * tab group. Selected tab and tab list come from songsState. The group's selection callback is
     * a TabSelectLambda around onTabSelected, remembered and rebuilt only when onTabSelected
     * changes.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderLearnWithSongsHeader(p1: Any?, p2: Any?, p3: Any?): Any? {
        val songsState = target as SongsState
        val onTabSelected = extra as (Any?) -> Any?
        val composer = p2 as ComposerImpl
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            // localColors is consumed three times below, for the column background, the title
            // colour and the tab group background, so all three follow the current theme.
            val localColors = AppColors.localColors
            val background = (composer.consume(localColors) as ThemeColors).background
            val rectangle = Backgrounds.rectangle
            val empty = Modifier
            val columnModifier = SizeModifiers.fillMaxWidth(Backgrounds.background(empty, background, rectangle), 1.0f)
            val columnPolicy = ColumnPolicies.column(Arrangement.Top, Alignment.Start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val columnNodeModifier = Layouts.materializeModifier(composer, columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            // The key hash is applied with NodeUpdater.set followed by commitKeyHash. Other nodes
            // in this class use GroupHelpers.setKeyHash instead, in the same position between the
            // locals and the modifier.
            NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            NodeUpdater.commitKeyHash(composer)
            NodeUpdater.set(composer, columnNodeModifier, ComposeUiNode.SetModifier)
            // Tags are matched by exact string, so renaming "LearnWithSongsTitleText" or
            // "LearnWithSongsTabGroup" changes what a test finder can locate.
            val titleModifier = Layouts.paddingSymmetric(TestTags.testTag(empty, "LearnWithSongsTitleText"), 15.0f, 0.0f, 2)
            Texts.text(Resources.string(2131952332, composer), titleModifier, (composer.consume(localColors) as ThemeColors).content, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(TypographyLocals.local) as ThemeTypography).title, composer, 48, 0, 131064)
            val tabsModifier = Layouts.paddingSides(Backgrounds.background(TestTags.testTag(empty, "LearnWithSongsTabGroup"), (composer.consume(localColors) as ThemeColors).background, rectangle), 0.0f, 30.0f, 0.0f,
                    0.0f, 13)
            val selectedTab = songsState.selectedTab
            val tabs = songsState.tabs
            val selectChanged = composer.changed(onTabSelected)
            var onSelect = composer.rememberedValue()
            // First use stores a new wrapper; later runs reuse it unless composer.changed reports
            // a different onTabSelected.
            if (selectChanged || onSelect === ComposerEmpty.value) {
                onSelect = TabSelectLambda(18, onTabSelected)
                composer.updateRememberedValue(onSelect)
            }
            TabGroups.tabGroup(selectedTab, tabs, onSelect as (Any?) -> Any?, tabsModifier, composer, 0, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows readyScreen when uiState.isReady is true, else pendingScreen. Each screen sits in its
     * own replace group, so flipping isReady replaces the other branch's slots rather than reusing
     * them. Both screens receive a reference to postEvent on the activity's view model, remembered
     * separately in each branch.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderEventToggle(p1: Any?, p2: Any?, p3: Any?): Any? {
        val uiState = target as MainUiState
        val activity = extra as MainActivity
        val composer = p2 as ComposerImpl
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val ready = uiState.isReady
            val emptySlot = ComposerEmpty.value
            if (ready) {
                composer.startReplaceGroup(1910765985)
                // viewModel() is called on every run of the branch, and changedInstance compares
                // the result with the stored one by identity. A different view model instance
                // therefore produces a new reference, while the same instance keeps the cached
                // one.
                val mainViewModel = activity.viewModel()
                val viewModelChanged = composer.changedInstance(mainViewModel)
                var postEvent = composer.rememberedValue()
                if (viewModelChanged || postEvent === emptySlot) {
                    val reference = EventReference(1, mainViewModel, MainViewModel::class.java, "postEvent", "postEvent(Lcom/cyrirel/words/main/MainEvent;)V", 0,
                            9)
                    composer.updateRememberedValue(reference)
                    postEvent = reference
                }
                // The stored value is cast to FunctionRef first and then to a one-argument
                // function, so the cached reference must implement both.
                Screens.readyScreen(uiState, (postEvent as FunctionRef) as (Any?) -> Any?, composer, 8)
                composer.endGroup()
            } else {
                composer.startReplaceGroup(1911114921)
                val mainViewModel = activity.viewModel()
                val viewModelChanged = composer.changedInstance(mainViewModel)
                var postEvent = composer.rememberedValue()
                if (viewModelChanged || postEvent === emptySlot) {
                    val reference = EventReference(1, mainViewModel, MainViewModel::class.java, "postEvent", "postEvent(Lcom/cyrirel/words/main/MainEvent;)V", 0,
                            10)
                    composer.updateRememberedValue(reference)
                    postEvent = reference
                }
                Screens.pendingScreen(uiState, (postEvent as FunctionRef) as (Any?) -> Any?, composer, 8)
                composer.endGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Renders a clickable column for a role-play message: a divider, then a centred row whose
     * content depends on message.response.status. A click runs a ToggleLambda built from onToggle
     * and message. Clicks are disabled while the status is ResponseExpanded.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderRolePlayResponse(p1: Any?, p2: Any?, p3: Any?): Any? {
        val message = target as RolePlayMessage
        val response = message.response
        val onToggle = extra as (Any?) -> Any?
        val composer = p2 as ComposerImpl
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val stored = composer.rememberedValue()
            val emptySlot = ComposerEmpty.value
            // The interaction source is taken from its slot when present. On first composition,
            // when the slot holds ComposerEmpty.value, one comes from newInteractionSource
            // instead.
            val interactionSource = (if (stored === emptySlot) GroupHelpers.newInteractionSource(composer) else stored) as InteractionSource
            val indication = Ripples.ripple(0.0f, 7, 0L, false)
            // enabled is false only for ResponseExpanded, so pending and collapsed responses
            // accept clicks while an expanded one does not.
            val enabled = response.status !is ResponseExpanded
            // The click lambda captures both onToggle and message, so it is rebuilt if either
            // changes. message is compared by identity through changedInstance, so an equal but
            // distinct message object also causes a rebuild.
            val toggleChanged = composer.changed(onToggle) or composer.changedInstance(message)
            var onClick = composer.rememberedValue()
            if (toggleChanged || onClick === emptySlot) {
                onClick = ToggleLambda(3, onToggle, message)
                composer.updateRememberedValue(onClick)
            }
            val clickHandler = onClick as () -> Any?
            val empty = Modifier
            val clickableModifier = androidx.compose.foundation.b.b(empty, interactionSource, indication, enabled, null, clickHandler, 24)
            val columnPolicy = ColumnPolicies.column(Arrangement.Top, Alignment.Start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val columnNodeModifier = Layouts.materializeModifier(composer, clickableModifier)
            // The outer column node opens here and closes with the final endNode. The row node
            // opened further down is nested inside it.
            composer.startReusableNode()
            val inserting = composer.inserting
            val layoutNode = ComposeUiNode.Constructor
            if (inserting) {
                composer.createNode(layoutNode)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            NodeUpdater.set(composer, localMap, setLocalMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            NodeUpdater.set(composer, keyHash, setKeyHash)
            NodeUpdater.commitKeyHash(composer)
            val setModifier = ComposeUiNode.SetModifier
            NodeUpdater.set(composer, columnNodeModifier, setModifier)
            Indicators.divider(empty, 1.0f, AppColors.divider, composer, 54, 0)
            val rowModifier = RowHelpers.spacerThenFillWidth(empty, 10.0f, composer, empty, 1.0f)
            val rowPolicy = RowPolicies.row(Arrangement.Center, Alignment.Top, composer, 6)
            val rowKeyHash = composer.compoundKeyHash.hashCode()
            val rowLocalMap = composer.currentCompositionLocalMap()
            val rowNodeModifier = Layouts.materializeModifier(composer, rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, rowLocalMap, setLocalMap)
            GroupHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer)
            NodeUpdater.set(composer, rowNodeModifier, setModifier)
            // Each of the three status objects gets its own replace group key, so moving between
            // statuses swaps groups rather than reusing slots. A status matching none of them
            // takes the empty group with its own key, so nothing is emitted inside the row for it.
            val status = response.status
            if (status == ResponsePending.INSTANCE) {
                composer.startReplaceGroup(1554684447)
                // The pending branch shows an 18-square icon, a 5-wide spacer and a caption-styled
                // label. The collapsed branch shows the same label layout with a different string
                // id.
                val iconModifier = SizeModifiers.squareSize(empty, 18.0f)
                Images.icon(48, 12, 0L, composer, RolePlayIcons.icon.value as ImageVectorRef, iconModifier, null)
                Layouts.spacer(composer, SizeModifiers.width(empty, 5.0f))
                val label = Resources.string(2131953672, composer)
                val captionStyle = (composer.consume(TypographyLocals.local) as ThemeTypography).caption
                Texts.text(label, null, 0L, null, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 130046)
                composer.endGroup()
            } else if (status == ResponseExpanded.INSTANCE) {
                composer.startReplaceGroup(1555445249)
                // The expanded branch renders markdown in the caption style recoloured with
                // AppColors.highlight.
                MarkdownTexts.markdown(Resources.string(2131953323, composer), null,
                        TextStyleSpec.copy((composer.consume(TypographyLocals.local) as ThemeTypography).caption, AppColors.highlight, 0L, null, null, 0L, null, null, 0, 0L, null, null, 16777214),
                        0, composer, 0)
                composer.endGroup()
            } else if (status == ResponseCollapsed.INSTANCE) {
                composer.startReplaceGroup(1555957214)
                val label = Resources.string(2131953326, composer)
                val captionStyle = (composer.consume(TypographyLocals.local) as ThemeTypography).caption
                Texts.text(label, null, 0L, null, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 130046)
                composer.endGroup()
            } else {
                composer.startReplaceGroup(-88343645)
                composer.endGroup()
            }
            NodeHelpers.endWithSpacer(composer, true, empty, 10.0f, composer)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Builds a card with a styled feedback line and, when the correction is non-empty, a styled
     * correction line. Each line is a highlighted label, a space, then text in the plain bodyLarge
     * span style. The card's width is fixed at 210 on top of the modifier passed in through extra.
     */
    private fun renderRolePlayResponseText(p1: Any?, p2: Any?, p3: Any?): Any? {
        val message = target as RolePlayMessage
        val modifier = extra as Modifier
        val composer = p2 as ComposerImpl
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val feedbackLabel = Resources.string(2131953327, composer)
            val correctionLabel = Resources.string(2131953324, composer)
            val response = message.response
            val feedbackKey = response.feedbackKey
            val correction = response.correction
            // feedbackKey selects one of nineteen group keys and string ids. Any other value falls
            // to the else branch and yields an empty string. The feedback line then shows only the
            // label and a trailing space.
            val feedbackText: String = run {
                val groupKey: Int
                val stringRes: Int
                when (feedbackKey) {
                    "role.play.resp.gentle.one" -> {
                        groupKey = -1930387739
                        stringRes = 2131953335
                    }
                    "role.play.resp.gentle.two" -> {
                        groupKey = -1930384603
                        stringRes = 2131953337
                    }
                    "role.play.resp.enc.five" -> {
                        groupKey = -1930390813
                        stringRes = 2131953328
                    }
                    "role.play.resp.enc.four" -> {
                        groupKey = -1930393821
                        stringRes = 2131953329
                    }
                    "role.play.resp.gentle.five" -> {
                        groupKey = -1930374970
                        stringRes = 2131953333
                    }
                    "role.play.resp.gentle.four" -> {
                        groupKey = -1930378170
                        stringRes = 2131953334
                    }
                    "role.play.resp.enc.one" -> {
                        groupKey = -1930402814
                        stringRes = 2131953330
                    }
                    "role.play.resp.enc.two" -> {
                        groupKey = -1930399870
                        stringRes = 2131953332
                    }
                    "role.play.resp.incomplete.one" -> {
                        groupKey = -1930371671
                        stringRes = 2131953338
                    }
                    "role.play.resp.incomplete.two" -> {
                        groupKey = -1930368279
                        stringRes = 2131953339
                    }
                    "role.play.resp.positive.five" -> {
                        groupKey = -1930345144
                        stringRes = 2131953342
                    }
                    "role.play.resp.positive.four" -> {
                        groupKey = -1930348472
                        stringRes = 2131953343
                    }
                    "role.play.resp.enc.three" -> {
                        groupKey = -1930396860
                        stringRes = 2131953331
                    }
                    "role.play.resp.positive.three" -> {
                        groupKey = -1930351831
                        stringRes = 2131953345
                    }
                    "role.play.resp.gentle.three" -> {
                        groupKey = -1930381401
                        stringRes = 2131953336
                    }
                    "role.play.resp.positive.one" -> {
                        groupKey = -1930358425
                        stringRes = 2131953344
                    }
                    "role.play.resp.positive.two" -> {
                        groupKey = -1930355161
                        stringRes = 2131953346
                    }
                    "role.play.resp.mismatch.one" -> {
                        groupKey = -1930364953
                        stringRes = 2131953340
                    }
                    "role.play.resp.mismatch.two" -> {
                        groupKey = -1930361689
                        stringRes = 2131953341
                    }
                    else -> {
                        // The else branch still opens and closes an empty group, so one group is
                        // present at this position whichever key came in.
                        composer.startReplaceGroup(288918475)
                        composer.endGroup()
                        return@run ""
                    }
                }
                // groupedString receives the branch's group key together with the string id, so
                // each key's lookup is made under a key of its own.
                GroupHelpers.groupedString(composer, groupKey, stringRes, composer, false)
            }
            composer.startReplaceGroup(-1930340662)
            val feedbackBuilder = StyledTextBuilder()
            val typographyLocal = TypographyLocals.local
            val bodyLarge = (composer.consume(typographyLocal) as ThemeTypography).bodyLarge
            val highlight = AppColors.highlight
            // pushStyle returns a handle that pop must receive. The try/finally makes pop run even
            // if append throws, keeping the builder's style stack balanced. The label style is
            // bodyLarge with its colour replaced by AppColors.highlight.
            val feedbackLabelStyle = feedbackBuilder.pushStyle(TextStyleSpec.copy(bodyLarge, highlight, 0L, null, null, 0L, null, null, 0, 0L, null, null, 16777214).spanStyle)
            try {
                feedbackBuilder.append(feedbackLabel)
            } finally {
                feedbackBuilder.pop(feedbackLabelStyle)
            }
            // The space is appended after the label style is popped and before the text style is
            // pushed, so it carries neither style.
            feedbackBuilder.append(" ")
            val feedbackTextStyle = feedbackBuilder.pushStyle((composer.consume(typographyLocal) as ThemeTypography).bodyLarge.spanStyle)
            try {
                feedbackBuilder.append(feedbackText)
            } finally {
                feedbackBuilder.pop(feedbackTextStyle)
            }
            // For label "A" and text "B" the built line is "A B", with "A" in the highlight colour
            // and "B" in plain bodyLarge.
            val feedbackLine = feedbackBuilder.build()
            composer.endGroup()
            composer.startReplaceGroup(-1930323396)
            val correctionBuilder = StyledTextBuilder()
            // The correction line follows the same label, space, text pattern. It is built even
            // when correction is empty; only its display below depends on the length.
            val correctionLabelStyle = correctionBuilder.pushStyle(TextStyleSpec.copy((composer.consume(typographyLocal) as ThemeTypography).bodyLarge, highlight, 0L, null, null, 0L, null, null, 0, 0L, null, null, 16777214).spanStyle)
            try {
                correctionBuilder.append(correctionLabel)
            } finally {
                correctionBuilder.pop(correctionLabelStyle)
            }
            correctionBuilder.append(" ")
            val correctionTextStyle = correctionBuilder.pushStyle((composer.consume(typographyLocal) as ThemeTypography).bodyLarge.spanStyle)
            try {
                correctionBuilder.append(correction)
            } finally {
                correctionBuilder.pop(correctionTextStyle)
            }
            val correctionLine = correctionBuilder.build()
            composer.endGroup()
            // The card modifier wraps the caller's modifier with a width of 210 and passes 15.0,
            // AppColors.surface and 10.0 to NodeHelpers.card.
            val cardModifier = NodeHelpers.card(15.0f, SizeModifiers.width(modifier, 210.0f), AppColors.surface, 10.0f)
            val columnPolicy = ColumnPolicies.column(Arrangement.Top, Alignment.Start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val columnNodeModifier = Layouts.materializeModifier(composer, cardModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            NodeUpdater.commitKeyHash(composer)
            NodeUpdater.set(composer, columnNodeModifier, ComposeUiNode.SetModifier)
            Texts.annotatedText(feedbackLine, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 524286)
            Layouts.spacer(composer, SizeModifiers.height(Modifier, 5.0f))
            // An empty correction skips the second text but still emits an empty group under a
            // different key, so both outcomes occupy one group before the card's endNode.
            if (correction.length > 0) {
                composer.startReplaceGroup(-158973966)
                Texts.annotatedText(correctionLine, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 524286)
                composer.endGroup()
            } else {
                composer.startReplaceGroup(-158863451)
                composer.endGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Same layout as renderLearnWithSongsHeader without test tags: a themed full-width column with
     * a title, then filter tabs. The tabs show a fixed list of three options. Selection goes
     * through a TabSelectLambda around onFilterSelected, remembered and rebuilt only when that
     * function changes.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderTabs(p1: Any?, p2: Any?, p3: Any?): Any? {
        val filterState = target as FilterState
        val onFilterSelected = extra as (Any?) -> Any?
        val composer = p2 as ComposerImpl
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val localColors = AppColors.localColors
            val background = (composer.consume(localColors) as ThemeColors).background
            val rectangle = Backgrounds.rectangle
            val empty = Modifier
            val columnModifier = SizeModifiers.fillMaxWidth(Backgrounds.background(empty, background, rectangle), 1.0f)
            val columnPolicy = ColumnPolicies.column(Arrangement.Top, Alignment.Start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val columnNodeModifier = Layouts.materializeModifier(composer, columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            NodeUpdater.commitKeyHash(composer)
            NodeUpdater.set(composer, columnNodeModifier, ComposeUiNode.SetModifier)
            val titleModifier = Layouts.paddingSymmetric(empty, 15.0f, 0.0f, 2)
            Texts.text(Resources.string(2131952058, composer), titleModifier, (composer.consume(localColors) as ThemeColors).content, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(TypographyLocals.local) as ThemeTypography).title, composer, 48, 0, 131064)
            val tabsModifier = Layouts.paddingSides(Backgrounds.background(empty, (composer.consume(localColors) as ThemeColors).background, rectangle), 0.0f, 30.0f, 0.0f, 0.0f, 13)
            val selected = filterState.selected
            // The option list is created on every run, and its order, FilterAll, then
            // FilterInProgress, then FilterDone, is the order the tabs receive.
            val options = listOf<FilterOption>(FilterAll.INSTANCE, FilterInProgress.INSTANCE, FilterDone.INSTANCE)
            val selectChanged = composer.changed(onFilterSelected)
            var onSelect = composer.rememberedValue()
            if (selectChanged || onSelect === ComposerEmpty.value) {
                onSelect = TabSelectLambda(29, onFilterSelected)
                composer.updateRememberedValue(onSelect)
            }
            FilterTabs.filterTabs(tabsModifier, selected, options, onSelect as (Any?) -> Any?, composer, 384)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Emits only an empty group when selectionState.current is null. Otherwise it shows current as
     * a choice over selectionState.options, marked selected when it equals
     * selectionState.selected, followed by a 15 spacer. onChoice is passed on unwrapped, so this
     * body uses no remembered slot.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderOptionalSheet(p1: Any?, p2: Any?, p3: Any?): Any? {
        val selectionState = target as SelectionState
        val onChoice = extra as (Any?) -> Any?
        val composer = p2 as ComposerImpl
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            if (selectionState.current == null) {
                composer.startReplaceGroup(-1456518352)
                composer.endGroup()
            } else {
                composer.startReplaceGroup(-1456518351)
                val current = selectionState.current
                ChoiceViews.choice(null, current, selectionState.options, current == selectionState.selected, onChoice, composer, 0)
                SpacerHelpers.spacerAndEnd(Modifier, 15.0f, composer, false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Gets a FeatureViewModel for the navigation entry in p1, turns its one-off events into
     * navigation, and renders FeatureScreens.screen with its collected state. The factory comes
     * from the dependency graph's assisted factories. A missing view model store owner or factory
     * calls ComposeLambda.fail and returns null from invoke instead of Unit.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderMetroViewModel(p1: Any?, p2: Any?, p3: Any?): Any? {
        val navigator = target as Navigator
        val onNavigate = extra as (Any?) -> Any?
        val entry = p1 as NavEntry
        val composer = p2 as ComposerImpl
        var changed = p3 as Int
        // As in renderWordGrid, but bit 3 (value 8) picks the comparison. When clear, entry is
        // compared with changed; when set, by identity with changedInstance.
        if ((changed and 6) == 0) {
            changed = changed or (if (if ((changed and 8) == 0) composer.changed(entry) else composer.changedInstance(entry)) 4 else 2)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            // entryChanged is true when bits 1 to 3 (mask 0xe) hold exactly 4, or when bit 3 is
            // set and changedInstance reports a new entry. With changed starting at 0 and a
            // different entry, the step above sets 4, so the result handler is rebuilt.
            val entryChanged = (changed and 0xe) == 4 || ((changed and 8) != 0 && composer.changedInstance(entry))
            var onResult = composer.rememberedValue()
            val emptySlot = ComposerEmpty.value
            if (entryChanged || onResult === emptySlot) {
                onResult = EntryLambda(entry, 2)
                composer.updateRememberedValue(onResult)
            }
            val resultHandler = onResult as (Any?) -> Any?
            val owner = ViewModelOwners.current(composer)
            // Without a store owner the body stops before any further remembered slot is read.
            if (owner == null) {
                ComposeLambda.fail("No ViewModelStoreOwner in composition")
                return null
            }
            // The factory is looked up by the FeatureViewModel class key. A missing entry and a
            // provider returning something other than a FeatureViewModelFactory both end in the
            // failure below.
            val factoryProvider = DependencyGraphs.current(composer).assistedFactories().get(FeatureViewModel::class) as ValueProvider?
            val provided: Any?
            if (factoryProvider != null) {
                provided = factoryProvider.invoke()
            } else {
                provided = null
            }
            val factory = provided as? FeatureViewModelFactory
            if (factory == null) {
                val simpleName = FeatureViewModel::class.simpleName
                val simpleName1 = FeatureViewModel::class.simpleName
                val simpleName2 = FeatureViewModel::class.simpleName
                ComposeLambda.fail(SpacerHelpers.concat(GroupHelpers.concat("No Metro assisted factory bound for ", simpleName,
                        ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(",
                        simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"))
                return null
            }
            // The builder gets one initializer for FeatureViewModel carrying resultHandler and the
            // assisted factory. The resulting factory is passed to viewModel together with the
            // owner and the owner's default extras.
            val builder = InitializerBuilder(0)
            val initializer = FactoryLambda(20, resultHandler, factory)
            builder.addInitializer(FeatureViewModel::class, initializer)
            val viewModelFactory = builder.build()
            val extras = ExtrasHelpers.defaultExtras(owner)
            val viewModel: BaseViewModel = ViewModelProviders.viewModel(FeatureViewModel::class, owner, viewModelFactory, extras, composer) as FeatureViewModel
            val handler = composer.consume(PlatformLocals.handler) as PlatformHandler
            val context = composer.consume(UiLocals.context) as PlatformContext
            val viewModelChanged = composer.changedInstance(viewModel)
            var eventMapper = composer.rememberedValue()
            if (viewModelChanged || eventMapper === emptySlot) {
                eventMapper = EntryLambda(viewModel, 3)
                composer.updateRememberedValue(eventMapper)
            }
            // The event mapper is rebuilt when the view model instance changes, and rememberLatest
            // receives it before it is handed to the collector.
            val latestMapper = StateUtils.rememberLatest(eventMapper as (Any?) -> Any?, composer, 0)
            val events = viewModel.events
            // The collector captures latestMapper, handler, navigator, onNavigate and context. A
            // change in any of the five rebuilds it before collectEvents uses it.
            val collectorChanged = composer.changed(latestMapper) or composer.changed(handler) or composer.changedInstance(navigator) or composer.changedInstance(context) or composer.changed(onNavigate)
            var collector = composer.rememberedValue()
            if (collectorChanged || collector === emptySlot) {
                val eventCollector = EventCollectorLambda(latestMapper, handler, navigator, onNavigate, context)
                composer.updateRememberedValue(eventCollector)
                collector = eventCollector
            }
            ModifierEffects.collectEvents(events, collector as (Any?) -> Any?, composer, 0)
            val featureState = FlowStates.collect(viewModel.state, composer).value as FeatureState
            val postEventChanged = composer.changedInstance(viewModel)
            var postEvent = composer.rememberedValue()
            if (postEventChanged || postEvent === emptySlot) {
                // postEvent is remembered after the collector and keyed only on the view model
                // instance, matching the slot order used on every successful run.
                val reference = ViewModelEventReference(1, viewModel, FeatureViewModel::class.java, "postEvent", "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;",
                        8, 25)
                composer.updateRememberedValue(reference)
                postEvent = reference
            }
            FeatureScreens.screen(featureState, postEvent as (Any?) -> Any?, composer, 8)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows a title from titleSource's string id, a 20-tall spacer, then a centred box, padded by
     * 15, that slides in and loops animation.content. p1 is the animated scope used for enter and
     * exit. The change-flag handling of p1 matches renderMetroViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderLoadingSection(p1: Any?, p2: Any?, p3: Any?): Any? {
        val titleSource = target as IntSource
        val animation = extra as AnimationItem
        val scope = p1 as AnimatedScope
        val composer = p2 as ComposerImpl
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (if ((changed and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val columnPolicy = ColumnPolicies.column(Arrangement.Top, Alignment.Start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val empty = Modifier
            val columnNodeModifier = Layouts.materializeModifier(composer, empty)
            composer.startReusableNode()
            val inserting = composer.inserting
            val layoutNode = ComposeUiNode.Constructor
            if (inserting) {
                composer.createNode(layoutNode)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            NodeUpdater.set(composer, localMap, setLocalMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            NodeUpdater.set(composer, keyHash, setKeyHash)
            NodeUpdater.commitKeyHash(composer)
            val setModifier = ComposeUiNode.SetModifier
            NodeUpdater.set(composer, columnNodeModifier, setModifier)
            val enterNone = EnterAnimation.none
            val exitNone = ExitAnimation.none
            // The title is given EnterAnimation.none and ExitAnimation.none, so only the box below
            // slides.
            val titleModifier = SizeModifiers.fillMaxWidth(scope.animateEnterExit(empty, enterNone, exitNone), 1.0f)
            val title = Resources.string(titleSource.intValue(), composer)
            val titleStyle = (composer.consume(TypographyLocals.local) as ThemeTypography).title
            Texts.text(title, titleModifier, 0L, null, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130044)
            Layouts.spacer(composer, SizeModifiers.height(empty, 20.0f))
            val centerHorizontally = Alignment.CenterHorizontally
            val alignedModifier = Layouts.paddingAll(AlignModifier(centerHorizontally), 15.0f)
            var easing = composer.rememberedValue()
            val emptySlot = ComposerEmpty.value
            // The easing and the slide offset have no inputs to compare, so each is created on
            // first composition and reused on every later run.
            if (easing === emptySlot) {
                easing = EasingLambda(2)
                composer.updateRememberedValue(easing)
            }
            val spec = Layouts.tween(0, 300, easing as Easing, 1)
            var slideOffset = composer.rememberedValue()
            if (slideOffset === emptySlot) {
                slideOffset = SlideOffsetLambda(13)
                composer.updateRememberedValue(slideOffset)
            }
            // Only the enter side of the box uses the tween; its exit also uses
            // ExitAnimation.none.
            val animatedModifier = scope.animateEnterExit(alignedModifier, Transitions.slideIn(spec, slideOffset as (Any?) -> Any?), exitNone)
            val boxPolicy = BoxPolicies.box(Alignment.TopStart, false)
            val boxKeyHash = composer.compoundKeyHash.hashCode()
            val boxLocalMap = composer.currentCompositionLocalMap()
            val boxNodeModifier = Layouts.materializeModifier(composer, animatedModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, boxLocalMap, setLocalMap)
            GroupHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer)
            NodeUpdater.set(composer, boxNodeModifier, setModifier)
            LoopAnimations.loop(animation.content, null, composer, 0, 2)
            composer.endNode()
            // Two endNode calls close the box and then the column, in that order.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Chooses where a pager fling settles, returning upperBound from p3, lowerBound from p2, or 0
     * when no branch matches. The choice uses velocity p1, the current page offset and the layout
     * direction. A fling whose speed reaches 400 converted by density.toPx picks a side by the
     * sign of velocity. Slower flings pick by how far the page has already moved.
     */
    private fun snapOffset(p1: Any?, p2: Any?, p3: Any?): Any? {
        val pagerState = target as PagerStateImpl
        val layoutDirection = extra as LayoutDirectionKind
        val velocity = p1 as Float
        var lowerBound = p2 as Float
        val upperBound = p3 as Float
        // forward comes from the pager's own direction test and is inverted for horizontal pagers
        // in layouts other than left-to-right. It is read only on the slow fling path.
        var forward = PagerMath.isScrollingForward(pagerState, velocity)
        val orientation = pagerState.layoutInfo().orientation
        val vertical = ScrollOrientation.Vertical
        // 0: slow fling, 1: fast fling forward, 2: fast fling backward
        var direction = 0
        // Horizontal pagers scroll the other way in right-to-left layouts.
        if (orientation != vertical && layoutDirection != LayoutDirectionKind.Ltr) {
            if (!forward) {
                forward = true
            } else {
                forward = false
            }
        }
        val pageSize = pagerState.layoutInfo().pageSize
        val offsetFraction: Float
        // A zero page size is treated as no offset, giving offsetFraction 0 instead of a division
        // by zero.
        if (pageSize == 0) {
            offsetFraction = 0.0f
        } else {
            offsetFraction = PagerMath.currentOffset(pagerState) / pageSize
        }
        // fractionPart keeps what lies past the last whole page, truncating toward zero: 2.7 gives
        // 0.7 and -1.3 gives -0.3, whose absolute value is tested below.
        val fractionPart = offsetFraction - offsetFraction.toInt()
        val density = pagerState.density
        // Speed at or above toPx(400) counts as fast for either sign. A NaN velocity also fails
        // the less-than test, then goes to the backward case because NaN > 0 is false.
        if (!(Math.abs(velocity) < density.toPx(400.0f))) {
            if (velocity > 0.0f) {
                direction = 1
            } else {
                direction = 2
            }
        }
        if (direction == 0) {
            // Past half a page, a forward fling settles on upperBound and any other keeps
            // lowerBound. With offsetFraction 0.7 and forward true, the result is upperBound.
            if (Math.abs(fractionPart) > 0.5f) {
                if (forward) {
                    lowerBound = upperBound
                }
            } else {
                val absOffset = Math.abs(offsetFraction)
                val pagerDensity = pagerState.density
                val snapPosition = SnapPositions.DEFAULT
                // Under half a page, the threshold is the smaller of toPx(56) and half of
                // pageSizeWithSpacing, divided by pageSizeWithSpacing. At or past it, upperBound
                // is taken only when not moving forward. Below it, upperBound is taken when its
                // magnitude is at most lowerBound's. Example: spacing-inclusive size 1000 and
                // toPx(56) = 112 give 0.112, so an offset of 0.3 moving forward returns
                // lowerBound.
                if (if (absOffset >= Math.abs(Math.min(pagerDensity.toPx(56.0f), pagerState.pageSizeWithSpacing() / 2.0f) / pagerState.pageSizeWithSpacing())) !forward
                        else !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                    lowerBound = upperBound
                }
            }
        } else if (direction != 1) {
            if (direction != 2) {
                lowerBound = 0.0f
            }
        } else {
            lowerBound = upperBound
        }
        // lowerBound doubles as the result, so any path that does not overwrite it returns the
        // original p2.
        return lowerBound
    }

    /**
     * Draws a remote image sized to the scope's maximum width and height, then places each overlay
     * item on top of it. Image items load another remote image, animation items play their source,
     * and any other content throws. Items are drawn in list order, so later items sit above
     * earlier ones.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderDrawCommands(p1: Any?, p2: Any?, p3: Any?): Any? {
        val card = target as ImageCard
        val overlay = extra as Overlay
        val scope = p1 as ConstraintsScope
        val composer = p2 as ComposerImpl
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(scope)) 4 else 2)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val height = scope.maxHeight()
            val width = scope.maxWidth()
            val imageUrl = card.imageUrl
            val empty = Modifier
            Images.remoteImage(imageUrl, null, SizeModifiers.height(SizeModifiers.width(empty, width), height), null, null, null, composer, 48, 0, 2040)
            // Item positions and sizes are fractions of the image bounds.
            for (item in overlay.items as ArrayList<OverlayItem>) {
                // In a 400 by 300 image, an item at x 0.25 and y 0.5 is offset by 100 and 150, and
                // a width of 0.5 makes it 200 wide.
                val x = item.x * width
                val y = item.y * height
                val itemWidth = item.width * width
                val itemHeight = item.height * height
                val itemModifier = SizeModifiers.size(LayoutExtras.offset(empty, x, y), itemWidth, itemHeight)
                val content = item.content
                // Each content type opens its own replace group, and continue skips the animation
                // check for image items.
                if (content is ImageOverlay) {
                    composer.startReplaceGroup(970992317)
                    Images.remoteImage(content.url, null, itemModifier, null, null, null, composer, 48, 0, 2040)
                    composer.endGroup()
                    continue
                }
                if (content !is AnimationOverlay) {
                    // Content that is neither an image nor an animation throws from noWhenBranch
                    // instead of being skipped.
                    throw GroupErrors.noWhenBranch(308413838, composer, false)
                }
                composer.startReplaceGroup(971251446)
                AnimationViews.animation(content.source, itemModifier, null, null, composer, 0)
                composer.endGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Checks no change flags and never calls skipToGroupEnd, so it runs in full each time. It
     * consumes the host state, remembers an effect keyed on hostState and onHostReady, and
     * launches it with Unit as the key. It then shows a sheet for holder.value whose content wraps
     * hostState.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderLaunchedEffect(p1: Any?, p2: Any?, p3: Any?): Any? {
        val onHostReady = target as (Any?) -> Any?
        val holder = extra as HostHolder
        val composer = p2 as ComposerImpl
        val hostState = composer.consume(HostLocals.local) as HostState
        // The same Unit object serves as the effect key and as the value returned to invoke.
        val key = Unit
        val effectChanged = composer.changedInstance(hostState) or composer.changed(onHostReady)
        var effect = composer.rememberedValue()
        if (effectChanged || effect === ComposerEmpty.value) {
            effect = HostEffectLambda(hostState, onHostReady, null, 22)
            composer.updateRememberedValue(effect)
        }
        ComposeEffects.launchedEffect(composer, key, effect as (Any?, Any?) -> Any?)
        ComposeEffects.sheet(holder.value, null, null, Alignments.sheetAlignment, null, null, ComposableLambdas.remember(-427861206, HostContentLambda(hostState, 7), composer), composer, 1575936, 54)
        return key
    }

    /**
     * A full-width panel box, padded past the navigation bar insets by 20, 10, 20 and 30, holds
     * one primary button that shows text and fills the box's width.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderLabeledButton(p1: Any?, p2: Any?, p3: Any?): Any? {
        val text = target as String
        val onClick = extra as () -> Any?
        val composer = p2 as ComposerImpl
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val empty = Modifier
            val containerModifier = Layouts.padding(Insets.windowInsetsPadding(Backgrounds.background(SizeModifiers.fillMaxWidth(empty, 1.0f), AppColors.panel, Backgrounds.rectangle), Insets.navigationBars), 20.0f, 10.0f, 20.0f, 30.0f)
            val boxPolicy = BoxPolicies.box(Alignment.TopStart, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val boxNodeModifier = Layouts.materializeModifier(composer, containerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            NodeUpdater.commitKeyHash(composer)
            NodeUpdater.set(composer, boxNodeModifier, ComposeUiNode.SetModifier)
            // onClick goes to the button unwrapped, so this body reads no remembered slot and
            // recreates nothing when onClick changes.
            ComposeEffects.button(text, ButtonStyle(ButtonKinds.primary, null, 6), SizeModifiers.fillMaxWidth(empty, 1.0f), false, false, false, onClick, false, false, 0L, null, null,
                    composer, 384, 0, 4024)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows a primary button labelled with text. onClick here is a one-argument function while
     * primaryButton takes a no-argument handler, which the remembered CallbackLambda supplies. The
     * wrapper is rebuilt only when onClick changes.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderTextLabel(p1: Any?, p2: Any?, p3: Any?): Any? {
        val text = target as String
        val onClick = extra as (Any?) -> Any?
        val composer = p2 as ComposerImpl
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val clickChanged = composer.changed(onClick)
            var callback = composer.rememberedValue()
            if (clickChanged || callback === ComposerEmpty.value) {
                callback = CallbackLambda(29, onClick)
                composer.updateRememberedValue(callback)
            }
            Buttons.primaryButton(0, composer, null, text, callback as () -> Any?)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on caseIndex. Cases 12 and 15 to 28 call the methods above, while cases 0 to 11,
     * 13, 14 and any other index, negatives included, run inline. invoke returns whatever the
     * branch returns: Unit for rendering bodies, a Modifier for case 11, a Float for case 24, and
     * null when case 0 or case 22 stops early.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val index = this.caseIndex
        val layoutNode = ComposeUiNode.Constructor
        val empty = Modifier
        val emptySlot = ComposerEmpty.value
        val extra = this.extra
        val target = this.target
        when (index) {
            // Praise feedback screen, with p1 as the constraints scope. It builds a column holding
            // a top-centred avatar box, then a rounded card with heading, general feedback and a
            // two by two grid of scores.
            0 -> {
                val avatar = target as PraiseAvatar
                val feedback = extra as PraiseFeedback
                val scope = p1 as ConstraintsScope
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // Content is scaled down on short screens.
                    val scale = MathUtils.clamp(scope.maxHeight() / 680.0f, 0.6f, 1.0f)
                    val fillMaxSize = SizeModifiers.fillMaxSize
                    val columnModifier = Layouts.paddingSymmetric(fillMaxSize, 20.0f, 0.0f, 2)
                    val start = Alignment.Start
                    val columnPolicy = ColumnPolicies.column(Arrangement.Center, start, composer, 6)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val columnNodeModifier = Layouts.materializeModifier(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(layoutNode)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    NodeUpdater.set(composer, localMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    NodeUpdater.set(composer, keyHash, setKeyHash)
                    NodeUpdater.commitKeyHash(composer)
                    val setModifier = ComposeUiNode.SetModifier
                    NodeUpdater.set(composer, columnNodeModifier, setModifier)
                    val avatarBoxModifier = SizeModifiers.fillMaxWidth(empty, 1.0f)
                    val topCenter = Alignment.TopCenter
                    val boxPolicy = BoxPolicies.box(topCenter, false)
                    val boxKeyHash = composer.compoundKeyHash.hashCode()
                    val boxLocalMap = composer.currentCompositionLocalMap()
                    val boxNodeModifier = Layouts.materializeModifier(composer, avatarBoxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(layoutNode)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, boxLocalMap, setLocalMap)
                    GroupHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(composer, boxNodeModifier, setModifier)
                    // Avatar height and width scale with the clamped ratio. At maxHeight 340 the
                    // ratio 0.5 clamps to 0.6, giving height 132 and width 145.2. At 1000 it
                    // clamps to 1, giving 220 and 242.
                    val avatarModifier = SizeModifiers.width(SizeModifiers.height(TestTags.testTag(empty, "AiTutorFeedbackPraiseAvatarImage"), 220.0f * scale),
                            242.0f * scale)
                    val scaleChanged = composer.changed(scale)
                    var avatarLayout = composer.rememberedValue()
                    // The layout lambda captures scale, so it is rebuilt whenever scale changes,
                    // which happens only while maxHeight lies between 408 and 680.
                    if (scaleChanged || avatarLayout === emptySlot) {
                        avatarLayout = ScaledLayoutLambda(0, scale)
                        composer.updateRememberedValue(avatarLayout)
                    }
                    val scaledAvatarModifier = ModifierEffects.layout(avatarModifier, avatarLayout as (Any?, Any?, Any?) -> Any?).then(fillMaxSize)
                    val imageRes: Int
                    // Each of the three avatar subtypes picks its own drawable id. Any other
                    // subtype calls noWhenBranch and invoke returns null.
                    if (avatar is FirstPraiseAvatar) {
                        imageRes = 2131231079
                    } else if (avatar is SecondPraiseAvatar) {
                        imageRes = 2131231080
                    } else {
                        if (avatar !is ThirdPraiseAvatar) {
                            Errors.noWhenBranch()
                            return null
                        }
                        imageRes = 2131231081
                    }
                    Widgets.imageResource(scaledAvatarModifier, imageRes, null, null, topCenter, ContentScales.fit, composer, 221184, 12)
                    // This layout lambda takes no inputs, so it is created once and reused.
                    var iconLayout = composer.rememberedValue()
                    if (iconLayout === emptySlot) {
                        iconLayout = LayoutLambda(9)
                        composer.updateRememberedValue(iconLayout)
                    }
                    val iconModifier = ModifierEffects.layout(empty, iconLayout as (Any?, Any?, Any?) -> Any?)
                    val icon = FeedbackIcons.icon.value as ImageVectorRef
                    Images.icon(0, 4, Layouts.colors(composer).background, composer, icon, iconModifier, null)
                    // Closes the avatar box, so the card that follows is a sibling of it inside
                    // the outer column.
                    composer.endNode()
                    val cardModifier = Backgrounds.background(SizeModifiers.fillMaxWidth(TestTags.testTag(empty, "AiTutorFeedbackPraiseFeedbackCard"), 1.0f), Layouts.colors(composer).background,
                            Shapes.rounded(20.0f))
                    // cardPadding is 20 at full scale and 12 at the 0.6 floor. The same value is
                    // passed when the card ends.
                    val cardPadding = 20.0f * scale
                    val paddedCardModifier = Layouts.paddingAll(cardModifier, cardPadding)
                    val top = Arrangement.Top
                    val cardPolicy = ColumnPolicies.column(top, start, composer, 0)
                    val cardKeyHash = composer.compoundKeyHash.hashCode()
                    val cardLocalMap = composer.currentCompositionLocalMap()
                    val cardNodeModifier = Layouts.materializeModifier(composer, paddedCardModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(layoutNode)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, cardPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, cardLocalMap, setLocalMap)
                    GroupHelpers.setKeyHash(cardKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(composer, cardNodeModifier, setModifier)
                    val headingModifier = TestTags.testTag(empty, "AiTutorFeedbackPraiseHeadingText")
                    val heading = feedback.heading
                    val scores = feedback.scores
                    val headingStyle: TextStyleSpec
                    // Heading and body styles switch on ScreenSize.isLarge, each choice in its own
                    // replace group, so a change in screen size swaps groups cleanly.
                    if (ScreenSize.isLarge(composer)) {
                        composer.startReplaceGroup(-67561650)
                        headingStyle = Layouts.typography(composer).headlineLarge
                        composer.endGroup()
                    } else {
                        composer.startReplaceGroup(-67476338)
                        headingStyle = Layouts.typography(composer).headline
                        composer.endGroup()
                    }
                    Texts.text(heading, headingModifier, Layouts.colors(composer).content, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 48, 0,
                            131064)
                    // gap is 10 at full scale and 6 at the floor.
                    val gap = 10.0f * scale
                    val generalModifier = SpacerHelpers.spacerThenTag(empty, gap, composer, empty, "AiTutorFeedbackPraiseGeneralFeedbackText")
                    val generalFeedback = feedback.generalFeedback
                    val generalStyle: TextStyleSpec
                    if (ScreenSize.isLarge(composer)) {
                        composer.startReplaceGroup(-67008021)
                        generalStyle = Layouts.typography(composer).bodyLarge
                        composer.endGroup()
                    } else {
                        composer.startReplaceGroup(-66919733)
                        generalStyle = Layouts.typography(composer).body
                        composer.endGroup()
                    }
                    Texts.text(generalFeedback, generalModifier, Layouts.colors(composer).content, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, generalStyle, composer, 48, 0,
                            131064)
                    NodeHelpers.endWithSpacer(composer, true, empty, gap, composer)
                    val scoresModifier = SizeModifiers.fillMaxWidth(empty, 1.0f)
                    val scoresPolicy = ColumnPolicies.column(top, start, composer, 0)
                    val scoresKeyHash = composer.compoundKeyHash.hashCode()
                    val scoresLocalMap = composer.currentCompositionLocalMap()
                    val scoresNodeModifier = Layouts.materializeModifier(composer, scoresModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(layoutNode)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, scoresPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, scoresLocalMap, setLocalMap)
                    GroupHelpers.setKeyHash(scoresKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(composer, scoresNodeModifier, setModifier)
                    val firstRowModifier = SizeModifiers.fillMaxWidth(empty, 1.0f)
                    val topAlignment = Alignment.Top
                    val rowStart = Arrangement.Start
                    val firstRowPolicy = RowPolicies.row(rowStart, topAlignment, composer, 0)
                    val firstRowKeyHash = composer.compoundKeyHash.hashCode()
                    val firstRowLocalMap = composer.currentCompositionLocalMap()
                    val firstRowNodeModifier = Layouts.materializeModifier(composer, firstRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(layoutNode)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, firstRowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, firstRowLocalMap, setLocalMap)
                    GroupHelpers.setKeyHash(firstRowKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(composer, firstRowNodeModifier, setModifier)
                    // Both items in each row take weight 1, so they share the row width equally
                    // after the 5-wide spacer between them.
                    val rowScope = RowScopeImpl.INSTANCE
                    ScoreViews.scoreItem(rowScope.weight(empty, 1.0f), "grammar", Resources.string(2131951732, composer), scores.grammar, Layouts.colors(composer).accent, scale, composer, 48)
                    Layouts.spacer(composer, SizeModifiers.width(empty, 5.0f))
                    ScoreViews.scoreItem(rowScope.weight(empty, 1.0f), "vocabulary", Resources.string(2131951734, composer), scores.vocabulary, Layouts.colors(composer).secondaryAccent, scale, composer, 48)
                    composer.endNode()
                    Layouts.spacer(composer, SizeModifiers.height(empty, 5.0f * scale))
                    val secondRowModifier = SizeModifiers.fillMaxWidth(empty, 1.0f)
                    val secondRowPolicy = RowPolicies.row(rowStart, topAlignment, composer, 0)
                    val secondRowKeyHash = composer.compoundKeyHash.hashCode()
                    val secondRowLocalMap = composer.currentCompositionLocalMap()
                    val secondRowNodeModifier = Layouts.materializeModifier(composer, secondRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(layoutNode)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, secondRowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, secondRowLocalMap, setLocalMap)
                    GroupHelpers.setKeyHash(secondRowKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(composer, secondRowNodeModifier, setModifier)
                    ScoreViews.scoreItem(rowScope.weight(empty, 1.0f), "fluency", Resources.string(2131951731, composer), scores.fluency, AppColors.fluencyColor, scale, composer, 48)
                    Layouts.spacer(composer, SizeModifiers.width(empty, 5.0f))
                    val pronunciationModifier = rowScope.weight(empty, 1.0f)
                    val pronunciationLabel = Resources.string(2131951733, composer)
                    val pronunciation = scores.pronunciation
                    // A null pronunciation score is shown as 0. The other three scores are passed
                    // as they are.
                    ScoreViews.scoreItem(pronunciationModifier, "pronunciation", pronunciationLabel, if (pronunciation != null) pronunciation else 0, AppColors.pronunciationColor, scale, composer, 48)
                    NodeHelpers.endWithSpacer(composer, true, empty, cardPadding, composer)
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Authorization screen driven by viewModel.state. It emits a loading overlay, collects
            // events, starts a launch effect, shows the content, and adds two popups, one for lost
            // connection and one for unexpected errors. Each callback has its own remembered slot,
            // rebuilt only when the values it captures change.
            1 -> {
                val viewModel = target as ScreenViewModel
                val onEvent = extra as (Any?) -> Any?
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val provider = composer.consume(ProviderLocals.local) as ValueProvider
                    val state = UiHelpers.collectAsState(viewModel.state, composer)
                    var storedScope = composer.rememberedValue()
                    // The coroutine scope has no inputs, so it is created on first composition and
                    // the same scope is reused afterwards.
                    if (storedScope === emptySlot) {
                        storedScope = ComposeEffects.coroutineScope(EmptyCoroutineContext, composer)
                        composer.updateRememberedValue(storedScope)
                    }
                    val coroutineScope = storedScope as CoroutineScopeHandle
                    val isLoading = (state.value as AuthState).isLoading
                    // The overlay's dismiss callback takes no inputs and is created once.
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss === emptySlot) {
                        onDismiss = ActionLambda(7)
                        composer.updateRememberedValue(onDismiss)
                    }
                    Indicators.loadingOverlay(48, 0, composer, onDismiss as () -> Any?, isLoading)
                    val events = viewModel.events
                    // The event handler captures the coroutine scope, provider, view model and
                    // onEvent. A change in any of the four rebuilds it before collectEvents
                    // receives it.
                    val handlerChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(provider) or composer.changedInstance(viewModel) or composer.changed(onEvent)
                    var eventHandler = composer.rememberedValue()
                    if (handlerChanged || eventHandler === emptySlot) {
                        eventHandler = EventHandlerLambda(coroutineScope, onEvent, viewModel, provider, 1)
                        composer.updateRememberedValue(eventHandler)
                    }
                    ModifierEffects.collectEvents(events, eventHandler as (Any?) -> Any?, composer, 0)
                    val effectKey = Unit
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var launch = composer.rememberedValue()
                    // The launch lambda is keyed only on the view model instance, while the effect
                    // itself uses Unit as its key.
                    if (viewModelChanged || launch === emptySlot) {
                        launch = LaunchLambda(3, null, viewModel)
                        composer.updateRememberedValue(launch)
                    }
                    ComposeEffects.launchedEffect(composer, effectKey, launch as (Any?, Any?) -> Any?)
                    val contentModifier = Insets.windowInsetsPadding(Backgrounds.background(SizeModifiers.fillMaxSize, AppColors.screenBackground, Backgrounds.rectangle), Insets.systemBars)
                    // state.value is read again at each use, so content, popup and error flag all
                    // see the value current at that point of this run.
                    val value = state.value as AuthState
                    val postEventChanged = composer.changedInstance(viewModel)
                    var postEvent = composer.rememberedValue()
                    if (postEventChanged || postEvent === emptySlot) {
                        postEvent = PostEventReference(1, viewModel, ScreenViewModel::class.java, "postEvent",
                                "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 3)
                        composer.updateRememberedValue(postEvent)
                    }
                    ScreenViews.content(contentModifier, value, postEvent as (Any?) -> Any?, composer, 0)
                    // The popup shows only while connection equals ConnectionLost.INSTANCE; every
                    // other value hides it.
                    val noConnection = (state.value as AuthState).connection == ConnectionLost.INSTANCE
                    val popupTitle = Resources.string(2131952745, composer)
                    val popupMessage = Resources.string(2131953417, composer)
                    val popupModifier = TestTags.testTag(empty, "NoConnectionPopup")
                    val retryChanged = composer.changedInstance(viewModel)
                    var onRetry = composer.rememberedValue()
                    if (retryChanged || onRetry === emptySlot) {
                        onRetry = ViewModelActionLambda(viewModel, 1)
                        composer.updateRememberedValue(onRetry)
                    }
                    // Retry and close use separate ViewModelActionLambda instances, told apart by
                    // their second argument and each keyed only on the view model.
                    Widgets.infoPopup(noConnection, popupTitle, popupMessage, popupModifier, null, null, false, null, onRetry as () -> Any?, composer, 3072, 240)
                    val hasUnexpectedError = (state.value as AuthState).hasUnexpectedError
                    val closeChanged = composer.changedInstance(viewModel)
                    var onClose = composer.rememberedValue()
                    if (closeChanged || onClose === emptySlot) {
                        onClose = ViewModelActionLambda(viewModel, 2)
                        composer.updateRememberedValue(onClose)
                    }
                    val closeHandler = onClose as () -> Any?
                    ErrorPopups.unexpectedError(384, composer, TestTags.testTag(empty, "UnexpectedErrorPopup"), closeHandler, hasUnexpectedError)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Placement test body, with p1 as the test state, compared by value or identity
            // according to bit 3 of changed as in renderMetroViewModel. Each of the five state
            // types has its own replace group key, and any other type throws from noWhenBranch.
            2 -> {
                val onEvent = target as (Any?) -> Any?
                val result = extra as PlacementResultData
                val state = p1 as PlacementTestState
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    if (state is PlacementStart) {
                        composer.startReplaceGroup(235761302)
                        Screens.placementStart(0, composer, null, onEvent)
                        composer.endGroup()
                    } else if (state is PlacementLoading) {
                        composer.startReplaceGroup(235947860)
                        ScreenViews.loading(null, composer, 0)
                        composer.endGroup()
                    } else if (state is PlacementProcessing) {
                        composer.startReplaceGroup(236075859)
                        PlacementViews.processing(null, composer, 0)
                        composer.endGroup()
                    } else if (state is PlacementResult) {
                        composer.startReplaceGroup(236204943)
                        // The result screen receives the PlacementResultData captured in extra,
                        // not fields of the state object.
                        PlacementResultViews.result(result, null, onEvent, composer, 0)
                        composer.endGroup()
                    } else {
                        if (state !is PlacementCertificateError) {
                            throw GroupErrors.noWhenBranch(838887706, composer, false)
                        }
                        composer.startReplaceGroup(236435428)
                        val errorModifier = TestTags.testTag(SizeModifiers.fillMaxSize, "PlacementTestCertificateErrorContainer")
                        val eventChanged = composer.changed(onEvent)
                        var onRetry = composer.rememberedValue()
                        // The retry wrapper around onEvent is rebuilt only when onEvent changes.
                        if (eventChanged || onRetry === emptySlot) {
                            onRetry = CallbackLambda(7, onEvent)
                            composer.updateRememberedValue(onRetry)
                        }
                        ErrorScreens.errorScreen(6, composer, errorModifier, onRetry as () -> Any?)
                        composer.endGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Content body, with p1 choosing loaded, loading or error. The loaded view shows data
            // from target rather than from the state. The error view adds safe drawing insets and
            // a retry wrapper over onEvent. Any other state type throws.
            3 -> {
                val data = target as ContentData
                val onEvent = extra as (Any?) -> Any?
                val state = p1 as ContentState
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    if (state is ContentLoaded) {
                        composer.startReplaceGroup(-441019110)
                        ContentViews.loaded(data, onEvent, null, composer, 0)
                        composer.endGroup()
                    } else if (state is ContentLoading) {
                        composer.startReplaceGroup(-441014709)
                        LoadingViews.loading(null, composer, 0)
                        composer.endGroup()
                    } else {
                        if (state !is ContentError) {
                            throw GroupErrors.noWhenBranch(-441020582, composer, false)
                        }
                        composer.startReplaceGroup(-441012625)
                        val errorModifier = Insets.windowInsetsPadding(SizeModifiers.fillMaxSize, Insets.safeDrawing)
                        val eventChanged = composer.changed(onEvent)
                        var onRetry = composer.rememberedValue()
                        if (eventChanged || onRetry === emptySlot) {
                            onRetry = ErrorRetryLambda(11, onEvent)
                            composer.updateRememberedValue(onRetry)
                        }
                        ErrorScreens.errorScreen(0, composer, errorModifier, onRetry as () -> Any?)
                        composer.endGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Emits the bottom bar only when state.bottomBar is non-null. A null value still opens
            // and closes an empty group under a neighbouring key, so both outcomes occupy one
            // group.
            4 -> {
                val state = target as DetailState
                val onEvent = extra as (Any?) -> Any?
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val bottomBar = state.bottomBar
                    if (bottomBar == null) {
                        composer.startReplaceGroup(1751878765)
                        composer.endGroup()
                    } else {
                        composer.startReplaceGroup(1751878766)
                        val eventChanged = composer.changed(onEvent)
                        var onAction = composer.rememberedValue()
                        if (eventChanged || onAction === emptySlot) {
                            onAction = BottomBarLambda(5, onEvent)
                            composer.updateRememberedValue(onAction)
                        }
                        BottomBars.bottomBar(bottomBar, onAction as (Any?) -> Any?, SizeModifiers.fillMaxSize, composer, 392)
                        composer.endGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Form body. It activates the input controller from the composition locals when one is
            // present, and shows either a padded loading placeholder or the form. It then
            // registers a disposable effect keyed on Unit whose dispose lambda captures the
            // controller, which may be null.
            5 -> {
                val safeDrawing = Insets.safeDrawing
                val formState = target as FormState
                val onEvent = extra as (Any?) -> Any?
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val controller = composer.consume(InputLocals.local) as InputController?
                    if (controller != null) {
                        // activate() runs on every execution of this body, not only the first.
                        controller.activate()
                    }
                    if (formState.isLoading) {
                        composer.startReplaceGroup(-708510067)
                        LayoutExtras.loadingPlaceholder(Layouts.paddingSides(Insets.windowInsetsPadding(empty, safeDrawing), 0.0f, 0.0f, 0.0f, 10.0f, 7), composer, 0)
                        composer.endGroup()
                    } else {
                        composer.startReplaceGroup(-708299763)
                        FormViews.form(formState, onEvent, Insets.windowInsetsPadding(SizeModifiers.fillMaxWidth(empty, 1.0f), safeDrawing), composer, 0)
                        composer.endGroup()
                    }
                    val effectKey = Unit
                    // changedInstance compares the controller by identity, null included, so a
                    // controller going from absent to present rebuilds the dispose lambda.
                    val controllerChanged = composer.changedInstance(controller)
                    var onDispose = composer.rememberedValue()
                    if (controllerChanged || onDispose === emptySlot) {
                        onDispose = DisposeLambda(controller, 0)
                        composer.updateRememberedValue(onDispose)
                    }
                    ComposeEffects.disposableEffect(effectKey, onDispose as (Any?) -> Any?, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Email error area. The error value picks unregistered or taken, each with a message
            // and an action wrapping onEvent, or invalid, which shows a plain error text, or
            // valid, which shows nothing. Any other value throws.
            6 -> {
                val state = target as AuthState
                val onEvent = extra as (Any?) -> Any?
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val emailError = state.emailError
                    val unregistered = emailError == EmailUnregistered.INSTANCE
                    val modifier = Modifier
                    if (unregistered) {
                        composer.startReplaceGroup(2063722847)
                        val message = Resources.string(2131951912, composer)
                        val action = Resources.string(2131952392, composer)
                        val errorModifier = Layouts.paddingSides(modifier, 0.0f, 5.0f, 0.0f, 0.0f, 13)
                        val eventChanged = composer.changed(onEvent)
                        var onAction = composer.rememberedValue()
                        if (eventChanged || onAction === emptySlot) {
                            onAction = EmailActionLambda(8, onEvent)
                            composer.updateRememberedValue(onAction)
                        }
                        UiHelpers.errorWithAction(errorModifier, message, action, onAction as () -> Any?, composer, 6)
                        composer.endGroup()
                    } else if (emailError == EmailTaken.INSTANCE) {
                        composer.startReplaceGroup(2064158366)
                        val message = Resources.string(2131951921, composer)
                        val action = Resources.string(2131953412, composer)
                        val errorModifier = Layouts.paddingSides(modifier, 0.0f, 5.0f, 0.0f, 0.0f, 13)
                        val eventChanged = composer.changed(onEvent)
                        var onAction = composer.rememberedValue()
                        if (eventChanged || onAction === emptySlot) {
                            onAction = EmailActionLambda(9, onEvent)
                            composer.updateRememberedValue(onAction)
                        }
                        UiHelpers.errorWithAction(errorModifier, message, action, onAction as () -> Any?, composer, 6)
                        composer.endGroup()
                    } else if (emailError == EmailInvalid.INSTANCE) {
                        composer.startReplaceGroup(2064601945)
                        val message = Resources.string(2131951913, composer)
                        val bodyLarge = (composer.consume(TypographyLocals.local) as ThemeTypography).bodyLarge
                        val errorColor = (composer.consume(AppColors.localColors) as ThemeColors).error
                        Texts.text(message, TestTags.testTag(Layouts.paddingSides(modifier, 0.0f, 5.0f, 0.0f, 0.0f, 13), "AuthorizationFormEmailErrorText"),
                                errorColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, composer, 48, 0, 131064)
                        composer.endGroup()
                    } else {
                        if (emailError != EmailValid.INSTANCE) {
                            throw GroupErrors.noWhenBranch(-1734545530, composer, false)
                        }
                        composer.startReplaceGroup(-1734500408)
                        composer.endGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Not a UI body: p1 and p2 are ignored. target, extra and p3, cast to a coroutine
            // context, are passed to callUndelivered, and Unit is returned.
            7 -> {
                val onUndelivered = target as (Any?) -> Any?
                StateUtils.callUndelivered(onUndelivered, extra, p3 as CoroutineContext)
                return Unit
            }
            // Sheet body: nothing when state.sheet is null. Otherwise it shows the sheet with the
            // current item's detail, which stays null when there is no current item.
            8 -> {
                val state = target as ConversationState
                val onEvent = extra as (Any?) -> Any?
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val sheet = state.sheet
                    if (sheet == null) {
                        composer.startReplaceGroup(-538162895)
                        composer.endGroup()
                    } else {
                        composer.startReplaceGroup(-538162894)
                        var detail: ItemDetail? = null
                        val current = state.current
                        if (current != null) {
                            detail = current.detail
                        }
                        val eventChanged = composer.changed(onEvent)
                        var onAction = composer.rememberedValue()
                        if (eventChanged || onAction === emptySlot) {
                            onAction = SheetLambda(27, onEvent)
                            composer.updateRememberedValue(onAction)
                        }
                        ContentViews.sheet(sheet, detail, onAction as (Any?) -> Any?, composer, 72)
                        composer.endGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Translate button. While loading it shows a 28-sized circle holding a 16-sized
            // progress indicator. Otherwise it shows a 28-sized circular icon button padded by 5
            // and enabled unless isDisabled. The button's tag ends with state.id, so for id 42 the
            // tag is "AiTutorConversationTutorTranslateButton_42".
            9 -> {
                val state = target as TranslateButtonState
                val onClick = extra as () -> Any?
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    if (state.isLoading) {
                        composer.startReplaceGroup(-1881165375)
                        val sizeModifier = SizeModifiers.squareSize(empty, 28.0f)
                        val localColors = AppColors.localColors
                        val circleModifier = Backgrounds.background(sizeModifier, (composer.consume(localColors) as ThemeColors).background, Shapes.circle)
                        val boxPolicy = BoxPolicies.box(Alignment.Center, false)
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val localMap = composer.currentCompositionLocalMap()
                        val boxNodeModifier = Layouts.materializeModifier(composer, circleModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(layoutNode)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
                        NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                        NodeUpdater.commitKeyHash(composer)
                        NodeUpdater.set(composer, boxNodeModifier, ComposeUiNode.SetModifier)
                        Progress.circular(SizeModifiers.squareSize(empty, 16.0f), (composer.consume(localColors) as ThemeColors).content, 2.0f, 0L, 0, 0.0f, composer, 390, 56)
                        composer.endNode()
                        composer.endGroup()
                    } else {
                        composer.startReplaceGroup(-1880331940)
                        val buttonModifier = Layouts.paddingAll(Backgrounds.background(SizeModifiers.squareSize(empty, 28.0f), (composer.consume(AppColors.localColors) as ThemeColors).background, Shapes.circle), 5.0f)
                        val id = state.id
                        val taggedModifier = TestTags.testTag(buttonModifier, "AiTutorConversationTutorTranslateButton_" + id)
                        ComposeEffects.iconButton(TranslateIcons.icon.value as ImageVectorRef, taggedModifier, !state.isDisabled, false, 0.0f, true, null, onClick, composer, 196608,
                                88)
                        composer.endGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Scroll-to-bottom button. Its handler captures the coroutine scope and the list state
            // and is rebuilt when either changes.
            10 -> {
                val coroutineScope = target as CoroutineScopeHandle
                val listState = extra as ListStateHandle
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val icon = ScrollIcons.icon.value as ImageVectorRef
                    val buttonModifier = Layouts.paddingAll(Backgrounds.background(SizeModifiers.squareSize(TestTags.testTag(empty, "AiTutorConversationScrollToBottomButton"), 48.0f),
                            AppColors.surface, Shapes.circle), 12.0f)
                    val scrollChanged = composer.changedInstance(coroutineScope) or composer.changed(listState)
                    var onScroll = composer.rememberedValue()
                    if (scrollChanged || onScroll === emptySlot) {
                        onScroll = ScrollLambda(27, coroutineScope, listState)
                        composer.updateRememberedValue(onScroll)
                    }
                    ComposeEffects.iconButton(icon, buttonModifier, false, false, 0.0f, false, null, onScroll as () -> Any?, composer, 0, 124)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Returns p1's modifier with a clickable added that uses a remembered interaction
            // source and a ClickLambda around onClick. It opens and closes its own replace group,
            // checks no change flags, and returns a Modifier instead of Unit.
            11 -> {
                val onClick = target as () -> Any?
                var source: Any? = extra as InteractionSource
                val modifier = p1 as Modifier
                val composer = p2 as ComposerImpl
                composer.startReplaceGroup(-1588762480)
                val stored = composer.rememberedValue()
                // On first composition the source from extra is stored. Afterwards the stored
                // source wins, so a different source passed in on later runs is ignored.
                if (stored === emptySlot) {
                    composer.updateRememberedValue(source)
                } else {
                    source = stored
                }
                val interactionSource = source as InteractionSource
                val clickChanged = composer.changed(onClick)
                var clickHandler = composer.rememberedValue()
                if (clickChanged || clickHandler === emptySlot) {
                    clickHandler = ClickLambda(6, onClick)
                    composer.updateRememberedValue(clickHandler)
                }
                val onClickHandler = clickHandler as () -> Any?
                val clickableModifier = modifier.then(androidx.compose.foundation.b.b(Modifier, interactionSource, null, false, null, onClickHandler, 28))
                composer.endGroup()
                return clickableModifier
            }
            12 -> return renderWordGrid(p1, p2, p3)
            // Runs content against a remembered ItemCollector and then renders the collector. The
            // collector persists across runs, so it is cleared first; without that, items from
            // earlier runs would be rendered again alongside the new ones.
            13 -> {
                val content = target as (Any?) -> Any?
                val collectorScope = extra as CollectorScope
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    var stored = composer.rememberedValue()
                    if (stored === emptySlot) {
                        stored = ItemCollector()
                        composer.updateRememberedValue(stored)
                    }
                    val collector = stored as ItemCollector
                    collector.items.clear()
                    content(collector)
                    collector.render(collectorScope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Primary button labelled with state.buttonText. Its click is a ButtonLambda around
            // onEvent, rebuilt only when onEvent changes.
            14 -> {
                val state = target as WordDetailState
                val onEvent = extra as (Any?) -> Any?
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val buttonText = state.buttonText
                    val eventChanged = composer.changed(onEvent)
                    var onClick = composer.rememberedValue()
                    if (eventChanged || onClick === emptySlot) {
                        onClick = ButtonLambda(5, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    Buttons.primaryButton(0, composer, null, buttonText, onClick as () -> Any?)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> return renderVerticalSpacer(p1, p2, p3)
            16 -> return renderLearnWithSongsHeader(p1, p2, p3)
            17 -> return renderEventToggle(p1, p2, p3)
            18 -> return renderRolePlayResponse(p1, p2, p3)
            19 -> return renderRolePlayResponseText(p1, p2, p3)
            20 -> return renderTabs(p1, p2, p3)
            21 -> return renderOptionalSheet(p1, p2, p3)
            22 -> return renderMetroViewModel(p1, p2, p3)
            23 -> return renderLoadingSection(p1, p2, p3)
            24 -> return snapOffset(p1, p2, p3)
            25 -> return renderDrawCommands(p1, p2, p3)
            26 -> return renderLaunchedEffect(p1, p2, p3)
            27 -> return renderLabeledButton(p1, p2, p3)
            28 -> return renderTextLabel(p1, p2, p3)
            else -> {
                // Any other index renders a list body for state.category. Each of the four
                // categories walks its own list and renders every item with the scope's item
                // modifier and onItem, and an unknown category throws. p1 is the list scope,
                // checked with the same flag logic as renderWordGrid.
                val state = target as CollectionState
                val onItem = extra as (Any?) -> Any?
                val scope = p1 as ListScope
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val category = state.category
                    if (category == CategoryRecent.INSTANCE) {
                        composer.startReplaceGroup(-1416383162)
                        val items = state.recent
                        val size = items.size
                        // Indexed loop up to the size read before it. An empty list emits nothing
                        // inside the group, but the group itself is still opened and closed.
                        for (i in 0 until size) {
                            val item = items.get(i) as CollectionItem
                            CollectionItems.item(ListScope.itemModifier(scope), item, onItem, composer, 0)
                        }
                        composer.endGroup()
                    } else if (category == CategoryFavorites.INSTANCE) {
                        composer.startReplaceGroup(-1415972660)
                        val items = state.favorites
                        val size = items.size
                        for (i in 0 until size) {
                            val item = items.get(i) as CollectionItem
                            CollectionItems.item(ListScope.itemModifier(scope), item, onItem, composer, 0)
                        }
                        composer.endGroup()
                    } else if (category == CategoryLearned.INSTANCE) {
                        composer.startReplaceGroup(-1415570962)
                        val items = state.learned
                        val size = items.size
                        for (i in 0 until size) {
                            val item = items.get(i) as CollectionItem
                            CollectionItems.item(ListScope.itemModifier(scope), item, onItem, composer, 0)
                        }
                        composer.endGroup()
                    } else {
                        if (category != CategoryArchived.INSTANCE) {
                            throw GroupErrors.noWhenBranch(-599880197, composer, false)
                        }
                        composer.startReplaceGroup(-1415167094)
                        val items = state.archived
                        val size = items.size
                        for (i in 0 until size) {
                            val item = items.get(i) as CollectionItem
                            CollectionItems.item(ListScope.itemModifier(scope), item, onItem, composer, 0)
                        }
                        composer.endGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
