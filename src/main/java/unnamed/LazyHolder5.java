/*
 * Keeps one value from FlagIconProvider(20), created on first access with no locking between
 * threads.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyHolder5 {
    public static final Lazy lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FlagIconProvider(20));
}
