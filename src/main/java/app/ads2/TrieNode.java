/*
 * SparseArray.get returns null for a missing code point, which callers read as no sequence going
 * on that way.
 */
package app.ads2;

import android.util.SparseArray;

/**
 * One node of the code-point trie of glyph sequences: children by next code point, and metadata when
 * a sequence ends here (null otherwise).
 */
public final class TrieNode {
    public final SparseArray<TrieNode> children = new SparseArray<>();
    public GlyphMetadata metadata;

    public TrieNode get(int codePoint) {
        return children.get(codePoint);
    }
}
