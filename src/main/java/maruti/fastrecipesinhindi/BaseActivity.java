/*
 * Activity base whose getActivity returns the activity itself, used by subclasses wherever an
 * Activity or context is required.
 */
package maruti.fastrecipesinhindi;

import android.app.Activity;
import android.os.Bundle;

public class BaseActivity extends Activity {
	
	
    public Activity getActivity() {
        return this;
    }
    
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);      
   
    }

}
