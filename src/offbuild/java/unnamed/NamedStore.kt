package unnamed

class NamedStore(
    val store: PropertyAccessor,
    val name: String,
) : FieldAssigner {

    /**
     * The store name is taken from the accessor itself.
     */
    constructor(property: PropertyAccessor) : this(property, property.name)

    // Stores the value when none is set; returns the existing value only when it differs.
    override fun assign(owner: Any?, newValue: Any?): Any? {
        val value = store.get(owner)
        if (value == null) {
            store.set(owner, newValue)
            return null
        }

        return if (value == newValue) null else value
    }

    fun getRequired(owner: Any?): Any? {
        val value = store.get(owner)
        if (value != null) return value

        // A missing value is reported and null is returned rather than thrown.
        ErrorReporter.report("Field $name is not set")
        return null
    }
}
