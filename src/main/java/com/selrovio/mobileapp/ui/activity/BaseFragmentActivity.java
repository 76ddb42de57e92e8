/*
 * An activity that hosts fragments and can drop its entire fragment back stack in one call.
 */
package com.selrovio.mobileapp.ui.activity;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

/**
 * The BaseFragmentActivity class - an activity that hosts fragments
 */
public abstract class BaseFragmentActivity<B extends ViewDataBinding> extends BaseActivity<B> {

    public void clearBackStack() {
        FragmentManager manager = getSupportFragmentManager();
        // Popping after the state is saved throws IllegalStateException, so in that case the call
        // does nothing and the stack stays as it is.
        if (!manager.isStateSaved()) {
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
