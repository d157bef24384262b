/*
 * Reports a class as anonymous exactly when its simple name is empty.
 */
package unnamed

object AnonymousClassPredicate : (Class<*>) -> Boolean {
        override fun invoke(type: Class<*>): Boolean = type.simpleName.isEmpty()
    }
