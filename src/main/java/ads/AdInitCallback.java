package ads;

import androidx.annotation.NonNull;

public interface AdInitCallback {

    void onResult(@NonNull AdsSdk.InitResult result);
}
