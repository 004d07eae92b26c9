package unnamed;

/** Stand-in for Compose's TtsAnnotation, the base VerbatimTtsAnnotation implements. */
public interface SpeechAnnotation {
}
