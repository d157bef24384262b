/*
 * Writes a value to an Appendable, trying a supplied function first, then CharSequence or null as
 * is, then a Character as one char, and otherwise toString().
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

public class ValueAppender {
    public ValueAppender() {}

    public static void appendValue(Appendable appendable, Object value, Function1 fn) throws IOException {
        if (fn != null) {
            appendable.append((CharSequence) fn.invoke(value));
        } else if (value instanceof CharSequence || value == null) {
            appendable.append((CharSequence) value);
        } else if (value instanceof Character) {
            appendable.append(((Character) value).charValue());
        } else {
            appendable.append(value.toString());
        }
    }

    public ValueAppender(int i) {}
}
