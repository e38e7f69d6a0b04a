/*
 * Groups the statistics screen's views: a bar chart, a pie chart, TextViews for titles, totals,
 * averages, cost and caffeine, a toolbar with a back button, and a native ad template. Nothing
 * here inflates or looks views up; the caller passes every view to the constructor, and the final
 * fields hold those references from then on. There is no getRoot, so the caller keeps its own
 * reference to the root or reads rootLayout.
 */
package quavetix.coffee.balance.tracker.databinding;

import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.ads.nativetemplates.TemplateView;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class FragmentStatisticBinding {
    @NonNull
    public final TemplateView adView;

    @NonNull
    public final TextView averageText;

    @NonNull
    public final BarChart barChart;

    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView costText;

    @NonNull
    public final TextView caffeineText;

    /**
     * This takes twenty-four parameters, sixteen of them TextView, so argument order must follow
     * this list exactly; a swapped pair compiles. pieChart comes from frequencyChart, backButton
     * from goBackButton and adView from nativeAd.
     */
    public FragmentStatisticBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
                            @NonNull TextView subtitle, @NonNull TextView barTitle,
                            @NonNull BarChart chart, @NonNull TextView date,
                            @NonNull TextView total, @NonNull TextView goal,
                            @NonNull TextView average, @NonNull TextView goalSubtitle,
                            @NonNull TextView goalTitle, @NonNull PieChart frequencyChart,
                            @NonNull TextView popularTitle, @NonNull TextView label,
                            @NonNull ImageButton goBackButton, @NonNull TextView rank,
                            @NonNull TextView footer, @NonNull TemplateView nativeAd,
                            @NonNull ScrollView scroll, @NonNull TextView summaryTitle,
                            @NonNull Toolbar toolbar, @NonNull TextView cost,
                            @NonNull TextView caffeine, @NonNull TextView unitText) {
        // Each remaining field takes the parameter with its base name: title feeds titleText,
        // subtitle subtitleText, chart barChart, total totalText, average averageText, label
        // labelText, footer footerText, cost costText and caffeine caffeineText.
        this.rootLayout = rootView;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.barChart = chart;
        this.totalText = total;
        this.averageText = average;
        this.pieChart = frequencyChart;
        this.labelText = label;
        this.backButton = goBackButton;
        this.footerText = footer;
        this.adView = nativeAd;
        this.toolbar = toolbar;
        this.costText = cost;
        this.caffeineText = caffeine;
    }

}
