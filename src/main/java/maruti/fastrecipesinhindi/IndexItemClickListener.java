/*
 * Opens the detail screen for a tapped list row, passing the origin, a one-based id and the list
 * size, then closes the list.
 */
package maruti.fastrecipesinhindi;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class IndexItemClickListener implements AdapterView.OnItemClickListener {

	final IndexScreen screen;

	IndexItemClickListener(IndexScreen screen) {
		this.screen = screen;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent i = new Intent(screen.getActivity(), DescScreen.class);
		i.putExtra("from", screen.from);
		// Row 0 becomes id 1, matching the one-based range DescClickListener steps through in all
		// mode.
		i.putExtra("id", position + 1);
		i.putExtra("size", screen.recipes.size());
		screen.startActivity(i);
		screen.finish();
	}
}
