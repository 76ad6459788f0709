/*
 * Holds one named int constant, inlined by Java wherever it is used.
 */
package app.ids.color;

public final class LayoutIds {
   public static final int LAYOUT_1 = 2130903877;
}
