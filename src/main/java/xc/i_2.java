package xc;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;

/**
 * Immutable byte string over one array. y_2 holds the same bytes across several arrays and
 * overrides each member that reads them.
 */
public class i_2 {
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    public static final i_2 n = new i_2(new byte[0]);
    private final byte[] data;
    private transient int hashCode;

    public i_2(byte[] data) {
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
    public i_2 C() {
        byte[] lower = this.data.clone();
        for (int i = 0; i < lower.length; i++) {
            if (lower[i] >= 'A' && lower[i] <= 'Z') {
                lower[i] = (byte) (lower[i] - ('A' - 'a'));
            }
        }
        return new i_2(lower);
    }

    public i_2 f(String algorithm) {
        try {
            return new i_2(MessageDigest.getInstance(algorithm).digest(this.data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // Appends bytes [offset, offset+byteCount) to buffer, as a y_2 of this one array does.
    public void F(Buffer buffer, int offset, int byteCount) {
        new y_2(new byte[][] {this.data}, new int[] {this.data.length, 0}).F(buffer, offset, byteCount);
    }

    public boolean u(int offset, i_2 other, int otherOffset, int byteCount) {
        return other.v(otherOffset, this.data, offset, byteCount);
    }

    public boolean v(int offset, byte[] other, int otherOffset, int byteCount) {
        return offset >= 0 && offset <= this.data.length - byteCount && otherOffset >= 0
                && otherOffset <= other.length - byteCount && Util.arrayRangeEquals(this.data, offset, other, otherOffset, byteCount);
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof i_2 && ((i_2) other).A() == this.data.length
                && ((i_2) other).v(0, this.data, 0, this.data.length);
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
