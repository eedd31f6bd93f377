/*
 * A state machine that callers feed code points one at a time. The TrieNode trie holds the
 * sequences, and a node's metadata marks where one ends.
 */
package app.ads2;

/**
 * Walks the trie of glyph sequences one code point at a time for AdaptiveBannerLoader.segmentText.
 * step answers 1 (no sequence goes on from here: start again one code point on), 2 (the sequence goes
 * on) or 3 (a sequence ended before this code point: lastNode holds it). state is 1 idle, 2 walking;
 * visitCount is the number of code points walked. A sequence of one code point counts only when
 * strict is set and the code point is not among the exceptions.
 */
public final class KeyboardViewHolder {
    public final TrieNode root;
    public final boolean strict;
    public final int[] exceptions;
    public int state = 1;
    public TrieNode currentNode;
    public TrieNode lastNode;
    public int visitCount;
    public int firstCodePoint;

    public KeyboardViewHolder(TrieNode root, boolean strict, int[] exceptions) {
        this.root = root;
        this.strict = strict;
        this.exceptions = exceptions;
        this.currentNode = root;
    }

    public int step(int codePoint) {
        // Example with a listed sequence A B: step(A) starts walking with visitCount 1, and
        // step(B) moves on to 2. step(C) finds no child, sees metadata at B with visitCount 2,
        // stores B in lastNode and returns 3.
        if (state == 2) {
            TrieNode next = currentNode.get(codePoint);
            if (next != null) {
                currentNode = next;
                visitCount++;
                return 2;
            }
            boolean ended = currentNode.metadata != null && (visitCount > 1 || canFlush());
            if (ended) {
                lastNode = currentNode;
            }
            // After 1 or 3 the holder is idle again, and the code point just given has not been
            // tried as the start of a new sequence.
            reset();
            return ended ? 3 : 1;
        }
        TrieNode next = root.get(codePoint);
        // From idle, a code point with no child at the root is passed over without any change of
        // state.
        if (next == null) {
            return 1;
        }
        state = 2;
        currentNode = next;
        visitCount = 1;
        firstCodePoint = codePoint;
        return 2;
    }

    /** Whether a sequence of one code point counts as a match. */
    public boolean canFlush() {
        if (!strict) {
            return false;
        }
        if (exceptions != null) {
            for (int exception : exceptions) {
                if (exception == firstCodePoint) {
                    return false;
                }
            }
        }
        return true;
    }

    private void reset() {
        state = 1;
        currentNode = root;
        visitCount = 0;
    }
}
