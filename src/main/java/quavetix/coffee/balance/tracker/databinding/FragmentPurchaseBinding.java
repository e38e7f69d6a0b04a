/*
 * Groups the purchase screen's views as fields: the three btnCoffee buttons, btnRemoveAd, a
 * progress bar, their container and a toolbar. inflate builds the binding from fragment_purchase.
 * It can also add the root to a parent, and it looks each child up by id. getRoot returns the
 * root.
 */
package quavetix.coffee.balance.tracker.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import quavetix.coffee.balance.tracker.R;

/**
 * Holds the purchase screen's views: the toolbar, the loading spinner and the container of the
 * four product buttons.
 */
public final class FragmentPurchaseBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton btnCoffeeL;

  @NonNull
  public final MaterialButton btnCoffeeM;

  @NonNull
  public final MaterialButton btnCoffeeS;

  @NonNull
  public final MaterialButton btnRemoveAd;

  @NonNull
  public final ProgressBar progressPurchase;

  @NonNull
  public final LinearLayout purchaseContainer;

  @NonNull
  public final Toolbar toolbarSetting;

  public FragmentPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCoffeeL, @NonNull MaterialButton btnCoffeeM,
      @NonNull MaterialButton btnCoffeeS, @NonNull MaterialButton btnRemoveAd,
      @NonNull ProgressBar progressPurchase, @NonNull LinearLayout purchaseContainer,
      @NonNull Toolbar toolbarSetting) {
    this.rootLayout = rootView;
    this.btnCoffeeL = btnCoffeeL;
    this.btnCoffeeM = btnCoffeeM;
    this.btnCoffeeS = btnCoffeeS;
    this.btnRemoveAd = btnRemoveAd;
    this.progressPurchase = progressPurchase;
    this.purchaseContainer = purchaseContainer;
    this.toolbarSetting = toolbarSetting;
  }

  /**
   * Inflates fragment_purchase; with attachToParent the view is added to parent as well.
   */
  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to
    // parent while leaving the root unattached.
    ConstraintLayout root =
        (ConstraintLayout) inflater.inflate(R.layout.fragment_purchase, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Every id must exist under the root, because findViewById returns null for a missing id and
    // that null would end up in a NonNull field.
    return new FragmentPurchaseBinding(root, root.findViewById(R.id.btnCoffeeL),
        root.findViewById(R.id.btnCoffeeM), root.findViewById(R.id.btnCoffeeS),
        root.findViewById(R.id.btnRemoveAd), root.findViewById(R.id.progressPurchase),
        root.findViewById(R.id.purchaseContainer), root.findViewById(R.id.toolbarSetting));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
