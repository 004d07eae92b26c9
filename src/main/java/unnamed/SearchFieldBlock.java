/*
 * A restart holder for SongListComposables.SearchField: it stores the field's text, both
 * callbacks, the modifier and the flag word, and l repeats that one call.
 */
package unnamed;

import kotlin.Unit;

/** SearchField's restart block: composes the field again with the same arguments. */
public final class SearchFieldBlock implements h01 {
    public final String value;
    public final tz0 onValueChange;
    public final tz0 onSubmit;
    public final Modifier modifier;
    public final int changed;

    public SearchFieldBlock(String value, tz0 onValueChange, tz0 onSubmit, Modifier modifier, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.onSubmit = onSubmit;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object l(Object composer, Object force) {
        // The flag word gets its low bit set before updateChangedFlags; l's second argument is not
        // read.
        SongListComposables.SearchField(value, onValueChange, onSubmit, modifier, (Composer) composer, RecomposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
