package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The member's event calendar; the schedule screen only declares it
 */
public class EventCalendarViewModel extends ViewModel {
}
