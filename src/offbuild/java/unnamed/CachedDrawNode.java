/*
 * Caches the result of a draw block between draws. I0 builds the result once through the holder,
 * stores it in holder.b and replays it on later draws. f1, g0, h, l0 and E0 each call reset, which
 * clears both the drawn flag and the cached result. The constructor stores this node in the
 * holder's a field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CachedDrawNode extends BindingViewHolder implements thc, h32, sb5 {
    public final c92 holder;
    public Function1 onDraw;
    public boolean drawn;

    public CachedDrawNode(c92 cacheScope, Function1 block) {
        this.holder = cacheScope;
        this.onDraw = block;
        cacheScope.a = this;
    }

    @Override
    public final void f1() {
        reset();
    }

    @Override
    public final void g0() {
        reset();
    }

    @Override
    public final void h() {
        reset();
    }

    @Override
    public final void e1() {
    }

    @Override
    public final void l0() {
        reset();
    }

    @Override
    public final void E0() {
        reset();
    }

    @Override
    public final void I0(zy8 scope) {
        c92 cacheScope = this.holder;
        if (!this.drawn) {
            cacheScope.b = null;
            ChannelFlowBuilders.N(this, new s8(18, this, cacheScope));
            // If running the s8 block left holder.b unset, y18.d gets an error message and
            // SuspensionHelper.e is called. drawn stays false, so the next draw runs the block
            // again.
            if (cacheScope.b == null) {
                y18.d("DrawResult not defined, did you forget to call onDraw?");
                SuspensionHelper.e();
                return;
            }

            this.drawn = true;
        }
        yhl result = cacheScope.b;
        result.getClass();
        ((Function1) result.a).invoke(scope);
    }

    @Override
    public final long k() {
        return LockUtilsKt.J(NodeChainUtils.e(this, 4).c);
    }

    @Override
    public final cy8 getLayoutDirection() {
        return NodeChainUtils.h(this).f0;
    }

    @Override
    public final zy4 d() {
        return NodeChainUtils.h(this).e0;
    }

    public final void reset() {
        this.drawn = false;
        this.holder.b = null;
        ScopeUtils.N(this);
    }
}
