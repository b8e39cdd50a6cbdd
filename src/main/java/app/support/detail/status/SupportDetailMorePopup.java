/*
 * A popup showing a single update-status row. Tapping the row runs the optional onCancelCallback
 * and then dismisses the popup. getLayoutId supplies the layout, and onBeforeShow binds the row's
 * click handler.
 */
package app.support.detail.status;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ViewIds;
import app.base.fragment.BasePopupWindow;
import app.util.AppUtilsKt;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SupportDetailMorePopup extends BasePopupWindow {

    /**
     * Null means a tap only dismisses the popup. The callback is read at click time, so it can be
     * assigned or replaced after the handler is bound.
     */
    @Nullable
    public Function0<Unit> onCancelCallback;

    public SupportDetailMorePopup(@NonNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void initViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update_status_support;
    }

    @Override
    public void onBeforeShow() {
        // The row is looked up in the inflated content view, and the check fails at once if the
        // layout has no such row.
        LinearLayout lnUpdateStatus = getContentView().findViewById(ViewIds.lnUpdateStatus);
        Intrinsics.checkNotNullExpressionValue(lnUpdateStatus, "lnUpdateStatus");
        final class UpdateStatusClickAction extends Lambda<Unit> implements Function1<View, Unit> {

            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");

                // This reads the field on every tap rather than capturing it when the handler is
                // bound.
                final Function0 function0 = SupportDetailMorePopup.this.onCancelCallback;
                if (function0 != null) {
                    Unit result = (Unit) function0.invoke();
                }

                // This runs after the callback, so the popup closes whether or not a callback is
                // set. An exception from the callback skips it.
                dismiss();
                return Unit.INSTANCE;
            }

            UpdateStatusClickAction() {
                super(1);
            }

        }
        AppUtilsKt.setOnClick(lnUpdateStatus, new UpdateStatusClickAction());
    }

}
