/*
 * Immutable request model that carries one watch duration in seconds and compares by that field
 * alone.
 */
package unnamed;

@SerializableModel
public final class RecordViewRequest {
    public static final RecordViewRequestCompanion Companion = new RecordViewRequestCompanion();
    public final int watchDurationSeconds;

    public RecordViewRequest(int watchDurationSeconds) {
        this.watchDurationSeconds = watchDurationSeconds;
    }

    /**
     * Deserialization constructor: bit 1 of seenMask records that the field was present. When it
     * is clear the missing-field helper is called, and throw null stops the branch from completing
     * normally if that helper returns.
     */
    public RecordViewRequest(int seenMask, int watchDurationSeconds) {
        if (1 == (seenMask & 1)) {
            this.watchDurationSeconds = watchDurationSeconds;
        } else {
            SerializationUtils.throwMissingFieldException(seenMask, 1, RecordViewRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RecordViewRequest) && this.watchDurationSeconds == ((RecordViewRequest) obj).watchDurationSeconds;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.watchDurationSeconds);
    }

    @Override
    public final String toString() {
        return TextUtil.join(this.watchDurationSeconds, "RecordViewRequest(watchDurationSeconds=", ")");
    }
}
