// Stand-in for datatransport's SQLiteEventStore.Function (library internal).
package store;

public interface DatabaseFunction {
    Object apply(Object input);
}
