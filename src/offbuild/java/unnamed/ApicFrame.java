/*
 * Frame with the id "APIC" that holds a picture's bytes, its mime type, its description and its
 * picture type. Only the bytes and the picture type are passed to the FrameWriter. Equality and
 * hashing cover all four fields and compare the picture bytes by content.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ApicFrame extends Id3Frame {

    public final String description;

    public final String mimeType;

    public final byte[] pictureData;

    public final int pictureType;

    public ApicFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }

    @Override
    public final void writeTo(FrameWriter writer) {
        writer.writeBytes(this.pictureData, this.pictureType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The classes must match exactly, so a subclass instance never equals an ApicFrame.
        // description may be null, but mimeType is dereferenced and must be non-null.
        if (obj != null && ApicFrame.class == obj.getClass()) {
            ApicFrame apicFrame = (ApicFrame) obj;
            if (this.pictureType == apicFrame.pictureType && this.mimeType.equals(apicFrame.mimeType) && Objects.equals(this.description, apicFrame.description) && Arrays.equals(this.pictureData, apicFrame.pictureData)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int combined = HashCombineKt.combine((527 + this.pictureType) * 31, 31, this.mimeType);
        String desc = this.description;
        // A null description adds 0, which agrees with equals treating two null descriptions as
        // equal.
        return Arrays.hashCode(this.pictureData) + ((combined + (desc != null ? desc.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return this.id + ": mimeType=" + this.mimeType + ", description=" + this.description;
    }
}
