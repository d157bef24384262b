package unnamed;

import java.util.Map;

/**
 * Continuation wrapper enabling resumption after suspension.
 */
public final class MapContinuation extends hw3 {
    public int labelBits;
    public Map resultMap;
    public Map sourceMap;
    public final MapSource owner;

    public Map targetMap;
    public String key;
    public Object result;

    public MapContinuation(MapSource owner, hw3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
