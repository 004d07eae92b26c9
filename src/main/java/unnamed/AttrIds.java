/*
 * Holds a fixed table of integer attribute identifiers in one public static array for shared
 * lookup.
 */
package unnamed;

public abstract class AttrIds {

    public static final int[] attrIds = new int[] {
        16842948, 16842987, 16842993, 2130837526, 2130837527, 2130837528, 2130837529, 2130837530, 2130837555,
        2130837573, 2130837595, 2130837606
    };
}
