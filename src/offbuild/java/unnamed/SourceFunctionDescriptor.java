/*
 * Function descriptor that keeps a VisibilityTable, ModalityInfo, ProtoInfo, ContainerSource and
 * FunctionSource element beside what its superclass holds. newCopy builds a fresh instance that
 * carries these five over while taking owner, kinds, visibility and name from its arguments.
 * isExternal is read from the EXTERNAL flag of the source element, not from a stored boolean.
 */
package unnamed;

public final class SourceFunctionDescriptor extends FunctionDescriptorBase implements SourceMember {
    public final VisibilityTable visibility;
    public final ProtoInfo proto;
    public final ContainerSource containerSource;
    public final ModalityInfo modality;
    public final FunctionSource sourceElement;

    @Override
    public final ModalityInfo getModality() {
        return this.modality;
    }

    @Override
    public final VisibilityTable getVisibility() {
        return this.visibility;
    }

    @Override
    public final FunctionDescriptorBase newCopy(TypeParameterOwner newOwner, int modality, DescriptorVisibility visibility, DescriptorRef validatedVisibility, int kind, CourseItem source) {
        AnnotationSet annotations = this.getAnnotations();
        boolean external = this.isExternal();
        ProtoInfo proto = this.proto;
        // Arguments are positional: validatedVisibility fills the original slot, modality fills
        // kind, kind fills source and source fills name. The visibility argument goes to the
        // superclass, while the VisibilityTable is carried over as visibility2.
        return new SourceFunctionDescriptor(newOwner, validatedVisibility, annotations, modality, visibility, this.hasValueParameters, source, kind, this.isOperator, this.isInfix, external, this.isInline, this.isTailRec, this.sourceElement, this.visibility, this.modality, proto, this.containerSource);
    }

    @Override
    public final ContainerSource getContainerSource() {
        return this.containerSource;
    }

    public final FunctionSource getSourceElement() {
        return this.sourceElement;
    }

    @Override
    public final boolean isExternal() {
        return ProtoFlags.EXTERNAL.test(this.sourceElement.flags);
    }

    @Override
    public final SourceNode getSource() {
        return this.getSourceElement();
    }

    public SourceFunctionDescriptor(TypeParameterOwner containingDeclaration, DescriptorRef original, AnnotationSet annotations, int kind, DescriptorVisibility visibility, boolean valueParameters, CourseItem name, int source, boolean isOperator, boolean isInfix, boolean isExternal, boolean isInline, boolean isTailRec, FunctionSource sourceElement, VisibilityTable visibility2, ModalityInfo modality, ProtoInfo proto, ContainerSource containerSource) {
        // The superclass receives isTailRec ahead of isExternal and isInline, unlike this
        // constructor's own order, and SourceDefaults.NONE fills the slot after source.
        super(containingDeclaration, original, annotations, kind, visibility, valueParameters, name, source, SourceDefaults.NONE, isOperator, isInfix, isTailRec, isExternal, isInline);
        this.sourceElement = sourceElement;
        this.visibility = visibility2;
        this.modality = modality;
        this.proto = proto;
        this.containerSource = containerSource;
    }

}
