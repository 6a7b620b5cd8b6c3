// Stand-in for play-services' API client (library internal).
package common;

public class ApiClient {
    public Object getService() {
        return null;
    }
}
