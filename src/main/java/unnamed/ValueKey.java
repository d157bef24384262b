package unnamed;

/** Gap written from its caller (NodeVisitor): the key of single-index and range hooks. */
public class ValueKey {
}
