/*
 * An sb2 action that passes hostActivity.g(0), cast to ContentSource2, to viewModel.g.b. DEFAULT
 * is built with id 0, group 1 and order 1.
 */
package unnamed;

public final class KeyedAction extends sb2 {

    public KeyedAction(int id, int groupId, int order) {
        super(id, groupId, order);
    }

    @Override
    public final void a(tx hostActivity, ag configDao, a83 preferencesManager, nu2 viewModel, tb2 dispatcher) {
        viewModel.g.b((ContentSource2) hostActivity.g(0));
    }

    public static final KeyedAction DEFAULT = new KeyedAction(0, 1, 1);
}
