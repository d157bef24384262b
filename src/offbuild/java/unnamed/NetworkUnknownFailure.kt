/*
 * Represents a load failure for a URL caused by an unclassified exception, with value equality
 * over the URL and the cause.
 */
package unnamed

import java.net.URL

public class NetworkUnknownFailure(
    val uri: URL,
    override val cause: Exception
) : LoadFailure() {

    override fun equals(other: Any?): Boolean =
        this === other || other is NetworkUnknownFailure &&
                uri == other.uri &&
                cause == other.cause

    /**
     * Combines both hashes as uri hash times 31 plus cause hash, matching the two fields that
     * equals compares.
     */
    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + cause.hashCode()
        return result
    }

    override fun toString(): String = "NetworkUnknown(uri=$uri, cause=$cause)"
}
