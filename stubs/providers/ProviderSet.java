// Stand-in for Firebase components' LazySet (library internal).
package providers;

import java.util.HashSet;
import java.util.Set;

public class ProviderSet {
    public Set values;
    public Set pending = new HashSet();
}
