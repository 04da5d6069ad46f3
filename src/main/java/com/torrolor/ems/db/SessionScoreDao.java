/*
 * Declares the database operations on session score rows. It can insert or replace one row or a
 * batch, update a row by its key, and read the rows whose IsSend flag is 0 or flip all of them to
 * 1. It also has two read-only report queries that count score rows per student and level
 * parameter for one teacher and class. A caller that hands rows off reads them with getUnsendScore
 * before calling updateUnsend. The update returns nothing and changes every row still at 0, not
 * only those that were read. The report queries fill StudentSummery objects by column alias.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.torrolor.ems.entity.SessionScore;
import com.torrolor.ems.entity.StudentSummery;

import java.util.List;

/**
 * SessionScoreDao_Impl carries out every declaration below against a RoomDatabase.
 */
@Dao
public interface SessionScoreDao {

    /**
     * Batch insert. REPLACE means a row whose key already exists is deleted and written again with
     * the new values, instead of the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertSessionScore(List<SessionScore> sessionScore);

    /**
     * Single-row form of the same insert-or-replace.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertSessionScore(SessionScore sessionScore);

    /**
     * Finds the stored row by its primary key and overwrites all columns. A key that matches no
     * row leaves the table unchanged. REPLACE lets a unique-constraint clash delete the
     * conflicting row instead of aborting.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    public void updateSessionScore(SessionScore sessionScore);

    /**
     * Marks every unsent row as sent in one statement. Rows with IsSend NULL are left alone
     * because NULL=0 is never true.
     */
    @Query("update SessionScore set IsSend=1  where IsSend=0")
    void updateUnsend();

    /**
     * Rows with IsSend NULL are not returned, which matches the rows updateUnsend leaves alone.
     */
    @Query("select * from SessionScore where IsSend=0")
    List<SessionScore> getUnsendScore();

    /**
     * Two SELECTs are combined with UNION, which drops duplicate rows. The first counts joined
     * rows with COUNT(*) per title and student. The second counts SessionScore rows per register
     * and level-param score with a correlated subquery. Both keep only LevelParamTypeID 2 and the
     * given teacher and class. The ORDER BY sorts the combined result, lowest CountQuestion first,
     * and the constant sessionScoreID column is 0 in every row.
     */
    @Query("SELECT LevelParam.LevelParamTitle as LevelParamTitle,0 as sessionScoreID, " +
            " Student.FName as StudentFName, " +
            " Student.LName as StudentLName, " +
            " Student.StudentID as StudentID, " +
            " Class.TeacherID, " +
            "COUNT(*) AS CountQuestion " +
            "FROM LevelParamType  " +
            " left OUTER JOIN  LevelParam  ON  " +
            " LevelParamType.LevelParamTypeID =  LevelParam.LevelParamTypeID left join  LevelParamScore ON  LevelParamScore.LevelParamID =  LevelParam.LevelParamID  LEFT OUTER JOIN  Class LEFT OUTER JOIN  Register LEFT OUTER JOIN  SessionScore ON  Register.RegisterID =  SessionScore.RegisterID LEFT OUTER JOIN  Student ON  Register.StudentID =  Student.StudentID and  Class.ClassID =  Register.ClassID and  LevelParamScore.LevelParamScoreID =  SessionScore.LevelParamScoreID  WHERE  ( Class.TeacherID = :personId)  AND ( Register.ClassID = :classId) AND ( LevelParam.LevelParamTypeID = 2) GROUP BY  LevelParam.LevelParamTitle,  Student.FName,  Student.LName,  Student.StudentID,  Class.TeacherID union " +
            " SELECT " +
            " LevelParam.LevelParamTitle as LevelParamTitle,0 as sessionScoreID, " +
            "  Student.FName as StudentFName, " +
            " Student.LName as StudentLName, " +
            " Register.StudentID as StudentID , " +
            "TeacherID , " +
            "(select count(*)  from  SessionScore as  SessionScore_1 where  SessionScore_1.RegisterID= Register.RegisterID and  LevelParamScore.LevelParamScoreID =  SessionScore_1.LevelParamScoreID) AS CountQuestion" +
            "  FROM  Register " +
            "    left JOIN   Class " +
            "ON  Class.ClassID =  Register.ClassID   " +
            " left JOIN   LevelParam left join   LevelParamScore" +
            " ON  LevelParam.LevelParamID =  LevelParamScore.LevelParamID INNER JOIN   Level ON  LevelParamScore.LevelID =  Level.LevelID " +
            "INNER JOIN   ChartEducation ON  Level.LevelID =  ChartEducation.LevelID " +
            "and  ChartEducation.ChartEducationID =  Class.ChartEducationID  INNER JOIN   Student " +
            "on  Student.StudentID= Register.StudentID" +
            " WHERE        ( LevelParam.LevelParamTypeID = 2) " +
            "and  ( Class.TeacherID = :personId) AND ( Register.ClassID = :classId)   ORDER BY CountQuestion asc")
    List<StudentSummery> getMinScore(String personId, int classId);

    /**
     * Same union, narrowed to one student and to LevelParamScore rows whose StatusID has both low
     * bits set. StatusID & 3 = 3 lets 3 or 7 pass but not 1 or 2. LIMIT 3 applies after ordering,
     * so at most the three lowest counts come back.
     */
    @Query("SELECT LevelParam.LevelParamTitle as LevelParamTitle,0 as sessionScoreID, " +
            " Student.FName as StudentFName, " +
            " Student.LName as StudentLName, " +
            " Student.StudentID as StudentID, " +
            " Class.TeacherID, " +
            "COUNT(*) AS CountQuestion " +
            "FROM LevelParamType  " +
            " left OUTER JOIN  LevelParam  ON  " +
            " LevelParamType.LevelParamTypeID =  LevelParam.LevelParamTypeID left join  LevelParamScore ON  LevelParamScore.LevelParamID =  LevelParam.LevelParamID  LEFT OUTER JOIN  Class LEFT OUTER JOIN  Register LEFT OUTER JOIN  SessionScore ON  Register.RegisterID =  SessionScore.RegisterID LEFT OUTER JOIN  Student ON  Register.StudentID =  Student.StudentID and  Class.ClassID =  Register.ClassID and  LevelParamScore.LevelParamScoreID =  SessionScore.LevelParamScoreID  WHERE  ( Class.TeacherID = :personId) and LevelParamScore.StatusID & 3=3  AND Register.StudentId=:studentId and ( Register.ClassID = :classId) AND ( LevelParam.LevelParamTypeID = 2) GROUP BY  LevelParam.LevelParamTitle,  Student.FName,  Student.LName,  Student.StudentID,  Class.TeacherID union " +
            " SELECT " +
            " LevelParam.LevelParamTitle as LevelParamTitle,0 as sessionScoreID, " +
            "  Student.FName as StudentFName, " +
            " Student.LName as StudentLName, " +
            " Register.StudentID as StudentID , " +
            "TeacherID , " +
            "(select count(*)  from  SessionScore as  SessionScore_1 where  SessionScore_1.RegisterID= Register.RegisterID and  LevelParamScore.LevelParamScoreID =  SessionScore_1.LevelParamScoreID) AS CountQuestion" +
            "  FROM  Register " +
            "    left JOIN   Class " +
            "ON  Class.ClassID =  Register.ClassID   " +
            " left JOIN   LevelParam left join   LevelParamScore" +
            " ON  LevelParam.LevelParamID =  LevelParamScore.LevelParamID INNER JOIN   Level ON  LevelParamScore.LevelID =  Level.LevelID " +
            "INNER JOIN   ChartEducation ON  Level.LevelID =  ChartEducation.LevelID " +
            "and  ChartEducation.ChartEducationID =  Class.ChartEducationID  INNER JOIN   Student " +
            "on  Student.StudentID= Register.StudentID" +
            " WHERE        ( LevelParam.LevelParamTypeID = 2) " +
            "and LevelParamScore.StatusID & 3=3 and Register.StudentId=:studentId and  ( Class.TeacherID = :personId) AND ( Register.ClassID = :classId)   ORDER BY CountQuestion asc limit 3")
    List<StudentSummery> getMinScore(String personId, int classId, int studentId);
}
