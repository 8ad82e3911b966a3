/*
 * Holds the views of the photo activity row, a LinearLayout with a recycler view and two text
 * views, using view binding with no data expressions. inflate creates the layout and hands its
 * root to bind. bind looks up each child by id in a fixed order and throws as soon as one is
 * missing, so a returned binding always has all three views. Nothing is updated after
 * construction.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnelin.navareport.R;

public final class ViewItemPhotoactivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvGalleryUpload;

    @NonNull
    public final TextView tvHeaderPhotoActivty;

    @NonNull
    public final TextView tvModDate;

    private ViewItemPhotoactivityBinding(@NonNull LinearLayout rootView,
                                         @NonNull RecyclerView rvGalleryUpload, @NonNull TextView tvHeaderPhotoActivty,
                                         @NonNull TextView tvModDate) {
        this.rootView = rootView;
        this.rvGalleryUpload = rvGalleryUpload;
        this.tvHeaderPhotoActivty = tvHeaderPhotoActivty;
        this.tvModDate = tvModDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemPhotoactivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemPhotoactivityBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false and added by hand, so the returned root
        // is the inflated layout itself. Attaching needs a non-null parent; otherwise addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.view_item_photoactivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemPhotoactivityBinding bind(@NonNull View rootView) {
        // id holds the view that was looked up last, for the error message
        int id;
        // The labeled block lets a failed lookup jump straight to the error below. The binding is
        // built only when all three views are found.
        missingId: {
            id = R.id.rvGalleryUpload;
            RecyclerView rvGalleryUpload = rootView.findViewById(id);
            if (rvGalleryUpload == null) {
                break missingId;
            }

            id = R.id.tvHeaderPhotoActivty;
            TextView tvHeaderPhotoActivty = rootView.findViewById(id);
            if (tvHeaderPhotoActivty == null) {
                break missingId;
            }

            id = R.id.tvModDate;
            TextView tvModDate = rootView.findViewById(id);
            if (tvModDate == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException.
            return new ViewItemPhotoactivityBinding((LinearLayout) rootView, rvGalleryUpload,
                    tvHeaderPhotoActivty, tvModDate);
        }
        // For example, if tvHeaderPhotoActivty is absent, id still holds its id when the break
        // happens, so the message names that view by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
