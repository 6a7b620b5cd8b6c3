// Stand-in for a library-internal weak holder of a font target.
package holder;

public class FontHolder {
    public Object target;
}
