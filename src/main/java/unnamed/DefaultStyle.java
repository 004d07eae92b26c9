/*
 * Holds one shared ComposableBlock built with an empty node setter.
 */
package unnamed;

public abstract class DefaultStyle {
    public static final ComposableBlock DEFAULT_STYLE = new ComposableBlock(-1131826196, false, NodeSetter.EMPTY);
}
