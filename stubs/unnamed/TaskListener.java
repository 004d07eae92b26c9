package unnamed;

/** Stand-in for a library task listener type; it declares nothing the code calls. */
public interface TaskListener {
}
