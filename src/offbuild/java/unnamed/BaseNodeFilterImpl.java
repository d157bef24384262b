/*
 * Shared instance whose c takes a key from argument slot 0. If paintValue.a holds a Set, it stores
 * a d5d wrapper of that set under the key in paintValue.i, creating that map when absent, then
 * passes an i27 of the wrapper and -1 to paintValue.e.
 */
package unnamed;

import java.util.Set;

public final class BaseNodeFilterImpl extends qb6 {
    public static final BaseNodeFilterImpl INSTANCE = new BaseNodeFilterImpl(0, 1, 1);

    @Override
    public final void c(i43 arguments, ev0 applier, kwh slots, oj paintValue, isc listener) {
        prf key = (prf) arguments.l(0);
        Set values = (Set) paintValue.a;
        if (values == null) {
            return;
        }
        d5d wrapper = new d5d(values);
        unb map = (unb) paintValue.i;
        if (map == null) {
            long[] emptyGroup = yng.a;
            map = new unb();
            paintValue.i = map;
        }
        map.n(key, wrapper);
        ((lob) paintValue.e).b(new i27(wrapper, -1));
    }

    public BaseNodeFilterImpl(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}
