package unnamed;

import java.util.List;

/** Stand-in for kotlinx.serialization's SerialDescriptor (renamed): the members the code uses. */
public interface TypeDescriptor {
    String getSerialName();

    boolean isNullable();

    int getElementIndex(String name);

    SerialKindBase getKind();

    int getElementsCount();

    String getElementName(int index);

    List getAnnotations();

    boolean isInline();

    List getElementAnnotations(int index);

    TypeDescriptor getElementDescriptor(int index);

    boolean isElementOptional(int index);
}
