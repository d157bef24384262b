/*
 * Describes a serializable speaking-assessment widget: the WidgetModel fields plus an optional
 * score and three optional flags. The kotlinx.serialization plugin builds its serializer from the
 * constructor, and because the four optional fields default to null they may be left out of the
 * input. equals, hashCode and toString all cover the same nine fields in the same order.
 */
package unnamed

import com.cyrirel.words.for_you_component_impl.data.api.models.widgets.WidgetModel
import kotlinx.serialization.Serializable

@Serializable
class SpeakingAssessmentModel(
    override val id: String,
    override val title: String,
    override val type: String,
    override val description: String,
    override val order: Int,
    val assessmentScore: Int? = null,
    val assessmentAvailable: Boolean? = null,
    val certificateAvailable: Boolean? = null,
    val hadCertificate: Boolean? = null
) : WidgetModel {

    /**
     * Checks reference identity first, then every field; two nullable fields match when both are
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpeakingAssessmentModel) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (description != other.description) return false
        if (order != other.order) return false
        if (assessmentScore != other.assessmentScore) return false
        if (assessmentAvailable != other.assessmentAvailable) return false
        if (certificateAvailable != other.certificateAvailable) return false
        if (hadCertificate != other.hadCertificate) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + order.hashCode()
        // A null optional field adds 0, so a null score hashes like a score of 0 (Integer 0 hashes
        // to 0), though equals still tells the two apart.
        result = 31 * result + (assessmentScore?.hashCode() ?: 0)
        result = 31 * result + (assessmentAvailable?.hashCode() ?: 0)
        result = 31 * result + (certificateAvailable?.hashCode() ?: 0)
        result = 31 * result + (hadCertificate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SpeakingAssessmentModel(id=$id, title=$title, type=$type, description=$description, order=$order, assessmentScore=$assessmentScore, assessmentAvailable=$assessmentAvailable, certificateAvailable=$certificateAvailable, hadCertificate=$hadCertificate)"
    }
}
