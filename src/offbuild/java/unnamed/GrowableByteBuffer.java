/*
 * Growable byte array that tracks the written length; a returns a copy trimmed to that length.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableByteBuffer extends m8e {
   public byte[] buffer;
   public int position;


   public GrowableByteBuffer(byte[] initial) {
      this.buffer = initial;
      // The initial bytes count as already written, so appends go after them.
      this.position = initial.length;
      this.b(10);
   }

   @Override
   public final Object a() {
      return Arrays.copyOf(this.buffer, this.position);
   }

   @Override
   public final void b(int requiredCapacity) {
      byte[] current = this.buffer;
      if(current.length < requiredCapacity) {
         int newCapacity = current.length;
         newCapacity *= 2;
         // Capacity doubles unless the request is larger: length 4 asked for 10 gives 10, length
         // 10 asked for 11 gives 20, and a zero length takes the request directly.
         if(requiredCapacity >= newCapacity) {
            newCapacity = requiredCapacity;
         }

         this.buffer = Arrays.copyOf(current, newCapacity);
      }
   }

   @Override
   public final int d() {
      return this.position;
   }

   public final void append(byte value) {
      m8e.c(this);
      byte[] target = this.buffer;
      int index = this.position;
      this.position = index + 1;
      target[index] = value;
   }
}
