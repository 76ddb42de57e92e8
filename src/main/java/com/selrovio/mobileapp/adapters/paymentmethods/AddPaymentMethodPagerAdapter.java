/*
 * Serves a caller-supplied list of fragments as tabbed pages: the list order is the page order,
 * its size is the page count, and each tab title is picked from the type of the fragment at that
 * position.
 */
package com.selrovio.mobileapp.adapters.paymentmethods;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.AddCreditCardFragment;

import java.util.List;

/**
 * Pages of the add payment method screen: the credit card page and the bank account page.
 */
public class AddPaymentMethodPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public AddPaymentMethodPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        // With this behaviour only the page on screen is resumed; the other pages stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any page that is not an AddCreditCardFragment gets the bank account title.
        return AppAdapter.resources().getString(mFragments.get(position) instanceof AddCreditCardFragment
                ? R.string.credit_card_title : R.string.bank_account_title);
    }
}
