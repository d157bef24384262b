/*
 * Keeps suspension state for MapSource.load. The map, key and result fields carry values across
 * suspension. On resume it stores the result, sets the sign bit of labelBits and calls load again
 * with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Map;

/**
 * Continuation wrapper enabling resumption after suspension.
 */
public final class MapContinuation extends ContinuationImpl {
    public int labelBits;
    public Map resultMap;
    public Map sourceMap;
    public final MapSource owner;

    public Map targetMap;
    public String key;
    public Object result;

    public MapContinuation(MapSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells load that this is a resumption, while the lower bits of labelBits
        // keep the resume point.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
