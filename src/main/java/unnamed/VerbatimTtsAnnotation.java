/*
 * Value wrapper around a single string; equality, hash code and text form all derive from that
 * string, so annotations with equal strings are interchangeable.
 */
package unnamed;

public final class VerbatimTtsAnnotation implements SpeechAnnotation
{
    public final String verbatim;
    
    public VerbatimTtsAnnotation(final String verbatim) {
        this.verbatim = verbatim;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // A null verbatim makes equals against another object, and hashCode, throw
        // NullPointerException.
        return this == o || (o instanceof VerbatimTtsAnnotation && this.verbatim.equals(((VerbatimTtsAnnotation)o).verbatim));
    }
    
    @Override
    public final int hashCode() {
        return this.verbatim.hashCode();
    }
    
    @Override
    public final String toString() {
        return "VerbatimTtsAnnotation(verbatim=" + this.verbatim + ")";
    }
}
