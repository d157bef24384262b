/*
 * Base class for snapshots that tracks an id, a parent id set and a pin handle in global tables.
 * The constructor pins an id for every snapshot whose id is non-zero. dispose removes the id from
 * the open set and releases the pin, both under the shared lock. swapCurrent and setCurrent
 * replace the snapshot that is current for the thread.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class SnapshotBase {
	public boolean applied;
	public int handle;
	public long id;
	public IdBitSet parent;

	public SnapshotBase(long snapshotId, IdBitSet parentSet) {
		this.parent = parentSet;
		this.id = snapshotId;
		// reading the globals makes sure they are initialised
		SnapshotState globalState = SnapshotGlobals.globalState;
		int i = -1;
		if (snapshotId != 0) {
			// getParentSnapshot is overridable and is called here during construction, so an
			// override runs before the subclass's fields are set.
			IdBitSet parentSnapshot = getParentSnapshot();
			long lowerBound = parentSnapshot.lowerBound;
			long[] belowBound = parentSnapshot.belowBound;
			// The pinned id is belowBound[0] if that array exists; otherwise it is lowerBound plus
			// the lowest set bit of lowerBits, or 64 plus the lowest set bit of upperBits. For
			// example, lowerBound 100 with lowerBits 0b1000 gives 103. If the set is empty, the
			// snapshot's own id is pinned.
			if (belowBound != null) {
				snapshotId = belowBound[0];
			} else {
				long lowerBits = parentSnapshot.lowerBits;
				if (lowerBits != 0) {
					snapshotId = lowerBound + Long.numberOfTrailingZeros(lowerBits);
				} else {
					long upperBits = parentSnapshot.upperBits;
					if (upperBits != 0) {
						snapshotId = lowerBound + 64 + Long.numberOfTrailingZeros(upperBits);
					}
				}
			}
			synchronized (SnapshotGlobals.lock) {
				i = SnapshotGlobals.pinTable.pin(snapshotId);
			}
		}
		// The handle stays -1 when the id is 0, because nothing was pinned.
		this.handle = i;
	}

	public static void setCurrent(SnapshotBase snapshotBase) {
		SnapshotGlobals.currentSnapshot.put(snapshotBase);
	}

	public final void dispose() {
		synchronized (SnapshotGlobals.lock) {
			// Both steps run inside one lock, so other threads see the id removed and the pin
			// released together.
			clearPendingId();
			releaseAndDispose();
		}
	}

	public void clearPendingId() {
		SnapshotGlobals.openIds = SnapshotGlobals.openIds.without(getId());
	}

	public abstract void apply();

	public IdBitSet getParentSnapshot() {
		return this.parent;
	}

	public abstract Function1 getReadObserver();

	public abstract boolean isReadOnly();

	public long getId() {
		return this.id;
	}

	public int getWriteCount() {
		return 0;
	}

	public abstract Function1 getWriteObserver();

	public final SnapshotBase swapCurrent() {
		SnapshotThreadLocal current = SnapshotGlobals.currentSnapshot;
		SnapshotBase snapshotBase = (SnapshotBase) current.get();
		// The previous current snapshot is returned so the caller can restore it later with
		// setCurrent.
		current.put(this);
		return snapshotBase;
	}

	public abstract void onEnter();

	public abstract void onExit();

	public abstract void onDispose();

	public abstract void recordReadOf(TrackedState state);

	public final void releaseHandle() {
		// A second release does nothing, because the handle is set to -1 after the first one.
		if (this.handle >= 0) {
			SnapshotGlobals.releasePin(this.handle);
			this.handle = -1;
		}
	}

	public void releaseAndDispose() {
		releaseHandle();
	}

	public void setParent(IdBitSet parentSet) {
		this.parent = parentSet;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setWriteCount(int i) {
		// Write counts are supported only by subclasses that override this method and
		// getWriteCount.
		throw new IllegalStateException("Updating write count is not supported for this snapshot");
	}

	public abstract SnapshotBase takeNestedSnapshot(Function1 function1);
}
