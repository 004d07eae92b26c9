package unnamed;

/** Stand-in for Media3's ExtractorInput under its renamed name, as far as the code resets its peek. */
public interface Output {
    void resetPeek();
}
