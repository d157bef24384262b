/*
 * A continuation for FlowMapper.emit. When resumed, it saves the value, sets the top bit of label
 * and calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper collector;

    public CollectorContinuation(FlowMapper flowMapper, Continuation completion) {
        super(completion);
        this.collector = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
