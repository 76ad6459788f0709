package yc;

import java.util.Arrays;

import xc.y_2;

/**
 * Helpers of the segmented byte string y_2.
 */
public final class SegmentedByteStrings {
    private SegmentedByteStrings() {
    }

    /** Index of the array holding byte pos: the first whose cumulative end is past pos. */
    public static final int segment(y_2 string, int pos) {
        int index = Arrays.binarySearch(string.I(), 0, string.J().length, pos + 1);
        return index >= 0 ? index : ~index;
    }
}
