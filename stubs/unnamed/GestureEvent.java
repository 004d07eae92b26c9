package unnamed;

/** Stand-in for a library gesture event (renamed); it declares nothing the code calls. */
public class GestureEvent {
}
