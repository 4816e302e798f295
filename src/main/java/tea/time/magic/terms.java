/*
 * Shows the static terms layout and nothing more; it has no logic, state or handlers of its own.
 */
package tea.time.magic;

import android.app.Activity;
import android.os.Bundle;

/**
 * Terms & Conditions screen: privacy details and where to get support, as the layout gives them.
 */
public class terms extends Activity {

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        setContentView(R.layout.terms);
    }
}
