package Cars;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.Homepage.Search_data_MainActivity;
import com.apps.tab.Fragment2;

/**
 * The launcher. The "trans" extra names the section to show; with none, or "home", it is the home
 * list of listings under the featured title.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        String trans = getIntent().getStringExtra("trans");
        if (trans == null || trans.equalsIgnoreCase("home")) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new Fragment2())
                    .add(android.R.id.content, new Search_data_MainActivity())
                    .commit();
        }
    }
}
