package app.goonline.planroute

import android.os.Bundle
import android.view.View
import app.base.adapter.BaseViewHolder
import app.base.fragment.MvpFragment
import app.enums.TaskCategory
import app.enums.TaskState
import app.request.model.OptionalIdHolder
import app.response.RoutingTask
import app.response.TaskListDetail
import app.response.TaskPattern
import app.recycler.spacing.TopSpaceDecoration
import app.util.showSuccessMessage
import app.util.setOnClick
import com.google.gson.GsonBuilder
import kotlinx.android.synthetic.main.fragment_action_template_go_online.*
import org.greenrobot.eventbus.EventBus
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.binhdien.data.params.ListPlanRouteParam
import vn.com.cyretro.binhdien.data.params.UpdateTaskListParam
import vn.com.cyretro.binhdien.staff.R

class TemplateGoOnlineFragment : MvpFragment(), PlanRouteView {

    private lateinit var adapterTemplateGoOnline: GoOnlineItemAdapter

    // Khai báo biến RecyclerView
    private lateinit var rvData: ExtRecyclerView<TaskPattern, BaseViewHolder>

    // Biến để lưu trữ dữ liệu
    private var taskData: RoutingTask? = null
    private var taskType: TaskCategory? = null

    override fun getPosition(): Int =
        R.layout.fragment_action_template_go_online

    // Hàm khởi tạo PlanRoutePresenter
    override fun createPresenter(): PlanRoutePresenter {
        return PlanRoutePresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ánh xạ RecyclerView
        rvData = view.findViewById<View>(R.id.rvData) as ExtRecyclerView<TaskPattern, BaseViewHolder>

        // Nhận dữ liệu từ Bundle
        val jsonTask = arguments?.getString("KEY_TASK")
        // A missing, empty or unparsable KEY_TASK leaves taskData null. Later steps then send a
        // null id and a null task list instead of failing here.
        taskData = if (!jsonTask.isNullOrEmpty()) {
            try {
                val gson = GsonBuilder().enableComplexMapKeySerialization().create()
                gson.fromJson(jsonTask, RoutingTask::class.java)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        // The name must match a TaskCategory constant exactly. valueOf throws
        // IllegalArgumentException for any other string.
        arguments?.getString("KEY_ENUM")?.let { enumName ->
            taskType = TaskCategory.valueOf(enumName)
        }
        // The adapter runs this callback on every change, so the add button tracks the current
        // selection.
        adapterTemplateGoOnline = GoOnlineItemAdapter(requireBaseActivity(), null) { refreshAddButton() }
        // Cấu hình RecyclerView
        rvData.setAdapter(adapterTemplateGoOnline)
        rvData.onRefresh = { reloadTaskList() }
        rvData.addItemDecoration(
            TopSpaceDecoration(
                resources.getDimensionPixelSize(R.dimen.line)
            )
        )
        rvData.setupRecyclerView()
        // Cập nhật trạng thái nút thêm
        refreshAddButton()
        // Gọi API ngay khi màn hình vừa lên để lấy dữ liệu từ Server
        reloadTaskList()

        // Xử lý logic khi bấm nút thêm (Gán công việc)
        btnAdd.setOnClick {
            // Every detail created from a template gets the Waiting state. Its code and its
            // localized label go into the detail.
            val _status: TaskState = TaskState.Waiting

            //1. Lấy danh sách dữ liệu thô từ ExtRecyclerView
            val rawItems = rvData.items

            // 2. Chỉ lấy những phần tử mới (isNew == true)
            val selectedTemplates = rawItems.filter { it?.isNew == true }
            // 3. Map sang TaskListDetail
            val tasksToGive = selectedTemplates.map { pattern ->
                TaskListDetail(
                    pattern?.taskPatternName,
                    pattern?.taskPatternDescription, null,
                    _status.code,
                    getString(_status.labelRes), 0
                )
            }

            // 4. Nếu có công việc được chọn, gọi API Update
            if (tasksToGive.isNotEmpty()) {
                // Logic ghép vào danh sách cũ của chuyến đi
                val taskList = taskData?.getTaskListItems()?.let { ArrayList(it) }?.apply { addAll(tasksToGive) }
                // Đưa vào Param
                val params = UpdateTaskListParam(taskData?.id, taskType?.code)
                // The new details are appended to a copy of the trip's existing list, so the update
                // carries the old tasks plus the new ones.
                params.taskListArray = taskList
                // Gọi API
                (presenter as PlanRoutePresenter).let { it.withView(UpdateTaskListFunction(it, params)) }
            }

            logFirebaseEvent("EVENT_ROUTE_VIEW_WORK_ADD_TASK_BY_TEMPLATE")
        }
    }

    // Xử lý sự kiện thành công khi API cập nhật xong
    override fun onSuccess(data: Any?) {
        showSuccessMessage(getString(R.string.add_success))
        // The trip id is posted on the EventBus before the screen closes.
        EventBus.getDefault().post(OptionalIdHolder(taskData?.id))
        requireBaseActivity().onBackPressed()
    }

    // Hiển thị danh sách công việc lên giao diện
    override fun showPlanRoutes(routes: ArrayList<TaskPattern>?) {
        // addAll appends to the current items. reloadTaskList resets first, so a refresh does not
        // duplicate rows.
        adapterTemplateGoOnline.addAll(routes)
    }

    // Quét danh sách đang chọn, nếu có ít nhất 1 cái thì bật nút thêm
    private fun refreshAddButton() {
        val items = rvData.items
        val hasNewSelection = items.any { it?.isNew == true }

        if (hasNewSelection) {
            btnAdd.alpha = 1f
            btnAdd.isEnabled = true
        } else {
            // With no new template selected, the button is dimmed and disabled, so the click
            // handler never runs with an empty selection.
            btnAdd.alpha = 0.4f
            btnAdd.isEnabled = false
        }
    }

    private fun reloadTaskList() {
        rvData.reset()
        val params = ListPlanRouteParam()
        // pageIndex is read after reset(), so it uses whatever count reset() leaves.
        params.pageIndex = rvData.itemCount
        (presenter as PlanRoutePresenter).let { it.withView(LoadPlanRouteFunction(it, params)) }
    }
}
