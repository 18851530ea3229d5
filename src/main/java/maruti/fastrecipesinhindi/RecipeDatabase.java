/*
 * Serves recipe data from a prebuilt SQLite file named "fast" that ships in the assets.
 * copyDatabaseIfMissing copies that file into the app's database folder, and openDatabase must run
 * before any query, since every query uses the database field. The title, text and image columns
 * are stored Base64-encoded and decoded as UTF-8. The fav column holds 0 or 1 and is updated in
 * place.
 */
package maruti.fastrecipesinhindi;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class RecipeDatabase extends SQLiteOpenHelper {

	String databaseDir = "", databasePath = "";
	SQLiteDatabase database;
	Context context;
	ArrayList recipes;

	public RecipeDatabase(Context context) {
		// The file name is "fast" at version 1, and onUpgrade runs only when this version number
		// is raised.
		super(context, "fast", null, 1);
		this.context = context;
		// The path is the app's own database folder, so the file can be checked and copied before
		// any connection opens it.
		databaseDir = context.getDatabasePath("fast").getParent() + "/";
		databasePath = databaseDir + "fast";
	}

	public String decodeBase64(String value)
			throws UnsupportedEncodingException {

		byte[] data = Base64.decode(value, Base64.DEFAULT);
		return new String(data, "UTF-8");
	}

	public Recipe getRecipe(int id) throws UnsupportedEncodingException {

		Recipe model = new Recipe();
		String qry = "select title, text, img, fav from recipe where id = "
				+ id;
		Cursor c = database.rawQuery(qry, new String[] {});
		// An unknown id returns an empty Recipe with null strings and fav 0.
		if (c != null && c.moveToFirst()) {
			model.setRecipeId(id);
			model.setTitle(decodeBase64(c.getString(0)));
			model.setText(decodeBase64(c.getString(1)));
			model.setImage(decodeBase64(c.getString(2)));
			model.setFav(c.getShort(3));
		}
		if (c != null) c.close();
		return model;
	}

	/**
	 * Left empty because the schema and rows come from the copied asset file.
	 */
	public void onCreate(SQLiteDatabase db) {

	}

	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		if (oldVersion < newVersion) {
			File dbFile = new File(databasePath);
			if (dbFile.exists()) {
				// The old file is deleted so that copyDatabaseIfMissing sees it as missing and
				// copies a fresh one.
				dbFile.delete();
				try {
					copyDatabaseIfMissing();
				} catch (Exception e) {
				}
			}
		}
	}

	public void copyDatabaseFromAssets() throws IOException {
		InputStream input = context.getResources().getAssets()
				.open("fast");
		OutputStream output = new FileOutputStream(databasePath);
		byte[] buffer = new byte[1048];
		int length;
		while ((length = input.read(buffer)) > 0) {
			output.write(buffer, 0, length);
		}
		output.flush();
		output.close();
		input.close();
	}

	public void addFavorite(int id) {
		String qry = "update recipe set fav = 1 where id = " + id;
		database.execSQL(qry);
	}

	public boolean databaseExists() {
		File dbFile = new File(databasePath);
		return dbFile.exists();
	}

	public void copyDatabaseIfMissing() {
		if (!databaseExists()) {
			// Opening and closing the helper first creates the database folder and file, which the
			// asset copy then overwrites.
			this.getReadableDatabase();
			this.close();
			try {
				copyDatabaseFromAssets();
			} catch (Exception e) {

			}
		}
	}

	public void removeFavorite(int id) {
		String qry = "update recipe set fav = 0 where id = " + id;
		database.execSQL(qry);
	}

	/**
	 * Opens the copied file directly by path, creating an empty one if it is absent.
	 */
	public void openDatabase() {
		database = SQLiteDatabase.openDatabase(databasePath, null,
				SQLiteDatabase.CREATE_IF_NECESSARY);
	}

	public ArrayList getAllRecipes() throws UnsupportedEncodingException {
		// Each call replaces the shared recipes field with a new list.
		recipes = new ArrayList();
		// Only the id, title and image are loaded here, so the text and fav fields stay at their
		// defaults.
		String qry = "select id, title, img from recipe";
		Cursor c = database.rawQuery(qry, new String[] {});
		if (c != null && c.moveToFirst()) {
			do {
				Recipe r = new Recipe();
				r.setRecipeId(c.getInt(0));
				r.setTitle(decodeBase64(c.getString(1)));
				r.setImage(decodeBase64(c.getString(2)));
				recipes.add(r);
			} while (c.moveToNext());
		}
		if (c != null) c.close();
		return recipes;
	}

	public ArrayList getFavoriteRecipes() throws UnsupportedEncodingException {
		recipes = new ArrayList();
		String qry = "select id, title, img from recipe where fav = 1";
		Cursor c = database.rawQuery(qry, new String[] {});
		if (c != null && c.moveToFirst()) {
			do {
				Recipe r = new Recipe();
				r.setRecipeId(c.getInt(0));
				r.setTitle(decodeBase64(c.getString(1)));
				r.setImage(decodeBase64(c.getString(2)));
				recipes.add(r);
			} while (c.moveToNext());
		}
		if (c != null) c.close();
		return recipes;
	}

	/**
	 * Returns the ids as boxed Integers, or an empty list when there are no favorites.
	 */
	public ArrayList getFavoriteIds() {
		ArrayList ids = new ArrayList();
		String qry = "select id from recipe where fav = 1";
		Cursor c = database.rawQuery(qry, new String[] {});
		if (c != null) {
			if (c.moveToFirst()) {
				do {
					ids.add(c.getInt(0));
				} while (c.moveToNext());
			} else {
				recipes = null;
			}
		} else {
			recipes = null;
		}
		if (c != null) c.close();
		return ids;
	}
}
