/*
 * Renders either ColoredContent or ColoredTextContent from a stored key and content lambda,
 * choosing the call from kind each time invoke runs with a d27 and an Integer. Kinds 0 and 1 share
 * one path, and so do 3 and every other value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final int kind;
    public final long key;
    public final Function2 content;

    /**
     * The last argument is ignored: this constructor always sets kind 2, so the four-argument
     * constructor is needed to pick any other path.
     */
    public ComposeLambda(long j, Function2 function2, int i) {
        this.kind = 2;
        this.key = j;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                d27 composer = (d27) obj;
                int changed = (Integer) obj2;
                // With changed 2 the low two bits equal 2 and the second argument is false; with 3
                // it is true. When U returns false, X is called on the composer and no content
                // call is made.
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    ColoredContentKt.ColoredContent(this.key, this.content, composer, 0);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            case 1:
                d27 composer2 = (d27) obj;
                int changed2 = (Integer) obj2;
                if (composer2.U(changed2 & 1, (changed2 & 3) != 2)) {
                    ColoredContentKt.ColoredContent(this.key, this.content, composer2, 0);
                } else {
                    composer2.X();
                }
                return Unit.INSTANCE;
            case 2:
                d27 composer3 = (d27) obj;
                ((Integer) obj2).getClass();
                ColoredContentKt.ColoredContent(this.key, this.content, composer3, gj1.K(1));
                return Unit.INSTANCE;
            case 3:
                d27 composer4 = (d27) obj;
                int changed4 = (Integer) obj2;
                if (composer4.U(changed4 & 1, (changed4 & 3) != 2)) {
                    ComposeComponentsKt.ColoredTextContent(this.key, null, this.content, composer4, 0, 6);
                } else {
                    composer4.X();
                }
                return Unit.INSTANCE;
            default:
                d27 composer5 = (d27) obj;
                int changed5 = (Integer) obj2;
                if (composer5.U(changed5 & 1, (changed5 & 3) != 2)) {
                    ComposeComponentsKt.ColoredTextContent(this.key, null, this.content, composer5, 0, 6);
                } else {
                    composer5.X();
                }
                return Unit.INSTANCE;
        }
    }

    // The trailing byte only tells this constructor apart from the one above.
    public ComposeLambda(long j, Function2 function2, int i, byte marker) {
        this.kind = i;
        this.key = j;
        this.content = function2;
    }
}
