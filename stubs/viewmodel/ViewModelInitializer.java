// Stand-in for lifecycle's ViewModelInitializer (library internal).
package viewmodel;

public class ViewModelInitializer {
    public Class clazz;
}
