/*
 * Holds one value whose equality, hash and text all go through getValue, which subclasses may
 * override; subclasses also supply wrap.
 */
package unnamed

abstract class ValueHolder3(@JvmField val value: Any?) {

    // Compares only the held values; a non-holder counts as holding null.
    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val valueHolder3 = other as? ValueHolder3
        return getValue() == valueHolder3?.getValue()
    }

    open fun getValue(): Any? {
        return value
    }

    /**
     * Null hashes to 0, which matches equals, where two holders of null are equal.
     */
    final override fun hashCode(): Int {
        val value = getValue()
        if (value != null) {
            return value.hashCode()
        }
        return 0
    }

    override fun toString(): String {
        return getValue().toString()
    }

    abstract fun wrap(inputText: InputText): KotlinType
}
