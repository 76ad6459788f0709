/*
 * Holds a public array of ten integer ids; only the reference is final, so its entries can still
 * be changed.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore;

public final class AttrIds {
    public static final int[] attrIds =
            new int[]{
                    2130904202,
                    2130904203, 2130904204, 2130904205, 2130904206,
                    2130904207, 2130904208, 2130904209,
                    2130904210, 2130904211
            };
}
