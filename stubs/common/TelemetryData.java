// Stand-in for play-services' TelemetryData parcelable (library internal).
package common;

import android.os.Parcel;

public class TelemetryData {
    public void writeToParcel(Parcel dest, int flags) {
    }
}
