/*
 * Keeps an ordered list of phases and runs their interceptors as one flattened, cached list. Each
 * phase entry is either a bare PipelinePhase or a PhaseContent that holds that phase's
 * interceptors. execute builds the list lazily and hands it to a fast or a suspending execution.
 * addInterceptor either appends to the cached list in place or discards it so the next execute
 * rebuilds it. version counts added interceptors, dirty marks that the cached list has gone to an
 * execution since it was built, and currentPhase names the phase whose own list is the cached
 * list.
 */
package unnamed

public abstract class InterceptorPipeline(
    vararg phases: PipelinePhase,
) {
    /**
     * Raised by one on each addInterceptor and never lowered in this class, so 0 means nothing was
     * added and 1 means exactly one interceptor exists.
     */
    public var version: Int = 0
    public var dirty: Boolean = false
    public var currentPhase: PipelinePhase? = null
    public val phases: MutableList<Any>

    init {
        PipelineSupport.prepare()
        this.phases = mutableListOf<Any>(*phases)
    }

    @Volatile
    private var interceptors: List<Any?>? = null

    public abstract val requiresSuspend: Boolean

    public fun execute(context: Any, subject: Any, continuation: ContinuationRef): Any? {
        val coroutineContext = continuation.context
        // Absent at first and after addInterceptor discards the cached list.
        if (this.interceptors == null) {
            buildInterceptorList()
        }
        // Set once the list is in hand, so a later addInterceptor no longer appends to the list
        // this execution iterates and takes the rebuilding path instead.
        dirty = true
        val interceptors = this.interceptors!!
        val suspending = requiresSuspend

        return (
            if (!PipelineEnvironment.slowPathEnabled && !suspending) {
                FastPipelineExecution(subject, context, interceptors)
            } else {
                SuspendPipelineExecution(context, interceptors, subject, coroutineContext)
            }
        ).execute(subject, continuation)
    }

    private fun buildInterceptorList() {
        // With no interceptors ever added, an empty list is cached without scanning the phases.
        if (version == 0) {
            interceptors = emptyList<Any?>()
            dirty = false
            currentPhase = null
            return
        }

        if (version == 1) {
            // Example: one interceptor added to phase B gives version 1, so the cache becomes B's
            // own list, B is marked shared and currentPhase is B; after an execute, a second add
            // to B copies B's list before changing it.
            for (phaseIndex in phases.indices) {
                val phaseContent = phases[phaseIndex] as? PhaseContent
                if (phaseContent == null || phaseContent.interceptors.isEmpty()) {
                    continue
                }

                phaseContent.shared = true
                // only one phase has interceptors, so its own list is used as is
                interceptors = phaseContent.interceptors
                dirty = false
                currentPhase = phaseContent.phase
                return
            }
        }

        // Merges in phase order and skips bare phases; this is also reached when version is 1 but
        // no holder has interceptors.
        val result = ArrayList<Any?>()
        for (index in phases.indices) {
            val phaseContent = phases[index] as? PhaseContent ?: continue
            result.addAll(phaseContent.interceptors)
        }

        interceptors = result
        dirty = false
        currentPhase = null
    }

    /**
     * Matches by identity. A bare entry is replaced in place by a new holder that starts from
     * PhaseContentDefaults.emptyInterceptors, so later lookups find the holder. Returns null when
     * the phase is not listed.
     */
    public fun getPhaseContent(
        phase: PipelinePhase,
    ): PhaseContent? {
        phases.forEachIndexed { index, phaseContent ->
            if (phaseContent === phase) {
                // the bare phase is replaced by its content holder
                return PhaseContent(phase, PhaseContentDefaults.emptyInterceptors).also { phases[index] = it }
            } else if (phaseContent is PhaseContent) {
                if (phaseContent.phase === phase) {
                    return phaseContent
                }
            }
        }

        return null
    }

    /**
     * Same identity match as getPhaseContent, but it never converts bare entries; -1 when absent.
     */
    public fun indexOfPhase(phase: PipelinePhase): Int {
        phases.forEachIndexed { index, phaseContent ->
            if (phaseContent === phase) {
                return index
            } else if (phaseContent is PhaseContent) {
                if (phaseContent.phase === phase) {
                    return index
                }
            }
        }

        return -1
    }

    /**
     * Same identity match as indexOfPhase, returning only whether the phase is listed.
     */
    public fun hasPhase(phase: PipelinePhase): Boolean {
        phases.forEach { phaseContent ->
            if (phaseContent === phase) {
                return true
            } else if (phaseContent is PhaseContent) {
                if (phaseContent.phase === phase) {
                    return true
                }
            }
        }

        return false
    }

    @Suppress("UNCHECKED_CAST")
    public fun addInterceptor(
        phase: PipelinePhase,
        interceptor: Function3<*, *, *, *>,
    ) {
        // Converts a bare phase to a holder if needed; an unregistered phase throws.
        val phaseContent = getPhaseContent(phase)
            ?: throw CodedException("Phase $phase was not registered for this pipeline", 4)

        val interceptors = interceptors

        // The cache is updated in place only when it exists, is mutable and has not gone to an
        // execution since it was built.
        if (phases.isNotEmpty() &&
            interceptors != null &&
            !dirty &&
            interceptors is MutableList<*>
        ) {
            // The cache is this phase's own list, so one add updates both.
            if (currentPhase == phase) {
                (interceptors as MutableList<Any?>).add(interceptor)
                version++
                return
            }
            // phases.last() may be a holder rather than the phase itself, hence the index
            // fallback. The last phase's interceptors sit at the end of a merged list, so
            // appending to the phase's list and to the cache needs no rebuild.
            if (phase == phases.last() || indexOfPhase(phase) == phases.lastIndex) {
                val lastContent = getPhaseContent(phase)!!
                if (lastContent.shared) {
                    lastContent.interceptors = lastContent.interceptors.toMutableList()
                    lastContent.shared = false
                }
                lastContent.interceptors.add(interceptor)
                (interceptors as MutableList<Any?>).add(interceptor)
                version++
                return
            }
        }

        // Copy-on-write: a list marked shared may be the cached list, so it is copied before this
        // phase changes it.
        if (phaseContent.shared) {
            phaseContent.interceptors = phaseContent.interceptors.toMutableList()
            phaseContent.shared = false
        }
        phaseContent.interceptors.add(interceptor)
        // The cache is then discarded, so the next execute rebuilds it in full phase order.
        version++

        this.interceptors = null
        dirty = false
        currentPhase = null
    }
}
