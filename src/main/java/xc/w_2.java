package xc;

/**
 * One piece of a buffer: bytes a[b, c) of an array (8 KiB when new), linked in a ring through
 * f (next) and g (prev). A shared (d) piece's array is also held elsewhere; the owner (e) may
 * write to it.
 */
public final class w_2 {
    public final byte[] a;
    public int b;
    public int c;
    public boolean d;
    public final boolean e;
    public w_2 f;
    public w_2 g;

    public w_2() {
        this(new byte[8192], 0, 0, false, true);
    }

    public w_2(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.a = data;
        this.b = pos;
        this.c = limit;
        this.d = shared;
        this.e = owner;
    }

    /** Links segment in right after this one and returns it. */
    public final w_2 c(w_2 segment) {
        segment.g = this;
        segment.f = this.f;
        this.f.g = segment;
        this.f = segment;
        return segment;
    }
}
