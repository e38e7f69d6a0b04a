package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the toolbar layout's views. The fields are final and assigned once in the constructor.
 */
@SuppressWarnings("UnnecessaryLocalVariable")
public final class ToolbarBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Most parameters are TextView, so callers must keep the exact parameter order; a swapped pair
   * compiles silently.
   */
  public ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout avgWrap,
      @NonNull TextView avgValue, @NonNull ImageView calendarBtn, @NonNull TextView countSubtitle,
      @NonNull TextView dateText, @NonNull TextView filterActiveLabel, @NonNull TextView filterValue,
      @NonNull TextView filterText, @NonNull TextView filterToggle, @NonNull TextView names,
      @NonNull TextView searchText, @NonNull TextView subtitle, @NonNull TextView totalSubtitle,
      @NonNull TextView totalValue, @NonNull Toolbar toolbar) {
    this.rootLayout = rootView;
    this.toolbar = toolbar;
  }

}
