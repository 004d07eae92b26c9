package unnamed;

/** Stand-in for Compose's RecomposeScopeImpl under the name AppTheme reads. */
public final class RestartScope extends RecomposeHandle {
    public Object updater;
}
