// Stand-in for Firebase platforminfo's GlobalLibraryVersionRegistrar (library internal).
package platforminfo;

public class VersionRegistry {
    public static VersionRegistry instance;
    public final int kind;

    public VersionRegistry(int kind) {
        this.kind = kind;
    }
}
