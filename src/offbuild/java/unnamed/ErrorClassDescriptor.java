/*
 * Descriptor standing for an error class. The constructor builds one nested ClassDescriptor and
 * derives an error scope from its name. It gives that nested descriptor an error return type and
 * initializes itself with the scope. Refinement returns this same instance, and createErrorType
 * builds error scopes named after this class and the given type constructor.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class ErrorClassDescriptor extends ClassDescriptorBase {
    public ErrorClassDescriptor(CourseItem courseItem) {
        super(ErrorUtils.errorModule, courseItem, 3, 1, CollectionsKt.emptyList(), StorageManager.NONE);
        // parts holds the nested descriptor's name and an empty second entry, and is passed with 9
        // to ErrorUtils.createErrorScope.
        String[] parts = new String[2];
        ClassDescriptor classDescriptor = new ClassDescriptor(this, null, JobKey.EMPTY, true, 1, SourceElements.NO_SOURCE);
        classDescriptor.initialize(CollectionsKt.emptyList(), Visibilities.DEFAULT);
        parts[0] = classDescriptor.getName().text;
        parts[1] = "";
        FqName fqName = ErrorUtils.createErrorScope(parts, 9);
        ErrorUtils$ErrorClassKind kind = ErrorUtils$ErrorClassKind.ERROR_CLASS;
        // The fqName scope built from the nested descriptor's name is shared by this return type
        // and by the initialize call below.
        classDescriptor.returnType = new FormattedMessage(ErrorUtils.createErrorTypeConstructor(kind, new String[0]), fqName, kind, CollectionsKt.emptyList(), false, new String[0]);
        initialize(fqName, ResourceReader.singleton(classDescriptor), classDescriptor);
    }

    /**
     * Refinement returns this unchanged, so every refiner sees the same descriptor.
     */
    @Override
    public final RefinedClassDescriptor refine(KotlinTypeRefiner kotlinTypeRefiner) {
        return this;
    }

    @Override
    public final RefinedDeclaration refineType(KotlinTypeRefiner kotlinTypeRefiner) {
        return this;
    }

    @Override
    public final MemberScope createErrorType(TypeConstructor typeConstructor, TypeSubstitution formatParams) {
        String[] parts;
        parts = new String[2];
        parts[0] = getName().text;
        parts[1] = typeConstructor.toString();
        // Each call builds a new scope from this class's name and the type constructor's toString
        // text.
        return ErrorUtils.createErrorScope(parts, 9);
    }

    @Override
    public String toString() {
        String name = this.getName().asString();
        return name;
    }
}
