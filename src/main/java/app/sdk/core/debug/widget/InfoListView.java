/*
 * A vertical LinearLayout that builds its own rows. setJson clears the list and parses the text,
 * addItem walks an object's keys, and each key becomes a horizontal row of two TextViews. A tap on
 * a row calls whatever listener is set at that moment. The text size is read when a row is made,
 * so rows made before setTextSize keep their old size.
 */
package app.sdk.core.debug.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import app.sdk.core.debug.widget.model.InfoItem;

/**
 * The debug page's list of name/value rows, one per key of the JSON objects it is given (nested values as their JSON
 * text). A tap on a row hands its item to the value-click listener.
 */
public class InfoListView extends LinearLayout {

    /** Told of the row tapped. */
    public interface OnValueClickListener {
        void onValueClick(InfoItem item);
    }

    private float textSizeSp = 14;
    private OnValueClickListener valueClickListener;

    public InfoListView(Context context) {
        this(context, null);
    }

    public InfoListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The text size (sp) of the rows added from now on. */
    public void setTextSize(int sp) {
        textSizeSp = sp;
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        valueClickListener = listener;
    }

    /** Shows the keys of a JSON object in place of the rows shown; text that is no JSON object adds nothing. */
    public void setJson(String json) {
        // Cleared before parsing, so invalid JSON leaves the list empty rather than keeping the
        // old rows.
        removeAllViews();
        try {
            addItem(new JSONObject(json));
        } catch (JSONException ignored) {
        }
    }

    /** Adds a row for each key of the object. */
    public void addItem(JSONObject object) {
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // A nested object or array shows as its JSON text, and a JSON null as "null".
            addRow(new InfoItem(key, String.valueOf(object.opt(key))));
        }
    }

    private void addRow(InfoItem item) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        // Weights 1 and 2 with zero widths give the name a third of the row's width and the value
        // two thirds.
        row.addView(createText(item.getLeftText(), Gravity.START), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        row.addView(createText(item.getRightText(), Gravity.END), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
        row.setOnClickListener(v -> {
            // The listener is looked up on each tap, so a listener set after the rows were added
            // still gets their taps.
            if (valueClickListener != null) {
                valueClickListener.onValueClick(item);
            }
        });
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView createText(String text, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(gravity);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        return view;
    }
}
