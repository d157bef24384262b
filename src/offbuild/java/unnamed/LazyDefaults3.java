/*
 * Lazily builds one default from IconProvider2(20), with no locking across threads.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyDefaults3 {
    public static final Lazy defaultValue = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new IconProvider2(20)
    );
}
