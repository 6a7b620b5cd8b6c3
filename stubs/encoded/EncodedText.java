// Stand-in for the app's hidden-string decoder EncodedText (not in the first commit); decodes nothing.
package encoded;

public class EncodedText {
    public EncodedText(int key) {
    }

    @Override
    public String toString() {
        return "";
    }
}
