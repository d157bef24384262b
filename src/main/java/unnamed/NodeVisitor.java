/*
 * Abstract visitor: visitNode answers a boolean per VisitedNode, while visitSingle and visitRange
 * report an index or a start–end span for a ValueKey.
 */
package unnamed;

public abstract class NodeVisitor {
    public abstract boolean visitNode(VisitedNode node);

    public abstract void visitSingle(ValueKey key, int index);

    public abstract void visitRange(ValueKey key, int start, int end);
}
