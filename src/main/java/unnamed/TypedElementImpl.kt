package unnamed

/**
 * A TypedElement that holds its type; ElementTypeSelector gives back [type].
 */
class TypedElementImpl(val type: Any?) : TypedElement
