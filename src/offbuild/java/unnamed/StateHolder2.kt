/*
 * Base for holders that keep a z59 built from a provider and turn an fp1 spec into an hhk state.
 * resolveState reuses the current state when it matches the spec's kind and inputs; otherwise it
 * builds a se5, ih3 or cli from the spec.
 */
package unnamed

abstract class StateHolder2<T : Any>(provider: () -> (T)) {
    private val state: z59<T> = z59(provider)

    open fun getState(): hhk<T> = state

    fun newSpec(provider: (T) -> (Any?)): fp1<T> =
        fp1(this, null, false, null, provider, false)

    abstract fun buildSpec(value: T): fp1<T>

    internal fun resolveState(
        spec: fp1<T>,
        currentState: hhk<T>,
    ): hhk<T> {
        // Reuse rules: a se5 is reused when spec.b is true, after the result of spec.b() is
        // written into it. A cli is kept only when spec.b() equals its stored value, and an ih3
        // only when its provider is the very instance in spec.f.
        val previous =
            when (currentState) {
                is se5 if spec.b -> {
                    currentState.apply {
                        val newValueSelected = spec.b() as T
                        val last = a
                        last.setValue(newValueSelected)
                    }
                }

                is cli if (spec.a || spec.g != null) && !spec.b -> {
                    currentState.takeIf {
                        val newValue = spec.b() as T
                        val last = it.a
                        newValue == last
                    }
                }

                is ih3 -> {
                    currentState.takeIf {
                        val newProvider = spec.f as ((T) -> (T))?
                        val lastProvider = it.a
                        newProvider === lastProvider
                    }
                }

                else -> null
            }
        // With nothing to reuse, a true spec.b yields a se5 over an s0d of spec.g and spec.e (or
        // zcb.w). Otherwise the result is an ih3 when spec.f is non-null, or else a cli holding
        // the result of spec.b().
        return if (previous !== null) previous
        else if (spec.b) {
            se5(
                s0d(
                    spec.g,
                    (spec.e ?: zcb.w) as izh,
                ),
            )
        } else {
            val oldProvider = spec.f as ((T) -> (T))?
            if (oldProvider != null) ih3(oldProvider)
            else {
                val invoke = spec.b()
                val result = invoke as T
                cli(result)
            }
        }
    }
}
