package xc;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pool of w_2 segments kept in per-thread buckets and shared by all threads through the single
 * instance e.
 */
public final class x_2 {
    public static final x_2 e = new x_2();
    private static final int a = 65536;
    private static final w_2 b = new w_2(new byte[0], 0, 0, false, false);
    private static final int c;
    private static final AtomicReference<w_2>[] d;

    private final AtomicReference<w_2> a() {
        Thread currentThread = Thread.currentThread();
        Intrinsics.checkNotNullExpressionValue(currentThread, "Thread.currentThread()");
        // The bucket count is a power of two, so masking the thread id picks a bucket.
        return (AtomicReference<w_2>) (AtomicReference) d[(int) (currentThread.getId() & (c - 1L))];
    }

    public static final void b(w_2 segment) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        // Only segments with f and g both null are accepted. A segment with d set is never pooled.
        if (!(segment.f == null && segment.g == null)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (!segment.d) {
            AtomicReference<w_2> bucketForThread = e.a();
            w_2 first = bucketForThread.get();
            // Finding b in the bucket means another call has reserved it, so this segment is
            // dropped.
            if (first != b) {
                int limit = first != null ? first.c : 0;
                if (limit < a) {
                    first = first;
                    segment.f = first;
                    segment.b = 0;
                    // The head's c carries the bucket's running total at 8192 per segment. Once it
                    // reaches 65536, after eight segments, further pushes are skipped.
                    segment.c = limit + 8192;
                    if (!bucketForThread.compareAndSet(first, segment)) {
                        segment.f = null;
                    }
                }
            }
        }
    }

    private x_2() {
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

    public static final w_2 c() {
        AtomicReference<w_2> bucketForThread = e.a();
        w_2 empty = b;
        // Swapping in b reserves the bucket. Every path that took out a real value must store a
        // value back.
        w_2 andSet = bucketForThread.getAndSet(empty);
        if (!(andSet == empty)) {
            if (andSet == null) {
                bucketForThread.set(null);
                return new w_2();
            }
            bucketForThread.set(andSet.f);
            andSet.f = null;
            andSet.c = 0;
            return andSet;
        }
        return new w_2();
    }
}
