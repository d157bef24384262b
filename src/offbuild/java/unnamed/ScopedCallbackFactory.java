/*
 * Effect factory that builds a ScopedCallback pairing a scope owner with an action; two factories
 * are equal when they hold the same action object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ScopedCallbackFactory extends AbstractEffect implements EffectFactory {

    @NotNull
    public final ScopeProvider owner;

    @NotNull
    public final Function1 action;

    public ScopedCallbackFactory(@NotNull ScopeProvider owner,
                                 @NotNull Function1 action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {

        ScopedCallbackFactory s;
        if (obj instanceof ScopedCallbackFactory) {
            s = (ScopedCallbackFactory) obj;
        } else {
            s = null;
        }

        // Equality uses == on the action reference and ignores owner, so factories with different
        // owners that share one action compare equal. A non-factory argument leaves s null, so the
        // result is false.
        return (s != null ? s.action : null) == this.action;
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }

    @Override
    public final Object create(
            DensityProvider density,
            Object input) {
        // density and input are not read; each call returns a new ScopedCallback.
        return new ScopedCallback(this.owner, this.action);
    }
}
