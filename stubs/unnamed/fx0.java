package unnamed;

/** Stand-in for a renamed collection internal kept beside a Bits set; no member is called. */
public final class fx0 {
}
