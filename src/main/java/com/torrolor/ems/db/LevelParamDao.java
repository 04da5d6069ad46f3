/*
 * Declares the Room queries over the LevelParam table: a batch upsert, a lookup by id, two joins
 * that return the level parameters applying to one class, and a read of comma positions from
 * SettingSmsClub. LevelParamDao_Impl implements these methods by running each query on its
 * database and mapping the rows back onto LevelParam objects.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.torrolor.ems.entity.LevelParam;

import java.util.List;

@Dao
public interface LevelParamDao {
    /**
     * REPLACE turns each insert into INSERT OR REPLACE, so a row whose key is already stored is
     * deleted and written anew instead of raising a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLevelParam(List<LevelParam> levelParams);

    /**
     * Yields null when no row has this id; if several rows match, only the first one is mapped.
     */
    @Query("select * from LevelParam where LevelParamID=:id")
    LevelParam get(int id);

    /**
     * Returns rows for one class. ChartEducation links to Class by ChartEducationID and to
     * LevelParamScore by LevelID, and LevelParamScore links to LevelParam by LevelParamID. In
     * SQLite & binds tighter than =, so StatusID & 2 = 2 tests a single bit. LevelParamScore's
     * mask 3 needs both low bits set, so StatusID 7 passes and StatusID 2 fails. Only LevelParam
     * rows with type id 2 are kept.
     */
    @Query("SELECT Class.ClassID, Class.TermID, Class.TeacherID, LevelParam.LevelParamID, LevelParam.LevelParamTitle, LevelParam.ColorParameters, LevelParam.IconUrl,LevelParamScore.ParamCeilingScore as ParamCeilingScore,LevelParamScore.StatusScore as StatusScore,LevelParamScore.LevelParamScoreID as LevelParamScoreID " +
            "FROM ChartEducation INNER JOIN Class ON ChartEducation.ChartEducationID = Class.ChartEducationID INNER JOIN LevelParam ON LevelParam.LevelParamID = LevelParamScore.LevelParamID " +
            " INNER JOIN LevelParamScore ON ChartEducation.LevelID = LevelParamScore.LevelID " +
            " where   ClassID=:classId " +
            " AND Class.StatusID & 2 = 2 " +
            "AND ChartEducation.StatusID & 2 = 2 " +
            "AND LevelParam.StatusID & 1 = 1 " +
            "AND LevelParamScore.StatusID & 3 = 3 " +
            " and LevelParam.LevelParamTypeID =2")
    List<LevelParam> getParameter(int classId);

    /**
     * Uses the same joins and status filters as getParameter. It differs only in keeping
     * LevelParam rows with type id 10 and in the order of its columns.
     */
    @Query("SELECT Class.ClassID, Class.TermID, Class.TeacherID, LevelParam.LevelParamID,LevelParamScore.StatusScore as StatusScore, LevelParam.LevelParamTitle, LevelParam.ColorParameters, LevelParam.IconUrl,LevelParamScore.ParamCeilingScore as ParamCeilingScore,LevelParamScore.LevelParamScoreID as LevelParamScoreID " +
            "FROM ChartEducation INNER JOIN Class ON ChartEducation.ChartEducationID = Class.ChartEducationID INNER JOIN LevelParam ON LevelParam.LevelParamID = LevelParamScore.LevelParamID " +
            " INNER JOIN LevelParamScore ON ChartEducation.LevelID = LevelParamScore.LevelID " +
            " where   ClassID=:classId " +
            " AND Class.StatusID & 2 = 2 " +
            "AND ChartEducation.StatusID & 2 = 2 " +
            "AND LevelParam.StatusID & 1 = 1 " +
            "AND LevelParamScore.StatusID & 3 = 3 " +
            " and LevelParam.LevelParamTypeID =10")
    List<LevelParam> getParameterExam(int classId);

    /**
     * instr gives the 1-based position of the first comma in ParameterStatus, 0 when there is
     * none, and NULL when the column is NULL; for example "5,9" yields 2. The query returns one
     * value per SettingSmsClub row.
     */
    @Query("select instr(ParameterStatus,',')  from SettingSmsClub")
    List<String> getSms();

}
