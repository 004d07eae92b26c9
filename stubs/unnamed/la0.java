package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for a library counter holder (renamed): c0 counts from zero. */
public final class la0 {
    public static final AtomicInteger c0 = new AtomicInteger();
}
