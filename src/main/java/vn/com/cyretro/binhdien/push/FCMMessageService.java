/*
 * Receives Firebase push messages and token refreshes. A message becomes a notification only when
 * three checks pass: its data has a non-empty body, the data re-serialized to JSON parses into a
 * PushNotificationResponse, and that response has a non-empty body. Tapping the notification opens
 * MainActivity with the JSON only when a cached app token exists. A new token clears the cached
 * registered-device flag and is sent to SessionManager only when an app token is cached. Both
 * methods read AppPreferences.prefsShared, which must be initialized before a message or token
 * arrives.
 */
package vn.com.cyretro.binhdien.push;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import vn.com.cyretro.binhdien.BuildConfig;
import app.base.SessionManager;
import app.cache.AppPreferences;
import app.response.PushNotificationResponse;
import app.ui.helpers.FormatUtilsKt;
import app.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;

import vn.com.cyretro.binhdien.screen.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FCMMessageService extends FirebaseMessagingService {
   @Override
   public void onMessageReceived(RemoteMessage remoteMessage) {
      Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");

      try {
         CharSequence body = (CharSequence) remoteMessage.getData().get("body");
         if (body == null || body.length() == 0) {
            return;
         }

         // The same JSON string is both parsed here and handed to MainActivity, so the activity
         // receives the whole data map, not only the body.
         String json = FormatUtilsKt.toJson(remoteMessage.getData());
         Boolean logApiService = BuildConfig.LOG_API_SERVICE;
         Intrinsics.checkNotNullExpressionValue(logApiService, "BuildConfig.LOG_API_SERVICE");
         if (logApiService) {
            Log.i("httpclient", "onMessageReceived: " + json);
         }

         Object parsed;
         if (json != null && json.length() != 0) {
            try {
               // Parse the payload into a PushNotificationResponse.
               Excluder excluder = Excluder.DEFAULT;
               LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
               com.google.gson.FieldNamingPolicy fieldNamingPolicy = com.google.gson.FieldNamingPolicy.IDENTITY;
               HashMap instanceCreators = new HashMap<>();
               ArrayList<TypeAdapterFactory> factories = new ArrayList<>();
               ArrayList hierarchyFactories = new ArrayList<>();
               int size = factories.size();
               int capacity = hierarchyFactories.size() + size + 3;
               ArrayList allFactories = new ArrayList<>(capacity);
               allFactories.addAll(factories);
               Collections.reverse(allFactories);
               ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
               Collections.reverse(reversedHierarchyFactories);
               allFactories.addAll(reversedHierarchyFactories);
               parsed = new GsonBuilder().enableComplexMapKeySerialization().create()
                     .fromJson(json, PushNotificationResponse.class);
            } catch (Exception parseError) {
               parsed = null;
            }
         } else {
            parsed = null;
         }

         PushNotificationResponse response = (PushNotificationResponse) parsed;
         if (response == null) {
            return;
         }

         String responseBody = response.body;
         // This checks the parsed body, which is also the notification text; the earlier check was
         // on the raw data entry.
         if (responseBody == null || responseBody.length() == 0) {
            return;
         }

         Intrinsics.checkNotNullParameter("CACHE_APP_TOKEN", "key");
         SharedPreferences prefs = AppPreferences.prefsShared;
         if (prefs != null) {
            String appToken = prefs.getString("CACHE_APP_TOKEN", (String)null);
            PendingIntent pendingIntent;
            // Without a cached app token the notification is shown with no tap action.
            if (appToken != null && appToken.length() != 0) {
               Intent intent = new Intent(this, MainActivity.class);
               intent.putExtra("KEY_NOTIFY_DATA", json);
               // 201326592 is FLAG_UPDATE_CURRENT combined with FLAG_IMMUTABLE, which exists from
               // API 23; older versions get FLAG_UPDATE_CURRENT alone (134217728). The fixed
               // request code 1 means a later notification updates the extras of the same pending
               // intent, so tapping an older one opens the newest JSON.
               if (Build.VERSION.SDK_INT >= 23) {
                  pendingIntent = PendingIntent.getActivity(this, 1, intent, 201326592);
               } else {
                  pendingIntent = PendingIntent.getActivity(this, 1, intent, 134217728);
               }
            } else {
               pendingIntent = null;
            }

            // Mask 32 marks the sixth argument, the last null, to take its declared default.
            AppUtils.showNotification$default(AppUtils.INSTANCE, this, response.title, response.body, pendingIntent, null, null, 32);
            return;
         }

         Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
      } catch (Exception error) {
         // Any failure, including the exception thrown when prefsShared is uninitialized, is
         // printed and the message is dropped.
         error.printStackTrace();
         return;
      }

      throw null;
   }

   @Override
   public void onNewToken(String token) {
      // The registered flag is cleared before any registration attempt, so it stays false when no
      // app token is cached.
      Intrinsics.checkNotNullParameter(token, "p0");
      Intrinsics.checkNotNullParameter("CACHE_IS_REGISTER_DEVICE", "key");

      try {
         SharedPreferences prefs = AppPreferences.prefsShared;
         if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
            throw null;
         }

         SharedPreferences.Editor editor = prefs.edit();
         Intrinsics.checkNotNullExpressionValue(editor, "prefsEditor");
         Intrinsics.checkNotNullParameter(editor, "it");
         editor.putBoolean("CACHE_IS_REGISTER_DEVICE", false);
         editor.apply();
      } catch (Exception error) {
         String message = error.getMessage();
         if (message != null) {
            Log.e("AppPreferences", message);
         }
      }

      Intrinsics.checkNotNullParameter("CACHE_APP_TOKEN", "key");
      SharedPreferences prefs = AppPreferences.prefsShared;
      // Unlike the first lookup, this one is outside any catch, so an uninitialized prefsShared
      // propagates out of onNewToken.
      if (prefs == null) {
         Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
         throw null;
      }

      CharSequence appToken = prefs.getString("CACHE_APP_TOKEN", (String)null);
      if (appToken != null && appToken.length() != 0) {
         SessionManager.instance.registerDevice(this, token);
      }
   }
}
