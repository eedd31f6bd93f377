/*
 * A FileEncoder that also tells, for the given Options, which EncodeStrategy it applies.
 */
package imagedecode;

import com.bumptech.glide.load.EncodeStrategy;

public interface StrategyFileEncoder extends FileEncoder {
    EncodeStrategy getEncodeStrategy(Options options);
}
