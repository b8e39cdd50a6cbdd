/*
 * Gson type token for ArrayList<RoutingTask>, used to parse the KEY_TASK_OTHER JSON.
 */
package app.status.goonline.list;

import app.response.RoutingTask;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class OtherTaskListToken extends TypeToken<ArrayList<RoutingTask>> {
}
