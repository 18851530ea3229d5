/*
 * Checks IndexScreen: the grid lists all three recipes or only the favourites, a tapped cell sends
 * DescScreen the list mode, recipe id and list size, back starts HomeScreen and finishes, and the
 * banner and divider are hidden when the screen opens with no network.
 */
package maruti.fastrecipesinhindi;

import static maruti.fastrecipesinhindi.Flow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndexScreenTest {

    /**
     * Asks the adapter for a fresh cell, with no view to reuse, so the title is read without
     * laying out the grid.
     */
    static String titleAt(IndexScreen index, int position) {
        View cell = index.gridView.getAdapter().getView(position, null, index.gridView);
        return ((TextView) cell.findViewById(R.id.grid_txt)).getText().toString();
    }

    @Test
    public void gridListsEveryRecipeOrOnlyTheFavourites() {
        IndexScreen all = index(R.id.home_reipe);
        assertEquals(3, all.gridView.getAdapter().getCount());
        assertEquals("पोहा", titleAt(all, 0));
        assertEquals("चावल की खीर", titleAt(all, 2));

        // Favourite 3 is stored before a new index opens in favourite mode, which then lists only
        // that recipe.
        database(all).addFavorite(3);
        IndexScreen favourites = index(R.id.home_fav);
        assertEquals(1, favourites.gridView.getAdapter().getCount());
        assertEquals("चावल की खीर", titleAt(favourites, 0));
    }

    @Test
    public void aCellOpensItsRecipeAndBackGoesHome() {
        IndexScreen index = index(R.id.home_reipe);
        // Tapping position 1 sends id 2, one more than the position in the full list, and size 3,
        // the number of recipes listed.
        index.gridView.performItemClick(null, 1, 1);
        Intent opened = shadowOf(index).getNextStartedActivity();
        assertEquals(DescScreen.class.getName(), opened.getComponent().getClassName());
        assertEquals("all", opened.getStringExtra("from"));
        assertEquals(2, opened.getIntExtra("id", 0));
        assertEquals(3, opened.getIntExtra("size", 0));

        index.onBackPressed();
        next(index, HomeScreen.class);
        assertTrue(index.isFinishing());
    }

    @Test
    public void adsAreHiddenOffline() {
        IndexScreen online = index(R.id.home_reipe);
        assertEquals(View.VISIBLE, online.adView.getVisibility());
        // A new index is opened after offline(), because the first one was created while the
        // network was up.
        offline();
        IndexScreen index = index(R.id.home_reipe);
        assertEquals(View.GONE, index.adView.getVisibility());
        assertEquals(View.GONE, index.dividerLayout.getVisibility());
    }
}
