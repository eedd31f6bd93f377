/*
 * Iterates one of two sequence types picked by constructor. Kind 0 calls a GeneratorSequence's
 * initial function once, then feeds each value to its next function until one returns null. Kind 1
 * yields the items of a FlatteningSequence's inner sequence from startIndex up to but not
 * including endIndex. The index field holds the state: for generators -2 means not started, -1
 * means the next value is still to be computed, 0 means finished and 1 means a value is ready; for
 * the slice it counts items consumed.
 */
package app.sequence

class SequenceIterator private constructor(private val kind: Int, private val source: Any) :
    Iterator<Any?> {
    constructor(generator: GeneratorSequence) : this(0, generator)

    constructor(sequence: FlatteningSequence) : this(1, sequence) {
        current = sequence.sequence.iterator()
    }
    private var index = if (kind == 0) -2 else 0
    private var current: Any? = null

    private fun computeNext() {
        current = if (index == -2) {
            val initial = ((source as GeneratorSequence).initialValueFunction as Function0<Any?>).invoke()
            initial
        } else {
            val step = (source as GeneratorSequence).nextValueFunction as Function1<Any, Any?>
            step(current!!)
        }
        index = if (current == null) 0 else 1
    }

    private fun skipToIndex() {
        // For example, with startIndex 2 and endIndex 5 over a to f, the first call skips a and b,
        // then c, d and e are returned.
        while (index < (source as FlatteningSequence).startIndex && (current as Iterator<*>).hasNext()) {
            (current as Iterator<*>).next()
            index++
        }
    }


    override fun hasNext(): Boolean {
        return when (kind) {
            0 -> {
                if (index < 0) computeNext()
                index == 1
            }

            else -> {
                skipToIndex()
                index < (source as FlatteningSequence).endIndex && (current as Iterator<*>).hasNext()
            }
        }
    }

    override fun next(): Any? {
        return when (kind) {
            0 -> {
                if (index < 0) computeNext()
                if (index == 0) throw java.util.NoSuchElementException()
                else {
                    val res = current
                    // Setting -1 makes the next hasNext or next call compute the successor from
                    // the value just returned.
                    index = -1
                    res as Any
                }
            }

            else -> {
                skipToIndex()
                if (index >= (source as FlatteningSequence).endIndex) throw java.util.NoSuchElementException()
                index++
                (current as Iterator<*>).next()
            }
        }
    }
}
