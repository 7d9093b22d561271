// Stand-in for the vivo ad SDK's ad material (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package com.vivo.ad.model;

import java.util.List;

public class AdMaterial {
    List<String> imageUrls;
    String title;
    String description;

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
