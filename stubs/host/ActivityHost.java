// Stand-in for a library-internal dialog host activity (library internal).
package host;

import sheet.SheetCallback;

public class ActivityHost {
    public SheetCallback sheetCallback;

    public void ensureReady() {
    }
}
