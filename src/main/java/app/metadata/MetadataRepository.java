/*
 * Wraps the root TrieNode so the whole trie can be passed around as one value.
 */
package app.metadata;

import app.ads2.TrieNode;

/**
 * The glyph sequences a text is segmented by (AdaptiveBannerLoader's repository constructor): root is
 * the first node of their code-point trie.
 */
public final class MetadataRepository {
    public final TrieNode root;

    public MetadataRepository(TrieNode root) {
        this.root = root;
    }
}
