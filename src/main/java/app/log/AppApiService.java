/*
 * Declares the Retrofit calls that ApiClient.getAppApi builds against AppConfig.baseUrl plus
 * apiPath, so every relative path here resolves under that prefix and passes through ApiClient's
 * header interceptor. Each method returns a cold RxJava 2 Observable. The HTTP call is made on
 * subscribe, once per subscriber, and a non-2xx status arrives as an HttpException error rather
 * than as a BaseResponse. Several calls share one parameter class and differ only in path, so a
 * change to such a class reaches every call that sends it.
 */
package app.log;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import app.base.data.BaseResponse;
import app.notification.param.NotificationParam;
import app.response.AccumulatePointHistoryResponse;
import app.response.AccumulatePointSummaryResponse;
import app.response.AgencyResponse;
import app.response.AgentOrderAccumulatePointHistoryWrapperResponse;
import app.response.AgentPromotionHistoryResponse;
import app.response.AreaByRoleResponse;
import app.response.BaseListResponse;
import app.response.DataSessionResponse;
import app.response.DebtDetailResponse;
import app.response.DebtTotalResponse;
import app.response.DialProgramDetailResponse;
import app.response.DictionaryResponse;
import app.response.EmptyConstants;
import app.response.ExchangeGiftResponse;
import app.response.FarmerResponse;
import app.response.GoOnlineResponse;
import app.response.HistorySessionTaskResponse;
import app.response.LocationResponse;
import app.response.LoginAppResponse;
import app.response.MessageResponse;
import app.response.NotificationResponse;
import app.response.InvoiceResponse;
import app.response.RequestSupportResponse;
import app.response.RequestTypeDataResponse;
import app.response.RoutingPlanDetail;
import app.response.RoutingTask;
import app.response.SaleOrderResponse;
import app.response.SaleOrderWrapper;
import app.response.SupportMessageDetailResponse;
import app.response.TaskPattern;
import app.response.UserInfoByPhone;
import app.response.UserInfoResponse;
import app.task.param.DeleteTaskPlanParam;
import vn.com.cyretro.binhdien.data.params.AccumulatePointParam;
import vn.com.cyretro.binhdien.data.params.AgentPagingParam;
import vn.com.cyretro.binhdien.data.params.DetailSessionParam;
import vn.com.cyretro.binhdien.data.params.DialProgramParam;
import vn.com.cyretro.binhdien.data.params.ExchangeGiftHistoryParam;
import vn.com.cyretro.binhdien.data.params.GetAccumulatePointParam;
import vn.com.cyretro.binhdien.data.params.GetDataSessionPaging;
import vn.com.cyretro.binhdien.data.params.ListAddCustomerRoutingParam;
import vn.com.cyretro.binhdien.data.params.ListAgencyParam;
import vn.com.cyretro.binhdien.data.params.ListPlanRouteCustomerParam;
import vn.com.cyretro.binhdien.data.params.ListPlanRouteParam;
import vn.com.cyretro.binhdien.data.params.ListSaleOrderParam;
import vn.com.cyretro.binhdien.data.params.LoginAppParam;
import vn.com.cyretro.binhdien.data.params.OtherRoutingTaskParam;
import vn.com.cyretro.binhdien.data.params.PagingParam;
import vn.com.cyretro.binhdien.data.params.InvoiceParam;
import vn.com.cyretro.binhdien.data.params.RegisterDeviceParam;
import vn.com.cyretro.binhdien.data.params.RequestSupportParam;
import vn.com.cyretro.binhdien.data.params.AddPlanParam;
import vn.com.cyretro.binhdien.data.params.UpdatePositionParam;
import vn.com.cyretro.binhdien.data.params.UpdateSaleOrderStatusParam;
import vn.com.cyretro.binhdien.data.params.UpdateStatusAgentParam;
import vn.com.cyretro.binhdien.data.params.UpdateTaskListParam;

/**
 * The CRM app's API (under AppConfig.apiPath): the app login and device registration, and every
 * call the screens make through their presenters. Each answer comes in the BaseResponse envelope;
 * the type argument is what the screen's callback receives as data. Objects go as JSON bodies,
 * single ids and maps as query parameters.
 */
public interface AppApiService {

    // Session and device

    @POST("account/login-app")
    Observable<BaseResponse<LoginAppResponse>> loginApp(@Body LoginAppParam param);

    /**
     * Register and unregister send the same RegisterDeviceParam body and differ only in path.
     * Neither answer has typed data.
     */
    @POST("device/register")
    Observable<BaseResponse<Object>> registerDevice(@Body RegisterDeviceParam param);

    @POST("device/unregister")
    Observable<BaseResponse<Object>> unregisterDevice(@Body RegisterDeviceParam param);

    // Users and permissions

    @POST("user/list")
    Observable<BaseResponse<ArrayList<UserInfoResponse>>> getUsers(@Body PagingParam param);

    /**
     * The phone goes as the phone query parameter, which Retrofit URL-encodes. A null phone drops
     * the parameter.
     */
    @GET("user/by-phone")
    Observable<BaseResponse<UserInfoByPhone>> fetchByKey(@Query("phone") String phone);

    /**
     * Each map entry becomes one query parameter, using the value's string form. Retrofit rejects
     * a null key or value with an IllegalArgumentException.
     */
    @GET("permission/check")
    Observable<BaseResponse<Boolean>> checkPermission(@QueryMap Map<String, Object> query);

    /**
     * Takes no parameters, so the request differs between users only by the Authorization header.
     */
    @GET("area/by-role")
    Observable<BaseResponse<AreaByRoleResponse>> getAreaByRole();

    /**
     * All three values are primitive ints, so each one is always sent. For example, getlistdebt(1,
     * 5, 0) requests location/list?kind=1&parentId=5&showLoading=0.
     */
    @GET("location/list")
    Observable<BaseResponse<ArrayList<LocationResponse>>> getlistdebt(@Query("kind") int kind, @Query("parentId") int parentId, @Query("showLoading") int showLoading);

    // Dictionaries

    @GET("dictionary/by-field")
    Observable<BaseResponse<ArrayList<DictionaryResponse>>> getDictionaryItems(@Query("moduleName") String moduleName, @Query("fieldName") String fieldName, @Query("moduleId") Integer moduleId);

    /**
     * A null id is left out of the query, so the request goes to dictionary/children with no id at
     * all.
     */
    @GET("dictionary/children")
    Observable<BaseResponse<ArrayList<DictionaryResponse>>> getDictionary(@Query("id") Integer id);

    // Agencies and agents

    @POST("agency/list")
    Observable<BaseResponse<BaseListResponse<AgencyResponse>>> getAllAgent(@Body ListAgencyParam param);

    /**
     * Takes the same ListAgencyParam as agency/list and answers with the same paged
     * BaseListResponse. Only the path differs.
     */
    @POST("agency/list-by-ward")
    Observable<BaseResponse<BaseListResponse<AgencyResponse>>> getAllWardAgent(@Body ListAgencyParam param);

    /**
     * Also shares ListAgencyParam and the paged answer with agency/list.
     */
    @POST("agency/list-by-type")
    Observable<BaseResponse<BaseListResponse<AgencyResponse>>> getAllAgentType(@Body ListAgencyParam param);

    /**
     * A null id is omitted from the query rather than sent as text.
     */
    @GET("agency/detail")
    Observable<BaseResponse<AgencyResponse>> getAgencyDetail(@Query("id") Long id);

    /**
     * Sends the whole AgencyResponse as the JSON body. The Gson built in ApiClient does not
     * serialize nulls, so null fields are left out. The answer's data is untyped.
     */
    @POST("agency/add")
    Observable<BaseResponse<Object>> loadAgency(@Body AgencyResponse agency);

    /**
     * Posts the same AgencyResponse body shape as agency/add, but to agency/update.
     */
    @POST("agency/update")
    Observable<BaseResponse<Object>> reloadAgency(@Body AgencyResponse agency);

    /**
     * Paged agents come back in BaseListResponse like the agency lists, but the request uses an
     * AgentPagingParam.
     */
    @POST("agent/paging")
    Observable<BaseResponse<BaseListResponse<AgencyResponse>>> getAgentPaging(@Body AgentPagingParam param);

    @GET("agent/detail")
    Observable<BaseResponse<AgencyResponse>> getAgentDetail(@Query("id") Long id);

    /**
     * Only the status-change object is sent, not the whole agent.
     */
    @POST("agent/update-status")
    Observable<BaseResponse<Object>> updateAgentStatus(@Body UpdateStatusAgentParam param);

    // Farmers

    @POST("farmer/list")
    Observable<BaseResponse<BaseListResponse<FarmerResponse>>> getFarmers(@Body PagingParam param);

    @GET("farmer/detail")
    Observable<BaseResponse<FarmerResponse>> getFarmerDetail(@Query("id") Long id);

    /**
     * farmer/add and farmer/update both send a whole FarmerResponse as the body, following the
     * same pattern as the agency pair.
     */
    @POST("farmer/add")
    Observable<BaseResponse<Object>> create(@Body FarmerResponse farmer);

    @POST("farmer/update")
    Observable<BaseResponse<Object>> update(@Body FarmerResponse farmer);

    /**
     * session-tasks and session-history take the same DetailSessionParam. The first answers with a
     * list of tasks and the second with a single session.
     */
    @POST("farm/session-tasks")
    Observable<BaseResponse<ArrayList<HistorySessionTaskResponse>>> loadDetail(@Body DetailSessionParam param);

    @POST("farm/session-history")
    Observable<BaseResponse<DataSessionResponse>> getHistory(@Body DetailSessionParam param);

    /**
     * Unlike the paged list calls, the sessions answer is a bare ArrayList, not a
     * BaseListResponse.
     */
    @POST("farm/sessions")
    Observable<BaseResponse<ArrayList<DataSessionResponse>>> getDataSessionPaging(@Body GetDataSessionPaging param);

    // Plans and routes

    @POST("plan/list")
    Observable<BaseResponse<ArrayList<GoOnlineResponse>>> loadPlanRoutes(@Body ListPlanRouteParam param);

    /**
     * Adding and updating a plan share AddPlanParam, and both answer with a GoOnlineResponse.
     */
    @POST("plan/add")
    Observable<BaseResponse<GoOnlineResponse>> addPlan(@Body AddPlanParam param);

    @POST("plan/update")
    Observable<BaseResponse<GoOnlineResponse>> updatePlanBusiness(@Body AddPlanParam param);

    /**
     * Takes no parameters, and its data is read as EmptyConstants.
     */
    @GET("plan/route-config")
    Observable<BaseResponse<EmptyConstants>> getPlanRouteConfig();

    @POST("plan/route-customers")
    Observable<BaseResponse<ArrayList<RoutingTask>>> getPlanRouteCustomers(@Body ListPlanRouteCustomerParam param);

    /**
     * Customers are added as one list body. Other tasks go through their own param at
     * plan/route-task/add-other.
     */
    @POST("plan/route-customers/add")
    Observable<BaseResponse<Object>> addCustomerRouting(@Body ListAddCustomerRoutingParam param);

    @POST("plan/route-task/add-other")
    Observable<BaseResponse<Object>> addOtherRoutingTask(@Body OtherRoutingTaskParam param);

    @GET("plan/route-detail")
    Observable<BaseResponse<RoutingPlanDetail>> getRoutingPlanDetail(@Query("id") Long id);

    /**
     * A GET carrying only the plan id. A null id is dropped from the query.
     */
    @GET("plan/go-online")
    Observable<BaseResponse<Object>> goOnline(@Query("id") Long id);

    /**
     * The whole action list goes in one UpdateTaskListParam body, and the answer's data is
     * untyped.
     */
    @POST("plan/task/update-list")
    Observable<BaseResponse<Object>> updateTaskList(@Body UpdateTaskListParam param);

    /**
     * Takes the same ListPlanRouteParam as plan/list, but its data is read as TaskPattern items
     * instead of GoOnlineResponse.
     */
    @POST("plan/task-patterns")
    Observable<BaseResponse<ArrayList<TaskPattern>>> getTaskPatterns(@Body ListPlanRouteParam param);

    /**
     * Deletion is a POST with a DeleteTaskPlanParam body, not an HTTP DELETE.
     */
    @POST("plan/task/delete")
    Observable<BaseResponse<Object>> deleteTaskPlan(@Body DeleteTaskPlanParam param);

    /**
     * Position update, check-in and check-out send the same UpdatePositionParam and differ only in
     * path.
     */
    @POST("plan/position/update")
    Observable<BaseResponse<Object>> updatePosition(@Body UpdatePositionParam param);

    @POST("plan/check-in")
    Observable<BaseResponse<Object>> checkIn(@Body UpdatePositionParam param);

    @POST("plan/check-out")
    Observable<BaseResponse<Object>> checkOut(@Body UpdatePositionParam param);

    // Sale orders

    @POST("order/list")
    Observable<BaseResponse<BaseListResponse<SaleOrderResponse>>> getSaleOrders(@Body ListSaleOrderParam param);

    /**
     * The detail's data is read as a SaleOrderWrapper rather than a SaleOrderResponse.
     */
    @GET("order/detail")
    Observable<BaseResponse<SaleOrderWrapper>> getSaleOrderDetail(@Query("id") Long id);

    @POST("order/update-status")
    Observable<BaseResponse<Object>> updateSaleOrderStatus(@Body UpdateSaleOrderStatusParam param);

    // Debts

    @GET("debt/total")
    Observable<BaseResponse<DebtTotalResponse>> getDebtTotal(@QueryMap Map<String, Object> query);

    /**
     * debt/term and debt/detail take free-form query maps, and both answer as DebtDetailResponse.
     * The null-entry rule of checkPermission applies to every map here.
     */
    @GET("debt/term")
    Observable<BaseResponse<DebtDetailResponse>> getTermDebt(@QueryMap Map<String, Object> query);

    @GET("debt/detail")
    Observable<BaseResponse<DebtDetailResponse>> getInvoiceDetail(@QueryMap Map<String, Object> query);

    /**
     * The invoices come back paged in a BaseListResponse, selected by an InvoiceParam body.
     */
    @POST("debt/invoices")
    Observable<BaseResponse<BaseListResponse<InvoiceResponse>>> getDebtInvoices(@Body InvoiceParam param);

    // Points, promotions, gifts and lucky dials

    @POST("point/summary")
    Observable<BaseResponse<AccumulatePointSummaryResponse>> getAccumulatePoint(@Body AccumulatePointParam param);

    /**
     * Summary and history send the same AccumulatePointParam. Only history answers paged.
     */
    @POST("point/history")
    Observable<BaseResponse<BaseListResponse<AccumulatePointHistoryResponse>>> getAccumulatePointHistory(@Body AccumulatePointParam param);

    /**
     * Uses GetAccumulatePointParam, a different class from the one the summary and history calls
     * send.
     */
    @POST("point/sales-order")
    Observable<BaseResponse<AgentOrderAccumulatePointHistoryWrapperResponse>> getSalesOrderPoint(@Body GetAccumulatePointParam param);

    /**
     * Takes a plain PagingParam and answers with a bare list, not a page.
     */
    @POST("promotion/history")
    Observable<BaseResponse<ArrayList<AgentPromotionHistoryResponse>>> getAgentPromotionHistory(@Body PagingParam param);

    @POST("gift/exchange-history")
    Observable<BaseResponse<ArrayList<ExchangeGiftResponse>>> exchangeGiftHistory(@Body ExchangeGiftHistoryParam param);

    @POST("dial/program-detail")
    Observable<BaseResponse<DialProgramDetailResponse>> getDialProgramDetail(@Body DialProgramParam param);

    // Support requests and their chat

    @POST("support/list")
    Observable<BaseResponse<BaseListResponse<RequestSupportResponse>>> getRequestSupports(@Body RequestSupportParam param);

    /**
     * A null id is omitted from the query.
     */
    @GET("support/detail")
    Observable<BaseResponse<RequestSupportResponse>> getRequestDetail(@Query("id") Long id);

    /**
     * support/add, support/send and support/update all post a whole RequestSupportResponse and
     * differ only in path.
     */
    @POST("support/add")
    Observable<BaseResponse<Object>> addRequest(@Body RequestSupportResponse request);

    @POST("support/send")
    Observable<BaseResponse<Object>> sendRequest(@Body RequestSupportResponse request);

    @POST("support/update")
    Observable<BaseResponse<Object>> updateRequestSupport(@Body RequestSupportResponse request);

    @GET("support/request-types")
    Observable<BaseResponse<ArrayList<RequestTypeDataResponse>>> getRequestTypes();

    /**
     * A GET of support/messages by requestId, whose data is read as MessageResponse.
     */
    @GET("support/messages")
    Observable<BaseResponse<MessageResponse>> deleteAttachment(@Query("requestId") Long requestId);

    /**
     * Sends the same requestId query to support/messages/reload, and its data is untyped.
     */
    @GET("support/messages/reload")
    Observable<BaseResponse<Object>> loadMessages(@Query("requestId") Long requestId);

    /**
     * One SupportMessageDetailResponse goes as the JSON body.
     */
    @POST("support/messages/send")
    Observable<BaseResponse<Object>> sendMessage(@Body SupportMessageDetailResponse message);

    // Notifications

    @POST("notification/list")
    Observable<BaseResponse<ArrayList<NotificationResponse>>> getNotifications(@Body NotificationParam param);

    /**
     * The count is read as a boxed Long, so a missing value arrives as null rather than 0.
     */
    @GET("notification/count")
    Observable<BaseResponse<Long>> getNotifyCount();

    /**
     * A POST with no parameters, so the request carries no content.
     */
    @POST("notification/mark-seen")
    Observable<BaseResponse<Object>> markNotificationsSeen();

    /**
     * The id goes in the query string, not the body, even though this is a POST.
     */
    @POST("notification/delete")
    Observable<BaseResponse<Object>> deleteNotification(@Query("id") Long id);
}
