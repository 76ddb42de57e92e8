package com.selrovio.mobileapp.ui.fragments.programs;

import androidx.fragment.app.Fragment;

/**
 * Programs search; only opened so far
 */
public class ProgramsSearchFragment extends Fragment {
}
