/*
 * Reference-counted source of bytes read by offset. openAt hands out a ByteSourceStream and bumps
 * openCount under the lock. close marks the source closed and calls doClose only if no stream was
 * counted as open. size refuses a closed source, then computes the size outside the lock.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public abstract class ByteSource implements Closeable {
  public final ReentrantLock lock = new ReentrantLock();
  public boolean closed;
  public int openCount;

  public abstract int readAt(long offset, byte[] target, int targetOffset, int length);

  /** Computes the size reported by {@link #size()}. */
  public abstract long computeSize() throws IOException;

  public final ByteSourceStream openAt(long offset) {
    ReentrantLock reentrantLock = lock;
    reentrantLock.lock();
    try {
      if (closed) {
        throw new IllegalStateException("closed");
      }
      openCount++;
    } finally {
      reentrantLock.unlock();
    }
    return new ByteSourceStream(this, offset);
  }

  @Override public final void close() {
    ReentrantLock reentrantLock = lock;
    reentrantLock.lock();
    try {
      if (closed) {
        return;
      }
      closed = true;
      // With streams still counted open, doClose is not called here. A repeated close always
      // returns at the closed check above.
      if (openCount != 0) {
        return;
      }
    } finally {
      reentrantLock.unlock();
    }
    doClose();
  }

  public abstract void doClose();

  public final long size() throws IOException {
    ReentrantLock reentrantLock = lock;
    reentrantLock.lock();
    try {
      if (closed) {
        throw new IllegalStateException("closed");
      }
    } finally {
      reentrantLock.unlock();
    }
    return computeSize();
  }

}
