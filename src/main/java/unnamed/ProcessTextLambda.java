/*
 * One Function5 carrying three behaviours, chosen by variant. Variants 0 and 1 run the same
 * compose-style body: they fill in change bits for the column scope, modifier and supplier, then
 * either call ContentRenderer.render or skip the group. Any other variant sends the selected slice
 * of text to another activity through a PROCESS_TEXT intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class ProcessTextLambda implements Function5 {

    /**
     * 0 and 1 select the render body; every other value selects the text-processing body.
     */
    public final byte variant;

    public ProcessTextLambda(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.variant) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Modifier modifier = (Modifier) obj2;
                Supplier supplier = (Supplier) obj3;
                Composer composer = (Composer) obj4;
                int flags = ((Integer) obj5).intValue();
                // Each argument has a two-bit slot (bits 1-2, 4-5, 7-8); when a slot is 0 the
                // composer is asked, and the slot gets its high bit if the argument changed or its
                // low bit if not, e.g. 4 or 2 for the first argument. Bits 3 and 6 make the check
                // use changedInstance instead of changed.
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(columnScope) : composer.changedInstance(columnScope)) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= ((flags & 64) == 0 ? composer.changed(modifier) : composer.changedInstance(modifier)) ? 32 : 16;
                }
                if ((flags & 384) == 0) {
                    flags |= composer.changedInstance(supplier) ? 256 : 128;
                }
                // The second test is false only when bit 0 is clear and the low bit is set in each
                // masked slot, letting the composer skip the body; flags & 1022 passes bits 1
                // through 9 on to render.
                if (composer.shouldExecute(1 & flags, (flags & 1171) != 1170)) {
                    ContentRenderer.render((ColumnScopeImpl) columnScope, modifier, supplier, composer, flags & 1022);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Modifier modifier2 = (Modifier) obj2;
                Supplier supplier2 = (Supplier) obj3;
                Composer composer2 = (Composer) obj4;
                int flags2 = ((Integer) obj5).intValue();
                if ((flags2 & 6) == 0) {
                    flags2 |= ((flags2 & 8) == 0 ? composer2.changed(columnScope2) : composer2.changedInstance(columnScope2)) ? 4 : 2;
                }
                if ((flags2 & 48) == 0) {
                    flags2 |= ((flags2 & 64) == 0 ? composer2.changed(modifier2) : composer2.changedInstance(modifier2)) ? 32 : 16;
                }
                if ((flags2 & 384) == 0) {
                    flags2 |= composer2.changedInstance(supplier2) ? 256 : 128;
                }
                if (composer2.shouldExecute(1 & flags2, (flags2 & 1171) != 1170)) {
                    ContentRenderer.render((ColumnScopeImpl) columnScope2, modifier2, supplier2, composer2, flags2 & 1022);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Context context = (Context) obj;
                ResolveInfo resolveInfo = (ResolveInfo) obj2;
                boolean readOnly = ((Boolean) obj3).booleanValue();
                CharSequence charSequence = (CharSequence) obj4;
                long packedRange = ((TextRange) obj5).packedValue;
                // TextRange.min and max order the packed bounds, so a selection made backwards
                // still yields a forward substring.
                String string = charSequence.subSequence(TextRange.min(packedRange), TextRange.max(packedRange)).toString();
                Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                // Targets the exact activity named in resolveInfo, with the read-only flag and the
                // selected text as extras.
                Intent processIntent = intent.setClassName(activityInfo.packageName, activityInfo.name);
                processIntent.putExtra("android.intent.extra.PROCESS_TEXT", string);
                context.startActivity(processIntent);
                return Unit.INSTANCE;
        }
    }
}
