/*
 * Compose snapshot state record holding one value. It copies that value into each new record it
 * creates and takes it over from another record when assign is called.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.StateRecord;

public final class ValueRecord extends StateRecord {

    public Object value;

    public ValueRecord(Object value, long id) {
        super(id);
        this.value = value;
    }

    @Override
    public final void assign(StateRecord record) {
        // The cast assumes the other record is also a ValueRecord. Only the reference is assigned,
        // so both records then point to the same object.
        this.value = ((ValueRecord) record).value;
    }

    @Override
    public final StateRecord create() {
        // create() takes the current snapshot's id, while create(id) uses the id it is given.
        long id = Snapshot.Companion.getCurrent().getSnapshotId();
        return new ValueRecord(this.value, id);
    }

    @Override
    public final StateRecord create(long id) {
        return new ValueRecord(this.value, id);
    }
}
