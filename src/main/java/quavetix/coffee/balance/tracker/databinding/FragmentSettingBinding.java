/*
 * Groups a list screen's root, the coffeeEditList RecyclerView and a toolbar. bind builds it from
 * a view that is already inflated by looking its children up by id.
 */
package quavetix.coffee.balance.tracker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import quavetix.coffee.balance.tracker.R;

/**
 * Holds a list screen's root, list and toolbar. The fields are final and set once.
 */
@SuppressWarnings("UnnecessaryLocalVariable")
public final class FragmentSettingBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView coffeeEditList;

  @NonNull
  public final Toolbar toolbarSetting;

  public FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.root = rootView;
    this.coffeeEditList = recyclerView;
    this.toolbarSetting = toolbar;
  }

  /**
   * view must be the layout's ConstraintLayout root, or the cast throws ClassCastException; a null
   * view passes the cast and then fails at findViewById with a NullPointerException.
   */
  public static FragmentSettingBinding bind(View view) {
    return new FragmentSettingBinding((ConstraintLayout) view, view.findViewById(R.id.coffeeEditList),
        view.findViewById(R.id.settingTitle), view.findViewById(R.id.toolbarSetting));
  }

}
