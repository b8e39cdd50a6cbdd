/*
 * Handles clicks on the login screen, each mode acting on the owning LoginFragment. Mode 0 opens
 * the forgot-password page with the typed username, 1 shows or hides the password, 2 starts
 * validation and login, 3 toggles the custom environment and saves that choice, and 4 copies the
 * displayed app domain into the environment field. Views are looked up through findCachedView at
 * each use rather than held.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.config.AppConfig;
import app.login.LoginFragment;
import vn.com.cyretro.binhdien.customview.texts.TextInputView;
import vn.com.cyretro.binhdien.staff.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class LoginClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
   public final int mode;
   public final Object owner;

   public LoginClickHandler(int mode, Object owner) {
      super(1);
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Unit invoke(View arg) {
      View view = (View)arg;
      switch(this.mode) {
      case 0:
         Intrinsics.checkNotNullParameter(view, "it");
         Context context = ((LoginFragment)this.owner).requireBaseActivity();
         StringBuilder urlBuilder = new StringBuilder();
         urlBuilder.append("https://id.accounts.example/account/forgotpassword?returnUrl=%2F&username=");
         // Uri.encode percent-escapes the typed username so it stays a single query value; for
         // example "a+b@c" becomes "a%2Bb%40c".
         urlBuilder.append(Uri.encode(((TextInputView)((LoginFragment)this.owner).findCachedView(ViewIds.tivEmail)).getContent()));
         String url = urlBuilder.toString();
         Intrinsics.checkNotNullParameter(context, "context");
         Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
         intent.setFlags(268435456);

         // A direct start is tried first. If it throws, the same intent is offered through a
         // chooser, and a failure there is not caught.
         try {
            context.startActivity(intent);
         } catch (Exception exception) {
            context.startActivity(Intent.createChooser(intent, ""));
         }

         return Unit.INSTANCE;
      case 1:
         Intrinsics.checkNotNullParameter(view, "it");
         LoginFragment loginFragment = (LoginFragment)this.owner;
         // pendingFlag is flipped and stored before the views change, so afterwards it records
         // whether the password is shown as plain text.
         boolean visible = loginFragment.pendingFlag;
         visible = !visible;
         loginFragment.pendingFlag = visible;

         try {
            // When shown, the password is displayed unmasked and the right-hand label reads the
            // invisible string. When masked, the password transformation returns and the label
            // reads visible. In both cases the cursor is moved to the end of the content.
            if (visible) {
               ((TextInputView)((LoginFragment)this.owner).findCachedView(ViewIds.tivPassword)).getEditText().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
               ((TextInputView)((LoginFragment)this.owner).findCachedView(ViewIds.tivPassword)).getEditText().setSelection(((TextInputView)((LoginFragment)this.owner).findCachedView(ViewIds.tivPassword)).getContent().length());
               ((TextInputView)((LoginFragment)this.owner).findCachedView(ViewIds.tivPassword)).getTextViewRight().setText(R.string.invisible);
            } else {
               ((TextInputView)((LoginFragment)this.owner).findCachedView(ViewIds.tivPassword)).getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
               ((TextInputView)((LoginFragment)this.owner).findCachedView(ViewIds.tivPassword)).getEditText().setSelection(((TextInputView)((LoginFragment)this.owner).findCachedView(ViewIds.tivPassword)).getContent().length());
               ((TextInputView)((LoginFragment)this.owner).findCachedView(ViewIds.tivPassword)).getTextViewRight().setText(R.string.visible);
            }
         } catch (Exception exception) {
            // A failure while swapping is swallowed: the stack trace is printed and the message,
            // or an empty string, is logged under Error. If that logging itself throws, its
            // message is logged under Error Exception.
            Intrinsics.checkNotNullParameter(exception, "e");

            try {
               exception.printStackTrace();
               String message = exception.getMessage();
               Log.e("Error", message != null ? message : "");
            } catch (Exception logException) {
               String logMessage = logException.getMessage();
               String text;
               if (logMessage != null) {
                  text = logMessage;
               } else {
                  text = "";
               }

               Log.e("Error Exception", text);
            }
         }

         return Unit.INSTANCE;
      case 2:
         Intrinsics.checkNotNullParameter(view, "it");
         LoginFragment.validateAndLogin((LoginFragment)this.owner, true);
         return Unit.INSTANCE;
      case 3:
         Intrinsics.checkNotNullParameter(view, "it");
         LoginFragment toggledFragment = (LoginFragment)this.owner;
         // XOR with true flips useEnvironment. The views are updated before the field is refilled
         // and the new choice is saved.
         toggledFragment.useEnvironment ^= true;
         toggledFragment.updateEnvironmentViews();
         TextInputView environmentInput = (TextInputView)((LoginFragment)this.owner).findCachedView(ViewIds.tivEnvironment);
         Context prefsContext = ((LoginFragment)this.owner).requireBaseActivity();
         SharedPreferences preferences;
         if (prefsContext != null) {
            // The same preferences file holds the stored base URL and the useEnvironment flag. If
            // the context is null, nothing is read and the field is set to null.
            preferences = prefsContext.getSharedPreferences("PREF_LANGUAGE_NAME", 0);
         } else {
            preferences = null;
         }

         String baseUrl;
         if (preferences != null) {
            AppConfig config = AppConfig.INSTANCE;
            // default is the configured base URL without its scheme
            baseUrl = preferences.getString("CACHE_ENVIRONMENT_BASE_URL",
                    StringsKt.replace(StringsKt.replace(AppConfig.baseUrl, "https://", "", false), "http://", "", false));
         } else {
            baseUrl = null;
         }

         environmentInput.setContent(baseUrl);
         Context saveContext = ((LoginFragment)this.owner).requireBaseActivity();
         boolean useEnvironment = ((LoginFragment)this.owner).useEnvironment;
         SharedPreferences savePreferences;
         if (saveContext != null) {
            savePreferences = saveContext.getSharedPreferences("PREF_LANGUAGE_NAME", 0);
         } else {
            savePreferences = null;
         }

         if (savePreferences != null) {
            // apply saves without waiting for the write to finish. A null at any step of the
            // editor chain skips the save silently.
            SharedPreferences.Editor editor = savePreferences.edit();
            if (editor != null) {
               SharedPreferences.Editor savedEditor = editor.putBoolean("CACHE_USE_ENVIRONMENT", useEnvironment);
               if (savedEditor != null) {
                  savedEditor.apply();
               }
            }
         }

         return Unit.INSTANCE;
      case 4:
         Intrinsics.checkNotNullParameter(view, "it");
         // Overwrites whatever was typed in the environment input with the domain label's current
         // text.
         TextInputView environmentView = (TextInputView)((LoginFragment)this.owner).findCachedView(ViewIds.tivEnvironment);
         AppCompatTextView domainView = (AppCompatTextView)((LoginFragment)this.owner).findCachedView(ViewIds.tvAppDomain);
         Intrinsics.checkNotNullExpressionValue(domainView, "tvAppDomain");
         environmentView.setContent(domainView.getText().toString());
         return Unit.INSTANCE;
      default:
         throw null;
      }
   }
}
