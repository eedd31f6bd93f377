/*
 * A single public mutable field with no checks, which reads 0 until set.
 */
package extractor;

/**
 * Result of a FLAC frame-header check: the first sample number of the frame.
 */
public final class FrameOutput {
    public long sampleNumber;
}
