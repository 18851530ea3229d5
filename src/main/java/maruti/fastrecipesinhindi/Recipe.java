/*
 * Holds one recipe row's decoded title, text, image string, favorite flag and id.
 */
package maruti.fastrecipesinhindi;

public class Recipe {

	String title, text, image;
	/**
	 * RecipeDatabase sets fav to 1 for a favorite and 0 otherwise.
	 */
	int fav, recipeId;

	public String getTitle() {
		return title;
	}

	public void setRecipeId(int recipeId) {
		this.recipeId = recipeId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getText() {
		return text;
	}

	public void setFav(int fav) {
		this.fav = fav;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}
}
