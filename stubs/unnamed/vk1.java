package unnamed;

/** Stand-in for Compose's derived value holder (renamed): the function ActionDispatcher kind 11 wraps. */
public final class vk1 {
    public final tz0 function;

    public vk1(tz0 function) {
        this.function = function;
    }
}
