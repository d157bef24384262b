/*
 * Dispatches one two-argument callable to one of thirty bodies chosen by `arity`. Cases 0 to 28
 * each have their own branch, cases 22 to 27 hand off to the private render methods, and any other
 * value falls to the final else branch. `captures` holds the single object each body needs and is
 * cast to a different type in each case, so an `arity` that does not match the captured type fails
 * with a ClassCastException. Most bodies read `first` as a d27 composer and `second` as Int flags,
 * and run their content only when composer.U returns true, calling composer.X() otherwise. On
 * every path that ends in `return Unit`, each composer.e0 call is matched by a q(false) and each
 * i0 by a q(true), so these calls must stay paired when editing.
 */
package unnamed

import android.graphics.RectF
import com.cyrirel.words.debug_config.DebugConfigsActivity
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Implements Function2 over untyped arguments so that one class can serve every case; which
 * argument types are valid depends entirely on `arity`.
 */
class ComposeScreenLambda2 : Function2<Any?, Any?, Any?> {

    /**
     * Case selector read by invoke, not a parameter count (invoke always takes two). Values 0 to
     * 28 pick a branch, and any other value, including negatives, runs the final else branch.
     */
    @JvmField
    val arity: Int

    /**
     * The one captured object for the chosen case, such as a score, a snackbar state or an
     * activity; it is stored untyped and cast inside each branch.
     */
    @JvmField
    val captures: Any?

    constructor(captures: Any?, arity: Int) {
        // Both fields are final and set once, so a given instance always runs the same case with
        // the same captured object.
        this.arity = arity
        this.captures = captures
    }

    constructor(captures: Any?, unused: Int, arity: Int) {
        this.arity = arity
        this.captures = captures
    }

    /**
     * Case 22: draws the overall score above a second text inside one i0 block. The modifier comes
     * from boxScope.b(companion, m2g.i); unlike the four badge methods, no size, background or
     * shape is applied. The rest follows the same sequence as those methods: i0, then k(xy8.y0) or
     * r0(), then the fkj writes, the two texts and q(true).
     */
    private fun renderOverallAssessment(first: Any?, second: Any?): Any? {
        val assessment = captures as OverallAssessmentScore
        val composer = first as d27
        val changedFlags = second as Int
        // Worked flags: second = 2 gives U(0, false), second = 3 gives U(1, true) and second = 1
        // gives U(1, true). The content is emitted only when U returns true; otherwise
        // composer.X() is the only call made for this run.
        if (composer.U(changedFlags and 1, (changedFlags and 3) != 2)) {
            val boxAlignment = m2g.i
            val boxScope = a12.a
            val companion = tgb.a
            val modifier = boxScope.b(companion, boxAlignment)
            val alignment = m2g.U
            val measurePolicy = c73.a(fw0.e, alignment, composer, 54)
            // Long.hashCode folds composer.T into an Int by XOR of its high and low 32 bits, so T
            // = 0x0000000100000002 gives 1 xor 2 = 3.
            val keyHash = java.lang.Long.hashCode(composer.T)
            val localMap = composer.l()
            val materialized = tjh.M0(composer, modifier)
            // composer.S selects between k(xy8.y0) and r0(). Either call must come after i0 and
            // before the fkj writes below, which is the order every i0 block in this class keeps.
            composer.i0()
            if (composer.S) {
                composer.k(xy8.y0)
            } else {
                composer.r0()
            }
            // Each fkj.j pairs a value with an iq7 key: measurePolicy with f, localMap with e and
            // keyHash with i, then, after fkj.h, the materialized modifier with d_2. The same
            // pairing recurs in every block of this class, so a change to one copy should be
            // repeated in all.
            fkj.j(composer, measurePolicy, iq7.f)
            fkj.j(composer, localMap, iq7.e)
            fkj.j(composer, keyHash, iq7.i)
            fkj.h(composer)
            fkj.j(composer, materialized, iq7.d_2)
            // The score is shown through its own toString, so no rounding, clamping or padding is
            // applied; a score of 87 renders as "87".
            val scoreText = assessment.score.toString()
            val typography = b4k.b
            // Both texts take their style from composer.j(b4k.b) cast to w3k. The score uses field
            // b and the second text uses field q.
            val scoreStyle = (composer.j(typography) as w3k).b
            eij.a(scoreText, ff3.d0(companion, "PlacementTestFeedbackOverallAssessmentScoreText"), 0L, null, 0L, 0L, null, null, 0L, 0,
                false, 0, 0, null, scoreStyle, composer, 48, 0, 131068)
            // Resource 2131952121 is shared by all five score layouts. Only this overall variant
            // also passes a colour for it, y63.M.
            val outOfText = um4.V(2131952121, composer)
            val outOfStyle = (composer.j(typography) as w3k).q
            val outOfColor = y63.M
            eij.a(outOfText, ff3.d0(companion, "PlacementTestFeedbackOverallAssessmentOutOfText"), outOfColor, null, 0L, 0L, null, null, 0L, 0,
                false, 0, 0, null, outOfStyle, composer, 48, 0, 131064)
            // Pairs with composer.i0() above; the score and the second text are both emitted
            // between the two calls.
            composer.q(true)
        } else {
            composer.X()
        }
        return Unit
    }

    /**
     * Case 23: shows the fluency score as a badge. The four badge methods (fluency, grammar,
     * pronunciation, vocabulary) share one body and differ only in the captured score type, the
     * y63 background passed to n32.h and the label strings, so edits to layout or styles usually
     * need repeating in all four.
     */
    private fun renderFluencyFeedback(first: Any?, second: Any?): Any? {
        val fluency = captures as FluencyScore
        val composer = first as d27
        val changedFlags = second as Int
        if (composer.U(changedFlags and 1, (changedFlags and 3) != 2)) {
            val alignment = m2g.U
            // Badge sizing applies eqh.k with 135.0f to om7(alignment). n32.h then adds background
            // y63.o0 and shape fmm.l before ff3.d0 attaches the label string.
            val badgeSize = eqh.k(om7(alignment), 135.0f)
            val shape = fmm.l
            val badgeModifier = ff3.d0(n32.h(badgeSize, y63.o0, shape), "PlacementTestFeedbackFluencyScoreBadge")
            val measurePolicy = c73.a(fw0.e, alignment, composer, 54)
            val keyHash = java.lang.Long.hashCode(composer.T)
            val localMap = composer.l()
            val materialized = tjh.M0(composer, badgeModifier)
            composer.i0()
            if (composer.S) {
                composer.k(xy8.y0)
            } else {
                composer.r0()
            }
            fkj.j(composer, measurePolicy, iq7.f)
            fkj.j(composer, localMap, iq7.e)
            fkj.j(composer, keyHash, iq7.i)
            fkj.h(composer)
            fkj.j(composer, materialized, iq7.d_2)
            val scoreText = fluency.score.toString()
            val typography = b4k.b
            val scoreStyle = (composer.j(typography) as w3k).b
            val companion = tgb.a
            eij.a(scoreText, ff3.d0(companion, "PlacementTestFeedbackFluencyScoreText"), 0L, null, 0L, 0L, null, null, 0L, 0, false, 0,
                0, null, scoreStyle, composer, 48, 0, 131068)
            val outOfText = um4.V(2131952121, composer)
            val outOfStyle = (composer.j(typography) as w3k).q
            // Unlike the overall layout, the second text here passes 0L in the colour slot, so no
            // y63 colour is supplied for it.
            eij.a(outOfText, ff3.d0(companion, "PlacementTestFeedbackFluencyOutOfText"), 0L, null, 0L, 0L, null, null, 0L, 0, false, 0,
                0, null, outOfStyle, composer, 48, 0, 131068)
            composer.q(true)
        } else {
            composer.X()
        }
        return Unit
    }

    /**
     * Case 24: the same badge layout as the fluency method, using GrammarScore, background y63.l0
     * and the Grammar label strings.
     */
    private fun renderGrammarFeedback(first: Any?, second: Any?): Any? {
        val grammar = captures as GrammarScore
        val composer = first as d27
        val changedFlags = second as Int
        if (composer.U(changedFlags and 1, (changedFlags and 3) != 2)) {
            val alignment = m2g.U
            val badgeSize = eqh.k(om7(alignment), 135.0f)
            val shape = fmm.l
            val badgeModifier = ff3.d0(n32.h(badgeSize, y63.l0, shape), "PlacementTestFeedbackGrammarScoreBadge")
            val measurePolicy = c73.a(fw0.e, alignment, composer, 54)
            val keyHash = java.lang.Long.hashCode(composer.T)
            val localMap = composer.l()
            val materialized = tjh.M0(composer, badgeModifier)
            composer.i0()
            if (composer.S) {
                composer.k(xy8.y0)
            } else {
                composer.r0()
            }
            fkj.j(composer, measurePolicy, iq7.f)
            fkj.j(composer, localMap, iq7.e)
            fkj.j(composer, keyHash, iq7.i)
            fkj.h(composer)
            fkj.j(composer, materialized, iq7.d_2)
            val scoreText = grammar.score.toString()
            val typography = b4k.b
            val scoreStyle = (composer.j(typography) as w3k).b
            val companion = tgb.a
            eij.a(scoreText, ff3.d0(companion, "PlacementTestFeedbackGrammarScoreText"), 0L, null, 0L, 0L, null, null, 0L, 0, false, 0,
                0, null, scoreStyle, composer, 48, 0, 131068)
            val outOfText = um4.V(2131952121, composer)
            val outOfStyle = (composer.j(typography) as w3k).q
            eij.a(outOfText, ff3.d0(companion, "PlacementTestFeedbackGrammarOutOfText"), 0L, null, 0L, 0L, null, null, 0L, 0, false, 0,
                0, null, outOfStyle, composer, 48, 0, 131068)
            composer.q(true)
        } else {
            composer.X()
        }
        return Unit
    }

    /**
     * Case 25: the same badge layout, using PronunciationScore, background y63.i0 and the
     * Pronunciation label strings.
     */
    private fun renderPronunciationFeedback(first: Any?, second: Any?): Any? {
        val pronunciation = captures as PronunciationScore
        val composer = first as d27
        val changedFlags = second as Int
        if (composer.U(changedFlags and 1, (changedFlags and 3) != 2)) {
            val alignment = m2g.U
            val badgeSize = eqh.k(om7(alignment), 135.0f)
            val shape = fmm.l
            val badgeModifier = ff3.d0(n32.h(badgeSize, y63.i0, shape), "PlacementTestFeedbackPronunciationScoreBadge")
            val measurePolicy = c73.a(fw0.e, alignment, composer, 54)
            val keyHash = java.lang.Long.hashCode(composer.T)
            val localMap = composer.l()
            val materialized = tjh.M0(composer, badgeModifier)
            composer.i0()
            if (composer.S) {
                composer.k(xy8.y0)
            } else {
                composer.r0()
            }
            fkj.j(composer, measurePolicy, iq7.f)
            fkj.j(composer, localMap, iq7.e)
            fkj.j(composer, keyHash, iq7.i)
            fkj.h(composer)
            fkj.j(composer, materialized, iq7.d_2)
            val scoreText = pronunciation.score.toString()
            val typography = b4k.b
            val scoreStyle = (composer.j(typography) as w3k).b
            val companion = tgb.a
            eij.a(scoreText, ff3.d0(companion, "PlacementTestFeedbackPronunciationScoreText"), 0L, null, 0L, 0L, null, null, 0L, 0,
                false, 0, 0, null, scoreStyle, composer, 48, 0, 131068)
            val outOfText = um4.V(2131952121, composer)
            val outOfStyle = (composer.j(typography) as w3k).q
            eij.a(outOfText, ff3.d0(companion, "PlacementTestFeedbackPronunciationOutOfText"), 0L, null, 0L, 0L, null, null, 0L, 0,
                false, 0, 0, null, outOfStyle, composer, 48, 0, 131068)
            composer.q(true)
        } else {
            composer.X()
        }
        return Unit
    }

    /**
     * Case 26: the same badge layout, using VocabularyScore, background y63.D0 and the Vocabulary
     * label strings.
     */
    private fun renderVocabularyFeedback(first: Any?, second: Any?): Any? {
        val vocabulary = captures as VocabularyScore
        val composer = first as d27
        val changedFlags = second as Int
        if (composer.U(changedFlags and 1, (changedFlags and 3) != 2)) {
            val alignment = m2g.U
            val badgeSize = eqh.k(om7(alignment), 135.0f)
            val shape = fmm.l
            val badgeModifier = ff3.d0(n32.h(badgeSize, y63.D0, shape), "PlacementTestFeedbackVocabularyScoreBadge")
            val measurePolicy = c73.a(fw0.e, alignment, composer, 54)
            val keyHash = java.lang.Long.hashCode(composer.T)
            val localMap = composer.l()
            val materialized = tjh.M0(composer, badgeModifier)
            composer.i0()
            if (composer.S) {
                composer.k(xy8.y0)
            } else {
                composer.r0()
            }
            fkj.j(composer, measurePolicy, iq7.f)
            fkj.j(composer, localMap, iq7.e)
            fkj.j(composer, keyHash, iq7.i)
            fkj.h(composer)
            fkj.j(composer, materialized, iq7.d_2)
            val scoreText = vocabulary.score.toString()
            val typography = b4k.b
            val scoreStyle = (composer.j(typography) as w3k).b
            val companion = tgb.a
            eij.a(scoreText, ff3.d0(companion, "PlacementTestFeedbackVocabularyScoreText"), 0L, null, 0L, 0L, null, null, 0L, 0, false,
                0, 0, null, scoreStyle, composer, 48, 0, 131068)
            val outOfText = um4.V(2131952121, composer)
            val outOfStyle = (composer.j(typography) as w3k).q
            eij.a(outOfText, ff3.d0(companion, "PlacementTestFeedbackVocabularyOutOfText"), 0L, null, 0L, 0L, null, null, 0L, 0, false,
                0, 0, null, outOfStyle, composer, 48, 0, 131068)
            composer.q(true)
        } else {
            composer.X()
        }
        return Unit
    }

    /**
     * Case 27: a large count above a caption. The count is the size of summary.items, and the
     * caption is resource 2131952707 formatted with the size of summary.matchedItems. With 10
     * items of which 7 matched, it shows "10" above a caption built from 7. The block's modifier
     * is plain tgb.a with no label string.
     */
    private fun renderTestSummary(first: Any?, second: Any?): Any? {
        val summary = captures as ResultCounts
        val composer = first as d27
        val changedFlags = second as Int
        if (composer.U(changedFlags and 1, (changedFlags and 3) != 2)) {
            val alignment = m2g.U
            val measurePolicy = c73.a(fw0.e, alignment, composer, 54)
            val keyHash = java.lang.Long.hashCode(composer.T)
            val localMap = composer.l()
            val materialized = tjh.M0(composer, tgb.a)
            composer.i0()
            if (composer.S) {
                composer.k(xy8.y0)
            } else {
                composer.r0()
            }
            fkj.j(composer, measurePolicy, iq7.f)
            fkj.j(composer, localMap, iq7.e)
            fkj.j(composer, keyHash, iq7.i)
            fkj.h(composer)
            fkj.j(composer, materialized, iq7.d_2)
            val countText = summary.items.size.toString()
            val typography = b4k.b
            // The count style is produced by tjj.a from w3k field e, with fkj.e(70) as the only
            // non-default override in that call.
            eij.a(countText, null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                tjj.a((composer.j(typography) as w3k).e, 0L, fkj.e(70), null, null, 0L, null, null, 0, 0L, null, null, 16777213), composer,
                0, 0, 131070)
            val caption = um4.W(2131952707, arrayOf<Any?>(summary.matchedItems.size), composer)
            val captionStyle = (composer.j(typography) as w3k).o
            // The caption is coloured with y63.M and styled from w3k field o; no label string is
            // attached to either text here.
            eij.a(caption, null, y63.M, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066)
            composer.q(true)
        } else {
            composer.X()
        }
        return Unit
    }

    /**
     * Dispatches on arity. The casts on first and second are unchecked against the case. Cases 0
     * and 3 expect two Floats or two RectFs, case 4 a j68 and a do3, and the rest a d27 composer,
     * plus an Int in those that read second. The return is Unit for drawing cases, true for case
     * 0, a Boolean for case 3, a Pair for case 4 and holder.b for case 18. It is null on the two
     * paths that call g92.b().
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // Fetched once up front for the branches that share them; reading them does not affect
        // which branch runs.
        val index = this.arity
        val horizontal = fw0.a
        val vertical = fw0.c
        val nodeFactory = xy8.y0
        val empty = of3.a
        val companion = tgb.a
        val captured = this.captures
        when (index) {
            // Case 0: takes two Float coordinates and passes node.Z0() and an s4 built from the
            // node and both coordinates to kdg.X. It returns true whatever kdg.X does.
            0 -> {
                val node = captured as wqg
                val x = first as Float
                val y = second as Float
                kdg.X(node.Z0(), null, null, s4(node, x, y, null), 3)
                return true
            }
            1 -> {
                // Case 1 chooses by state.stage.ordinal. Ordinals 1 and 2 draw a 24.0f icon tinted
                // with w63 field b. Ordinals 0 and 3 open and close an empty group with the same
                // key, 1663311550. Any other ordinal throws the exception built by q8j.r.
                val state = captured as AiTutorFeedbackButtonState
                val composer = first as d27
                val changedFlags = second as Int
                if (composer.U(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val ordinal = state.stage.ordinal
                    if (ordinal != 0) {
                        if (ordinal == 1 || ordinal == 2) {
                            // Each e0 in this case is matched by q(false) before its branch ends,
                            // so the calls stay balanced whichever ordinal arrives.
                            composer.e0(22571054)
                            val iconModifier = eqh.k(ff3.d0(companion, "AiTutorFeedbackNextButtonIcon"), 24.0f)
                            val icon = ox0.a.value as tv7
                            kqb.m(48, 4, (composer.j(y63.a) as w63).b, composer, icon, iconModifier, null)
                            composer.q(false)
                        } else {
                            if (ordinal != 3) {
                                throw q8j.r(1663290674, composer, false)
                            }
                            composer.e0(1663311550)
                            composer.q(false)
                        }
                    } else {
                        composer.e0(1663311550)
                        composer.q(false)
                    }
                } else {
                    composer.X()
                }
                return Unit
            }
            2 -> {
                // Case 2 builds a two-span text: the whole-number part of progress.d(), then a
                // percent sign in a second style. Number.toInt truncates toward zero, so 42.9
                // renders as "42%" and -0.5 as "0%".
                val progress = captured as oj0
                val composer = first as d27
                val changedFlags = second as Int
                if (composer.U(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val textModifier = ff3.d0(companion, "AiTutorFeedbackLoadingPercentText")
                    // The group opened here surrounds only the text building and is matched by
                    // q(false) before eij.b, so eij.b is called after the group is closed.
                    composer.e0(1245428386)
                    val builder = zm0()
                    val typography = b4k.b
                    // Each builder.i call is followed by builder.e after one append, so the digits
                    // and the percent sign each get their own style.
                    builder.i((composer.j(typography) as w3k).b.a)
                    builder.c((progress.d() as Number).toInt().toString())
                    builder.e()
                    // The percent style is b5i.a applied to w3k field g, with an1(0.55f) and 65279
                    // passed as is.
                    builder.i(b5i.a((composer.j(typography) as w3k).g.a, an1(0.55f), 65279))
                    builder.c("%")
                    builder.e()
                    val text = builder.j()
                    composer.q(false)
                    eij.b(text, textModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, (composer.j(typography) as w3k).b, composer, 48, 0,
                        262140)
                } else {
                    composer.X()
                }
                return Unit
            }
            3 -> {
                // Case 3 converts both RectFs with jqb.U. When predicate.a is 22 it returns
                // firstRect.i(secondRect); for any other value it returns
                // secondRect.a(firstRect.d()), so the roles of the two rectangles swap between the
                // rules.
                val predicate = captured as ak8
                val firstRect = jqb.U(first as RectF)
                val secondRect = jqb.U(second as RectF)
                val result: Boolean
                when (predicate.a) {
                    22 -> result = firstRect.i(secondRect)
                    else -> result = secondRect.a(firstRect.d())
                }
                return result
            }
            4 -> {
                // Case 4 computes sheet anchor positions and a target, returned as a Pair of qp4
                // and eih. Anchors are added in the order Hidden, PartiallyExpanded, Expanded,
                // each at a position measured from the top of fullHeight.
                val sheetState = captured as dih
                val size = first as j68
                val fullHeight = do3.h((second as do3).a)
                // sheetHeight is the low 32 bits of size.a read as an Int, so a =
                // 0x000001F400000320 gives 0x320 = 800.0f. The high half is not read.
                val sheetHeight = (size.a and 0xffffffffL).toInt().toFloat()
                val anchorsConfig = jem(0.toByte(), 22)
                var target = eih.Hidden
                // Hidden is always added, at fullHeight, and is also the starting target that the
                // checks below may replace.
                anchorsConfig.i(target, fullHeight)
                // Only membership of PartiallyExpanded is checked in sheetState.a. Hidden is added
                // regardless, and Expanded whenever the height is non-zero.
                val allowedValues = sheetState.a
                val partiallyExpanded = eih.PartiallyExpanded
                val hasPartial = allowedValues.contains(partiallyExpanded)
                val skipPartial = sheetState.e
                // PartiallyExpanded is added only when allowed and either skipPartial is true or
                // the sheet is taller than half of fullHeight. With fullHeight 1000 and
                // sheetHeight 800 it sits at 1000 - 500 = 500. With skipPartial true and
                // sheetHeight 300 it sits at 1000 - min(500, 300) = 700.
                if (hasPartial && (skipPartial || sheetHeight > fullHeight / 2.0f)) {
                    anchorsConfig.i(partiallyExpanded, fullHeight - (if (skipPartial) Math.min(fullHeight / 2.0f, sheetHeight) else fullHeight / 2.0f))
                }
                // A zero height adds no Expanded anchor. Otherwise Expanded sits at fullHeight -
                // sheetHeight floored at 0, so 1000 and 800 give 200, and 1000 and 1200 give 0. In
                // the 300 example above it lands at 700, the same place as PartiallyExpanded.
                if (sheetHeight != 0.0f) {
                    anchorsConfig.i(eih.Expanded, Math.max(0.0f, fullHeight - sheetHeight))
                }
                // Positions may be stored in an array longer than the key list, so the array is
                // cut to keys.size before qp4 pairs keys and positions index by index.
                val keys = anchorsConfig.b as ArrayList<*>
                val positions = anchorsConfig.c as FloatArray
                val count = keys.size
                val trimmed = positions.copyOfRange(0, count)
                val anchors = qp4(keys, trimmed)
                // The target follows the ordinal of sheetState.f.value. Ordinal 0 keeps Hidden.
                // Ordinal 1 takes Expanded when that anchor exists and otherwise stays Hidden.
                // Ordinal 2 prefers PartiallyExpanded, then Expanded, then Hidden. Any other
                // ordinal calls g92.b() and returns null.
                val ordinal = (sheetState.f.value as eih).ordinal
                if (ordinal != 0) {
                    val expanded: eih
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            g92.b()
                            return null
                        }
                        // With skipPartial, Expanded is chosen if the previous anchors from
                        // sheetState.g had PartiallyExpanded and Expanded at the same position and
                        // the new anchors contain Expanded. In the 700/700 example this moves the
                        // target from PartiallyExpanded to Expanded.
                        if (skipPartial) {
                            val previousAnchors = sheetState.g.g() as qp4
                            if (previousAnchors.c(partiallyExpanded)) {
                                val fullyExpanded = eih.Expanded
                                if (previousAnchors.c(fullyExpanded) && previousAnchors.f(partiallyExpanded) == previousAnchors.f(fullyExpanded) && anchors.c(fullyExpanded)) {
                                    target = fullyExpanded
                                    return anchors to target
                                }
                            }
                        }
                        // Reached for ordinal 2 when the rule above did not already return
                        // Expanded.
                        if (anchors.c(partiallyExpanded)) {
                            target = partiallyExpanded
                        } else {
                            expanded = eih.Expanded
                            if (anchors.c(expanded)) {
                                target = expanded
                            }
                        }
                    } else {
                        expanded = eih.Expanded
                        if (anchors.c(expanded)) {
                            target = expanded
                        }
                    }
                }
                return anchors to target
            }
            5 -> {
                // Case 5 draws the sheet for the captured ChatBubble. It keeps a coroutine scope,
                // a wq0.Z sheet state, a back action, a semantics block and a dismiss action, then
                // passes them, with content built from f33(sheetHost, 9), to wq0.p.
                val sheetHost = captured as ChatBubble
                val composer = first as d27
                val changedFlags = second as Int
                if (composer.U(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // The value from composer.P() is compared with of3.a. On a match a scope is
                    // built with EmptyCoroutineContext and handed to composer.o0; otherwise the
                    // value from P() is used as is. The same P/compare/o0 pattern is used for
                    // every kept value in this class.
                    var rememberedScope = composer.P()
                    if (rememberedScope === empty) {
                        rememberedScope = l31.A(EmptyCoroutineContext, composer)
                        composer.o0(rememberedScope)
                    }
                    val coroutineScope = rememberedScope as oz3
                    val sheetState = wq0.Z(6, 2, composer)
                    // Kotlin's `or` on Booleans does not short-circuit, so h and both f calls run
                    // every time. The action is rebuilt when any of them returns true or when
                    // nothing was stored yet.
                    val backChanged = composer.h(coroutineScope) or composer.f(sheetState) or composer.f(sheetHost)
                    var onBack = composer.P()
                    if (backChanged || onBack === empty) {
                        // oz1 with last argument 0 builds the back action and with 1 the dismiss
                        // action below. Both capture the same scope, sheet state and host.
                        onBack = oz1(coroutineScope, sheetState, sheetHost, 0)
                        composer.o0(onBack)
                    }
                    wx0.d(0, 1, composer, onBack as Function0<Unit>, false)
                    var semanticsBlock = composer.P()
                    if (semanticsBlock === empty) {
                        // The semantics block has no dependency check, so it is built only when
                        // P() yields of3.a and is reused afterwards.
                        semanticsBlock = zy0(14)
                        composer.o0(semanticsBlock)
                    }
                    val modifier = uwg.a(companion, false, semanticsBlock as Function1<Any?, Unit>)
                    val containerColor = (composer.j(y63.a) as w63).b
                    val shape = weg.c(20.0f, 20.0f, 0.0f, 0.0f, 12)
                    val dismissible = sheetHost.sheetOptions.dismissible
                    // The host's single dismissible flag is passed to igb twice and to wq0.p once,
                    // so it sets all three arguments.
                    val properties = igb(dismissible, dismissible)
                    val dismissChanged = composer.h(coroutineScope) or composer.f(sheetState) or composer.f(sheetHost)
                    var onDismiss = composer.P()
                    if (dismissChanged || onDismiss === empty) {
                        onDismiss = oz1(coroutineScope, sheetState, sheetHost, 1)
                        composer.o0(onDismiss)
                    }
                    wq0.p(onDismiss as Function0<Unit>, modifier, sheetState, 0.0f, dismissible, shape, containerColor, 0L, 0L, null, yf(20), properties,
                        kdg.c0(-1015486617, f33(sheetHost, 9), composer), composer, 0, 3078, 904)
                } else {
                    composer.X()
                }
                return Unit
            }
            6 -> {
                // Case 6 lays out a row with the message text, weighted by jy8.f(1.0f, ..., true),
                // and an 18.0f close icon padded by tjh.S0. The close action vz1(snackbar, 0) is
                // rebuilt only when composer.f(snackbar) returns true or nothing is stored yet.
                val snackbar = captured as TextSnackbarState
                val composer = first as d27
                val changedFlags = second as Int
                if (composer.U(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // This row's policy comes from nfg.a with fw0.a and m2g.P, whereas the column
                    // blocks in this class use c73.a.
                    val rowPolicy = nfg.a(horizontal, m2g.P, composer, 48)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = tjh.M0(composer, companion)
                    composer.i0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.r0()
                    }
                    fkj.j(composer, rowPolicy, iq7.f)
                    fkj.j(composer, localMap, iq7.e)
                    fkj.j(composer, keyHash, iq7.i)
                    fkj.h(composer)
                    fkj.j(composer, materialized, iq7.d_2)
                    val textModifier = jy8.f(1.0f, ff3.d0(companion, "MainBottomSnackbarMessageText"), true)
                    eij.a(snackbar.message.text, textModifier, (composer.j(y63.a) as w63).a, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.j(b4k.b) as w3k).o, composer, 0, 0, 131064)
                    val iconModifier = eqh.k(tjh.S0(ff3.d0(companion, "MainBottomSnackbarCloseIcon"), 10.0f, 0.0f, 5.0f, 0.0f, 10),
                        18.0f)
                    val icon = f13.a.value as tv7
                    val snackbarChanged = composer.f(snackbar)
                    var onClose = composer.P()
                    if (snackbarChanged || onClose === empty) {
                        onClose = vz1(snackbar, 0)
                        composer.o0(onClose)
                    }
                    l31.h(icon, iconModifier, false, false, 0.0f, false, null, onClose as Function0<Unit>, composer, 48, 124)
                    composer.q(true)
                } else {
                    composer.X()
                }
                return Unit
            }
            7 -> {
                // Case 7 opens a row and a column inside it, then picks text by the runtime type
                // of message. IconSnackbarMessage, TitledSnackbarMessage, LanguageSnackbarMessage,
                // GenericSnackbarMessage, CodeSnackbarMessage, FormattedSnackbarMessage and
                // PlainSnackbarMessage are handled, and any other type throws q8j.r.
                val message = captured as SnackbarMessage
                val composer = first as d27
                val changedFlags = second as Int
                if (composer.U(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val rowPolicy = nfg.a(horizontal, m2g.P, composer, 48)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val rowModifier = tjh.M0(composer, companion)
                    composer.i0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.r0()
                    }
                    val setMeasurePolicy = iq7.f
                    fkj.j(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = iq7.e
                    fkj.j(composer, localMap, setLocalMap)
                    val boxedKeyHash: Int? = keyHash
                    val setKeyHash = iq7.i
                    fkj.j(composer, boxedKeyHash, setKeyHash)
                    fkj.h(composer)
                    val setModifier = iq7.d_2
                    fkj.j(composer, rowModifier, setModifier)
                    // hasIcon is used twice: in the row it adds the leading icon and a 10.0f
                    // spacer, and in the column it selects the icon branch first. An
                    // IconSnackbarMessage therefore never reaches the later type checks.
                    val hasIcon = message is IconSnackbarMessage
                    if (hasIcon) {
                        composer.e0(-1134840202)
                        val iconModifier = ff3.d0(companion, "MainBottomSnackbarIcon")
                        kqb.m(48, 12, 0L, composer, gea.a.value as tv7, iconModifier, null)
                        tjh.Q(composer, eqh.o(companion, 10.0f))
                        composer.q(false)
                    } else {
                        composer.e0(517591158)
                        composer.q(false)
                    }
                    val columnPolicy = c73.a(vertical, m2g.T, composer, 0)
                    val columnKeyHash = java.lang.Long.hashCode(composer.T)
                    val columnLocalMap = composer.l()
                    val columnModifier = tjh.M0(composer, companion)
                    composer.i0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.r0()
                    }
                    fkj.j(composer, columnPolicy, setMeasurePolicy)
                    fkj.j(composer, columnLocalMap, setLocalMap)
                    // The column writes its key hash through dp2.w instead of the fkj.j call the
                    // row uses, still with the iq7.i key.
                    dp2.w(columnKeyHash, composer, setKeyHash, composer)
                    fkj.j(composer, columnModifier, setModifier)
                    if (hasIcon) {
                        composer.e0(-1067798196)
                        val textModifier = ff3.d0(companion, "MainBottomSnackbarMessageText")
                        eij.a(um4.V((message as IconSnackbarMessage).messageRes, composer), textModifier, (composer.j(y63.a) as w63).a, null, 0L, 0L, null, null, 0L, 0,
                            false, 0, 0, null, (composer.j(b4k.b) as w3k).k, composer, 48, 0, 131064)
                        composer.q(false)
                    } else if (message is TitledSnackbarMessage) {
                        composer.e0(-1067367110)
                        // titleRes is nullable. When it is null only an empty group is opened and
                        // closed, so the message is drawn without a title. When it is set, toInt()
                        // gives the id passed to um4.V.
                        val titleRes = message.titleRes
                        if (titleRes == null) {
                            composer.e0(-1067342497)
                            composer.q(false)
                        } else {
                            composer.e0(-1067342496)
                            val titleModifier = ff3.d0(companion, "MainBottomSnackbarTitleText")
                            eij.a(um4.V(titleRes.toInt(), composer), titleModifier, (composer.j(y63.a) as w63).a, null, 0L, 0L, null, null, 0L, 0,
                                false, 0, 0, null, (composer.j(b4k.b) as w3k).k, composer, 48, 0, 131064)
                            composer.q(false)
                        }
                        val textModifier = ff3.d0(companion, "MainBottomSnackbarMessageText")
                        eij.a(um4.V(message.messageRes, composer), textModifier, (composer.j(y63.a) as w63).a, null, 0L, 0L, null, null, 0L, 0, false,
                            0, 0, null, (composer.j(b4k.b) as w3k).o, composer, 48, 0, 131064)
                        composer.q(false)
                    } else if (message is LanguageSnackbarMessage) {
                        composer.e0(-1066460484)
                        val textModifier = ff3.d0(companion, "MainBottomSnackbarMessageText")
                        val change = message.change
                        // LanguagePairChange and SingleLanguageChange are the only accepted change
                        // types. Anything else throws q8j.r, both here and again when the text is
                        // built.
                        val isPair = change is LanguagePairChange
                        val parts: List<String>
                        if (isPair) {
                            composer.e0(122080390)
                            // The template is formatted with the literal "LANG" in each
                            // placeholder and split on it, leaving the fixed text around the
                            // names. "A LANG B LANG C" gives ["A ", " B ", " C"]. A pair reads
                            // parts 0 to 2 and a single language parts 0 and 1, so the resource
                            // text must yield at least that many pieces.
                            parts = um4.W(2131951873, arrayOf<Any?>("LANG", "LANG"), composer).split("LANG")
                            composer.q(false)
                        } else {
                            if (change !is SingleLanguageChange) {
                                throw q8j.r(122075317, composer, false)
                            }
                            composer.e0(122085510)
                            parts = um4.W(2131951874, arrayOf<Any?>("LANG"), composer).split("LANG")
                            composer.q(false)
                        }
                        composer.e0(122087552)
                        val builder = zm0()
                        // Declared without a value and assigned b4k.b in both branches, as Kotlin
                        // requires before it is read for the eij.b style below.
                        val typography: qe5
                        if (isPair) {
                            composer.e0(170189646)
                            val pair = change as LanguagePairChange
                            val firstCode = pair.firstCode
                            val secondCode = pair.secondCode
                            // Both codes go through LanguageResolver.fromCode and then ru0.A with
                            // the composer. fv0.W is used for the second code and fv0.X for the
                            // first.
                            val secondName = ru0.A(fv0.W(LanguageResolver.fromCode(secondCode)), LanguageResolver.fromCode(secondCode), composer)
                            val firstName = ru0.A(fv0.X(LanguageResolver.fromCode(firstCode)), LanguageResolver.fromCode(firstCode), composer)
                            builder.c(parts[0])
                            typography = b4k.b
                            // The value returned by builder.i is handed to builder.f in finally,
                            // so f runs even if appending the name throws.
                            val firstStyle = builder.i((composer.j(typography) as w3k).n.a)
                            try {
                                builder.c(firstName)
                            } finally {
                                builder.f(firstStyle)
                            }
                            builder.c(parts[1])
                            val secondStyle = builder.i((composer.j(typography) as w3k).n.a)
                            try {
                                builder.c(secondName)
                            } finally {
                                builder.f(secondStyle)
                            }
                            builder.c(parts[2])
                            composer.q(false)
                        } else {
                            if (change !is SingleLanguageChange) {
                                throw q8j.r(-548700880, composer, false)
                            }
                            composer.e0(170959407)
                            builder.c(parts[0])
                            typography = b4k.b
                            val nameStyle = builder.i((composer.j(typography) as w3k).n.a)
                            try {
                                builder.c(change.languageName)
                            } finally {
                                builder.f(nameStyle)
                            }
                            builder.c(parts[1])
                            composer.q(false)
                        }
                        // The q(false) after this pairs with e0(122087552) and comes before
                        // drawing. The q(false) after eij.b pairs with e0(-1066460484).
                        val text = builder.j()
                        composer.q(false)
                        eij.b(text, textModifier, (composer.j(y63.a) as w63).a, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                            (composer.j(typography) as w3k).o, composer, 48, 0, 262136)
                        composer.q(false)
                    } else if (message is GenericSnackbarMessage) {
                        composer.e0(-1065932554)
                        val textModifier = ff3.d0(companion, "MainBottomSnackbarMessageText")
                        eij.a(um4.V(2131952294, composer), textModifier, (composer.j(y63.a) as w63).a, null, 0L, 0L, null, null, 0L, 0,
                            false, 0, 0, null, (composer.j(b4k.b) as w3k).o, composer, 48, 0, 131064)
                        composer.q(false)
                    } else if (message is CodeSnackbarMessage) {
                        composer.e0(-1065488572)
                        val code = message.code
                        // mw8.a maps the code to a singleton kind. fw8, gw8, hw8 and jw8 each
                        // select their own resource, kw8 and lw8 share 2131952378, and any other
                        // kind calls g92.b() and returns null.
                        val kind = mw8.a(code)
                        val textModifier = ff3.d0(companion, "MainBottomSnackbarMessageText")
                        val kindRes: Int
                        if (kind == fw8.INSTANCE) {
                            kindRes = 2131952379
                        } else if (kind == gw8.INSTANCE) {
                            kindRes = 2131952382
                        } else if (kind == hw8.INSTANCE) {
                            kindRes = 2131952380
                        } else if (kind == jw8.INSTANCE) {
                            kindRes = 2131952383
                        } else {
                            if (kind != kw8.INSTANCE && kind != lw8.INSTANCE) {
                                g92.b()
                                return null
                            }
                            kindRes = 2131952378
                        }
                        // The kind text is formatted into resource 2131952381, and the result goes
                        // through fn0.P with the composer before eij.b draws it.
                        eij.b(fn0.P(um4.W(2131952381, arrayOf<Any?>(um4.V(kindRes, composer)), composer), composer, 0), textModifier,
                            (composer.j(y63.a) as w63).a, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                            (composer.j(b4k.b) as w3k).o, composer, 48, 0, 262136)
                        composer.q(false)
                    } else if (message is FormattedSnackbarMessage) {
                        composer.e0(-1064778114)
                        val textModifier = ff3.d0(companion, "MainBottomSnackbarMessageText")
                        // message.argument is the only format argument for resource 2131951878.
                        // The result goes through fn0.P, as in the code branch.
                        eij.b(fn0.P(um4.W(2131951878, arrayOf<Any?>(message.argument), composer), composer, 0), textModifier,
                            (composer.j(y63.a) as w63).a, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                            (composer.j(b4k.b) as w3k).o, composer, 48, 0, 262136)
                        composer.q(false)
                    } else {
                        if (message !is PlainSnackbarMessage) {
                            throw q8j.r(1212481273, composer, false)
                        }
                        composer.e0(-1064197143)
                        val textModifier = ff3.d0(companion, "MainBottomSnackbarMessageText")
                        // Plain messages pass 0L in the colour slot, while the other branches pass
                        // w63 field a.
                        eij.a(um4.V(message.messageRes, composer), textModifier, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                            null, (composer.j(b4k.b) as w3k).o, composer, 48, 0, 131068)
                        composer.q(false)
                    }
                    // The first q(true) pairs with the column's i0 and the second with the row's,
                    // in reverse order of opening.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.X()
                }
                return Unit
            }
            8 -> {
                // Cases 8, 9, 10, 13, 14, 19, 28 and the else branch ignore second and forward the
                // captured object and the composer to one function along with gj1.K(n). n is 9
                // here and 1 in the others.
                val state = captured as j8e
                val composer = first as d27
                fmm.q(state, composer, gj1.K(9))
                return Unit
            }
            9 -> {
                val state = captured as vz5
                val composer = first as d27
                cx0.a(state, composer, gj1.K(1))
                return Unit
            }
            10 -> {
                val state = captured as ap2
                val composer = first as d27
                yul.q(state, composer, gj1.K(1))
                return Unit
            }
            11 -> {
                // Case 11 wraps postEvent on the captured ew8 in a uc3 reference and hands it to
                // u3m.i as a one-argument callback. The reference is rebuilt only when
                // composer.h(viewModel) returns true or nothing is stored yet.
                val viewModel = captured as ew8
                val composer = first as d27
                val changedFlags = second as Int
                if (composer.U(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val viewModelChanged = composer.h(viewModel)
                    var onEvent = composer.P()
                    if (viewModelChanged || onEvent === empty) {
                        val reference = uc3(1, viewModel, ew8::class.java, "postEvent",
                            "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 1)
                        composer.o0(reference)
                        onEvent = reference
                    }
                    u3m.i(0, composer, null, onEvent as Function1<Any?, Unit>)
                } else {
                    composer.X()
                }
                return Unit
            }
            12 -> {
                // Same pattern as case 11 for vlg, using ld3 with a final argument of 4 and
                // passing the callback to ugm.t.
                val viewModel = captured as vlg
                val composer = first as d27
                val changedFlags = second as Int
                if (composer.U(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val viewModelChanged = composer.h(viewModel)
                    var onEvent = composer.P()
                    if (viewModelChanged || onEvent === empty) {
                        val reference = ld3(1, viewModel, vlg::class.java, "postEvent",
                            "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 4)
                        composer.o0(reference)
                        onEvent = reference
                    }
                    ugm.t(0, composer, null, onEvent as Function1<Any?, Unit>)
                } else {
                    composer.X()
                }
                return Unit
            }
            13 -> {
                val state = captured as xv3
                val composer = first as d27
                k6f.d(state, composer, gj1.K(1))
                return Unit
            }
            14 -> {
                val animator = captured as ItemAnimator
                val composer = first as d27
                uo0.q(animator, composer, gj1.K(1))
                return Unit
            }
            15 -> {
                // Case 15 draws a 30.0f image from badge.image and a weighted text formatted from
                // resource 2131953117 with badge.title. It calls no i0, so unlike its neighbours
                // it has no closing q(true).
                val badge = captured as BadgeItem
                val composer = first as d27
                val changedFlags = second as Int
                if (composer.U(changedFlags and 1, (changedFlags and 3) != 2)) {
                    laj.K(eqh.k(companion, 30.0f), null, badge.image, null, null, null, composer, 6, 58)
                    val textModifier = jy8.f(1.0f, tjh.S0(companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), true)
                    eij.a(um4.W(2131953117, arrayOf<Any?>(badge.title), composer), textModifier, 0L, null, 0L, 0L, null, null, 0L, 0, false,
                        0, 0, null, (composer.j(b4k.b) as w3k).l, composer, 0, 0, 131068)
                } else {
                    composer.X()
                }
                return Unit
            }
            16 -> {
                // Case 16 shows a count above a caption. The count is item.total when showTotal is
                // set; otherwise it is item.current raised to at least 1. Current 0 shows "1" and
                // current 5 shows "5", while a total of 0 is shown as "0".
                val item = captured as FlagItem
                val composer = first as d27
                val changedFlags = second as Int
                if (composer.U(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val columnPolicy = c73.a(vertical, m2g.U, composer, 48)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = tjh.M0(composer, companion)
                    composer.i0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.r0()
                    }
                    fkj.j(composer, columnPolicy, iq7.f)
                    fkj.j(composer, localMap, iq7.e)
                    fkj.j(composer, keyHash, iq7.i)
                    fkj.h(composer)
                    fkj.j(composer, materialized, iq7.d_2)
                    var shownCount: Int
                    if (item.showTotal) {
                        shownCount = item.total
                    } else {
                        shownCount = item.current
                        if (shownCount < 1) {
                            shownCount = 1
                        }
                    }
                    val countText = shownCount.toString()
                    val typography = b4k.b
                    val countStyle = (composer.j(typography) as w3k).b
                    // Both texts in this column pass fbj(3) in the same argument slot, and the
                    // caption comes from resource 2131953503.
                    eij.a(countText, null, 0L, null, 0L, 0L, null, fbj(3), 0L, 0, false, 0, 0, null, countStyle, composer, 0, 0,
                        130046)
                    val caption = um4.V(2131953503, composer)
                    val captionStyle = (composer.j(typography) as w3k).l
                    eij.a(caption, null, 0L, null, 0L, 0L, null, fbj(3), 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0,
                        130046)
                    composer.q(true)
                } else {
                    composer.X()
                }
                return Unit
            }
            17 -> {
                // Case 17 builds a c0b controller from the activity only when P() yields of3.a,
                // with no dependency check, so a later activity instance does not cause a rebuild.
                // Y0(fy3(3)) is applied before H0() gives the stored value, which is then cast
                // back to c0b.
                val activity = captured as DebugConfigsActivity
                val composer = first as d27
                val changedFlags = second as Int
                if (composer.U(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val navigators = tjh.U0(arrayOf<l7c>(sl4.INSTANCE), composer)
                    var rememberedController = composer.P()
                    if (rememberedController === empty) {
                        val navController = c0b.a(activity)
                        navController.Y0(fy3(3))
                        rememberedController = navController.H0()
                        composer.o0(rememberedController)
                    }
                    val controller = rememberedController as c0b
                    laj.M(false, false, kdg.c0(-411201196, ji3(activity, controller, navigators, 7), composer), composer, 390, 2)
                } else {
                    composer.X()
                }
                return Unit
            }
            18 -> {
                // Case 18 returns holder.b rather than Unit. It reads the value between
                // e0(666084174) and the matching q(false), before returning.
                val holder = captured as ccj
                val composer = first as d27
                composer.e0(666084174)
                val text = holder.b
                composer.q(false)
                return text
            }
            19 -> {
                val state = captured as p45
                val composer = first as d27
                fv0.k(state, composer, gj1.K(1))
                return Unit
            }
            20 -> {
                // Case 20 calls the captured n45's own a method with gj1.K(1) first and the
                // composer second, the reverse of the forwarding cases.
                val content = captured as n45
                val composer = first as d27
                content.a(gj1.K(1), composer)
                return Unit
            }
            21 -> {
                // Case 21 draws a clear button with ewm.c_2 as content. The zw3(state, 1) action
                // is rebuilt only when composer.f(state) returns true or nothing is stored yet.
                val state = captured as chj
                val composer = first as d27
                val changedFlags = second as Int
                if (composer.U(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val buttonModifier = ff3.d0(companion, "ProfileEditProfileClearNameButton")
                    val stateChanged = composer.f(state)
                    var onClear = composer.P()
                    if (stateChanged || onClear === empty) {
                        onClear = zw3(state, 1)
                        composer.o0(onClear)
                    }
                    ky0.m(onClear as Function0<Unit>, buttonModifier, false, null, null, ewm.c_2, composer, 1572912, 60)
                } else {
                    composer.X()
                }
                return Unit
            }
            // Each private render method still casts captures to its own score or count type, so
            // the selector and the captured object must agree.
            22 -> return renderOverallAssessment(first, second)
            23 -> return renderFluencyFeedback(first, second)
            24 -> return renderGrammarFeedback(first, second)
            25 -> return renderPronunciationFeedback(first, second)
            26 -> return renderVocabularyFeedback(first, second)
            27 -> return renderTestSummary(first, second)
            28 -> {
                val state = captured as yd7
                val composer = first as d27
                ugm.j(state, composer, gj1.K(1))
                return Unit
            }
            else -> {
                // Any arity not listed above, including negative values, reaches this branch and
                // casts captures to g26.
                val state = captured as g26
                val composer = first as d27
                in0.o(state, composer, gj1.K(1))
                return Unit
            }
        }
    }
}
