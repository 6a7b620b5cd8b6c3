// Stand-in for lifecycle's CreationExtras (library internal).
package viewmodel;

public class CreationExtras {
}
