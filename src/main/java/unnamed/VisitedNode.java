package unnamed;

/** Gap written from its caller (NodeVisitor): a node handed to visitNode. */
public class VisitedNode {
}
