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
    public static final ByteString n = new ByteString(new byte[0]);
    private final byte[] data;
    private transient int hashCode;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public final byte[] j() {
        return this.data;
    }

    public final int k() {
        return this.hashCode;
    }

    public final void w(int hashCode) {
        this.hashCode = hashCode;
    }

    public final int A() {
        return this.l();
    }

    public int l() {
        return this.data.length;
    }

    public byte q(int pos) {
        return this.data[pos];
    }

    public byte[] D() {
        return this.data.clone();
    }

    // The array itself, not a copy.
    public byte[] o() {
        return this.data;
    }

    // Base64.
    public String c() {
        return Base64.getEncoder().encodeToString(this.data);
    }

    // Lower-case hex, two digits a byte.
    public String n() {
        char[] result = new char[this.data.length * 2];
        int i = 0;
        for (byte b : this.data) {
            result[i++] = HEX_DIGITS[(b >> 4) & 0xf];
            result[i++] = HEX_DIGITS[b & 0xf];
        }
        return new String(result);
    }

    // ASCII upper-case letters made lower-case.
    public ByteString C() {
        byte[] lower = this.data.clone();
        for (int i = 0; i < lower.length; i++) {
            if (lower[i] >= 'A' && lower[i] <= 'Z') {
                lower[i] = (byte) (lower[i] - ('A' - 'a'));
            }
        }
        return new ByteString(lower);
    }

    public ByteString f(String algorithm) {
        try {
            return new ByteString(MessageDigest.getInstance(algorithm).digest(this.data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // Appends bytes [offset, offset+byteCount) to buffer, as a SegmentedByteString of this one array does.
    public void F(Buffer buffer, int offset, int byteCount) {
        new SegmentedByteString(new byte[][] {this.data}, new int[] {this.data.length, 0}).F(buffer, offset, byteCount);
    }

    public boolean u(int offset, ByteString other, int otherOffset, int byteCount) {
        return other.v(otherOffset, this.data, offset, byteCount);
    }

    public boolean v(int offset, byte[] other, int otherOffset, int byteCount) {
        return offset >= 0 && offset <= this.data.length - byteCount && otherOffset >= 0
                && otherOffset <= other.length - byteCount && Util.arrayRangeEquals(this.data, offset, other, otherOffset, byteCount);
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof ByteString && ((ByteString) other).A() == this.data.length
                && ((ByteString) other).v(0, this.data, 0, this.data.length);
    }

    @Override
    public int hashCode() {
        int hash = this.k();
        if (hash == 0) {
            hash = Arrays.hashCode(this.data);
            this.w(hash);
        }
        return hash;
    }

    @Override
    public String toString() {
        return "[size=" + this.data.length + " hex=" + this.n() + "]";
    }
}
