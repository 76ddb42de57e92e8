/*
 * Sends a contact-us request by passing the locale and request body to the repository and
 * returning its LiveData unchanged. The ViewModel keeps no result state between calls, so each
 * call's result has to be observed through the object that call returns.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.contactus.ContactUsRequestBody;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.repository.ContactUsRepository;

public class ContactUsViewModel extends ViewModel {

    private final ContactUsRepository mContactUsRepository;

    public ContactUsViewModel() {
        mContactUsRepository = new ContactUsRepository();
    }

    @MainThread
    public LiveData<Resource<BaseResponse>> sendContactUs(final String locale, final ContactUsRequestBody requestBody) {
        final LiveData<Resource<BaseResponse>> listResourceLiveData = mContactUsRepository.sendContactUsRequest(locale, requestBody);
        return listResourceLiveData;
    }
}
