/*
 * Callback that receives one boolean value through onChanged.
 */
package unnamed;

public interface BooleanCallback { void onChanged(boolean value); }
