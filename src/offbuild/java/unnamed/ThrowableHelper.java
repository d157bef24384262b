/*
 * Adds and reads suppressed exceptions through Method handles held in SuppressedMethods, doing
 * nothing when a handle is null. Any failure, including a null argument or an exception thrown by
 * the reflected call, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class ThrowableHelper {
    public ThrowableHelper() {}

    public void addSuppressed(Throwable t1, Throwable t2) {
        try {
            // getClass throws NullPointerException for a null argument, and the catch below
            // rethrows it.
            t1.getClass();
            t2.getClass();
            Method method = SuppressedMethods.addSuppressedMethod;
            if (method != null) {
                method.invoke(t1, t2);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public List getSuppressed(Throwable t) {
        try {
            t.getClass();
            Method method = SuppressedMethods.getSuppressedMethod;
            if (method != null) {
                // A null argument array invokes the no-argument method.
                Object suppressed = method.invoke(t, (Object[]) null);
                if (suppressed != null) {
                    // Arrays.asList gives a fixed-size list backed by the returned array.
                    List list = Arrays.asList((Throwable[]) suppressed);
                    list.getClass();
                    return list;
                }
            }
            // A missing method or a null result gives an empty list rather than null.
            return CollectionsKt.emptyList();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ThrowableHelper(int i) {}

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass without a throws clause; the declared
        // RuntimeException return is never produced.
        throw (T) thrown;
    }
}
