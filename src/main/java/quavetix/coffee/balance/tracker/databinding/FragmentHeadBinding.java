package app.ui.binding;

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
public final class HomeBinding {
  @NonNull
  public final TemplateView adView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Field names differ from parameter names: backButton comes from mapButton, imageView from
   * mapPreview, settingsButton from profileButton, appBar from toolbar, divider from topDivider,
   * adView from nativeAd, emptyText from emptyState.
   */
  public HomeBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull LinearLayout center, @NonNull PieChart chart, @NonNull RecyclerView drinkList,
      @NonNull TextView emptyState, @NonNull ConstraintLayout header, @NonNull TextView headerTitle,
      @NonNull ImageButton mapButton, @NonNull ImageView mapPreview, @NonNull TemplateView nativeAd,
      @NonNull ImageButton profileButton, @NonNull Toolbar toolbar, @NonNull View topDivider) {
    this.rootLayout = rootView;
    this.pieChart = chart;
    this.recyclerView = drinkList;
    this.emptyText = emptyState;
    this.backButton = mapButton;
    this.imageView = mapPreview;
    this.adView = nativeAd;
    this.settingsButton = profileButton;
    this.appBar = toolbar;
    this.divider = topDivider;
  }

}
