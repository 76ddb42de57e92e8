package com.selrovio.mobileapp.ui.fragments.registration;

import androidx.fragment.app.Fragment;

/**
 * The become-a-member success screen; the success screen pops back to it by its name.
 */
public class SuccessScreenBecomeMemberFragment extends Fragment {
}
