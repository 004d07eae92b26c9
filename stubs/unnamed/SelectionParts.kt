package unnamed

import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.sync.Mutex

// Stand-ins for the text-selection parts SuggestSelectionContinuation uses, under their renamed
// names: qj3 Compose's TextRange (packed start high, end low), ag1.d its packing, vh2 the
// classifier state (locales, a lock, the classification state, and a classify step), vg3 a
// classification result, o52 the S-only request option.

open class qj3(@JvmField val packed: Long) {
    /** The packed range under the compiled field name. */
    @JvmField val a: Long = packed

    companion object {
        /** TextRange.Zero. */
        @JvmField val b = 0L

        /** TextRange's stability flag. */
        @JvmField val c: Int = 0

        /** collapsed: start and end are the same. */
        @JvmStatic fun c(packed: Long): Boolean = f(packed) == e(packed)

        /** length: the distance between the ends. */
        @JvmStatic fun d(packed: Long): Int = Math.abs(e(packed) - f(packed))

        @JvmStatic fun f(packed: Long): Int = (packed shr 32).toInt()

        @JvmStatic fun e(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()
    }
}

object ag1 {
    @JvmStatic fun d(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

/** A classification of a text range. */
open class ClassificationResult(
    @JvmField val text: CharSequence,
    @JvmField val range: Long,
    @JvmField val classification: TextClassification?,
)

class vg3(text: CharSequence, range: Long, classification: TextClassification?) : ClassificationResult(text, range, classification)

/** The lock under its renamed member names: e locks, g unlocks. */
class SelectionLock {
    private val mutex = Mutex()

    suspend fun e() = mutex.lock()

    fun g(owner: Any?) = mutex.unlock(owner)
}

class vh2(private val locales: LocaleList?) {
    @JvmField val e = SelectionLock()
    @JvmField val g: StateCell = SnapshotState(null)

    fun b(): LocaleList? = locales

    /** Classifies the range and stores the result. */
    fun a(text: CharSequence, range: Long, classifier: TextClassifier) {
        val request = TextClassification.Request.Builder(text, qj3.f(range), qj3.e(range)).setDefaultLocales(locales).build()
        g.setValue(vg3(text, range, classifier.classifyText(request)))
    }
}

object o52 {
    /** Asks the classifier for the classification with the selection (API 31). */
    @JvmStatic fun o(builder: TextSelection.Request.Builder) {
        builder.setIncludeTextClassification(true)
    }
}
