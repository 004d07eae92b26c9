package unnamed;

/** The search header's submit: the search side opens, then the screen's submit runs with the query. */
public final class SearchSubmitAction implements tz0 {
    public final StateCell active;
    public final tz0 onSubmit;

    public SearchSubmitAction(StateCell active, tz0 onSubmit) {
        this.active = active;
        this.onSubmit = onSubmit;
    }

    @Override
    public Object a(Object query) {
        active.setValue(true);
        return onSubmit.a(query);
    }
}
