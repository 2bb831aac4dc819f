/*
 * Stand-in for the Basic4Android runtime's IntentWrapper: an Intent built from an action and a URI.
 */
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

public class IntentWrapper {
    private Intent intent;

    public void Initialize(String action, String uri) {
        intent = uri.length() > 0 ? new Intent(action, Uri.parse(uri)) : new Intent(action);
    }

    public Intent getObject() {
        return intent;
    }
}
