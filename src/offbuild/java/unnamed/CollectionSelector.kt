/*
 * Singleton function object, INSTANCE, that returns f() of its argument as a collection.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class CollectionSelector(arity: Int) : Lambda<Collection<*>>(arity), (s8b) -> Collection<*> {

    override fun invoke(it: s8b): Collection<*> = it.f()

    companion object {
        @JvmField
        val INSTANCE = CollectionSelector(1)
    }
}
