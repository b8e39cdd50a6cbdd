/*
 * Collects a contacted-object name and an address for an extra routing task and saves them through
 * RoutingTaskPresenter. Both text fields re-check the save button on every change. A click builds
 * the request parameters from the fields' current text. onSaveSuccess confirms the save, posts to
 * the event bus and goes back.
 */
package app.othertask

import android.os.Bundle
import app.base.Presenter
import app.base.fragment.MvpFragment
import app.request.model.OptionalIdHolder
import app.util.showSuccessMessage
import app.util.setOnClick
import kotlinx.android.synthetic.main.fragment_add_other_plan_go_online.*
import org.greenrobot.eventbus.EventBus
import vn.com.cyretro.binhdien.data.params.OtherRoutingTaskParam
import vn.com.cyretro.binhdien.staff.R

class OtherTaskFragment : MvpFragment(), RoutingTaskView {

    private var customId: Long? = null

    override fun getPosition() = R.layout.fragment_add_other_plan_go_online
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        // customId is null only when there are no arguments at all; a bundle without KEY_ID yields
        // 0 from getLong.
        customId = arguments?.getLong("KEY_ID")
        ttObject.textChangeListener = { updateSaveButton() }
        ttAddress.textChangeListener = { updateSaveButton() }
        tvSave.setOnClick {
            (presenter as RoutingTaskPresenter).let {
                it.withView(RouteTaskLoader(it, OtherRoutingTaskParam().also { p ->
                    p.ContactedObjectName = ttObject.text
                    p.Address = ttAddress.text
                    p.CustomID = customId
                }))
            }
            logFirebaseEvent("EVENT_ROUTE_ADD_TASK_SAVE_OTHER")
        }
        // Runs once at start so the button matches the fields' initial contents before any text
        // changes.
        updateSaveButton()
    }

    override fun createPresenter(): Presenter<*> = RoutingTaskPresenter()
    override fun onSaveSuccess() {
        showSuccessMessage(this, getString(R.string.add_plan_go_online_success))
        // The event is posted before navigating back, so subscribers get it while this screen is
        // closing.
        EventBus.getDefault().post(OptionalIdHolder())
        requireBaseActivity().onBackPressed()
    }

    private fun updateSaveButton() {
        // Trimming makes whitespace-only input, such as three spaces, count as empty, which keeps
        // the button disabled at half opacity.
        if (ttObject.text.trim()
                .isNotEmpty() && ttAddress.text.trim()
                .isNotEmpty()
        ) {
            tvSave.apply {
                alpha = 1f
                isEnabled = true
            }
        } else {
            tvSave.apply {
                alpha = 0.5f
                isEnabled = false
            }
        }
    }
}
