package unnamed

// Stand-ins for the arguments of Compose's change-list operations (LayerSpec, Stage): the inputs
// read by index, the applier as a layer, the slot writer as an output, and the small holders they
// pass. Called members only.

class Inputs(private val values: List<Any?>) {
    fun get(index: Int): Any? = values.getOrNull(index)
}

open class Layer

class LayerWrapper(kind: Int) : Layer() {
    @JvmField var layer: Layer? = null
    @JvmField var padding = 0
}

/** Also Media3's ExtractorInput under the same renamed name, as far as the code resets its peek. */
open class Output {
    @JvmField val written = ArrayList<Any?>()

    /** Forgets peeked bytes; this output keeps none. */
    open fun resetPeek() {}

    fun write(value: Any?) {
        written.add(value)
    }
}

class Count(@JvmField val value: Int)

interface Environment

interface Completion

/** A completion that hands on to another after writing to the output; kind selects the transform. */
class TransformedCallback(completion: Completion, output: Output, kind: Byte) : Completion

abstract class Stage(ints: Int, objects: Int, flags: Int) {
    abstract fun run(args: StageArgs, target: StageTarget, editor: SlotEditor, observer: StageObserver, context: StageContext)
}

interface StageArgs

interface StageTarget

interface StageObserver

interface StageContext

class SlotEditor {
    fun complete() {
    }
}

/** Stand-in for Compose's slot map of the default dispatcher holder: a capacity. */
class SlotMap(capacity: Int)

// Renamed merged lambda and spec classes that only their kind byte tells apart; nothing calls them.
class qe2(kind: Byte)

class h4(kind: Byte)

class al0(spec: Any?, kind: Byte)

class PresetConfig(kind: Byte)

class ColorPreset(config: Any?, kind: Byte) {
    /** Box alignments under the names the search rows read: k centre start, o centre. */
    companion object { @JvmField val k: Any = Alignments.BOX_CONTENT; @JvmField val o: Any = Alignments.BOX_CENTER }
}
