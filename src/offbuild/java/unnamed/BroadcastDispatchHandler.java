/*
 * Delivers queued broadcasts on the looper thread. A message with what 1 drains the registry's
 * pending queue and calls onReceive on every enabled receiver of every queued record. Each call
 * gets the registry's context and that record's intent, and the registry's lock guards the queue
 * while it is read and cleared.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

public final class BroadcastDispatchHandler extends Handler {

    public final BroadcastRegistry registry;

    public BroadcastDispatchHandler(BroadcastRegistry broadcastRegistry, Looper looper) {
        super(looper);
        this.registry = broadcastRegistry;
    }

    @Override
    public final void handleMessage(Message message) {
        // Only what 1 triggers delivery; any other code goes to the default Handler behaviour.
        if (message.what != 1) {
            super.handleMessage(message);
            return;
        }
        BroadcastRegistry broadcastRegistry = this.registry;
        // Loops until a drain finds the queue empty, so records added while receivers run are
        // delivered in this same message instead of waiting for another one.
        while (true) {
            int size;
            HistoryNode[] records;
            // Take the pending queue under the lock, deliver outside it
            synchronized ((HashMap) broadcastRegistry.lock) {
                size = ((ArrayList) broadcastRegistry.pendingQueue).size();
                if (size <= 0) {
                    return;
                }
                // Copying into an array before clearing lets delivery walk a snapshot that later
                // changes to the queue cannot touch.
                records = new HistoryNode[size];
                ((ArrayList) broadcastRegistry.pendingQueue).toArray(records);
                ((ArrayList) broadcastRegistry.pendingQueue).clear();
            }
            int i2 = 0;
            while (i2 < size) {
                HistoryNode record = records[i2];
                final int size2 = ((ArrayList) record.receivers).size();
                for (int i5 = 0; i5 < size2; i5++) {
                    ReceiverRecord receiverRecord = (ReceiverRecord) ((ArrayList) record.receivers).get(i5);
                    // Disabled receivers stay in the record's list and are passed over; the flag
                    // is read at delivery time, so a receiver disabled after queueing is still
                    // skipped.
                    if (!receiverRecord.disabled) {
                        receiverRecord.receiver.onReceive((Context) broadcastRegistry.context, (Intent) record.intent);
                    }
                }
                i2++;
            }
        }
    }
}
