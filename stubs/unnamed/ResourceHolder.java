package unnamed;

/** Stand-in for a renamed Media3 holder of a releasable resource. */
public final class ResourceHolder {
    public final Resource resource;

    public ResourceHolder(Resource resource) {
        this.resource = resource;
    }

    public interface Resource extends Release {
    }
}
