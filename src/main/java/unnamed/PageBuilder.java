/*
 * Acts as a one-argument function whose behavior depends on the kind byte fixed at construction,
 * with every branch reading the same source. Kind 1 fills an element builder in a fixed order: a
 * "header" item, one item per entry of Sections.list keyed from its index, then a "cta" item. The
 * default branch returns the source's value cast to Component. Kinds 0, 2 and 3 only read the
 * source and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class PageBuilder implements Function1 {
    public final byte kind;
    public final ContentSource2 source;

    public PageBuilder(ContentSource2 contentSource2, byte b) {
        this.kind = b;
        this.source = contentSource2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ContentSource2 contentSource2 = this.source;
        // Any kind outside 0 to 3 falls to the default branch, so its argument must be a Request.
        switch (kind) {
            case 0:
                ((Block) obj).getClass();
                contentSource2.get();
                return unit;
            case 1:
                ElementBuilder elementBuilder = (ElementBuilder) obj;
                elementBuilder.getClass();
                Wrapper wrapper = new Wrapper(contentSource2, (byte) 1);
                ElementBuilder.addItem(elementBuilder, "header", new ComposableBlock(-573542982, true, wrapper));
                int i = 0;
                for (Object obj2 : Sections.list) {
                    int i2 = i + 1;
                    // The index turns negative only after it wraps past Integer.MAX_VALUE;
                    // throwIndexOverflow then throws, so the throw below is never reached.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Section section = (Section) obj2;
                    String concat = CursorUtils.concat(i, "section_");
                    SectionRenderer sectionRenderer = new SectionRenderer(section, i);
                    ElementBuilder.addItem(elementBuilder, concat, new ComposableBlock(-341265560, true, sectionRenderer));
                    i = i2;
                }
                Wrapper wrapper2 = new Wrapper(contentSource2, (byte) 2);
                ElementBuilder.addItem(elementBuilder, "cta", new ComposableBlock(622207985, true, wrapper2));
                return unit;
            case 2: {
                Component component = (Component) obj;
                contentSource2.get();
                return unit;
            }
            case 3: {
                Component component = (Component) obj;
                contentSource2.get();
                return unit;
            }
            default: {
                Request request = (Request) obj;
                return (Component) contentSource2.get();
            }
        }
    }
}
