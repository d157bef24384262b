/*
 * Converts linear PCM audio to one fixed encoding as a media3 audio processor: 32-bit float when
 * mode is 0, 16-bit for any other mode. onConfigure checks each incoming format and picks the
 * output format, and queueInput then branches on the configured input encoding. For each buffer,
 * queueInput sizes the output from the input byte count, converts every sample and marks the whole
 * input consumed. Integer samples bound for float are first moved into the top bits of an int, so
 * that putNormalizedInt can scale all widths alike. Float and double samples bound for 16-bit are
 * clamped and scaled by 32767.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;
import androidx.media3.common.util.Util;

import com.google.common.primitives.Ints;

import java.nio.ByteBuffer;

/**
 * mode 0 turns input samples into 4-byte floats (ENCODING_PCM_FLOAT). Any other mode turns them
 * into 2-byte samples (ENCODING_PCM_16BIT).
 */
public final class PcmConverter extends BaseAudioProcessor {
    /**
     * Read on every onConfigure and queueInput call; only 0 is told apart, and every other value
     * takes the 16-bit path.
     */
    public final int mode;

    public PcmConverter(int mode) {
        this.mode = mode;
    }

    // Scales a signed 32-bit sample to [-1, 1] and writes it as float bits.
    public static void putNormalizedInt(int sample, ByteBuffer byteBuffer) {
        // Worked number: a 16-bit sample of 16384 arrives here as 1073741824, and multiplying by
        // the factor gives about 0.5.
        float normalized = (float) (sample * 4.656612875245797E-10d);
        // The float's bit pattern goes through putInt, so the output buffer's byte order decides
        // how each float is laid out.
        byteBuffer.putInt(Float.isNaN(normalized) ? 0 : Float.floatToIntBits(normalized));
    }

    /**
     * Chooses the output format by mode; queueInput later branches on inputAudioFormat.encoding,
     * so each input encoding accepted here needs a case in both of its switches.
     */
    @Override
    public final AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat audioFormat) throws AudioProcessor.UnhandledAudioFormatException {
        switch (this.mode) {
            case 0: {
                // Rejected when the encoding is no linear PCM. If it already equals the target, NOT_SET is
                // returned instead of a new format. Otherwise rate and channels are kept and only the encoding changes.
                int encoding = audioFormat.encoding;
                if (!Util.isEncodingLinearPcm(encoding)) {
                    throw new AudioProcessor.UnhandledAudioFormatException(audioFormat);
                }
                if (encoding == C.ENCODING_PCM_FLOAT) {
                    return AudioProcessor.AudioFormat.NOT_SET;
                }
                return new AudioProcessor.AudioFormat(audioFormat.sampleRate, audioFormat.channelCount, C.ENCODING_PCM_FLOAT);
            }
            // The same checks as mode 0, with ENCODING_PCM_16BIT as the target.
            default: {
                int encoding = audioFormat.encoding;
                if (!Util.isEncodingLinearPcm(encoding)) {
                    throw new AudioProcessor.UnhandledAudioFormatException(audioFormat);
                }
                if (encoding == C.ENCODING_PCM_16BIT) {
                    return AudioProcessor.AudioFormat.NOT_SET;
                }
                return new AudioProcessor.AudioFormat(audioFormat.sampleRate, audioFormat.channelCount, C.ENCODING_PCM_16BIT);
            }
        }
    }

    /**
     * Converts all bytes from position to limit in one call. Reads use absolute indices, so the
     * input position does not move until the end. The output buffer is sized in advance by
     * replaceOutputBuffer and filled by relative puts.
     */
    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        switch (this.mode) {
            case 0: {
                int position = byteBuffer.position();
                int limit = byteBuffer.limit();
                // Reads use absolute indices stepping by the sample width, so size must be a whole
                // number of samples. The value passed to replaceOutputBuffer(...) is the byte count the loop writes;
                // for example, 6 bytes of ENCODING_PCM_24BIT hold 2 samples and give 8 output bytes.
                int size = limit - position;
                ByteBuffer output;
                switch (this.inputAudioFormat.encoding) {
                    // The short is moved to the top 16 bits, so 16384 becomes 1073741824; every
                    // integer width then shares one scale in putNormalizedInt.
                    case C.ENCODING_PCM_16BIT:
                        output = replaceOutputBuffer(size * 2);
                        for (int pos = position; pos < limit; pos += 2) {
                            putNormalizedInt(byteBuffer.getShort(pos) << 16, output);
                        }
                        break;
                    case C.ENCODING_PCM_8BIT:
                        // Each 1-byte sample becomes a 4-byte float, hence size * 4.
                        output = replaceOutputBuffer(size * 4);
                        for (int pos = position; pos < limit; pos++) {
                            // The subtraction binds before the shift: unsigned 255 gives 127 <<
                            // 24, unsigned 128 gives 0, and unsigned 0 gives -128 << 24, which is
                            // Integer.MIN_VALUE.
                            putNormalizedInt((byteBuffer.get(pos) & 255) - 128 << 24, output);
                        }
                        break;
                    case C.ENCODING_PCM_24BIT:
                        // Three input bytes per sample give four output bytes.
                        output = replaceOutputBuffer((size / 3) * 4);
                        for (int pos = position; pos < limit; pos += 3) {
                            // Ints.fromBytes takes the most significant byte first, so the third
                            // input byte leads and a zero fills the low byte; input bytes 01 02 03
                            // give 0x03020100.
                            putNormalizedInt(Ints.fromBytes(byteBuffer.get(pos + 2), byteBuffer.get(pos + 1), byteBuffer.get(pos), (byte) 0), output);
                        }
                        break;
                    case C.ENCODING_PCM_32BIT:
                        output = replaceOutputBuffer(size);
                        for (int pos = position; pos < limit; pos += 4) {
                            putNormalizedInt(byteBuffer.getInt(pos), output);
                        }
                        break;
                    case C.ENCODING_PCM_16BIT_BIG_ENDIAN:
                        output = replaceOutputBuffer(size * 2);
                        for (int pos = position; pos < limit; pos += 2) {
                            // The short read in the buffer's own order is byte-swapped before it
                            // is shifted to the top 16 bits.
                            putNormalizedInt(Short.reverseBytes(byteBuffer.getShort(pos)) << 16, output);
                        }
                        break;
                    case C.ENCODING_PCM_24BIT_BIG_ENDIAN:
                        output = replaceOutputBuffer((size / 3) * 4);
                        for (int pos = position; pos < limit; pos += 3) {
                            // Same bytes as ENCODING_PCM_24BIT, passed to Ints.fromBytes in the opposite order.
                            putNormalizedInt(Ints.fromBytes(byteBuffer.get(pos), byteBuffer.get(pos + 1), byteBuffer.get(pos + 2), (byte) 0), output);
                        }
                        break;
                    case C.ENCODING_PCM_32BIT_BIG_ENDIAN:
                        output = replaceOutputBuffer(size);
                        for (int pos = position; pos < limit; pos += 4) {
                            // Integer.reverseBytes swaps the int read in the buffer's own order;
                            // with a little-endian buffer, bytes 01 02 03 04 read as 0x04030201
                            // and become 0x01020304.
                            putNormalizedInt(Integer.reverseBytes(byteBuffer.getInt(pos)), output);
                        }
                        break;
                    case 1879048192:
                        // Samples are read as 8-byte doubles and narrowed to float without
                        // scaling, so 8 input bytes give 4 output bytes.
                        output = replaceOutputBuffer(size / 2);
                        for (int pos = position; pos < limit; pos += 8) {
                            output.putFloat((float) byteBuffer.getDouble(pos));
                        }
                        break;
                    case 1895825408:
                        output = replaceOutputBuffer(size);
                        for (int pos = position; pos < limit; pos += 4) {
                            // Each 4-byte sample is byte-reversed as an int and reinterpreted as
                            // float bits; the value passes through unscaled.
                            output.putFloat(Float.intBitsToFloat(Integer.reverseBytes(byteBuffer.getInt(pos))));
                        }
                        break;
                    case 1912602624:
                        output = replaceOutputBuffer(size / 2);
                        for (int pos = position; pos < limit; pos += 8) {
                            // Each 8-byte sample is byte-reversed as a long, reinterpreted as a
                            // double, then narrowed to float.
                            output.putFloat((float) Double.longBitsToDouble(Long.reverseBytes(byteBuffer.getLong(pos))));
                        }
                        break;
                    default:
                        // An encoding onConfigure never accepts: it throws, and neither buffer is touched.
                        throw new IllegalStateException();
                }
                // Needed because every read above used absolute indices; without this step the
                // caller would see the input as unconsumed.
                byteBuffer.position(byteBuffer.limit());
                // Sets the limit to the bytes written and the position to 0, so the converted
                // samples can be read from the output.
                output.flip();
                return;
            }
            // Here each sample is written as 16-bit, low byte first. The first switch only
            // computes the output byte count and the second writes the bytes, so both must list
            // the same encodings.
            default: {
                int position = byteBuffer.position();
                int limit = byteBuffer.limit();
                int size = limit - position;
                switch (this.inputAudioFormat.encoding) {
                    // Two bytes in, two bytes out, so size stays.
                    case C.ENCODING_PCM_16BIT_BIG_ENDIAN:
                        break;
                    case C.ENCODING_PCM_8BIT:
                        // One byte in, two bytes out.
                        size *= 2;
                        break;
                    // Four bytes in, two bytes out.
                    case C.ENCODING_PCM_FLOAT:
                    case C.ENCODING_PCM_32BIT_BIG_ENDIAN:
                    case 1895825408:
                        size /= 2;
                        break;
                    case C.ENCODING_PCM_24BIT:
                    case C.ENCODING_PCM_24BIT_BIG_ENDIAN:
                        // For example, 9 bytes hold 3 samples and give 6 output bytes.
                        size = (size / 3) * 2;
                        break;
                    case C.ENCODING_PCM_32BIT:
                        size /= 2;
                        break;
                    case 1879048192:
                    case 1912602624:
                        // Eight bytes in, two bytes out.
                        size /= 4;
                        break;
                    default:
                        // ENCODING_PCM_16BIT also lands here; onConfigure returns NOT_SET for that
                        // encoding.
                        throw new IllegalStateException();
                }
                ByteBuffer output = replaceOutputBuffer(size);
                switch (this.inputAudioFormat.encoding) {
                    case C.ENCODING_PCM_8BIT:
                        while (position < limit) {
                            output.put((byte) 0);
                            // The low byte is zero and the recentred byte becomes the high byte,
                            // so unsigned 200 gives 72 << 8 = 18432.
                            output.put((byte) ((byteBuffer.get(position) & 255) - 128));
                            position++;
                        }
                        break;
                    case C.ENCODING_PCM_FLOAT:
                        while (position < limit) {
                            // The value is clamped to [-1, 1], scaled by 32767 and truncated
                            // toward zero: 0.5f gives 16383 and -1.0f gives -32767, so -32768 is
                            // never produced.
                            short sample = (short) (int) (Util.constrainValue(byteBuffer.getFloat(position), -1.0f, 1.0f) * 32767.0f);
                            // The bytes are put one at a time, low byte first, so the result is
                            // little-endian whatever the output buffer's order.
                            output.put((byte) (sample & 255));
                            output.put((byte) ((sample >> 8) & 255));
                            position += 4;
                        }
                        break;
                    case C.ENCODING_PCM_24BIT:
                        while (position < limit) {
                            // Keeps the upper two of the three little-endian bytes and drops the
                            // lowest; input bytes 01 02 03 give 02 03.
                            output.put(byteBuffer.get(position + 1));
                            output.put(byteBuffer.get(position + 2));
                            position += 3;
                        }
                        break;
                    case C.ENCODING_PCM_32BIT:
                        while (position < limit) {
                            // Keeps bytes 2 and 3, the upper half of a little-endian int.
                            output.put(byteBuffer.get(position + 2));
                            output.put(byteBuffer.get(position + 3));
                            position += 4;
                        }
                        break;
                    case C.ENCODING_PCM_16BIT_BIG_ENDIAN:
                        while (position < limit) {
                            // Swaps each byte pair into little-endian order.
                            output.put(byteBuffer.get(position + 1));
                            output.put(byteBuffer.get(position));
                            position += 2;
                        }
                        break;
                    case C.ENCODING_PCM_24BIT_BIG_ENDIAN:
                        while (position < limit) {
                            // The byte at position is the most significant; the next byte is
                            // written as the low byte and the top byte as the high byte, and the
                            // last byte is dropped.
                            output.put(byteBuffer.get(position + 1));
                            output.put(byteBuffer.get(position));
                            position += 3;
                        }
                        break;
                    case C.ENCODING_PCM_32BIT_BIG_ENDIAN:
                        while (position < limit) {
                            // As with 24-bit big-endian, only the top two bytes survive, and the
                            // two lower bytes are skipped.
                            output.put(byteBuffer.get(position + 1));
                            output.put(byteBuffer.get(position));
                            position += 4;
                        }
                        break;
                    case 1879048192:
                        while (position < limit) {
                            // The same clamp, scale and truncation as the float case, done in
                            // double with Math.max and Math.min.
                            short sample = (short) (int) (Math.max(-1.0d, Math.min(byteBuffer.getDouble(position), 1.0d)) * 32767.0d);
                            output.put((byte) (sample & 255));
                            output.put((byte) ((sample >> 8) & 255));
                            position += 8;
                        }
                        break;
                    case 1895825408:
                        while (position < limit) {
                            // The float bits arrive byte-reversed and are swapped back before the
                            // float case's clamp and scale.
                            short sample = (short) (int) (Util.constrainValue(Float.intBitsToFloat(Integer.reverseBytes(byteBuffer.getInt(position))), -1.0f, 1.0f) * 32767.0f);
                            output.put((byte) (sample & 255));
                            output.put((byte) ((sample >> 8) & 255));
                            position += 4;
                        }
                        break;
                    case 1912602624:
                        while (position < limit) {
                            // The long bits are reversed and read as a double, then clamped and
                            // scaled as in the double case.
                            short sample = (short) (int) (Math.max(-1.0d, Math.min(Double.longBitsToDouble(Long.reverseBytes(byteBuffer.getLong(position))), 1.0d)) * 32767.0d);
                            output.put((byte) (sample & 255));
                            output.put((byte) ((sample >> 8) & 255));
                            position += 8;
                        }
                        break;
                    default:
                        throw new IllegalStateException();
                }
                // As in mode 0, this marks the input consumed and readies the output for reading.
                byteBuffer.position(byteBuffer.limit());
                output.flip();
                return;
            }
        }
    }
}
