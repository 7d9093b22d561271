/*
 * Receives the result code and data Intent delivered for one launched activity.
 */
package app.result;

import android.content.Intent;

public interface ResultCallback {

    void onResult(int resultCode, Intent data);
}
