/*
 * Checks the segment pool and SegmentedByteString, which lays bytes across several arrays and must
 * act like one contiguous ByteString for size, equality both ways, hash, hex, indexed reads and
 * range comparisons, and when writing a slice into a Buffer. SegmentPool is static and shared, so
 * its tests hold only if nothing else takes from the pool between their calls.
 */
package xc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import okio.Segment;

import org.junit.Test;

public class SegmentsTest {
    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    // "hello wo" as 3 bytes of one array from index 2, then 5 of another from 0: [3, 8, 2, 0].
    private static SegmentedByteString helloWo() {
        return new SegmentedByteString(new byte[][] {bytes("__hel"), bytes("lo wo")}, new int[] {3, 8, 2, 0});
    }

    @Test
    public void poolHandsBackAReturnedSegment() {
        Segment segment = SegmentPool.take();
        SegmentPool.recycle(segment);
        assertSame(segment, SegmentPool.take());
    }

    @Test
    public void poolRefusesSharedAndLinkedSegments() {
        // The fourth argument marks this segment shared, and the pool turns it away, so the next
        // take yields another segment.
        Segment shared = new Segment(new byte[8192], 0, 0, true, false);
        SegmentPool.recycle(shared);
        assertNotSame(shared, SegmentPool.take());

        Segment linked = SegmentPool.take();
        // A segment still linked to a neighbour must be rejected with IllegalArgumentException;
        // the throw below fails the test if recycle returns normally.
        linked.next = new Segment();
        try {
            SegmentPool.recycle(linked);
            throw new AssertionError("a linked segment was pooled");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void equalsTheSameBytesInOneArray() {
        SegmentedByteString split = helloWo();
        ByteString whole = new ByteString(bytes("hello wo"));
        assertEquals(8, split.size());
        assertArrayEquals(bytes("hello wo"), split.toByteArray());
        assertEquals(whole, split);
        assertEquals(split, whole);
        assertEquals(whole.hashCode(), split.hashCode());
        assertEquals("68656c6c6f20776f", split.hex());
        // Index 4 is at or past the first array's end offset 3, so it reads the second array at 0
        // + (4 − 3) = 1, which is 'o'.
        assertEquals('o', split.internalGet(4));
        // Offset 2 is the last byte of the first array, so this comparison crosses into the second
        // array.
        assertTrue(split.rangeEquals(2, bytes("llo w"), 0, 5));
        assertTrue(split.rangeEquals(1, new ByteString(bytes("ello")), 0, 4));
        assertFalse(split.rangeEquals(2, bytes("llo x"), 0, 5));
        // Offset 6 plus 3 bytes runs past size 8, which gives false instead of an exception.
        assertFalse(split.rangeEquals(6, bytes("wo!"), 0, 3));
    }

    @Test
    public void writingPartGrowsTheBufferByThatPart() {
        Buffer buffer = new Buffer();
        // Offset 2 and count 4 give "llo ", one byte from the first array and three from the
        // second.
        helloWo().write(buffer, 2, 4);
        assertEquals(4, buffer.size());

        ByteArrayOutputStream written = new ByteArrayOutputStream();
        Segment segment = buffer.head;
        // A Buffer's segments form a ring, so the walk reads pos to limit of each until it is back
        // at head; do-while makes head itself the first segment read.
        do {
            written.write(segment.data, segment.pos, segment.limit - segment.pos);
            segment = segment.next;
        } while (segment != buffer.head);
        assertArrayEquals(bytes("llo "), written.toByteArray());
    }
}
