// Stand-in for Firebase platforminfo's LibraryVersion (library internal).
package platforminfo;

public class VersionInfo {
}
