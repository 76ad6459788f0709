/*
 * Holds three named int constants, inlined by Java wherever they are used.
 */
package app.ids.attr;

public final class AttrIds {
   public static final int ATTR_1 = 2130903087;
   public static final int ATTR_2 = 2130903603;
   public static final int ATTR_3 = 2130903809;
}
