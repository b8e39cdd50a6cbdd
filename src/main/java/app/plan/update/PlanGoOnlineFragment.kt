/*
 * Shows a routing task's header and action list and, when opened for check-in, drives a
 * location-based check-in. newInstance packs the id, the task as JSON, the category code and the
 * check-in flag into arguments, and onViewCreated unpacks them. In check-in mode the screen is
 * bound only after location permission is granted, because that callback also creates gpsUtils,
 * which requestGpsAndLocate needs. bindViews wires the click handlers, fills the list through
 * refreshTaskList and picks labels from the task. Presenter callbacks set taskUpdated, and
 * onDestroyView then posts an OptionalIdHolder event on EventBus.
 */
package app.plan.update

import android.Manifest
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener

import app.ViewIds
import app.base.adapter.BaseViewHolder
import app.base.fragment.MvpFragment
import app.base.item.SelectItem
import app.cache.AppPreferences
import app.cache.CacheReader
import app.dialog.ConfirmV2DialogFragment
import app.enums.AgencyLevelFilter
import app.enums.MenuModule
import app.enums.Permission
import app.enums.TaskCategory
import app.location.GpsUtils
import app.location.LocationUpdateAction
import app.location.NoOpAction
import app.request.model.OptionalIdHolder
import app.response.EmptyConstants
import app.response.RoutingTask
import app.response.TaskListDetail
import app.ui.helpers.toJson
import app.util.setGone
import app.util.setInvisible
import app.util.setOnClick
import app.util.setVisible
import app.util.showMessage

import com.google.gson.Gson

import unnamed.RouteClickHandler

import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.binhdien.data.params.UpdatePositionParam
import vn.com.cyretro.binhdien.staff.R

import org.greenrobot.eventbus.EventBus

class PlanGoOnlineFragment : MvpFragment(), RouteView {
    private lateinit var rvData: ExtRecyclerView<TaskListDetail, BaseViewHolder>
    /**
     * Created in bindViews; refreshTaskList uses it, so bindViews has to run before any list
     * refresh.
     */
    lateinit var adapter: PlanGoOnlineAdapter
    /**
     * Read from KEY_ID; when newInstance got a null id, Bundle.getLong returns 0 here rather than
     * null.
     */
    @JvmField var taskId: Long? = null
    /**
     * Parsed from KEY_TASK JSON and replaced when a fragment result arrives; null if that JSON is
     * missing, empty or malformed.
     */
    @JvmField var task: RoutingTask? = null
    @JvmField var goOnlineType: TaskCategory = TaskCategory.Go_online
    private lateinit var gpsUtils: GpsUtils
    /**
     * Holds the last answer from gpsUtils.requestGps, true when GPS is on.
     */
    private var gpsEnabled = false
    @JvmField var forCheckIn = false
    @JvmField
    var checkInState = true
    /**
     * Set by the presenter callbacks; when true, onDestroyView posts a change event.
     */
    private var taskUpdated = false

    @JvmField
    val maxDistance = 100.0

    companion object {
        /**
         * Create fragment with necessary arguments
         *
         * @param id Task id
         * @param task Routing task
         * @param goOnlineEnum Type of go-online task
         * @param checkIn Whether the screen is opened for check-in
         */
        @JvmStatic
        fun newInstance(
            id: Long?,
            task: RoutingTask?,
            goOnlineEnum: TaskCategory,
            checkIn: Boolean,
        ) = PlanGoOnlineFragment().apply {
            // The task is stored as JSON and the category as its code, and onViewCreated reads
            // them back with getString and getInt.
            arguments =
                bundleOf("KEY_ID" to id, "KEY_TASK" to task.toJson(), "KEY_TYPE" to goOnlineEnum.code, "KEY_FOR_CHECK_IN" to checkIn)
        }

        // The forms the Java handlers beside this screen call: the screen first, then the member's
        // arguments.
        @JvmStatic
        fun distanceToTask(fragment: PlanGoOnlineFragment, location: Location?) = fragment.distanceToTask(location)

        @JvmStatic
        fun requestLocationAccess(fragment: PlanGoOnlineFragment, onSuccess: (Location) -> Unit) =
            fragment.requestLocationAccess(onSuccess)

        @JvmStatic
        fun showLocationUpdateDialog(fragment: PlanGoOnlineFragment) = fragment.showLocationUpdateDialog()
    }

    override fun getLayoutId() = R.layout.fragment_plan_go_online

    override fun createPresenter() = UpdatePresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvData = view.findViewById(ViewIds.rvData)
        // Arguments are read before bindViews runs, since bindViews depends on task and
        // forCheckIn.
        taskId = arguments?.getLong("KEY_ID")
        // Matches the stored code against each TaskCategory; a code with no match falls back to
        // Go_online.
        goOnlineType = TaskCategory.values().firstOrNull {
            it.code == arguments?.getInt("KEY_TYPE")
        } ?: TaskCategory.Go_online
        task = parseTask(arguments?.getString("KEY_TASK"))
        forCheckIn = arguments?.getBoolean("KEY_FOR_CHECK_IN") ?: false
        val config = AppPreferences.prefsShared.getString("CACHE_PLAN_ROUTE_CONFIG", null)?.let { json ->
            try {
                Gson().fromJson(json, EmptyConstants::class.java)
            } catch (ignored: Exception) {
                null
            }
        }

        view.findViewById<AppCompatImageView>(ViewIds.ivBack).setOnClick {
            requireBaseActivity().onBackPressed()
        }
        // In check-in mode nothing is bound until location permission is granted: on denial
        // NoOpCallback runs, and neither the list nor the check-in views are set up.
        if (forCheckIn) {
            // If user need to check-in, ask permission to use user location
            requireBaseActivity().requestPermissions(
                {
                    // The only place gpsUtils is created, so GPS requests work only after this
                    // grant.
                    gpsUtils = GpsUtils(requireBaseActivity())
                    view.findViewById<LinearLayoutCompat>(ViewIds.lnCheckIn).setVisible()
                    view.findViewById<AppCompatImageView>(ViewIds.ivBtsPopupIcon).setVisible()
                    bindViews()
                },
                NoOpCallback,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
        } else {
            bindViews()
        }

        // Results sent under this class name carry an updated task as JSON in KEY_TASK; the task
        // is replaced and the list re-sorted, and unparsable JSON leaves task null.
        setFragmentResultListener(PlanGoOnlineFragment::class.java.name) { _, bundle ->
            task = parseTask(bundle.getString("KEY_TASK"))
            refreshTaskList()
        }
    }

    /**
     * Returns null for null, empty or unparsable JSON; Gson exceptions are swallowed.
     */
    private fun parseTask(json: String?) = json?.takeIf { it.isNotEmpty() }?.let {
        try {
            Gson().fromJson(it, RoutingTask::class.java)
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * Bind views
     */
    fun bindViews() {
        requireView().findViewById<AppCompatTextView>(ViewIds.tvNumberTask).setVisible()
        // Starts empty; refreshTaskList below fills it.
        adapter = PlanGoOnlineAdapter(
            requireBaseActivity(),
            arrayListOf(),
            forCheckIn,
            TaskCheckChangedHandler(this),
        )
        rvData.setAdapter(adapter)
        rvData.setupRecyclerView()
        val action = Permission.Edit
        val menuModule = MenuModule.PlanRoutingV2
        requireView().findViewById<AppCompatImageView>(ViewIds.ivBack).setOnClick(RouteClickHandler(0, this))
        requireView().findViewById<LinearLayoutCompat>(ViewIds.lnShowLocation).setOnClickListener(NoOpClickListener.INSTANCE)
        if (forCheckIn) {
            // Item 1 is labelled update_sale_position_again and item 2 delete. Index 1 is removed
            // before index 0 so the indices stay valid: with no edit permission and no sale
            // coordinates, delete goes first, then the update item, leaving an empty list that
            // hides ivMore.
            val selectItems = arrayListOf(
                SelectItem<Int, String>(1, getString(R.string.update_sale_position_again), false, R.drawable.ic_update_sale_position, null, null, 52),
                SelectItem<Int, String>(2, getString(R.string.delete), false, R.drawable.ic_delete, null, null, 52),
            )
            // Compared with false, so missing user info keeps the delete item.
            if (CacheReader.loadAppUserInfo()?.hasPermission(menuModule, action) == false) {
                selectItems.removeAt(1)
            }
            // The update item stays only when both sale coordinates are present.
            if (task?.saleLongitude != null) {
                if (task?.saleLatitude == null) {
                    selectItems.removeAt(0)
                }
            } else {
                selectItems.removeAt(0)
            }
            if (selectItems.isEmpty()) {
                // Invisible rather than gone, so the icon keeps its layout space.
                requireView().findViewById<AppCompatImageView>(ViewIds.ivMore).setInvisible()
            } else {
                requireView().findViewById<AppCompatImageView>(ViewIds.ivMore).apply { setVisible() }.setOnClick(ShowMoreMenuAction(this, selectItems))
            }
            requireView().findViewById<AppCompatImageView>(ViewIds.ivAdd).setOnClick(
                RouteClickHandler(
                    1,
                    this,
                ),
            )
            requireView().findViewById<FrameLayout>(ViewIds.btCheckIn).setOnClick(CheckInClickHandler(this))
            requireView().findViewById<FrameLayout>(ViewIds.btDirection).setOnClick(RouteClickHandler(2, this))
            requireView().findViewById<FrameLayout>(ViewIds.btUpdateTask).setOnClick(RouteClickHandler(3, this))
            // Without edit permission the update-task button and add icon are hidden; missing user
            // info again counts as permitted.
            if (CacheReader.loadAppUserInfo()?.hasPermission(menuModule, action) == false) {
                requireView().findViewById<FrameLayout>(ViewIds.btUpdateTask).setGone()
                requireView().findViewById<AppCompatImageView>(ViewIds.ivAdd).setInvisible()
            }
        }
        requireView().findViewById<AppCompatTextView>(ViewIds.tvViewDetail).setOnClick(RouteClickHandler(4, this))

        // Needs the adapter created above.
        refreshTaskList()

        // A task with a target type gets a clickable header titled go_online; one without is
        // titled other_task, shows contactedObjectName and disables the header.
        val name = if (task?.targetType != null) {
            requireView().findViewById<AppCompatImageView>(ViewIds.ivNav).setVisible()
            requireView().findViewById<RelativeLayout>(ViewIds.rlInfo).apply {
                isEnabled = true
                setOnClick(ViewDetailClickHandler(this@PlanGoOnlineFragment))
            }
            requireView().findViewById<AppCompatTextView>(ViewIds.tvTitle).text = getString(R.string.go_online)
            when (task?.targetType) {
                // Agency levels 1 to 3 use the agent name template, farmers the farmer template,
                // and any other target type the bare name.
                AgencyLevelFilter.Agency_Level1, AgencyLevelFilter.Agency_Level2, AgencyLevelFilter.Agency_Level3 -> {
                    getString(R.string.template_agent_name, task?.targetObjectName)
                }
                AgencyLevelFilter.Farmer -> {
                    getString(R.string.template_farmer_name, task?.targetObjectName)
                }
                else -> {
                    task?.targetObjectName
                }
            }.also {
                requireView().findViewById<AppCompatTextView>(ViewIds.tvName).text = it
                requireView().findViewById<AppCompatTextView>(ViewIds.tvTargetName).text = it
            }
        } else {
            requireView().findViewById<AppCompatImageView>(ViewIds.ivNav).setGone()
            requireView().findViewById<RelativeLayout>(ViewIds.rlInfo).isEnabled = false
            requireView().findViewById<AppCompatTextView>(ViewIds.tvTitle).text = getString(R.string.other_task)
            // A null name sets both labels to null, which shows them empty.
            task?.contactedObjectName.also {
                requireView().findViewById<AppCompatTextView>(ViewIds.tvName).text = it
                requireView().findViewById<AppCompatTextView>(ViewIds.tvTargetName).text = it
            }
        }
        requireView().findViewById<AppCompatTextView>(ViewIds.tvAddress).text = task?.address
        requireView().findViewById<AppCompatTextView>(ViewIds.tvTargetAddress).text = task?.address

        // With stored latitude and longitude the task goes straight to updateActionButtons; an
        // agency with sale coordinates measures distance from a GPS fix; an agency without them
        // must save a position first; any other target checks in plainly without the direction
        // button.
        if (forCheckIn) {
            if (task?.latitude != null && task?.longitude != null) {
                // Saved position before
                updateActionButtons()
            } else {
                if (task?.targetType == AgencyLevelFilter.Agency_Level1 || task?.targetType == AgencyLevelFilter.Agency_Level2 || task?.targetType == AgencyLevelFilter.Agency_Level3) {
                    if (task?.saleLongitude != null && task?.saleLatitude != null) {
                        // Get current position first, then check difference between sale and current
                        checkInState = true
                        requireView().findViewById<AppCompatTextView>(ViewIds.tvCheckIn).text = getString(R.string.check_in)
                        // gpsUtils exists here because in check-in mode bindViews only runs from
                        // the permission callback.
                        requestGpsAndLocate(ShowDistanceHandler(this))
                        requireView().findViewById<FrameLayout>(ViewIds.btDirection).setVisible()
                    } else {
                        // Enable update sale position first
                        requireView().findViewById<AppCompatTextView>(ViewIds.tvDistance).setGone()
                        requireView().findViewById<FrameLayout>(ViewIds.btDirection).setGone()
                        requireView().findViewById<AppCompatTextView>(ViewIds.tvCheckIn).text = getString(R.string.save_position_and_check_in)
                        requireView().findViewById<AppCompatImageView>(ViewIds.ivAdd).setInvisible()
                        checkInState = false
                    }
                } else {
                    checkInState = true
                    requireView().findViewById<FrameLayout>(ViewIds.btDirection).setGone()
                    requireView().findViewById<AppCompatTextView>(ViewIds.tvCheckIn).text = getString(R.string.check_in)
                }
            }
        } else {
            // Outside check-in mode the header and add icon are set directly.
            updateActionButtons()
        }
    }

    /**
     * Sort the task list, store it back into the task and show it
     */
    fun refreshTaskList() {
        // Sorts the task's items in place by accent-insensitive name and writes the sorted list
        // back to task.taskList as JSON; a null task passes null to the adapter.
        adapter.replaceAll(
            task?.getTaskListItems()?.also {
                // Lists of zero or one item skip sorting but are still written back.
                if (it.size > 1) {
                    it.sortWith(AccentInsensitiveComparator())
                }
                task?.taskList = it.toJson()
            },
        )
        // The count calls getTaskListItems again, after the write-back.
        requireView().findViewById<AppCompatTextView>(ViewIds.tvNumberTask).text =
            getString(R.string.action, task?.getTaskListItems()?.size?.toString())
    }

    /**
     * The payload is ignored; only the change flag is set.
     */
    override fun showItems(data: Any?) {
        taskUpdated = true
    }

    /**
     * Shows the delete-success message, posts OptionalIdHolder(null, 1) and leaves the screen;
     * onDestroyView posts the same event again if taskUpdated was set.
     */
    override fun refresh() {
        showMessage(this, getString(R.string.delete_task_plan_success))
        EventBus.getDefault().post(OptionalIdHolder(null, 1))
        requireBaseActivity().onBackPressed()
    }

    /**
     * Runs once the check-in location is saved: refreshes the header and add icon and flags the
     * change.
     */
    override fun showResult(data: Any?) {
        updateActionButtons()
        showMessage(this, getString(R.string.update_check_in_location_success))
        taskUpdated = true
    }

    /**
     * Calculate distance between two coordinates
     *
     * @param location User location
     */
    fun distanceToTask(location: Location?): Double {
        // Returns metres from the user to the sale position via Location.distanceBetween, or 0.0
        // when the location or either sale coordinate is missing, when the points are identical,
        // or when anything throws. A fix exactly at the sale position skips the measurement and
        // returns 0.0.
        var distance = 0.0
        try {
            // distanceBetween writes the distance into index 0.
            var distances = FloatArray(1)
            if (location != null && task?.saleLatitude != null && task?.saleLongitude != null) {
                if (location.latitude != task?.saleLatitude!!.toDouble() || location.longitude != task?.saleLongitude!!.toDouble()) {
                    Location.distanceBetween(
                        location.latitude,
                        location.longitude,
                        task?.saleLatitude!!.toDouble(),
                        task?.saleLongitude!!.toDouble(),
                        distances,
                    )
                    distance = distances[0].toDouble()
                }
            }
        } catch (ex: Exception) {
            try {
                ex.printStackTrace()
                Log.e("Error", ex.message ?: "")
            } catch (e: Exception) {
                Log.e("Error Exception", e.message ?: "")
            }
        }
        return distance
    }

    override fun updatePosition(data: UpdatePositionParam?, isUpdated: Boolean) {
        // isUpdated controls only the header refresh; the message, flag and local position update
        // always run.
        if (isUpdated) {
            updateActionButtons()
        }
        showMessage(this, getString(R.string.update_location_success))
        taskUpdated = true
        // The new sale position is copied into the in-memory task, so later distanceToTask calls
        // measure from it; null data clears both coordinates.
        task?.saleLatitude = data?.latitude
        task?.saleLongitude = data?.longitude
        // The label is reset to 0 m without measuring.
        requireView().findViewById<AppCompatTextView>(ViewIds.tvDistance).text = "0 m"
    }

    /**
     * Show dialog to confirm with user about location updating
     */
    fun showLocationUpdateDialog() {
        val dialog = ConfirmV2DialogFragment().apply {
            message = this@PlanGoOnlineFragment.getString(R.string.confirm_update_location)
            acceptText = this@PlanGoOnlineFragment.getString(R.string.ok)
            cancelText = this@PlanGoOnlineFragment.getString(R.string.no)
            onConfirm = UpdateLocationClickHandler(this@PlanGoOnlineFragment)
        }
        // Shown on childFragmentManager, so the dialog belongs to this fragment.
        dialog.showDialog(childFragmentManager)
    }

    /**
     * Request GPS service and location information from user
     *
     * @param onSuccess Callback when we got location
     */
    fun requestLocationAccess(onSuccess: (Location) -> Unit) = requestGpsAndLocate(onSuccess)

    /**
     * Request GPS and permission
     *
     * @param onSuccess Callback when we got location
     */
    fun requestGpsAndLocate(onSuccess: (Location) -> Unit) = gpsUtils.requestGps { isEnable ->
        gpsEnabled = isEnable
        // GPS must be on, then both location permissions granted, and only then does
        // LocationUpdateAction deliver a fix to onSuccess; with GPS off or permission denied
        // nothing more happens.
        if (isEnable) {
            requireBaseActivity().requestPermissions(
                LocationUpdateAction(gpsUtils, onSuccess),
                NoOpAction.INSTANCE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
        }
    }

    /**
     * Show task info and update the add button
     */
    fun updateActionButtons() {
        // Hides lnShowLocation and shows the task info panel.
        requireView().findViewById<LinearLayoutCompat>(ViewIds.lnShowLocation).setGone()
        requireView().findViewById<RelativeLayout>(ViewIds.rlInfo).setVisible()
        // The add icon shows only in check-in mode with edit permission, where missing user info
        // counts as permitted.
        if (forCheckIn && CacheReader.loadAppUserInfo()?.hasPermission(MenuModule.PlanRoutingV2, Permission.Edit) != false) {
            requireView().findViewById<AppCompatImageView>(ViewIds.ivAdd).setVisible()
        } else {
            requireView().findViewById<AppCompatImageView>(ViewIds.ivAdd).setInvisible()
        }
    }

    /**
     * Posts OptionalIdHolder(null, 1) on EventBus when a presenter callback changed the task
     * during this view's life.
     */
    override fun onDestroyView() {
        // Notify listeners that the plan data changed
        if (taskUpdated) {
            EventBus.getDefault().post(OptionalIdHolder(null, 1))
        }
        super.onDestroyView()
    }
}
