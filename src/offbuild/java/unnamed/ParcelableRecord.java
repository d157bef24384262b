/*
 * Parcelable record of eight strings, two booleans and a mutable int state, written to a Parcel as
 * numbered fields 1 to 11 inside an object header. The full constructor takes all eleven values in
 * field-number order. The seed constructor, used by empty(), leaves every field at null, false or
 * 0, and markReady sets state to 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends ParcelBase {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new RecordCreator(9);
    public final String description;
    public final String extraOne;
    public final String extraTwo;
    public final boolean enabled;
    public int state;
    public final String label;
    public final boolean selected;
    public final String subtitle;
    public final String summary;
    public final String title;
    public String token;

    /**
     * token and state are not assigned here, so they keep their defaults of null and 0.
     */
    public ParcelableRecord(RecordSeed recordSeed) {
        super(0);
        this.title = null;
        this.subtitle = null;
        this.summary = null;
        this.description = null;
        this.enabled = false;
        this.label = null;
        this.selected = false;
        this.extraOne = null;
        this.extraTwo = null;
    }

    public ParcelableRecord(String str, String str2, String str3, String str4, boolean z, String str5, boolean z2, String str6, int i, String str7, String str8) {
        super(0);
        this.title = str;
        this.subtitle = str2;
        this.summary = str3;
        this.description = str4;
        this.enabled = z;
        this.label = str5;
        this.selected = z2;
        this.token = str6;
        this.state = i;
        this.extraOne = str7;
        this.extraTwo = str8;
    }

    public static ParcelableRecord empty() {
        return new ParcelableRecord(new RecordSeed(11));
    }

    public final void markReady() {
        this.state = 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position is passed to finishObjectHeader at the end, so every field write
        // must sit between these two calls.
        int i0 = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.title);
        ParcelWriter.writeString(parcel, 2, this.subtitle);
        ParcelWriter.writeString(parcel, 3, this.summary);
        ParcelWriter.writeString(parcel, 4, this.description);
        // Non-string fields get an explicit field header before the raw writeInt, and booleans are
        // written as 1 or 0.
        ParcelWriter.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeString(parcel, 6, this.label);
        ParcelWriter.writeFieldHeader(parcel, 7, 4);
        parcel.writeInt(this.selected ? 1 : 0);
        ParcelWriter.writeString(parcel, 8, this.token);
        int i2 = this.state;
        ParcelWriter.writeFieldHeader(parcel, 9, 4);
        parcel.writeInt(i2);
        ParcelWriter.writeString(parcel, 10, this.extraOne);
        ParcelWriter.writeString(parcel, 11, this.extraTwo);
        ParcelWriter.finishObjectHeader(parcel, i0);
    }
}
