package unnamed;

/** Stand-in for Media3's TransferListener under its renamed name. */
public interface TransferObserver {
}
