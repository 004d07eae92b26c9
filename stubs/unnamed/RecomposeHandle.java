package unnamed;

/** Stand-in for Compose's ScopeUpdateScope: where a restartable group leaves the block that reruns it. */
public class RecomposeHandle {
    public Object updateBlock;
}
