/*
 * Presenter of the two-factor step: it verifies an entered code, resends a code and sends the
 * first code, each through withView with the attached view. Verification checks the network itself
 * and hands the server's reply, with the user session, to a LoginResponseHandler. The two send
 * calls leave the online check to SessionManager.subscribeIfOnline.
 */
package app.auth.twofactor

import android.content.Context
import android.net.ConnectivityManager
import app.base.BasePresenter
import app.base.LoginResponseHandler
import app.base.SessionManager
import app.response.LoginModels.UserSession
import app.util.retryRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.com.cyretro.binhdien.MisaApplication
import vn.com.cyretro.binhdien.data.params.misaids.ResendCodeParam
import vn.com.cyretro.binhdien.data.params.misaids.TwoFactorParam

class TwoFactorPresenterImpl : BasePresenter<TwoFactorView>(), TwoFactorPresenter {

    override fun verifyTwoFactor(twoFactorParam: TwoFactorParam, userSession: UserSession?) {
        withView {
            SessionManager.instance.run {
                val verifyTwoFactorCallback = VerifyTwoFactorCallback(it)
                val context: Context = MisaApplication.getAppContext()
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // activeNetworkInfo is null when no network is active, so both a missing network
                // and a not-yet-connected one take the offline branch.
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    // onStart is called before the request is subscribed, so the callback's start
                    // always comes before the handler can report a result.
                    verifyTwoFactorCallback.onStart()
                    val observable = getApiService().verifyTwoFactorCode(twoFactorParam)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    val loginResponseHandler = LoginResponseHandler(userSession, it, verifyTwoFactorCallback)
                    observable.subscribe(loginResponseHandler)
                    // Adding the handler to the view's compositeDisposable ties the request to
                    // that container, so clearing it disposes the request; with a null container
                    // the request is not tracked.
                    it.compositeDisposable?.add(loginResponseHandler)
                } else {
                    // No connection: let the view offer a retry, then end the request
                    verifyTwoFactorCallback.retryRequest(view = it)
                    verifyTwoFactorCallback.onCancel()
                }
            }
        }
    }

    override fun resendCode(param: ResendCodeParam) {
        withView {
            SessionManager.instance.subscribeIfOnline(
                it,
                scheduler.resendCode(param),
                ResendCodeCallback(it)
            )
        }
    }

    override fun sendInitialCode(param: ResendCodeParam) {
        withView {
            SessionManager.instance.subscribeIfOnline(
                it,
                scheduler.sendCode(param),
                DialProgramCallback(it)
            )
        }
    }
}
