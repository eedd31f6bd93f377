/*
 * Returning false from onMatch ends the scan early, as StringMatchCallback does.
 */
package app.ads2;

/**
 * Told of each match AdaptiveBannerLoader.segmentText finds; onMatch returns whether to go on, result
 * is what the segmentation returns.
 */
public interface AdsLoadCallback {
    boolean onMatch(CharSequence text, int start, int end, GlyphMetadata glyph);

    Object result();
}
