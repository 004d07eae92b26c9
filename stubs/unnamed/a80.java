package unnamed;

/** Stand-in for Media3's DataSource.Factory (renamed): z creates a data source. */
public interface a80 {
    c80 z();
}
