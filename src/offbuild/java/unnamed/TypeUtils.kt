/*
 * Builds and combines compiler type objects from constructors, descriptors, arguments, annotations
 * and nullability. The descriptor-based and constructor-replacing helpers funnel into
 * createSimpleType, which either returns the descriptor's default type or picks a member scope and
 * hands it to createDeferredType; createTypeWithMemberScope starts from a ready scope instead.
 * Both wrapping methods build a LazyWrappedType and add an AttributedType layer only when
 * annotations are present. Any first access to the object runs the init block before a method here
 * executes.
 */
package unnamed

object TypeUtils {
    val DEFAULT_VALUE = 0

    init {
        // Forces ConstantsHolder initialization
        ConstantsHolder.value
    }

    fun unionOf(type: KotlinType, type2: KotlinType): UnwrappedType {
        // Equal unwrapped types are returned as they are, so the union of X with X is X rather
        // than a wrapper.
        return if (type == type2 && type is UnwrappedType) {
            // When the two types are equal but the first is not an UnwrappedType, the else branch
            // still builds a UnionType of the pair.
            type
        } else UnionType(type, type2)
    }

    fun createTypeFromDescriptor(
        annotations: Annotations,
        descriptor: ClassifierDescriptor,
        arguments: List<TypeProjection>
    ): KotlinType {
        // Always requests a non-nullable type, so with empty annotations and arguments it can
        // resolve to the descriptor's defaultType through the shortcut in createSimpleType.
        val typeConstructor = descriptor.typeConstructor
        return createSimpleType(annotations, typeConstructor, arguments, false)
    }

    fun replaceConstructor(
        type: KotlinType, constructor: TypeConstructor
    ): KotlinType {
        val annotations = type.annotations
        val arguments = type.arguments
        val isNullable = type.isMarkedNullable
        // Only the constructor changes; for example a nullable, annotated type with one argument
        // keeps all three traits under the new constructor.
        return createSimpleType(annotations, constructor, arguments, isNullable)
    }

    fun createSimpleType(
        annotations: Annotations,
        constructor: TypeConstructor,
        arguments: List<TypeProjection>,
        isNullable: Boolean
    ): KotlinType {
        // Shortcut: a plain type with no annotations, no arguments, no nullable mark and a known
        // descriptor is the descriptor's own defaultType, so no new wrapper is built.
        if (annotations.isEmpty() && arguments.isEmpty() && !isNullable
            && constructor.declarationDescriptor != null
        ) {
            return constructor.declarationDescriptor!!.defaultType
        }
        val refinedClassDescriptor = constructor.declarationDescriptor
        // Order matters: a descriptor that is a TypeAliasClassifier takes the alias path first,
        // and a null descriptor matches none of the is-checks and falls through to the
        // intersection check.
        val substitution: MemberScope = if (refinedClassDescriptor is TypeAliasClassifier) {
            refinedClassDescriptor.defaultType.memberScope
        } else if (refinedClassDescriptor is ClassifierDescriptor) {
            ClassifierHelper.typeRefinerFor(
                ClassifierLookup.moduleOf(refinedClassDescriptor)
            )
            if (arguments.isEmpty()) {
                // No type arguments: the unsubstituted scope is enough
                (refinedClassDescriptor as? LazyClassDescriptor)
                    ?.unsubstitutedScopeOrNull(TypeSubstitution.instance)
                    ?: refinedClassDescriptor.unsubstitutedMemberScope()
            } else {
                // The substitutor maps the constructor's parameters to the given arguments; a lazy
                // descriptor is asked first, and getMemberScope is the fallback when it is not
                // lazy or returns null.
                val substitutor: ConstructorSubstitution = TypeSubstitutions.instance.create(
                    constructor, arguments
                )
                (refinedClassDescriptor as? LazyClassDescriptor)
                    ?.substitutedScopeOrNull(
                        substitutor,
                        TypeSubstitution.instance
                    )
                    ?: refinedClassDescriptor.getMemberScope(substitutor)
            }
        } else if (refinedClassDescriptor is NamedDescriptor) {
            // A named descriptor that is neither an alias nor a classifier gets an error scope
            // built from its name.
            ErrorUtils.createErrorScope(4, true, refinedClassDescriptor.name.value)
        } else if (constructor is IntersectionTypeConstructor) {
            // Reached only when no descriptor branch matched; the intersection's component types
            // are combined into one scope.
            ScopeUtils.combineSources(
                "member scope for intersection type",
                constructor.types
            )
        } else {
            // Any other constructor or descriptor ends in ExhaustiveGuard.fail, with both values
            // placed in the message.
            ExhaustiveGuard.fail(
                "Unsupported classifier: ",
                refinedClassDescriptor,
                " for constructor: ",
                constructor
            )
        }
        // The chosen scope is passed together with an ActionLambda built from the same four
        // inputs, which serves as the refiner.
        return createDeferredType(
            annotations,
            constructor,
            arguments,
            isNullable,
            substitution,
            ActionLambda(annotations, constructor, arguments, isNullable)
        )
    }

    fun createTypeWithMemberScope(
        memberScope: MemberScope,
        annotations: Annotations,
        constructor: TypeConstructor,
        arguments: List<TypeProjection>,
        isNullable: Boolean
    ): KotlinType {
        val inner = LazyWrappedType(
            constructor, arguments, isNullable, memberScope, ActionLambda(
                memberScope, annotations,
                constructor, arguments, isNullable
            )
        )
        // An annotation layer is added only when annotations exist, so an empty set yields the
        // bare LazyWrappedType.
        return if (annotations.isEmpty()) inner else AttributedType(inner, annotations)
    }

    fun createDeferredType(
        annotations: Annotations,
        constructor: TypeConstructor,
        arguments: List<TypeProjection>,
        isNullable: Boolean,
        memberScope: MemberScope,
        refiner: Function1<KotlinType, KotlinType>
    ): KotlinType {
        // Unlike createTypeWithMemberScope, the refiner here comes from the caller rather than
        // being built from the inputs.
        val inner = LazyWrappedType(
            constructor, arguments, isNullable, memberScope, refiner
        )
        return if (annotations.isEmpty()) inner else AttributedType(inner, annotations)
    }
}
