package unnamed;

/** Stand-in for the frame of JsonWriter.D0 (renamed): label p, saved m, result n. */
public final class n03 extends b50 {
    public final JsonWriter owner;
    public int p;
    public long m;
    public Object n;

    public n03(JsonWriter owner, b50 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        n = result;
        p |= Integer.MIN_VALUE;
        return owner.D0(0L, 0L, this);
    }
}
