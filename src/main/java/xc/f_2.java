package xc;

/**
 * Bytes held in a ring of w_2 segments starting at head k, with their total count as size.
 */
public final class f_2 {
    public w_2 k;
    private long size;

    public final long e1() {
        return this.size;
    }

    public final void d1(long size) {
        this.size = size;
    }
}
