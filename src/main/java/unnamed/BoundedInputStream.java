/*
 * Wraps a stream so that at most a fixed number of bytes can be read or skipped through it.
 * remaining counts down with each byte consumed, and reads return -1 once it reaches zero. mark
 * saves the current count and reset restores it together with the wrapped stream's position, so
 * bytes read again after a reset are counted against the cap only once.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BoundedInputStream extends FilterInputStream {
   /**
    * Count saved by mark; -1 means mark has not been called, and reset rejects that state.
    */
   public long markedRemaining;
   public long remaining;

   public BoundedInputStream(InputStream stream) {
      super(stream);
      this.markedRemaining = -1L;
      // The cap starts at 1048577 bytes, after which reads report end of stream.
      this.remaining = 1048577L;
   }

   @Override
   public final int available() throws IOException {
      // in.available() is an int, so the minimum never leaves int range and the cast loses
      // nothing.
      return (int)Math.min(this.in.available(), this.remaining);
   }

   @Override
   public final synchronized void mark(int readLimit) {
      this.in.mark(readLimit);
      this.markedRemaining = this.remaining;
   }

   @Override
   public final int read() throws IOException {
      if(this.remaining == 0L) {
         return -1;
      } else {
         int read = this.in.read();
         if(read != -1) {
            --this.remaining;
         }

         return read;
      }
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      if(this.remaining == 0L) {
         return -1;
      } else {
         // The request is shrunk to what is left, so one call cannot pass the cap; with 3 left and
         // length 10, only 3 bytes are asked for.
         int limited = (int)Math.min(length, this.remaining);
         int read = this.in.read(buffer, offset, limited);
         if(read != -1) {
            this.remaining -= read;
         }

         return read;
      }
   }

   @Override
   public final synchronized void reset() throws IOException {
      // markSupported is checked first, so a stream without mark support fails here even if mark
      // was called.
      if(!this.in.markSupported()) {
         throw new IOException("Mark not supported");
      } else if(this.markedRemaining == -1L) {
         throw new IOException("Mark not set");
      } else {
         this.in.reset();
         this.remaining = this.markedRemaining;
      }
   }

   @Override
   public final long skip(long count) throws IOException {
      long limited = Math.min(count, this.remaining);
      long skipped = this.in.skip(limited);
      this.remaining -= skipped;
      return skipped;
   }
}
