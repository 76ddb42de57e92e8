/*
 * Stretches the dashboard's get-started container down to the bottom navigation. On each global
 * layout pass it takes the screen height and subtracts the container's top position, the system
 * navigation bar height and the app's bottom navigation height. The result becomes the container
 * height. Each pass also schedules this listener's removal two seconds later.
 */
package com.selrovio.mobileapp.ui.fragments.dashboard;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;

class DashboardGetStartedLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final DashboardFragment dashboardFragment;

    DashboardGetStartedLayoutListener(DashboardFragment dashboardFragment) {
        this.dashboardFragment = dashboardFragment;
    }

    @Override
    public void onGlobalLayout() {
        WindowManager windowManager = (WindowManager) dashboardFragment
                .requireActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int screenHeight = point.y;

        Resources resources = dashboardFragment.requireActivity().getResources();
        // The navigation bar height comes from the platform dimen resource; if that id is not
        // found, the height stays 0.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBarHeight = 0;

        if (resourceId > 0) {
            navigationBarHeight = resources.getDimensionPixelSize(resourceId);
        }

        // Stretch the get-started container down to the bottom navigation
        int bottomHeight = 0;
        bottomHeight = bottomHeight + navigationBarHeight;
        float pos = dashboardFragment.mBinding.getStartedCtn.getY() + bottomHeight +
                AppAdapter.resources().getDimensionPixelSize(R.dimen.bottom_navigation_height);
        // Example: a 1920 px screen, a container at y 600, a navigation bar of 96 and a bottom
        // navigation of 150 give pos 846 and a height of 1074 px.
        dashboardFragment.mBinding.getStartedCtn.getLayoutParams().height = (int) (screenHeight - pos);
        dashboardFragment.mBinding.getStartedCtn.requestLayout();

        int delayMillis = 2000;
        new Handler(Looper.getMainLooper()).postDelayed(() ->
                dashboardFragment.mBinding.getStartedCtn.getViewTreeObserver().removeGlobalOnLayoutListener(this),
                delayMillis);
    }
}
