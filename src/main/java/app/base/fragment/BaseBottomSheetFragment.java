/*
 * Builds bottom-sheet dialogs that open fully expanded, and keeps a per-fragment map of views
 * looked up by id. onCreateDialog adds a show listener to the parent's dialog. findCachedView
 * fills viewCache7 lazily from the fragment's view, and onDestroyView empties it so views from a
 * destroyed hierarchy are not returned later.
 */
package app.base.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.HashMap;

public abstract class BaseBottomSheetFragment extends BaseBottomSheetDialogFragment {

    public HashMap viewCache7;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        final com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) super.onCreateDialog(bundle);
        // The sheet container is looked up when the dialog is shown, so the behavior comes from
        // the live sheet; the null check skips the change if that view is absent.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialogInterface) {
                FrameLayout frameLayout = (FrameLayout) dialog.findViewById(vn.com.cyretro.binhdien.staff.R.id.design_bottom_sheet);
                if (frameLayout != null) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
                    behavior.setSkipCollapsed(true);
                    // State 3 is BottomSheetBehavior.STATE_EXPANDED; with skipCollapsed set,
                    // dragging down hides the sheet instead of stopping at the peek height.
                    behavior.setState(3);
                }
            }
        });
        return dialog;
    }

    @Override
    public View findCachedView(int i) {
        if (this.viewCache7 == null) {
            this.viewCache7 = new HashMap();
        }
        // A null result from findViewById is stored but reads back as null, so a missing id is
        // searched again on every call.
        View view = (View) this.viewCache7.get(i);
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        view = view2.findViewById(i);
        this.viewCache7.put(i, view);
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache7;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
