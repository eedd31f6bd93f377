/*
 * Reads per-event settings JSON, keyed by event name, into two static collections and then drops
 * events from a caller's list. loadRules splits each entry: events flagged is_deprecated_event go
 * into deprecatedEvents, and the rest become DeprecatedEvent rules carrying any deprecated_param
 * array. filterEvents removes, in place, each AppEvent whose g field names a deprecated event, but
 * only while enabled is true. Both methods pass unexpected throwables to CrashGuard.
 */
package app.events;

import com.facebook.appevents.AppEvent;
import com.facebook.internal.m0_2;
import com.facebook.internal.x_2;
import com.facebook.internal.y_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import crashguard.CrashGuard;

/**
 * Manager for handling deprecated event and parameters.
 *
 */
public final class DeprecatedEventManager {
	
	public static boolean enabled;
	public static final ArrayList rules;
	
	public static final HashSet deprecatedEvents;
	
	public static final DeprecatedEventManager INSTANCE;
	
	public final synchronized void loadRules() {
		if (CrashGuard.isBlocked(this))
			return;
		try {
			String fBAppEventsAppIdInManifest = com.facebook.l_2.b();
			x_2 settings = y_2.k(fBAppEventsAppIdInManifest, false);
			if (settings == null)
				return;
			String settingJson = settings.l;
			if (settingJson != null && (settingJson.length() > 0)) {
				JSONObject settingObject = new JSONObject(settingJson);
				// Cleared only after the string has parsed, so malformed JSON leaves the previous
				// rules in place; deprecatedEvents is not cleared here, so names from earlier
				// loads remain.
				rules.clear();
				Iterator keys = settingObject.keys();
				while (keys.hasNext()) {
					String key = (String) keys.next();
					// getJSONObject throws for a value that is not an object, which ends the whole
					// load through the Exception catch with only the entries read so far.
					JSONObject eventObject = settingObject.getJSONObject(key);
					if (eventObject == null)
						continue;
					boolean isDeprecate = eventObject.optBoolean("is_deprecated_event");
					if (isDeprecate) {
						deprecatedEvents.add(key);
						continue;
					}
					JSONArray deprecatedParamsJsonArray = eventObject.optJSONArray("deprecated_param");
					String name = key;
					ArrayList deprecatedParams = new ArrayList();
					DeprecatedEvent deprecatedEvent = new DeprecatedEvent(name, deprecatedParams);
					// Without the array the rule keeps its empty list, e.g. {"view":{}} yields a
					// rule for "view" with no parameters.
					if (deprecatedParamsJsonArray != null)
						deprecatedEvent.deprecatedParams = m0_2.h(deprecatedParamsJsonArray);
					rules.add(deprecatedEvent);
					
				}
			}
		}
		catch (Exception e) {
			// malformed settings are ignored
		}
		catch (Throwable throwable) {
			CrashGuard.handleThrowable(this, throwable);
		}
	}
	
	static {
		INSTANCE = new DeprecatedEventManager();
		rules = new ArrayList();
		deprecatedEvents = new HashSet();
	}
	
	public DeprecatedEventManager() {
	
	}
	
	public static final void filterEvents(ArrayList events) {
		if (CrashGuard.isBlocked(DeprecatedEventManager.class)) {
			return;
		}
		try {
			if (DeprecatedEventManager.enabled) {
				Iterator iterator = events.iterator();
				while (iterator.hasNext()) {
					AppEvent appEvent = (AppEvent) iterator.next();
					if (DeprecatedEventManager.deprecatedEvents.contains(appEvent.g)) {
						// Removing through the iterator avoids a ConcurrentModificationException
						// while walking the caller's list.
						iterator.remove();
					}
				}
			}
		}
		catch (Throwable throwable) {
			CrashGuard.handleThrowable(DeprecatedEventManager.class, throwable);
		}
	}
}
