/*
 * Handles clicks on the main activity's menu. Each id from 0 to 4 selects one navigation tab and
 * then logs an event name through the activity's logEvent. The ids map, in order, to route,
 * support, agency, order and more. Any other id throws NullPointerException.
 */
package unnamed;

import android.view.View;

import app.enums.NavigationTarget;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import vn.com.cyretro.binhdien.screen.main.MainActivity;

public final class MainMenuClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    // Selects which menu tab this instance opens
    public final int id;
    /**
     * Must be a MainActivity; each case casts it.
     */
    public final Object receiver;

    public MainMenuClickListener(int id, Object receiver) {
        super(1);
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Unit invoke(View it) {
        switch (this.id) {
            case 0:
                // The tab is selected before the event is logged, so an exception from selecting
                // skips the log.
                MainActivity.selectTab((MainActivity) this.receiver, NavigationTarget.GO_LINE);
                ((MainActivity) this.receiver).logEvent("EVENT_MAIN_ROUTE");
                return Unit.INSTANCE;
            case 1:
                MainActivity.selectTab((MainActivity) this.receiver, NavigationTarget.SUPPORT);
                ((MainActivity) this.receiver).logEvent("EVENT_MAIN_SUPPORT");
                return Unit.INSTANCE;
            case 2:
                MainActivity.selectTab((MainActivity) this.receiver, NavigationTarget.AGENCY);
                ((MainActivity) this.receiver).logEvent("EVENT_MAIN_AGENT");
                return Unit.INSTANCE;
            case 3:
                MainActivity.selectTab((MainActivity) this.receiver, NavigationTarget.ORDER);
                ((MainActivity) this.receiver).logEvent("EVENT_MAIN_ORDER");
                return Unit.INSTANCE;
            case 4:
                MainActivity.selectTab((MainActivity) this.receiver, NavigationTarget.MORE);
                ((MainActivity) this.receiver).logEvent("EVENT_MAIN_MORE");
                return Unit.INSTANCE;
            default:
                // Ids outside 0 to 4 throw NullPointerException.
                throw null;
        }
    }
}
