package unnamed;

/** Stand-in for kotlinx's CoroutineStackFrame (renamed): d is the caller frame. */
public interface k60 {
    k60 d();
}
