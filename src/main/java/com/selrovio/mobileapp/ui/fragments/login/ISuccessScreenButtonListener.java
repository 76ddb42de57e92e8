package com.selrovio.mobileapp.ui.fragments.login;

import android.os.Parcelable;

/**
 * What the success screen's main button does, handed to the screen in its arguments
 */
public interface ISuccessScreenButtonListener extends Parcelable {
    void onSuccessButtonClicked();
}
