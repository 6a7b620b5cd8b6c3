// Stand-in for Firebase components' ComponentContainer (library internal).
package container;

import components.QualifiedType;

import java.util.Set;

public interface ComponentProvider {
    Set setOf(QualifiedType type);
}
