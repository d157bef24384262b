/*
 * Acts as a one-argument callback bound to an EmbeddedViewHolder, and kind selects the behavior.
 * Kind 0 forwards an accessibility event to the parent of the holder's view and returns whether
 * the parent accepted it. Any other kind starts snapshot read observation for an attached UiNode,
 * using the holder's readObserver and returning Unit.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeViewCallback implements Function1 {
    public final int kind;
    public final EmbeddedViewHolder holder;

    public ComposeViewCallback(EmbeddedViewHolder embeddedViewHolder, int i) {
        this.kind = i;
        this.holder = embeddedViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind != 0) {
            EmbeddedViewHolder viewHolder = this.holder;
            UiNode node = (UiNode) obj;
            // Detached nodes are passed over, so no reads are observed for them and the call still
            // returns Unit.
            if (node.isAttached()) {
                SnapshotObserverHolder snapshotObserver = viewHolder.view.getSnapshotObserver();
                ComposeViewCallback readObserver = viewHolder.readObserver;
                ViewHolderLambda task = new ViewHolderLambda(5, node, viewHolder);
                snapshotObserver.stateObserver.observeReads(node, readObserver, task);
            }
            return Unit.INSTANCE;
        }
        AccessibilityEvent accessibilityEvent = (AccessibilityEvent) obj;
        View view = this.holder.view;
        return Boolean.valueOf(view.getParent().requestSendAccessibilityEvent(view, accessibilityEvent));
    }
}
