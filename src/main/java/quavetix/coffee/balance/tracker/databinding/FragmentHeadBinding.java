/*
 * Groups the home screen's views into final fields for HeadFragment, which inflates fragment_head,
 * looks each view up by id and passes them all to this constructor. The fragment then reads the
 * fields to wire up the carousel, the cup image, the today toggle, the pie chart, the ad view and
 * the two toolbar buttons. There is no getRoot; the fragment keeps the inflated root itself.
 */
package quavetix.coffee.balance.tracker.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Holds the home screen's views. Every field is final and set only by the constructor.
 */
@SuppressWarnings("UnnecessaryLocalVariable")
public final class FragmentHeadBinding {
  /**
   * HeadFragment shows or hides this view from the ad_enabled preference.
   */
  @NonNull
  public final TemplateView adView;

  @NonNull
  public final ImageButton statisticButton;

  @NonNull
  public final ImageView middleImage;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar appBar;

  /**
   * A TextView used as the today toggle: HeadFragment sets its click listener, and its onChanged
   * clears the selected state and resets the scale.
   */
  @NonNull
  public final TextView todayButton;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Field names differ from parameter names: statisticButton comes from mapButton, middleImage from
   * mapPreview, menuButton from profileButton, appBar from toolbar, divider from topDivider,
   * adView from nativeAd, todayButton from emptyState.
   */
  public FragmentHeadBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull LinearLayout center, @NonNull PieChart chart, @NonNull RecyclerView drinkList,
      @NonNull TextView emptyState, @NonNull ConstraintLayout header, @NonNull TextView headerTitle,
      @NonNull ImageButton mapButton, @NonNull ImageView mapPreview, @NonNull TemplateView nativeAd,
      @NonNull ImageButton profileButton, @NonNull Toolbar toolbar, @NonNull View topDivider) {
    this.rootLayout = rootView;
    this.chart = chart;
    this.recyclerView = drinkList;
    this.todayButton = emptyState;
    this.statisticButton = mapButton;
    this.middleImage = mapPreview;
    this.adView = nativeAd;
    this.menuButton = profileButton;
    this.appBar = toolbar;
    this.divider = topDivider;
  }

}
