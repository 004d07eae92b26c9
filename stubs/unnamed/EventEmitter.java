package unnamed;

/** Stand-in for a library event sink (renamed): emit hands on an event code. */
public interface EventEmitter {
    void emit(int event);
}
