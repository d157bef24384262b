/*
 * Holds a widget with five WidgetModel fields plus its songs, and compares, hashes and prints all
 * six fields by hand.
 */
package unnamed

import com.cyrirel.words.for_you_component_impl.data.api.models.widgets.WidgetModel
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Widget model read and written through its generated serializer; songs is an empty list when
 * not passed. The songs' element type stands nowhere: each is kept as its JSON object.
 */
@Serializable
class LearnWithSongsModel(
    override val id: String,
    override val title: String,
    override val type: String,
    override val description: String,
    override val order: Int,
    val songs: List<JsonObject> = emptyList(),
) : WidgetModel {

    companion object {}

    /**
     * Checks fields cheapest first and songs last; the list comparison goes element by element
     * through JsonObject equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LearnWithSongsModel) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (description != other.description) return false
        if (order != other.order) return false
        return songs == other.songs
    }

    override fun hashCode(): Int {
        // This builds the usual 31-based polynomial across all six fields, with Int overflow
        // wrapping silently; with every string hash 0, order 1 and empty songs (list hash 1),
        // partial is (1 + 0) * 31 = 31 and the result is 32.
        var hash = id.hashCode() * 31
        hash = (hash + title.hashCode()) * 31
        hash = (hash + type.hashCode()) * 31
        hash = (hash + description.hashCode()) * 31
        val partial = (order.hashCode() + hash) * 31
        // The variable is reused here, so songs' hash is added last, without a further multiply.
        hash = songs.hashCode()
        return hash + partial
    }

    override fun toString(): String {
        val sb = StringBuilder("LearnWithSongsModel(id=")
        sb.append(id)
        sb.append(", title=")
        sb.append(title)
        sb.append(", type=")
        sb.append(type)
        sb.append(", description=")
        sb.append(description)
        sb.append(", order=")
        sb.append(order)
        sb.append(", songs=")
        sb.append(songs)
        sb.append(")")
        return sb.toString()
    }
}
