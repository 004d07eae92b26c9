package unnamed;

/** App composables the MV candidate list draws. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** One MV candidate row: its title, artist and source; a tap runs onClick. */
    public static void MvCandidateItem(MvCandidate candidate, rz0 onClick, Composer composer, int changed) {
        SettingsUi.LabeledOption(candidate.getTitle(), candidate.getArtist(), candidate.getSource().getLabel(), false, true, onClick, composer, 0, 0);
    }
}
