package unnamed;

/** Stand-in for kotlinx.coroutines' file class (renamed); its name is read for stack traces. */
public final class CoroutinesKt {
}
