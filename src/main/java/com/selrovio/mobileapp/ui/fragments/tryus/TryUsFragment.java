package com.selrovio.mobileapp.ui.fragments.tryus;

import androidx.fragment.app.Fragment;

/**
 * Try us; only named so far, as the screen that the locations list returns to
 */
public class TryUsFragment extends Fragment {
}
