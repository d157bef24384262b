/*
 * Adapts two byte sinks to the OutputStream API: each write, flush and toString call switches on
 * mode, which the chosen constructor fixes at 0 for an okio Buffer or 1 for a FileOutputStream,
 * and casts target to match. The array writes pass any Throwable through rethrow$, so an
 * IOException from the file stream reaches the caller although those methods declare none. close
 * leaves the target open, so whoever created the Buffer or file stream stays responsible for
 * closing it.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okio.Buffer;

/**
 * An OutputStream over either an okio Buffer (mode 0) or a FileOutputStream (mode 1). The
 * constructor used fixes the mode.
 */
public final class DualOutputStream extends OutputStream {
    /**
     * Holds either sink, and its runtime type must agree with mode, because each method that
     * touches it casts it without checking.
     */
    public final Object target;
    public final int mode;

    public DualOutputStream(Buffer target) {
        this.mode = 0;
        this.target = target;
    }

    public DualOutputStream(FileOutputStream target) {
        this.mode = 1;
        this.target = target;
    }

    private final void noOp() {}

    private final void ignore() {}

    private final void skip() {}

    @Override
    public final void write(int value) throws IOException {
        switch (this.mode) {
            case 0:
                ((Buffer) this.target).writeByte(value);
                return;
            default:
                ((FileOutputStream) this.target).write(value);
        }
    }

    @Override
    public final void write(byte[] bytes, int offset, int byteCount) {
        try {
            int mode = this.mode;
            final Object target = this.target;
            switch (mode) {
                case 0:
                    ((Buffer) target).write(bytes, offset, byteCount);
                    break;
                default:
                    ((FileOutputStream) target).write(bytes, offset, byteCount);
            }
        } catch (Throwable undeclared$) {
            // rethrow$ never returns; the throw only satisfies the compiler's flow rules, and the
            // original exception reaches the caller unchanged.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void write(byte[] bytes) {
        try {
            switch (this.mode) {
                case 1:
                    ((FileOutputStream) this.target).write(bytes);
                    break;
                default:
                    // For the Buffer, the inherited write(byte[]) forwards to write(bytes, 0,
                    // bytes.length) above.
                    super.write(bytes);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void flush() throws IOException {
        switch (this.mode) {
            // A Buffer keeps its bytes in memory, so there is nothing to push out.
            case 0:
                break;
            default:
                ((FileOutputStream) this.target).flush();
                break;
        }
    }

    @Override
    public final void close() {
        int mode = this.mode;
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                return ((Buffer) this.target) + ".outputStream()";
            default:
                return super.toString();
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // T is erased, so this cast is never checked at runtime, which lets a checked exception
        // leave a method that does not declare it.
        throw (T) throwable;
    }
}
