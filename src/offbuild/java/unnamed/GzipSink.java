/*
 * Produces gzip output on the wrapped sink. The constructor puts the ten-byte header in the
 * buffered sink. write adds each chunk's bytes to the CRC32, then hands the chunk to the deflating
 * sink, which writes into that same buffered sink. close flushes the remaining compressed data,
 * appends the trailer and closes the chain; the trailer only matches if every uncompressed byte
 * passed through write.
 */
package unnamed;

import java.util.Objects;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class GzipSink implements ByteSink {
    public final BufferedByteSink bufferedSink;
    public final Deflater deflater;
    public final DeflatingSink deflaterSink;
    public boolean closed;
    public final CRC32 crc;

    public GzipSink(OutputSink sink) {
        this.bufferedSink = new BufferedByteSink(sink);
        // Level -1 selects default compression, and nowrap true emits raw deflate data with no
        // zlib header, since gzip supplies its own framing.
        this.deflater = new Deflater(-1, true);
        this.deflaterSink = new DeflatingSink(bufferedSink, deflater);
        this.crc = new CRC32();
        // gzip header: magic, deflate method, flags, modification time, extra flags, OS
        SegmentBuffer buffer = bufferedSink.buffer;
        buffer.writeShort(8075);
        buffer.writeByte(8);
        buffer.writeByte(0);
        buffer.writeInt(0);
        buffer.writeByte(0);
        buffer.writeByte(0);
    }

    @Override
    public void close() {
        final Deflater deflater = this.deflater;
        final BufferedByteSink sink = this.bufferedSink;
        final SegmentBuffer buffer = sink.buffer;
        // A second close returns at once, so the trailer is written only once.
        if (this.closed) {
            return;
        }
        // Only the first failure is kept, so the original cause surfaces while every cleanup step
        // below still runs.
        Throwable cause = null;
        try {
            DeflatingSink localDeflaterSink = this.deflaterSink;
            localDeflaterSink.deflater.finish();
            localDeflaterSink.deflate(false);
            // gzip trailer: CRC32 and uncompressed size, little-endian
            int crcValue = (int) this.crc.getValue();
            if (sink.closed) {
                throw new IllegalStateException("closed");
            }
            buffer.writeInt(ScopeUtils.reverseBytes(crcValue));
            sink.emitCompleteSegments();
            // getBytesRead counts uncompressed input; the int cast keeps the low 32 bits, matching
            // gzip's size field modulo 2^32, so 5 GiB records as 1 GiB.
            int bytesRead = (int) deflater.getBytesRead();
            if (sink.closed) {
                throw new IllegalStateException("closed");
            }
            buffer.writeInt(ScopeUtils.reverseBytes(bytesRead));
            sink.emitCompleteSegments();
        } catch (Throwable ex) {
            cause = ex;
        }
        try {
            deflater.end();
        } catch (Throwable ex) {
            if (cause == null) {
                cause = ex;
            }
        }
        try {
            sink.close();
        } catch (Throwable ex) {
            if (cause == null) {
                cause = ex;
            }
        }
        this.closed = true;
        if (cause != null) {
            throw rethrow(cause);
        }
    }

    @Override
    public void flush() {
        this.deflaterSink.flush();
    }

    @Override
    public SinkTimeout timeout() {
        return this.bufferedSink.sink.timeout();
    }

    @Override
    public void write(SegmentBuffer source, long byteCount) {
        // Zero bytes return early; a negative count falls through to the failure.
        if (byteCount >= 0L) {
            if (byteCount == 0L) {
                return;
            }
            BufferSegment head = source.head;
            Objects.requireNonNull(head);
            long remaining = byteCount;
            // Walks the segment chain, checksumming min(remaining, bytes in segment) each pass;
            // 10,000 bytes over segments of 8,192 and 4,000 takes 8,192 then 1,808.
            while (remaining > 0L) {
                int toUpdate = (int) Math.min(remaining, head.limit - head.pos);
                crc.update(head.data, head.pos, toUpdate);
                remaining -= (long) toUpdate;
                head = head.next;
                Objects.requireNonNull(head);
            }
            this.deflaterSink.write(source, byteCount);
            return;
        }
        Preconditions.throwRequireFailed(StringConcat.concat(byteCount, "byteCount < 0: "));
    }

    // rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
