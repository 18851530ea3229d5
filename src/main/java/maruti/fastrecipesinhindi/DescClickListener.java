/*
 * Handles the recipe detail screen's buttons: stepping to the next or previous recipe, text zoom,
 * toggling the favorite flag and sharing. It reads and changes DescScreen's navigation fields
 * (origin, recipeId, position, totalCount, recipeIds) directly, then calls loadRecipe and flips
 * button enabled states to match. The text size lives in the static Constants.textSize and is
 * saved under "textsize" through PrefHelper, so it carries over to later screens.
 */
package maruti.fastrecipesinhindi;

import android.view.View;

import apputil.CommonUtils;
import utils.Constants;
import apputil.PrefHelper;

class DescClickListener implements View.OnClickListener {

	final DescScreen desc;

	DescClickListener(DescScreen desc) {
		this.desc = desc;
	}

	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.next:
			// In "all" mode recipeId doubles as the position, running from 1 to totalCount.
			if (desc.origin.equalsIgnoreCase(Constants.FROM_ALL)) {
				if (desc.recipeId < desc.totalCount) {

					desc.recipeId++;
					desc.loadRecipe();
					desc.setPrevEnabled();
				} else {
					desc.setNextDisabled();
					CommonUtils.showToast(desc.getActivity(),
							desc.getResources()
									.getString(
											R.string.last_recipe));
				}
			} else {
				// In favorites mode position is zero-based into the favorite id list.
				if (desc.position + 1 < desc.totalCount) {
					desc.position++;
					// The position is advanced first and the recipe id is taken from it, before
					// loadRecipe runs.
					desc.recipeId = desc.getRecipeIdAt(desc.position);
					desc.loadRecipe();
					desc.setPrevEnabled();
					// Favorites are re-read after the move, so a recipe unfavorited on this screen
					// shrinks the list. Example: with three favorites, one removed and position
					// moved to 1, totalCount drops from 3 to 2 and position steps back to 0.
					desc.recipeIds = desc.recipeStore.getFavoriteIds();
					if (desc.totalCount > desc.recipeIds.size()) {
						desc.totalCount = desc.recipeIds.size();
						desc.position--;
					}
				} else {
					desc.setNextDisabled();
					CommonUtils.showToast(
							desc.getActivity(),
							desc.getResources().getString(
									R.string.last_recipe));
				}
			}
			break;

		case R.id.prev:
			if (desc.origin.equalsIgnoreCase(Constants.FROM_ALL)) {
				// Id 1 is the first recipe, so at 1 the prev button is disabled instead.
				if (desc.recipeId > 1) {

					desc.recipeId--;
					desc.loadRecipe();
					desc.setNextEnabled();
				} else {
					desc.setPrevDisabled();
					CommonUtils.showToast(
							desc.getActivity(),
							desc.getResources().getString(
									R.string.first_recipe));
				}
			} else {
				if (desc.position > 0) {
					desc.position--;
					desc.recipeId = desc.getRecipeIdAt(desc.position);
					desc.loadRecipe();
					desc.setNextEnabled();
					// A recipe unfavorited here lay after the new position, so only the count shrinks.
					desc.recipeIds = desc.recipeStore.getFavoriteIds();
					if (desc.totalCount > desc.recipeIds.size()) {
						desc.totalCount = desc.recipeIds.size();
					}
				} else {
					desc.setPrevDisabled();
					CommonUtils.showToast(
							desc.getActivity(),
							desc.getResources().getString(
									R.string.first_recipe));
				}
			}
			break;

		case R.id.zoomin:
			// Steps of 2 with these bounds keep an odd starting size, such as 21, between 19 and
			// 31.
			if (Constants.textSize < 31) {
				Constants.textSize = Constants.textSize + 2;
				desc.updateTextSize();
				desc.setZoomOutEnabled();
				PrefHelper.saveInt(desc.getActivity(), "textsize",
						Constants.textSize);
			} else {
				desc.setZoomInDisabled();
			}
			break;

		case R.id.zoomout:
			if (Constants.textSize > 19) {
				Constants.textSize = Constants.textSize - 2;
				desc.updateTextSize();
				desc.setZoomInEnabled();
				PrefHelper.saveInt(desc.getActivity(), "textsize",
						Constants.textSize);
			} else {
				desc.setZoomOutDisabled();
			}
			break;

		case R.id.fav:
			try {
				Recipe r = desc.recipeStore.getRecipe(desc.recipeId);
				// The stored flag decides the toggle: 1 means it is currently a favorite.
				if (r.fav == 1) {
					desc.setFavOff();
					desc.recipeStore.removeFavorite(desc.recipeId);
					CommonUtils.showToast(
							desc.getActivity(),
							desc.getResources().getString(
									R.string.remove_from_fav));
					// This is flagged only when browsing favorites, because only then does the
					// list being stepped through change.
					if (desc.origin.equalsIgnoreCase(Constants.FROM_FAV)) {
						desc.favoritesChanged = true;
					}
				} else {
					desc.setFavOn();
					desc.recipeStore.addFavorite(desc.recipeId);
					CommonUtils.showToast(
							desc.getActivity(),
							desc.getResources().getString(
									R.string.add_to_fav));
					if (desc.origin.equalsIgnoreCase(Constants.FROM_FAV)) {
						desc.favoritesChanged = true;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			break;

		case R.id.share:
			// The shared text is the title and the body, separated by a blank line.
			CommonUtils.shareText(
					desc.getActivity(),
					desc.titleView.getText().toString() + " \n\n"
							+ desc.textView.getText().toString());
			break;
		}
	}
}
