/*
 * Keeps an interaction animation tied to an attach scope. start records the anchor and target
 * frames and stores whatever show returns as the held animation. It builds a new InteractionSpec
 * only while no animation is held. getCurrentPosition reads that animation's bounds, shifted by
 * the timestamp's incremental delta. Both start and getCurrentPosition cast the scope to
 * AttachScopeImpl and do nothing while it is detached.
 */
package unnamed

class GestureStateHolder(
    private val coroutineScope: AttachScope,
    private val node: StateNode,
    stateMapper: AnimationProvider,
    interactionFactory: FocusHelper,
    private val timestampProvider: () -> TimestampValue,
) {

    private val interactionAnchor = createState(stateMapper)
    private val interactionContainer = createState(interactionFactory)
    var interactionSpec: InteractionSpec = DefaultInteractionSpec
    private val interactionHolder = createState<AnimatedBounds?>(null)
    var interactionCenter: RectBounds? = null
    var capturedFrame: RectBounds? = null
    private val pulseOriginUpdate = CompositeUpdate(this, 1)
    private val onDragStart = CompositeUpdate(this, 0)

    fun start(anchor: RectBounds, target: RectBounds, scale: ScaleFocusHelper?, bounds: RectBounds, spec: MotionSpec) {
        if ((coroutineScope as AttachScopeImpl).isAttached()) {
            interactionCenter = anchor
            capturedFrame = target

            // The spec is built only while no animation is held; it comes from scale when one is
            // given, else from the stored factory.
            if (interactionHolder.value == null) {
                val factory = scale ?: interactionContainer.value
                interactionSpec = factory.create()
            }

            interactionHolder.value = interactionAnchor.value.show(
                pulseOriginUpdate,
                bounds,
                spec,
                onDragStart
            )
        }
    }

    /**
     * Climbs to the root node and reports whether its source's current value differs from its
     * stored state value.
     */
    fun isDirty(): Boolean {
        var p: StateNode = node
        while (true) {
            // Сравнение выполняется на корневом узле
            val parent = p.parent ?: return p.source.currentValue() != p.state.value
            p = parent
        }
    }

    /**
     * Returns null when the scope is detached, when no animation is held or when the animation has
     * no current bounds; a zero delta returns the bounds unshifted.
     */
    fun getCurrentPosition(): RectBounds? {
        if (!(coroutineScope as AttachScopeImpl).isAttached()) return null
        val holder = interactionHolder.value ?: return null
        val animated = holder.current() ?: return null
        val renderDelta = timestampProvider().incremental
        if (renderDelta != 0L) {
            return animated.offsetBy(renderDelta)
        }
        return animated
    }

    fun isChecked(): Boolean = node.state.value as Boolean
}
