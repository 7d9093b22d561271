/*
 * Shows a horizontal pair of tappable labels that open a PrivacyDialog for the bound ad item.
 * Tapping either label sets showPermission to pick the dialog's mode, reports the click through
 * AdActionReporter, and then builds and shows a new dialog. Call bindData before any tap, because
 * showDialog does nothing while no item is bound. The listener from setDialogListener is applied
 * only when a dialog is created, so it affects later taps only.
 */
package com.vivo.ad.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vivo.ad.model.ADItemData;

import widget.PrivacyDialog;

import util.AdActionReporter;
import util.DensityUtils;

public class PrivacyPermissionView extends LinearLayout {
    private TextView privacyView;
    private TextView permissionView;

    private boolean showPermission = false; //false 用于展示隐私, true 用于展示权限
    private ADItemData itemData;
    private PrivacyDialog dialog;
    private PrivacyDialog.PrivacyDialogListener dialogListener;
    private String dialogTitle = "";

    public PrivacyPermissionView(@NonNull Context context) {
        this(context, null);
    }

    private PrivacyPermissionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors delegate here, so initView runs once for each instance and the two
     * label fields are set before any public method is called.
     */
    private PrivacyPermissionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Both labels default to 11dp text in the same color. The privacy label has 7dp on both sides
     * and the permission label only on its right, so the outer edges and the gap between the
     * labels are each 7dp.
     */
    private void initView() {
        setOrientation(LinearLayout.HORIZONTAL);
        privacyView = new TextView(getContext());
        permissionView = new TextView(getContext());
        privacyView.setTextColor(Color.parseColor("#5c81ff"));
        privacyView.setText("隐私");
        privacyView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        permissionView.setTextColor(Color.parseColor("#5c81ff"));
        permissionView.setText("权限");
        permissionView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);

        LayoutParams privacyParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        privacyParams.gravity = Gravity.CENTER_VERTICAL;
        privacyParams.leftMargin = DensityUtils.dp2px(getContext(), 7.0f);
        privacyParams.rightMargin = DensityUtils.dp2px(getContext(), 7.0f);
        LayoutParams permissionParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        permissionParams.gravity = Gravity.CENTER_VERTICAL;
        permissionParams.rightMargin = DensityUtils.dp2px(getContext(), 7.0f);

        addView(privacyView, privacyParams);
        addView(permissionView, permissionParams);

        privacyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode must be set before showDialog, which reads it when it shows the dialog.
                showPermission = false;
                // The click is reported even when no item is bound, although no dialog then opens.
                AdActionReporter.reportPrivacyClick(itemData, dialogTitle);
                showDialog();
            }
        });
        permissionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPermission = true;
                AdActionReporter.reportPrivacyClick(itemData, dialogTitle);
                showDialog();
            }
        });
    }

    private void showDialog() {
        if (itemData == null) {
            return;
        }
        // Each tap builds a new dialog and replaces the field, so the isShowing check below only
        // ever sees this new instance.
        dialog = new PrivacyDialog(getContext(), itemData, dialogTitle);
        if (dialogListener != null) {
            dialog.setDialogListener(dialogListener);
        }
        if (dialog != null && !dialog.isShowing()) {
            dialog.show(showPermission);
        }
    }

    /**
     * The same title goes into the click report and the dialog. Rebinding takes effect on the next
     * tap, not on a dialog that is already open.
     */
    public void bindData(ADItemData item, String title) {
        itemData = item;
        dialogTitle = title;
    }

    public void setDialogListener(PrivacyDialog.PrivacyDialogListener listener) {
        dialogListener = listener;
    }

    /**
     * Replaces the default color that initView set, on both labels at once.
     */
    public void setTextColor(@ColorInt int color) {
        if (privacyView != null) {
            privacyView.setTextColor(color);
        }
        if (permissionView != null) {
            permissionView.setTextColor(color);
        }
    }

    public void setTextShadow(float radius, float dx, float dy, int color) {
        if (privacyView != null) {
            privacyView.setShadowLayer(radius, dx, dy, color);
        }
        if (permissionView != null) {
            permissionView.setShadowLayer(radius, dx, dy, color);
        }
    }
}
