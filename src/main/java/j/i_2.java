package j;

import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's base activity (EmicActivity's superclass). The code also names it
 * app.activity.BaseActivity, activity.BaseActivity, screens.BaseActivity, compat.CompatActivity and
 * activities.CompatActivity; those callers point here.
 */
public abstract class i_2 extends AppCompatActivity implements activityhost.HostActivity {

    public void logDebug(String message) {
        Log.d(getClass().getSimpleName(), message);
    }

    public void log(String message) {
        logDebug(message);
    }

    public void toast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stands for ComponentActivity's default view model creation extras (newer lifecycle): the
     * launching intent's extras.
     */
    public Object getDefaultViewModelCreationExtras() {
        return getIntent() != null ? getIntent().getExtras() : null;
    }
}
