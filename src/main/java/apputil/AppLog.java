/*
 * Passes each debug message, with its tag, to Android's Log.d.
 */
package apputil;

import android.util.Log;

public class AppLog {

	public static void debug(String tag, String message) {
		Log.d(tag, message);
	}
}
