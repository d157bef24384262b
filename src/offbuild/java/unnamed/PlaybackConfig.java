/*
 * Immutable playback settings copied from a PlaybackConfigBuilder on top of dtj: seven boolean
 * switches, a SparseArray of maps keyed by int, and a SparseBooleanArray. DEFAULT is built from a
 * fresh builder in the static block. equals compares the base state, the seven switches, the key
 * sets of flagsByKey and the maps in attributesByType. hashCode mixes only the base hash and the
 * switches, so configs that are equal always share a hash.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class PlaybackConfig extends dtj {
    public static final PlaybackConfig DEFAULT;

    public final SparseArray attributesByType;
    public final SparseBooleanArray flagsByKey;

    public final boolean enableAnalytics;
    public final boolean enableSelection;
    public final boolean enableCaching;
    public final boolean enableSound;
    public final boolean enableVibration;
    public final boolean enableRetry;
    public final boolean enableLogging;

    static {
        // DEFAULT is assigned before the remaining static calls, whose results are not kept.
        PlaybackConfigBuilder builder = new PlaybackConfigBuilder();
        DEFAULT = new PlaybackConfig(builder);

        Pool5.setOf(1000, 1001, 1002, 1003, 1004);
        Pool5.setOf(1005, 1006, 1007, 1008, 1009);
        Pool5.setOf(1010, 1011, 1012, 1013, 1014);

        TimeUtils.ofMillis(1015);
        TimeUtils.ofMillis(1016);
        TimeUtils.ofMillis(1017);
        TimeUtils.ofMillis(1018);
    }

    /**
     * Stores the builder's own array objects rather than copies, so this config and the builder
     * share them.
     */
    public PlaybackConfig(PlaybackConfigBuilder builder) {
        super(builder);
        enableSelection = builder.enableSelection;
        enableRetry = builder.enableRetry;
        enableSound = builder.enableSound;
        enableVibration = builder.enableVibration;
        enableCaching = builder.enableCaching;
        enableLogging = builder.enableLogging;
        enableAnalytics = builder.enableAnalytics;
        attributesByType = builder.attributesByType;
        flagsByKey = builder.flagsByKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                Class otherClass = other.getClass();
                // An exact class match is required, and a null or a different class falls through
                // to false.
                if ((PlaybackConfig.class == otherClass)) {
                    PlaybackConfig config = (PlaybackConfig) other;
                    boolean baseEquals = super.equals(config);
                    // super.equals is checked first, so differing base state short-circuits before
                    // any array is walked.
                    if (baseEquals &&
                            this.enableSelection == config.enableSelection &&
                            this.enableRetry == config.enableRetry &&
                            this.enableSound == config.enableSound &&
                            this.enableVibration == config.enableVibration &&
                            this.enableCaching == config.enableCaching &&
                            this.enableLogging == config.enableLogging &&
                            this.enableAnalytics == config.enableAnalytics) {

                        SparseBooleanArray thatFlags = config.flagsByKey;
                        SparseBooleanArray flags = this.flagsByKey;
                        int n = flags.size();
                        // Equal sizes plus every key of this being found in the other means both
                        // hold the same key set.
                        if (thatFlags.size() == n) {

                            for (int i = 0;  ;  ) {
                                if (i >= n) {
                                    SparseArray thatAttributes = config.attributesByType;
                                    SparseArray attributes = this.attributesByType;
                                    int sizeAttributes = attributes.size();
                                    if (thatAttributes.size() != sizeAttributes) {
                                        return false;
                                    }

                                    for (int i2 = 0; i2 < sizeAttributes; ++i2) {
                                        // Keys are matched with indexOfKey, and a key missing from
                                        // the other array makes the configs unequal.
                                        int index = thatAttributes.indexOfKey(attributes.keyAt(i2));
                                        if (index < 0) {
                                            return false;
                                        }

                                        Map left = (Map) attributes.valueAt(i2);
                                        Map right = (Map) thatAttributes.valueAt(index);
                                        int sz = left.size();
                                        if (right.size() != sz) {
                                            return false;
                                        }

                                        // Each entry needs its key present on the right and values
                                        // that pass Objects.equals, so {k=null} against {j=null}
                                        // fails on containsKey even though both lookups give null.
                                        Iterator iterator = left.entrySet().iterator();
                                        while(iterator.hasNext()) {
                                            Map.Entry entry = (Map.Entry) iterator.next();
                                            // Keys are cast to qsj, so a map key of another type
                                            // throws ClassCastException.
                                            boolean equals = right.containsKey((qsj) entry.getKey()) &&
                                                    Objects.equals(entry.getValue(), right.get((qsj) entry.getKey()));
                                            if (!equals) {
                                                return false;
                                            }
                                        }
                                    }

                                    return true;
                                }

                                if (thatFlags.indexOfKey(flags.keyAt(i)) < 0) {
                                    return false;
                                }
                                i++;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The multipliers 961 and 28629151 are 31 squared and 31 to the fifth, and the sums wrap
        // around in int arithmetic. With every switch false, the result depends only on
        // super.hashCode().
        return ((((((((super.hashCode() + 31) * 31 +
                (enableSelection ? 1 : 0)) * 961 +
                (enableRetry ? 1 : 0)) * 961 +
                (enableSound ? 1 : 0)) * 28629151 +
                (enableVibration ? 1 : 0)) * 31 +
                (enableCaching ? 1 : 0)) * 31 +
                (enableLogging ? 1 : 0)) * 961 +
                (enableAnalytics ? 1 : 0)) * 31;
    }
}
