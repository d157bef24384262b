/*
 * Builds, at class load, a frozen empty AttributeTrace that is published as EMPTY_TRACE. A second
 * trace is then derived from it, given the flag entry, and frozen. Both traces share the
 * TraceAttributes parent-plus-cache construction.
 */
package unnamed;

public final class AttributeTrace extends TraceAttributes {
    public static final TraceAttributes EMPTY_TRACE;

    static {
        ConstructorCache constructorCache = new ConstructorCache(0);
        // The trace with no parent is frozen before it is published, so EMPTY_TRACE is never
        // mutable.
        TraceAttributes spanData = new AttributeTrace(null, constructorCache).freeze();
        EMPTY_TRACE = spanData;
        Boolean bool = Boolean.TRUE;
        TraceAttributes mutableTraceState = new AttributeTrace(spanData, new ConstructorCache(0));
        // These guards run before the put: the child must still be unfrozen and must not yet carry
        // the flag.
        AnimationSpecsKt.checkState("Can't mutate after handing to trace", !mutableTraceState.frozen);
        AnimationSpecsKt.checkState("Key already present", !mutableTraceState.hasFlag());
        mutableTraceState.values.put(TraceAttributes.FLAG_KEY, bool);
        mutableTraceState.freeze();
    }

    public AttributeTrace(TraceAttributes spanData, ConstructorCache constructorCache) {
        super(spanData, constructorCache);
    }
}
