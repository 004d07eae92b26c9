/*
 * Runnable whose work is chosen by a kind byte fixed at construction. The two config constructors
 * set kinds 0 and 1, which return at once. Kind 2, reachable only through the byte constructor,
 * loads emoji support inside a named trace section when it is configured.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Trace;

public final class EmojiInitTask implements Runnable
{
    public final byte kind;
    
    public EmojiInitTask(final InitConfig initConfig, final Typeface typeface) {
        this.kind = 0;
    }
    
    private final void runForTypeface() {}
    
    private final void runForIndex() {}
    
    private final void runInitializer() {}
    
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
            case 1:
                return;
            case 2: {
                try {
                    final int state = TraceSupport.STATE;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiSupport.isConfigured()) {
                        EmojiSupport.get().load();
                    }
                }
                catch (final Throwable e) {
                    // The section is closed on failure too and the throwable is rethrown, so begin
                    // and end stay paired on both the normal and the failing path.
                    final int state = TraceSupport.STATE;
                    Trace.endSection();
                    throw e;
                }
                Trace.endSection();
                return;
            }
            default:
                return;
        }
    }
    
    public EmojiInitTask(final byte b) {
        this.kind = b;
    }
    
    public EmojiInitTask(final InitConfig initConfig, final int i) {
        this.kind = 1;
    }
}
