/*
 * A function over Entry whose two constructors differ only in the mode they record; both branches
 * of invoke read the entry flags, call resolve on the supertypes and return null.
 */
package unnamed

class ActionLambda private constructor(
    private val mode: Int,
    private val supertypes: Supertypes,
    private val items: List<*>
) : (Entry) -> Any? {

    /**
     * host and flag are not stored; this form sets mode 0.
     */
    constructor(host: Host, supertypes: Supertypes, items: List<*>, flag: Boolean) : this(0, supertypes, items)

    constructor(source: Source, host: Host, supertypes: Supertypes, items: List<*>, flag: Boolean) :
        this(1, supertypes, items)

    override fun invoke(receiver: Entry): Any? {
        when (mode) {
            0 -> {
                val flags = EntryConstants.flags
                supertypes.resolve()
                return null
            }
            else -> {
                val flags = EntryConstants.flags
                supertypes.resolve()
                return null
            }
        }
    }
}
