/*
 * Adapts an InputSource to MediaDataSource. It tracks the read position, seeks only when a request
 * differs from it, and clamps each read to the stream's available bytes. Size is reported as
 * unknown (-1) and close does nothing.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamDataSource extends MediaDataSource {
    public long position;
    public final InputSource source;

    public InputStreamDataSource(InputSource inputSource) {
        this.source = inputSource;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return -1L;
    }

    @Override
    public final int readAt(long requested, byte[] buffer, int offset, int size) {
        InputSource inputSource = this.source;
        InputStream inputStream = inputSource.stream;
        // A zero-length request returns 0 before any check, even for a negative offset.
        if (size == 0) {
            return 0;
        }
        try {
            if (requested < 0) {
                return -1;
            }
            if (this.position != requested) {
                long current = this.position;
                // Cannot seek past the bytes still available in the stream
                if (current >= 0 && requested >= inputStream.available() + current) {
                    return -1;
                }
                inputSource.seek(requested);
                this.position = requested;
            }
            // A 4096-byte request with 100 bytes available reads at most 100.
            if (size > inputStream.available()) {
                size = inputStream.available();
            }
            int read = inputSource.read(buffer, offset, size);
            if (read >= 0) {
                this.position += read;
                return read;
            }
        } catch (IOException ignored) {
        }
        // An IOException or end of stream sets position to -1, so the next request seeks again and
        // skips the availability check.
        this.position = -1L;
        return -1;
    }
}
