package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.selrovio.mobileapp.data.Resource;

public final class _$$Lambda$LoginViewModel$I_9blIPrZvjvRCQXcJJaHd6uFdc implements Observer {
    private final LoginViewModel f$0;
    private final LiveData f$1;
    private final LiveData f$10;
    private final LiveData f$11;
    private final LiveData f$12;
    private final LiveData f$2;
    private final LiveData f$3;
    private final LiveData f$4;
    private final LiveData f$5;
    private final LiveData f$6;
    private final LiveData f$7;
    private final LiveData f$8;
    private final LiveData f$9;

    public _$$Lambda$LoginViewModel$I_9blIPrZvjvRCQXcJJaHd6uFdc(LoginViewModel loginViewModel, LiveData liveData, LiveData liveData2, LiveData liveData3, LiveData liveData4, LiveData liveData5, LiveData liveData6, LiveData liveData7, LiveData liveData8, LiveData liveData9, LiveData liveData10, LiveData liveData11, LiveData liveData12) {
        this.f$0 = loginViewModel;
        this.f$1 = liveData;
        this.f$2 = liveData2;
        this.f$3 = liveData3;
        this.f$4 = liveData4;
        this.f$5 = liveData5;
        this.f$6 = liveData6;
        this.f$7 = liveData7;
        this.f$8 = liveData8;
        this.f$9 = liveData9;
        this.f$10 = liveData10;
        this.f$11 = liveData11;
        this.f$12 = liveData12;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginViewModel._lambda$null$11(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, (Resource) obj);
    }
}
