/*
 * Contract for a floating view: create it, set its click handler, remove it, and follow activities
 * through creation, destruction, attach and detach.
 */
package floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface FloatWindowApi {

    void add2(Context context);

    void remove();

    void setClickListener(View.OnClickListener listener);

    void onActivityCreated2(Activity activity);

    void onActivityDestroyed2(Activity activity);

    void attach2(Activity activity);

    void detach2(Activity activity);
}
