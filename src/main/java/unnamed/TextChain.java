/*
 * Holds a head segment followed by an ordered vector of parts, and renders them as one string by
 * joining each segment's text in order.
 */
package unnamed;

import java.io.Serializable;
import java.util.Vector;

public final class TextChain implements Serializable, Cloneable {
    public final TextHead head;
    public final Vector parts;

    public TextChain(TextHead textHead) {
        this.head = textHead;
        this.parts = new Vector();
    }

    @Override
    public final String toString() {
        String text = this.head.text();
        for (int i = 0; i < this.parts.size(); i++) {
            // Every stored element must be a TextPart, or this cast throws.
            text = text.concat(((TextPart) this.parts.elementAt(i)).text());
        }
        return text;
    }
}
