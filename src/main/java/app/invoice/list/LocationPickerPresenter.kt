/*
 * Requests the location list for a given location from the app API and routes the result to the
 * view through InvoicePageCallback. When there is no active network connection, it reports that
 * through the callback instead of subscribing.
 */
package app.invoice.list

import android.content.Context
import android.net.ConnectivityManager
import app.base.BasePresenter
import app.base.ResponseObserver
import app.log.ApiClient
import app.response.LocationResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.com.cyretro.binhdien.MisaApplication

class LocationPickerPresenter : BasePresenter<InvoiceListView>(),
    InvoiceListPresenter {

    /**
     * With a null location, the arguments are 1 (kind 0 + 1), 230 and 1 or 0 from showLoading.
     */
    override fun onLocationSelected(location: LocationResponse?, showLoading: Boolean) = withView {
        val observable = ApiClient.getAppApi().`getlistdebt`(
            (location?.kind ?: 0) + 1,
            location?.id ?: 230,
            if (showLoading) 1 else 0
        )
        val callback = InvoicePageCallback(it)
        val connectivityManager = MisaApplication.context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // No active connection
        if (networkInfo == null || !networkInfo.isConnected) {
            // When offline, the callback receives a loading change and a null message, and no
            // request is subscribed.
            callback.onLoadingChanged(true, it)
            callback.onMessage(null)
            return@withView
        }
        val observer = ResponseObserver(callback, true, it)
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
        // Registering the observer in the view's composite lets that composite dispose of the
        // request.
        it.compositeDisposable.add(observer)
    }
}
