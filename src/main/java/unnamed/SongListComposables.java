/*
 * Emits the parts of a search screen: the full search content, a clickable text row, a text input,
 * a chip whose colors animate with its selection, and an action chip. Each function opens a group
 * with a fixed key through composer.Y. It then folds each argument it checks into a three-bit slot
 * of an int of flags. composer.O then takes bit 0 and a mask test over those flags, and its answer
 * picks between emitting content and calling composer.R. Either way, each function ends by asking
 * composer.r for a scope. When one comes back, it stores in the scope's d field a block holding
 * the original arguments and the caller's flags.
 */
package unnamed;

import com.raltarex.watchmusic.data.model.SourceId;
import com.raltarex.watchmusic.data.model.WatchSong;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class SongListComposables {

    /**
     * Five fixed title strings, in a read-only list built by CollectionsKt.listOf.
     */
    public static final List defaultTitles = CollectionsKt.listOf(
            "周杰伦", "晴天", "稻香", "告白气球", "夜曲"
    );

    /**
     * Flags for the first ten arguments come in i and are folded into i9 unconditionally. Those
     * for the next arguments come in i2, and each of their slots is filled only when the caller
     * left its two bits at zero. A SearchResultsContent built from most of the arguments is kept
     * between passes unless one of them changed.
     */
    public static final void SearchContent(
            String value,
            tz0 onValueChange,
            tz0 onSubmit,
            boolean isLoading,
            Map searchResults,
            String selectedSource,
            SourceId currentSource,
            tz0 onSourceSelected,
            Map sourceHotSearchMap,
            boolean showHotSearch,
            List searchHistory,
            ContentSource2 onClearHistory,
            WatchSong onSearchItemClick,
            boolean currentSongAvailable,
            tz0 onDownloadClick,
            tz0 onDismissHotSearch,
            Set favoriteSources,
            tz0 onAddFavorite,
            ContentSource2 onRemoveFavorite,
            ContentSource2 onRemoveHistoryItem,
            Composer composer,
            int i,
            int i2
    ) {
        composer.Y(-1993026042);
        // Slots start at bit 1 and are three bits apart. Each takes 4 when its composer call
        // answers true and 2 otherwise, shifted into its slot. Example with i = 0 and only value
        // answering true: 4 | 16 | 128 = 148.
        int i3 = i
                | (composer.f(value) ? 4 : 2)
                | (composer.h(onValueChange) ? 32 : 16)
                | (composer.h(onSubmit) ? 256 : 128);
        int i4 = i3 | (composer.g(isLoading) ? 2048 : 1024);
        int i5 = i4 | (composer.f(searchResults) ? 16384 : 8192);
        int i6 = i5 | (composer.f(selectedSource) ? 131072 : 65536);
        int i7 = i6 | (composer.d(currentSource.ordinal()) ? 1048576 : 524288);
        int i8 = i7 | (composer.h(onSourceSelected) ? 8388608 : 4194304)
                | (composer.f(sourceHotSearchMap) ? 67108864 : 33554432);
        int i9 = i8 | (composer.g(showHotSearch) ? 536870912 : 268435456);
        int i10;
        // When bits 1 and 2 of i2 are clear, bit 3 chooses composer.h over composer.f for
        // searchHistory. If the caller already set either bit, the slot is copied as is. The same
        // pattern, with bit 9, applies to onSearchItemClick below.
        if ((i2 & 6) == 0) {
            i10 = i2 | (((i2 & 8) == 0 ? composer.f(searchHistory) : composer.h(searchHistory)) ? 4 : 2);
        } else {
            i10 = i2;
        }

        if ((i2 & 48) == 0) {
            i10 |= composer.h(onClearHistory) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i10 |= ((i2 & 512) == 0 ? composer.f(onSearchItemClick) : composer.h(onSearchItemClick)) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i10 |= composer.g(currentSongAvailable) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i10 |= composer.h(onDownloadClick) ? 16384 : 8192;
        }
        if ((196608 & i2) == 0) {
            i10 |= composer.h(onDismissHotSearch) ? 131072 : 65536;
        }
        // Bit 21 makes the same composer.f or composer.h choice for favoriteSources.
        if ((1572864 & i2) == 0) {
            i10 |= ((i2 & 2097152) == 0 ? composer.f(favoriteSources) : composer.h(favoriteSources)) ? 1048576 : 524288;
        }
        if ((12582912 & i2) == 0) {
            i10 |= composer.h(onAddFavorite) ? 8388608 : 4194304;
        }
        // 805306368 covers bits 28 and 29, the slot of onRemoveHistoryItem. No slot is filled at
        // bits 25 and 26.
        int i11 = (805306368 & i2) == 0
                ? i10 | (composer.h(onRemoveHistoryItem) ? 536870912 : 268435456)
                : i10;

        // 306783379 keeps bit 0 plus the lower bit of all ten slots in i9. 273228947 does the same
        // for the nine filled slots in i11, leaving bit 25 out. The second argument is false only
        // when both masked values equal their masks minus bit 0, that is, when bit 0 is clear and
        // every tested slot has its lower bit set.
        if (composer.O(i9 & 1, (306783379 & i9) != 306783378 || (273228947 & i11) != 273228946)) {
            NavState state = ll1.a(composer);
            Object remembered = composer.L();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The state is created only when composer.L hands back ComposerConstants.EMPTY, so the
            // blank test runs once. "abc" seeds true and "   " seeds false. Later changes to value
            // do not reset it here.
            if (remembered == empty) {
                remembered = Preconditions.createState(!StringsKt.isBlank(value));
                composer.h0(remembered);
            }
            StateCell hasQueryState = (StateCell) remembered;

            // A source with no entry, or an entry mapped to null, falls back to im0.j, and hot
            // searches below use the same fallback. hasResults looks at the whole map. So a map
            // holding results only for another source still gives true, while results is im0.j.
            List found = (List) searchResults.get(currentSource);
            List results = found != null ? found : im0.j;
            boolean hasResults = searchResults.isEmpty() ^ true;

            List hotSearches = (List) sourceHotSearchMap.get(currentSource);
            if (hotSearches == null) {
                hotSearches = im0.j;
            }

            // The content lambda is rebuilt when any captured argument has changed
            boolean hasChanges = (i11 & 112) == 32
                    | (i9 & 3670016) == 1048576
                    | (i11 & 1879048192) == 536870912
                    | (i9 & 14) == 4
                    | (i9 & 112) == 32
                    | (i9 & 896) == 256
                    | composer.f(state)
                    | (i9 & 1879048192) == 536870912
                    | composer.h(hotSearches)
                    | (i9 & 234881024) == 67108864
                    | (i9 & 29360128) == 8388608
                    | ((i11 & 896) == 256 || (i11 & 512) != 0 && composer.h(onSearchItemClick))
                    | (i11 & 7168) == 2048
                    | ((i11 & 3670016) == 1048576 || (i11 & 2097152) != 0 && composer.h(favoriteSources))
                    | (i11 & 57344) == 16384
                    | (i11 & 458752) == 131072
                    | (i11 & 29360128) == 8388608
                    | (i9 & 7168) == 2048
                    | composer.g(hasResults)
                    | (i9 & 458752) == 131072
                    | ((i11 & 14) == 4 || (i11 & 8) != 0 && composer.h(searchHistory))
                    | (i9 & 57344) == 16384
                    | composer.h(results);

            Object content = composer.L();
            // The stored lambda is reused only when nothing changed and composer.L returned
            // something other than EMPTY. A new one is passed to composer.h0 before use.
            if (hasChanges || content == empty) {
                SearchResultsContent newInstance = new SearchResultsContent(showHotSearch, sourceHotSearchMap, hotSearches, isLoading, hasResults, selectedSource, value, searchHistory, results, state, hasQueryState, (rz0) onRemoveHistoryItem, onValueChange, onSubmit, currentSource, onSourceSelected, onSearchItemClick, currentSongAvailable, favoriteSources, onDownloadClick, onDismissHotSearch, onAddFavorite, (rz0) onClearHistory, searchResults);
                composer.h0(newInstance);
                content = newInstance;
            }

            // state goes both here and into the lambda, so l70.a and the content are given the
            // same object.
            l70.a(null, state, null, null, (tz0) content, composer, 0, 13);
        } else {
            composer.R();
        }

        // The block receives i and i2 as passed in, not the computed i9 and i11.
        RecomposeScope restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new SearchContentBlock(value, onValueChange, onSubmit, isLoading, searchResults, selectedSource, currentSource, onSourceSelected, sourceHotSearchMap, showHotSearch, searchHistory, onClearHistory, onSearchItemClick, currentSongAvailable, onDownloadClick, onDismissHotSearch, favoriteSources, onAddFavorite, onRemoveFavorite, onRemoveHistoryItem, i, i2);
        }
    }

    /**
     * Emits a single box node holding value as 17 sp text, with onClick attached through
     * ComposeHelpers.clickable.
     */
    public static final void ClickableTextItem(
            String value,
            ContentSource2 onClick,
            Composer composer,
            int i
    ) {
        composer.Y(1259127313);

        int i2 = i | (composer.f(value) ? 4 : 2) |
                (composer.h(onClick) ? 32 : 16);

        // With i = 0 and both answers false, i2 = 2 | 16 = 18. Then (18 & 19) == 18, so the else
        // branch runs composer.R instead of emitting.
        if (composer.O(i2 & 1, (i2 & 19) != 18)) {

            nx2 scope = DensityUtils.current();

            // The modifier is built inside out. fillFraction on MediaUtilsKt.a comes first, then
            // withShape, then clipTo with 50, then clickable, and paddingSymmetric with 12 and 8
            // is applied last.
            Modifier modifier = Paddings.paddingSymmetric(
                    ComposeHelpers.clickable(
                            Closeables.clipTo(
                                    SizeModifiers.withShape(
                                            SizeModifiers.fillFraction(
                                                    MediaUtilsKt.a,
                                                    1.0f
                                            ),
                                            scope
                                    ),
                                    scope,
                                    50
                            ),
                            onClick,
                            false,
                            0.0f,
                            null,
                            null,
                            composer,
                            62
                    ),
                    12.0f,
                    8.0f
            );

            MeasurePolicy policy = Boxes.measurePolicy(
                    ColorPreset.k,
                    false
            );

            // Long.hashCode folds composer.T as (int)(T ^ (T >>> 32)). The result reaches the node
            // through NodeSetter.KEY_HASH.
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap scopeObj = composer.l();
            Modifier styledModifier = MathUtils.S(composer, modifier);

            // getClass on CoroutinesKt.c throws NullPointerException when it is null. The returned
            // class is discarded.
            CoroutinesKt.c.getClass();
            NodeFactory applier = NodeConstructor.INSTANCE;

            // After composer.a0, composer.S picks between composer.k with the NodeConstructor
            // factory and composer.k0. The Updater calls run after this branch and before
            // Texts.text. composer.p(true) comes only after the text.
            composer.a0();
            if (composer.S) {
                composer.k(applier);
            } else {
                composer.k0();
            }

            Updater.set(NodeSetter.POLICY, composer, policy);
            Updater.set(NodeSetter.LOCALS, composer, scopeObj);
            Updater.set(NodeSetter.KEY_HASH, composer, Integer.valueOf(hashCode));
            Updater.check(composer, NodeAction.INSTANCE);
            Updater.set(NodeSetter.MODIFIER, composer, styledModifier);

            // The flags argument is (i2 & 14) | 6 << 12. The shift binds tighter than |, so with
            // the value slot at 4 it is 4 | 24576 = 24580.
            Texts.text(
                    value,
                    null,
                    Palette.h,
                    TextUnits.sp(17),
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    (i2 & 14) | 6 << 12,
                    0,
                    262122
            );

            composer.p(true);

        } else {
            composer.R();
        }

        RecomposeScope restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new SourceChipBlock(
                    value,
                    onClick,
                    i,
                    (byte) 0
            );
        }
    }
    /**
     * Emits a text input through lm.a with value, onValueChange and a remembered submit callback
     * that captures onSubmit and value.
     */
    public static final void SearchField(
            String value,
            tz0 onValueChange,
            tz0 onSubmit,
            Modifier modifier,
            Composer composer,
            int i
    ) {
        composer.Y(-694036597);
        int i2 = i | (composer.f(value) ? 4 : 2)
                | (composer.h(onValueChange) ? 32 : 16)
                | (composer.h(onSubmit) ? 256 : 128)
                | (composer.f(modifier) ? 2048 : 1024);
        // 1171 keeps bit 0 and the lower bit of each of the four slots, and 1170 is that mask
        // without bit 0. With i = 0 and all four answers false, i2 = 2 | 16 | 128 | 1024 = 1170,
        // and the input is skipped.
        if (composer.O(i2 & 1, (i2 & 1171) != 1170)) {
            nx2 current = DensityUtils.current();
            yj3 textStyle = new yj3(Palette.g, TextUnits.sp(15), null, 0L, 0, 0L, 16777212);
            w93 brush = new w93(Palette.a);
            eg1 options = new eg1(3, 119);
            int valueFlags = i2 & 14;
            // The callback is rebuilt when the onSubmit slot equals 256 or the value slot equals
            // 4. onValueChange and modifier take no part in this test.
            int invalid = ((i2 & 896) == 256 ? 1 : 0) | (valueFlags == 4 ? 1 : 0);
            Object remembered = composer.L();
            if (invalid != 0 || remembered == ComposerConstants.EMPTY) {
                remembered = new ValueCallbackLambda(onSubmit, value, (byte) 23);
                composer.h0(remembered);
            }
            tz0 submitAction = (tz0) remembered;
            // The remembered callback goes into cg1. MusicDownloadContent, passed to lm.a further
            // on, makes its own capture of current, onSubmit and value.
            cg1 actions = new cg1(null, submitAction, 47);
            // modifier gets fillFraction 1.0 before being passed. The first flags int keeps only
            // the onValueChange and value slots of i2, ORed with 0x6180000.
            lm.a(value, onValueChange,
                    SizeModifiers.fillFraction(modifier, 1.0f), false,
                    textStyle, options,
                    actions,
                    true, 0, 0, null, null,
                    brush,
                    ComposableLambdas.create(1770151240, new MusicDownloadContent(current, onSubmit, value), composer),
                    composer, (i2 & 112) | (0x6180000 | valueFlags), 196608, 15896);
        } else {
            composer.R();
        }
        RecomposeScope restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new SearchFieldBlock(value, onValueChange, onSubmit, modifier, i);
        }
    }

    /**
     * Emits a chip with value as 14 sp text. Its colors follow animatedAlpha, which is given a
     * target of 1 when isSelected and 0 otherwise.
     */
    public static final void SourceChip(
            String value,
            boolean isSelected,
            ContentSource2 onClick,
            Composer composer,
            int i
    ) {
        composer.Y(331741283);

        int i2 = i | (composer.f(value) ? 4 : 2)
                | (composer.g(isSelected) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128);

        // 147 tests bit 0 and the lower bits of the three slots. The chip is skipped only when the
        // masked flags equal 146.
        if (composer.O(i2 & 1, (i2 & 147) != 146)) {

            nx2 scope = DensityUtils.current();

            float target = isSelected ? 1.0f : 0.0f;

            // The returned state is read four times below, and each read takes its current float.
            ReadableState animatedAlpha = AnimatedFloatUtils.rememberSpringWithDamping(
                    target,
                    Components.j0(0.5f, 1500.0f, null, 4),
                    "sourceChipSelected",
                    composer,
                    3120
            );

            a70 preset = lz1.a;

            // ColorValue.copy receives animatedAlpha times 0.26 and 0.1, with Palette.b. At 1 that
            // gives 0.26 and 0.1, at 0.5 it gives 0.13 and 0.05, and at 0 both are 0.
            Modifier background = ep.f(
                    Closeables.clipTo(
                            SizeModifiers.withShape(
                                    bz3.g(
                                            Components.j0(0.6f, 800.0f, null, 4)
                                    ),
                                    scope
                            ),
                            scope,
                            50
                    ),
                    ta.t(
                            CollectionsKt.listOf(
                                    new ColorValue(
                                            ColorValue.copy(
                                                    ((Number) animatedAlpha.getValue()).floatValue() * 0.26f,
                                                    Palette.b
                                            )
                                    ),
                                    new ColorValue(
                                            ColorValue.copy(
                                                    ((Number) animatedAlpha.getValue()).floatValue() * 0.1f,
                                                    Palette.b
                                            )
                                    )
                            )
                    )
            );

            // The cp layer uses animatedAlpha times 0.55, for example 0.275 at 0.5. It is chained
            // after the background.
            Modifier render = background.then(
                    new cp(
                            new w93(
                                    ColorValue.copy(
                                            ((Number) animatedAlpha.getValue()).floatValue() * 0.55f,
                                            Palette.b
                                    )
                            ),
                            scope
                    )
            );

            Modifier modifier = Paddings.paddingSymmetric(
                    ComposeHelpers.clickable(
                            render,
                            onClick,
                            false,
                            0.0f,
                            null,
                            null,
                            composer,
                            62
                    ),
                    8.0f,
                    5.0f
            );

            MeasurePolicy policy = Boxes.measurePolicy(
                    ColorPreset.o,
                    false
            );

            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap scopeObj = composer.l();
            Modifier styledModifier = MathUtils.S(composer, modifier);

            CoroutinesKt.c.getClass();
            NodeFactory applier = NodeConstructor.INSTANCE;

            composer.a0();
            if (composer.S) {
                composer.k(applier);
            } else {
                composer.k0();
            }

            Updater.set(NodeSetter.POLICY, composer, policy);
            Updater.set(NodeSetter.LOCALS, composer, scopeObj);
            Updater.set(NodeSetter.KEY_HASH, composer, Integer.valueOf(hashCode));
            Updater.check(composer, NodeAction.INSTANCE);
            Updater.set(NodeSetter.MODIFIER, composer, styledModifier);

            // The text color comes from MathUtils.P between Palette.i and Palette.g, weighted by
            // animatedAlpha. isSelected picks ry0.n or ry0.l directly, so that value flips at once
            // while the color follows animatedAlpha.
            Texts.text(
                    value,
                    null,
                    MathUtils.P(
                            Palette.i,
                            Palette.g,
                            ((Number) animatedAlpha.getValue()).floatValue()
                    ),
                    TextUnits.sp(14),
                    isSelected ? ry0.n : ry0.l,
                    0L,
                    null,
                    0L,
                    1,
                    false,
                    1,
                    0,
                    null,
                    composer,
                    (i2 & 14) | 6 << 12,
                    28032,
                    233386
            );

            composer.p(true);

        } else {
            composer.R();
        }

        RecomposeScope restartScope = composer.r();
        if (restartScope != null) {
            // ComposableAdapter with kind byte 1 receives the caller's i, value, onClick and
            // isSelected.
            restartScope.d = new ComposableAdapter(
                    (byte) 1,
                    i,
                    value,
                    onClick,
                    isSelected
            );
        }
    }
    /**
     * Emits a clickable chip showing title as 14 sp text in Palette.a.
     */
    public static final void ActionChip(
            String title,
            ContentSource2 onClick,
            Composer composer,
            int i
    ) {

        composer.Y(1518585070);

        int changed;
        // Only onClick is folded in, and only when bits 4 and 5 of i are clear. title adds no
        // bits, so its slot at bits 1 and 2 holds whatever the caller put in i.
        if ((i & 48) == 0) {
            changed = i | (composer.h(onClick) ? 32 : 16);
        } else {
            changed = i;
        }

        // With i = 0 and onClick answering false, changed is 16. Then (16 & 19) = 16, which
        // differs from 18, so the chip is emitted. Skipping also needs bit 1 set in i.
        if (composer.O(changed & 1, (changed & 19) != 18)) {
            nx2 density = DensityUtils.current();

            Modifier modifier =
                    Paddings.paddingSymmetric(
                            ComposeHelpers.clickable(
                                    Closeables.clipTo(
                                            SizeModifiers.withShape(
                                                    MediaUtilsKt.a,
                                                    density
                                            ),
                                            density,
                                            50
                                    ),
                                    onClick,
                                    false,
                                    0.0f,
                                    null,
                                    null,
                                    composer,
                                    62
                            ),
                            10.0f,
                            6.0f
                    );

            MeasurePolicy measurePolicy =
                    Boxes.measurePolicy(
                            ColorPreset.o,
                            false
                    );

            int hashCode =
                    Long.hashCode(
                            composer.T
                    );

            CompositionLocalMap localsScope =
                    composer.l();

            Modifier composedModifier =
                    MathUtils.S(
                            composer,
                            modifier
                    );

            CoroutinesKt.c.getClass();

            NodeFactory applier = NodeConstructor.INSTANCE;

            composer.a0();

            if (composer.S) {
                composer.k(applier);
            } else {
                composer.k0();
            }

            Updater.set(
                    NodeSetter.POLICY,
                    composer,
                    measurePolicy
            );

            Updater.set(
                    NodeSetter.LOCALS,
                    composer,
                    localsScope
            );

            Updater.set(
                    NodeSetter.KEY_HASH,
                    composer,
                    Integer.valueOf(hashCode)
            );

            Updater.check(
                    composer,
                    NodeAction.INSTANCE
            );

            Updater.set(
                    NodeSetter.MODIFIER,
                    composer,
                    composedModifier
            );

            Texts.text(
                    title,
                    null,
                    Palette.a,
                    TextUnits.sp(14),
                    ry0.n,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    null,
                    composer,
                    1597446,
                    27648,
                    237482
            );

            composer.p(true);
        } else {
            composer.R();
        }

        RecomposeScope restartScope =
                composer.r();

        // SectionTitleBlock with byte 1 gets title, onClick and the caller's i, not changed.
        if (restartScope != null) {
            restartScope.d =
                    new SectionTitleBlock(
                            title,
                            onClick,
                            i,
                            (byte) 1
                    );
        }
    }
}
