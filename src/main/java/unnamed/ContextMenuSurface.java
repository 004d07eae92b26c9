package unnamed;

/** An MV candidate's row: its title and artist; a tap runs the row's action. */
public final class ContextMenuSurface {
    private ContextMenuSurface() {
    }

    public static void candidateRow(MvCandidate candidate, ContentSource2 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1923645093);
        SettingItems.settingItem(candidate.getTitle(), candidate.getArtist(), null, null, false, onClick, composer, 0, 0);
        composer.endRestartGroup().updateBlock = new DispatchLambda(candidate, onClick, (byte) 4);
    }
}
