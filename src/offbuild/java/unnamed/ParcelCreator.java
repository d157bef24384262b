/*
 * Rebuilds saved-state objects from a Parcel for one of several types, picked by the kind passed
 * to the constructor. It also allocates arrays of that type through newArray. Both
 * createFromParcel overloads switch on kind the same way. The overload without a loader hands null
 * to each type's (Parcel, ClassLoader) constructor, while the other passes its loader through.
 * Kind 10 reads a SnapshotStateSet through readList, and any number outside 0 to 11 falls to
 * CapturedState. The three switches share one kind numbering, so adding or renumbering a type
 * needs matching edits in all of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    /**
     * Reads an int count and then that many values with readValue, adding each to a new
     * SnapshotStateSet in parcel order. A count of zero or less leaves the loop unentered and
     * yields an empty set.
     */
    public static SnapshotStateSet readList(Parcel parcel, ClassLoader loader) {
        SnapshotStateSet set = new SnapshotStateSet();
        // With no loader supplied, the set class's own loader is used so readValue can still
        // resolve the classes of the stored values.
        if (loader == null) {
            loader = SnapshotStateSet.class.getClassLoader();
        }
        int count = parcel.readInt();
        int i = 0;
        while (i < count) {
            set.add(parcel.readValue(loader));
            i++;
        }
        return set;
    }

    /**
     * The kind is fixed for the creator's lifetime and decides both what createFromParcel builds
     * and what newArray allocates.
     */
    public ParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int kind = this.kind;
        EmptySavedState state = null;
        switch (kind) {
            case 0:
                // Kind 0 accepts only a null parcelled super state and then returns the shared
                // EMPTY instance instead of building a new object. A non-null super state goes to
                // illegalState, and if that call returns, the result is null.
                if (parcel.readParcelable(null) == null) {
                    state = BaseSavedState.EMPTY;
                } else {
                    ConcurrentModification.illegalState("superState must be null");
                }
                return state;
            case 1:
                return new StateSnapshot(parcel, null);
            case 2:
                return new ParcelState(parcel, null);
            case 3:
                return new RestorableState(parcel, null);
            case 4:
                return new SavedInstance(parcel, null);
            case 5:
                return new PersistedState(parcel, null);
            case 6:
                return new FrozenState(parcel, null);
            case 7:
                return new StoredState(parcel, null);
            case 8:
                return new KeptState(parcel, null);
            case 9:
                return new ArchivedState(parcel, null);
            case 10:
                return ParcelCreator.readList(parcel, null);
            case 11:
                return new RetainedState(parcel, null);
            // Any kind not matched above, including negative numbers, builds a CapturedState.
            default:
                return new CapturedState(parcel, null);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                EmptySavedState state;
                // Same check as the loader-less overload, except the super state is read with the
                // supplied loader.
                if (parcel.readParcelable(classLoader) == null) {
                    state = BaseSavedState.EMPTY;
                } else {
                    ConcurrentModification.illegalState("superState must be null");
                    state = null;
                }
                return state;
            }
            case 1:
                return new StateSnapshot(parcel, classLoader);
            case 2:
                return new ParcelState(parcel, classLoader);
            case 3:
                return new RestorableState(parcel, classLoader);
            case 4:
                return new SavedInstance(parcel, classLoader);
            case 5:
                return new PersistedState(parcel, classLoader);
            case 6:
                return new FrozenState(parcel, classLoader);
            case 7:
                return new StoredState(parcel, classLoader);
            case 8:
                return new KeptState(parcel, classLoader);
            case 9:
                return new ArchivedState(parcel, classLoader);
            case 10:
                return ParcelCreator.readList(parcel, classLoader);
            case 11:
                return new RetainedState(parcel, classLoader);
            default:
                return new CapturedState(parcel, classLoader);
        }
    }

    /**
     * Returns an array of i null elements whose element type follows the same kind numbering as
     * createFromParcel.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new BaseSavedState[i];
            case 1:
                return new StateSnapshot[i];
            case 2:
                return new ParcelState[i];
            case 3:
                return new RestorableState[i];
            case 4:
                return new SavedInstance[i];
            case 5:
                return new PersistedState[i];
            case 6:
                return new FrozenState[i];
            case 7:
                return new StoredState[i];
            case 8:
                return new KeptState[i];
            case 9:
                return new ArchivedState[i];
            case 10:
                return new SnapshotStateSet[i];
            case 11:
                return new RetainedState[i];
            default:
                return new CapturedState[i];
        }
    }
}
