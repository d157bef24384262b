/*
 * Wraps a descriptor held as i25. It returns the descriptor from a(), its V list as parameters, a
 * collection reached through R0().q0(), and built-ins through DescriptorHelpers, while c() is
 * always true.
 */
package unnamed

internal class TypeAliasTypeConstructor(private val typeAliasDescriptor: i25) : e1k {

    override fun a(): CourseEntry = this.typeAliasDescriptor

    /**
     * A null V throws UninitializedPropertyAccessException with a lateinit-style message instead
     * of returning null.
     */
    override fun getParameters(): List<*> = this.typeAliasDescriptor.V
        ?: throw UninitializedPropertyAccessException("lateinit property typeConstructorParameters has not been initialized")

    override fun b(): Collection<*> = this.typeAliasDescriptor.R0().q0().b()

    override fun c(): Boolean = true

    override fun f(): BuiltInsProvider = DescriptorHelpers.builtInsOf(this.typeAliasDescriptor)

    override fun toString(): String = "[typealias ${this.typeAliasDescriptor.getName().b()}]"
}
