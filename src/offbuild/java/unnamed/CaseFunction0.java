/*
 * A zero-argument function whose result depends on kind. It is applied to the stored target, which
 * must have the type that the chosen case casts it to, or a ClassCastException follows.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class CaseFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public CaseFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ((i59) target).e.b.k();
            case 1: {
                to5 scope = (to5) target;
                // A HashSet drops duplicates, so an item returned by both g and d, or for two
                // different names, appears only once.
                Collection collection = new HashSet<>();

                // For each name in the set returned by scope.e.w, both g and d are called with 16,
                // and all their results are merged.
                for (u3c name : (Set<u3c>) (Set) scope.e.w.invoke()) {
                    collection.addAll(scope.g(name, 16));
                    collection.addAll(scope.d(name, 16));
                }

                return collection;
            }
            case 2:
                return (List) target;
            default:
                // Returns a new array of nulls with the same length as the FlowProducer array. For
                // example, three producers give a ValueItem array of length 3.
                return new ValueItem[((FlowProducer[]) target).length];
        }
    }
}
