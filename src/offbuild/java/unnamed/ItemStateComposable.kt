/*
 * Builds, during composition, the modifier that attaches a shared element's state to contentState.
 * It looks up or creates one SharedEntry per key in the scope's element map, then derives a
 * Boolean visibility transition: a child of parentTransition mapped through isVisible when a
 * parent exists, otherwise a standalone transition over a ToggleState. A deferred bounds animation
 * on that transition feeds a remembered BoundsAnimator, and a remembered ElementState receives the
 * current entry, animator and options on every call before being wrapped in an ElementModifier.
 * Group starts and ends must stay balanced and in this order so the composer can match remembered
 * values across recompositions.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class ItemStateComposable(
    val contentState: ContentState,
    val parentTransition: StateTransition?,
    val isVisible: Function1<Any?, Boolean>,
    val scope: SharedScope,
    val sizeOption: SizeOption,
    val overlayEnabled: Boolean,
    val clip: ClipMode,
    val boundsSpec: BoundsSpec
) : Lambda<ModifierChain>(3), Function3<ModifierChain, GroupComposer, Int, ModifierChain> {

    override fun invoke(modifier: ModifierChain, composer: GroupComposer, changed: Int): ModifierChain {
        // This group is closed at the very end, after the modifier is built.
        composer.startReplaceGroup(-1539505585)
        val contentState = this.contentState
        val key = contentState.key
        // Keying the movable group by content key makes its remembered values follow the key if
        // siblings are reordered; it closes after the animator setup.
        composer.startMovableGroup(-1996110647, key)
        var remembered = composer.rememberedValue()
        val scope = this.scope
        val empty = ComposerDefaults.EMPTY
        // The map is consulted only on first composition here; later recompositions reuse the
        // remembered entry even if the map changes.
        if (remembered === empty) {
            // One entry per key, shared through the scope's element map
            val elements = scope.elements
            var stored: Any? = elements.get(key)
            if (stored == null) {
                stored = SharedEntry(key, scope)
                elements.put(key, stored)
            }
            remembered = stored as SharedEntry
            composer.updateRememberedValue(remembered)
        }
        val entry = remembered as SharedEntry
        val parent = this.parentTransition
        // Keyed by the parent, so a different parent transition starts a new group with fresh
        // remembered values.
        composer.startMovableGroup(-1996106866, parent)
        val isVisible = this.isVisible

        val transition: StateTransition
        if (parent != null) {
            val parentState = parent.transitionState
            composer.startReplaceGroup(-1749734647)
            val label = key.toString()
            val parentChanged = composer.changed(parent)
            var initialValue = composer.rememberedValue()
            // The initial value is re-read from the parent only when the parent changes or nothing
            // is remembered yet.
            if (parentChanged || initialValue === empty) {
                initialValue = parentState.currentValue()
                composer.updateRememberedValue(initialValue)
            }
            // While the parent is seeking, the child's start follows the parent's live current
            // value instead of the remembered one.
            val sourceValue = if (parent.isSeeking()) parentState.currentValue() else initialValue
            composer.startReplaceGroup(1498260051)
            val initialVisible = isVisible.invoke(sourceValue)
            composer.endGroup()

            val targetValue = parent.targetValue.value
            composer.startReplaceGroup(1498260051)
            val targetVisible = isVisible.invoke(targetValue)
            composer.endGroup()

            transition = Transitions.createChild(parent, initialVisible, targetVisible, label, composer, 0)
            // When not seeking, a pending parent value mapped through isVisible becomes the
            // child's initial state; with no pending value it gets null.
            if (!parent.isSeeking()) {
                composer.startReplaceGroup(782386797)
                val pending = parent.pendingValue.value
                val pendingVisible: Boolean?
                if (pending == null) {
                    // Empty groups keep the group layout identical in both branches.
                    composer.startReplaceGroup(782437481)
                    composer.endGroup()
                    pendingVisible = null
                } else {
                    composer.startReplaceGroup(782437482)
                    composer.startReplaceGroup(1498260051)
                    pendingVisible = isVisible.invoke(pending)
                    composer.endGroup()
                    composer.endGroup()
                }
                transition.updateInitialState(pendingVisible)
                composer.endGroup()
            } else {
                composer.startReplaceGroup(782538635)
                composer.endGroup()
            }
            composer.endGroup()
        } else {
            // Without a parent, a standalone transition follows the visibility for Unit
            composer.startReplaceGroup(-1749482679)
            val targetVisible = isVisible.invoke(Unit)
            var booleanValue = targetVisible
            var toggleValue = composer.rememberedValue()
            if (toggleValue === empty) {
                // If the entry already holds states, the toggle starts opposite to its target so
                // it animates in; e.g. target true with an existing state starts at false and is
                // then set to true.
                if (!entry.states().isEmpty()) {
                    booleanValue = !booleanValue
                }
                toggleValue = ToggleState(booleanValue)
                composer.updateRememberedValue(toggleValue)
            }
            val toggle = toggleValue as ToggleState
            // The target is refreshed on every composition, not only when the toggle is created.
            toggle.setTarget(targetVisible)
            transition = Transitions.rememberTransition(toggle, null, composer, 0, 2)
            composer.endGroup()
        }

        // Keyed on whether the scope's transition is active, so the deferred animation is
        // recreated when that flips.
        composer.startMovableGroup(-1996043323, scope.isTransitionActive())
        val animation = Transitions.createDeferredAnimation(transition, AnimationConverters.BOUNDS, null, composer, 0, 2)
        composer.endGroup()

        val transitionChanged = composer.changed(transition)
        var animatorValue = composer.rememberedValue()
        // A new transition object gets a new BoundsAnimator built from the entry's current bounds.
        if (transitionChanged || animatorValue === empty) {
            val bounds = entry.bounds
            animatorValue = BoundsAnimator(scope, transition, animation, this.boundsSpec, bounds)
            composer.updateRememberedValue(animatorValue)
        }
        val boundsAnimator = animatorValue as BoundsAnimator
        // A different animation instance invalidates any pending target and resets the phase to
        // UNSET.
        if (boundsAnimator.animation.value != animation) {
            boundsAnimator.animation.value = animation
            boundsAnimator.pendingTarget.value = null
            boundsAnimator.phase = AnimatorDefaults.UNSET
        }
        boundsAnimator.spec.value = this.boundsSpec
        composer.endGroup()

        var stateValue = composer.rememberedValue()
        val sizeOption = this.sizeOption
        val overlayEnabled = this.overlayEnabled
        val clip = this.clip
        // ElementState is created once; the writes below refresh it on every composition.
        if (stateValue === empty) {
            val created = ElementState(entry, boundsAnimator, sizeOption, overlayEnabled, clip, contentState)
            composer.updateRememberedValue(created)
            stateValue = created
        }
        val elementState = stateValue as ElementState
        contentState.currentState.value = elementState
        elementState.entryState.value = entry
        elementState.overlayState.value = overlayEnabled
        elementState.animatorState.value = boundsAnimator
        elementState.sizeOptionState.value = sizeOption
        elementState.clipState.value = clip
        val progress = elementState.progress
        // A leftover progress is reset to zero and the host observer's revision is bumped, e.g.
        // progress 0.4 becomes 0 and revision 7 becomes 8.
        if (progress.floatValue() != 0.0f) {
            progress.setFloatValue(0.0f)
            val revision = elementState.host().observer.revision
            revision.setIntValue(revision.intValue() + 1)
        }
        elementState.activeState.value = true
        elementState.ownerState.value = contentState
        composer.endGroup()

        // The element modifier is appended after the incoming chain.
        val result = modifier.then(ElementModifier(elementState))
        composer.endGroup()
        return result
    }
}
