/*
 * Grid of recipes, either all of them or only favourites depending on the intent's "from" extra,
 * shown through RecipeAdapter, with IndexItemClickListener handling taps. The recipe database is
 * opened in onCreate and closed in onDestroy, and the banner ad is paused, resumed, detached and
 * destroyed with the activity.
 */
package maruti.fastrecipesinhindi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import adapter.RecipeAdapter;
import utils.AdHelper;
import utils.Constants;
import apputil.CommonUtils;

import java.util.ArrayList;

public class IndexScreen extends BaseActivity {
 
    RecipeDatabase recipeStore;
    ArrayList recipes;
    GridView gridView;
    TextView titleView;
    String from;    
    AdView adView;
	LinearLayout dividerLayout;
	AdHelper adHelper;

    
    /**
     * Banner only; unlike the detail screen, no full-screen ad is loaded. Without a network the ad
     * views are hidden.
     */
    void setupAds() {
		adView = (AdView)findViewById(R.id.adsbar);
		dividerLayout = (LinearLayout)findViewById(R.id.ll_divider_bottom);
		adHelper = new AdHelper(this, adView, dividerLayout);
		if(CommonUtils.isNetworkAvailable(this)) {
			adHelper.showAdViews();
			adHelper.loadAdView();
		} else {
			adHelper.hideAdViews();
		}
	}

    @Override
    public void onBackPressed() {
        // Back always opens the home screen and finishes this one, whatever the origin.
        startActivity(new Intent(getActivity(), HomeScreen.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.index_screen);
        recipeStore = new RecipeDatabase(getActivity());
        recipeStore.copyDatabaseIfMissing();
        setupAds();
        recipeStore.openDatabase();
        recipes = new ArrayList();
        titleView = (TextView) findViewById(R.id.index_txt_title);
        gridView = (GridView) findViewById(R.id.index_grid);
        from = getIntent().getStringExtra("from");
        // If loading throws, the trace is printed and recipes stays the empty list, so the grid
        // shows nothing.
        try {
            // Requires a "from" extra; any value other than FROM_ALL, ignoring case, lists the
            // favourites.
            if (from.equalsIgnoreCase(Constants.FROM_ALL)) {
                recipes = recipeStore.getAllRecipes();
            } else {
                recipes = recipeStore.getFavoriteRecipes();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        gridView.setAdapter(new RecipeAdapter(getActivity(), recipes));
        gridView.setOnItemClickListener(new IndexItemClickListener(this));
        //set ads to view
        setupAds();
    }
    
    @Override
	protected void onDestroy() {
		super.onDestroy();	
		adHelper.destroyAdView();
		recipeStore.database.close();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		adHelper.pauseAdView();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		adHelper.resumeAdView();	
	}
	
	@Override
	public void onDetachedFromWindow() {
		adHelper.detachAdView();
		super.onDetachedFromWindow();
	}

}
