/*
 * Holds typed, non-null references to the profile screen's views, set once by the constructor.
 * AccountActivity's helpers reach these views through activity.binding. Dialog and list listeners
 * write typed or picked text into the edit fields, ProfileObserver fills them from the stored
 * profile, and FabSaveObserver reads them back on save.
 */
package app.main.core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.fling.core.databinding.ProfilePicEditIconBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * What the data binding compiler generates for res/layout/profile_user.xml (written by hand), under
 * the name AccountActivity imports; its implementation is ProfileUserBindingImpl.
 */
public abstract class ProfileBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fabEdit;

    @NonNull
    public final FloatingActionButton fabSave;

    /**
     * The included photo layout's own binding. ProfileObserver loads the photo into its ivProfile
     * and hides its uploadHint when the profile has a non-empty URL.
     */
    @NonNull
    public final ProfilePicEditIconBinding profileImage;

    /**
     * Made invisible when face detection fails or finds no face.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Filled from the about dialog by AboutSaveListener.
     */
    @NonNull
    public final EditText tEdAbout;

    @NonNull
    public final EditText tEdDegree;

    @NonNull
    public final EditText tEdEthnicity;

    /**
     * Written by HeightSelectListener on every spinner selection, and put back to its earlier text
     * by HeightDialogCancelListener.
     */
    @NonNull
    public final EditText tEdHeight;

    @NonNull
    public final EditText tEdJobTitle;

    @NonNull
    public final EditText tEdReligion;

    @NonNull
    public final EditText tEdSchool;

    /**
     * Shows orientation, which the observers store in the profile's employer field.
     */
    @NonNull
    public final EditText tEdSexOrientation;

    @NonNull
    public final Toolbar toolbar;

    protected ProfileBinding(Object bindingComponent, View root, int localFieldCount,
            FloatingActionButton fabEdit,
            FloatingActionButton fabSave,
            ProfilePicEditIconBinding profileImage,
            ProgressBar progressBar,
            EditText tEdAbout,
            EditText tEdDegree,
            EditText tEdEthnicity,
            EditText tEdHeight,
            EditText tEdJobTitle,
            EditText tEdReligion,
            EditText tEdSchool,
            EditText tEdSexOrientation,
            Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.fabEdit = fabEdit;
        this.fabSave = fabSave;
        this.profileImage = profileImage;
        // Marks the included binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.profileImage);
        this.progressBar = progressBar;
        this.tEdAbout = tEdAbout;
        this.tEdDegree = tEdDegree;
        this.tEdEthnicity = tEdEthnicity;
        this.tEdHeight = tEdHeight;
        this.tEdJobTitle = tEdJobTitle;
        this.tEdReligion = tEdReligion;
        this.tEdSchool = tEdSchool;
        this.tEdSexOrientation = tEdSexOrientation;
        this.toolbar = toolbar;
    }
}
