/*
 * Fans adapter change notifications out to every registered RecyclerView.AdapterDataObserver, with
 * one method per kind of change, each passing its arguments on unchanged. The observer list is the
 * mObservers list inherited from android.database.Observable, and each loop walks it from the last
 * entry to the first.
 */
package unnamed;

import android.database.Observable;

import androidx.recyclerview.widget.RecyclerView;

public final class DataChangeObservable extends Observable {
    /**
     * True when mObservers holds at least one observer.
     */
    public final boolean hasAnyObservers() {
        return !this.mObservers.isEmpty();
    }

    public final void notifyAllChanged() {
        // Counting down means an observer that unregisters itself inside its callback removes only
        // an index already visited, so no remaining observer is skipped. Every entry must be an
        // AdapterDataObserver, or the cast throws ClassCastException.
        for (int i = this.mObservers.size() - 1; i >= 0; i--) {
            ((RecyclerView.AdapterDataObserver) this.mObservers.get(i)).onChanged();
        }
    }

    public final void notifyItemRangeChanged(int position, int itemCount) {
        for (int i = this.mObservers.size() - 1; i >= 0; i--) {
            ((RecyclerView.AdapterDataObserver) this.mObservers.get(i)).onItemRangeChanged(position, itemCount);
        }
    }

    public final void notifyItemRangeChangedWithPayload(int position, int itemCount, Object payload) {
        for (int i = this.mObservers.size() - 1; i >= 0; i--) {
            ((RecyclerView.AdapterDataObserver) this.mObservers.get(i)).onItemRangeChanged(position, itemCount, payload);
        }
    }

    public final void notifyItemRangeInserted(int position, int itemCount) {
        for (int i = this.mObservers.size() - 1; i >= 0; i--) {
            ((RecyclerView.AdapterDataObserver) this.mObservers.get(i)).onItemRangeInserted(position, itemCount);
        }
    }

    public final void notifyItemRangeRemoved(int position, int itemCount) {
        for (int i = this.mObservers.size() - 1; i >= 0; i--) {
            ((RecyclerView.AdapterDataObserver) this.mObservers.get(i)).onItemRangeRemoved(position, itemCount);
        }
    }

    /**
     * Sends onStateRestorationPolicyChanged, not a data change, to each observer.
     */
    public final void notifyStateChanged() {
        for (int i = this.mObservers.size() - 1; i >= 0; i--) {
            ((RecyclerView.AdapterDataObserver) this.mObservers.get(i)).onStateRestorationPolicyChanged();
        }
    }
}
