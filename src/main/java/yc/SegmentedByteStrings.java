package yc;

import java.util.Arrays;

import xc.SegmentedByteString;

/**
 * Helpers of SegmentedByteString.
 */
public final class SegmentedByteStrings {
    private SegmentedByteStrings() {
    }

    /** Index of the array holding byte pos: the first whose cumulative end is past pos. */
    public static final int segment(SegmentedByteString string, int pos) {
        int index = Arrays.binarySearch(string.I(), 0, string.J().length, pos + 1);
        return index >= 0 ? index : ~index;
    }
}
