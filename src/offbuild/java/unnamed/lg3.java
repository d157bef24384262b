/*
 * Declares an abstract base of 25 methods, 20 of them abstract, which a subclass must implement.
 * d, s, w and x have empty bodies, so a subclass that does not override them gets a no-op, and j
 * has a default result.
 */
package unnamed;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class lg3 {
    public abstract void a(lw3 owner, Function2 block);

    public abstract zng b(lw3 owner, xjh callback, Function2 block);

    public abstract void c(hkb reference);

    public void d() {}

    public abstract boolean e();

    public abstract boolean f();

    public abstract boolean g();

    public abstract long h();

    public abstract kg3 i();

    /**
     * Unless overridden, returns the static field mg3.a.
     */
    public yid j() {
        return mg3.a;
    }

    public abstract CoroutineContext k();

    public abstract boolean l();

    public abstract void m(hkb reference);

    public abstract void n(lw3 owner);

    public abstract void o(hkb reference, gkb state, ev0 target);

    public abstract gkb p(hkb reference);

    public abstract zng q(lw3 owner, xjh callback, zng previous);

    public abstract void r(Set entries);

    public void s(d27 composer) {}

    public abstract void t(prf item);

    public abstract void u(sg3 item);

    public abstract ih2 v(tp0 item);

    public void w() {}

    public void x(d27 composer) {}

    public abstract void y(sg3 item);
}
