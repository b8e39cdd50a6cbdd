/*
 * Orders task entries by name ignoring accents and case, comparing names after NFD decomposition,
 * removal of combining marks, mapping đ/Đ to d and lowercasing.
 */
package app.plan.update

import app.response.TaskListDetail

import java.text.Normalizer
import java.util.Comparator
import java.util.Locale
import java.util.regex.Pattern

class AccentInsensitiveComparator : Comparator<TaskListDetail?> {
    private fun normalize(cs: CharSequence?): String {
        // A null entry or a null or empty name becomes an empty string, which sorts before any
        // name.
        if (cs.isNullOrEmpty()) {
            return ""
        }
        val nfdNormalizedString = Normalizer.normalize(cs, Normalizer.Form.NFD)
        val pattern = Pattern.compile("[\\p{InCombiningDiacriticalMarks}]")
        return pattern.matcher(nfdNormalizedString).replaceAll("").replace("đ", "d", true).lowercase(Locale.ENGLISH)
    }

    override fun compare(p0: TaskListDetail?, p1: TaskListDetail?) = normalize(p0?.taskName).compareTo(normalize(p1?.taskName))
}
