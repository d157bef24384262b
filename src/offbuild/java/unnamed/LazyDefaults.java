/*
 * Holds one default value from IconSupplier(24), built on first access in NONE mode, which adds no
 * locking.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyDefaults {

    public static final Lazy lazyDefault = LazyKt.lazy(LazyThreadSafetyMode.NONE, new IconSupplier(24));
}
