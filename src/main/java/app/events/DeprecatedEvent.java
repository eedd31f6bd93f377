/*
 * Holds an event name with the list of its parameters marked deprecated, as built from settings.
 */
package app.events;

import java.util.ArrayList;
import java.util.List;

public final class DeprecatedEvent {
    public final String name;
    public List deprecatedParams;

    public DeprecatedEvent(String name, ArrayList deprecatedParams) {
        this.name = name;
        this.deprecatedParams = deprecatedParams;
    }
}
