// Stand-in for Compose runtime's state interfaces (MutableState, MutableLongState, MutableFloatState): the members the code reads and writes.
package androidx.compose.runtime

interface MutableState<T> {
    var value: T
}

interface MutableLongState {
    var longValue: Long
}

interface MutableFloatState {
    var floatValue: Float
}
