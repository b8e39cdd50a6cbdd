/*
 * Receives the unread notification count; 0 is passed when none was returned.
 */
package app.more;

import app.base.ExtendedMvpView;

public interface NotifyCountView extends ExtendedMvpView {
    void setNotifyCount(long count);
}
