/*
 * Handles clicks on two buttons of the support detail screen, picking the branch by kind and
 * casting target to SupportDetailFragment in both branches. Kind 0 goes back through the host
 * activity. Kind 1 checks the cached user's SupportManagement Edit permission and who the request
 * is assigned to. If both checks pass, it opens OtherActivity on AddRequestSupportFragment with
 * the fragment's detail as JSON.
 */
package app.support.detail;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import app.cache.CacheReader;
import app.dialog.MessageDialogFragment;
import app.enums.MenuModule;
import app.enums.Permission;
import app.response.LoginAppResponse;
import app.response.RequestSupportResponse;
import app.address.picker.AddRequestSupportFragment;
import app.ui.helpers.FormatUtilsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.screen.OtherActivity;
import vn.com.cyretro.binhdien.staff.R;

/**
 * Click handler for the back button (kind 0) and the edit button (kind 1) of the support detail screen.
 */
public final class ButtonClickAction extends Lambda implements Function1 {
    /**
     * Set by SupportDetailFragment.onViewCreated: 0 for the back button, 1 for the edit button.
     */
    public final int kind;
    /**
     * Held as Object and cast on each use, so it must be a SupportDetailFragment.
     */
    public final Object target;

    public ButtonClickAction(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object it) {
        switch(this.kind) {
            case 0:
                ((SupportDetailFragment)this.target).requireBaseActivity().onBackPressed();
                return Unit.INSTANCE;
            case 1:
                LoginAppResponse user = CacheReader.loadAppUserInfo();
                // A null cached user skips the permission dialog and falls through to the edit
                // path; only a loaded user without Edit sees the message.
                if(user != null && !user.hasPermission(MenuModule.SupportManagement, Permission.Edit)) {
                    MessageDialogFragment dialog = new MessageDialogFragment();
                    dialog.message = ((SupportDetailFragment)this.target).getString(R.string.error_user_no_permission);
                    dialog.okText = ((SupportDetailFragment)this.target).getString(R.string.close);
                    FragmentManager manager = ((SupportDetailFragment)this.target).getChildFragmentManager();
                    dialog.showDialog(manager);
                } else {
                    RequestSupportResponse current = ((SupportDetailFragment)this.target).detail;
                    // When the receiver is not zero per isZero, editing goes on only if it equals
                    // the cached user's id. For example, receiver 7 with user id 7 opens the
                    // editor, while receiver 7 with user id 9 returns with no feedback.
                    if(!FormatUtilsKt.isZero(current != null ? current.receiver : null)) {
                        RequestSupportResponse latest = ((SupportDetailFragment)this.target).detail;
                        Long owner = latest != null ? latest.receiver : null;
                        LoginAppResponse loaded = CacheReader.loadAppUserInfo();
                        if(!Intrinsics.areEqual(owner, loaded != null ? loaded.id : null)) {
                            return Unit.INSTANCE;
                        }
                    }

                    OtherActivity.Starter starter = OtherActivity.newStarter(((SupportDetailFragment) this.target).requireBaseActivity());
                    RequestSupportResponse detail = ((SupportDetailFragment) this.target).detail;
                    // The detail, which may be null, travels as a JSON string under KEY_DATA, so
                    // the editor must read that key.
                    starter.withArguments(BundleKt.bundleOf(new Pair[]{new Pair("KEY_DATA", FormatUtilsKt.toJson(detail))}));
                    starter.open(AddRequestSupportFragment.class);
                }

                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
