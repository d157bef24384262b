/*
 * Collects settings for a Config, either from scratch or copied from an existing Config, and
 * build() resolves every override left null against the ConfigDefaults. Extras and policy state
 * stay immutable until ensureMutableExtras or ensurePolicyState swaps in a mutable map or a
 * PolicyStateBuilder. build() then freezes them back into immutable values. Config receives both
 * the resolved values and the raw overrides. Because of that, ConfigBuilder(config, context)
 * restores only what was set explicitly, and defaults still fill the rest.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.CoroutineContext

class ConfigBuilder(
    val context: Context
) {

    /**
     * Fallback for each nullable override at build time; it is also handed to Config unchanged as
     * its last argument.
     */
    public var defaults: ConfigDefaults = ConfigDefaults.DEFAULT

    /**
     * Left null, build() substitutes NoUserId.
     */
    public var userId: Any? = null

    public var session: Session? = null

    /**
     * Set once ensureMutableExtras has replaced extras with a mutable copy; build() reads it to
     * decide whether extras must be frozen.
     */
    var extrasMutable: Boolean = false
    var extras: Map<Any, Any> = emptyMap()

    public var policy: Policy? = null

    public var dispatcherContext: CoroutineContext? = null
    public var ioContext: CoroutineContext? = null
    public var defaultContext: CoroutineContext? = null
    public var cancelJob: JobPolicy? = null
    public var errorJob: JobPolicy? = null

    public var clock: ClockProvider? = null
    public var timeSource: TimeSourceProvider? = null
    public var logger: ConfigLogger? = null

    /**
     * Holds either a PolicyState or a PolicyStateBuilder; any other type makes build() and
     * ensurePolicyState() throw AssertionError.
     */
    public var policyState: Any = PolicyState.EMPTY

    /**
     * Copies the raw overrides rather than the resolved Config values, so a field unset in the
     * source Config stays null here and keeps following the defaults.
     */
    public constructor(config: Config, context: Context) : this(context) {
        defaults = config.defaults
        userId = config.userId
        session = config.session
        extras = config.extras

        val overrides = config.overrides
        policy = config.policy
        dispatcherContext = overrides.dispatcherContext
        ioContext = overrides.ioContext
        defaultContext = overrides.defaultContext
        cancelJob = overrides.cancelJob
        errorJob = overrides.errorJob
        clock = overrides.clock
        timeSource = overrides.timeSource
        logger = overrides.logger
        policyState = config.policyState
    }

    public fun build(): Config {
        val userId = this.userId ?: NoUserId
        val session = this.session

        // A mutable map is frozen into an immutable copy
        val extras = this.extras
        val newExtras = if (extrasMutable) {
            (extras as MutableMap<Any, Any>).toImmutableMap()
        } else {
            if (extras !is Map<*, *>) throw AssertionError()
            extras
        }

        val defaults = this.defaults
        val base = defaults.base
        val policy = this.policy
        // An explicit value wins, otherwise the default is used; for example, with cancelJob null
        // the Config gets defaults.cancelJob.
        val cancelJob = this.cancelJob ?: defaults.cancelJob
        val errorJob = this.errorJob ?: defaults.errorJob
        val extraJob = defaults.extraJob
        val dispatcherContext = this.dispatcherContext ?: defaults.dispatcherContext
        val ioContext = this.ioContext ?: defaults.ioContext
        val defaultContext = this.defaultContext ?: defaults.defaultContext
        // The same DefaultFactory object fills three separate Config parameters.
        val factory = DefaultFactory
        val clock = this.clock ?: defaults.clock
        val timeSource = this.timeSource ?: defaults.timeSource
        val logger = this.logger ?: defaults.logger

        // A builder is turned into a new PolicyState built from its values; this.policyState still
        // holds the builder afterwards.
        val policyState = when (val state = this.policyState) {
            is PolicyStateBuilder -> PolicyState(state.values.toImmutableMap())
            is PolicyState -> state
            else -> throw AssertionError()
        }

        // Records this builder's own fields, nulls included, not the resolved values, so a rebuilt
        // builder can tell overrides from defaults.
        val overrides = ConfigOverrides(
            this.dispatcherContext,
            this.ioContext,
            this.defaultContext,
            this.cancelJob,
            this.errorJob,
            this.clock,
            this.timeSource,
            this.logger
        )

        return Config(
            context,
            userId,
            session,
            newExtras,
            base,
            policy,
            dispatcherContext,
            ioContext,
            defaultContext,
            cancelJob,
            errorJob,
            extraJob,
            factory,
            factory,
            factory,
            clock,
            timeSource,
            logger,
            policyState,
            overrides,
            this.defaults
        )
    }

    /**
     * Passing null makes build() fall back to NoUserId.
     */
    public fun setUserId(c: String?) {
        this.userId = c
    }

    /**
     * The first call converts a stored PolicyState into a builder and keeps it, so later calls and
     * build() see the same builder.
     */
    public fun ensurePolicyState(): PolicyStateBuilder {
        when (val state = this.policyState) {
            is PolicyStateBuilder -> return state
            is PolicyState -> {
                val builder = PolicyStateBuilder(state)
                this.policyState = builder
                return builder
            }
            else -> throw AssertionError()
        }
    }

    /**
     * The returned map is the stored extras, so edits to it appear in the next build().
     */
    public fun ensureMutableExtras(): MutableMap<Any, Any> {
        // A copy is made only on the first call; later calls return the same map
        var extras = this.extras
        if (!extrasMutable) {
            if (extras !is Map<*, *>) throw AssertionError()
            extras = extras.toMutableMap()
            this.extras = extras
            this.extrasMutable = true
        }
        return extras as MutableMap<Any, Any>
    }
}
