package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * Holds the drawer screen's views. Every field is final and assigned once, so binding other views
 * means building a new instance.
 */
@SuppressWarnings("UnnecessaryLocalVariable")
public final class NavDrawerBinding {
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final DrawerLayout sideDrawer;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * rootView becomes drawerLayout and the second DrawerLayout becomes sideDrawer. Both have the
     * same type, so swapping them still compiles.
     */
    public NavDrawerBinding(@NonNull DrawerLayout rootView,
                            @NonNull DrawerLayout sideDrawer,
                            @NonNull NavigationView navigationView, @NonNull TextView subtitle,
                            @NonNull TextView title) {
        this.drawerLayout = rootView;
        this.sideDrawer = sideDrawer;
        this.navigationView = navigationView;
        this.subtitleText = subtitle;
        this.titleText = title;
    }

}
