package unnamed;

/** Gap written from its caller (TextChain): the first piece of a chain, with its text. */
public interface TextHead {
    String text();
}
