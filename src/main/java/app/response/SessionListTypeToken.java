/*
 * Captures ArrayList of TaskDetail as a full generic type for Gson, which erasure would otherwise
 * lose.
 */
package app.response;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class SessionListTypeToken extends TypeToken<ArrayList<TaskDetail>> {}
