/*
 * Handles a tap on the reject action of the agent info screen. It checks the cached user's
 * permission and shows either a reject dialog that asks for a description or a no-permission
 * message. Both dialogs are shown through the fragment's child fragment manager.
 */
package app.agent.info;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.fragment.BaseDialogFragment;
import app.cache.CacheReader;
import app.dialog.InputDescriptionDialog;
import app.dialog.MessageDialogFragment;
import app.enums.MenuModule;
import app.enums.Permission;
import app.response.LoginAppResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.jvm.internal.Intrinsics;

public final class RejectIntroductionClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final AgentInfoFragment fragment;

    public RejectIntroductionClickListener(AgentInfoFragment agentInfoFragment) {
        super(1);
        this.fragment = agentInfoFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        LoginAppResponse appUserInfo = CacheReader.loadAppUserInfo();
        BaseDialogFragment dialogFragment = null;
        // The reject dialog is chosen when the user holds the BornSales permission on the
        // ReferralAgent module, and also when no cached user info is found. Only a loaded user
        // without that permission gets the message dialog.
        if (appUserInfo == null || appUserInfo.hasPermission(MenuModule.ReferralAgent, Permission.BornSales)) {
            InputDescriptionDialog inputDescriptionDialog = new InputDescriptionDialog();
            inputDescriptionDialog.title = this.fragment.getString(R.string.title_reject_agent_introduction);
            // The submit button is styled red and labelled reject, and the cancel button is
            // labelled no.
            inputDescriptionDialog.updateBackground = R.drawable.bg_button_red_r8_selector;
            inputDescriptionDialog.updateText = this.fragment.getString(R.string.reject);
            inputDescriptionDialog.cancelText = this.fragment.getString(R.string.no);
            // Submitting the entered description is handed to RejectAgentListener, which gets this
            // listener as its owner.
            inputDescriptionDialog.onSubmit = new RejectAgentListener(this);
            dialogFragment = inputDescriptionDialog;
        } else {
            MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
            messageDialogFragment.message = this.fragment.getString(R.string.error_user_no_permission);
            messageDialogFragment.okText = this.fragment.getString(R.string.close);
            dialogFragment = messageDialogFragment;
        }
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        dialogFragment.showDialog(childFragmentManager);
        return Unit.INSTANCE;
    }
}
