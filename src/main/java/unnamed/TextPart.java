package unnamed;

/** Gap written from its callers (TextChain, TextLine): a piece of a chain whose text is what it renders. */
public abstract class TextPart {
    public abstract String render();

    public String text() {
        return render();
    }
}
