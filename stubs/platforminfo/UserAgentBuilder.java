// Stand-in for Firebase platforminfo's DefaultUserAgentPublisher (library internal).
package platforminfo;

import java.util.Set;

public class UserAgentBuilder {
    public final Set versions;
    public final VersionRegistry registry;

    public UserAgentBuilder(Set versions, VersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }
}
