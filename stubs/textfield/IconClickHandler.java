// Stand-in for Material's end-icon click handler (R8-merged internal).
package textfield;

public interface IconClickHandler {
    void handleClick();
}
