// Stand-in for the old support library's AppCompatActivity, which no registry reachable here
// serves. The activities call only Activity's own members, so it adds nothing to Activity.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
