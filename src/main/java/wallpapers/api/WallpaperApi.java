package wallpapers.api;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Url;

import com.selravo.wolf.wallpapers.model.AppConfig;
import com.selravo.wolf.wallpapers.model.Category;
import com.selravo.wolf.wallpapers.model.Wallpaper;

import okhttp3.ResponseBody;

import java.util.List;

/**
 * Retrofit-style interface for fetching configuration and wallpaper data.
 */
public interface WallpaperApi {

    /**
     * Fetch config.json.
     */
    @GET("config.json")
    Call<AppConfig> getAppConfig();

    /**
     * Fetch search.json containing searchable categories.
     */
    @GET("search.json")
    Call<List<Category>> getSearchCategories();

    /**
     * Fetch wallpapers from home-wallpapers/{page}.json.
     */
    @GET("home-wallpapers/{page}.json")
    Call<List<Wallpaper>> getHomeWallpapers(@Path("page") int page);

    /**
     * Fetch wallpapers for a category from {category}/{page}.json.
     */
    @GET("{category}/{page}.json")
    Call<List<Wallpaper>> getCategoryWallpapers(
            @Path("category") String category,
            @Path("page") int page);

    /**
     * Fetch categories from categories/{page}.json.
     */
    @GET("categories/{page}.json")
    Call<List<Category>> getCategories(@Path("page") int page);

    /**
     * Fetch any JSON file by full URL.
     */
    @GET
    Call<ResponseBody> getJsonFile(@Url String url);
}
