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

/**
 * Click handler whose owner must be a SupportRequestFragment. Mode 0 gives the presenter an
 * AttachViewListener and mode 1 opens the add-request screen. Any other mode throws
 * NullPointerException.
 */
public final class PermissionClickHandler extends x1.p.c.h implements x1.p.b.l<View, x1.k> {
   public final int mode;
   public final Object owner;

   public PermissionClickHandler(int mode, Object owner) {
      super(1);
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object e(Object arg) {
      View view = (View)arg;
      switch(this.mode) {
      case 0:
         x1.p.c.g.e(view, "it");
         SupportListPresenter presenter = (SupportListPresenter)((SupportRequestFragment)this.owner).getPresenter();
         presenter.withView(new AttachViewListener(presenter));
         return x1.k.a;
      case 1:
         x1.p.c.g.e(view, "it");
         LoginAppResponse userInfo = CacheReader.loadAppUserInfo();
         // Only cached user info that lacks the Add permission on SupportManagement shows the
         // dialog. With no cached user info, the add screen opens.
         if (userInfo != null && !userInfo.hasPermission(MenuModule.SupportManagement, Permission.Add)) {
            MessageDialogFragment dialog = new MessageDialogFragment();
            dialog.message = ((SupportRequestFragment)this.owner).Y0(R.string.error_user_no_permission);
            dialog.okText = ((SupportRequestFragment)this.owner).Y0(R.string.close);
            // The no-permission dialog is shown through the fragment's child fragment manager.
            FragmentManager manager = ((SupportRequestFragment)this.owner).L0();
            x1.p.c.g.d(manager, "childFragmentManager");
            dialog.showDialog(manager);
         } else {
            OtherActivity.createStarter(((SupportRequestFragment)this.owner).requireBaseActivity()).start(AddRequestSupportFragment.class);
         }

         return x1.k.a;
      default:
         throw null;
      }
   }
}
