/*
 * A byte string view over a range of a shared array, given by offset and length, without copying
 * the bytes. Reads, copies, hashing, substrings and writes all add the offset, and substring
 * returns another view over the same array. Equality compares ranges byte by byte when the other
 * side is a literal or another slice.
 */
package unnamed;

public final class ByteArraySlice extends ByteString {
    public final byte[] bytes;
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        // Checks the range against the array before any field is set; for example, offset 4 with
        // length 8 needs an array of at least 12 bytes.
        ByteStrings.checkRange(offset, offset + length, bytes.length);
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    public static int offsetOf(ByteArraySlice slice) {
        return slice.offset;
    }

    public static byte[] bytesOf(ByteArraySlice slice) {
        return slice.bytes;
    }

    @Override // unnamed.ByteString
    public final byte byteAt(int i) {
        // i counts from the slice start: with offset 4, byteAt(0) reads bytes[4].
        return this.bytes[this.offset + i];
    }

    @Override // unnamed.ByteString
    public final void copyTo(byte[] target, int count) {
        // Copies the first count bytes of the slice into the start of target.
        System.arraycopy(this.bytes, this.offset, target, 0, count);
    }

    @Override // unnamed.ByteString
    public final boolean equalsOther(ByteStrings other) {
        boolean isLiteral = other instanceof LiteralByteString;
        // For any other kind of byte string, the comparison is handed to that side, which then
        // decides equality.
        if (!isLiteral && !(other instanceof ByteArraySlice)) {
            return other.equalsOther(this);
        }
        int size = other.size();
        int length = this.length;
        if (length > size) {
            throw new IllegalArgumentException("Length too large: " + length + size);
        }
        if (length <= other.size()) {
            byte[] bytes = this.bytes;
            int offset = this.offset;
            if (isLiteral) {
                // A literal is compared from its index 0 against this slice from its offset, over
                // this slice's length.
                return ByteStrings.rangeEquals(offset, 0, length, bytes, ((LiteralByteString) other).bytes);
            }
            if (other instanceof ByteArraySlice) {
                ByteArraySlice byteArraySlice = (ByteArraySlice) other;
                return ByteStrings.rangeEquals(offset, byteArraySlice.offset, length, bytes, byteArraySlice.bytes);
            }
            return other.substring(0, length).equals(substring(offset, length + offset));
        }
        Preconditions.fail(HashCombineKt.join("Ran off end of other: 0, ", length, other.size(), ", "));
        return false;
    }

    @Override // unnamed.ByteString
    public final int partialHash(int hash, int count) {
        // Carries a running hash over the first count bytes of the slice.
        return Hashing.partialHash(hash, this.bytes, this.offset, count);
    }

    @Override // unnamed.ByteString
    public final int size() {
        return this.length;
    }

    @Override // unnamed.ByteString
    public final ByteString substring(int start, int end) {
        int newLength = ByteStrings.checkRange(start, end, this.length);
        // An empty range gives the shared EMPTY string rather than a zero-length view;
        // substring(3, 3) returns EMPTY.
        if (newLength == 0) {
            return ByteStrings.EMPTY;
        }
        // The new offset is counted from the array start, so substring(2, 5) on a slice at offset
        // 4 covers array indexes 6 to 8.
        return new ByteArraySlice(this.bytes, this.offset + start, newLength);
    }

    @Override // unnamed.ByteString
    public final void writeTo(CodedOutput codedOutput) {
        codedOutput.write(this.bytes, this.offset, this.length);
    }
}
