/*
 * Walks every R.layout constant and keeps only those the generated mapper knows under
 * "layout/<name>_0". Each kept layout is inflated with AppTheme applied, so theme attributes
 * resolve, and the binding's class name is compared with the layout name.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Every layout that DataBinderMapperImpl registers inflates to its own binding class. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyRegisteredLayoutInflatesToItsBinding() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int inflated = 0;
        for (Field field : R.layout.class.getFields()) {
            // The mapper returns 0 for layouts without data binding, and those are skipped.
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") == 0) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), null, false);
            // For example, fragment_login becomes "fragmentlogin" plus "bindingimpl", which
            // matches FragmentLoginBindingImpl lowercased.
            String expected = field.getName().replace("_", "") + "bindingimpl";
            assertEquals(field.getName(), expected, binding.getClass().getSimpleName().toLowerCase());
            inflated++;
        }
        // Requiring more than 90 inflations makes the test fail if the name filter stops matching
        // layouts.
        assertTrue(inflated > 90);
    }
}
