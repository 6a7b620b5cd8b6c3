package services;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.view.WindowManager;

import com.selravo.wolf.wallpapers.R;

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

    /** A banner for adUnitId; the ads stand-in loads nothing, so it stays empty. */
    public static BannerView loadBanner(Activity activity, FrameLayout container, WindowManager windowManager, String adUnitId) {
        return new BannerView(activity);
    }
}
