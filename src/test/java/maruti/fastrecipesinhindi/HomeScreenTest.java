/*
 * Checks the home screen's buttons. All recipes opens the index with from "all" and finishes home.
 * Favourites toasts no_fav and starts nothing until a favourite is stored. Rate and more apps open
 * store addresses only while a network is available.
 */
package maruti.fastrecipesinhindi;

import static maruti.fastrecipesinhindi.Flow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void allRecipesOpensTheIndexInAllMode() {
        HomeScreen home = home();
        click(home, R.id.home_reipe);
        assertEquals("all", next(home, IndexScreen.class).from);
        assertTrue(home.isFinishing());
    }

    @Test
    public void favouritesOpenOnlyWhenOneExists() {
        HomeScreen home = home();
        click(home, R.id.home_fav);
        assertEquals(string(R.string.no_fav), toast());
        assertNull(shadowOf(home).getNextStartedActivity());

        // Storing favourite 2 is enough for the next click on the same home screen to open the
        // favourite list.
        database(home).addFavorite(2);
        click(home, R.id.home_fav);
        assertEquals("fav", next(home, IndexScreen.class).from);
    }

    @Test
    public void storeLinksNeedANetwork() {
        HomeScreen home = home();
        click(home, R.id.home_rate);
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=maruti.fastrecipesinhindi", rate.getDataString());
        click(home, R.id.home_moreapp);
        assertEquals("market://search?q=pub:Sample+Publisher",
                shadowOf(home).getNextStartedActivity().getDataString());

        // Offline, rate toasts no_internet. The single null check after both clicks shows that
        // neither rate nor more apps started an activity.
        offline();
        click(home, R.id.home_rate);
        assertEquals(string(R.string.no_internet), toast());
        click(home, R.id.home_moreapp);
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
