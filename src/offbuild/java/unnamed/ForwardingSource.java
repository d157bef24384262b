package unnamed;

import java.io.IOException;

/**
 * A {@link Source} which forwards all calls to another.
 */
public abstract class ForwardingSource implements Source {

  private final Source delegate;

  /**
   * Rejects null up front, so every later call can use delegate without a check.
   */
  public ForwardingSource(Source delegate) {
    if (delegate == null) throw new NullPointerException();
    this.delegate = delegate;
  }

  /** {@link Source} to which this instance is delegating. */
  @NonNull
  public final Source getDelegate() {
    return delegate;
  }

  /** {@link Source} to which this instance is delegating. */
  public final Source delegate() {
    return delegate;
  }

  @Override
  public long read(Buffer sink, long byteCount) throws IOException {
    if (sink == null) throw new NullPointerException();

    return delegate.read(sink, byteCount);
  }

  @Override
  public Timeout timeout() {
    return delegate.timeout();
  }

  /**
   * Checked exceptions from the delegate's close pass through unchanged, even though this close
   * declares none. sneakyThrow never returns; the throw exists only to satisfy the compiler.
   */
  @Override
  public void close()  {
    try {
      delegate.close();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + '(' + delegate + ')';
  }

  /** Rethrows any throwable, checked ones included, without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
