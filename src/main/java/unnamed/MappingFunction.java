/*
 * A Function1 that ignores what its receiver holds and returns a ViewModel by applying the stored
 * transform to the stored source key.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function1 {
    public final int kind;
    public final Function1 transform;
    public final ReferenceKey source;

    public MappingFunction(Function1 transform, ReferenceKey source, int kind) {
        this.kind = kind;
        this.transform = transform;
        this.source = source;
    }

    @Override
    public final Object invoke(Object receiver) {
        // kind is stored, but every value, 0 or otherwise, takes the same branch.
        switch (kind) {
            case 0:
            default:
                ((CreationExtras) receiver).getClass();
                // The receiver is only checked on the preceding line: anything other than a
                // CreationExtras throws ClassCastException, and null throws NullPointerException
                // from getClass.
                return (ViewModel) transform.invoke(source);
        }
    }
}
