package unnamed

/**
 * Identifies one media track by its participant, optional publication and source. Equality
 * compares all three fields.
 */
class TrackReference(
    val participant: RoomParticipant,
    val publication: PublishedTrack?,
    val source: TrackOrigin
) {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is TrackReference) return false
        if(this.participant != other.participant) return false
        if(this.publication != other.publication) return false
        if(this.source != other.source) return false
        return true
    }
    override fun hashCode(): Int {
        // The hash uses participant.identity while equals compares the whole participant. Equal
        // references therefore hash alike as long as equal participants have equal identities.
        var result = this.participant.identity.hashCode()
        // A missing publication adds 0 to the hash.
        result = 31 * result + if(this.publication == null) 0 else this.publication.hashCode()
        result = 31 * result + this.source.hashCode()
        return result
    }
    override fun toString(): String {
        return StringBuilder().append("TrackReference(participant=").append(this.participant).append(", publication=").append(
            this.publication
        ).append(", source=").append(this.source).append(")").toString()
    }
}
