/*
 * Wraps a ByteArrayInputStream and exposes at most the given number of its bytes; remaining
 * shrinks with every byte read or skipped, and reads return -1 once it is zero or below.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
   public int remaining;

   public LimitedInputStream(int remaining, ByteArrayInputStream stream) {
      super(stream);
      this.remaining = remaining;
   }

   @Override
   public final int available() throws IOException {
      return Math.min(super.available(), this.remaining);
   }

   @Override
   public final int read() throws IOException {
      if(this.remaining <= 0) {
         return -1;
      } else {
         int read = super.read();
         if(read >= 0) {
            this.remaining--;
         }

         return read;
      }
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      if(this.remaining <= 0) {
         return -1;
      } else {
         // The length is clamped to what is left; with 5 left, a 100-byte request reads at most 5.
         int read = super.read(buffer, offset, Math.min(length, this.remaining));
         if(read >= 0) {
            this.remaining -= read;
         }

         return read;
      }
   }

   @Override
   public final long skip(long count) throws IOException {
      // count is clamped to remaining, so skipped never exceeds an int value and the narrowing
      // cast after the subtraction keeps the exact result.
      long skipped = super.skip(Math.min(count, this.remaining));
      if(skipped >= 0L) {
         this.remaining = (int)(this.remaining - skipped);
      }

      return skipped;
   }
}
