/*
 * Feeds a grid from a list of Recipe objects: the count and items come straight from the list, and
 * each item's id is its position. getView reuses or inflates a cell, sets the recipe's title, and
 * sets an image found by looking up the recipe's image string as a drawable name in the app's
 * package.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import maruti.fastrecipesinhindi.R;
import maruti.fastrecipesinhindi.Recipe;

/**
 * One grid cell per Recipe: its image, named by the recipe as a drawable, above its title.
 */
public class RecipeAdapter extends BaseAdapter {

	final Activity activity;
	final ArrayList recipes;

	public RecipeAdapter(Activity activity, ArrayList recipes) {
		this.activity = activity;
		this.recipes = recipes;
	}

	public int getCount() {
		return recipes.size();
	}

	public Object getItem(int position) {
		return recipes.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View cell = convertView;
		// A recycled cell from the grid is refilled in place, so grid_item is inflated only when
		// convertView is null.
		if (cell == null) {
			cell = activity.getLayoutInflater().inflate(R.layout.grid_item, parent, false);
		}
		Recipe recipe = (Recipe) recipes.get(position);
		((TextView) cell.findViewById(R.id.grid_txt)).setText(recipe.getTitle());
		((ImageView) cell.findViewById(R.id.grid_img)).setImageDrawable(activity.getResources().getDrawable(
				activity.getResources().getIdentifier(recipe.getImage(), "drawable", activity.getPackageName())));
		return cell;
	}
}
