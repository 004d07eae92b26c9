package unnamed;

/** Stand-in for Media3's TransferListener (the player's, handed to sources) under its renamed name. */
public class na0 {
}
