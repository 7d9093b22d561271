// Stand-in for the vivo ad SDK's bottom card of the video page (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package com.vivo.ad.video.video;

import android.content.Context;

import card.AdCard;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.view.PrivacyPermissionView;

import util.AdDataUtils;
import widget.ADWidgetClickListener;
import widget.PrivacyDialog;

public class BottomCard extends AdCard {
    private final boolean landscape;
    private final PrivacyPermissionView privacyView;

    public BottomCard(Context context, boolean landscape) {
        super(context);
        this.landscape = landscape;
        setOrientation(landscape ? VERTICAL : HORIZONTAL);
        privacyView = new PrivacyPermissionView(context);
        privacyView.setVisibility(GONE);
        addView(privacyView);
    }

    public void bind(ADItemData data, boolean landscape) {
        if (data != null && data.getAdMaterial() != null) {
            setTitle(data.getAdMaterial().getTitle());
            setDesc(data.getAdMaterial().getDescription());
        }
    }

    public void bindPrivacy(ADItemData data, PrivacyDialog.PrivacyDialogListener listener, String title) {
        privacyView.bindData(data, title);
        privacyView.setDialogListener(listener);
        privacyView.setVisibility(AdDataUtils.isFiveElement(data) ? VISIBLE : GONE);
    }

    public void setFiveElementClickListener(ADWidgetClickListener listener) {
        privacyView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onWidgetClick(view, 0, 0, 0, 0, true);
            }
        });
    }
}
