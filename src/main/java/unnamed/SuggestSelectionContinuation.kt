/*
 * Builds a TextSelection request from the start and end unpacked from offsets, with the locales
 * from state.b(). It returns the classifier's suggested range wrapped in qj3.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

// 用 TextClassifier 为给定选区求建议选区；API 31 起若结果里已带分类信息，
// 就在持锁期间直接写入状态，否则交给 state.a 再做一次分类。
private suspend fun suggestSelection(
    text: CharSequence,
    offsets: Long,
    state: vh2,
    textClassifier: TextClassifier,
): qj3 {
    val start = qj3.f(offsets)
    val end = qj3.e(offsets)
    val request =
        TextSelection.Request
            .Builder(text, start, end)
            .setDefaultLocales(state.b())
            .apply {
                // The o52.o call is made only on API 31 and above. Older builds send the request
                // without it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    o52.o(this)
                }
            }.build()
    val selection = textClassifier.suggestSelection(request)
    // This range comes from the classifier and can differ from start..end. It is used both for the
    // state update and for the return value.
    val textRange = ag1.d(selection.selectionStartIndex, selection.selectionEndIndex)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && selection.textClassification != null) {
        // state.e 是锁：写入分类结果期间持有，结束后总是释放。
        val lock = state.e
        lock.e()
        try {
            state.g.setValue(
                vg3(
                    text,
                    textRange,
                    selection.textClassification,
                ),
            )
        } finally {
            lock.g(null)
        }
    } else {
        state.a(text, textRange, textClassifier)
    }
    return qj3(textRange)
}
