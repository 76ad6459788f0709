/*
 * Holds three named int constants, inlined by Java wherever they are used.
 */
package app.ids.color;

public final class ColorIds {
   public static final int COLOR_1 = 2131100462;
   public static final int COLOR_2 = 2131100463;
   public static final int COLOR_3 = 2131100464;
}
