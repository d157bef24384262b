/*
 * Pool of reusable slots guarded by the pool's own monitor, with an optional counter that tracks
 * how many slots are in use. allocateSlot and freeSlot change the array and the counts under the
 * lock, then update the counter and resume waiters after releasing it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.Arrays;

import kotlin.Unit;

public abstract class SlotPool {
   public y4[] slots;
   public int slotCount;
   public int nextSlotIndex;
   public rxi subscriberCount;


   public final wji subscriptionCounter() {
      rxi counter;
      synchronized(this) {
         counter = this.subscriberCount;
         // The counter is created once, under the lock, and given the current slotCount.
         if(counter == null) {
            int count = this.slotCount;
            p22 overflow = p22.DROP_OLDEST;
            counter = new rxi(1, Integer.MAX_VALUE, overflow);
            counter.d(count);
            this.subscriberCount = counter;
         }
      }

      return counter;
   }

   public final y4 allocateSlot() {
      y4 slot;
      rxi counter;
      synchronized(this) {
         y4[] slots = this.slots;
         // The array is created lazily and doubled once every slot is in use, so the scan below
         // always meets an array longer than slotCount.
         if(slots == null) {
            slots = this.createSlotArray();
            this.slots = slots;
         } else if(this.slotCount >= slots.length) {
            slots = Arrays.copyOf(slots, slots.length * 2);
            this.slots = slots;
         }

         int index = this.nextSlotIndex;
         // The scan starts at nextSlotIndex and wraps to 0, creating each slot on first visit,
         // until one accepts this pool through a.
         do {
            slot = slots[index];
            if(slot == null) {
               slot = this.createSlot();
               slots[index] = slot;
            }

            ++index;
            if(index >= slots.length) {
               index = 0;
            }
         } while(!slot.a(this));

         this.nextSlotIndex = index;
         ++this.slotCount;
         counter = this.subscriberCount;
      }

      if(counter != null) {
         counter.x(1);
      }

      return slot;
   }

   public final void freeSlot(y4 slot) {
      rxi counter;
      Continuation[] waiters;
      synchronized(this) {
         int remaining = --this.slotCount;
         counter = this.subscriberCount;
         if(remaining == 0) {
            this.nextSlotIndex = 0;
         }

         slot.getClass();
         waiters = slot.b(this);
      }

      // Waiters are resumed outside the lock, so their code never runs while the pool is held.
      int length = waiters.length;

      for(int i = 0; i < length; ++i) {
         Continuation waiter = waiters[i];
         if(waiter != null) {
            f7g companion = h7g.b;
            waiter.resumeWith(Unit.INSTANCE);
         }
      }

      if(counter != null) {
         counter.x(-1);
      }
   }

   public abstract y4 createSlot();

   public abstract y4[] createSlotArray();
}
