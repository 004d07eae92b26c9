package unnamed;

import java.util.regex.Pattern;

import okhttp3.internal.HostnamesKt;

/** Stand-in for OkHttp's host-address helpers: the IP-literal pattern and canonical hosts. */
public final class HostAddresses {
    /** OkHttp's VERIFY_AS_IP_ADDRESS. */
    public static final Regex IP_ADDRESS = new Regex(Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)"));

    private HostAddresses() {
    }

    /** A host's canonical form (IP literals normalised); hands on to OkHttp. */
    public static String canonicalize(String host) {
        return HostnamesKt.toCanonicalHost(host);
    }

    /** Kotlin's Regex as the code reads it: its pattern. */
    public static final class Regex {
        public final Pattern pattern;

        Regex(Pattern pattern) {
            this.pattern = pattern;
        }
    }
}
