/*
 * Declares key lookup, value membership, entry resolution and a whole-map snapshot for
 * implementers.
 */
package unnamed;

import java.util.Map;

public interface ConfigProvider {
   ConfigEntry resolve(String key, ContentSource2 source);

   boolean contains(Object value);

   Map snapshot();

   Object lookup(String key);
}
