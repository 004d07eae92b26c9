package unnamed;

import java.util.ArrayList;

/** Stand-in for a library item collector (renamed): a plain list. */
public final class ItemCollector extends ArrayList {
}
