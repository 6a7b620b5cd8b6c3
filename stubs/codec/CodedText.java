// Stand-in for the app's hidden-string decoder CodedText (not in the first commit); decodes nothing.
package codec;

public class CodedText {
    public CodedText(int key) {
    }

    @Override
    public String toString() {
        return "";
    }
}
