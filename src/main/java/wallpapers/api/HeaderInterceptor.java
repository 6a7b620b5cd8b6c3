package wallpapers.api;

import network.request.RequestSpec;

import app.constants.AppConstants;

import network.http.HttpRequest;
import network.http.HttpRequestBuilder;
import network.http.Interceptor;
import network.http.Response;

import network.chain.Chain;

import network.exchange.Exchange;

/**
 * Interceptor that adds a fixed header to every request.
 */
public final class HeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) {
        final Exchange exchange = chain.exchange;

        HttpRequest request = (HttpRequest) exchange.request;

        HttpRequestBuilder builder = request.newBuilder();

        // Header name and value both come from AppConstants, so every request passing this
        // interceptor carries the same pair.
        builder.addHeader(AppConstants.thirdConstant, AppConstants.secondConstant);

        request = builder.build();

        RequestSpec spec = exchange.requestBuilder();
        // The rebuilt request must be placed into the spec before proceeding. Otherwise later
        // interceptors see the request without the header.
        spec.request = request;

        return chain.proceed(spec.build());
    }
}
