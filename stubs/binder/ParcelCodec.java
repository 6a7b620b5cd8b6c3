// Stand-in for play-services' parcel helper (library internal).
package binder;

public class ParcelCodec {
    public static int version;
}
