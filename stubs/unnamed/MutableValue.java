package unnamed;

/** Stand-in for Compose's MutableState under the name DonateScreen uses. */
public interface MutableValue extends StateCell, ReadableValue {
}
