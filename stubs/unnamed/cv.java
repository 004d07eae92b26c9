package unnamed;

/** Stand-in for a continuation that is also a stack frame (renamed). */
public interface cv extends z40, k60 {
}
