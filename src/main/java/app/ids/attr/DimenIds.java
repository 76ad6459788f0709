/*
 * Holds two named int constants, inlined by Java wherever they are used.
 */
package app.ids.attr;

public final class DimenIds {
   public static final int DIMEN_1 = 2131100404;
   public static final int DIMEN_2 = 2131100405;
}
