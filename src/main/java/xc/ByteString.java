/*
 * Wraps a byte array without copying it and exposes the bytes as hex, Base64, a lowercased copy
 * and a digest, along with range comparisons. equals and the ByteString form of rangeEquals hand
 * the work to the other string's rangeEquals. A SegmentedByteString argument is therefore compared
 * through its own per-array logic. The hash is computed only on first request and then cached in a
 * field.
 */
package xc;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;

/**
 * Immutable byte string over one array. SegmentedByteString holds the same bytes across several
 * arrays and overrides each member that reads them.
 */
public class ByteString {
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    private final byte[] data;
    /**
     * Zero means the hash has not been computed yet.
     */
    private transient int hashCode;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public final byte[] getData() {
        return this.data;
    }

    public final int getHashCode() {
        return this.hashCode;
    }

    public final void setHashCode(int hashCode) {
        this.hashCode = hashCode;
    }

    public final int size() {
        return this.getSize();
    }

    public int getSize() {
        return this.data.length;
    }

    public byte internalGet(int pos) {
        return this.data[pos];
    }

    public byte[] toByteArray() {
        return this.data.clone();
    }

    // The array itself, not a copy.
    public byte[] internalArray() {
        return this.data;
    }

    // Base64.
    public String base64() {
        return Base64.getEncoder().encodeToString(this.data);
    }

    // Lower-case hex, two digits a byte.
    public String hex() {
        char[] result = new char[this.data.length * 2];
        int i = 0;
        for (byte b : this.data) {
            // The shift brings the high nibble down, and the mask removes sign extension. Byte -1
            // (0xff) therefore gives "ff" instead of a negative index.
            result[i++] = HEX_DIGITS[(b >> 4) & 0xf];
            result[i++] = HEX_DIGITS[b & 0xf];
        }
        return new String(result);
    }

    // ASCII upper-case letters made lower-case.
    public ByteString toAsciiLowercase() {
        byte[] lower = this.data.clone();
        for (int i = 0; i < lower.length; i++) {
            if (lower[i] >= 'A' && lower[i] <= 'Z') {
                // 'A' - 'a' is -32, so subtracting it adds 32: 'G' (71) becomes 'g' (103). Bytes
                // outside A to Z stay unchanged.
                lower[i] = (byte) (lower[i] - ('A' - 'a'));
            }
        }
        return new ByteString(lower);
    }

    public ByteString digest(String algorithm) {
        try {
            return new ByteString(MessageDigest.getInstance(algorithm).digest(this.data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // Appends bytes [offset, offset+byteCount) to buffer, as a SegmentedByteString of this one
    // array does.
    public void write(Buffer buffer, int offset, int byteCount) {
        // The directory {length, 0} describes a single array that ends at length and starts at
        // position 0.
        new SegmentedByteString(new byte[][] {this.data}, new int[] {this.data.length, 0}).write(buffer, offset, byteCount);
    }

    public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
        // The operands are swapped so that the other string, which may be segmented, walks its own
        // storage against this plain array.
        return other.rangeEquals(otherOffset, this.data, offset, byteCount);
    }

    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        // If the window lies outside either array, the method returns false instead of throwing.
        return offset >= 0 && offset <= this.data.length - byteCount && otherOffset >= 0
                && otherOffset <= other.length - byteCount && Util.arrayRangeEquals(this.data, offset, other, otherOffset, byteCount);
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof ByteString && ((ByteString) other).size() == this.data.length
                && ((ByteString) other).rangeEquals(0, this.data, 0, this.data.length);
    }

    @Override
    public int hashCode() {
        int hash = this.getHashCode();
        // Arrays.hashCode starts at 1 and multiplies by 31 per byte, the same formula
        // SegmentedByteString uses. Equal strings therefore get equal hashes whichever class holds
        // them.
        if (hash == 0) {
            hash = Arrays.hashCode(this.data);
            this.setHashCode(hash);
        }
        return hash;
    }

    @Override
    public String toString() {
        return "[size=" + this.data.length + " hex=" + this.hex() + "]";
    }
}
