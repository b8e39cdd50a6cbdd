/*
 * Gson type token for ArrayList<RoutingTask>, used to parse the KEY_TASK_CHECK_IN JSON.
 */
package app.status.goonline.list;

import app.response.RoutingTask;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class TaskListToken extends TypeToken<ArrayList<RoutingTask>> {
}
