/*
 * Shows one recipe's title, images and text from the recipe database, chosen either by id from the
 * full list or by position among the favourite ids. onCreate opens the database, binds the views,
 * resolves the recipe id from the launching intent's extras, applies the saved text size, loads
 * the recipe and attaches one click listener per button plus a scroll listener before setting up
 * ads. The enable, disable and favourite helpers only swap button images. Back navigation goes
 * through the ad helper, whose ads are paused, resumed, detached and destroyed with the activity.
 */
package maruti.fastrecipesinhindi;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import utils.AdHelper;
import utils.Constants;
import apputil.CommonUtils;
import apputil.PrefHelper;

import java.util.ArrayList;

public class DescScreen extends BaseActivity {
	

    RecipeDatabase recipeStore;
    Recipe recipe;
    Intent intent;
    TextView titleView;
    TextView textView;
    ImageView titleImage;
    ImageView prevButton;
    ImageView nextButton;
    ImageView zoomInButton;
    ImageView zoomOutButton;
    ImageView shareButton;
    ImageView favButton;
    ScrollView scrollView;
    LinearLayout titleLayout;
    TextView smallTitleView;
    ImageView smallTitleImage;
    int scrollThreshold;
    int scrollHeight;
    boolean scrolled = false;
    boolean favoritesChanged;
    String origin;
    /**
     * Favourite ids from the database, filled only when the screen is opened from favourites;
     * position indexes into it.
     */
    ArrayList recipeIds;
    int recipeId;
    int position;
    int totalCount;
    
    //ads
 	AdView adView;
 	LinearLayout dividerLayout;
 	AdHelper adHelper;

    /**
     * Bounds value to the range min to max, e.g. clamp(1.4, 0, 1) is 1 and clamp(-2, 0, 1) is 0;
     * if min exceeds max, min wins.
     */
    public static float clamp(float value, float min, float max) {
        return Math.max(Math.min(value, max), min);
    }

    /**
     * Throws if position is outside recipeIds, which stays empty unless the screen was opened from
     * favourites.
     */
    public int getRecipeIdAt(int position) {
        return (Integer) recipeIds.get(position);
    }

    /**
     * With a network connection the banner is shown and loaded and a full-screen ad is loaded too;
     * without one the ad views are hidden.
     */
    void setupAds() {
		adView = (AdView)findViewById(R.id.adsbar);
		dividerLayout = (LinearLayout)findViewById(R.id.ll_divider_bottom);
		adHelper = new AdHelper(this, adView, dividerLayout);
		if(CommonUtils.isNetworkAvailable(this)) {
			adHelper.showAdViews();
			adHelper.loadAdView();
			adHelper.loadFullScreenAd();
		} else {
			adHelper.hideAdViews();
		}
	}
    
    public int getScreenHeight() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.heightPixels;
    }

    /**
     * Resets the small title's translation and scale, scrolls to y=1 and hides the title bar
     * before reading recipe recipeId and filling both titles, both images and the favourite
     * button.
     */
    public void loadRecipe() {
        scrollHeight = scrollView.getChildAt(0).getHeight();
        smallTitleView.setTranslationY(0.0F);
        smallTitleView.requestLayout();
        smallTitleImage.setScaleX(1.0F);
        smallTitleImage.setScaleY(1.0F);
        smallTitleImage.setAdjustViewBounds(true);
        smallTitleImage.setTranslationX(0.0F);
        smallTitleImage.requestLayout();
        scrollView.scrollTo(0, 1);
        // The title bar starts hidden.
        titleLayout.setVisibility(View.GONE);
        // If the lookup throws, only the stack trace is printed and the recipe already held is
        // shown instead, on first load the empty Recipe made in onCreate.
        try {
            recipe = recipeStore.getRecipe(recipeId);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        titleView.setText(recipe.getTitle());
        textView.setText(recipe.getText());
        // recipe.getImage() is a drawable resource name, resolved to an id in this package; the
        // same image fills the large and small title.
        titleImage.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(recipe.getImage(), "drawable", getPackageName())));
        smallTitleView.setText(recipe.getTitle());
        smallTitleImage.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(recipe.getImage(), "drawable", getPackageName())));
        // A fav value of 1 marks a favourite; any other value shows the non-favourite image.
        if (recipe.fav == 1) {
            setFavOn();
        }
        else {
            setFavOff();
        }
    }

    public View.OnClickListener createClickListener() {
        return new DescClickListener(this);
    }

    public void updateTextSize() {
        textView.setTextSize(Constants.textSize);
    }

    public void setFavOn() {
        favButton.setImageDrawable(getResources().getDrawable(R.drawable.fav0));
    }

    public void setFavOff() {
        favButton.setImageDrawable(getResources().getDrawable(R.drawable.fav1));
    }

    public void setNextDisabled() {
        nextButton.setImageDrawable(getResources().getDrawable(R.drawable.next0));
    }

    public void setNextEnabled() {
        nextButton.setImageDrawable(getResources().getDrawable(R.drawable.next));
    }

    public void setPrevDisabled() {
        prevButton.setImageDrawable(getResources().getDrawable(R.drawable.prev0));
    }

    public void setPrevEnabled() {
        prevButton.setImageDrawable(getResources().getDrawable(R.drawable.prev));
    }

    public void setZoomInDisabled() {
        zoomInButton.setImageDrawable(getResources().getDrawable(R.drawable.zoomin0));
    }

    public void setZoomInEnabled() {
        zoomInButton.setImageDrawable(getResources().getDrawable(R.drawable.zoomin));
    }

    public void setZoomOutDisabled() {
        zoomOutButton.setImageDrawable(getResources().getDrawable(R.drawable.zoomout0));
    }

    public void setZoomOutEnabled() {
        zoomOutButton.setImageDrawable(getResources().getDrawable(R.drawable.zoomout));
    }

    @Override
    public void onBackPressed() {
        // From the full list, back returns to the full index. Otherwise the favourites are read
        // again from the database, and back goes to the favourites index if any remain or home if
        // none; each launch goes through the ad helper.
        if (origin.equalsIgnoreCase(Constants.FROM_ALL)) {
            Intent indexIntent = new Intent(getActivity(), IndexScreen.class);
            indexIntent.putExtra("from", Constants.FROM_ALL);
            adHelper.startActivityWithAd(indexIntent);
        } else {
            recipeIds = recipeStore.getFavoriteIds();
            if (recipeIds.size() > 0) {
                Intent favoritesIntent = new Intent(getActivity(), IndexScreen.class);
                favoritesIntent.putExtra("from", Constants.FROM_FAV);
                adHelper.startActivityWithAd(favoritesIntent);
            } else {
            	Intent homeIntent = new Intent(getActivity(), HomeScreen.class);
                adHelper.startActivityWithAd(homeIntent);
            }
        }
        
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.desc_screen);
        recipeStore = new RecipeDatabase(getActivity());
        recipeStore.copyDatabaseIfMissing();
        recipeStore.openDatabase();
        recipe = new Recipe();
        recipeIds = new ArrayList();
        titleView = (TextView) findViewById(R.id.desc_txt_title);
        textView = (TextView) findViewById(R.id.desc_txt_text);
        titleImage = (ImageView) findViewById(R.id.desc_img_title);
        prevButton = (ImageView) findViewById(R.id.prev);
        nextButton = (ImageView) findViewById(R.id.next);
        zoomInButton = (ImageView) findViewById(R.id.zoomin);
        zoomOutButton = (ImageView) findViewById(R.id.zoomout);
        shareButton = (ImageView) findViewById(R.id.share);
        favButton = (ImageView) findViewById(R.id.fav);
        scrollView = (ScrollView) findViewById(R.id.desc_scroll);
        titleLayout = (LinearLayout) findViewById(R.id.desc_ll_title);
        smallTitleView = (TextView) findViewById(R.id.desc_ll_txt_title);
        smallTitleImage = (ImageView) findViewById(R.id.desc_ll_img_title);
        intent = getIntent();
        origin = intent.getStringExtra("from");
        // The intent must carry a "from" extra. From the full list, "id" is the recipe id itself
        // (default 1) and "size" the total; from favourites, "id" is a 1-based position, e.g. 3
        // becomes index 2, the third favourite id.
        if (origin.equalsIgnoreCase(Constants.FROM_ALL)) {
            recipeId = intent.getIntExtra("id", 1);
            totalCount = intent.getIntExtra("size", 1);
        } else {
            recipeIds = recipeStore.getFavoriteIds();
            totalCount = recipeIds.size();
            position = intent.getIntExtra("id", 1);
            position--;
            recipeId = getRecipeIdAt(position);
        }
        // E.g. a screen 1920 px tall gives a threshold of 2020.
        scrollThreshold = getScreenHeight() + 100;
        // The saved size, default 21, goes into the shared Constants.textSize before
        // updateTextSize applies it to the body text.
        Constants.textSize = PrefHelper.getInt(getActivity(), "textsize", 21);
        updateTextSize();
        loadRecipe();
        // Each button gets its own DescClickListener over this activity.
        zoomInButton.setOnClickListener(createClickListener());
        nextButton.setOnClickListener(createClickListener());
        zoomOutButton.setOnClickListener(createClickListener());
        prevButton.setOnClickListener(createClickListener());
        shareButton.setOnClickListener(createClickListener());
        favButton.setOnClickListener(createClickListener());
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new DescScrollListener(this));
        
        //to show ads
        setupAds();
    }
    
    @Override
	protected void onDestroy() {
		super.onDestroy();	
		adHelper.destroyAdView();
		adHelper.destroyFullScreenAd();
		// Closes the database connection opened in onCreate.
		recipeStore.database.close();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		adHelper.pauseAdView();
		adHelper.pauseFullScreenAd();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		adHelper.resumeAdView();	
		adHelper.resumeFullScreenAd();
	}

	@Override
	public void onDetachedFromWindow() {
		// Ads are detached before the activity leaves the window.
		adHelper.detachAdView();
		adHelper.detachFullScreenAd();
		super.onDetachedFromWindow();
	}
}
