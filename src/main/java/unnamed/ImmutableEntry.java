/*
 * Read-only map entry holding a fixed key and value. The variant byte chooses between
 * Map.Entry-style text, hashing and equality (variant 0) and Object's identity-based defaults (any
 * other variant). getKey and getValue return the stored fields in every variant, and setValue
 * always throws.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public class ImmutableEntry implements Map.Entry, KMappedEntry {

    public final byte variant;
    public final Object label;
    public final Object value;

    public ImmutableEntry(Object label, Object value, byte variant) {
        this.variant = variant;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        switch (this.variant) {
            case 0 -> {
                return this.label;
            }
            default -> {
                return this.label;
            }
        }
    }

    @Override
    public Object getValue() {
        switch (this.variant) {
            case 0 -> {
                return this.value;
            }
            default -> {
                return this.value;
            }
        }
    }

    @Override
    public Object setValue(Object value) {
        switch (this.variant) {
            // Entries cannot be changed in any variant, so every write is rejected.
            case 0 -> throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default -> throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public String toString() {
        switch(this.variant) {
            case 0 -> {
                // Formats as key=value, the usual text for a map entry.
                return (this.label)+"="+(this.getValue());
            }
            default -> {
                return super.toString();
            }
        }
    }

    @Override public int hashCode() {
        switch (this.variant) {
            case 0 -> {
                // Follows the Map.Entry hash rule, key hash XOR value hash, with null counting as
                // 0. For a null key and a value hashing to 5, the result is 0 ^ 5 = 5.
                int keyHash = (this.label)!=null?(this.label).hashCode():0;
                Object currentValue = this.getValue();
                return keyHash^(
                        currentValue!=null?currentValue.hashCode():0);
            }
            default -> {
                // Other variants fall back to identity, so two entries with equal contents but
                // variant 1 hash and compare differently.
                return super.hashCode();
            }
        }
    }

    @Override public boolean equals(Object object) {
        switch (this.variant) {
            case 0 -> {
                if (!(object instanceof Map.Entry)) return false;
                var entry = (Map.Entry)object;
                // Matches any Map.Entry implementation with an equal key and value, and
                // Intrinsics.areEqual treats two nulls as equal.
                return ((entry != null)
                        && Intrinsics.areEqual(entry.getKey(), (this.label)
                ))&&Intrinsics.areEqual(entry.getValue(),(this.getValue()));
            }
            default -> {
                return super.equals(object);
            }
        }
    }
}
