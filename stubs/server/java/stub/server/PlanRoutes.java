// Part of the server stand-in (stubs/server): the Go tab's visit plans: plans, their visits and
// actions, customers to add, check-in and check-out.
package stub.server;

import static stub.server.Json.*;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The visit plans of the Go tab (module PlanRoutingV2), with their data in seed-plan.json:
 * "plans" (GoOnlineResponse shape), "routingTasks" (RoutingTask shape plus the plan's PlanID and
 * the Type of the task, 1 a visit to a customer, 2 an other task), "customers" (the agencies and
 * farmers a plan may visit, RoutingTask shape plus ProvinceID and DistrictID, with the outlet's
 * position in SaleLatitude / SaleLongitude), "taskPatterns" (the action templates) and
 * "areasByRole" (AreaByRoleResponse of the add-plan screen). Reading needs the module's View
 * right; a plan and its visits are changed only by the plan's owner, with Add (a new plan), Edit
 * (the plan, its visits and their actions) or Delete (the plan).
 */
final class PlanRoutes implements Domain {

    /** The seed file of this domain, seed-plan.json. */
    static final String DOMAIN = "plan";

    /** The module of the plans (MenuModule.PlanRoutingV2). */
    static final String MODULE = "PlanRoutingV2";

    /** Task types (the app's TaskCategory codes). */
    static final int VISIT = 1;
    static final int OTHER = 2;

    /** The customer types of a visit (AgencyLevelFilter codes): agency levels 1 to 3, farmer 4. */
    static final int FARMER = 4;

    @Override
    public void register(Router router) {
        router.app("POST", "plan/list", this::list);
        router.app("POST", "plan/add", this::add);
        router.app("POST", "plan/update", this::update);
        router.app("GET", "plan/go-online", this::delete);
        router.app("GET", "plan/route-detail", this::detail);
        router.app("GET", "area/by-role", this::areasByRole);
        router.app("POST", "plan/route-customers", this::customers);
        router.app("POST", "plan/route-customers/add", this::addCustomers);
        router.app("POST", "plan/route-task/add-other", this::addOther);
        router.app("POST", "plan/task/update-list", this::updateTaskList);
        router.app("POST", "plan/task-patterns", this::taskPatterns);
        router.app("POST", "plan/task/delete", this::deleteTask);
        router.app("POST", "plan/position/update", this::updatePosition);
        router.app("POST", "plan/check-in", this::savePositionAndCheckIn);
        router.app("POST", "plan/check-out", this::checkIn);
    }

    /**
     * ListPlanRouteParam {IsMine, SearchText, PageIndex, PageSize}: the plans (only the caller's
     * own with IsMine), newest first, one page, each with DoneTask = its visits checked in.
     */
    private Reply list(Call call) {
        if (!call.allowed(MODULE, "View")) {
            return noPermission();
        }
        boolean mine = Boolean.TRUE.equals(call.bool("IsMine"));
        String search = plain(call.str("SearchText"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : plans(call.state)) {
            JsonObject plan = item.getAsJsonObject();
            if ((!mine || owns(call, plan)) && (search.isEmpty() || plain(str(plan, "PlanName")).contains(search)
                    || plain(str(plan, "PlanCode")).contains(search))) {
                found.add(out(call.state, plan));
            }
        }
        found.sort(Comparator.comparing((JsonObject p) -> longOf(p, "ID")).reversed());
        return Reply.ok(page(call, found));
    }

    /**
     * AddPlanParam {PlanName, ExpectStartDate, ExpectEndDate, ProvinceID(Text) or AreaID(Text)}:
     * a new plan of the caller, answered as it is stored.
     */
    private Reply add(Call call) {
        if (!call.allowed(MODULE, "Add")) {
            return noPermission();
        }
        JsonObject plan = new JsonObject();
        Reply invalid = fill(call, plan);
        if (invalid != null) {
            return invalid;
        }
        long id = nextId(plans(call.state));
        plan.addProperty("ID", id);
        plan.addProperty("PlanCode", String.format(Locale.ROOT, "KH%05d", id));
        plan.addProperty("OwnerID", call.user.id);
        plan.addProperty("Performer", call.user.fullName);
        plan.addProperty("RoleID", call.user.roleId);
        plan.addProperty("RoleIDText", call.user.roleName);
        plans(call.state).add(plan);
        return Reply.ok(out(call.state, plan));
    }

    /**
     * AddPlanParam with the ID of one of the caller's plans: its name, dates and areas change.
     */
    private Reply update(Call call) {
        if (!call.allowed(MODULE, "Edit")) {
            return noPermission();
        }
        JsonObject plan = plan(call.state, longOf(call.json(), "ID"));
        if (plan == null) {
            return notFound();
        }
        if (!owns(call, plan)) {
            return notOwner();
        }
        JsonObject changed = plan.deepCopy();
        Reply invalid = fill(call, changed);
        if (invalid != null) {
            return invalid;
        }
        for (String key : changed.keySet()) {
            plan.add(key, changed.get(key));
        }
        return Reply.ok(out(call.state, plan));
    }

    /**
     * ?id= of one of the caller's plans: the plan and its visits are deleted.
     */
    private Reply delete(Call call) {
        if (!call.allowed(MODULE, "Delete")) {
            return noPermission();
        }
        JsonObject plan = plan(call.state, parseLong(call.query("id")));
        if (plan == null) {
            return notFound();
        }
        if (!owns(call, plan)) {
            return notOwner();
        }
        plans(call.state).remove(plan);
        Long id = longOf(plan, "ID");
        for (Iterator<JsonElement> it = tasks(call.state).iterator(); it.hasNext(); ) {
            if (id.equals(longOf(it.next().getAsJsonObject(), "PlanID"))) {
                it.remove();
            }
        }
        return Reply.ok(null);
    }

    /**
     * ?id=: RoutingPlanDetail {PlanDetail, RoutingTask (the visits to customers), OtherRoutingTask}.
     */
    private Reply detail(Call call) {
        if (!call.allowed(MODULE, "View")) {
            return noPermission();
        }
        JsonObject plan = plan(call.state, parseLong(call.query("id")));
        if (plan == null) {
            return notFound();
        }
        JsonArray visits = new JsonArray();
        JsonArray others = new JsonArray();
        for (JsonObject task : tasksOf(call.state, longOf(plan, "ID"))) {
            (intOf(task, "Type") == OTHER ? others : visits).add(taskOut(call.state, task));
        }
        JsonObject detail = new JsonObject();
        detail.add("PlanDetail", out(call.state, plan));
        detail.add("RoutingTask", visits);
        detail.add("OtherRoutingTask", others);
        return Reply.ok(detail);
    }

    /**
     * The provinces (or areas) the caller may plan in, AreaByRoleResponse {ListArea, ListProvince}.
     */
    private Reply areasByRole(Call call) {
        return Reply.ok(call.state.section(DOMAIN, "areasByRole"));
    }

    /**
     * ListPlanRouteCustomerParam {TargetObjectType (0 every agency level, 1-3 one level, 4
     * farmers), Province, District, SearchText, CustomID = the plan, PageIndex, PageSize}: the
     * customers that match and are not yet on the plan, by name, one page, in RoutingTask shape.
     */
    private Reply customers(Call call) {
        if (!call.allowed(MODULE, "View")) {
            return noPermission();
        }
        Integer type = call.integer("TargetObjectType");
        Integer province = call.integer("Province");
        Integer district = call.integer("District");
        String search = plain(call.str("SearchText"));
        Long planId = longOf(call.json(), "CustomID");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : call.state.section(DOMAIN, "customers").getAsJsonArray()) {
            JsonObject customer = item.getAsJsonObject();
            int kind = intOf(customer, "TargetObjectTypeID");
            boolean typeMatches = type == null || type == 0 ? kind != FARMER : type == kind;
            if (typeMatches && same(province, customer, "ProvinceID") && same(district, customer, "DistrictID")
                    && (search.isEmpty() || plain(str(customer, "TargetObjectName")).contains(search)
                    || plain(str(customer, "Address")).contains(search))
                    && visit(call.state, planId, longOf(customer, "TargetObjectID"), kind) == null) {
                found.add(customer.deepCopy());
            }
        }
        found.sort(Comparator.comparing((JsonObject c) -> plain(str(c, "TargetObjectName"))));
        return Reply.ok(page(call, found));
    }

    /**
     * ListAddCustomerRoutingParam {listCustomerRouting [{TargetObjectID, TargetObjectTypeID,
     * CustomID = the plan ...}]}: each customer becomes a visit of the plan, waiting, with no
     * actions yet.
     */
    private Reply addCustomers(Call call) {
        JsonElement list = call.json().get("listCustomerRouting");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return Reply.fail("Required", "Choose a customer to add.");
        }
        List<JsonObject> added = new ArrayList<>();
        for (JsonElement item : list.getAsJsonArray()) {
            JsonObject wanted = item.getAsJsonObject();
            Long planId = longOf(wanted, "CustomID");
            Reply refused = changeable(call, plan(call.state, planId));
            if (refused != null) {
                return refused;
            }
            JsonObject customer = customer(call.state, longOf(wanted, "TargetObjectID"), intOf(wanted, "TargetObjectTypeID"));
            if (customer == null) {
                return Reply.fail("NotFound", "The customer does not exist.");
            }
            if (visit(call.state, planId, longOf(customer, "TargetObjectID"), intOf(customer, "TargetObjectTypeID")) != null) {
                return Reply.fail("Duplicate", "The customer is already in the plan.");
            }
            JsonObject task = newTask(call.state, planId, VISIT);
            for (String key : List.of("TargetObjectID", "TargetObjectName", "TargetObjectTypeID", "Address", "City", "District")) {
                task.add(key, customer.get(key));
            }
            added.add(task);
        }
        for (JsonObject task : added) {
            tasks(call.state).add(task);
        }
        return Reply.ok(null);
    }

    /**
     * OtherRoutingTaskParam {ContactedObjectName, Address, CustomID = the plan}: an other task
     * of the plan, waiting.
     */
    private Reply addOther(Call call) {
        String name = call.str("ContactedObjectName");
        String address = call.str("Address");
        if (name == null || name.trim().isEmpty() || address == null || address.trim().isEmpty()) {
            return Reply.fail("Required", "The contact and the address are required.");
        }
        Long planId = longOf(call.json(), "CustomID");
        Reply refused = changeable(call, plan(call.state, planId));
        if (refused != null) {
            return refused;
        }
        JsonObject task = newTask(call.state, planId, OTHER);
        task.addProperty("ContactedObjectName", name);
        task.addProperty("Address", address);
        tasks(call.state).add(task);
        return Reply.ok(null);
    }

    /**
     * UpdateTaskListParam {ID = the visit, Type, StatusID, StatusIDText, TaskList = the actions
     * as JSON text}: the visit's actions become the list sent.
     */
    private Reply updateTaskList(Call call) {
        JsonObject task = task(call.state, longOf(call.json(), "ID"));
        if (task == null) {
            return notFound();
        }
        Reply refused = changeable(call, plan(call.state, longOf(task, "PlanID")));
        if (refused != null) {
            return refused;
        }
        String taskList = call.str("TaskList");
        JsonElement actions;
        try {
            actions = taskList == null ? null : JsonParser.parseString(taskList);
        } catch (RuntimeException e) {
            actions = null;
        }
        if (actions == null || !actions.isJsonArray()) {
            return Reply.fail("InvalidParam", "TaskList must be a list of actions.");
        }
        task.addProperty("TaskList", actions.toString());
        task.add("StatusID", call.json().get("StatusID"));
        task.add("StatusIDText", call.json().get("StatusIDText"));
        return Reply.ok(null);
    }

    /**
     * ListPlanRouteParam {PageIndex, PageSize, SearchText}: the action templates, one page.
     */
    private Reply taskPatterns(Call call) {
        String search = plain(call.str("SearchText"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : call.state.section(DOMAIN, "taskPatterns").getAsJsonArray()) {
            JsonObject pattern = item.getAsJsonObject();
            if (search.isEmpty() || plain(str(pattern, "TaskPatternName")).contains(search)) {
                found.add(pattern.deepCopy());
            }
        }
        return Reply.ok(page(call, found));
    }

    /**
     * DeleteTaskPlanParam {ID = the visit, PlanRouteID = its plan, Type}: the visit is removed.
     */
    private Reply deleteTask(Call call) {
        JsonObject task = task(call.state, longOf(call.json(), "ID"));
        Long planId = longOf(call.json(), "PlanRouteID");
        if (task == null || (planId != null && !planId.equals(longOf(task, "PlanID")))) {
            return notFound();
        }
        Reply refused = changeable(call, plan(call.state, longOf(task, "PlanID")));
        if (refused != null) {
            return refused;
        }
        tasks(call.state).remove(task);
        return Reply.ok(null);
    }

    /**
     * UpdatePositionParam {ID = the customer (TargetObjectID), Latitude, Longitude}: the outlet's
     * position, which every visit to that customer then shows.
     */
    private Reply updatePosition(Call call) {
        if (!call.allowed(MODULE, "Edit")) {
            return noPermission();
        }
        Reply invalid = position(call);
        if (invalid != null) {
            return invalid;
        }
        Long id = longOf(call.json(), "ID");
        boolean found = false;
        for (JsonElement item : call.state.section(DOMAIN, "customers").getAsJsonArray()) {
            JsonObject customer = item.getAsJsonObject();
            if (id != null && id.equals(longOf(customer, "TargetObjectID"))) {
                customer.add("SaleLatitude", call.json().get("Latitude"));
                customer.add("SaleLongitude", call.json().get("Longitude"));
                found = true;
            }
        }
        return found ? Reply.ok(null) : Reply.fail("NotFound", "The customer does not exist.");
    }

    /**
     * UpdatePositionParam {ID = the visit, CustomID = its plan, Type, Latitude, Longitude} for a
     * customer with no position yet: the position becomes the outlet's, and the visit is checked
     * in there.
     */
    private Reply savePositionAndCheckIn(Call call) {
        JsonObject task = checkInTask(call);
        if (task == null) {
            return notFound();
        }
        Reply refused = checkInRefused(call, task);
        if (refused != null) {
            return refused;
        }
        JsonObject customer = customer(call.state, longOf(task, "TargetObjectID"), intOf(task, "TargetObjectTypeID"));
        if (customer != null) {
            customer.add("SaleLatitude", call.json().get("Latitude"));
            customer.add("SaleLongitude", call.json().get("Longitude"));
        } else {
            task.add("SaleLatitude", call.json().get("Latitude"));
            task.add("SaleLongitude", call.json().get("Longitude"));
        }
        checkIn(call, task);
        return Reply.ok(null);
    }

    /**
     * UpdatePositionParam {ID = the visit, CustomID = its plan, Type, Latitude, Longitude}: the
     * visit is checked in at that position (the app has checked the distance to the outlet).
     */
    private Reply checkIn(Call call) {
        JsonObject task = checkInTask(call);
        if (task == null) {
            return notFound();
        }
        Reply refused = checkInRefused(call, task);
        if (refused != null) {
            return refused;
        }
        checkIn(call, task);
        return Reply.ok(null);
    }

    private static JsonObject checkInTask(Call call) {
        JsonObject task = task(call.state, longOf(call.json(), "ID"));
        Long planId = longOf(call.json(), "CustomID");
        return task == null || (planId != null && !planId.equals(longOf(task, "PlanID"))) ? null : task;
    }

    private static Reply checkInRefused(Call call, JsonObject task) {
        if (!call.allowed(MODULE, "View")) {
            return noPermission();
        }
        if (!owns(call, plan(call.state, longOf(task, "PlanID")))) {
            return notOwner();
        }
        return position(call);
    }

    private static void checkIn(Call call, JsonObject task) {
        task.add("Latitude", call.json().get("Latitude"));
        task.add("Longitude", call.json().get("Longitude"));
        task.addProperty("IsCheckin", 1);
        task.addProperty("CheckinDate", LocalDateTime.now().withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
    }

    private static Reply position(Call call) {
        JsonElement latitude = call.json().get("Latitude");
        JsonElement longitude = call.json().get("Longitude");
        if (latitude == null || latitude.isJsonNull() || longitude == null || longitude.isJsonNull()) {
            return Reply.fail("Required", "The position is missing.");
        }
        return null;
    }

    /**
     * Copies the plan's fields from the call into plan: the name and the dates are required, and
     * the end may not be before the start.
     */
    private static Reply fill(Call call, JsonObject plan) {
        String name = call.str("PlanName");
        LocalDate start = date(call.str("ExpectStartDate"));
        LocalDate end = date(call.str("ExpectEndDate"));
        if (name == null || name.trim().isEmpty()) {
            return Reply.fail("Required", "The plan name is required.");
        }
        if (start == null || end == null) {
            return Reply.fail("Required", "The from and to dates are required.");
        }
        if (end.isBefore(start)) {
            return Reply.fail("InvalidDate", "The from date must not be after the to date.");
        }
        plan.addProperty("PlanName", name.trim());
        plan.addProperty("ExpectStartDate", start.atStartOfDay().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        plan.addProperty("ExpectEndDate", end.atStartOfDay().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        for (String key : List.of("AreaID", "AreaIDText", "ProvinceID", "ProvinceIDText")) {
            JsonElement value = call.json().get(key);
            plan.add(key, value == null ? null : value.deepCopy());
        }
        return null;
    }

    /**
     * The plan as the app reads it, with DoneTask = its visits checked in; a plan saved by province
     * carries the same ids and names in AreaID / AreaIDText, where the app reads its selection.
     */
    private static JsonObject out(State state, JsonObject plan) {
        JsonObject copy = plan.deepCopy();
        if (str(copy, "AreaID").isEmpty() && !str(copy, "ProvinceID").isEmpty()) {
            copy.addProperty("AreaID", str(copy, "ProvinceID"));
            copy.addProperty("AreaIDText", str(copy, "ProvinceIDText"));
        }
        int done = 0;
        for (JsonObject task : tasksOf(state, longOf(plan, "ID"))) {
            if (Integer.valueOf(1).equals(intOf(task, "IsCheckin"))) {
                done++;
            }
        }
        copy.addProperty("DoneTask", done);
        return copy;
    }

    /** The visit as the app reads it: a customer's visit shows the outlet's current position. */
    private static JsonObject taskOut(State state, JsonObject task) {
        JsonObject copy = task.deepCopy();
        JsonObject customer = customer(state, longOf(task, "TargetObjectID"), intOf(task, "TargetObjectTypeID"));
        if (customer != null) {
            copy.add("SaleLatitude", customer.get("SaleLatitude"));
            copy.add("SaleLongitude", customer.get("SaleLongitude"));
        }
        return copy;
    }

    private static JsonObject newTask(State state, Long planId, int type) {
        JsonObject task = new JsonObject();
        task.addProperty("ID", nextId(tasks(state)));
        task.addProperty("PlanID", planId);
        task.addProperty("Type", type);
        task.addProperty("IsCheckin", 0);
        task.addProperty("TaskList", "[]");
        return task;
    }

    /** Why the caller may not change the plan's visits, or null when it may. */
    private static Reply changeable(Call call, JsonObject plan) {
        if (!call.allowed(MODULE, "Edit")) {
            return noPermission();
        }
        if (plan == null) {
            return notFound();
        }
        return owns(call, plan) ? null : notOwner();
    }

    private static Object page(Call call, List<JsonObject> found) {
        return Json.page(found, call.integer("PageIndex"), call.integer("PageSize")).get("Items");
    }

    private static JsonArray plans(State state) {
        return state.section(DOMAIN, "plans").getAsJsonArray();
    }

    private static JsonArray tasks(State state) {
        return state.section(DOMAIN, "routingTasks").getAsJsonArray();
    }

    private static JsonObject plan(State state, Long id) {
        return byId(plans(state), "ID", id);
    }

    private static JsonObject task(State state, Long id) {
        return byId(tasks(state), "ID", id);
    }

    private static List<JsonObject> tasksOf(State state, Long planId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement item : tasks(state)) {
            if (planId != null && planId.equals(longOf(item.getAsJsonObject(), "PlanID"))) {
                result.add(item.getAsJsonObject());
            }
        }
        return result;
    }

    /** The plan's visit to that customer, or null. */
    private static JsonObject visit(State state, Long planId, Long customerId, Integer type) {
        for (JsonObject task : tasksOf(state, planId)) {
            if (customerId != null && customerId.equals(longOf(task, "TargetObjectID")) && isFarmer(type) == isFarmer(intOf(task, "TargetObjectTypeID"))) {
                return task;
            }
        }
        return null;
    }

    /** The customer (an agency of any level, or a farmer) with that id, or null. */
    private static JsonObject customer(State state, Long id, Integer type) {
        if (id == null || type == null) {
            return null;
        }
        for (JsonElement item : state.section(DOMAIN, "customers").getAsJsonArray()) {
            JsonObject customer = item.getAsJsonObject();
            if (id.equals(longOf(customer, "TargetObjectID")) && isFarmer(type) == isFarmer(intOf(customer, "TargetObjectTypeID"))) {
                return customer;
            }
        }
        return null;
    }

    private static boolean isFarmer(Integer type) {
        return type != null && type == FARMER;
    }

    private static JsonObject byId(JsonArray items, String key, Long id) {
        if (id == null) {
            return null;
        }
        for (JsonElement item : items) {
            if (id.equals(longOf(item.getAsJsonObject(), key))) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static long nextId(JsonArray items) {
        long max = 0;
        for (Iterator<JsonElement> it = items.iterator(); it.hasNext(); ) {
            Long id = longOf(it.next().getAsJsonObject(), "ID");
            max = id != null && id > max ? id : max;
        }
        return max + 1;
    }

    private static boolean owns(Call call, JsonObject plan) {
        return plan != null && Long.valueOf(call.user.id).equals(longOf(plan, "OwnerID"));
    }

    private static Reply notOwner() {
        return Reply.fail("NotOwner", "Only the owner of the plan may change it.");
    }

    private static Reply notFound() {
        return Reply.fail("NotFound", "The plan or the visit does not exist or has been deleted.");
    }

    /** The date of "yyyy-MM-dd..." text (the app sends yyyy-MM-dd'T'HH:mm:ssZ), or null. */
    private static LocalDate date(String text) {
        try {
            return text == null || text.length() < 10 ? null : LocalDate.parse(text.substring(0, 10));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean same(Integer wanted, JsonObject object, String key) {
        return wanted == null || wanted.equals(intOf(object, key));
    }
}
