package unnamed;

/** Stand-in for the subtitle parser factory a wrapped text track uses (renamed). */
public class FormatHolder {
}
