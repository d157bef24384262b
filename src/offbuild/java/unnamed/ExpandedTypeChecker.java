/*
 * Subtype check for a class supertype that has no type parameters and did not unify directly. It
 * walks the supertype class's mapped supertypes, then an expansion of its default type, then its
 * receiver type. Only if none of these has supertypes of its own (error types aside) does it
 * substitute the subtype, drop its arguments and match it against the supertype. It returns 1 only
 * when that final match maps to case 1, and 4 on every other path.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class ExpandedTypeChecker implements SubtypeChecker {
    @Override
    public final int getPriority() {
        return 2;
    }

    @Override
    public final int checkSubtype(TypeParameterHolder subtype, TypeParameterHolder supertype, CheckContext context) {
        // Only class supertypes without type parameters are handled here; any other supertype
        // falls through to 4 at the end.
        if (supertype instanceof ClassTypeImpl) {
            ClassDescriptor supertypeClass = (ClassTypeImpl) supertype;
            if (supertypeClass.getTypeParameters().isEmpty()) {
                UnifyResult unifyResult = TypeChecking.unify(subtype, supertype);
                // A null unify result counts as zero, so the expansion walk runs whenever
                // unification matched nothing.
                if ((unifyResult != null ? unifyResult.getCount() : 0) == 0) {
                    List supertypes = supertypeClass.getSupertypes();
                    MappedSequence mappedTypes = SequenceBuilder.select(CollectionsKt.asSequence(supertypes), TypeSelector.INSTANCE);
                    KotlinType defaultType = supertypeClass.defaultType;
                    Objects.requireNonNull(defaultType);
                    FlattenedSequence withDefaultType = IteratorWrapper.wrap(ArraySequences.flatten(new Sequence[]{mappedTypes, new SupertypeSequence(defaultType, 5)}));
                    ReceiverType receiverTypeDescriptor = supertypeClass.receiverType;
                    List receiverTypes = CollectionsKt.listOfNotNull(receiverTypeDescriptor != null ? ((ReceiverTypeImpl) receiverTypeDescriptor).getType() : null);
                    // The walk goes through the mapped declared supertypes first, then the
                    // default-type sequence, then at most one receiver type, because listOfNotNull
                    // drops a missing one.
                    Iterator iterator = IteratorWrapper.wrap(ArraySequences.flatten(new Sequence[]{withDefaultType, CollectionsKt.asSequence(receiverTypes)})).iterator();
                    KotlinType type;
                    // any type with arguments that is not an error type ends the check
                    do {
                        FlattenedIterator typeIterator = (FlattenedIterator) iterator;
                        if (!typeIterator.hasNext()) {
                            SubstitutionBuilder substitutionBuilder = new SubstitutionBuilder();
                            // Reaching this point means every walked type had no supertypes of its
                            // own or unwrapped to an ErrorType. If substitution fails and gives
                            // null, the result is 4.
                            TypeParameterHolder substituted = (TypeParameterHolder) subtype.substitute(new SubstitutionFactory(substitutionBuilder));
                            if (substituted == null) {
                                return 4;
                            }
                            if (substituted instanceof SimpleTypeNode) {
                                SimpleTypeNode simpleTypeNode = (SimpleTypeNode) substituted;
                                if (!simpleTypeNode.getTypeParameters().isEmpty()) {
                                    // Type arguments are cleared before matching, so the bare type
                                    // is compared against the parameterless supertype.
                                    substituted = simpleTypeNode.toBuilder().setArguments(CollectionsKt.emptyList()).build();
                                    Objects.requireNonNull(substituted);
                                }
                            }
                            int matchCount = TypeChecking.checker
                                    .match(substituted, supertype, false).getCount();
                            AnalyticsUtils.validate(matchCount);
                            switch (SwitchMappingHolder.$EnumSwitchMapping$0[AnalyticsUtils.fromCount(matchCount)]) {
                                case 1:
                                    return 1;
                                default:
                                    return 4;
                            }
                        }
                        type = (KotlinType) typeIterator.next();
                    } while (type.getOwnSupertypes().isEmpty() || type.unwrapped() instanceof ErrorType);
                }
            }
        }
        return 4;
    }
}
