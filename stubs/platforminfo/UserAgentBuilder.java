// Stand-in for Firebase platforminfo's DefaultUserAgentPublisher (library internal).
package platforminfo;

import java.util.Set;

public class UserAgentBuilder {
    /**
     * Both arguments are dropped here; Firebase's publisher keeps them.
     */
    public UserAgentBuilder(Set versions, VersionRegistry registry) {
    }
}
