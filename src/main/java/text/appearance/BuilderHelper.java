/*
 * Static one-line wrappers, each forwarding its arguments to one platform method on a ContentInfo,
 * JobInfo or TrackChangeEvent builder, or to PackageManager for package checksums; the class is
 * abstract and holds no state.
 */
package text.appearance;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.content.pm.PackageManager;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import com.google.android.gms.internal.ads.e5;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class BuilderHelper{
    public static void setContentInfoExtras(ContentInfo.Builder builder, Bundle bundle){
        builder.setExtras(bundle);
    }

    /**
     * Requests checksums for package s without split packages (false), using required-checksum
     * mask 8, with arraylist as the trusted installer certificates and results delivered to
     * checksumcallback; NameNotFoundException comes from an unknown package and
     * CertificateEncodingException from an unencodable certificate in the list.
     */
    public static void requestChecksumsChecked(PackageManager packagemanager, String s, ArrayList arraylist, e5 checksumcallback) throws PackageManager.NameNotFoundException, CertificateEncodingException{
        packagemanager.requestChecksums(s, false, 8, arraylist, checksumcallback);
    }

    /**
     * i is the content source, one of the platform's ContentInfo source constants.
     */
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipdata, int i){
        return new ContentInfo.Builder(clipdata, i);
    }

    /**
     * Always passes true, so this helper can only turn expedited on, never clear it.
     */
    public static void setExpeditedJob(JobInfo.Builder builder){
        builder.setExpedited(true);
    }

    public static void requestChecksums(PackageManager packagemanager, String s, ArrayList arraylist, e5 checksumcallback) throws PackageManager.NameNotFoundException, CertificateEncodingException{
        packagemanager.requestChecksums(s, false, 8, arraylist, checksumcallback);
    }

    public static void setAudioSampleRate(TrackChangeEvent.Builder trackchangeeventbuilder, int i){
        trackchangeeventbuilder.setAudioSampleRate(i);
    }

    public static void setTrackLanguage(TrackChangeEvent.Builder trackchangeeventbuilder, String s){
        trackchangeeventbuilder.setLanguage(s);
    }

    /**
     * i is a bit set of ContentInfo flags that replaces any flags set earlier on the builder.
     */
    public static void setContentInfoFlags(ContentInfo.Builder builder, int i){
        builder.setFlags(i);
    }

    public static void setContentInfoLinkUri(ContentInfo.Builder builder, Uri uri){
        builder.setLinkUri(uri);
    }
}
