package app.sequence

class GeneratorSequenceIterator<T : Any>(private val generator: GeneratorSequence<T>) : Iterator<T> {
    // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue
    private var state = -2
    private var nextValue: T? = null

    private fun calcNext() {
        // nextValue!! holds here: state -1 is only set after next() returned a non-null value,
        // which is kept in nextValue.
        nextValue = if (state == -2) generator.initial() else generator.next(nextValue!!)
        state = if (nextValue == null) 0 else 1
    }

    override fun next(): T {
        // A null from the generator ends the sequence.
        if (state < 0)
            calcNext()
        if (state == 0)
            throw NoSuchElementException()
        val result = nextValue as T
        // nextValue is kept: the following value is computed from it
        state = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (state < 0)
            calcNext()
        return state == 1
    }

}
