/*
 * Shows a paged list of notifications and, on a tap, opens the matching detail screen either
 * directly or after a read call to the presenter. Pull-to-refresh resets the list and reloads it,
 * while load-more asks for the next page using the current item count as the offset. Both paths
 * end in the same opener, because showNotificationDetail passes the presenter's result straight to
 * openNotificationDetail. The header decoration is built once, with the adapter's item list and
 * today's date formatted as yyyyMMdd.
 */
package app.notification

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import agency.detail.AgencyDetailFragment
import app.agent.info.AgentInfoFragment
import app.base.adapter.BaseViewHolder
import app.base.fragment.MvpFragment
import app.cache.CacheReader
import app.debt.detail.DebtDetailFragment
import app.enums.ActivityType
import app.enums.MenuModule
import app.enums.Permission
import app.notification.list.adapter.NotificationAdapter
import app.notification.param.NotificationParam
import app.order.detail.OrderDetailFragment
import app.response.AgencyResponse
import app.response.NotificationResponse
import app.response.RequestSupportResponse
import app.support.detail.SupportDetailFragment
import app.ui.helpers.formatDate
import app.ui.helpers.isNotZero
import app.ui.helpers.isNullOrZero
import app.ui.helpers.toJson
import app.recycler.spacing.StickyHeaderDecoration
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.binhdien.screen.OtherActivity
import vn.com.cyretro.binhdien.screen.SupportChatActivity
import vn.com.cyretro.binhdien.staff.R
import java.util.ArrayList
import java.util.Calendar

class NotificationFragment : MvpFragment(), NotificationView {
    override fun getPosition(): Int =
        R.layout.fragment_notification
    override fun getLeftIconRes(): Int = R.drawable.ic_nav_back
    override fun getTitleRes(): Int = R.string.notification
    override fun isHeaderVisible(): Boolean = true
    override fun onLeftIconClick() {
        requireBaseActivity().onBackPressed()
    }

    override fun createPresenter(): NotificationPresenter {
        return NotificationPresenterImpl()
    }

    private lateinit var rvNotification: ExtRecyclerView<NotificationResponse, BaseViewHolder>

    private lateinit var adapter: NotificationAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 1. Khởi tạo và gán View
        rvNotification = view.findViewById<View>(R.id.rvNotification) as ExtRecyclerView<NotificationResponse, BaseViewHolder>

        // 2. Khởi tạo Adapter
        adapter = NotificationAdapter(requireBaseActivity(), arrayListOf()) { notification ->
            if (notification?.status == 0) {
                (presenter as NotificationPresenter).deleteNotification(notification.iD)
            }
            // The config is read even after a delete request, so an item with status 0 still goes
            // on to be read or opened in the same tap.
            val config = notification?.getConfig()
            // Only these five modules, with a nonzero object id, go through readNotification.
            // Everything else falls to openNotificationDetail, including agency items, a zero id
            // and a null notification or config, and that method returns early on null data or
            // config.
            if (notification != null && config != null && config.objectId.isNotZero()
                && (config.moduleEnum == ActivityType.supportmanagement
                        || config.moduleEnum == ActivityType.referralagent
                        || config.moduleEnum == ActivityType.saleorder
                        || config.moduleEnum == ActivityType.salesdebt
                        || config.moduleEnum == ActivityType.sales)
            ) {
                (presenter as NotificationPresenter).readNotification(notification)
            } else {
                openNotificationDetail(notification)
            }
        }

        // 4. Khai báo Sticky Header
        val topSpace = resources.getDimensionPixelSize(R.dimen.button_height)
        val extraSpace = resources.getDimensionPixelSize(R.dimen.padding_content)

        // Khởi tạo bộ vẽ Header
        val headerDecoration = NotificationHeaderDecoration(
            this,
            adapter.items,
            formatDate(Calendar.getInstance(), "yyyyMMdd")
        )

        // Khởi tạo lớp quản lý Sticky Header
        val stickyHeaderDeco = StickyHeaderDecoration(
            topSpace,
            extraSpace,
            true,
            headerDecoration
        )

        // Gán vào RecyclerView
        rvNotification.addItemDecoration(stickyHeaderDeco)

        // 5. Setup ExtRecyclerView
        rvNotification.setAdapter(adapter)
        rvNotification.onRefresh = { reloadNotifications() }
        rvNotification.onLoadMore = { loadNotifications() }
        rvNotification.setupRecyclerView()
        // 6. Load dữ liệu lần đầu khi màn hình vừa mở lên
        reloadNotifications()
    }

    private fun openNotificationDetail(data: NotificationResponse?) {
        if (data == null) return
        val config = data.getConfig() ?: return

        var nextFrag: Class<out Fragment>? = null
        var frgArgs: Bundle? = null

        // A null moduleEnum returns without navigating. Modules with no branch, and branches whose
        // objectId is null or zero, leave nextFrag null, so no screen opens.
        when (config.moduleEnum ?: return) {
            ActivityType.sales, ActivityType.salesdebt -> {
                if (!config.objectId.isNullOrZero()) {
                    nextFrag = DebtDetailFragment::class.java
                    // Each target reads a different key. Sales, sales debt and sale orders pass the raw id.
                    // The other modules pass a JSON object built from the id.
                    frgArgs = bundleOf("KEY_ID" to config.objectId)
                }
            }

            ActivityType.saleorder -> {
                if (!config.objectId.isNullOrZero()) {
                    nextFrag = OrderDetailFragment::class.java
                    frgArgs = bundleOf("KEY_DATA" to config.objectId)
                }
            }

            ActivityType.agency -> {
                if (!config.objectId.isNullOrZero()) {
                    nextFrag = AgencyDetailFragment::class.java
                    val value = AgencyResponse(config.objectId)
                    val json = value.toJson()
                    frgArgs = bundleOf("KEY_AGENCY" to json)
                }
            }

            ActivityType.supportmanagement -> {
                if (!config.objectId.isNullOrZero()) {
                    nextFrag = SupportDetailFragment::class.java
                    val value = RequestSupportResponse(config.objectId)
                    // Only a config type equal to the string "7" sets KEY_CHAT to true. Any other
                    // value, including null, passes false.
                    val isOpenChat = config.type == "7"
                    val json = value.toJson()
                    frgArgs = bundleOf("DATA" to json, "KEY_CHAT" to isOpenChat)
                }
            }

            ActivityType.referralagent -> {
                if (!config.objectId.isNullOrZero()) {
                    val userCache = CacheReader.loadAppUserInfo()
                    // The screen opens when there is no cached user info, or when the cached user
                    // has View permission on ReferralAgent. A cached user without that permission
                    // gets no navigation at all.
                    if (userCache == null || userCache.hasPermission(MenuModule.ReferralAgent, Permission.View)) {
                        nextFrag = AgentInfoFragment::class.java
                        val value = AgencyResponse(config.objectId)
                        val json = value.toJson()
                        frgArgs = bundleOf("KEY_DATA" to json, "KEY_FROM_NOTIFY" to true)
                    }
                }
            }

            else -> {}
        }

        if (nextFrag != null) {
            OtherActivity.getIntent(this).apply {
                if (frgArgs != null) {
                    addArguments(frgArgs)
                }
                // Support details are hosted in SupportChatActivity. Every other target uses the
                // activity chosen by OtherActivity.getIntent.
                if (nextFrag == SupportDetailFragment::class.java) {
                    activity = SupportChatActivity::class.java
                }
                // A failure while setting the target fragment class is printed and swallowed, so
                // the tap leaves the user on this screen instead of crashing.
                try {
                    setTargetFragmentClass(nextFrag)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun loadNotifications() {
        // The offset is the number of items already shown. For example, with 20 items loaded, the
        // next request asks from offset 20.
        val params = NotificationParam(rvNotification.itemCount)
        (presenter as NotificationPresenter).openNotification(params)
    }

    private fun reloadNotifications() {
        // reset runs before the load so that the offset is read from the list after it has been
        // reset.
        rvNotification.reset()
        loadNotifications()
    }

    override fun showNotifications(notifications: ArrayList<NotificationResponse>?) {
        rvNotification.updateItems(notifications)
    }

    override fun showNotificationDetail(data: NotificationResponse?) {
        openNotificationDetail(data)
    }
}
