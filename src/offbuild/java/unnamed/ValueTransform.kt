/*
 * Acts as a one-argument function whose branch is chosen by opcode, with operand as the one stored
 * value every branch uses. The branches set up keyframe animations, draw, convert operand to Dp or
 * Sp, pack offsets, do integer arithmetic, schedule prefetches or update option states. The
 * argument is cast to whatever type the branch expects, so a wrong type or a null argument throws.
 */
package unnamed

internal class ValueTransform (val operand: Int, val opcode: Int) : (Any?) -> Any? {

    /**
     * Fixes opcode 12, so weeks becomes the first prefetch index.
     */
    constructor(months: LazyItemScope, weeks: Int) : this(
        opcode = 12,
        operand = weeks
    )

    override operator fun invoke(p1: Any?): Any? {
        when (this.opcode) {
            14 -> {
                val scope: DrawScope = (p1 as DrawScope?)!!
                DrawingHelpers.render(scope, this.operand, false, false)
                return Unit
            }

            // Times are in milliseconds: the value is 1.0 at 0, reaches 1.05 by 300, holds until
            // 1000, returns to 1.0 by 1300 and stays there until operand; with operand 2000 it
            // rests from 1300 to 2000.
            15 -> {
                val gp8Var: KeyframesBuilder = p1 as KeyframesBuilder
                gp8Var.durationMillis = this.operand
                val startValue = 1.0f
                gp8Var.keyframe(0, startValue)
                val puffedValue = 1.05f
                gp8Var.keyframe(300, puffedValue)
                gp8Var.keyframe(1000, puffedValue)
                gp8Var.keyframe(1300, startValue)
                gp8Var.keyframe(this.operand, startValue)
                return Unit
            }

            // Rises from 1.0 to 1.5 over the first 800 ms, then holds 1.5 until operand.
            16 -> {
                val gp8Var: KeyframesBuilder = p1 as KeyframesBuilder
                gp8Var.durationMillis = this.operand
                val startValue = 1.0f
                gp8Var.keyframe(0, startValue)
                val puffedValue = 1.5f
                gp8Var.keyframe(800, puffedValue)
                gp8Var.keyframe(this.operand, puffedValue)
                return Unit
            }

            // Negating operand and masking it keeps the two's-complement bits in the low half and
            // leaves the high half zero; for example, operand 8 stores 0xFFFFFFF8.
            0 -> {
                val size: Density = (p1 as Density?)!!
                // Vertical offset packed into the low 32 bits.
                return PackedOffset((-this.operand).toLong() and 0xffffffffL)
            }

            1 -> {
                val host: ViewHost = (p1 as ViewHost?)!!
                return host.toDp(this.operand)
            }

            2 -> {
                val host: ViewHost = (p1 as ViewHost?)!!
                return host.toDp(this.operand)
            }

            // Always throws, naming operand as the missing index; the argument only has to be a
            // non-null Int.
            3 -> {
                val i: Int = (p1 as Int?)!!.toInt()
                throw IndexOutOfBoundsException("Collection doesn't contain element at index " + this.operand + '.')
            }

            // The low 32 bits get (1 - f) * operand, truncated to Int; with operand 100, f = 0.25
            // gives 75 and f = 1 gives 0.
            4 -> {
                val f: Float = (p1 as Float?)!!.toFloat()
                return PackedOffset(((1.0f - f) * this.operand).toInt().toLong() and 0xffffffffL)
            }

            5 -> {
                val i: Int = (p1 as Int?)!!.toInt()
                return this.operand
            }

            6 -> {
                val i: Int = (p1 as Int?)!!.toInt()
                return i * this.operand
            }

            // Negated product: operand 4 with argument 3 gives -12.
            7 -> {
                val i: Int = (p1 as Int?)!!.toInt()
                return -this.operand * i
            }

            8 -> {
                val host: ViewHost = (p1 as ViewHost?)!!
                return host.toDp(this.operand)
            }

            9 -> {
                val host: ViewHost = (p1 as ViewHost?)!!
                return host.toDp(this.operand)
            }

            10 -> {
                val host: ViewHost = (p1 as ViewHost?)!!
                return host.toSp(this.operand)
            }

            // Index relative to operand: index 7 with operand 2 gives 5.
            11 -> {
                val position: ItemPosition = (p1 as ItemPosition?)!!
                return position.index - this.operand
            }

            // Schedules one prefetch per item, starting at operand, and treats an itemCount of -1
            // as 2; for example, operand 5 with itemCount -1 prefetches indices 5 and 6.
            12 -> {
                val output: PrefetchScope = p1 as PrefetchScope
                // Enter and leave a snapshot without read observation.
                val currentThreadSnapshot: Snapshot? = SnapshotKt.currentSnapshot()
                val readObserver = currentThreadSnapshot?.readObserver
                val snapshotMutableStateOf = SnapshotKt.makeCurrent(currentThreadSnapshot)

                SnapshotKt.restore(currentThreadSnapshot, snapshotMutableStateOf, readObserver)

                val itemsCount = if (output.itemCount == -1) 2 else output.itemCount
                for (index in 0 until itemsCount) {
                    output.schedulePrefetch(index + this.operand)
                }

                return Unit
            }

            // Selects the item at position operand and resets every other item to idle unless it
            // is disabled; an operand outside the list selects nothing but still resets the rest.
            13 -> {
                val list: Iterable<OptionItem> = p1 as List<OptionItem>
                val countingConfiguration = list.mapIndexed { index, stamp ->
                    when (index) {
                        this.operand -> stamp.copy(state = OptionSelected)

                        else -> {
                            if (stamp.state == OptionDisabled) {
                                stamp
                            } else stamp.copy(state = OptionIdle)
                        }
                    }
                }
                return countingConfiguration
            }

            else -> {
                // Any other opcode starts at 1.0, eases with standardEasing down to 0.0 by 800 ms,
                // and holds 0.0 until operand.
                val gp8Var: KeyframesBuilder = p1 as KeyframesBuilder
                gp8Var.durationMillis = this.operand
                gp8Var.keyframe(0, 1.0f).easing = CurveDefaults.standardEasing
                val startValue = 0.0f
                gp8Var.keyframe(800, startValue)
                gp8Var.keyframe(this.operand, startValue)
                return Unit
            }
        }
    }

}
