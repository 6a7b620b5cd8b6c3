// Stand-in for emoji2's metadata loader callback (library internal).
package loader;

public class LoaderCallback {
}
