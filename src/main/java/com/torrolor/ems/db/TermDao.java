/*
 * Stores terms and tracks the active one through StatusID bits: a term is active when bits 1 and 2
 * are both set, setTermActive writes 3, and updateAll clears every term to 0.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.torrolor.ems.entity.Term;

import java.util.List;

@Dao
public interface TermDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTerm(List<Term> list);

    @Query("select * from term")
    List<Term> getAllTerm();

    /**
     * In SQLite, & binds tighter than =, so a StatusID of 3 matches while 2 or 1 does not.
     */
    @Query("select * from term where (StatusID & 2 = 2 ) and (StatusID & 1 = 1 )")
    Term getTermActive();

    @Query("update term set StatusId=0")
    void updateAll();

    /**
     * Call updateAll first, or a term that was active before stays active too.
     */
    @Query("update term set StatusId=3 where termID=:termId")
    void setTermActive(int termId);

    @Query("select * from term where termID=:termId")
    Term getTerm(int termId);
}
