/*
 * Robolectric tests that reach DescScreen the way a user does, through HomeScreen and IndexScreen
 * by way of Flow. They check the recipe text and title, previous and next stepping with their end
 * toasts and icons, zoom limits and a text size kept across screens, the favourite toggle, the
 * shared text, the title bar shown while scrolling a long recipe, and the screen that back returns
 * to. The full list holds three recipes, with ids 1 to 3 at positions 0 to 2.
 */
package maruti.fastrecipesinhindi;

import static maruti.fastrecipesinhindi.Flow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DescScreenTest {

    static String title(DescScreen desc) {
        return desc.titleView.getText().toString();
    }

    @Test
    public void showsTheRecipeAndStepsThroughAll() {
        // home_reipe opens the list of all recipes, and position 0 is the first of the three.
        DescScreen desc = recipe(R.id.home_reipe, 0);
        assertEquals("पोहा", title(desc));
        assertTrue(desc.textView.getText().toString().startsWith("सामग्री:\n2 कप पोहा"));

        // At the first recipe, prev only toasts first_recipe and shows the prev0 icon. One step
        // forward brings back the prev icon.
        click(desc, R.id.prev);
        assertEquals(string(R.string.first_recipe), toast());
        assertIcon(R.drawable.prev0, desc.prevButton);
        click(desc, R.id.next);
        assertEquals("सूजी का हलवा", title(desc));
        assertIcon(R.drawable.prev, desc.prevButton);
        click(desc, R.id.next);
        assertEquals("चावल की खीर", title(desc));
        // At the last of the three, next keeps the title, toasts last_recipe and shows next0.
        click(desc, R.id.next);
        assertEquals("चावल की खीर", title(desc));
        assertEquals(string(R.string.last_recipe), toast());
        assertIcon(R.drawable.next0, desc.nextButton);
        click(desc, R.id.prev);
        assertEquals("सूजी का हलवा", title(desc));
        assertIcon(R.drawable.next, desc.nextButton);
    }

    @Test
    public void stepsThroughTheFavouritesOnly() {
        // Favourites 1 and 3 are stored before the favourites list opens, so stepping moves
        // straight from id 1 to id 3 and skips id 2.
        RecipeDatabase database = database(home());
        database.addFavorite(1);
        database.addFavorite(3);
        DescScreen desc = recipe(R.id.home_fav, 0);
        assertEquals("पोहा", title(desc));
        click(desc, R.id.next);
        assertEquals("चावल की खीर", title(desc));
        click(desc, R.id.next);
        assertEquals(string(R.string.last_recipe), toast());
        click(desc, R.id.prev);
        assertEquals("पोहा", title(desc));
        click(desc, R.id.prev);
        assertEquals(string(R.string.first_recipe), toast());
    }

    /**
     * Favourites are 1, 2 and 3, and the screen starts on id 2. After id 2 is unfavourited, prev
     * reaches id 1 and next then reaches id 3, so removing the current recipe does not shift the
     * place in the list.
     */
    @Test
    public void unfavouritingThenGoingBackKeepsThePlaceInTheFavourites() {
        RecipeDatabase database = database(home());
        database.addFavorite(1);
        database.addFavorite(2);
        database.addFavorite(3);
        DescScreen desc = recipe(R.id.home_fav, 1);
        click(desc, R.id.fav);
        click(desc, R.id.prev);
        assertEquals("पोहा", title(desc));
        click(desc, R.id.next);
        assertEquals("चावल की खीर", title(desc));
    }

    @Test
    public void zoomStepsByTwoWithinLimitsAndIsKept() {
        DescScreen desc = recipe(R.id.home_reipe, 0);
        // getTextSize returns pixels, so sp is one scaled pixel in pixels and the sizes below are
        // written as multiples of it.
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1,
                desc.getResources().getDisplayMetrics());
        // Text starts at 21 sp and each zoomin adds 2. The next five presses give 25, 27, 29 and
        // 31, then stay at 31, the upper limit, where zoomin0 is shown.
        assertEquals(21 * sp, desc.textView.getTextSize(), 0.01);
        click(desc, R.id.zoomin);
        assertEquals(23 * sp, desc.textView.getTextSize(), 0.01);
        assertIcon(R.drawable.zoomout, desc.zoomOutButton);
        for (int i = 0; i < 5; i++) {
            click(desc, R.id.zoomin);
        }
        assertEquals(31 * sp, desc.textView.getTextSize(), 0.01);
        assertIcon(R.drawable.zoomin0, desc.zoomInButton);

        // A newly opened recipe keeps 31 sp. Six of the seven zoomout presses go down to 19, the
        // seventh stays there, and zoomout0 is shown.
        DescScreen other = recipe(R.id.home_reipe, 2);
        assertEquals(31 * sp, other.textView.getTextSize(), 0.01);
        for (int i = 0; i < 7; i++) {
            click(other, R.id.zoomout);
        }
        assertEquals(19 * sp, other.textView.getTextSize(), 0.01);
        assertIcon(R.drawable.zoomout0, other.zoomOutButton);
    }

    @Test
    public void favouriteTogglesTheStoredFlag() throws Exception {
        // Position 1 is id 2, which starts unfavourited with the fav1 icon. Each click flips the
        // stored fav flag between 1 and 0, along with the toast and the icon.
        DescScreen desc = recipe(R.id.home_reipe, 1);
        assertIcon(R.drawable.fav1, desc.favButton);
        click(desc, R.id.fav);
        assertEquals(1, desc.recipeStore.getRecipe(2).fav);
        assertEquals(string(R.string.add_to_fav), toast());
        assertIcon(R.drawable.fav0, desc.favButton);
        click(desc, R.id.fav);
        assertEquals(0, desc.recipeStore.getRecipe(2).fav);
        assertEquals(string(R.string.remove_from_fav), toast());
        assertIcon(R.drawable.fav1, desc.favButton);
    }

    @Test
    public void shareSendsTitleAndTextAsPlainText() {
        // The chooser wraps an ACTION_SEND intent whose text is the title, a space and two
        // newlines, followed by the recipe text.
        DescScreen desc = recipe(R.id.home_reipe, 2);
        click(desc, R.id.share);
        Intent chooser = shadowOf(desc).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("चावल की खीर \n\n" + desc.textView.getText(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** What the window does on its next frame after a scroll; no frame is drawn here. */
    static void scrolled(DescScreen desc) {
        // Calling dispatchOnScrollChanged by reflection runs the scroll listeners at once, after
        // the scrollTo.
        ReflectionHelpers.callInstanceMethod(desc.scrollView.getViewTreeObserver(), "dispatchOnScrollChanged");
    }

    @Test
    public void stickyTitleShowsOnlyOnALongRecipe() {
        // Recipe id 2 is long enough to scroll. At 135 pixels the bar and the in-page title are
        // both at alpha 0.5; at 200 the bar is opaque and the title fully faded.
        DescScreen desc = recipe(R.id.home_reipe, 1);
        desc.scrollView.scrollTo(0, 135);
        scrolled(desc);
        assertEquals(View.VISIBLE, desc.titleLayout.getVisibility());
        assertEquals(0.5f, desc.titleLayout.getAlpha(), 0.001);
        assertEquals(0.5f, desc.titleView.getAlpha(), 0.001);
        desc.scrollView.scrollTo(0, 200);
        scrolled(desc);
        assertEquals(1f, desc.titleLayout.getAlpha(), 0.001);
        assertEquals(0f, desc.titleView.getAlpha(), 0.001);

        // The first recipe is too short for the bar, which stays GONE.
        DescScreen shortOne = recipe(R.id.home_reipe, 0);
        scrolled(shortOne);
        assertEquals(View.GONE, shortOne.titleLayout.getVisibility());
    }

    /**
     * Back from the full list reopens IndexScreen with from "all" and finishes this screen.
     */
    @Test
    public void backGoesToTheListItCameFrom() {
        DescScreen all = recipe(R.id.home_reipe, 0);
        all.onBackPressed();
        assertEquals("all", next(all, IndexScreen.class).from);
        assertTrue(all.isFinishing());

        // The screen only supplies a context here. With favourites 1 and 2, unfavouriting 1 still
        // leaves one favourite, so back returns to the favourite list.
        database(all).addFavorite(1);
        database(all).addFavorite(2);
        DescScreen favourite = recipe(R.id.home_fav, 0);
        click(favourite, R.id.fav);
        favourite.onBackPressed();
        assertEquals("fav", next(favourite, IndexScreen.class).from);

        // Only id 2 is a favourite now. Unfavouriting it leaves none, so back goes to HomeScreen
        // instead.
        DescScreen last = recipe(R.id.home_fav, 0);
        click(last, R.id.fav);
        last.onBackPressed();
        next(last, HomeScreen.class);
    }
}
