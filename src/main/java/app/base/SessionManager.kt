/*
 * Runs API observables on the io scheduler, delivers them on the main thread, and checks
 * connectivity before each call. When a session expires it logs in again and then replays the
 * interrupted requests. A 401 in subscribe queues that request in pendingCalls and calls
 * autoLogin. autoLogin disposes the shared composite, which queues every other request still in
 * flight, then starts the cached-credential login. Login proceeds through LoginObserver,
 * optionally loginWithTenant and TenantLoginObserver, then loginWithCachedUser and
 * UserInfoObserver. On success, LoginCallback replays the queue through cancelPendingCalls; on
 * failure, redirectToLogin sends the user to the login screen. Device-token registration and
 * multipart file upload reuse the same subscription helpers.
 */
package app.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.util.Log
import androidx.core.content.edit
import app.auth.twofactor.TwoFactorFragment
import app.cache.AppPreferences
import app.cache.CacheReader
import app.callback.ProgressCallback
import app.callback.ResultCallback
import app.config.AppConfig
import app.log.ApiClient
import app.log.AppApiService
import app.log.ApiService
import app.log.FileService
import app.response.FileAttachment
import app.response.FileAttachment.ACTION_ADD_AS_EXAMPLE
import app.response.LoginAppResponse
import app.response.LoginModels
import app.response.LoginModels.LoginPayload
import app.response.LoginModels.LoginResult
import app.response.LoginModels.TenantLoginPayload
import app.ui.base.BaseActivity
import app.ui.helpers.toJson
import app.util.showMessage
import app.utils.AppUtils
import com.google.gson.GsonBuilder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.ArrayList
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import vn.com.cyretro.binhdien.BuildConfig
import vn.com.cyretro.binhdien.MisaApplication
import app.base.data.BaseResponse
import vn.com.cyretro.binhdien.data.params.LoginAppParam
import vn.com.cyretro.binhdien.data.params.RegisterDeviceParam
import vn.com.cyretro.binhdien.data.params.misaids.LoginParam
import vn.com.cyretro.binhdien.screen.OtherActivity
import vn.com.cyretro.binhdien.screen.login.LoginActivity
import vn.com.cyretro.binhdien.screen.login.twofactors.TwoFactorOnRefreshTokenActivity
import vn.com.cyretro.binhdien.staff.R

/**
 * The fields below are process-wide and are shared by every request routed through this object,
 * whichever screen started it.
 */
object SessionManager {
    /**
     * Holds requests waiting to be replayed after a re-login. It is filled by a 401 in subscribe
     * and by the doOnDispose hooks when autoLogin disposes the shared composite.
     * cancelPendingCalls drains it, and LoginCallback.onMessage empties it without replaying.
     */
    @JvmField val pendingCalls = LinkedList<RequestHolder<*>>()
    /**
     * Rises by one when each autoLogin starts a login and falls by one three seconds later in
     * DecrementRetryConsumer. It therefore counts the logins started within the last three
     * seconds; the fourth one inside that window gives up.
     */
    private var retryCount = 0
    /**
     * The in-flight re-login. autoLogin starts a new one only when this is null or disposed, so
     * several 401s arriving together share one login. LoginCallback.onCancel and onMessage dispose
     * it to reopen the gate.
     */
    private var loginDisposable: Disposable? = null
    /**
     * When autoLogin calls dispose here, this field still points at the old composite, so each
     * member's doOnDispose sees isDisposed true and queues its holder. A request disposed on its
     * own, for example by its screen's composite, finds a live composite and is not queued.
     */
    private var disposables = CompositeDisposable()

    /**
     * The runner itself, as Java callers name it.
     */
    @JvmField
    val instance: SessionManager = this

    /**
     * Keeps only the Set-Cookie values that carry the session id and cuts each at its first ';'.
     * It strips the name and stores what is left under the secure key COOKIE. For example,
     * "x-sessionid=abc; Path=/" is stored as "abc". Each non-empty match overwrites the previous
     * one, so the last one wins. Headers with no match leave the stored cookie untouched.
     */
    fun saveSessionCookie(response: Response<*>) {
        val cookieHeaders = response.headers().values("Set-Cookie")
        val cookies = cookieHeaders.filter { it.contains("x-sessionid=") }
        val javaList = cookies.map { it.split(";").firstOrNull()?.trim()?.replace("x-sessionid=", "") }
        javaList.forEach {
            if (!it.isNullOrEmpty()) {
                AppPreferences.putSecureString("COOKIE", it)
            }
        }

    }

    /**
     * Unlike subscribe, this keeps no holder, does no 401 re-login, and adds the observer only to
     * the view's composite. As a result, autoLogin's swap of the shared composite never cancels
     * it. When offline it reports onLoadingChanged and onCancel but sends no onMessage.
     */
    fun <D> subscribeIfOnline(
        view: MvpView, observable: Observable<BaseResponse<D>>, callback: ResultCallback<in D>? = null, showErrorDialog: Boolean = true,
    ): Disposable? {
        val activeNetwork =
            (MisaApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // activeNetworkInfo is null when there is no default network. Either that or a network
        // that is not connected ends the call before onStart.
        if (activeNetwork == null || !activeNetwork.isConnected) {
            callback?.onLoadingChanged(showErrorDialog, view)
            callback?.onCancel()
            return null
        }

        callback?.onStart()

        return observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .let { stream ->
                val disposable = SendRequestObserver(callback, showErrorDialog, view)
                stream.subscribe(disposable)
                // Subscribing happens before the add. If the view's composite is already disposed,
                // RxJava disposes the observer at once on add.
                view.compositeDisposable.add(disposable)
                disposable
            }
    }

    /**
     * Meant for calls with no screen, such as device registration. cancelable decides whether a
     * holder exists, and so whether a request cancelled by autoLogin can be queued and replayed.
     */
    fun <D> subscribeWithoutView(observable: Observable<BaseResponse<D>>, callback: ResultCallback<D>? = null, cancelable: Boolean = true) {
        val activeNetwork =
            (MisaApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        if (activeNetwork == null || !activeNetwork.isConnected) {
            callback?.onLoadingChanged(true, null)
            callback?.onCancel()
            return
        }

        callback?.onStart()

        // With cancelable false no holder is built, so this request is never queued or replayed.
        val requestHolder = if (cancelable) {
            RequestHolder(observable, null, callback)
        } else null

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnDispose {
            // Only a request cancelled by autoLogin's swap of the shared composite is queued here.
            if (requestHolder != null && disposables.isDisposed) pendingCalls.add(requestHolder)
        }.let { stream ->
            val disposable = FetchObserver(Ref.ObjectRef<RequestHolder<D>?>().also { it.element = requestHolder }, callback)
            stream.subscribe(disposable)
            // Only the shared composite tracks this observer, so autoLogin's dispose is what
            // cancels and queues it.
            disposables.add(disposable)
        }
    }

    /**
     * The default message is the session-expired text. Passing null, or having no view, skips the
     * message but still logs out and opens the login screen.
     */
    private fun redirectToLogin(view: MvpView?, message: String? = MisaApplication.instance.getString(R.string.session_expired)) {
        // This runs before AppUtils.logout, so the unregister call reads the user id from the
        // login data as it stands before logout.
        syncFirebaseToken(MisaApplication.instance)
        if (message != null && view != null) {
            view.showMessage(message)
        }
        AppUtils.logout()
        // Without a view, the application context starts the activity. That is why the flags
        // include FLAG_ACTIVITY_NEW_TASK, and CLEAR_TASK drops the existing back stack so Back
        // cannot return to the expired screens.
        val activity = view?.baseActivity ?: MisaApplication.instance
        val loginIntent = Intent(activity, LoginActivity::class.java)
        loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // A BaseActivity starts the intent through its navigator; any other context starts it
        // directly.
        if (activity is BaseActivity) {
            activity.navigator.startActivity(loginIntent)
        } else {
            activity.startActivity(loginIntent)
        }
    }

    /**
     * This is the main entry point. Offline, it sends onLoadingChanged, onMessage(null) and
     * onCancel, returns null and queues nothing. Online, a holder is kept so a 401 or autoLogin's
     * composite swap can replay the same observable with the same view and callback.
     */
    fun <D> subscribe(
        view: MvpView, observable: Observable<BaseResponse<D>>, callback: ResultCallback<D>? = null, showErrorDialog: Boolean = true,
    ): Disposable? {
        val activeNetwork =
            (MisaApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        if (activeNetwork == null || !activeNetwork.isConnected) {
            callback?.onLoadingChanged(showErrorDialog, view)
            callback?.onMessage(null)
            callback?.onCancel()
            return null
        }

        callback?.onStart()

        val requestHolder = RequestHolder(observable, view, callback)

        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnDispose {
            // Only a request cancelled by autoLogin's swap of the shared composite is queued here.
            if (disposables.isDisposed) pendingCalls.add(requestHolder)
        }.let { stream ->
            val observer = object : DisposableObserver<BaseResponse<D>>() {
                override fun onNext(response: BaseResponse<D>) {
                    // Any response, success or not, takes this holder out of the queue.
                    // LinkedList.remove drops only the first matching entry.
                    pendingCalls.remove(requestHolder)
                    if (response.success) {
                        callback?.onSuccess(response.data)
                    } else {
                        when {
                            // An error with no message is reported only when showErrorDialog is
                            // set. A server message is always passed to onMessage, whatever the
                            // flag.
                            response.errorMessage.isNullOrEmpty() -> if (showErrorDialog) {
                                callback?.onMessage(
                                    MisaApplication.instance.getString(R.string.ApplicationError)
                                )
                            }

                            else -> callback?.onMessage(response.errorMessage)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    try {
                        // A 401 queues this request's holder in pendingCalls, so
                        // LoginCallback.onSuccess can replay it after autoLogin. Any other error
                        // drops it for good.
                        if ((e) is retrofit2.HttpException && (e).code() == 401) {
                            // No onCancel is sent on a 401, so the caller's loading state stays up
                            // until the replayed request finishes.
                            pendingCalls.add(requestHolder)
                            // If a re-login is already running, autoLogin does nothing and this
                            // holder waits for that login's replay.
                            autoLogin(view)
                        } else {
                            if (showErrorDialog) {
                                callback?.onError(e, view)
                            }
                            callback?.onMessage(null)
                            callback?.onCancel()
                            pendingCalls.remove(requestHolder)
                        }
                    } catch (error: Exception) {
                        // Exceptions thrown by the callbacks are printed here instead of reaching
                        // RxJava.
                        error.printStackTrace()
                    }
                }

                override fun onComplete() {
                    // onCancel is the end signal for a finished request as well as a failed one,
                    // so it follows onSuccess too.
                    callback?.onCancel()
                }
            }
            stream.subscribe(observer)
            // Both composites own the observer. The screen's composite cancels it without queuing,
            // while autoLogin's dispose of the shared one cancels it and queues it.
            view.compositeDisposable.add(observer)
            disposables.add(observer)
            return observer
        }
    }

    /**
     * subscribe in the form Java callers write it: the runner first and a mask last, where bit 4
     * asks for the default callback (none) and bit 8 for the default showErrorDialog (true).
     */
    @JvmStatic
    fun <D> subscribe(
        manager: SessionManager, view: MvpView, observable: Observable<BaseResponse<D>>, callback: ResultCallback<D>?, showErrorDialog: Boolean, mask: Int,
    ): Disposable? = manager.subscribe(view, observable, if (mask and 4 != 0) null else callback, if (mask and 8 != 0) true else showErrorDialog)

    /**
     * The same call under the name Kotlin gives the defaults form of subscribe.
     */
    @JvmStatic
    @JvmName("subscribe\$default")
    fun <D> subscribeWithDefaults(
        manager: SessionManager, view: MvpView, observable: Observable<BaseResponse<D>>, callback: ResultCallback<D>?, showErrorDialog: Boolean, mask: Int,
    ): Disposable? = subscribe(manager, view, observable, callback, showErrorDialog, mask)


    /**
     * For example, with three holders queued, i starts at 3, and each pass removes the head and
     * subscribes it again. A replay that immediately queues a new holder is left for the next
     * call. Replays use showErrorDialog true and cancelable true, because the holder keeps neither
     * flag.
     */
    @JvmStatic
    fun cancelPendingCalls(view: MvpView) {
        // The count is taken first, so only the holders queued before this call are replayed.
        // Despite the name, every queued request is resubscribed, not cancelled.
        var i = pendingCalls.size
        while (i-- > 0) {
            val param = pendingCalls.removeFirst()
            // LinkedList accepts null entries, so a null holder is skipped rather than replayed.
            if (param != null) {
                if (param.view != null) {
                    subscribe(param.view, param.observable as Observable<BaseResponse<Any>>, param.callback as? ResultCallback<Any>)
                } else {
                    subscribeWithoutView(param.observable as Observable<BaseResponse<Any>>, param.callback as? ResultCallback<Any>)
                }
            }
        }
    }

    fun getApiService(): ApiService {
        return ApiClient.getApi(null)
    }

    /**
     * The service returns the raw Response, so LoginObserver can read Set-Cookie headers and parse
     * the body itself. The observer joins only the view's composite, not the shared one, so
     * autoLogin's own dispose does not cancel it. autoLogin stores the returned disposable in
     * loginDisposable.
     */
    fun login(
        view: MvpView?, param: LoginParam, session: LoginModels.UserSession?, callback: ProgressCallback<LoginResult<LoginPayload>>,
    ): Disposable? {
        val activeNetwork =
            (MisaApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        if (activeNetwork == null || !activeNetwork.isConnected) {
            callback.onLoadingChanged(true, view)
            callback.onCancel()
            return null
        }

        callback.onStart()

        val stream = getApiService().login(param)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val disposable = LoginObserver(callback, session, view)
        stream.subscribe(disposable)
        view?.compositeDisposable?.add(disposable)
        return disposable
    }


    /**
     * Sends the cached user and session cookie to the app's own login service, which issues the
     * app token. When the temp user info is missing or unreadable, userInfo is null and the
     * request still goes out with null username, company code and user id.
     */
    fun loginWithCachedUser(view: MvpView?, callback: ProgressCallback<*>?): Disposable? {
        val activeNetwork =
            (MisaApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        if (activeNetwork == null || !activeNetwork.isConnected) {
            callback?.onLoadingChanged(true, view)
            callback?.onCancel()
            return null
        }
        callback?.onStart()
        var userInfo: LoginModels.UserInfo?
        val userInfoJson = AppPreferences.prefsShared.getString("CACHE_TEMP_USER_INFO", null)
        userInfo = if (userInfoJson.isNullOrEmpty()) {
            null
        } else {
            try {
                GsonBuilder().enableComplexMapKeySerialization().create()
                    .fromJson(userInfoJson, LoginModels.UserInfo::class.java)
            } catch (ex: Exception) {
                null
            }
        }
        // The service is built once and cached on ApiClient, so AppConfig.baseUrl is read only
        // when it is first built.
        if (ApiClient.appApi == null) {
            val builder = OkHttpClient.Builder()
            builder.connectTimeout(60, TimeUnit.SECONDS)
            builder.readTimeout(60, TimeUnit.SECONDS)

            if (BuildConfig.LOG_API_SERVICE) {
                val logging = HttpLoggingInterceptor()
                logging.level = HttpLoggingInterceptor.Level.BODY
                builder.addInterceptor(logging)
                // build environment compared against the local environment
                if ("prod" == "local") {
                    builder.addInterceptor(ApiClient.createLocalInterceptor())
                }
            }
            // Application interceptors run in the order added, so the logging interceptor sees
            // each request before headerInterceptor runs.
            builder.addInterceptor(ApiClient.headerInterceptor)

            val loginRetrofit = Retrofit.Builder()
            loginRetrofit.baseUrl("${AppConfig.baseUrl}/CRMBinhDien/api/")
            loginRetrofit.addCallAdapterFactory(
                RxJava2CallAdapterFactory.create()
            )
            loginRetrofit.addConverterFactory(
                GsonConverterFactory.create(GsonBuilder().enableComplexMapKeySerialization().create())
            )
            loginRetrofit.client(builder.build())
            ApiClient.appApi = loginRetrofit.build().create(AppApiService::class.java)
        }
        val api = ApiClient.appApi!!
        // This is the value saveSessionCookie stored during the login or tenant login that came
        // before.
        val cookieApp = AppPreferences.getSecureString("COOKIE")
        val stream =
            api.loginApp(
                LoginAppParam(
                    userInfo?.username,
                    userInfo?.companyCode,
                    userInfo?.userId,
                    cookieApp,
                    "",
                    "",
                    "",
                    "",
                    ""
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val disposable = UserInfoObserver(callback, view)
        stream.subscribe(disposable)
        view?.compositeDisposable?.add(disposable)
        return disposable
    }

    /**
     * The caller's callback is passed on to TenantLoginObserver, so the chain still ends in the
     * callback that started it.
     */
    fun loginWithTenant(
        view: MvpView?, tenantInfo: LoginModels.UserSession?, callback: ProgressCallback<*>?,
    ): Disposable? {
        val activeNetwork =
            (MisaApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        if (activeNetwork == null || !activeNetwork.isConnected) {
            callback?.onLoadingChanged(true, view)
            callback?.onCancel()
            return null
        }

        callback?.onStart()

        val stream = getApiService().loginWithSession(tenantInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val disposable = TenantLoginObserver(view, callback)
        stream.subscribe(disposable)
        view?.compositeDisposable?.add(disposable)
        return disposable
    }

    /**
     * Gated by loginDisposable, so overlapping 401s start one login. The shared composite is
     * disposed and replaced before credentials are read, so every request it held is queued even
     * if the login then ends in a redirect.
     */
    @SuppressLint("CheckResult")
    fun autoLogin(view: MvpView) {
        if (loginDisposable == null || loginDisposable?.isDisposed == true) {
            disposables.dispose()
            disposables = CompositeDisposable()
            val username = AppPreferences.prefsShared.getString("CACHE_USERNAME", null)
            val password = AppPreferences.getSecureString("CACHE_PASSWORD")
            val json = AppPreferences.prefsShared.getString("CACHE_TENANT", null)
            val savedTenant = if (json != null) {
                if (json.isNotEmpty()) {
                    try {
                        GsonBuilder().enableComplexMapKeySerialization().create()
                            .fromJson(json, LoginModels.UserSession::class.java)
                    } catch (ex: Exception) {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
            // getSecureString returns a non-null String here, so an empty password means none is
            // cached. Either missing credential goes straight to the login screen without trying
            // to log in.
            if (username.isNullOrEmpty() || password.isEmpty()) {
                redirectToLogin(view)
                return
            }
            val param = LoginParam(username, password)

            // Clearing the token before the new login means no request made meanwhile carries the
            // expired token.
            MisaApplication.accessToken = null
            // For example, if three logins started within the last three seconds, this makes
            // retryCount 4. The check below then disposes the login just started and redirects,
            // and the three pending decrements bring the count back down.
            retryCount++
            loginDisposable = login(view, param, savedTenant, LoginCallback(view, savedTenant))

            // This timer is not added to any composite, so it fires even if the screen goes away.
            Observable.just("").delay(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(DecrementRetryConsumer)

            // login has already been called at this point, so when the limit is passed the request
            // is started and then disposed.
            if (retryCount > 3) {
                loginDisposable?.dispose()
                redirectToLogin(view)
            } else loginDisposable?.let { view.compositeDisposable.add(it) }
        }
    }

    @JvmStatic
    fun registerDevice(context: Context, token: String) {
        val registerDeviceParam = RegisterDeviceParam().apply { deviceTokenID = token; userID = CacheReader.loadLoginData()?.userInfo?.userId }
        subscribeWithoutView(ApiClient.getAppApi().registerDevice(registerDeviceParam), RegisterDeviceCallback(token))
    }

    /**
     * Runs only when a token was cached by a successful registration. It asks the server to
     * unregister that token, and the callback clears the registered flag.
     */
    fun syncFirebaseToken(context: Context) {
        AppPreferences.prefsShared.getString("CACHE_TOKEN_FIREBASE", null)?.let {
            val registerDeviceParam = RegisterDeviceParam().apply { deviceTokenID = it; userID = CacheReader.loadLoginData()?.userInfo?.userId }
            subscribeWithoutView(ApiClient.getAppApi().unregisterDevice(registerDeviceParam), UnregisterDeviceCallback())
        }
    }

    fun uploadFiles(view: ExtendedMvpView, fileService: FileService, attachedFiles: ArrayList<FileAttachment>?, callback: ResultCallback<ArrayList<FileAttachment>>) {
        // A null list returns before onStart, so the callback gets no signal at all.
        if (attachedFiles == null) return
        callback.onStart()
        val onFilesMapped = SessionRefreshAction(callback, view, fileService, attachedFiles)
        // MultipartMapper turns the list into file and body pairs on the io thread. Both the
        // success and error consumers are given onFilesMapped. This subscription is not added to
        // any composite.
        Observable.just(attachedFiles).map(MultipartMapper.INSTANCE)
            .subscribeOn(Schedulers.io())
            .subscribe(SuccessConsumer<Any>(onFilesMapped), ErrorConsumer<Any>(onFilesMapped), EmptyAction.INSTANCE)
    }

    /**
     * Receives the outcome of the re-login chain that autoLogin starts. savedTenant is the same
     * session autoLogin passes to login, and it is reused for two-factor and tenant handling.
     */
    class LoginCallback(private val view: MvpView, private val savedTenant: LoginModels.UserSession?) :
        ProgressCallback<LoginResult<LoginPayload>> {
        override fun onSuccess(value: LoginResult<LoginPayload>?) {
            // The replay happens once UserInfoObserver has set the new access token, so queued
            // requests go out with it.
            cancelPendingCalls(view)
        }

        /**
         * LoginObserver calls this for response code 8. It opens the two-factor screen from the
         * application context, carrying the login result and the saved tenant.
         */
        override fun onUpdate(response: LoginResult<LoginPayload>?) {
            val activity = MisaApplication.instance
            OtherActivity.createBuilder(activity).also { holder ->
                // The re-login's code screen has its own host, where Back cannot leave it.
                holder.withActivity(TwoFactorOnRefreshTokenActivity::class.java)
                holder.withFragment(TwoFactorFragment.newInstance(response, savedTenant, false))
                holder.launch(TwoFactorFragment::class.java)
            }
        }

        override fun onMessage(message: String?) {
            // Any message, including the null that LoginObserver and UserInfoObserver send from
            // onError, drops all queued requests. Their callbacks are never told.
            pendingCalls.clear()
            redirectToLogin(view)
            loginDisposable?.dispose()
        }

        override fun onError(e: Throwable, view: MvpView?) {
            // Only an HTTP 400 redirects from here; other errors rely on the onMessage(null) that
            // precedes this call.
            if (e is retrofit2.HttpException && e.code() == 400) {
                redirectToLogin(this.view)
            }
        }

        override fun onPartial(response: LoginResult<LoginPayload>?) {
            // LoginObserver calls onPartial only when it was given no session. Within autoLogin
            // that session is this savedTenant, so in that flow this check always redirects.
            if (savedTenant == null) {
                redirectToLogin(view)
            }
        }

        override fun onStart() {
            // Loading shown here is hidden again in onCancel.
            view.setLoading(false)
        }

        override fun onProgress(count: Int) {}

        override fun onCancel() {
            view.hideLoading()
            // Disposing reopens autoLogin's gate. LoginObserver and UserInfoObserver call onCancel
            // at the end of most paths, including after success.
            loginDisposable?.dispose()
        }

        override fun onComplete() {
            // Reached when the login response has data but not the expected tenant, so the session
            // cannot be restored.
            redirectToLogin(view)
        }
    }


    /**
     * Parses the body by hand with LoginTypeToken. A successful response whose user belongs to the
     * tenant the code matches caches the user info and continues to loginWithCachedUser. That path
     * returns without onCancel, so loading stays up. Any other user sends onComplete, and every
     * other path ends in onCancel.
     */
    class TenantLoginObserver(private val view: MvpView?, private val callback: ProgressCallback<*>?) :
        DisposableObserver<Response<ResponseBody>>() {
        override fun onNext(response: Response<ResponseBody>) {
            val body = response.body()
            // string() reads the body once; it cannot be read again afterwards.
            val responseJson = body?.string()
            val apiResponse = if (responseJson.isNullOrEmpty()) null else try {
                GsonBuilder().enableComplexMapKeySerialization().create()
                    .fromJson<LoginResult<TenantLoginPayload>>(responseJson, LoginTypeToken().type)
            } catch (ex: Exception) {
                null
            }
            if (apiResponse != null) {
                if (apiResponse.success) {
                    // The cookie is stored before branching, so loginWithCachedUser can send it.
                    saveSessionCookie(response)
                    if (apiResponse.data?.userInfo != null && apiResponse.data?.userInfo?.tenantName?.equals("CRMBinhDien", true) == true) {
                        if (apiResponse.data?.userInfo == null) {
                            AppPreferences.prefsShared.edit().remove("CACHE_TEMP_USER_INFO").apply()
                        } else {
                            AppPreferences.putPref("CACHE_TEMP_USER_INFO", toJson(apiResponse.data?.userInfo))
                        }

                        // log in to the app with the cached user info
                        loginWithCachedUser(view, callback)
                        return
                    } else {
                        callback?.onComplete()
                    }
                } else {
                    // message is non-null here, so an empty one is replaced by the generic
                    // application error text.
                    if (apiResponse.message.isEmpty()) {
                        callback?.onMessage(MisaApplication.instance.getString(R.string.ApplicationError))
                    } else {
                        callback?.onMessage(apiResponse.message)
                    }
                }
            } else {
                callback?.onMessage(MisaApplication.instance.getString(R.string.ApplicationError))
            }
            callback?.onCancel()
        }

        override fun onError(e: Throwable) {
            // onMessage(null) comes before onError, so LoginCallback clears the queue and
            // redirects on any transport error.
            callback?.onMessage(null)
            callback?.onError(e, view)
            callback?.onCancel()
        }

        override fun onComplete() {
        }
    }

    /**
     * This is the last step of the login chain. On success it promotes the temp login data and
     * user info to the permanent keys, stores the app user and token, and sets the bearer token.
     * Only then does it call onSuccess, which in LoginCallback replays the queue.
     */
    class UserInfoObserver(private val callback: ProgressCallback<*>?, private val view: MvpView?) :
        DisposableObserver<BaseResponse<LoginAppResponse>>() {
        override fun onNext(response: BaseResponse<LoginAppResponse>) {
            if (response.success) {
                AppPreferences.putPref("CACHE_LOGIN_DATA", AppPreferences.getPref("CACHE_TEMP_LOGIN_DATA", null))
                AppPreferences.putPref("CACHE_USER_INFO", AppPreferences.getPref("CACHE_TEMP_USER_INFO", null))
                // Runs after the two copies above, once the permanent user info is in place.
                AppConfig.companyCode = AppConfig.loadCompanyCode()
                AppPreferences.putPref("CACHE_APP_USER_INFO", toJson(response.data))
                // The push service (FCMMessageService) reads the app token under this key: a
                // notification gets its tap only while someone is signed in.
                AppPreferences.putPref("CACHE_APP_TOKEN", response.data?.token)
                // For example, a token "t1" becomes the header value "Bearer t1".
                MisaApplication.accessToken = "Bearer ${response.data?.token}"
                callback?.onSuccess(null)
            } else {
                if (response.errorMessage.isNullOrEmpty()) {
                    callback?.onMessage(MisaApplication.instance.getString(R.string.ApplicationError))
                } else {
                    callback?.onMessage(response.errorMessage)
                }
                callback?.onCancel()
            }
        }

        override fun onError(e: Throwable) {
            callback?.onMessage(null)
            callback?.onError(e, view)
            callback?.onCancel()
        }

        override fun onComplete() {
            // onComplete follows onNext, so onCancel runs after onSuccess as well.
            callback?.onCancel()
        }
    }


    /**
     * Handles the first login response and decides the next step. The response is accepted when it
     * succeeded, has code 8 or 9, or carries a non-null needSelectTenant. Code 8 goes to onUpdate.
     * A tenant-selection response goes to loginWithTenant or onPartial. A user of the matched
     * tenant goes to loginWithCachedUser. Other data goes to onComplete, and a rejection goes to
     * onMessage with the server message.
     */
    class LoginObserver(
        private val callback: ProgressCallback<LoginResult<LoginPayload>>?, private val userSession: LoginModels.UserSession?, private val view: MvpView?,
    ) : DisposableObserver<Response<ResponseBody>>() {

        override fun onNext(response: Response<ResponseBody>) {
            val body = response.body()
            val responseJson = body?.string()
            val apiResponse = if (responseJson.isNullOrEmpty()) null else try {
                GsonBuilder().enableComplexMapKeySerialization().create()
                    .fromJson<LoginResult<LoginPayload>>(responseJson, EnvelopeTypeToken().type)
            } catch (ex: Exception) {
                null
            }
            if (apiResponse != null) {
                if (apiResponse.success || (apiResponse.code == 8 || apiResponse.code == 9) || apiResponse.data?.needSelectTenant != null) {
                    // The cookie is stored for every accepted response, code 8 included, before
                    // any branch runs.
                    saveSessionCookie(response)
                    if (apiResponse.code == 8) {
                        callback?.onUpdate(apiResponse)
                    } else {
                        // For example, with success false, code 9, needSelectTenant true, tenants
                        // whose systemCode values are A and then crmSystemCode, and no session,
                        // the second tenant is chosen. A session is built from its tenantId plus
                        // the response's userId and token, and passed to loginWithTenant.
                        if (apiResponse.data?.needSelectTenant == true && !apiResponse.data?.tenants.isNullOrEmpty()) {
                            var targetTenant: LoginModels.UserSession? = null
                            if (userSession == null) {
                                val crmTenant = apiResponse.data?.tenants?.firstOrNull { it?.systemCode == ApiClient.crmSystemCode }
                                if (crmTenant != null) {
                                    targetTenant = LoginModels.UserSession().apply {
                                        this.userId = apiResponse.data?.userId
                                        this.tenantId = crmTenant.tenantId
                                        this.token = apiResponse.data?.tokenInfo?.token
                                    }
                                }
                            }
                            // No session and no matching tenant: the login data is cached under
                            // the temp key and the caller gets onPartial.
                            if (userSession == null && targetTenant == null) {
                                AppPreferences.putPref("CACHE_TEMP_LOGIN_DATA", toJson(apiResponse.data))
                                callback?.onPartial(apiResponse)
                                callback?.onCancel()
                                return
                            }
                            if (userSession != null) {
                                // The session object passed in by the caller is updated in place
                                // with the new token.
                                userSession.token = apiResponse.data?.tokenInfo?.token
                            }
                            loginWithTenant(view, userSession ?: targetTenant, callback)
                            return
                        } else {
                            if (apiResponse.data?.userInfo != null && apiResponse.data?.userInfo?.tenantName?.equals("CRMBinhDien", true) == true) {
                                if (apiResponse.data?.userInfo == null) {
                                    AppPreferences.prefsShared.edit().remove("CACHE_TEMP_USER_INFO").apply()
                                } else {
                                    AppPreferences.putPref("CACHE_TEMP_USER_INFO", toJson(apiResponse.data?.userInfo))
                                }

                                // log in to the app with the cached user info
                                loginWithCachedUser(view, callback)
                                return
                            } else {
                                // An accepted response with data but not the matched tenant ends
                                // in onComplete; one with no data gets the service error text.
                                if (apiResponse.data != null) {
                                    callback?.onComplete()
                                } else {
                                    callback?.onMessage(MisaApplication.instance.getString(R.string.ServiceError))
                                }
                            }
                        }
                    }
                } else {
                    // The server message is passed even when empty or null, unlike the checks in
                    // the other observers.
                    callback?.onMessage(apiResponse.message)
                    callback?.onCancel()
                    return
                }
            } else {
                callback?.onMessage(MisaApplication.instance.getString(R.string.ApplicationError))
            }
            callback?.onCancel()
        }

        override fun onError(e: Throwable) {
            callback?.onMessage(null)
            callback?.onError(e, view)
            callback?.onCancel()
        }

        override fun onComplete() {
        }
    }


    /**
     * Only a successful registration marks the device as registered and stores the token. An empty
     * or null token removes the stored one instead. Messages and failures are ignored and leave
     * both keys as they were.
     */
    class RegisterDeviceCallback(private val token: String?) : ResultCallback<Any> {
        override fun onSuccess(response: Any?) {
            try {
                AppPreferences.prefsShared.edit {
                    putBoolean("CACHE_IS_REGISTER_DEVICE", true)
                }
            } catch (ex: Exception) {
                ex.message?.let { Log.e("AppPreferences", it) }
            }
            if (token.isNullOrEmpty()) {
                AppPreferences.prefsShared.edit().remove("CACHE_TOKEN_FIREBASE").apply()
            } else {
                AppPreferences.putPref("CACHE_TOKEN_FIREBASE", token)
            }
        }

        override fun onMessage(message: String?) {
        }

        override fun onStart() {}
        override fun onProgress(count: Int) {}
        override fun onCancel() {}
    }


    /**
     * Clears the registered flag on success but keeps the cached token, so a later
     * syncFirebaseToken sends it again.
     */
    class UnregisterDeviceCallback : ResultCallback<Any> {
        override fun onSuccess(response: Any?) {
            try {
                AppPreferences.prefsShared.edit {
                    putBoolean("CACHE_IS_REGISTER_DEVICE", false)
                }
            } catch (ex: Exception) {
                ex.message?.let { Log.e("AppPreferences", it) }
            }
        }

        override fun onMessage(message: String?) {
        }

        override fun onStart() {}
        override fun onProgress(count: Int) {}
        override fun onCancel() {}
    }


    /**
     * A single shared instance; each autoLogin schedules it once, and it runs on the main thread.
     */
    object DecrementRetryConsumer : Consumer<String> {
        @Throws(Exception::class)
        override fun accept(s: String) {
            retryCount--
        }
    }

    /**
     * Invoked with the mapped file parts, it uploads them and updates each attachment with its
     * server URL. callback, fileService and attachedFiles are public fields; the error and
     * completion handlers are given this object.
     */
    class SessionRefreshAction(
        @JvmField val callback: ResultCallback<ArrayList<FileAttachment>>?, private val view: ExtendedMvpView, @JvmField val fileService: FileService,
        @JvmField val attachedFiles: ArrayList<FileAttachment>,
    ) :
        (List<Pair<FileAttachment, RequestBody>>?) -> Unit {

        override fun invoke(fileMap: List<Pair<FileAttachment, RequestBody>>?) {
            // Null or empty mapping output ends with onMessage(null) and onCancel, without any
            // upload.
            if (fileMap.isNullOrEmpty()) {
                callback?.onMessage(null)
                callback?.onCancel()
                return
            }

            // flatMap with delayErrors false, maxConcurrency 3 and bufferSize 3 keeps at most
            // three uploads running. The first failure ends the stream, and uploads still pending
            // are cancelled.
            val disposable = Observable.fromIterable<Pair<FileAttachment, RequestBody>>(fileMap)
                .flatMap(
                    { pair ->
                        fileService.uploadFile(
                            MultipartBody.Part.createFormData(
                                "file",
                                pair.first.fileName,
                                pair.second
                            )
                        ).map { response ->
                            pair.first.asExample = pair.first.actionType == ACTION_ADD_AS_EXAMPLE
                            // fileSize comes from length and fileName from the local file's name,
                            // which is null when file is null. url takes the upload response's
                            // data.
                            pair.first.fileSize = pair.first.length
                            pair.first.fileName = pair.first.file?.name
                            pair.first.url = response.data
                            // An attachment that was uploaded before and whose request failed
                            // causes every entry with the same targetId and targetType to be
                            // removed from attachedFiles, itself included when present.
                            if (pair.first.isUploadedBefore && pair.first.isFailedRequest) {
                                attachedFiles.removeIf { item ->
                                    item.targetId == pair.first.targetId && item.targetType ==
                                            pair.first.targetType
                                }
                            }
                            pair
                        }
                    }, false, 3, 3
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    UnitConsumer.INSTANCE,
                    UploadErrorHandler<Any>(this),
                    UploadCompleteAction(this)
                )
            // Added to the view's composite, so leaving the screen cancels any uploads still
            // running.
            view.compositeDisposable.add(disposable)
        }
    }
}
