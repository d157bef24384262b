/*
 * Contract for creating media periods for track formats, bound to a looper and player identity,
 * with optional prepare and release hooks and a shared DEFAULT instance.
 */
package unnamed;

import android.os.Looper;

public interface MediaPeriodFactory {
    public static final DefaultFactory DEFAULT = new DefaultFactory();

    PeriodHandle createPeriod(PeriodRequest periodRequest, TrackFormat format);

    default void prepare() {
    }

    void attachLooper(Looper looper, PlayerIdentity playerIdentity);

    int supportsFormat(TrackFormat format);

    default void release() {
    }
}
