/*
 * Finds views on each call instead of caching them, and skips any view the row lacks.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import pub.core.egret.R;

/**
 * A row of the settings and user-centre lists: its icon (iconIv) and title (titleTv), plus text set on any other view
 * of the row by id.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bind(String title, @DrawableRes int iconRes) {
        // Goes through setText, so a row without titleTv shows no title and throws nothing.
        setText(R.id.titleTv, title);
        ImageView icon = itemView.findViewById(R.id.iconIv);
        // Rows without iconIv show no icon, and iconRes is then ignored.
        if (icon != null) {
            icon.setImageResource(iconRes);
        }
    }

    /** Does nothing when the row has no TextView under that id. */
    public void setText(@IdRes int id, CharSequence text) {
        // The lookup is typed as TextView, so a view of another type under this id fails the cast.
        TextView view = itemView.findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }
}
