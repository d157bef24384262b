/*
 * Reduces a list of simple types to one type. Intersection types are first flattened into their
 * supertypes. The nullability of all the types is combined, and when it comes out NOT_NULL every
 * type is made not-null. Attributes are cut down to those that every input shares with equal
 * values. The result is the single remaining type, a merged integer literal type, the one survivor
 * of two pruning passes, or else an intersection type. removeSubsumed serves as the pruning step.
 */
package unnamed

import java.util.AbstractCollection
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap

object TypeUnionHelper {

    /** Drops every element for which [function] reports that another element of the collection covers it. */
    @JvmStatic
    fun removeSubsumed(collection: AbstractCollection<out SimpleTypeRef>, function: Function2<Any?, Any?, Any?>): ArrayList<SimpleTypeRef> {
        // Works on a copy, so the caller's collection is never changed.
        val works = ArrayList<SimpleTypeRef>(collection)
        val iterator: MutableIterator<SimpleTypeRef> = works.iterator()
        while (iterator.hasNext()) {
            val a = iterator.next()
            if (works.isEmpty()) {
                continue
            }
            for (b in works) {
                if (b !== a) {
                    // function(b, a) asks whether b covers a. After a removal the loop breaks, so
                    // the outer iterator moves on and removed elements are never compared again.
                    // If A and B cover each other, A is dropped first and B stays, since A is no
                    // longer there to compare against.
                    if ((function.invoke(b, a) as Boolean)) {
                        iterator.remove()
                        break
                    }
                }
            }
        }

        return works
    }

    fun unionOf(collection: ArrayList<SimpleTypeRef>): SimpleTypeRef? {
        collection.size

        val flattenedITypes = ArrayList<SimpleTypeRef>()
        for (type in collection) {
            // A nullable intersection passes its nullability to each flattened supertype. For
            // example, (X & Y)? turns into X? and Y?.
            if (type.typeConstructor() is IntersectionConstructor) {
                val iTypes = type.typeConstructor().supertypes().map { iType ->
                    var simple = SimpleTypes.asSimpleType(iType as KotlinTypeRef)
                    if (type.isMarkedNullable()) {
                        simple = simple.withNullability(true)
                    }
                    simple
                }
                flattenedITypes.addAll(iTypes)
            } else {
                flattenedITypes.add(type)
            }
        }

        // Folds every flattened type into one nullability state, which later decides whether all
        // of them are made not-null.
        var accumulator = NullabilityState.START
        for (type in flattenedITypes) {
            accumulator = accumulator.combine(type as UnwrappedTypeRef)
        }
        // The linked set drops duplicate types but keeps their first-seen order.
        val types = LinkedHashSet<SimpleTypeRef>()
        for (asNullableDefault in flattenedITypes) {
            var uBound = asNullableDefault
            if (accumulator == NullabilityState.NOT_NULL) {

                if (uBound is CapturedTypeRef) {
                    val uboundCapturedType = uBound
                    uBound = CapturedTypeRef(
                        uboundCapturedType.status,
                        uboundCapturedType.capturedConstructor,
                        uboundCapturedType.lowerType,
                        uboundCapturedType.typeAttributes,
                        uboundCapturedType.markedNullable,
                        true
                    )
                }
                // Tries a definitely-not-null type first, then makeNotNull, and falls back to
                // withNullability(false) if both give null.
                var asNotNullDefault = DefinitelyNotNullTypes.create(uBound, false)
                if (asNotNullDefault == null) {
                    asNotNullDefault = NotNullTypeHelper.makeNotNull(uBound)
                }
                uBound = asNotNullDefault ?: uBound.withNullability(false)
            }
            types.add(uBound)
        }

        // Attributes come from the original, unflattened inputs.
        val kindedProjections = collection.map { e -> e.attributes() }
        val projectionIterator = kindedProjections.iterator()
        if (!projectionIterator.hasNext()) {
            SerializationErrors.throwUnsupported("Empty collection can't be reduced.")
            return null
        }
        // Keeps only the attributes that both sides carry with equal values
        var reduce = projectionIterator.next()
        while (projectionIterator.hasNext()) {
            val other = projectionIterator.next()
            val acc = reduce
            val registry = TypeAttributeSet.registry
            // When both sides are empty there is nothing to keep, so reduce stays empty.
            if (acc.isEmpty() && other.isEmpty()) {
                continue
            }
            val mapped = ArrayList<TypeAttributeEntry>()
            val ids = (registry.idMap as ConcurrentHashMap<*, *>).values
            // Checks every registered attribute id. For example, {A=1} against {A=1, B=2} keeps
            // only A.
            for (number in ids as Collection<Number>) {
                val index = number.toInt()
                var left = acc.attributeArray.get(index) as TypeAttributeEntry?
                var right = other.attributeArray.get(index) as TypeAttributeEntry?
                if (left == null) {
                    if (right == null || left != right) {
                        right = null
                    }
                } else {
                    if (right != left) {
                        left = null
                    }
                    right = left
                }
                if (right != null) {
                    mapped.add(right)
                }
            }
            // Each step narrows reduce further, so the end result holds only the attributes common
            // to all inputs.
            reduce = AttributeRegistry.create(mapped)
        }

        var intersection: SimpleTypeRef? = null
        // A single deduplicated type is used as is, with no pruning.
        if (types.size == 1) {
            intersection = types.single()
        } else {
            TypeSetMessage(types, 20)
            val filtered = removeSubsumed(types, SubtypeFilter(2, this, 0))
            filtered.isEmpty()
            if (!filtered.isEmpty()) {
                val filteredIterator = filtered.iterator()
                if (!filteredIterator.hasNext()) {
                    SerializationErrors.throwUnsupported("Empty collection can't be reduced.")
                    return null
                }
                // Folds the survivors from left to right. Two integer literal types merge into one
                // literal type built from both possibleTypes sets, combined by CollectionsKt.y. A
                // literal whose possible types include the other side yields that other type, for
                // example {Int, Long} with Int gives Int. Any other pair sets reduced to null, and
                // it stays null from then on.
                var reduced: SimpleTypeRef? = filteredIterator.next()
                while (filteredIterator.hasNext()) {
                    val next: SimpleTypeRef? = filteredIterator.next()
                    if (reduced != null && next != null) {
                        val leftConstructor = reduced.typeConstructor()
                        val rightConstructor = next.typeConstructor()
                        val leftIsLiteral = leftConstructor is IntegerLiteralConstructor
                        if (leftIsLiteral && rightConstructor is IntegerLiteralConstructor) {
                            val intersectedTypes = CollectionsKt.y(
                                (leftConstructor as IntegerLiteralConstructor).possibleTypes as Set<*>,
                                rightConstructor.possibleTypes as Set<*>
                            )
                            val literalConstructor = IntegerLiteralConstructor(intersectedTypes)
                            val emptyAttributes = TypeAttributeSet.empty
                            val emptyList = emptyList<Any?>()
                            reduced = SimpleTypeFactory.create(
                                ErrorScopes.create(
                                    2,
                                    true,
                                    "unknown integer literal type"
                                ), emptyAttributes, literalConstructor, emptyList, false
                            )
                            continue
                        }
                        if (leftIsLiteral) {
                            if ((leftConstructor as IntegerLiteralConstructor).possibleTypes.contains(next)) {
                                reduced = next
                                continue
                            }
                        } else if (rightConstructor is IntegerLiteralConstructor && rightConstructor.possibleTypes.contains(reduced)) {
                            continue
                        }
                    }
                    reduced = null
                }
                intersection = reduced
            }

            // With no literal result, a second pass prunes using the default type checker. Fewer
            // than two survivors gives that one type; otherwise an intersection is built over
            // types.
            if (intersection == null) {
                val checker = TypeCheckers.defaultChecker
                val simplifiedUsingDeclarations = removeSubsumed(filtered, SubtypeFilter(2, checker, 1))
                simplifiedUsingDeclarations.isEmpty()
                if (simplifiedUsingDeclarations.size < 2) intersection =
                    simplifiedUsingDeclarations.single() else {
                    intersection = IntersectionConstructor(types).createType()
                }
            }
        }

        // The reduced shared attributes are put on whichever type was chosen.
        return intersection!!.withAttributes(reduce)
    }
}
