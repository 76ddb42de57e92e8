/*
 * Writes home screen data through two insert adapters and two shared delete statements, all built
 * once in the constructor. Announcements are stored as one row per page: the page number next to
 * that page's whole announcement list as JSON text from Converters. Reserve-again entries are
 * stored one row each. Every method wraps its statement in a transaction that commits only if the
 * work completes, and the delete methods return their shared statement in a finally block.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrovio.mobileapp.data.home.ClubAnnouncementList;
import com.selrovio.mobileapp.data.home.ReserveAgain;
import com.selrovio.mobileapp.db.Converters;

import java.util.List;

public final class DashboardDao_Impl implements DashboardDao {
    private final RoomDatabase __db;

    /**
     * The single placeholder is bound to the page number on each call, before the statement runs.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearAnnouncementDataByPageNumber;

    private final EntityInsertionAdapter __insertionAdapterOfClubAnnouncementList;

    private final SharedSQLiteStatement __preparedStmtOfClearReserveAgainTable;

    private final EntityInsertionAdapter __insertionAdapterOfReserveAgain;

    public DashboardDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__preparedStmtOfClearAnnouncementDataByPageNumber = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM club_announcements WHERE page = ?";
                return _query;
            }
        };
        this.__insertionAdapterOfClubAnnouncementList = new EntityInsertionAdapter<ClubAnnouncementList>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `club_announcements`(`page`,`announcements`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ClubAnnouncementList value) {
                // The page comes from the public page field and the list is serialised. For
                // example, page 2 with three announcements becomes one row holding 2 and a JSON
                // array of three objects.
                stmt.bindLong(1, value.page);
                final String _tmp;
                _tmp = Converters.announcementsToString(value.getAnnouncements());
                // A null announcement list is stored as SQL NULL instead of the text null.
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
            }
        };
        this.__preparedStmtOfClearReserveAgainTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM reserve_again";
                return _query;
            }
        };
        this.__insertionAdapterOfReserveAgain = new EntityInsertionAdapter<ReserveAgain>(__db) {
            @Override
            public String createQuery() {
                // Bind positions 1 to 4 below follow this column order.
                return "INSERT OR REPLACE INTO `reserve_again`(`id`,`itemName`,`eventType`,`imageUrl`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReserveAgain value) {
                stmt.bindLong(1, value.getId());
                // Each text field is checked on its own, so any mix of missing name, type or image
                // URL binds as SQL NULL.
                if (value.getItemName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getItemName());
                }
                if (value.getEventType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEventType());
                }
                if (value.getImageUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getImageUrl());
                }
            }
        };
    }

    @Override
    public void clearAnnouncementDataByPageNumber(final int page) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAnnouncementDataByPageNumber.acquire();
        // The page is bound to the only placeholder. With page 3, only rows whose page column is 3
        // are deleted.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, page);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is released in finally after endTransaction, so it is free for the
            // next call whether or not the delete succeeded.
            __preparedStmtOfClearAnnouncementDataByPageNumber.release(_stmt);
        }
    }

    @Override
    public void saveClubAnnouncementData(final ClubAnnouncementList announcementList) {
        __db.beginTransaction();
        try {
            // The whole list object is written as one row. If its key clashes, the stored page row
            // is replaced in full.
            __insertionAdapterOfClubAnnouncementList.insert(announcementList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearReserveAgainTable() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearReserveAgainTable.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearReserveAgainTable.release(_stmt);
        }
    }

    @Override
    public void saveReserveAgainList(final List<ReserveAgain> reserveAgainList) {
        __db.beginTransaction();
        try {
            // One transaction covers every element, so a failure on any row rolls back all rows
            // from this call.
            __insertionAdapterOfReserveAgain.insert(reserveAgainList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
