/*
 * Reads the optional fields of an MP3 info header from a BitReader and exposes duration and seek
 * data. parse reads a flag word and then only the fields whose bits are set. If reader.a() is at
 * least 24, it also reads an encoder block with gain data and packed delay and padding. Fields
 * that are absent stay -1 or null. getDurationUs turns the frame count, header.g, delay and
 * padding into the result of TimeUtils.T. getSeekMap wraps any gain data as the single seek point.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class Mp3FrameInfo {
    public final int encoderDelay;
    public final int encoderPadding;
    public final long frameCount;
    public final long byteCount;
    public final long[] frameSizes;
    public final LameInfo lameInfo;
    public final Mp3Header header;

    public Mp3FrameInfo(Mp3Header header, long frameCount, long byteCount, long[] frameSizes,
                        LameInfo lameInfo, int encoderDelay, int encoderPadding) {
        // Copies the seven header fields into a new Mp3Header, so this object holds its own header
        // instead of the caller's instance.
        Mp3Header copy = new Mp3Header();
        copy.a = header.a;
        copy.b = header.b;
        copy.c = header.c;
        copy.d = header.d;
        copy.e = header.e;
        copy.f = header.f;
        copy.g = header.g;
        this.header = copy;
        this.frameCount = frameCount;
        this.byteCount = byteCount;
        this.frameSizes = frameSizes;
        this.lameInfo = lameInfo;
        this.encoderDelay = encoderDelay;
        this.encoderPadding = encoderPadding;
    }

    public static Mp3FrameInfo parse(Mp3Header header, BitReader reader) {
        long frameCount;
        long byteCount;
        long[] frameSizes;
        LameInfo lameInfo = null;
        int encoderDelay = -1;
        int encoderPadding = -1;
        int flags = reader.m();
        // Flag bit 1 gates the frame count and bit 2 the byte count; a cleared bit leaves -1, the
        // absent marker that getDurationUs checks.
        frameCount = (flags & 1) != 0 ? reader.D() : -1L;
        byteCount = (flags & 2) != 0 ? reader.B() : -1L;
        // Bit 4 gates a table of exactly 100 entries; without it frameSizes is null.
        if ((flags & 0x4) == 0x4) {
            frameSizes = new long[100];
            for (int i = 0; i < 100; i++) {
                frameSizes[i] = reader.z();
            }
        } else frameSizes = null;
        // Bit 8 only calls reader.N(4), and no value is kept.
        if ((flags & 0x8) != 0) {
            reader.N(4);
        }
        if (reader.a() >= 24) {
            String lameDesc = reader.x(9, StandardCharsets.UTF_8);
            reader.N(2);
            float peakAmplitude = Float.intBitsToFloat(reader.m());
            int trackGainRaw = reader.G();
            int albumGainRaw = reader.G();
            ReplayGainPeak peakTrack = ReplayGainPeak.a(trackGainRaw);
            ReplayGainPeak peakAlbum = ReplayGainPeak.a(albumGainRaw);
            // Gain data is kept when peakAmplitude is positive or NaN (the negated test is true
            // for NaN), or when either ReplayGainPeak came back non-null.
            if (!(peakAmplitude <= 0.0f) || peakTrack != null || peakAlbum != null) {
                lameInfo = new LameInfo(peakAmplitude, peakTrack, peakAlbum);
            }
            reader.N(2);
            int delaysAndPadding = reader.C();
            // The low 24 bits pack two 12-bit values: for 0x240450, delay is 0x240 = 576 and
            // padding is 0x450 = 1104.
            encoderDelay = (delaysAndPadding & 0xfff000) >> 12;
            encoderPadding = delaysAndPadding & 0xfff;
            // For these three prefixes, 529 moves from padding to delay, with padding clamped at
            // 0: 576 and 1104 become 1105 and 575, and a padding of 300 would become 0.
            if (lameDesc.startsWith("LAME") || lameDesc.startsWith("Lavf") || lameDesc.startsWith("Lavc")) {
                encoderDelay += 529;
                encoderPadding -= 529;
                encoderPadding = Math.max(0, encoderPadding);
            }
        }
        return new Mp3FrameInfo(header, frameCount, byteCount, frameSizes, lameInfo, encoderDelay, encoderPadding);
    }

    public final long getDurationUs() {
        // A count that is -1 (absent) or 0 gives the unset result below.
        if (this.frameCount != -1L && this.frameCount != 0L) {
            long totalSamples = this.frameCount * this.header.g;
            if (this.encoderDelay != -1 && this.encoderPadding != -1) {
                // Samples are trimmed only when both values were parsed: 100 frames with a
                // header.g of 1152 give 115200, minus 1105 + 575 leaves 113520, so 113519 goes to
                // TimeUtils.T.
                totalSamples -= this.encoderDelay + this.encoderPadding;
            }
            // -9223372036854775807L is Long.MIN_VALUE + 1, returned when trimming leaves no
            // samples.
            return totalSamples > 0L
                    ? TimeUtils.T(this.header.d, totalSamples - 1L)
                    : -9223372036854775807L;
        }
        return -9223372036854775807L;
    }

    public final SeekMap getSeekMap() {
        if (this.lameInfo != null) {
            return new SeekMap(new SeekPoint[]{this.lameInfo});
        }
        return null;
    }
}
