/*
 * Holds three string constants fixed at class load. Two come from encoded text types built with 1,
 * and the third is built from four bytes using the platform default charset.
 */
package app.constants;

import encoded.EncodedText;

public abstract class AppConstants {
    public static final String firstConstant = new EncodedText(1).toString();
    public static final String secondConstant = new codec.CodedText(1).toString();
    public static final String thirdConstant;
    
    static {
        byte[] bytes = {(byte) (409006955 >>> 22), (byte) (-1776751807 >>> 9), (byte) (-1295686424 >>> 1), (byte) (-482500210 >>> 10)};
        thirdConstant = new String(bytes);
    }
}
