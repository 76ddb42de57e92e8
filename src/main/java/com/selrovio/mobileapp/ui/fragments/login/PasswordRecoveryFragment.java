package com.selrovio.mobileapp.ui.fragments.login;

import androidx.fragment.app.Fragment;

/**
 * The password recovery screen; the success screen checks whether it was opened from it.
 */
public class PasswordRecoveryFragment extends Fragment {
}
