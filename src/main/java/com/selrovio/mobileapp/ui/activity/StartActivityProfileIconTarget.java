/*
 * Glide target that sets the profile entry of StartActivity's bottom navigation to a loaded bitmap
 * shown as a circular icon, or to an image of the selected user's initials when loading fails.
 * Both paths act only when that menu item exists. Both read the activity's mSelectedMenuItemId to
 * decide whether the profile entry gets a border or the filled background. The failure path also
 * stores its bitmap in the activity's profileImageBitmap.
 */
package com.selrovio.mobileapp.ui.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.MenuItem;

class StartActivityProfileIconTarget extends SimpleTarget<Bitmap> {

    // Menu item id of the profile entry in the bottom navigation
    private static final int POS_MENU_PROFILE = MenuItem.PROFILE.getId();

    final StartActivity activity;

    StartActivityProfileIconTarget(StartActivity activity) { this.activity = activity; }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        if(activity.getBinding().bottomNavigation.getMenu().findItem(POS_MENU_PROFILE) != null) {
            // The bitmap is scaled to the current icon's intrinsic size so the navigation item
            // keeps its dimensions; the border is drawn from the unscaled resource.
            int iconWidth = activity.getBinding().bottomNavigation.getMenu()
                    .findItem(POS_MENU_PROFILE).getIcon().getIntrinsicWidth();
            int iconHeight = activity.getBinding().bottomNavigation.getMenu()
                    .findItem(POS_MENU_PROFILE).getIcon().getIntrinsicHeight();
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(resource, iconWidth, iconHeight, false);
            RoundedBitmapDrawable roundedBitmapDrawable =
                    RoundedBitmapDrawableFactory.create(activity.getResources(), scaledBitmap);
            roundedBitmapDrawable.setCircular(true);
            activity.getBinding().bottomNavigation.getMenu().findItem(POS_MENU_PROFILE)
                    .setIcon(roundedBitmapDrawable);
            if(activity.mSelectedMenuItemId == POS_MENU_PROFILE)
                activity.addBorderToProfileIcon(resource);

        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        if(activity.getBinding().bottomNavigation.getMenu().findItem(POS_MENU_PROFILE) != null) {
            BitmapDrawable bitmapDrawable = null;

            // The filled background marks the selected profile entry, and the outline background
            // marks an unselected one.
            if (activity.mSelectedMenuItemId == POS_MENU_PROFILE) {
                bitmapDrawable = activity.writeOnDrawable(R.drawable.ic_profile_bg,
                        activity.getSelectedUserInitials());
            } else
                bitmapDrawable = activity.writeOnDrawable(R.drawable.ic_profile_outline_bg,
                        activity.getSelectedUserInitials());

            BitmapDrawable finalBitmapDrawable = bitmapDrawable;

            // The icon changes 100 ms later on the main looper, and the border is drawn from the
            // stored bitmap.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                activity.getBinding().bottomNavigation.getMenu().findItem(POS_MENU_PROFILE).setIcon(finalBitmapDrawable);
                activity.profileImageBitmap = finalBitmapDrawable.getBitmap();
                if (activity.mSelectedMenuItemId == POS_MENU_PROFILE)
                    activity.addBorderToProfileIcon(activity.profileImageBitmap);
            }, 100);
        }
    }

    /**
     * Nothing is done when the request is cleared, so the last icon stays in place.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
