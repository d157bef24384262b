/*
 * Recomputes a value on each call according to kind. Kind 0 gives the owner's enum constant fields
 * keyed by name, kind 1 gives a set derived from its declared classes, and any other kind gives
 * both owner collections joined.
 */
package unnamed

class LazyReflectionValue(private val owner: ClassMeta, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> owner.javaClassInfo.fields().filter { it.field.isEnumConstant }.associateBy { it.name() }
            1 -> p0h.n(
                p0h.m(
                    p0h.i(lx0.r(owner.javaClassInfo.klass.declaredClasses), AnonymousClassPredicate.instance),
                    ClassMapper.instance
                )
            ).toSet()
            else -> owner.primarySet() + owner.secondaryItems()
        }
    }
}
