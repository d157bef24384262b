/*
 * Serializable song progress with a status string, an integer percent and an optional completion
 * time that defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SongProgressModel2(val status: String, val percent: Int, val wasCompletedAt: String? = null) {
    override fun toString(): String =
        "SongProgressModel(status=$status, percent=$percent, wasCompletedAt=$wasCompletedAt)"
}
