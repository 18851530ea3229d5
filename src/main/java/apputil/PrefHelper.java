package apputil;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * One preferences file for the whole app, so a value saved on one screen is read back on the next.
 */
public class PrefHelper {

	static SharedPreferences preferences(Activity activity) {
		// The file name is fixed. Renaming it would lose every saved value, since reads would go
		// to a new, empty file.
		return activity.getSharedPreferences("settings", Context.MODE_PRIVATE);
	}

	public static void saveInt(Activity activity, String key, int value) {
		preferences(activity).edit().putInt(key, value).apply();
	}

	public static int getInt(Activity activity, String key, int defaultValue) {
		return preferences(activity).getInt(key, defaultValue);
	}
}
