/*
 * Rebuilds each outgoing request with one added header, whose name and value both come from app
 * constants, then continues the chain.
 */
package wallpapers.api;

import java.io.IOException;

import app.constants.AppConstants;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Interceptor that adds a fixed header to every request.
 */
public final class HeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // addHeader appends, so an existing header of that name stays.
        return chain.proceed(chain.request().newBuilder().addHeader(AppConstants.thirdConstant, AppConstants.secondConstant).build());
    }
}
