/*
 * A function object that casts its argument to ReceivedItem, throwing for null or any other type,
 * then returns null.
 */
package unnamed

object ReturnNullLambda : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        value as ReceivedItem
        return null
    }
}
