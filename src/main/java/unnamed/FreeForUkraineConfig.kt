/*
 * A feature config under the key "andr_free_for_ukraine_config" whose string value is paired with
 * two flags. Equality, hashing and text output all cover these three fields.
 */
package unnamed

public class FreeForUkraineConfig(
    public val backdoorActive: Boolean,
    public val profileButtonActive: Boolean,
    public override val value: String,
) : FeatureConfig<String>(24, "andr_free_for_ukraine_config", value, false, false) {
    /**
     * Two configs are equal only when the value and both flags match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FreeForUkraineConfig) {
            return false
        }
        return value == other.value &&
            backdoorActive == other.backdoorActive &&
            profileButtonActive == other.profileButtonActive
    }

    /**
     * The hash folds in the value and then each flag with multiplier 31, using the same fields
     * that equals compares.
     */
    override fun hashCode(): Int {
        var result = value.hashCode()
        result = result * 31 + backdoorActive.hashCode()
        return result * 31 + profileButtonActive.hashCode()
    }

    override fun toString(): String =
        "FreeForUkraineConfig(value=$value, backdoorActive=$backdoorActive, profileButtonActive=$profileButtonActive)"
}
