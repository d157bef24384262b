/*
 * Either forwards a send request to an api or plays a fixed animation sequence, depending on which
 * constructor was used. The fields are typed Any so that one set can hold either the api-holder
 * arguments or three animated values, and invoke casts them back for its mode. The animation mode
 * animates the three values in a set order and then waits one second.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TimedAnimationSequence {
    private val owner: Any
    private val durationA: Long
    private val target: Any
    private val durationB: Long
    private val label: Any
    private val durationC: Long
    private val mode: Int

    constructor(owner: AnimatedValueHolder, durationA: Long, target: AnimatedValueHolder, durationB: Long, label: AnimatedValueHolder, durationC: Long) {
        mode = 1
        this.owner = owner
        this.durationA = durationA
        this.target = target
        this.durationB = durationB
        this.label = label
        this.durationC = durationC
    }

    /**
     * A String target and label select mode 0, the api send.
     */
    constructor(owner: ApiHolder, target: String, durationA: Long, durationB: Long, durationC: Long, label: String) {
        mode = 0
        this.owner = owner
        this.target = target
        this.durationA = durationA
        this.durationB = durationB
        this.durationC = durationC
        this.label = label
    }

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        if (mode == 0) {
            val owner = owner as ApiHolder
            val target = target as String
            val label = label as String
            // Returns the api's result directly, whereas the animation branch returns Unit.
            return owner.api.send(target, durationA, durationB, durationC, label)
        }
        val owner = owner as AnimatedValueHolder
        val target = target as AnimatedValueHolder
        val label = label as AnimatedValueHolder
        // owner is animated twice: first toward durationA, and last toward durationC with a
        // different spec.
        owner.animateTo(EventArgs(durationA), SyncSpec())
        target.animateTo(DurationArgs(durationB), SyncSpec())
        label.animateTo(1.0f, SyncSpec())
        owner.animateTo(EventArgs(durationC), AnimationSpecs.create(SpecParams.of(333.0f, 16.0f), 333.0f))
        // Holds the coroutine for 1000 ms after the last animation call before it returns Unit.
        delay(1000L)
        return Unit
    }
}
