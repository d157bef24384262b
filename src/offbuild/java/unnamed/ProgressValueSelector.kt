/*
 * Resolves a ProgressMode to a float. mode 0 reads the primary fields, and any other mode reads
 * the matching secondary fields. Ordinal 0 always gives 1.0, ordinal 1 reads owner's spec, and
 * ordinal 2 reads state's spec before falling back to defaults.
 */
package unnamed

public class ProgressValueSelector(public val owner: AnimationOwner, public val state: ProgressState,
                                   public val defaults: ProgressDefaults, public val mode: Int) :
    Function1<ProgressMode, Float> {
    override fun invoke(progressMode: ProgressMode): Float {
        when (this.mode) {
            0 -> {
                // Matching is done on the ordinal, so reordering ProgressMode's constants changes
                // which branch runs.
                when (progressMode.ordinal) {
                    0 -> return 1.0F
                    1 -> {
                        val target = this.owner.spec.primary
                        // A missing primary yields 1.0F, not the value from defaults.
                        return target?.amount ?: 1.0F
                    }

                    2 -> {
                        val target = this.state.spec.primary
                        if (target != null) {
                            return target.amount
                        }

                        return this.defaults.primaryDefault
                    }

                    else -> {
                        // Only ordinals 0 to 2 are handled, and any later constant throws.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            else -> {
                when (progressMode.ordinal) {
                    0 -> return 1.0F
                    1 -> {
                        val target = this.owner.spec.secondary
                        return target?.amount ?: 1.0F
                    }

                    2 -> {
                        val target = this.state.spec.secondary
                        if (target != null) {
                            return target.amount
                        }

                        return this.defaults.secondaryDefault
                    }

                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
