/*
 * Holds one shared SlotMap, built with argument 0, as a static default.
 */
package unnamed;

public abstract class DefaultDispatcherHolder {
   public static final SlotMap defaultInstance = new SlotMap(0);
}
