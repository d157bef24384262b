/*
 * A serializable request that holds one string value; equality, hash code and text form all depend
 * on that value alone, so two requests with equal strings are equal.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public class UpdateKeeperRequest(
    public val value: String
) {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateKeeperRequest) return false

        if (value != other.value) return false

        return true
    }


    public override fun hashCode(): Int {
        return value.hashCode()
    }


    public override fun toString(): String = "UpdateKeeperRequest(value=$value)"
}
