/*
 * Plain holder for one set of ad unit identifiers plus a version number. Gson fills it from JSON
 * through the no-argument constructor and the annotated keys. AppConfigDao builds it from a config
 * row through the eight-argument constructor, or refills it through the setters.
 */
package com.selravo.wolf.wallpapers.model;

import com.google.gson.annotations.SerializedName;

/**
 * Ad configuration read from JSON by the SerializedName keys and stored in the config table with adsId
 * as its key.
 */
public class AppConfig {
    /**
     * Primary key of the config table; a config whose adsId is null cannot be inserted, because
     * that column is NOT NULL.
     */
    @SerializedName(value = "ads_id")
    public String adsId;
    @SerializedName(value = "banner_id")
    public String bannerId;
    @SerializedName(value = "interstitial_id")
    public String interstitialId;
    @SerializedName(value = "native_id")
    public String nativeId;
    @SerializedName(value = "native_wall_id")
    public String nativeWallId;
    @SerializedName(value = "rewarded_interstitial_id")
    public String rewardedInterstitialAd;
    /**
     * Primitive, so it is 0 when the JSON leaves the key out; the matching column is NOT NULL.
     */
    @SerializedName(value = "version")
    public int version;
    @SerializedName(value = "video_id")
    public String videoId;

    /**
     * Argument order follows the config table's columns rather than the field order above:
     * video_id comes before interstitial_id. AppConfigDao.readEntity relies on this when it passes
     * cursor columns by position.
     */
    public AppConfig(String adsId, String bannerId, String nativeId, String nativeWallId, String videoId, String interstitialId, String rewardedInterstitialAd, int version) {
        this.adsId = adsId;
        this.bannerId = bannerId;
        this.nativeId = nativeId;
        this.nativeWallId = nativeWallId;
        this.videoId = videoId;
        this.interstitialId = interstitialId;
        this.rewardedInterstitialAd = rewardedInterstitialAd;
        this.version = version;
    }

    public AppConfig() {
    }

    public String getAdsId() {
        return adsId;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getInterstitialId() {
        return interstitialId;
    }

    public String getNativeId() {
        return nativeId;
    }

    public String getNativeWallId() {
        return nativeWallId;
    }

    public String getRewardedInterstitialAd() {
        return rewardedInterstitialAd;
    }

    public int getVersion() {
        return version;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setInterstitialId(String interstitialId) {
        this.interstitialId = interstitialId;
    }

    public void setNativeId(String nativeId) {
        this.nativeId = nativeId;
    }

    public void setNativeWallId(String nativeWallId) {
        this.nativeWallId = nativeWallId;
    }

    public void setRewardedInterstitialAd(String rewardedInterstitialAd) {
        this.rewardedInterstitialAd = rewardedInterstitialAd;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
