/*
 * Handles clicks on the support request screen, with the owner read as a SupportRequestFragment.
 * Mode 0 passes a new AttachViewListener, built around the fragment's presenter, to that same
 * presenter's withView. Mode 1 opens the form for adding a support request, after a permission
 * check on the cached user.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.cache.CacheReader;
import app.enums.MenuModule;
import app.enums.Permission;
import app.response.LoginAppResponse;
import app.dialog.MessageDialogFragment;
import support.request.filter.AttachViewListener;
import support.request.filter.SupportListPresenter;
import support.request.filter.SupportRequestFragment;
import app.address.picker.AddRequestSupportFragment;
import vn.com.cyretro.binhdien.screen.OtherActivity;
import vn.com.cyretro.binhdien.staff.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
   public final int mode;
   public final Object owner;

   public PermissionClickHandler(int mode, Object owner) {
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
         SupportListPresenter presenter = (SupportListPresenter)((SupportRequestFragment)this.owner).getPresenter();
         presenter.withView(new AttachViewListener(presenter));
         return Unit.INSTANCE;
      case 1:
         Intrinsics.checkNotNullParameter(view, "it");
         LoginAppResponse userInfo = CacheReader.loadAppUserInfo();
         // The dialog appears only when user info is cached and lacks Add permission for
         // SupportManagement. If nothing is cached, the code falls through to opening the add
         // screen.
         if (userInfo != null && !userInfo.hasPermission(MenuModule.SupportManagement, Permission.Add)) {
            MessageDialogFragment dialog = new MessageDialogFragment();
            dialog.message = ((SupportRequestFragment)this.owner).getString(R.string.error_user_no_permission);
            dialog.okText = ((SupportRequestFragment)this.owner).getString(R.string.close);
            FragmentManager manager = ((SupportRequestFragment)this.owner).getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
            // The no-permission dialog, with its message and close button, is shown through the
            // child fragment manager, so it is attached to this fragment.
            dialog.showDialog(manager);
         } else {
            OtherActivity.createStarter(((SupportRequestFragment)this.owner).requireBaseActivity()).start(AddRequestSupportFragment.class);
         }

         return Unit.INSTANCE;
      default:
         throw null;
      }
   }
}
