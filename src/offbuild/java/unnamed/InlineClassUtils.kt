/*
 * Answers questions about Kotlin inline classes from descriptors: whether a class or type is
 * inline, whether a property is an inline class's underlying property, and what its underlying
 * type is. Each check reads the class descriptor's representation, taking
 * InlineClassRepresentation as inline and MultiFieldClassRepresentation as the multi-field value
 * case.
 */
package unnamed

object InlineClassUtils {
    init {
        ClassIdUtils.create(ClassId("kotlin.jvm.JvmInline"))
    }

    @JvmStatic
    fun isInlineClass(descriptor: TypeParameterOwner): Boolean {
        return descriptor is ClassDescriptor && descriptor.representation() is InlineClassRepresentation
    }

    @JvmStatic
    fun isInlineClassType(type: KotlinType): Boolean {
        val descriptor = type.typeConstructor().declarationDescriptor()
        return descriptor != null && isInlineClass(descriptor)
    }

    @JvmStatic
    fun isUnderlyingPropertyOf(property: PropertyDescriptor): Boolean {
        // A property with a receiver parameter never counts as the underlying property.
        if (property.receiverParameter() != null) return false
        val owner = property.owner()
        val representation = (owner as? ClassDescriptor)?.representation() as? InlineClassRepresentation
        // A non-class owner or non-inline class leaves this name null.
        val name = representation?.propertyName
        return name == property.name
    }

    @JvmStatic
    fun isInlineOrValueClass(descriptor: TypeParameterOwner): Boolean {
        return isInlineClass(descriptor) ||
            (descriptor is ClassDescriptor && descriptor.representation() is MultiFieldClassRepresentation)
    }

    @JvmStatic
    fun getInlineClassUnderlyingType(type: KotlinType): UnderlyingType? {
        val descriptor = type.typeConstructor().declarationDescriptor()
        val representation = (descriptor as? ClassDescriptor)?.representation() as? InlineClassRepresentation
        // Null when the type's declaration is not an inline class.
        return representation?.underlyingType as UnderlyingType?
    }
}
