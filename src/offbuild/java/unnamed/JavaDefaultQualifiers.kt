/*
 * Holds a nullability qualifier, the types it applies to and a not-null flag, which the short
 * constructor derives from the qualifier's a.
 */
package unnamed

data class JavaDefaultQualifiers(
    val nullabilityQualifier: ofc,
    val qualifierApplicabilityTypes: Collection<*>,
    val definitelyNotNull: Boolean
) {
    constructor(nullabilityQualifier: ofc, qualifierApplicabilityTypes: Collection<*>) :
        this(nullabilityQualifier, qualifierApplicabilityTypes, nullabilityQualifier.a == nfc.NOT_NULL)

    // The flag contributes 1 or 0 to the hash
    override fun hashCode(): Int {
        // Field hashes 1 and 2 give (1*31+2)*31 = 1023, then 1024 if the flag is set.
        val result = (nullabilityQualifier.hashCode() * 31 + qualifierApplicabilityTypes.hashCode()) * 31
        return result + if (definitelyNotNull) 1 else 0
    }
}
