/*
 * Shows a dialog listing the other ways a two-factor code can be received: by phone, by email or
 * through an authenticator app, plus a return-to-login action and a cancel action. onViewCreated
 * reads the contactInfo field to decide which option rows are visible and to fill their texts; if
 * contactInfo is null, the app, phone and email rows are all hidden. Each of the five clickable
 * views then gets a RoleClickAction, told apart by an index from 0 to 4. Views are looked up
 * through findCachedView, whose map is cleared when the view is destroyed or resources are
 * released.
 */
package app.auth.twofactor;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.fragment.BaseDialogFragment;
import app.enums.LoginMethod;
import app.response.LoginModels.ContactInfo;
import app.util.AppUtilsKt;
import unnamed.RoleClickAction;

import java.util.HashMap;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.text.HtmlCompat;
import kotlin.Unit;

public final class TryAnotherWayFragment extends BaseDialogFragment {
    /**
     * Contact details that decide which rows appear and what their texts say. They are only read
     * in onViewCreated, so a later change does not update a dialog already shown.
     */
    public ContactInfo contactInfo;
    /**
     * Callback typed to receive a LoginMethod and a Boolean; this class only stores it and never
     * invokes it itself.
     */
    public Function2<? super LoginMethod, ? super Boolean, Unit> onMethodSelected;
    /**
     * Map from view id to found view, created lazily by the first findCachedView call.
     */
    public HashMap viewCache;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        String str = null;
        // The app row is visible only when hasApp is exactly Boolean.TRUE; a null contactInfo or a
        // null or false flag hides it.
        if (Intrinsics.areEqual(this.contactInfo != null ? this.contactInfo.hasApp : null, Boolean.TRUE)) {
            LinearLayout lnWithApp = (LinearLayout) findCachedView(ViewIds.lnWithApp);
            AppUtilsKt.setVisible(lnWithApp);
        } else {
            LinearLayout lnWithApp2 = (LinearLayout) findCachedView(ViewIds.lnWithApp);
            AppUtilsKt.setGone(lnWithApp2);
        }
        ContactInfo contactInfo = this.contactInfo;
        // The phone row is hidden when contactInfo is null, when its phone is null or when its
        // phone is empty. The null check short-circuits before length() is called, so a null
        // contactInfo cannot throw here.
        if (((contactInfo != null ? contactInfo.phone : null) == null || contactInfo.phone.length() == 0 ? 1 : 0) != 0) {
            LinearLayout lnWithPhone = (LinearLayout) findCachedView(ViewIds.lnWithPhone);
            AppUtilsKt.setGone(lnWithPhone);
        } else {
            LinearLayout lnWithPhone2 = (LinearLayout) findCachedView(ViewIds.lnWithPhone);
            AppUtilsKt.setVisible(lnWithPhone2);
        }
        ContactInfo contactInfo2 = this.contactInfo;
        // Same rule for email: a null contactInfo or a null or empty email hides the row.
        if (((contactInfo2 != null ? contactInfo2.email : null) == null || contactInfo2.email.length() == 0 ? 1 : 0) != 0) {
            LinearLayout lnWithEmail = (LinearLayout) findCachedView(ViewIds.lnWithEmail);
            AppUtilsKt.setGone(lnWithEmail);
        } else {
            LinearLayout lnWithEmail2 = (LinearLayout) findCachedView(ViewIds.lnWithEmail);
            AppUtilsKt.setVisible(lnWithEmail2);
        }
        AppCompatTextView tvWithPhone = (AppCompatTextView) findCachedView(ViewIds.tvWithPhone);
        Object[] objArr = new Object[1];
        ContactInfo contactInfo3 = this.contactInfo;
        // The phone is passed as the single format argument even when its row is hidden; with no
        // contactInfo the argument is null.
        objArr[0] = contactInfo3 != null ? contactInfo3.phone : null;
        // The formatted resource text is parsed as HTML with flag 0, so markup in the resource is
        // rendered rather than shown literally.
        tvWithPhone.setText(HtmlCompat.fromHtml(getString(R.string.receive_verification_phone, objArr), 0));
        AppCompatTextView tvWithEmail = (AppCompatTextView) findCachedView(ViewIds.tvWithEmail);
        Object[] objArr2 = new Object[1];
        ContactInfo contactInfo4 = this.contactInfo;
        if (contactInfo4 != null) {
            str = contactInfo4.email;
        }
        objArr2[0] = str;
        tvWithEmail.setText(HtmlCompat.fromHtml(getString(R.string.receive_verification_email, objArr2), 0));
        AppCompatTextView tvWithApp = (AppCompatTextView) findCachedView(ViewIds.tvWithApp);
        tvWithApp.setText(HtmlCompat.fromHtml(getString(R.string.receiver_verification_authen_app), 0));
        LinearLayout lnWithPhone3 = (LinearLayout) findCachedView(ViewIds.lnWithPhone);
        // Each clickable view gets a RoleClickAction carrying this fragment and its own index: 0
        // for the phone row, 1 email row, 2 app row, 3 return-to-login text and 4 cancel text.
        AppUtilsKt.setOnClick(lnWithPhone3, new RoleClickAction(0, this));
        LinearLayout lnWithEmail3 = (LinearLayout) findCachedView(ViewIds.lnWithEmail);
        AppUtilsKt.setOnClick(lnWithEmail3, new RoleClickAction(1, this));
        LinearLayout lnWithApp3 = (LinearLayout) findCachedView(ViewIds.lnWithApp);
        AppUtilsKt.setOnClick(lnWithApp3, new RoleClickAction(2, this));
        AppCompatTextView tvReturnLogin = (AppCompatTextView) findCachedView(ViewIds.tvReturnLogin);
        AppUtilsKt.setOnClick(tvReturnLogin, new RoleClickAction(3, this));
        AppCompatTextView tvCancel = (AppCompatTextView) findCachedView(ViewIds.tvCancel);
        AppUtilsKt.setOnClick(tvCancel, new RoleClickAction(4, this));
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id looked up in onViewCreated; otherwise findCachedView
        // returns null and the call on the cast view throws.
        return R.layout.dialog_login_try_another_way;
    }

    @Override
    public void releaseResources() {
        // Drops the cached views so the fragment holds no references to a released hierarchy; a
        // cache that was never created needs no clearing.
        HashMap hashMap = this.viewCache;
        if (hashMap == null) {
            return;
        }
        hashMap.clear();
    }

    /**
     * Looks a view up by id in the current root view once and then remembers it. With no root view
     * it returns null and caches nothing. An id that is not found is stored as null, so the next
     * call searches again.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared after the view is torn down, so a recreated view is never served
        // views from the old hierarchy.
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap == null) {
            return;
        }
        hashMap.clear();
    }
}
