package unnamed;

import java.util.AbstractCollection;

/** Stand-in for Kotlin's AbstractMutableCollection: size is getSize. */
public abstract class AbstractValues extends AbstractCollection {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
