/*
 * Links a TypeDescriptor into a tree of contexts. Its delegate comes from fh4.z with the given
 * NameTable and the descriptor's name, and its kind and visibility are read from the descriptor's
 * flags. getResolvedType forwards to that delegate.
 */
package unnamed;

public final class TypeContext extends AnalyticsEvent {
    public final TypeDescriptor parent;
    public final TypeContext parentNode;
    public final TypeDelegate delegate;
    public final TypeKind kind;
    public final boolean isVisible;

    public TypeContext(TypeDescriptor descriptor, NameTable parentMappings, TypeResolver resolver, TypeParams params, TypeContext parentNode) {
        super(parentMappings, resolver, params);
        this.parent = descriptor;
        this.parentNode = parentNode;

        NameTable nameMappings = parentMappings;

        descriptor = this.parent;

        this.delegate = fh4.z(nameMappings, descriptor.name);

        TypeKind val = (TypeKind) TypeFlags.KIND.get(descriptor.flags);
        // A kind missing from the flags falls back to TypeKind.CLASS.
        this.kind = val == null ? TypeKind.CLASS : val;
        this.isVisible = TypeFlags.VISIBLE.get(this.parent.flags);
    }

    @Override
    public final ResolvedType getResolvedType() {
        return this.delegate.getResolvedType();
    }
}
