// Stand-in for the library-internal menu builder type (AppCompat MenuBuilder).
package menu;

public class MenuBuilder {
}
