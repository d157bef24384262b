/*
 * A session event that carries an untyped screen value as its payload.
 */
package unnamed

data class Push(val screen: Any) : SessionEvent3
