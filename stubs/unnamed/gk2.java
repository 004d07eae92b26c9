package unnamed;

/** Stand-in for Media3's PlayerId under its renamed name. */
public class gk2 {
}
