/*
 * Holds one ordered group of songs identified by an id.
 */
package unnamed

import java.util.ArrayList

data class LearnWithSongs(
    val id: String,
    override val order: Int,
    val songs: ArrayList<Any>,
) : Ordered
