package unnamed

/**
 * The argument that MappingFunction (merged class; a view-model initializer) captures
 * and hands to its transform, which makes the view model from it. MappingFunction reads no
 * member of it.
 */
interface ReferenceKey
