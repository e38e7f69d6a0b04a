/*
 * Groups the about screen's root layout and its toolbar. inflate builds the binding from
 * fragment_about and can also add the root to a parent; getRoot returns that root.
 */
package quavetix.coffee.balance.tracker.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import quavetix.coffee.balance.tracker.R;

/**
 * Holds the toolbar layout's views. The fields are final and assigned once in the constructor.
 */
@SuppressWarnings("UnnecessaryLocalVariable")
public final class FragmentAboutBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar toolbarAbout;

  public FragmentAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutText, @NonNull Toolbar toolbar) {
    this.rootLayout = rootView;
    this.toolbarAbout = toolbar;
  }

  /**
   * Inflates fragment_about; with attachToParent the view is added to parent as well.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params suited
    // to parent without adding it yet.
    ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return new FragmentAboutBinding(root, root.findViewById(R.id.aboutText),
        root.findViewById(R.id.toolbarAbout));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

}
