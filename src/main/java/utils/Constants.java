package utils;

public class Constants {

	/** Values of the "from" extra: the full list or the favourites. */
	public static final String FROM_ALL = "all";
	/**
	 * The tests compare against "all" and "fav", so keep them in step.
	 */
	public static final String FROM_FAV = "fav";

	/** Recipe text size in sp, shared by the zoom buttons and DescScreen. */
	public static int textSize;
}
