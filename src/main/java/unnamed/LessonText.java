/*
 * Immutable pair of a text string and a detail string.
 */
package unnamed;

public final class LessonText {

    public final String text;

    public final String detail;

    public LessonText(String text, String detail) {
        this.text = text;
        this.detail = detail;
    }
}
