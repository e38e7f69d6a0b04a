/*
 * Groups a history list screen's views: the root, a delete ImageButton, the RecyclerView and a
 * toolbar. The caller looks the views up and passes them to the constructor; getRoot hands back
 * the root layout.
 */
package quavetix.coffee.balance.tracker.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a list screen's views, assigned once and never null-checked.
 */
@SuppressWarnings("UnnecessaryLocalVariable")
public final class FragmentHistoryBinding {
  @NonNull
  public final ImageButton deleteHistory;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final Toolbar toolbarHistory;

  /**
   * deleteHistory holds the view passed as action, and historyList holds the one passed as mainList.
   */
  public FragmentHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton action,
      @NonNull RecyclerView mainList, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootLayout = rootView;
    this.deleteHistory = action;
    this.historyList = mainList;
    this.toolbarHistory = toolbar;
  }

  /**
   * Returns the rootView given to the constructor; it never changes afterwards.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

}
