/*
 * Helpers for the screen tests. Each screen is built through Robolectric's full setup, and next()
 * opens whatever the previous screen last started, with that screen's own intent, after checking
 * the target class. This lets tests travel from home to index to recipe on the app's real intents.
 * The other helpers click views, read strings and the latest toast, match an ImageView's drawable
 * to its source resource, drop the network and open the recipe database.
 */
package maruti.fastrecipesinhindi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Walks the app from HomeScreen, one started screen at a time, as a user would. */
final class Flow {

    static HomeScreen home() {
        return Robolectric.buildActivity(HomeScreen.class).setup().get();
    }

    /** Opens the screen that from has just started, with the intent it sent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static IndexScreen index(int homeButton) {
        HomeScreen home = home();
        home.findViewById(homeButton).performClick();
        return next(home, IndexScreen.class);
    }

    static DescScreen recipe(int homeButton, int position) {
        IndexScreen index = index(homeButton);
        // The id passed is the position, which is what RecipeAdapter's getItemId gives for a
        // tapped cell.
        index.gridView.performItemClick(null, position, position);
        return next(index, DescScreen.class);
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void assertIcon(int drawable, ImageView view) {
        assertEquals(drawable, shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    /**
     * With no active network, CommonUtils.isNetworkAvailable returns false for every screen opened
     * afterwards.
     */
    static void offline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * The activity only supplies a context. The database is copied if missing, then opened, so
     * favourites can be written before a screen reads them.
     */
    static RecipeDatabase database(Activity screen) {
        RecipeDatabase database = new RecipeDatabase(screen);
        database.copyDatabaseIfMissing();
        database.openDatabase();
        return database;
    }
}
