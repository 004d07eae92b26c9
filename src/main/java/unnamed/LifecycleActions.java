/*
 * Holds two shared qe2 instances, created with bytes 21 and 22.
 */
package unnamed;

public final class LifecycleActions {
    public static final qe2 SHOW_STATE = new qe2((byte) 21);
    public static final qe2 HIDE_STATE = new qe2((byte) 22);
}
