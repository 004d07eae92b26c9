package unnamed;

/** Stand-in for a renamed double function (a colour space's transfer function). */
public interface Releaser {
    double apply(double value);
}
