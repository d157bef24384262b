package unnamed;

import android.os.Bundle;

/** What a posted ScheduledCall dispatches to, with the call's arguments in its order. */
public interface ScheduledTarget {
    void dispatch(String name, String tag, long startMillis, long endMillis, Bundle extras, boolean explicit, boolean replace, boolean force);
}
