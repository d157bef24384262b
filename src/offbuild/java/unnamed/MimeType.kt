/*
 * Models a media type as a type and subtype plus parameters, passing the combined text to
 * ContentTypeBase. matches treats its argument as a pattern in which * stands for any value, while
 * equality and hashing ignore case in type and subtype but compare parameter lists exactly.
 */
package unnamed

class MimeType : ContentTypeBase {
    val type: String
    val subtype: String

    constructor(type: String, subtype: String) : this(emptyList(), type, subtype)

    constructor(
        type: String,
        subtype: String,
        content: String,
        parameters: List<MimeParameter>
    ) : super(content, parameters) {
        this.type = type
        this.subtype = subtype
    }

    constructor(
        parameters: List<MimeParameter>,
        type: String,
        subtype: String
    ) : super("$type/$subtype", parameters) {
        this.type = type
        this.subtype = subtype
    }

    fun matches(other: MimeType): Boolean {
        return (other.type == "*" || other.type.equals(type, ignoreCase = true)) &&
                (other.subtype == "*" || other.subtype.equals(subtype, ignoreCase = true)) &&
                other.parameters.all { parameter ->
                    val name = parameter.name
                    val value = parameter.value
                    if (name == "*") {
                        if (value == "*") {
                            true
                        } else {
                            parameters.any { it.value.equals(value, ignoreCase = true) }
                        }
                    } else {
                        val ownValue = getParameterValue(name)
                        if (value == "*") {
                            ownValue != null
                        } else {
                            ownValue.equals(value, ignoreCase = true)
                        }
                    }
                }
    }

    fun withParameter(name: String, value: String): MimeType {
        // A name and value pair already present, compared ignoring case, returns this unchanged;
        // otherwise a copy gets the parameter appended and keeps the existing content text.
        if (parameters.any { it.name.equals(name, ignoreCase = true) && it.value.equals(value, ignoreCase = true) }) {
            return this
        }

        return MimeType(type, subtype, content, parameters + MimeParameter(name, value))
    }

    override fun equals(other: Any?): Boolean =
        other is MimeType &&
                type.equals(other.type, ignoreCase = true) &&
                subtype.equals(other.subtype, ignoreCase = true) &&
                parameters == other.parameters

    override fun hashCode(): Int {
        // Lowercasing keeps the hash consistent with the case-insensitive equals.
        var result = type.lowercase().hashCode()
        result += 31 * result + subtype.lowercase().hashCode()
        result += 31 * parameters.hashCode()
        return result
    }

    public companion object {
        @JvmField
        val WILDCARD: MimeType = MimeType("*", "*")
    }
}
