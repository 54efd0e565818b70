// Stand-in for Kotlin's internal kotlin.collections.EmptyList: the empty read-only list.
package collections

class EmptyList private constructor() : List<Nothing> by emptyList<Nothing>() {
    companion object {
        @JvmField
        val INSTANCE = EmptyList()
    }
}
