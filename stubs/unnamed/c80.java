package unnamed;

/** Stand-in for Media3's DataSource (renamed); it declares nothing the code calls here. */
public interface c80 {
}
