/*
 * Builds one check box per member returned by the local user table, in the order the DAO returns
 * them, and pre-checks the box of the profile id stored in prefs. mUserIds holds the ids in the
 * same order as the child views, so getSelectedUserIds maps each checked child index back to its
 * member id.
 */
package com.selrovio.mobileapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.general.AppAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's members to sign up for a class or program, the signed-in member checked first
 */
public class ParticipantsPicker extends LinearLayout {

    private final List<Integer> mUserIds = new ArrayList<>();

    public ParticipantsPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The layout editor has no database or prefs, so the list is left empty there.
        if (isInEditMode()) {
            return;
        }
        for (ProfileInfo user : AppAdapter.database().userDao().getUsers()) {
            CheckBox box = new CheckBox(context);
            // trim drops the joining space when a name part is empty, so first "Ana" with an empty
            // last name gives "Ana".
            box.setText((user.getFirstName() + " " + user.getLastName()).trim());
            box.setChecked(user.getUserId() == AppAdapter.prefs().getProfileId());
            mUserIds.add(user.getUserId());
            addView(box);
        }
    }

    public ArrayList<Integer> getSelectedUserIds() {
        ArrayList<Integer> selected = new ArrayList<>();
        // Relies on every child being one of the check boxes added above; any other child breaks
        // the cast and the index mapping. No checked box gives an empty list.
        for (int i = 0; i < getChildCount(); i++) {
            if (((CheckBox) getChildAt(i)).isChecked()) {
                selected.add(mUserIds.get(i));
            }
        }
        return selected;
    }
}
