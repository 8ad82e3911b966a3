/*
 * Holds typed references to the camera screen's root layout and its PreviewView. inflate builds
 * the tree from R.layout.fragment_camera without attaching it, optionally adds it to the parent,
 * then passes it to bind. bind looks up the preview by id and throws if it is absent.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnelin.navareport.R;

public final class FragmentCameraBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView; the root layout is exposed under this name.
     */
    public final ConstraintLayout cameraContainer;

    public final PreviewView viewFinder;

    private FragmentCameraBinding(
        ConstraintLayout rootView,
        ConstraintLayout cameraContainer,
        PreviewView viewFinder
    ) {
        this.rootView = rootView;
        this.cameraContainer = cameraContainer;
        this.viewFinder = viewFinder;
    }

    @Override

    public ConstraintLayout getRoot() {
        return rootView;
    }


    @NonNull

    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater

    ) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull

    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,

            boolean attachToParent) {
        // Inflation never attaches, so the new root is returned instead of the parent; attaching
        // goes through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static FragmentCameraBinding bind(@NonNull View view) {
        int id;
        // The labeled block lets a failed lookup break out to the shared error path, with id
        // holding the missing view's id.
        missingId: {
            // The root is cast directly, so a view that is not a ConstraintLayout throws
            // ClassCastException here.
            ConstraintLayout cameraContainer = (ConstraintLayout) view;

            id = R.id.view_finder;
            PreviewView viewFinder = view.findViewById(id);
            if (viewFinder == null) {
                break missingId;
            }

            return new FragmentCameraBinding((ConstraintLayout) view, cameraContainer, viewFinder);
        }
        // The resource name of the missing id makes the exception message identify the view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
