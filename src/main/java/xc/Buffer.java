package xc;

import okio.Segment;

/**
 * Bytes held in a ring of segments starting at head, with their total count as size.
 */
public final class Buffer {
    public Segment head;
    private long size;

    public final long size() {
        return this.size;
    }

    public final void setSize(long size) {
        this.size = size;
    }
}
