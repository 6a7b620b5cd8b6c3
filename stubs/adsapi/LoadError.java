// Stand-in for Google Mobile Ads' LoadAdError.
package adsapi;

public class LoadError {
}
