/*
 * Static pass-through helpers for PrecomputedText parameter builders, WebView tracing
 * configuration and JobInfo builder options, holding no state.
 */
package text.appearance;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.webkit.TracingConfig;

public abstract class PlatformBuilderHelper{
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint){
        return new PrecomputedText.Params.Builder(paint);
    }

    public static void createTracingConfigBuilder(){
        new TracingConfig.Builder();
    }

    /**
     * Always passes true; the flag cannot be cleared through this helper.
     */
    public static void setImportantWhileForeground(JobInfo.Builder builder){
        builder.setImportantWhileForeground(true);
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkrequest){
        builder.setRequiredNetwork(networkrequest);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder){
        builder.build();
    }
}
