package app.ui.binding;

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
public final class ListScreenBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * backButton holds the view passed as action, and recyclerView holds the one passed as mainList.
   */
  public ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton action,
      @NonNull RecyclerView mainList, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootLayout = rootView;
    this.backButton = action;
    this.recyclerView = mainList;
    this.toolbar = toolbar;
  }

}
