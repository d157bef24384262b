/*
 * Tests whether text between start and end matches; createState supplies a state object.
 */
package unnamed;

public interface TextMatcher {
    Object createState();

    boolean matches(CharSequence characterSequence, int start, int end, f3k textRangeLayoutProvider);
}
