package com.selrovio.mobileapp.ui.fragments.classes;

import androidx.fragment.app.Fragment;

/**
 * The classes search screen; the navigator and the locations list find it on a tab's stack by its name.
 */
public class ClassesSearchFragment extends Fragment {
}
