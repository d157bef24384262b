/*
 * Value object for one analytics event: name, origin, params and two timestamps. It converts to
 * and from AnalyticsRecord and renders a debug string.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEvent3 {
    public final String name;
    public final String origin;
    public final Bundle params;
    public final long timestamp;
    public final long creationTimestamp;

    /**
     * The arguments come in a different order from the fields: both timestamps, then params, name
     * and origin.
     */
    public AnalyticsEvent3(long timestamp, long creationTimestamp, Bundle params, String name, String origin) {
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.timestamp = timestamp;
        this.creationTimestamp = creationTimestamp;
    }

    public static AnalyticsEvent3 fromRecord(AnalyticsRecord analyticsRecord) {
        return new AnalyticsEvent3(analyticsRecord.timestamp, analyticsRecord.creationTimestamp, analyticsRecord.params.toBundle(), analyticsRecord.name, analyticsRecord.origin);
    }

    public final AnalyticsRecord toRecord() {
        // new Bundle(params) gives the record its own shallow copy of the mappings, so adding or
        // removing keys in one bundle does not affect the other.
        return new AnalyticsRecord(this.name, new ParamsWrapper(new Bundle(this.params)), this.origin, this.timestamp, this.creationTimestamp);
    }

    @Override
    public final String toString() {
        String string = this.params.toString();
        String strValueOf = String.valueOf(this.origin);
        String strValueOf2 = String.valueOf(this.name);
        // The capacity adds 13 for "origin=" plus ",name=" and 8 for ",params=" to the three value
        // lengths. A null origin or name counts as the four characters of "null".
        StringBuilder sb = new StringBuilder(strValueOf.length() + 13 + strValueOf2.length() + 8 + string.length());
        StringConcat.appendAll(sb, "origin=", this.origin, ",name=", this.name);
        return AnalyticsUtils.appendString(sb, ",params=", string);
    }
}
