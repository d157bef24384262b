/*
 * Each case casts the stored BookItem to one state type, picks a top anchor from the screen type,
 * then picks a lower anchor from which optional sections exist. It then links them vertically and
 * links the parent start to the footer start horizontally. The caseId must match the runtime type
 * of state, otherwise the `as` cast throws ClassCastException. Cases 2 and the default differ from
 * 0 and 1 only when the subtitle is absent.
 */
package unnamed

/**
 * Links the vertical and horizontal anchors for one of several screen states, picked by [caseId].
 */
public class SpreadStyleApplier(
    private val state: BookItem,
    private val titleStyle: ScopeProvider,
    private val subtitleStyle: ScopeProvider,
    private val bodyStyle: ScopeProvider,
    private val footerStyle: ScopeProvider,
    private val caseId: Int
) : (SpreadContext) -> Unit? {
    /**
     * Returns Unit once the links are made, or null when the screen type is unrecognised, in which
     * case no link is added.
     */
    override operator fun invoke(context: SpreadContext): Unit? {
        when (caseId) {
            0 -> {
                val parent = context.parent
                val grammar = state as Grammar
                // Screen types One, Two and Three hang below the title style's bottom anchor,
                // while Four starts at the parent's top.
                val titleTs = when (grammar.screenType) {
                    ScreenTypeOne, ScreenTypeTwo, ScreenTypeThree -> titleStyle.bottomAnchor
                    ScreenTypeFour -> parent.topAnchor
                    else -> {
                        // Any other screen type is reported and the lambda returns null before
                        // touching the context.
                        ErrorReporter2.unexpectedBranch()
                        return null
                    }
                }
                // Picks the first section present: the subtitle top, else the body top, else the
                // parent bottom. For example, a null subtitle with hasBody true yields
                // bodyStyle.topAnchor.
                val subtitleTs = when {
                    grammar.subtitle != null -> subtitleStyle.topAnchor
                    grammar.hasBody -> bodyStyle.topAnchor
                    else -> parent.bottomAnchor
                }
                SpreadContext.linkVertically(context, titleTs, subtitleTs, 48)
                // The horizontal link is the same in every case: parent start to footer start,
                // with the "spread" style.
                SpreadRenderer.linkHorizontally(
                    context,
                    parent.startAnchor,
                    footerStyle.startAnchor,
                    52,
                    "spread"
                )
            }
            // Same anchors and links as case 0, applied to ScreenStateB.
            1 -> {
                val parent = context.parent
                val screenB = state as ScreenStateB
                val titleTs = when (screenB.screenType) {
                    ScreenTypeOne, ScreenTypeTwo, ScreenTypeThree -> titleStyle.bottomAnchor
                    ScreenTypeFour -> parent.topAnchor
                    else -> {
                        ErrorReporter2.unexpectedBranch()
                        return null
                    }
                }
                val subtitleTs = when {
                    screenB.subtitle != null -> subtitleStyle.topAnchor
                    screenB.hasBody -> bodyStyle.topAnchor
                    else -> parent.bottomAnchor
                }
                SpreadContext.linkVertically(context, titleTs, subtitleTs, 48)
                SpreadRenderer.linkHorizontally(
                    context,
                    parent.startAnchor,
                    footerStyle.startAnchor,
                    52,
                    "spread"
                )
            }
            // Same anchor choice as cases 0 and 1, but the linking differs when there is no
            // subtitle.
            2 -> {
                val parent = context.parent
                val screenC = state as ScreenStateC
                val titleTs = when (screenC.screenType) {
                    ScreenTypeOne, ScreenTypeTwo, ScreenTypeThree -> titleStyle.bottomAnchor
                    ScreenTypeFour -> parent.topAnchor
                    else -> {
                        ErrorReporter2.unexpectedBranch()
                        return null
                    }
                }
                val subtitleTs = when {
                    screenC.subtitle != null -> subtitleStyle.topAnchor
                    screenC.hasBody -> bodyStyle.topAnchor
                    else -> parent.bottomAnchor
                }
                // Without a subtitle, the context's bottom edge is tied directly to the body top
                // or the parent bottom, and titleTs is not linked.
                if (screenC.subtitle == null) {
                    SpreadBackground.linkTo(context.bottomEdge, subtitleTs, 0F, 6)
                } else {
                    SpreadContext.linkVertically(context, titleTs, subtitleTs, 48)
                }
                SpreadRenderer.linkHorizontally(
                    context,
                    parent.startAnchor,
                    footerStyle.startAnchor,
                    52,
                    "spread"
                )
            }
            3 -> {
                // Ignores screen type: a non-null subtitle selects titleStyle, and a null subtitle
                // selects subtitleStyle, as the block below the body.
                val blockStyle = (state as ScreenStateD).subtitle?.let { titleStyle } ?: subtitleStyle
                // Links the body's bottom to the chosen style's top anchor.
                SpreadContext.linkVertically(context, bodyStyle.bottomAnchor, blockStyle.topAnchor, 48)
                SpreadRenderer.linkHorizontally(
                    context,
                    context.parent.startAnchor,
                    footerStyle.startAnchor,
                    52,
                    "spread"
                )
            }
            else -> {
                // The default case behaves like case 2 for ScreenStateE, casting state again at
                // each use.
                val parent = context.parent
                val titleTs = when ((state as ScreenStateE).screenType) {
                    ScreenTypeOne, ScreenTypeTwo, ScreenTypeThree -> titleStyle.bottomAnchor
                    ScreenTypeFour -> parent.topAnchor
                    else -> {
                        ErrorReporter2.unexpectedBranch()
                        return null
                    }
                }
                val subtitleTs = when {
                    (state as ScreenStateE).subtitle != null -> subtitleStyle.topAnchor
                    (state as ScreenStateE).hasBody -> bodyStyle.topAnchor
                    else -> parent.bottomAnchor
                }
                // As in case 2, a missing subtitle links the bottom edge instead of linking
                // vertically.
                if ((state as ScreenStateE).subtitle == null) {
                    SpreadBackground.linkTo(context.bottomEdge, subtitleTs, 0F, 6)
                } else {
                    SpreadContext.linkVertically(context, titleTs, subtitleTs, 48)
                }
                SpreadRenderer.linkHorizontally(
                    context,
                    parent.startAnchor,
                    footerStyle.startAnchor,
                    52,
                    "spread"
                )
            }
        }
        // Reached only when no branch returned null early.
        return Unit
    }
}
