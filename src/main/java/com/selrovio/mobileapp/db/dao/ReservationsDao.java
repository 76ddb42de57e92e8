/*
 * Declares two blocking reads, each returning at most one row: the stored reservation filter and
 * the stored reservation info, or null when the table is empty.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.selrovio.mobileapp.data.reservation.ReservationFilter;
import com.selrovio.mobileapp.data.response.ReservationData;

/**
 * The reservation filter options and the last reservation.
 */
@Dao
public interface ReservationsDao {

    @Query("SELECT * FROM reservation_filter LIMIT 1")
    ReservationFilter getReservationFilterSync();

    @Query("SELECT * FROM reservation_info LIMIT 1")
    ReservationData getReservationInfoSync();
}
