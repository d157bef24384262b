/*
 * Static list helpers: filterNotNull copies a list's non-null elements into a new ArrayList,
 * joinToString renders a list as text with defaults picked by a bit mask, and the two throw
 * helpers raise NoSuchElementException or UnsupportedOperationException with the given message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

public abstract class CollectionsKt2 {
    public static final ArrayList filterNotNull(List list) {
        // Capacity is the full input size, so [a, null, b] yields [a, b] in a list with room for
        // three.
        ArrayList destination = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; ++index) {
            Object element = list.get(index);
            if (element == null) continue;
            destination.add(element);
        }
        return destination;
    }

    // Mask bits: 1 resets the separator, 2 drops the prefix, 4 leaves the postfix empty, 0x20 drops the transform.
    public static String joinToString(List list, String separator, Function1 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        String postfix = "";
        String prefix = (mask & 2) != 0 ? "" : "[\n\t";
        if ((mask & 4) == 0) {
            postfix = "\n]";
        }
        if ((mask & 0x20) != 0) {
            transform = null;
        }
        StringBuilder buffer = new StringBuilder();
        buffer.append(prefix);
        int count = 0;

        int size = list.size();
        for (int index = 0; index < size; ++index) {
            Object element = list.get(index);
            // count is bumped before the check, so the separator goes before every element but the
            // first; mask 0, separator "; " and no transform turn ["x", 1] into "[", newline, tab,
            // "x; 1", newline, "]".
            if (++count > 1) {
                buffer.append(separator);
            }
            if (transform != null) {
                buffer.append((CharSequence) transform.invoke(element));
            } else if (element == null || element instanceof CharSequence) {
                buffer.append((CharSequence) element);
            } else if (element instanceof Character) {
                buffer.append(((Character) element).charValue());
            } else {
                buffer.append(element.toString());
            }
        }
        buffer.append(postfix);
        return buffer.toString();
    }

    /**
     * Declared to return Void, but it never returns normally.
     */
    public static final Void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
