/*
 * Describes an annotation-backed declaration whose source, type and first argument all derive from
 * an optional annotation.
 */
package unnamed

open class TypeParameterDescriptor(
    context: BroadcastRegistry,
    annotation: AnnotationSource?,
    private val containingDeclaration: DeclarationName,
) : AnnotationModel, AnnotationTrait {

    /**
     * Without an annotation the source is SourceInfo.NONE.
     */
    final override val source: SourceInfo =
        if (annotation != null) SourceFactory.fromElement(annotation) else SourceInfo.NONE

    /**
     * The type is computed lazily through the context's storage, on first access.
     */
    final override val type: SimpleTypeModel by context.components.storage.createLazyValue(DescriptorLambda(4, context, this))

    /**
     * Null when there is no annotation or the annotation has no arguments.
     */
    val firstBound: AnnotationArgument? = annotation?.let { it.arguments().firstOrNull() as AnnotationArgument? }

    override fun valueArguments(): Map<*, *> = MapUtils.emptyMap()

    final override fun containingDeclaration(): DeclarationName = containingDeclaration
}
