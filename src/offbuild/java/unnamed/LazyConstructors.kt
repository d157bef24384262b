/*
 * Lazily computes constructor data for a Java class under resolution. In mode 0, each reflected
 * constructor that passes a filter becomes a descriptor with resolved parameters, type parameters,
 * visibility and return type. A record also gets a component-based candidate, the synthetic parts
 * may then generate more, and an annotation class with no constructors gets one built from its
 * methods. Whatever list results passes through the signature enhancer. Mode 1 only asks the same
 * synthetic parts for names.
 */
package unnamed

import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.util.Collections
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Mode 0 builds the constructor descriptors of a Java class, mode 1 collects the names generated for it.
public class LazyConstructors : Lambda<Any?>, Function0<Any?> {
    public val mode: Int
    /**
     * Supplies the Java class (jClass), the resolver context and the owner descriptor that every
     * mode-0 constructor is built against; mode 1 uses only its owner descriptor.
     */
    public val scope: ClassMemberScope
    /**
     * Context whose components provide the synthetic parts and the signature enhancer; it is also
     * passed to both as the resolving context.
     */
    public val owner: ResolverContext

    /**
     * Putting scope first selects mode 0; the next constructor takes the same two types the other
     * way round and selects mode 1.
     */
    public constructor(scope: ClassMemberScope, owner: ResolverContext) : super(0) {
        mode = 0
        this.scope = scope
        this.owner = owner
    }

    public constructor(owner: ResolverContext, scope: ClassMemberScope) : super(0) {
        mode = 1
        this.owner = owner
        this.scope = scope
    }

    /**
     * Mode 0 returns a List of constructor descriptors, or null when a constructor has too few
     * parameter annotation arrays; mode 1 returns a Set of names.
     */
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                // Used as the annotations of the record constructor, its parameters and the
                // annotation-class constructor, while each declared constructor gets annotations
                // resolved from its own source.
                val kClass = JavaSources.NO_ANNOTATIONS
                val kJvmDescriptor = this.scope
                val kAnnotationExtractor = kJvmDescriptor.jClass
                val context = kJvmDescriptor.context
                val kFileSignature = kJvmDescriptor.ownerDescriptor
                // Reflects declaredConstructors, keeps those that pass ConstructorPredicate and
                // maps them with ConstructorMapper; the list's size presizes the descriptor list.
                val list = SequenceOps.toList(SequenceOps.map(SequenceOps.filter(ArraySequences.asSequence(kAnnotationExtractor.klass.declaredConstructors), ConstructorPredicate.INSTANCE), ConstructorMapper.INSTANCE))
                val arrayList = ArrayList<JavaConstructorDescriptor>(list.size)
                for (kDeserializedConstructor in list as Collection<JavaConstructor>) {
                    val descriptor = JavaConstructorDescriptor.createJavaConstructor(kFileSignature, AnnotationResolution.resolveAnnotations(context, kDeserializedConstructor), false, JavaSources.sourceElement(kDeserializedConstructor))
                    // The owner's type parameter count goes to the member resolver, and the
                    // constructor's final type parameter list (plus, below) is the owner's
                    // parameters followed by its own.
                    val i = kFileSignature.getDeclaredTypeParameters().size
                    val qualifiers = context.qualifiersDelegate as QualifiersDelegate
                    val jPackage = context.components as JavaComponents
                    val typeParameterResolver = MemberTypeParameterResolver(context, descriptor, kDeserializedConstructor, i)
                    val constructorContext = ResolverContext(jPackage, typeParameterResolver, qualifiers)
                    val constructor = kDeserializedConstructor.member
                    val parameterTypes = constructor.genericParameterTypes
                    // A constructor without parameters skips reading parameter annotations, so the
                    // size check below never applies to it.
                    val valueParameters = if (parameterTypes.isEmpty()) {
                        emptyList()
                    } else {
                        val declaringClass = constructor.declaringClass
                        // constructors of inner classes take the outer instance as their first parameter
                        val allParameters = if (declaringClass.declaringClass == null || Modifier.isStatic(declaringClass.modifiers)) parameterTypes else ArrayCopy.copyOfRange(parameterTypes, 1, parameterTypes.size) as Array<Type>
                        var parameterAnnotations = constructor.parameterAnnotations
                        // Fewer annotation arrays than kept parameter types cannot be paired, so
                        // the constructor is reported and invoke ends with null instead of a list.
                        if (parameterAnnotations.size < allParameters.size) {
                            Failures.illegalState(constructor, "Illegal generic signature: ")
                            return null
                        }
                        // Extra annotation arrays are dropped from the front so that the last ones
                        // line up with the kept parameters; with 3 arrays and 2 parameters,
                        // indices 1 and 2 remain.
                        val parameterAnnotations2 = if (parameterAnnotations.size > allParameters.size) ArrayCopy.copyOfRange(parameterAnnotations, parameterAnnotations.size - allParameters.size, parameterAnnotations.size) as Array<Array<Annotation>> else parameterAnnotations
                        val eVarArgs = constructor.isVarArgs
                        kDeserializedConstructor.getValueParameters(allParameters, parameterAnnotations2, eVarArgs)
                    }
                    // Resolution yields both the parameter descriptors and whether any of their
                    // names had to be synthesized, and that flag is recorded on the descriptor
                    // below.
                    val resolved = ValueParameterResolution.resolveValueParameters(constructorContext, descriptor, valueParameters)
                    val list2 = kFileSignature.getDeclaredTypeParameters()
                    val typeParameters = kDeserializedConstructor.typeParameters
                    val arrayList2 = typeParameters.map { (constructorContext.typeParameterResolver as TypeParameterResolver).resolveTypeParameter(it as JavaTypeParameter) }
                    val plus = list2 + arrayList2
                    val valueParameters2 = resolved.descriptors as List<ValueParameterDescriptorImpl>
                    val eW = VisibilityMapping.toDescriptorVisibility(kDeserializedConstructor.getVisibility())
                    val hasSynthesizedNames = resolved.hasSynthesizedNames
                    // Initialization comes before the name flags and the return type are set;
                    // every declared constructor returns the owner's default type and is marked as
                    // lacking stable parameter names.
                    descriptor.initializeWithTypeParameters(valueParameters2, eW, plus)
                    descriptor.setStableParameterNames(false)
                    descriptor.setSynthesizedParameterNames(hasSynthesizedNames)
                    descriptor.setReturnType(kFileSignature.getDefaultType())
                    arrayList.add(descriptor)
                }
                // A record gets one extra candidate whose parameters are its components, numbered
                // from 0 in component order and carrying no annotations.
                val z = kAnnotationExtractor.isRecord()
                val jAnnotationOwner = kAnnotationExtractor.klass
                if (z) {
                    val deserializedClassConstructor = JavaConstructorDescriptor.createJavaConstructor(kFileSignature, kClass, true, JavaSources.sourceElement(kAnnotationExtractor))
                    val hList = kAnnotationExtractor.getRecordComponents()
                    val hList2 = ArrayList<ValueParameterDescriptorImpl>(hList.size)
                    val kAnnotationSerializer = TypeAttributeFactory.attributesFor(2, false, null, 6)
                    var i2 = 0
                    for (component in hList as ArrayList<JavaRecordComponent>) {
                        val type = (context.typeResolver as JavaTypeResolver).transformJavaType(component.getType(), kAnnotationSerializer)
                        hList2.add(ValueParameterDescriptorImpl(deserializedClassConstructor, null, i2, kClass, component.getName(), type, false, false, false, null, JavaSources.sourceElement(component)))
                        i2++
                    }
                    deserializedClassConstructor.setSynthesizedParameterNames(false)
                    var visibility = kFileSignature.visibility
                    // A package-private owner gives this constructor PROTECTED_AND_PACKAGE
                    // visibility, any other visibility is copied unchanged, and the annotation
                    // branch below does the same.
                    if (visibility == JavaVisibilities.PACKAGE_VISIBILITY) {
                        visibility = JavaVisibilities.PROTECTED_AND_PACKAGE
                    }
                    deserializedClassConstructor.initialize(hList2, visibility)
                    deserializedClassConstructor.setStableParameterNames(false)
                    deserializedClassConstructor.setReturnType(kFileSignature.getDefaultType())
                    // Uses the same second argument as the comparison below, so the record
                    // signature is rendered the same way as each declared constructor's.
                    val signature = SignatureRenderer.computeSignature(deserializedClassConstructor, 2)
                    // the record constructor is only added when no declared constructor has the same signature
                    if (arrayList.none { SignatureRenderer.computeSignature(it, 2) == signature }) {
                        arrayList.add(deserializedClassConstructor)
                    }
                }
                ((owner.components as JavaComponents).syntheticParts as CompositeSyntheticParts).generateConstructors(owner, kFileSignature, arrayList)
                val signatureEnhancer = (owner.components as JavaComponents).signatureEnhancer as SignatureEnhancer

                // Only an empty list leads to a synthesized constructor, and only for an
                // annotation class; an empty ordinary class yields an empty list because
                // listOfNotNull drops the null.
                val defaultConstructor = if (arrayList.isEmpty()) {
                    val isAnnotation = jAnnotationOwner.isAnnotation
                    var annotationConstructor: JavaConstructorDescriptor? = null
                    if (isAnnotation) {
                        val typeResolver = context.typeResolver as JavaTypeResolver
                        annotationConstructor = JavaConstructorDescriptor.createJavaConstructor(kFileSignature, kClass, true, JavaSources.sourceElement(kAnnotationExtractor))
                        val indyAnnotations = if (isAnnotation) {
                            val methods = kAnnotationExtractor.getMethods()
                            val arrayList4 = ArrayList<ValueParameterDescriptorImpl>(methods.size)
                            val attributes = TypeAttributeFactory.attributesFor(2, true, null, 6)
                            // Methods named DEFAULT_MEMBER_NAME are split from the rest; only the
                            // first of them becomes parameter 0, and the others follow in their
                            // original order.
                            val (list3, list4) = methods.partition {
                                (it as JavaMethod).getName() == JvmNames.DEFAULT_MEMBER_NAME
                            }
                            val valueMethod = list3.firstOrNull() as JavaMethod?
                            if (valueMethod != null) {
                                val returnType = valueMethod.getReturnType()
                                // An array-typed value method passes both the transformed array
                                // type and its transformed component type, while every other
                                // parameter passes null as the second type.
                                val type2 = if (returnType is JavaArrayType) {
                                    Pair(typeResolver.transformArrayType(returnType, attributes, true), typeResolver.transformJavaType(returnType.componentType, attributes))
                                } else {
                                    Pair(typeResolver.transformJavaType(returnType, attributes), null)
                                }
                                scope.addValueParameter(arrayList4, annotationConstructor, 0, valueMethod, type2.first, type2.second)
                            }
                            // Example: a value method plus two others gives indices 0, 1 and 2;
                            // two methods with no value method give 0 and 1.
                            val offset = if (valueMethod != null) 1 else 0
                            var i3 = 0
                            for (method in list4) {
                                scope.addValueParameter(arrayList4, annotationConstructor, i3 + offset, method as JavaMethod, typeResolver.transformJavaType(method.getReturnType(), attributes), null)
                                i3++
                            }
                            arrayList4
                        } else {
                            Collections.emptyList()
                        }
                        annotationConstructor.setSynthesizedParameterNames(false)
                        var visibility = kFileSignature.visibility
                        if (visibility == JavaVisibilities.PACKAGE_VISIBILITY) {
                            visibility = JavaVisibilities.PROTECTED_AND_PACKAGE
                        }
                        annotationConstructor.initialize(indyAnnotations, visibility)
                        // Unlike the declared constructors, this one marks its parameter names as
                        // stable.
                        annotationConstructor.setStableParameterNames(true)
                        annotationConstructor.setReturnType(kFileSignature.getDefaultType())
                    }
                    listOfNotNull(annotationConstructor)
                } else {
                    arrayList
                }
                // Every list, declared or synthesized, passes through the enhancer, and the result
                // is copied into a List.
                return signatureEnhancer.enhanceSignatures(owner, defaultConstructor).toList()
            }
            else -> {
                // Asks the same synthetic parts as mode 0, for the same owner descriptor, and
                // turns the names into a Set, so duplicates collapse.
                val syntheticParts = (owner.components as JavaComponents).syntheticParts
                val kFileSignature = scope.ownerDescriptor
                return (syntheticParts as CompositeSyntheticParts).getGeneratedNames(owner, kFileSignature).toSet()
            }
        }
    }
}
