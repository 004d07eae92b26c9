package unnamed;

/** Stand-in for a library data source under the name SuspendingSubscriber keeps in a field (nothing is called on it). */
public interface DataSource {
}
