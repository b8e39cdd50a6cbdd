/*
 * Sorts albums by page number, highest first, by comparing the second argument's page with the
 * first's. For example, pages 3 and 5 put 5 first, and under Kotlin's compareValues a null album
 * sorts after every non-null one.
 */
package app.chooseimage;

import java.util.Comparator;

import app.media.model.MediaPage;

import kotlin.comparisons.ComparisonsKt;

public final class ItemOrderComparator<T> implements Comparator {

    // Orders albums by page, highest first
    @Override
    public final int compare(Object first, Object second) {
        MediaPage a = (MediaPage) second;
        Integer secondPage = a != null ? Integer.valueOf(a.page) : null;
        MediaPage b = (MediaPage) first;
        return ComparisonsKt.compareValues(secondPage, b != null ? Integer.valueOf(b.page) : null);
    }
}
