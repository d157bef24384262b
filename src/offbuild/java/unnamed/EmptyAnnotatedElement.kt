/*
 * Element carrying no annotations, identified only by its qualified name. Annotation lookups
 * return null or an empty list, and equality, hashing and toString all derive from fqName.
 */
package unnamed

class EmptyAnnotatedElement(
    val fqName: QualifiedName,
) : ReflectedElement(), AnnotationOwner {
    override fun findAnnotation(fqName: QualifiedName): AnnotationElement? =
        null

    override fun getAnnotations(): Collection<AnnotationElement> =
        emptyList()

    override fun equals(other: Any?): Boolean =
        (other is EmptyAnnotatedElement) && fqName == other.fqName

    override fun hashCode(): Int =
        fqName.hashCode()

    override fun toString(): String =
        "${EmptyAnnotatedElement::class.java.name}: $fqName"
}
