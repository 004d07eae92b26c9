/*
 * Map entry view whose key is the wrapped entry's key and whose value is computed on every read by
 * passing the wrapped key and value to the transform.
 */
package unnamed;

import java.util.Map;

public final class MappedEntry extends AbstractEntry
{
    public final Map.Entry entry;
    public final EntryTransform transform;
    
    public MappedEntry(final Map.Entry entry, final EntryTransform transform) {
        super(0);
        this.entry = entry;
        this.transform = transform;
    }
    
    @Override
    public final Object getKey() {
        return this.entry.getKey();
    }
    
    @Override
    public final Object getValue() {
        final Map.Entry entry = this.entry;
        // Nothing is cached; each call reruns the transform.
        return this.transform.transform(entry.getKey(), entry.getValue());
    }
}
