package xc;

import okio.Segment;

/**
 * Bytes held in a ring of segments starting at head k, with their total count as size.
 */
public final class f_2 {
    public Segment k;
    private long size;

    public final long e1() {
        return this.size;
    }

    public final void d1(long size) {
        this.size = size;
    }
}
