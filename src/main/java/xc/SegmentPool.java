package xc;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

import okio.Segment;

/**
 * Pool of segments kept in per-thread buckets and shared by all threads through INSTANCE.
 */
public final class SegmentPool {
    public static final SegmentPool INSTANCE = new SegmentPool();
    private static final int a = 65536;
    private static final Segment b = new Segment(new byte[0], 0, 0, false, false);
    private static final int c;
    private static final AtomicReference<Segment>[] d;

    private final AtomicReference<Segment> firstRef() {
        Thread currentThread = Thread.currentThread();
        Intrinsics.checkNotNullExpressionValue(currentThread, "Thread.currentThread()");
        // The bucket count is a power of two, so masking the thread id picks a bucket.
        return (AtomicReference<Segment>) (AtomicReference) d[(int) (currentThread.getId() & (c - 1L))];
    }

    public static final void recycle(Segment segment) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        // Only segments with next and prev both null are accepted. A shared segment is never pooled.
        if (!(segment.next == null && segment.prev == null)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (!segment.shared) {
            AtomicReference<Segment> bucketForThread = INSTANCE.firstRef();
            Segment first = bucketForThread.get();
            // Finding b in the bucket means another call has reserved it, so this segment is
            // dropped.
            if (first != b) {
                int limit = first != null ? first.limit : 0;
                if (limit < a) {
                    first = first;
                    segment.next = first;
                    segment.pos = 0;
                    // The head's limit carries the bucket's running total at 8192 per segment. Once it
                    // reaches 65536, after eight segments, further pushes are skipped.
                    segment.limit = limit + 8192;
                    if (!bucketForThread.compareAndSet(first, segment)) {
                        segment.next = null;
                    }
                }
            }
        }
    }

    private SegmentPool() {
    }

    static {
        // The bucket count is the highest power of two not above 2*cpus-1. For example, 4
        // processors give 7, so there are 4 buckets.
        int highestOneBit = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
        c = highestOneBit;
        AtomicReference[] atomicReferenceArr = new AtomicReference[highestOneBit];
        int count = c;
        int index = 0;
        while (index < count) {
            atomicReferenceArr[index] = new AtomicReference();
            index++;
        }
        d = atomicReferenceArr;
    }

    public static final Segment take() {
        AtomicReference<Segment> bucketForThread = INSTANCE.firstRef();
        Segment empty = b;
        // Swapping in b reserves the bucket. Every path that took out a real value must store a
        // value back.
        Segment andSet = bucketForThread.getAndSet(empty);
        if (!(andSet == empty)) {
            if (andSet == null) {
                bucketForThread.set(null);
                return new Segment();
            }
            bucketForThread.set(andSet.next);
            andSet.next = null;
            andSet.limit = 0;
            return andSet;
        }
        return new Segment();
    }
}
