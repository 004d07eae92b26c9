package androidx.media3.session;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Stand-in for Media3's SessionCommands: the custom actions a controller may send. */
public final class SessionCommands {
    public static final SessionCommands EMPTY = new SessionCommands(Collections.emptySet());
    private final Set<String> actions;

    SessionCommands(Set<String> actions) {
        this.actions = actions;
    }

    public boolean contains(SessionCommand command) {
        return actions.contains(command.customAction);
    }

    public Builder buildUpon() {
        return new Builder(actions);
    }

    public static final class Builder {
        private final Set<String> actions;

        Builder(Set<String> actions) {
            this.actions = new HashSet<>(actions);
        }

        public Builder add(SessionCommand command) {
            actions.add(command.customAction);
            return this;
        }

        public SessionCommands build() {
            return new SessionCommands(actions);
        }
    }
}
