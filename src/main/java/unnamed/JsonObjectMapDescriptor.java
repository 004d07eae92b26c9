/*
 * Serial descriptor for JsonObject, reported as a MAP kind with two elements named "0" and "1".
 * Element index and element descriptor lookups go to a descriptor built for a map of strings to
 * JSON elements. Annotation and optionality queries still call the delegate but return fixed
 * answers.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.StringCompanionObject;


public final class JsonObjectMapDescriptor implements TypeDescriptor {
    public static final JsonObjectMapDescriptor INSTANCE = new JsonObjectMapDescriptor();
    public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonObject";
    // Descriptor of a string-keyed map of JSON elements; element queries are delegated to it
    public final KeyValueDescriptor delegate = BuiltinSerializersKt
            .a(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), JsonElementValueSerializer.INSTANCE).d;

    @Override
    public final String getSerialName() {
        return SERIAL_NAME;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int getElementIndex(String name) {
        // getClass makes a null name throw NullPointerException before the delegate is asked.
        name.getClass();
        return this.delegate.getElementIndex(name);
    }

    @Override
    public final SerialKindBase getKind() {
        return StructuredKinds.MAP;
    }

    @Override
    public final int getElementsCount() {
        // A map descriptor has two elements, key and value; getElementName(1) returns "1".
        return 2;
    }

    @Override
    public final String getElementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public final List getAnnotations() {
        return EmptyItems.INSTANCE;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final List getElementAnnotations(int index) {
        // The delegate's result is discarded; the answer is always an empty list.
        this.delegate.getElementAnnotations(index);
        return EmptyItems.INSTANCE;
    }

    @Override
    public final TypeDescriptor getElementDescriptor(int index) {
        return this.delegate.getElementDescriptor(index);
    }

    @Override
    public final boolean isElementOptional(int index) {
        // The delegate is called and its answer ignored; no element is ever optional.
        this.delegate.isElementOptional(index);
        return false;
    }
}
