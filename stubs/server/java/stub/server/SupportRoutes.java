// Part of the server stand-in (stubs/server): support requests and their chat, the staff to pick
// and the requester found by phone.
package stub.server;

import static stub.server.Json.*;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Support requests and their chat, in the shapes of the app's RequestSupportResponse,
 * RequestTypeDataResponse, SupportMessageDetailResponse, UserInfoByPhone and UserInfoResponse:
 * the list by status (search, type filter, a phone number's history), the detail, creating and
 * editing a request (its files are uploads of FileRoutes), changing its status (with the result
 * when it goes to review), the messages of a request (read, send text or files), the staff to
 * pick as receiver or people involved, and the requester found by phone number. Data: sections
 * "requestTypes", "contacts", "requests" and "messages" of seed-support.json, kept until reset().
 */
final class SupportRoutes implements Domain {

    /** The module of the support permissions (the app's MenuModule.SupportManagement). */
    static final String MODULE = "SupportManagement";

    /** States (the app's SupportRequestStatus codes). */
    static final int PENDING = 1;
    static final int PROCESSING = 2;
    static final int IN_REVIEW = 3;

    /** Names of the states, as StateText. */
    static final Map<Integer, String> STATE_TEXTS = Map.of(1, "Chờ tiếp nhận", 2, "Đang xử lý", 3, "Chờ đánh giá",
            4, "Đã xử lý", 5, "Chờ đánh giá lại");

    /** Entity states of a file row (the app's ActionMode codes). */
    static final int ADD = 1;
    static final int DELETE = 3;

    /** Message types (the app's MessageType values). */
    static final int TEXT = 1;
    static final int FILE = 2;

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    @Override
    public void register(Router router) {
        router.app("POST", "support/list", this::list);
        router.app("GET", "support/detail", this::detail);
        router.app("POST", "support/add", this::add);
        router.app("POST", "support/send", this::edit);
        router.app("POST", "support/update", this::updateStatus);
        router.app("GET", "support/request-types", this::requestTypes);
        router.app("GET", "support/messages", this::messages);
        router.app("GET", "support/messages/reload", this::markRead);
        router.app("POST", "support/messages/send", this::sendMessage);
        router.app("POST", "user/list", this::users);
        router.app("GET", "user/by-phone", this::byPhone);
    }

    private static JsonArray section(Call call, String name) {
        return call.state.section("support", name).getAsJsonArray();
    }

    /**
     * RequestSupportParam {PageIndex (from 1), PageSize, Status, SearchText, ListRequestType
     * (comma-separated type ids, empty for all), PhoneNumber}: the requests in that status (any
     * without one) whose code, requester, phone or content contains the search text (case and
     * accents ignored), of those types and of that phone number when given, newest first, one page
     * of them, with the count of all that match.
     */
    private Reply list(Call call) {
        if (!call.allowed(MODULE, "View")) {
            return Reply.fail("NoPermission", "You have no permission to view support requests.");
        }
        String status = str(call.json(), "Status");
        String search = plain(call.str("SearchText"));
        String phone = str(call.json(), "PhoneNumber").trim();
        Set<String> types = new HashSet<>();
        for (String type : str(call.json(), "ListRequestType").split(",")) {
            if (!type.trim().isEmpty()) {
                types.add(type.trim());
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : section(call, "requests")) {
            JsonObject request = item.getAsJsonObject();
            boolean matches = (status.isEmpty() || status.equals(str(request, "State")))
                    && (phone.isEmpty() || phone.equals(str(request, "PhoneNumber")))
                    && (types.isEmpty() || types.contains(str(request, "RequestType2")))
                    && (search.isEmpty() || plain(str(request, "SupportManagementCode")).contains(search)
                    || plain(str(request, "RequestSenderText")).contains(search)
                    || plain(str(request, "PhoneNumber")).contains(search)
                    || plain(str(request, "Content")).contains(search));
            if (matches) {
                found.add(request);
            }
        }
        found.sort((a, b) -> Long.compare(b.get("ID").getAsLong(), a.get("ID").getAsLong()));
        return Reply.ok(page(found, call.integer("PageIndex"), call.integer("PageSize")));
    }

    /** ?id: the request with that ID. */
    private Reply detail(Call call) {
        if (!call.allowed(MODULE, "View")) {
            return Reply.fail("NoPermission", "You have no permission to view support requests.");
        }
        JsonObject request = find(call, call.query("id"));
        if (request == null) {
            return Reply.fail("NotFound", "The support request does not exist or has been deleted.");
        }
        return Reply.ok(request);
    }

    /**
     * RequestSupportResponse: stored as a new pending request with a new ID and code, made by the
     * caller; its files with MISAEntityState ADD are the uploads their Url names.
     */
    private Reply add(Call call) {
        if (!call.allowed(MODULE, "Add")) {
            return Reply.fail("NoPermission", "You have no permission to add support requests.");
        }
        JsonObject request = call.json();
        String refused = refuse(request);
        if (refused != null) {
            return Reply.fail("InvalidData", refused);
        }
        long id = 0;
        for (JsonElement item : section(call, "requests")) {
            id = Math.max(id, item.getAsJsonObject().get("ID").getAsLong());
        }
        id++;
        String now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(TIME);
        request.addProperty("ID", id);
        request.addProperty("SupportManagementCode", String.format("YC%06d", id));
        request.addProperty("State", PENDING);
        request.addProperty("StateText", STATE_TEXTS.get(PENDING));
        request.addProperty("CreatedDate", now);
        request.addProperty("ModifiedDate", now);
        request.addProperty("OwnerID", String.valueOf(call.user.id));
        request.addProperty("OwnerIDText", call.user.fullName);
        request.remove("MISAEntityState");
        JsonElement files = files(call, request.get("FilesAttachment"), new JsonArray());
        if (files == null) {
            return Reply.fail("InvalidData", "An attached file was not uploaded.");
        }
        request.add("FilesAttachment", files);
        fill(call, request);
        section(call, "requests").add(request);
        return Reply.ok(request);
    }

    /**
     * RequestSupportResponse with the ID of a stored pending or processing request that nobody or
     * the caller receives: its fields are replaced by what was sent (but ID, code, state, result
     * and owner); files marked DELETE are removed, ADD ones added, the others kept.
     */
    private Reply edit(Call call) {
        if (!call.allowed(MODULE, "Edit")) {
            return Reply.fail("NoPermission", "You have no permission to edit support requests.");
        }
        JsonObject request = call.json();
        JsonObject stored = find(call, str(request, "ID"));
        if (stored == null) {
            return Reply.fail("NotFound", "The support request does not exist or has been deleted.");
        }
        int state = stored.get("State").getAsInt();
        if (state != PENDING && state != PROCESSING) {
            return Reply.fail("InvalidState", "Only a pending or processing request can be edited.");
        }
        long receiver = number(stored, "Receiver");
        if (receiver != 0 && receiver != call.user.id) {
            return Reply.fail("NoPermission", "The request is handled by someone else.");
        }
        String refused = refuse(request);
        if (refused != null) {
            return Reply.fail("InvalidData", refused);
        }
        JsonArray kept = new JsonArray();
        JsonElement old = stored.get("FilesAttachment");
        if (old != null && old.isJsonArray()) {
            for (JsonElement file : old.getAsJsonArray()) {
                if (listed(request.get("FilesAttachment"), str(file.getAsJsonObject(), "ID"))) {
                    kept.add(file);
                }
            }
        }
        JsonElement files = files(call, request.get("FilesAttachment"), kept);
        if (files == null) {
            return Reply.fail("InvalidData", "An attached file was not uploaded.");
        }
        for (String key : new String[] {"ID", "SupportManagementCode", "State", "StateText", "CreatedDate", "OwnerID",
                "OwnerIDText", "SummaryResultsSupport", "ResultSupport", "ResultSupportText", "SatisfactionLevel",
                "SatisfactionLevelText", "UnsatisfiedReason"}) {
            request.remove(key);
        }
        request.remove("MISAEntityState");
        for (Map.Entry<String, JsonElement> field : request.entrySet()) {
            stored.add(field.getKey(), field.getValue());
        }
        stored.add("FilesAttachment", files);
        stored.addProperty("ModifiedDate", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(TIME));
        fill(call, stored);
        return Reply.ok(stored);
    }

    /**
     * RequestSupportResponse with the ID of a stored request and its new State: a pending request
     * goes to processing or review, a processing one to review; review needs the result
     * (SummaryResultsSupport). The receiver sent becomes the request's. Needs ApproveRequest.
     */
    private Reply updateStatus(Call call) {
        if (!call.allowed(MODULE, "ApproveRequest")) {
            return Reply.fail("NoPermission", "You have no permission to change the status of support requests.");
        }
        JsonObject sent = call.json();
        JsonObject stored = find(call, str(sent, "ID"));
        if (stored == null) {
            return Reply.fail("NotFound", "The support request does not exist or has been deleted.");
        }
        int from = stored.get("State").getAsInt();
        int to = (int) number(sent, "State");
        boolean allowed = from == PENDING && (to == PROCESSING || to == IN_REVIEW) || from == PROCESSING && to == IN_REVIEW;
        if (!allowed) {
            return Reply.fail("InvalidState", "The request cannot go from " + STATE_TEXTS.get(from) + " to "
                    + STATE_TEXTS.getOrDefault(to, String.valueOf(to)) + ".");
        }
        String result = str(sent, "SummaryResultsSupport").trim();
        if (to == IN_REVIEW && result.isEmpty()) {
            return Reply.fail("InvalidData", "The result of the support is required.");
        }
        stored.addProperty("State", to);
        stored.addProperty("StateText", STATE_TEXTS.get(to));
        if (!result.isEmpty()) {
            stored.addProperty("SummaryResultsSupport", result);
        }
        if (number(sent, "Receiver") != 0) {
            stored.addProperty("Receiver", number(sent, "Receiver"));
            stored.addProperty("ReceiverText", str(sent, "ReceiverText"));
        }
        stored.addProperty("ModifiedDate", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(TIME));
        return Reply.ok(stored);
    }

    /** The request types, as RequestTypeDataResponse. */
    private Reply requestTypes(Call call) {
        return Reply.ok(section(call, "requestTypes"));
    }

    /**
     * ?requestId: the messages of the request, newest first, as MessageResponse {Items,
     * TotalCount}.
     */
    private Reply messages(Call call) {
        JsonObject request = find(call, call.query("requestId"));
        if (request == null) {
            return Reply.fail("NotFound", "The support request does not exist or has been deleted.");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : section(call, "messages")) {
            if (str(item.getAsJsonObject(), "SupportManagementID").equals(str(request, "ID"))) {
                found.add(item.getAsJsonObject());
            }
        }
        found.sort((a, b) -> Long.compare(b.get("ID").getAsLong(), a.get("ID").getAsLong()));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("Items", found);
        page.put("TotalCount", found.size());
        return Reply.ok(page);
    }

    /** ?requestId: the messages of the request that others sent are read by the caller now. */
    private Reply markRead(Call call) {
        String requestId = call.query("requestId");
        if (find(call, requestId) == null) {
            return Reply.fail("NotFound", "The support request does not exist or has been deleted.");
        }
        for (JsonElement item : section(call, "messages")) {
            JsonObject message = item.getAsJsonObject();
            if (str(message, "SupportManagementID").equals(requestId) && number(message, "SenderID") != call.user.id) {
                message.addProperty("IsRead", true);
            }
        }
        return Reply.ok(null);
    }

    /**
     * SupportMessageDetailResponse {SupportManagementID, Type, Content, FilesAttachment}: stored
     * as a new message of the caller, sent now; a text needs content, a file message uploaded
     * files. Only a request whose requester has an account (HaveAccountByPhoneNumber 1) has a chat.
     */
    private Reply sendMessage(Call call) {
        JsonObject message = call.json();
        JsonObject request = find(call, str(message, "SupportManagementID"));
        if (request == null) {
            return Reply.fail("NotFound", "The support request does not exist or has been deleted.");
        }
        if (number(request, "HaveAccountByPhoneNumber") != 1) {
            return Reply.fail("NoChat", "The requester has no account to chat with.");
        }
        JsonElement files = files(call, message.get("FilesAttachment"), new JsonArray());
        if (files == null) {
            return Reply.fail("InvalidData", "An attached file was not uploaded.");
        }
        int type = (int) number(message, "Type");
        if (type == FILE ? files.getAsJsonArray().size() == 0 : str(message, "Content").trim().isEmpty()) {
            return Reply.fail("InvalidData", "The message is empty.");
        }
        long id = 0;
        for (JsonElement item : section(call, "messages")) {
            id = Math.max(id, item.getAsJsonObject().get("ID").getAsLong());
        }
        JsonObject stored = new JsonObject();
        stored.addProperty("ID", id + 1);
        stored.addProperty("SupportManagementID", request.get("ID").getAsLong());
        stored.addProperty("SenderID", call.user.id);
        stored.addProperty("SenderIDText", call.user.fullName);
        stored.addProperty("SendTime", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(TIME));
        stored.addProperty("Type", type == FILE ? FILE : TEXT);
        stored.addProperty("Content", str(message, "Content"));
        stored.add("FilesAttachment", files);
        stored.addProperty("IsRead", false);
        section(call, "messages").add(stored);
        return Reply.ok(stored);
    }

    /**
     * PagingParam {SearchText, PageIndex, PageSize}: the app users of the caller's tenant whose
     * name or code contains the search text, as UserInfoResponse.
     */
    private Reply users(Call call) {
        String search = plain(call.str("SearchText"));
        List<JsonObject> found = new ArrayList<>();
        for (State.AppUser user : call.state.users.values()) {
            if (!user.tenantId.equals(call.user.tenantId) || !(search.isEmpty()
                    || plain(user.fullName).contains(search) || plain(user.employeeCode).contains(search))) {
                continue;
            }
            State.Account account = call.state.accountById(user.accountUserId);
            JsonObject out = new JsonObject();
            out.addProperty("ID", user.id);
            out.addProperty("FullName", user.fullName);
            out.addProperty("EmployeeCode", user.employeeCode);
            out.addProperty("EmployeeID", user.employeeId);
            out.addProperty("OrganizationUnitID", user.organizationUnitId == null ? null : String.valueOf(user.organizationUnitId));
            out.addProperty("OrganizationUnitName", user.organizationUnitName);
            out.addProperty("Mobile", account != null ? account.phone : null);
            out.addProperty("Email", account != null ? account.email : null);
            out.addProperty("Active", user.allowLogin);
            found.add(out);
        }
        return Reply.ok(page(found, call.integer("PageIndex"), call.integer("PageSize")).get("Items"));
    }

    /** ?phone: the requester known by that number (agency or farmer), as UserInfoByPhone. */
    private Reply byPhone(Call call) {
        JsonObject contact = contact(call, call.query("phone"));
        if (contact == null) {
            return Reply.fail("NotFound", "No customer has this phone number.");
        }
        return Reply.ok(contact);
    }

    private static JsonObject contact(Call call, String phone) {
        for (JsonElement item : section(call, "contacts")) {
            if (phone != null && phone.trim().equals(str(item.getAsJsonObject(), "Mobile"))) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** Why the request cannot be saved (no phone, requester or content), or null. */
    private static String refuse(JsonObject request) {
        if (str(request, "PhoneNumber").trim().isEmpty()) {
            return "The phone number is required.";
        }
        if (str(request, "RequestSenderText").trim().isEmpty()) {
            return "The requester is required.";
        }
        if (str(request, "Content").trim().isEmpty()) {
            return "The content is required.";
        }
        return null;
    }

    /**
     * The files of a saved record: kept, plus each sent file marked ADD as the upload its Url
     * names (null when one names no upload); rows marked DELETE or unmarked are not added.
     */
    private static JsonArray files(Call call, JsonElement sent, JsonArray kept) {
        JsonArray result = kept.deepCopy();
        if (sent == null || !sent.isJsonArray()) {
            return result;
        }
        for (JsonElement item : sent.getAsJsonArray()) {
            JsonObject file = item.getAsJsonObject();
            boolean added = number(file, "MISAEntityState") == ADD || str(file, "ID").isEmpty();
            if (!added || number(file, "MISAEntityState") == DELETE) {
                continue;
            }
            JsonObject stored = FileRoutes.attachment(call.state, str(file, "Url"), file.has("FileName")
                    && !file.get("FileName").isJsonNull() ? file.get("FileName").getAsString() : null);
            if (stored == null) {
                return null;
            }
            result.add(stored);
        }
        return result;
    }

    /** Whether the sent files list the file id without marking it DELETE. */
    private static boolean listed(JsonElement sent, String id) {
        if (sent == null || !sent.isJsonArray()) {
            return false;
        }
        for (JsonElement item : sent.getAsJsonArray()) {
            JsonObject file = item.getAsJsonObject();
            if (id.equals(str(file, "ID"))) {
                return number(file, "MISAEntityState") != DELETE;
            }
        }
        return false;
    }

    /**
     * Whether the requester's phone has an account (HaveAccountByPhoneNumber), and the texts of
     * the request type and places when only their ids were sent.
     */
    private static void fill(Call call, JsonObject request) {
        request.addProperty("HaveAccountByPhoneNumber", contact(call, str(request, "PhoneNumber")) != null ? 1 : 0);
        for (JsonElement item : section(call, "requestTypes")) {
            if (str(item.getAsJsonObject(), "ID").equals(str(request, "RequestType2")) && str(request, "RequestType2Text").isEmpty()) {
                request.addProperty("RequestType2Text", str(item.getAsJsonObject(), "RequestType2"));
            }
        }
        for (String place : new String[] {"ProvinceID", "DistrictID", "WardID"}) {
            JsonObject found = str(request, place).isEmpty() || !str(request, place + "Text").isEmpty() ? null
                    : LocationRoutes.find(call.state, (int) number(request, place));
            if (found != null) {
                request.add(place + "Text", found.get("Text"));
            }
        }
    }

    private static JsonObject find(Call call, String id) {
        for (JsonElement item : section(call, "requests")) {
            if (item.getAsJsonObject().get("ID").getAsString().equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static long number(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() || value.getAsString().isEmpty() ? 0 : value.getAsLong();
    }
}
