/*
 * Every new registry object adds itself to one shared static set.
 */
package app.compat;

import java.util.HashSet;

// Keeps every instance created
public final class InstanceRegistry {
    public final static HashSet instances = new HashSet();

    public InstanceRegistry() {
        instances.add(this);
    }
}
