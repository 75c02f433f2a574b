/*
 * Stand-in for es.dmoral.toasty.Toasty (GrenderG/Toasty, not served here): the calls the app
 * makes, each returning a plain Android Toast with the message; the caller shows it.
 */
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

public class Toasty {

    private Toasty() {
    }

    /**
     * Error message, shown for Toast.LENGTH_SHORT.
     */
    @NonNull
    public static Toast error(@NonNull Context context, @NonNull CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    @NonNull
    public static Toast info(@NonNull Context context, @NonNull CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }
}
