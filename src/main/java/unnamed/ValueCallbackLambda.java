package unnamed;

/** The search field's keyboard action (kind 23): submits the field's value. */
public final class ValueCallbackLambda implements tz0 {
    public final tz0 onSubmit;
    public final String value;
    public final byte kind;

    public ValueCallbackLambda(tz0 onSubmit, String value, byte kind) {
        this.onSubmit = onSubmit;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object a(Object keyboardScope) {
        return onSubmit.a(value);
    }
}
