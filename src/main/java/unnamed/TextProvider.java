/*
 * Abstract source of a title string and a description string.
 */
package unnamed;

public abstract class TextProvider {

    public abstract String getTitle();

    public abstract String getDescription();

}
