package unnamed;

/** Stand-in for Compose's FlingBehavior as Java sees it: perform flings the target, suspending through the handle. */
public interface VelocityHandler {
    Object perform(ScrollTarget target, float velocity, ResumeHandle continuation);
}
