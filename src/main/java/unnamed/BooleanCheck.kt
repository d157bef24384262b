package unnamed

/**
 * A check that answers true or false when tested (ElementFilter is one).
 */
fun interface BooleanCheck {
    fun test(): Boolean
}
