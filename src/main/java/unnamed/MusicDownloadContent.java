/*
 * Draws one of six Compose pieces, chosen by kind when invoke is called with a scope, a composer
 * and a changed-flags integer: a folder-path header, a fallback song picker, a search bar, a
 * playlist header, a file-access permission row and a download-folder row. The three untyped
 * fields carry each piece's inputs and are cast inside the chosen case, so a kind must be paired
 * with objects of the types that case expects. Each case first checks O and falls back to R. It
 * then starts layout nodes with a0 and sets them in a fixed order. Click actions are kept in the
 * composer and rebuilt only when their input checks report true.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import com.raltarex.watchmusic.data.model.WatchSong;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class MusicDownloadContent implements ComposableContent {
    /**
     * Picks the branch of invoke. Values 0 to 4 have their own case, while 5 (set by the
     * DownloadSettings constructor) and any other value go to default.
     */
    public final byte kind;

    /**
     * first, second and third have no fixed meaning. Each case casts them to its own types, so a
     * kind that does not match the stored objects throws ClassCastException inside invoke.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Builds the search-bar piece (case 2). shape goes into first, query into second and onSearch
     * into third, the slots case 2 reads them from.
     */
    public MusicDownloadContent(ScaleInfo shape, tz0 onSearch, String query) {
        kind = (byte) 2;
        this.first = shape;
        this.third = onSearch;
        this.second = query;
    }

    /**
     * Builds the download-folder row handled by default. onClick lands in first, which default
     * casts to the browse action, and settings lands in second.
     */
    public MusicDownloadContent(DownloadSettings settings, NavState itemScope, ContentSource2 onClick) {
        kind = (byte) 5;
        this.second = settings;
        this.third = itemScope;
        this.first = onClick;
    }

    /**
     * Generic form for kinds whose action sits in first. The caller must choose a kind whose case
     * casts second and third to the objects given.
     */
    public MusicDownloadContent(Object second, ContentSource2 action, Object third, byte kind) {
        this.kind = kind;
        this.second = second;
        this.first = action;
        this.third = third;
    }

    /**
     * third is kept as an StateCell; case 0 reads it as a state holding the current folder path.
     */
    public MusicDownloadContent(Object first, Object second, StateCell state, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Each remember step below reuses the object returned by composer.L(). It makes a new
        // object and hands it to h0 only when an input check reports true or the stored object is
        // still EMPTY.
        EmptyMarker empty = ComposerConstants.EMPTY;
        Unit unit = Unit.INSTANCE;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        switch (this.kind) {
            case 0: {
                ContentSource2 onBack = (ContentSource2) first;
                String rootPath = (String) second;
                State folderState = (StateCell) third;
                ContentScope scope = (ContentScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // changed arrives boxed; unboxing a null Integer here would throw
                // NullPointerException.
                int changed = (Integer) changedArg;
                scope.getClass();
                // Nothing is emitted unless O returns true; otherwise only R is called. The second
                // argument is false only when bits 0x11 equal 16: changed 16 gives false, while 0
                // or 17 give true.
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    Modifier modifier = SpacingModifiers.J(SpacingModifiers.I(companion, Colors.g(), 0.0F, 2), 0.0F, 0.0F, 0.0F, 4.0F, 7);
                    um verticalAlignment = Palette.u;
                    RowPolicy rowPolicy = AlignmentProvider.a(SizeModifiers.d, verticalAlignment, composer, 48);
                    int compoundKey = Long.hashCode(composer.T);
                    CompositionLocalMap compositionLocalMap = composer.l();
                    Modifier modifier4 = RuntimeHelpers.materializeModifier(composer, modifier);
                    NodeCompanionHolder.COMPANION.getClass();
                    NodeFactory factory = NodeConstructor.INSTANCE;
                    composer.a0();
                    // After a0, exactly one of k(factory) and k0 runs, chosen by S. Every node in
                    // this class repeats this branch.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }

                    // Setter order is measure policy, local map, compound key, the key-hash check, then
                    // modifier; the nested nodes below repeat the same order.
                    Setter setMeasurePolicy = NodeSetter.POLICY;
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    Setter setLocals = NodeSetter.LOCALS;
                    Updater.set(setLocals, composer, compositionLocalMap);
                    Integer integer = compoundKey;
                    Setter setKeyHash = NodeSetter.KEY_HASH;
                    Updater.set(setKeyHash, composer, integer);
                    o6 keyHashCheck = NodeAction.INSTANCE;
                    Updater.check(composer, keyHashCheck);
                    Setter setModifier = NodeSetter.MODIFIER;
                    Updater.set(setModifier, composer, modifier4);
                    MusicUtils.F(onBack, composer, 0);
                    TimeoutKt.c(composer, SizeModifiers.A(companion, 8.0F));
                    Modifier modifier5 = SizeModifiers.h(companion, 1.0F);
                    ColumnPolicy columnPolicy = RowMeasure.a(SizeModifiers.e, Palette.w, composer, 0);
                    int columnKey = Long.hashCode(composer.T);
                    CompositionLocalMap columnLocalMap = composer.l();
                    Modifier modifier7 = RuntimeHelpers.materializeModifier(composer, modifier5);
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }

                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Updater.set(setLocals, composer, columnLocalMap);
                    // Applies the key through setKeyHash and keyHashCheck in one call, the same steps the
                    // row node spells out one by one.
                    pw1.s(columnKey, composer, setKeyHash, composer, keyHashCheck);
                    Updater.set(setModifier, composer, modifier7);
                    DownloadLabels.b("\u9009\u62e9\u4e0b\u8f7d\u6587\u4ef6\u5939", null, TextStyles.g, Units.y(17), RoundedShape.n, 0L, null, 0L,
                            2, false, 1, 0, null, composer, 1597446, 28032, 233386);
                    String folder = (String) folderState.getValue();
                    // folder and rootPath must be non-null; getClass() throws NullPointerException
                    // on null before removePrefix runs.
                    folder.getClass();
                    rootPath.getClass();
                    // For example, folder /storage/emulated/0/Music with rootPath
                    // /storage/emulated/0 gives /Music. A folder that does not start with rootPath
                    // is shown unchanged.
                    String relativePath = StringsKt.removePrefix(folder, rootPath);
                    // A blank relative path, which is what a folder equal to rootPath produces,
                    // shows a fixed label instead of an empty string.
                    DownloadLabels.b(StringsKt.isBlank(relativePath) ? "/ \u5185\u90e8\u5b58\u50a8" : relativePath, null, TextStyles.i, Units.y(13), null, 0L, null, 0L,
                            2, false, 1, 0, null, composer, 24576, 28032, 233450);
                    // One p(true) matches each node started with a0 above, the inner column first
                    // and then the row. Adding a node means adding a matching call.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.R();
                }
                // Every case returns Unit.INSTANCE, so the result carries no data.
                return unit;
            }

            case 1: {
                SongFallback fallback = (SongFallback) second;
                ContentSource2 onNext = (ContentSource2) first;
                tz0 onPlay = (tz0) third;
                ColumnScope column = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                column.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    DownloadLabels.b("\u8fd9\u9996\u653e\u4e0d\u4e86", null, TextStyles.g, Units.y(15), RoundedShape.n, 0L, null, 0L, 0, false,
                            1, 0, null, composer, 1597446, 24576, 245674);
                    // The second label places the song title between two fixed strings joined by
                    // pw1.j. A null song from fallback would throw here.
                    DownloadLabels.b(pw1.j("\u300c", fallback.song.getTitle(),
                            "\u300d\u627e\u4e0d\u5230\u5b8c\u6574\u7248\u3002\u6362\u6210\u8fd9\u4e9b\u542c\u542c?"),
                            null, TextStyles.i, Units.y(12), null, 0L, null, Units.y(16), 0, false, 0, 0, null, composer, 24576, 48,
                            260074);
                    TimeoutKt.c(composer, SizeModifiers.m(companion, 6.0F));
                    WatchSong cachedLocalSong = fallback.localSong;
                    // A local version is offered only when fallback.localSong is non-null. Each
                    // branch starts with its own W key and ends with p(false), so the two outcomes
                    // never share a key.
                    if (cachedLocalSong == null) {
                        composer.W(75902729);
                        composer.p(false);
                    } else {
                        composer.W(75902730);
                        String displayArtist = cachedLocalSong.getDisplayArtist();
                        // Using | rather than || makes both checks run on every pass, whatever the
                        // first returns. The stored PlaySongAction is replaced when either check
                        // reports true or nothing is stored yet.
                        boolean invalid = composer.f(onPlay) | composer.h(cachedLocalSong);
                        Object playAction = composer.L();
                        if (invalid || playAction == empty) {
                            playAction = new PlaySongAction(onPlay, cachedLocalSong, (byte) 0);
                            composer.h0(playAction);
                        }
                        FontSizeUtil.c("\u64ad\u653e\u672c\u5730\u7248", displayArtist, true, (ContentSource2) playAction, composer, 390);
                        TimeoutKt.c(composer, SizeModifiers.m(companion, 4.0F));
                        composer.p(false);
                    }

                    // At most four alternative songs are offered
                    composer.W(972290858);
                    // take returns the whole list when it holds fewer than four songs, and nothing
                    // for an empty list. In that case only the final button follows the optional
                    // local row.
                    for (WatchSong watchSong : (List<WatchSong>) CollectionsKt.take(fallback.alternatives, 4)) {
                        String title = watchSong.getTitle();
                        String artist = watchSong.getArtist();
                        boolean invalid = composer.f(onPlay) | composer.h(watchSong);
                        Object playAction = composer.L();
                        if (invalid || playAction == empty) {
                            // Each alternative's action is built from that song with flag byte 1,
                            // where the local version uses 0.
                            playAction = new PlaySongAction(onPlay, watchSong, (byte) 1);
                            composer.h0(playAction);
                        }
                        FontSizeUtil.c(title, artist, false, (ContentSource2) playAction, composer, 384);
                        TimeoutKt.c(composer, SizeModifiers.m(companion, 4.0F));
                    }

                    composer.p(false);
                    TimeoutKt.c(composer, SizeModifiers.m(companion, 4.0F));
                    // The closing button pairs a fixed label with onNext. It is drawn whether or
                    // not any alternative or local version was listed.
                    FontSizeUtil.p(new Pair<>("\u6362\u4e00\u9996", onNext), null, composer, 48);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 2: {
                ScaleInfo shape = (ScaleInfo) first;
                tz0 onSearch = (tz0) third;
                String query = (String) second;
                h01 innerField = (h01) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                innerField.getClass();
                // 2 or 4 is added from h(innerField) only when bits 1 and 2 of changed are both
                // clear, so bits the caller already set are kept. For example, changed 0 with h
                // false becomes 2, and later 2 & 0x13 = 2 != 18 lets drawing proceed.
                if ((changed & 6) == 0) {
                    changed |= !composer.h(innerField) ? 2 : 4;
                }

                // Here the mask 0x13 is compared with 18: changed 18 makes the second argument
                // false, while 20 gives 16 and makes it true.
                if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                    Modifier modifier3 = SpacingModifiers.H(JrUtils.B(SizeModifiers.c(SizeModifiers.h(companion, 1.0F), shape), shape, 50), 11.0F, 5.0F);
                    um verticalAlignment = Palette.u;
                    RowPolicy rowPolicy = AlignmentProvider.a(SizeModifiers.d, verticalAlignment, composer, 48);
                    int compoundKey = Long.hashCode(composer.T);
                    CompositionLocalMap compositionLocalMap0 = composer.l();
                    Modifier modifier9 = RuntimeHelpers.materializeModifier(composer, modifier3);
                    NodeCompanionHolder.COMPANION.getClass();
                    NodeFactory factory0 = NodeConstructor.INSTANCE;
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory0);
                    } else {
                        composer.k0();
                    }

                    Setter setMeasurePolicy0 = NodeSetter.POLICY;
                    Updater.set(setMeasurePolicy0, composer, rowPolicy);
                    Setter setLocals0 = NodeSetter.LOCALS;
                    Updater.set(setLocals0, composer, compositionLocalMap0);
                    Integer integer0 = compoundKey;
                    Setter setKeyHash0 = NodeSetter.KEY_HASH;
                    Updater.set(setKeyHash0, composer, integer0);
                    o6 keyHashCheck0 = NodeAction.INSTANCE;
                    Updater.check(composer, keyHashCheck0);
                    Setter setModifier0 = NodeSetter.MODIFIER;
                    Updater.set(setModifier0, composer, modifier9);
                    FlagModifier modifier10 = new FlagModifier(1.0F, true);
                    MeasurePolicy fieldBoxPolicy = Boxes.measurePolicy(Palette.k, false);
                    int fieldKey = Long.hashCode(composer.T);
                    CompositionLocalMap fieldLocalMap = composer.l();
                    Modifier modifier20 = RuntimeHelpers.materializeModifier(composer, modifier10);
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory0);
                    } else {
                        composer.k0();
                    }

                    Updater.set(setMeasurePolicy0, composer, fieldBoxPolicy);
                    Updater.set(setLocals0, composer, fieldLocalMap);
                    pw1.s(fieldKey, composer, setKeyHash0, composer, keyHashCheck0);
                    Updater.set(setModifier0, composer, modifier20);
                    // Placeholder shown while the query is blank
                    if (StringsKt.isBlank(query)) {
                        // Both branches get their own W key even though the non-blank branch draws
                        // nothing, so switching between a blank and a non-blank query changes the
                        // key the composer sees.
                        composer.W(-568668916);
                        DownloadLabels.b("\u641c\u7d22", null, TextStyles.i, Units.y(17), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                24582, 0, 262122);
                        composer.p(false);
                    } else {
                        composer.W(-568449808);
                        composer.p(false);
                    }

                    // innerField draws itself inside the same box after the placeholder. It
                    // receives only bits 1 to 3 of changed (mask 0xe).
                    innerField.l(composer, changed & 0xe);
                    // This p(true) matches the field box; the last two match the button box and
                    // then the row.
                    composer.p(true);
                    // Round gradient button that submits the query
                    Modifier modifier25 = SizeModifiers.c(SizeModifiers.A(companion, 20.0F), Modifiers.a);
                    List gradientColors = AppTheme.gradientColors;
                    Modifier modifier26 = MapUtils.f(modifier25, new LinearGradient(gradientColors, null, 0L, 9187343241974906880L));
                    // The search action is recreated when f reports true for onSearch or for
                    // query, or when none is stored yet. A click therefore carries the query given
                    // to a pass that rebuilt it.
                    boolean invalid = composer.f(onSearch) | composer.f(query);
                    Object searchAction = composer.L();
                    if (invalid || searchAction == empty) {
                        searchAction = new ActionRow(onSearch, query, (byte) 21);
                        composer.h0(searchAction);
                    }

                    // clickable wraps the already clipped gradient modifier, so the whole round
                    // button triggers the cached search action.
                    Modifier modifier31 = ComposeHelpers.clickable(modifier26, (ContentSource2) searchAction, false, 0.0F, null, null, composer, 62);
                    MeasurePolicy buttonBoxPolicy = Boxes.measurePolicy(Palette.o, false);
                    int buttonKey = Long.hashCode(composer.T);
                    CompositionLocalMap compositionLocalMap1 = composer.l();
                    Modifier modifier32 = RuntimeHelpers.materializeModifier(composer, modifier31);
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory0);
                    } else {
                        composer.k0();
                    }

                    Updater.set(setMeasurePolicy0, composer, buttonBoxPolicy);
                    Updater.set(setLocals0, composer, compositionLocalMap1);
                    pw1.s(buttonKey, composer, setKeyHash0, composer, keyHashCheck0);
                    Updater.set(setModifier0, composer, modifier32);
                    DownloadLabels.b("\u2192", null, TextStyles.f, Units.y(17), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
                            262122);
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 3: {
                NavState itemScope = (NavState) second;
                ContentSource2 onBack = (ContentSource2) first;
                List playlists = (List) third;
                ContentScope scope = (ContentScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    Modifier modifier11 = ModifierUtils.b(SpacingModifiers.I(companion, Colors.a(), 0.0F, 2), itemScope, "header");
                    um verticalAlignment = Palette.u;
                    RowPolicy rowPolicy = AlignmentProvider.a(SizeModifiers.d, verticalAlignment, composer, 48);
                    int compoundKey = Long.hashCode(composer.T);
                    CompositionLocalMap localMap2 = composer.l();
                    Modifier modifier13 = RuntimeHelpers.materializeModifier(composer, modifier11);
                    NodeCompanionHolder.COMPANION.getClass();
                    NodeFactory factory = NodeConstructor.INSTANCE;
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }

                    Setter setMeasurePolicy = NodeSetter.POLICY;
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    Setter setLocals = NodeSetter.LOCALS;
                    Updater.set(setLocals, composer, localMap2);
                    Integer integer = compoundKey;
                    Setter setKeyHash = NodeSetter.KEY_HASH;
                    Updater.set(setKeyHash, composer, integer);
                    o6 keyHashCheck = NodeAction.INSTANCE;
                    Updater.check(composer, keyHashCheck);
                    Setter setModifier = NodeSetter.MODIFIER;
                    Updater.set(setModifier, composer, modifier13);
                    MusicUtils.F(onBack, composer, 0);
                    TimeoutKt.c(composer, SizeModifiers.A(companion, 8.0F));
                    FlagModifier modifier18 = new FlagModifier(1.0F, true);
                    ColumnPolicy columnPolicy = RowMeasure.a(SizeModifiers.e, Palette.w, composer, 0);
                    int columnKey = Long.hashCode(composer.T);
                    CompositionLocalMap columnLocalMap = composer.l();
                    Modifier modifier20 = RuntimeHelpers.materializeModifier(composer, modifier18);
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }

                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Updater.set(setLocals, composer, columnLocalMap);
                    pw1.s(columnKey, composer, setKeyHash, composer, keyHashCheck);
                    Updater.set(setModifier, composer, modifier20);
                    DownloadLabels.b("\u6211\u7684\u6b4c\u5355", null, HeaderTextStyles.j, Units.y(20), RoundedShape.n, 0L, null, 0L, 0, false, 1, 0,
                            null, composer, 1597446, 27648, 237482);
                    // The summary counts the playlists and the songs across all of them. Playlists
                    // with 3 and 5 songs give size 2 and songCount 8, and an empty list gives 0
                    // and 0.
                    int size = playlists.size();
                    int songCount = 0;
                    Iterator iterator = playlists.iterator();
                    while (iterator.hasNext()) {
                        songCount += ((SongGroup) iterator.next()).getSongs().size();
                    }

                    DownloadLabels.b(size + " \u4e2a\u6b4c\u5355 \u00b7 " + songCount + " \u9996", null, HeaderTextStyles.k, 0L, null, 0L, null,
                            0L, 0, false, 1, 0, TextDefaults.d, composer, 0, 27648, 106490);
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 4: {
                NavState itemScope = (NavState) first;
                Context context = (Context) second;
                RefreshTrigger refreshTrigger = (RefreshTrigger) third;
                ContentScope scope = (ContentScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                // f(scope) true sets 4 and false sets 2, unless the caller already set bits 1 or
                // 2. The action check further down tests whether these bits equal 4.
                if ((changed & 6) == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }

                if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                    // Re-check the permission whenever the trigger changes
                    boolean triggerChanged = composer.d(refreshTrigger.value());
                    Object granted = composer.L();
                    if (triggerChanged || granted == empty) {
                        // isExternalStorageManager is read again only when d reports true for the
                        // trigger value or nothing is stored yet. Returning to this row therefore
                        // needs a trigger change to show new access.
                        granted = Environment.isExternalStorageManager();
                        composer.h0(granted);
                    }

                    boolean hasAccess = (Boolean) granted;
                    Object remembered = composer.L();
                    // The flag state is created once, holding false. This case only reads it; it
                    // is handed to PermissionRow along with the trigger.
                    if (remembered == empty) {
                        remembered = SettingsUi.L(Boolean.FALSE);
                        composer.h0(remembered);
                    }

                    StateCell systemFlagsUnavailable2 = (StateCell) remembered;
                    // The three outcomes are checked in the same order for status and description:
                    // access granted; no access with the flag true; no access with the flag false.
                    String status = hasAccess ? "\u5df2\u5f00\u542f"
                            : ((Boolean) systemFlagsUnavailable2.getValue()).booleanValue() ? "\u672c\u673a\u4e0d\u53ef\u8bbe\u7f6e"
                            : "\u672a\u5f00\u542f";
                    String description = hasAccess ? "\u53ef\u4ee5\u5199\u5165\u4efb\u610f\u6587\u4ef6\u5939"
                            : ((Boolean) systemFlagsUnavailable2.getValue()).booleanValue()
                            ? "\u672c\u673a\u7cfb\u7edf\u7981\u6b62\u5e94\u7528\u6253\u5f00\u8be5\u8bbe\u7f6e\u9875(\u6743\u9650\u4e0d\u8db3)\u3002\u5df2\u4e3a\u4f60\u6253\u5f00\u672c\u5e94\u7528\u7684\u7cfb\u7edf\u8be6\u60c5\u9875,\u53ef\u5728\u90a3\u91cc\u627e\u6743\u9650\u3002\u4e0d\u5f71\u54cd\u4e0b\u8f7d:\u97f3\u9891\u548c\u6b4c\u8bcd\u8d70\u5a92\u4f53\u5e93\u843d\u5728 Music,\u5c01\u9762\u843d\u5728 Download"
                            : "\u70b9\u6309\u53bb\u5f00\u542f;\u4e0d\u5f00\u4e5f\u80fd\u4e0b,\u6587\u4ef6\u4f1a\u8d70\u5a92\u4f53\u5e93\u843d\u76d8";
                    Modifier modifier17 = SpacingModifiers.I(companion, Colors.e(), 0.0F, 2);
                    ModifierUtils.c(modifier17, itemScope);
                    Modifier modifier21 = SpacingModifiers.J(modifier17, 0.0F, 5.0F, 0.0F, 0.0F, 13);
                    // Only the third outcome, no access with the flag false, makes the row
                    // clickable.
                    boolean clickable = !hasAccess && !(Boolean) systemFlagsUnavailable2.getValue();
                    // Int flags let all three checks run before they are combined. The action is
                    // rebuilt when g reports true for hasAccess, when the scope bits equal 4, or
                    // when h reports true for context.
                    int invalid = (composer.g(hasAccess) ? 1 : 0) | ((changed & 0xe) == 4 ? 1 : 0) | (composer.h(context) ? 1 : 0);
                    Object permissionAction = composer.L();
                    if (invalid != 0 || permissionAction == empty) {
                        permissionAction = new PermissionRow(hasAccess, scope, systemFlagsUnavailable2, context, refreshTrigger);
                        composer.h0(permissionAction);
                    }

                    SettingsUi.c("\u6587\u4ef6\u8bbf\u95ee\u6743\u9650", status, description, modifier21, clickable, (ContentSource2) permissionAction, composer, 6, 0);
                } else {
                    composer.R();
                }
                return unit;
            }

            default: {
                DownloadSettings settings = (DownloadSettings) second;
                NavState itemScope = (NavState) third;
                ContentSource2 onBrowse = (ContentSource2) first;
                ContentScope scope = (ContentScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // The value shown is the folder label exactly as stored.
                    String storagePath = settings.downloadTreeLabel;
                    Modifier modifier12 = SpacingModifiers.I(companion, Colors.e(), 0.0F, 2);
                    ModifierUtils.c(modifier12, itemScope);
                    // The browse action goes straight to SettingsUi.c without a cached wrapper.
                    // The fifth argument is a fixed false, where case 4 passes its computed
                    // clickable.
                    SettingsUi.c("\u4e0b\u8f7d\u6587\u4ef6\u5939", storagePath,
                            "\u70b9\u6309\u6d4f\u89c8\u5e76\u9009\u62e9\u4efb\u610f\u76ee\u5f55",
                            SpacingModifiers.J(modifier12, 0.0F, 9.0F, 0.0F, 0.0F, 13), false, onBrowse, composer, 390, 16);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
