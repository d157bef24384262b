/*
 * Coroutine continuation for a suspending TableColumnsViewModel call: invokeSuspend stores the
 * resumed value and sets label's sign bit. It then re-enters owner.onColumnClicked with 0 and
 * itself, so that method continues from the state it saved in this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class LoadContinuation4 extends ContinuationImpl {
    public int index;
    public int count;
    public List items;
    public Object result;
    public int label;
    public final TableColumnsViewModel owner;

    public LoadContinuation4(TableColumnsViewModel tableColumnsViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tableColumnsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.onColumnClicked(0, this);
    }
}
