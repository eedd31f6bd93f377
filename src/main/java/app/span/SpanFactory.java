package app.span;

/**
 * Makes the spans of matched segments; AdaptiveBannerLoader's repository constructor keeps it.
 */
public interface SpanFactory {
}
