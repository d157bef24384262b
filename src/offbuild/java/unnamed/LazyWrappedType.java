/*
 * A type whose real value is computed through the storage manager when first needed. Each query
 * asks the delegate and may so start that computation; refine wraps a new computation in another
 * lazy type instead of computing now. toString avoids starting it, and unwrap follows nested lazy
 * types down to the first type of another class.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LazyWrappedType extends KotlinType {
    public final Function0 computation;
    public final LazyValueHolder lazyValue;
    public final StorageManager storageManager;

    public LazyWrappedType(StorageManager storageManager, Function0 function0) {
        super();

        // getClass here fails with a NullPointerException when the storage manager is null.
        storageManager.getClass();
        this.storageManager = storageManager;
        this.computation = function0;
        this.lazyValue = storageManager.createLazyValue(function0);
    }

    public final KotlinType getDelegate() {
        // Every query below goes through this call, so any of them can start the computation.
        return (KotlinType) this.lazyValue.invoke();
    }

    @Override // unnamed.KotlinType
    public final List getArguments() {
        return getDelegate().getArguments();
    }

    @Override // unnamed.KotlinType
    public final MemberScope getMemberScope() {
        return getDelegate().getMemberScope();
    }

    @Override // unnamed.KotlinType
    public final DeclarationDescriptor getDescriptor() {
        return getDelegate().getDescriptor();
    }

    @Override // unnamed.KotlinType
    public final boolean isNullable() {
        return getDelegate().isNullable();
    }

    @Override // unnamed.KotlinType
    public final KotlinType refine(TypeSubstitution typeSubstitution) {
        // The refinement stays lazy and runs only when the new type is first queried.
        Computation computation = new Computation(typeSubstitution, this);
        return new LazyWrappedType(this.storageManager, computation);
    }

    @Override
    public final String toString() {
        LazyValue value = this.lazyValue;
        // Before the value exists, or while it is being computed, a placeholder is printed rather
        // than starting or re-entering the computation.
        if (value.state == ComputationState.NOT_COMPUTED || value.state == ComputationState.COMPUTING) {
            return "<Not computed yet>";
        }
        return getDelegate().toString();
    }

    @Override // unnamed.KotlinType
    public final UnwrappedType unwrap() {
        KotlinType type = getDelegate();
        // Lazy types can wrap lazy types, so the loop unwraps until it reaches a type of another
        // class, which is then cast to UnwrappedType.
        while (type instanceof LazyWrappedType) {
            type = ((LazyWrappedType) type).getDelegate();
        }
        type.getClass();
        return (UnwrappedType) type;
    }

    @Override // unnamed.KotlinType
    public final Supertypes getSupertypes() {
        return getDelegate().getSupertypes();
    }
}
