/*
 * A MarkdownVisitor with two behaviours chosen by the constructor. Built with a TextStyleSpan
 * (mode 0), it styles strong blocks through the builder. Built with a list (mode 1), it collects
 * code text into the list and writes that text padded with spaces. Other node kinds, and the other
 * mode for each method, fall through to the base visitor.
 */
package unnamed;

import java.util.ArrayList;

public final class StyleVisitor extends MarkdownVisitor {
    public final int mode;
    public final Object payload;

    public StyleVisitor(TextStyleSpan span) {
        this.mode = 0;
        super(0);
        // span must be non-null, or getClass() throws NullPointerException.
        span.getClass();
        this.payload = span;
    }

    @Override
    public void visitBlock(StrongNode node) {
        switch (mode) {
            case 0:
                AnnotatedBuilder ab = (AnnotatedBuilder) this.builder;
                TextStyleSpan span = (TextStyleSpan) payload;
                // The value from ab.i(span) goes back to ab.f in finally, so it runs even if
                // visiting the block throws.
                int depth = ab.i(span);
                try {
                    ProgressIndicator.z(ab);
                    super.visitBlock(node);
                } finally {
                    ab.f(depth);
                }
                return;
            default:
                super.visitBlock(node);
        }
    }

    @Override
    public void visitText(CodeNode node) {
        switch (mode) {
            case 1:
                // Adds the raw node text to the list, then writes it to the builder between single
                // spaces.
                ArrayList list = (ArrayList) payload;
                String text = node.f;
                text.getClass();
                list.add(text);
                AnnotatedBuilder ab = (AnnotatedBuilder) this.builder;
                ab.c(" ");
                String value = node.f;
                value.getClass();
                ab.c(value);
                ab.c(" ");
                // Walks the chain from node.b along e, reading next before child.a(this), so the
                // walk follows the link as it was before each visit.
                MarkdownNode child = node.b;
                while (child != null) {
                    MarkdownNode next = child.e;
                    child.a(this);
                    child = next;
                }
                return;
            default:
                super.visitText(node);
        }
    }

    public StyleVisitor(ArrayList list) {
        this.mode = 1;
        super(0);
        this.payload = list;
    }
}
