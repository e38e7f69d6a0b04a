/*
 * Groups the drawer screen's views: two DrawerLayout fields, the NavigationView and two TextViews.
 * inflate builds everything from activity_main in one step, and getRoot returns drawerLayout, the
 * inflated root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import quavetix.coffee.balance.tracker.R;

/**
 * Holds the drawer screen's views. Every field is final and assigned once, so binding other views
 * means building a new instance.
 */
@SuppressWarnings("UnnecessaryLocalVariable")
public final class ActivityMainBinding {
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final DrawerLayout sideDrawer;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final TextView policy;

    @NonNull
    public final TextView rules;

    /**
     * rootView becomes drawerLayout and the second DrawerLayout becomes sideDrawer. Both have the
     * same type, so swapping them still compiles.
     */
    public ActivityMainBinding(@NonNull DrawerLayout rootView,
                            @NonNull DrawerLayout sideDrawer,
                            @NonNull NavigationView navigationView, @NonNull TextView subtitle,
                            @NonNull TextView title) {
        this.drawerLayout = rootView;
        this.sideDrawer = sideDrawer;
        this.navView = navigationView;
        this.policy = subtitle;
        this.rules = title;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so layout attributes on the XML root that need a parent are not
        // applied to it.
        DrawerLayout root = (DrawerLayout) inflater.inflate(R.layout.activity_main, null, false);
        // The same root is passed for both DrawerLayout parameters, so drawerLayout and sideDrawer
        // are one view; the other views are looked up by id beneath it.
        return new ActivityMainBinding(root, root, root.findViewById(R.id.navView),
                root.findViewById(R.id.policy), root.findViewById(R.id.rules));
    }

    @NonNull
    public DrawerLayout getRoot() {
        return drawerLayout;
    }

}
