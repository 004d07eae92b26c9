package unnamed;

/** Stand-in for Okio's Timeout under the name the code calls: hands on to okio.Timeout. */
public class Timeout extends okio.Timeout {
}
