/*
 * Watches the verification-code field of a TwoFactorFragment and updates the verify button after
 * every edit. The button is at full opacity and enabled only while the text is exactly six
 * characters long; otherwise it is dimmed and disabled. Each edit also sets the code box
 * background back to the bordered drawable, replacing any other background it had.
 */
package app.auth.twofactor;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;

import vn.com.cyretro.binhdien.staff.R;

public final class VerificationCodeWatcher implements TextWatcher {
    public final TwoFactorFragment fragment;

    public VerificationCodeWatcher(TwoFactorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The verify button is only usable once a full 6-character code is entered
        boolean hasText = editable.length() > 0;
        // hasText is implied by a length of 6, so only the length matters. For example, 5 or 7
        // characters both give alpha 0.6 and a disabled button.
        if (hasText && editable.length() == 6) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) this.fragment.findCachedView(ViewIds.tvVerifyTwoFactor);
            appCompatTextView.setAlpha(1f);
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) this.fragment.findCachedView(ViewIds.tvVerifyTwoFactor);
            appCompatTextView2.setEnabled(true);
        } else {
            AppCompatTextView appCompatTextView = (AppCompatTextView) this.fragment.findCachedView(ViewIds.tvVerifyTwoFactor);
            appCompatTextView.setAlpha(0.6f);
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) this.fragment.findCachedView(ViewIds.tvVerifyTwoFactor);
            appCompatTextView2.setEnabled(false);
        }
        LinearLayout linearLayout = (LinearLayout) this.fragment.findCachedView(ViewIds.lnVerificationCode);
        linearLayout.setBackgroundResource(R.drawable.bg_edittext_border);
    }

    /**
     * The before-change and on-change hooks do nothing; all the work happens after the edit is
     * applied.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
