package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Stand-in for a real SerialDescriptor seen as a TypeDescriptor: hands every query on. */
public final class KeyValueDescriptor implements TypeDescriptor {
    public final SerialDescriptor real;

    public KeyValueDescriptor(SerialDescriptor real) {
        this.real = real;
    }

    @Override
    public String getSerialName() {
        return real.getSerialName();
    }

    @Override
    public boolean isNullable() {
        return real.isNullable();
    }

    @Override
    public int getElementIndex(String name) {
        return real.getElementIndex(name);
    }

    @Override
    public SerialKindBase getKind() {
        return new SerialKindBase(real.getKind());
    }

    @Override
    public int getElementsCount() {
        return real.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return real.getElementName(index);
    }

    @Override
    public List getAnnotations() {
        return real.getAnnotations();
    }

    @Override
    public boolean isInline() {
        return real.isInline();
    }

    @Override
    public List getElementAnnotations(int index) {
        return real.getElementAnnotations(index);
    }

    @Override
    public TypeDescriptor getElementDescriptor(int index) {
        // Each call builds a new wrapper, and the wrapper defines no equals, so two results for
        // one index are not equal even though the descriptors they wrap are.
        return new KeyValueDescriptor(real.getElementDescriptor(index));
    }

    @Override
    public boolean isElementOptional(int index) {
        return real.isElementOptional(index);
    }
}
