/*
 * Handles clicks on the go-online plan screen, with the owner read as a PlanGoOnlineFragment whose
 * task, taskId and goOnlineType act as shared state. Mode 0 goes back, 1 pushes the add-plan tabs,
 * 2 opens map directions to the sale location, 3 pushes the plan view screen, and 4 opens the
 * detail screen of the task's target. Task fields are read again from the fragment at each use,
 * and a null task gives null values instead of a failure.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.base.BaseActivity;
import app.enums.AgencyLevelFilter;
import app.enums.TaskCategory;
import app.response.AgencyResponse;
import app.response.FarmerResponse;
import app.response.RoutingTask;
import app.ui.helpers.FormatUtilsKt;
import agency.detail.AgencyDetailFragment;
import farmer.detail.FarmerDetailFragment;
import app.addplan.view.AddPlanTabsFragment;
import app.plan.update.PlanGoOnlineFragment;
import app.plan.view.PlanGoOnlineViewFragment;
import vn.com.cyretro.binhdien.screen.OtherActivity;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
   public final int mode;
   public final Object owner;

   public RouteClickHandler(int mode, Object owner) {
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
         ((PlanGoOnlineFragment)this.owner).requireBaseActivity().onBackPressed();
         return Unit.INSTANCE;
      case 1:
         Intrinsics.checkNotNullParameter(view, "it");
         BaseActivity activity = ((PlanGoOnlineFragment)this.owner).requireBaseActivity();
         PlanGoOnlineFragment fragment = (PlanGoOnlineFragment)this.owner;
         // The new tabs fragment is added on the host activity and is built from the current task
         // and go-online type.
         BaseActivity.addFragment$default(activity, AddPlanTabsFragment.newInstance(fragment.task, fragment.goOnlineType), false, 0, (String)null, 14, (Object)null);
         return Unit.INSTANCE;
      case 2:
         Intrinsics.checkNotNullParameter(view, "it");
         Context context = ((PlanGoOnlineFragment)this.owner).requireBaseActivity();
         Number longitude = null;
         RoutingTask task = ((PlanGoOnlineFragment)this.owner).task;
         Double latitude;
         if (task != null) {
            // Latitude and longitude come from the task's sale location; without a task, both stay
            // null.
            latitude = task.saleLatitude;
         } else {
            latitude = null;
         }

         task = ((PlanGoOnlineFragment)this.owner).task;
         if (task != null) {
            longitude = task.saleLongitude;
         }

         Intrinsics.checkNotNullParameter(context, "context");
         // The destination is written as latitude,longitude, so 10.77 and 106.7 give
         // daddr=10.77,106.7, and null coordinates are written as the text null. The route event
         // is logged after the intent is started.
         context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://maps.google.com/maps?daddr=" + latitude + "," + longitude)));
         ((PlanGoOnlineFragment)this.owner).logFirebaseEvent("EVENT_ROUTE_VIEW_WORK_DIRECTION_TARGET");
         return Unit.INSTANCE;
      case 3:
         Intrinsics.checkNotNullParameter(view, "it");
         BaseActivity hostActivity = ((PlanGoOnlineFragment)this.owner).requireBaseActivity();
         PlanGoOnlineFragment planFragment = (PlanGoOnlineFragment)this.owner;
         // taskId is sent separately from the task, whose fields are sent as JSON.
         Long taskId = planFragment.taskId;
         RoutingTask currentTask = planFragment.task;
         TaskCategory goOnlineType = planFragment.goOnlineType;
         Fragment viewFragment = new PlanGoOnlineViewFragment();
         // The bundle carries KEY_ID as the task id, KEY_TASK as the task serialized to JSON, and
         // KEY_TYPE as the go-online type's code, or null when there is no type.
         Pair[] pairs = new Pair[3];
         pairs[0] = new Pair("KEY_ID", taskId);
         String taskJson = FormatUtilsKt.toJson(currentTask);
         pairs[1] = new Pair("KEY_TASK", taskJson);
         Integer typeCode = null;
         if (goOnlineType != null) {
            typeCode = Integer.valueOf(goOnlineType.code);
         }

         pairs[2] = new Pair("KEY_TYPE", typeCode);
         viewFragment.setArguments(BundleKt.bundleOf(pairs));
         BaseActivity.addFragment$default(hostActivity, viewFragment, false, 0, (String)null, 14, (Object)null);
         return Unit.INSTANCE;
      case 4:
         Intrinsics.checkNotNullParameter(view, "it");
         RoutingTask target = ((PlanGoOnlineFragment)this.owner).task;
         AgencyLevelFilter targetType;
         if (target != null) {
            targetType = target.getTargetType();
         } else {
            targetType = null;
         }

         // Agency levels 1, 2 and 3 each go to the agency branch below. Only a type that is none
         // of these is tested for Farmer. Anything else, including a null task, only logs the
         // detail event.
         if (targetType != AgencyLevelFilter.Agency_Level1) {
            target = ((PlanGoOnlineFragment)this.owner).task;
            if (target != null) {
               targetType = target.getTargetType();
            } else {
               targetType = null;
            }

            if (targetType != AgencyLevelFilter.Agency_Level2) {
               target = ((PlanGoOnlineFragment)this.owner).task;
               if (target != null) {
                  targetType = target.getTargetType();
               } else {
                  targetType = null;
               }

               if (targetType != AgencyLevelFilter.Agency_Level3) {
                  target = ((PlanGoOnlineFragment)this.owner).task;
                  if (target != null) {
                     targetType = target.getTargetType();
                  } else {
                     targetType = null;
                  }

                  if (targetType != AgencyLevelFilter.Farmer) {
                     ((PlanGoOnlineFragment)this.owner).logFirebaseEvent("EVENT_ROUTE_VIEW_WORK_VIEW_DETAIL_TARGET");
                  } else {
                     OtherActivity.Starter farmerStarter = OtherActivity.createStarter(((PlanGoOnlineFragment)this.owner).requireBaseActivity());
                     // farmerId stays null when there is no task, and the detail screen then opens
                     // with a null id.
                     Long farmerId = null;
                     RoutingTask farmerTask = ((PlanGoOnlineFragment)this.owner).task;
                     if (farmerTask != null) {
                        farmerId = farmerTask.targetObjectId;
                     }

                     // farmerId is the only non-null reference argument of this FarmerResponse, so
                     // the arguments carry just the target id.
                     farmerStarter.putArguments(FarmerDetailFragment.createArguments(new FarmerResponse(null, null, null, null, null, null,
                             null, null, null, null, null, null, null, null, null, null, farmerId, null,
                             null, null, null, null, null, null, null, null, null, null, null, null,
                             null, null, null, null, null, null, -65537, 15)));
                     // The detail screen is started in OtherActivity before the event is logged.
                     farmerStarter.start(FarmerDetailFragment.class);
                     ((PlanGoOnlineFragment)this.owner).logFirebaseEvent("EVENT_ROUTE_VIEW_WORK_VIEW_DETAIL_TARGET");
                  }

                  return Unit.INSTANCE;
               }
            }
         }

         // Reached for Agency_Level1, Agency_Level2 and Agency_Level3 targets. agencyId comes from
         // the task's targetObjectId, or is null when there is no task.
         OtherActivity.Starter agencyStarter = OtherActivity.createStarter(((PlanGoOnlineFragment)this.owner).requireBaseActivity());
         Long agencyId = null;
         RoutingTask agencyTask = ((PlanGoOnlineFragment)this.owner).task;
         if (agencyTask != null) {
            agencyId = agencyTask.targetObjectId;
         }

         // As in the farmer branch, agencyId is the only non-null reference argument of this
         // AgencyResponse.
         agencyStarter.putArguments(AgencyDetailFragment.createArguments(new AgencyResponse(null, null, null, null, null, null, null, null,
                 null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                 null, null, agencyId, null, null, null, null, null, null, null, null, null, null, null, null,
                 null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                 null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                 null, null, null, null, null, -16777217, -1, 63)));
         agencyStarter.start(AgencyDetailFragment.class);
         ((PlanGoOnlineFragment)this.owner).logFirebaseEvent("EVENT_ROUTE_VIEW_WORK_VIEW_DETAIL_TARGET");
         return Unit.INSTANCE;
      default:
         throw null;
      }
   }
}
