package services;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.view.WindowManager;

import com.selravo.wolf.wallpapers.R;

import adrequest.RequestOptions;
import ads.AdRequestHolder;
import ads.BannerView;
import data.ContextBinder;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import wallpapers.api.HeaderInterceptor;
import wallpapers.api.WallpaperApi;

/** The app's API client and banner loader. */
public final class Services {
    private static WallpaperApi api;

    /**
     * Built once, on first use. ContextBinder must be bound before then, since the base URL comes
     * from its resources.
     */
    public static synchronized WallpaperApi api() {
        if (api == null) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor()).build();
            api = new Retrofit.Builder()
                    .baseUrl(ContextBinder.context.getString(R.string.api_base_url))
                    .client(client)
                    // Callbacks run on the main thread, as Retrofit's Android platform does.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(WallpaperApi.class);
        }
        return api;
    }

    /** Puts a banner for adUnitId, as wide as the display, into the container and asks it to load an ad. */
    public static BannerView loadBanner(Activity activity, FrameLayout container, WindowManager windowManager, String adUnitId) {
        BannerView banner = new BannerView(activity);
        banner.setAdUnitId(adUnitId);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // The banner width is in dp: 1080 px at density 2.625 gives 411.
        banner.setAdWidth((int) (metrics.widthPixels / metrics.density));
        container.addView(banner);
        banner.loadAd(new AdRequestHolder(new RequestOptions(2)));
        return banner;
    }
}
