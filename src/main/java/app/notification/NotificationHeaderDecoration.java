/*
 * Tells the sticky-header decoration where the notification list splits into two sections, today's
 * items and older ones. It does this by comparing each item's create date string with todayDate.
 * Titles come from the host fragment's string resources.
 */
package app.notification;

import app.recycler.spacing.StickyHeaderDecoration;
import app.response.NotificationResponse;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.binhdien.staff.R;

public final class NotificationHeaderDecoration implements StickyHeaderDecoration.SectionCallback {
    public final NotificationFragment host;
    public final ArrayList items;
    public final String todayDate;

    public NotificationHeaderDecoration(NotificationFragment host, ArrayList items, String todayDate) {
        this.host = host;
        this.items = items;
        this.todayDate = todayDate;
    }

    @Override
    public boolean isSectionHeader(int pos) {
        // Null entries never start a section, and getHeaderTitle gives them an empty title.
        if (items.get(pos) == null) {
            return false;
        }
        // The first non-null row always starts a section, whatever its date. For example, dates
        // today, today, older give headers at rows 0 and 2 only. If every row is older, only row 0
        // gets one.
        if (pos == 0) {
            return true;
        }
        NotificationResponse previous = (NotificationResponse) items.get(pos - 1);
        NotificationResponse current = (NotificationResponse) items.get(pos);
        // The header sits on the first item that is no longer from today
        return Intrinsics.areEqual(previous != null ? previous.getCreateDate() : null, todayDate) &&
                !Intrinsics.areEqual(current != null ? current.getCreateDate() : null, todayDate);
    }

    @Override
    public CharSequence getHeaderTitle(int pos) {
        if (items.get(pos) == null) {
            return "";
        }
        String headerTitle;
        if (Intrinsics.areEqual(((NotificationResponse) items.get(pos)).getCreateDate(), todayDate)) {
            headerTitle = host.getString(R.string.today);
        } else {
            headerTitle = host.getString(R.string.before);
        }
        return headerTitle;
    }
}
