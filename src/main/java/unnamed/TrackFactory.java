/*
 * Builds the track entries for one group. All entries share one SelectionCheck made from the
 * selector and options, plus the level stored for that group.
 */
package unnamed;

public final class TrackFactory implements TrackInfoFactory {
    public final boolean isLive;
    /**
     * Indexed by group index, so it must cover every groupIndex passed to create.
     */
    public final int[] levels;
    public final SelectionParams options;
    public final SelectorCore sourceFactory;

    public TrackFactory(final SelectorCore sourceFactory, final SelectionParams options, final boolean isLive, final int[] levels) {
        this.sourceFactory = sourceFactory;
        this.options = options;
        this.isLive = isLive;
        this.levels = levels;
    }

    @Override
    public final ImmutableTrackList create(final int groupIndex, final TrackGroupInfo group, final int[] supports) {
        // Built once per call, so every track in the group shares the same check.
        final SelectionCheck check = new SelectionCheck(this.sourceFactory, this.options);
        final int level = this.levels[groupIndex];
        final ListBuilder builder = ImmutableLists.builder();
        for (int i = 0; i < group.length; ++i) {
            // Each track gets its own supports[i]. That means supports needs at least group.length
            // entries.
            builder.add(new TrackEntry(groupIndex, group, i, this.options, supports[i], this.isLive, check, level));
        }
        return builder.build();
    }
}
