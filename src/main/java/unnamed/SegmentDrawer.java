/*
 * One drawing call that takes two longs, a content function, a dismiss callback, and Compose's
 * composer and changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface SegmentDrawer {
    void drawSegment(long first, long second, Function1 content, Function0 onDismiss, Composer composer, int changed);
}
