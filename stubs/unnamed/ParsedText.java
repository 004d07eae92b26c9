package unnamed;

import java.util.List;

/** Stand-in for Media3's Subtitle under its renamed name: cues in time order. */
public final class ParsedText {
    public final List<CueEntry> cues;

    public ParsedText(List<CueEntry> cues) {
        this.cues = cues;
    }
}
