// Stand-in for Firebase components' ComponentFactory (library internal).
package components;

import container.ComponentProvider;

public interface ComponentCreator {
    Object createComponents(ComponentProvider provider);
}
