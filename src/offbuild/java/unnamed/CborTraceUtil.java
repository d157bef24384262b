/*
 * Holds four unrelated static helpers: array capacity growth, a recursive decoder that accepts
 * only canonical CBOR, Android trace sections opened and closed along a parent chain, and a UTF-8
 * continuation-byte test. decodeCbor takes one token from the parser and dispatches on its major
 * type. It recurses for array items and map entries, and passes each length or integer, with the
 * token's additional-info byte, to checkMinimalEncoding. beginSection and endSection must be
 * called in pairs on the same TraceSection, because each ends exactly as many sections as the
 * other began.
 */
package unnamed;

import android.os.Trace;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

public abstract class CborTraceUtil {
    /**
     * Returns the old capacity when it already fits. Otherwise it grows by half plus one, and if
     * that still falls short it jumps to twice the highest power of two below minCapacity. Old 10,
     * min 12: 10+5+1 = 16. Old 10, min 40: 16 is too small, highestOneBit(39) is 32, so the result
     * is 64. A negative minCapacity is treated as an overflowed request.
     */
    public static int calculateNewCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity >= 0) {
            if (minCapacity <= oldCapacity) {
                return oldCapacity;
            }
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                int highestOneBit = Integer.highestOneBit(minCapacity - 1);
                newCapacity = highestOneBit + highestOneBit;
            }
            // Growth past Integer.MAX_VALUE wraps to a negative number, so the result is clamped
            // to the maximum.
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            return newCapacity;
        }
        Preconditions.fail("cannot store more than Integer.MAX_VALUE elements");
        return 0;
    }

    /**
     * Each call reads one whole item, including anything nested in it. IOExceptions and
     * RuntimeExceptions raised while reading are wrapped in CborDecodeException.
     */
    public static final CborItem decodeCbor(CborParser cborParser) throws CborDecodeException {
        CborToken nextToken;
        try {
            nextToken = cborParser.nextToken();
        } catch (IOException e) {
            throw new CborDecodeException(e);
        }
        if (nextToken == null) {
            throw new CborDecodeException("Parser being asked to parse an empty input stream");
        }
        try {
            long length;
            byte additionalInfo = nextToken.b;
            byte majorType = nextToken.a;
            int i;
            // Major type 5 (map). Lengths over 1000 are refused before the entries array is
            // allocated, and the length itself must be minimally encoded.
            if (majorType == (byte) -96) {
                length = cborParser.readMapLength();
                if (length > 1000) {
                    throw new CborDecodeException("Parser being asked to read a large CBOR map");
                }
                checkMinimalEncoding(additionalInfo, length);
                CborMapEntry[] entries = new CborMapEntry[((int) length)];
                CborItem previousKey = null;
                int i2 = 0;
                while (((long) i2) < length) {
                    CborItem key = decodeCbor(cborParser);
                    // Canonical maps list keys in strictly ascending order, so each key is
                    // compared with the one before it. An equal or smaller key is rejected, which
                    // also rejects repeated keys.
                    if (previousKey == null || key.compareTo(previousKey) > 0) {
                        entries[i2] = new CborMapEntry(7, key, decodeCbor(cborParser));
                        i2++;
                        previousKey = key;
                    } else {
                        throw new CborValidationException("Keys in CBOR Map not in strictly ascending natural order:\nPrevious key: " + previousKey.toString() + "\nCurrent key: " + key.toString());
                    }
                }
                // Entries go into a TreeMap so the result iterates in key order, and then
                // CborMapUtil.immutableCopy makes the copy that is returned.
                TreeMap treeMap = new TreeMap();
                for (i2 = 0; i2 < entries.length; i2++) {
                    CborMapEntry entry = entries[i2];
                    CborItem entryKey = (CborItem) entry.key;
                    if (treeMap.containsKey(entryKey)) {
                        throw new CborValidationException("Attempted to add duplicate key to canonical CBOR Map.");
                    }
                    treeMap.put(entryKey, (CborItem) entry.value);
                }
                return new CborMapItem(CborMapUtil.immutableCopy(treeMap));
            } else if (majorType == (byte) -64) {
                throw new CborDecodeException("Tags are currently unsupported");
            } else if (majorType == (byte) -32) {
                boolean value = cborParser.readBoolean();
                return new CborBooleanItem(value);
            } else if (majorType == (byte) -128) {
                length = cborParser.readArrayLength();
                if (length > 1000) {
                    throw new CborDecodeException("Parser being asked to read a large CBOR array");
                }
                checkMinimalEncoding(additionalInfo, length);
                CborItem[] items = new CborItem[((int) length)];
                for (i = 0; ((long) i) < length; i++) {
                    items[i] = decodeCbor(cborParser);
                }
                return new CborArrayItem(ElementList.of(items));
            } else {
                switch (majorType) {
                    // Major types 0 and 1 (unsigned and negative integers) share one path.
                    case (byte) 0:
                    case (byte) 32:
                        long value = cborParser.readInteger();
                        // negative integers are checked by their encoded magnitude
                        checkMinimalEncoding(additionalInfo, value > 0 ? value : ~value);
                        return new LongNumber(value);
                    // Byte strings and text strings are checked on their byte length. Text is
                    // decoded as UTF-8 after it is read.
                    case (byte) 64:
                        cborParser.expectHeader((byte) 64);
                        byte[] readBytes = cborParser.readBytes();
                        i = readBytes.length;
                        checkMinimalEncoding(additionalInfo, (long) i);
                        return new CborBytesItem(ByteStrings.copyOf(readBytes, i));
                    case (byte) 96:
                        cborParser.expectHeader((byte) 96);
                        byte[] textBytes = cborParser.readBytes();
                        String text = new String(textBytes, StandardCharsets.UTF_8);
                        checkMinimalEncoding(additionalInfo, (long) textBytes.length);
                        return new CborTextItem(text);
                    default:
                        // Shifting the header's top three bits down reports the major type as a
                        // number from 0 to 7.
                        throw new CborDecodeException(new StringBuilder("Unidentifiable major type: ").append((majorType >> 5) & 7).toString());
                }
            }
        } catch (IOException | RuntimeException e) {
            throw new CborDecodeException(e);
        }
    }

    /**
     * On the owning thread this walks up to the root first, so sections begin root-first. The
     * root, or the first ancestor that another thread owns, begins both its name and its label.
     * Every other level begins only its label.
     */
    public static void beginSection(TraceSection traceSection) {
        if (isOtherThread(traceSection) || traceSection.parent == null) {
            Trace.beginSection(traceSection.name);
            beginNamedSection(traceSection);
            return;
        }
        beginSection(traceSection.parent);
        beginNamedSection(traceSection);
    }

    /**
     * Additional info 24, 25, 26 and 27 means 1, 2, 4 and 8 argument bytes follow. Each is
     * rejected when the value would fit the next smaller form: 100 under info 25 throws, since it
     * is below 256. Any other additional-info value passes unchecked.
     */
    public static final void checkMinimalEncoding(byte value, long x) throws CborValidationException {
        if (value != (byte) 24) {
            if (value != (byte) 25) {
                if (value != (byte) 26) {
                    if (value == (byte) 27 && x < 4294967296L) {
                        throw new CborValidationException(MapBuilder.concat("Integer value ", x, " after add info could have been represented in 0-4 additional bytes, but used 8"));
                    }
                } else if (x < 65536) {
                    throw new CborValidationException(MapBuilder.concat("Integer value ", x, " after add info could have been represented in 0-2 additional bytes, but used 4"));
                }
            } else if (x < 256) {
                throw new CborValidationException(MapBuilder.concat("Integer value ", x, " after add info could have been represented in 0-1 additional bytes, but used 2"));
            }
        } else if (x < 24) {
            throw new CborValidationException(MapBuilder.concat("Integer value ", x, " after add info could have been represented in 0 additional bytes, but used 1"));
        }
    }

    /**
     * Reverses beginSection: each child level ends one section before its parent, and the level
     * where the walk stops ends two, matching the name and label it began.
     */
    public static void endSection(TraceSection traceSection) {
        if (isOtherThread(traceSection) || traceSection.parent == null) {
            Trace.endSection();
            Trace.endSection();
            return;
        }
        Trace.endSection();
        endSection(traceSection.parent);
    }

    /**
     * Signed bytes -128 to -65 are 0x80 to 0xBF, the UTF-8 continuation range 10xxxxxx. Anything
     * above that is a lead byte or an ASCII byte.
     */
    public static boolean isNotContinuationByte(byte b) {
        return b > (byte) -65;
    }

    public static boolean isOtherThread(TraceSection traceSection) {
        return traceSection.thread != Thread.currentThread();
    }

    public static void beginNamedSection(TraceSection traceSection) {
        String label = traceSection.label;
        int length = label.length();
        AtomicReference atomicReference = TraceNames.cache;
        // Android's Trace rejects section names longer than 127 characters, so the label is cut to
        // that length.
        if (length > 127) {
            label = label.substring(0, 127);
        }
        Trace.beginSection(label);
    }
}
