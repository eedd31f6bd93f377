/*
 * An immutable holder; the constructor stores the values without validating them.
 */
package audio;

/**
 * The FLAC stream-info values a frame header is checked against: channel count, bits per sample,
 * largest block size, sample rate in Hz and the header's code for that rate.
 */
public final class StreamInfo {
    public final int channels;
    public final int bitsPerSample;
    public final int maxBlockSize;
    public final int sampleRate;
    /**
     * The encoded rate code is kept beside the Hz value; nothing here checks that the two agree.
     */
    public final int sampleRateIndex;

    public StreamInfo(int channels, int bitsPerSample, int maxBlockSize, int sampleRate, int sampleRateIndex) {
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
        this.maxBlockSize = maxBlockSize;
        this.sampleRate = sampleRate;
        this.sampleRateIndex = sampleRateIndex;
    }
}
