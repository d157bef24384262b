/*
 * Toast event holding one text; toString prints only that text.
 */
package unnamed

data class ToastMessage(val message: String) : ToastEvent {
    override fun toString(): String = "Toast(message=$message)"
}
