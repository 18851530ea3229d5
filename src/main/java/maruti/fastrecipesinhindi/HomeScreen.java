/*
 * Home activity with four image buttons, each given its own HomeClickListener. hasFavorites builds
 * a new RecipeDatabase on every call and closes it before returning, leaving favoriteIds and
 * recipeStore set for later use.
 */
package maruti.fastrecipesinhindi;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import apputil.AppLog;

import java.util.ArrayList;

public class HomeScreen extends BaseActivity {

    TextView titleView;
    ImageView recipeButton;
    ImageView favButton;
    ImageView rateButton;
    ImageView moreAppsButton;
    Animation fadeAnimation;
    RecipeDatabase recipeStore;
    ArrayList favoriteIds;


    public View.OnClickListener createClickListener() {
        return new HomeClickListener(this);
    }

    /**
     * Opens the database, copying it in first if missing, reads the favourite ids and closes it
     * again; true only when at least one favourite id exists.
     */
    public boolean hasFavorites() {
        recipeStore = new RecipeDatabase(getActivity());
        recipeStore.copyDatabaseIfMissing();
        recipeStore.openDatabase();
        favoriteIds = recipeStore.getFavoriteIds();
        recipeStore.database.close();
        AppLog.debug("home_screen", ">>>>>> " + favoriteIds.size());
        if (favoriteIds.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Back ends this activity rather than opening another screen.
     */
    @Override
    public void onBackPressed() {
    	finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.home_screen);
        // Fades from fully opaque to transparent over 300 ms; it is built here but not started
        // anywhere in this class.
        fadeAnimation = new AlphaAnimation(1.0F, 0.0F);

        fadeAnimation.setDuration(300L);
        titleView = (TextView) findViewById(R.id.home_txt_title);
        recipeButton = (ImageView) findViewById(R.id.home_reipe);
        favButton = (ImageView) findViewById(R.id.home_fav);
        rateButton = (ImageView) findViewById(R.id.home_rate);
        moreAppsButton = (ImageView) findViewById(R.id.home_moreapp);
        recipeButton.setOnClickListener(createClickListener());
        favButton.setOnClickListener(createClickListener());
        rateButton.setOnClickListener(createClickListener());
        moreAppsButton.setOnClickListener(createClickListener());

    }
}
