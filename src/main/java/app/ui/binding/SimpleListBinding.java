package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a list screen's root, list and toolbar. The fields are final and set once.
 */
@SuppressWarnings("UnnecessaryLocalVariable")
public final class SimpleListBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  public SimpleListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootLayout = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

}
