/*
 * Room data-access interface that reads students along with their class registrations, session
 * scores and session presence, and writes lists of students. Most reads start from Register, which
 * links a student to a class, and join Student, SessionScore, SessionPresence, LevelParamScore and
 * LevelParam as each query needs, returning Student objects even for score or presence rows.
 * Columns selected as constant 0 give a value to Student fields that a query has no table source
 * for, so one Student type serves every query. The method taking a class, parameter and session
 * returns scored registrations together with the class's unscored ones, whose score columns come
 * back as 0 or empty strings.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.torrolor.ems.entity.Session;
import com.torrolor.ems.entity.Student;
import com.torrolor.ems.entity.StudentItem;

import java.util.List;

/**
 * Room builds the implementation from these annotations and binds each :name placeholder to the
 * method parameter of the same name.
 */
@Dao
public interface StudentDao {
    /**
     * With REPLACE, a student whose key already exists overwrites the stored row instead of
     * failing, so inserting a list that overlaps stored rows succeeds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertstudent(List<Student> studentList);
    /**
     * Only the StudentID column is read, and there is no ORDER BY, so the order of the returned
     * IDs is not fixed.
     */
    @Query("SELECT StudentID FROM Student ")
    List<Integer> getAllStudent();
    @Query("select *, Register.RegisterID as RegisterID from Student  left JOIN Register ON Student.StudentID = Register.StudentID  where Student.StudentID=633556")
    Student getTest();

    /**
     * Returns one row per registration in the class, ordered by last name; the left join keeps a
     * registration whose student row is missing, with null name and photo columns.
     */
    @Query("SELECT Student.Urlimge, Student.StudentID, Student.FName, Student.LName,0 as StatusScore,0 as QualityID,0 as PresenceID,0 as LevelParamScoreID,0 as LevelParamID,0 as SessionScoreID,0 as RegisterID, Register.RegisterID as RegisterID FROM Register " +
            " left JOIN Student ON Student.StudentID = Register.StudentID WHERE Register.ClassID = :ClassID order by Student.LName")
    List<Student> getStudent(int ClassID);

    /**
     * Reads one student's photo URL and names, with the zero columns filling the remaining fields;
     * a student id with no row gives null.
     */
    @Query("SELECT StudentID,Urlimge, FName, LName,0 as QualityID,0 as StatusScore,0 as PresenceID,0 as LevelParamScoreID,0 as LevelParamID,0 as SessionScoreID,0 as RegisterID FROM Student WHERE StudentID = :studentId ")
    Student getStudentInfo(int studentId);
    /**
     * Presence history of one student in one class: each SessionPresence row of that registration,
     * joined to its session for the session number. Inner joins drop sessions with no presence
     * record, and there is no ORDER BY, so rows come in no set order.
     */
    @Query("SELECT SessionPresence.StatusID as PreseceStatus,0 as QualityID,0 as StatusScore,0 as PresenceID,0 as LevelParamScoreID,0 as LevelParamID,0 as SessionScoreID,0 as RegisterID,SessionPresence.PresenceDate as PresenceDate, Register.StudentID, Register.ClassID, Session.SessionNo FROM Session INNER JOIN " +
            " SessionPresence ON Session.SessionID = SessionPresence.SessionID INNER JOIN " +
            " Register ON SessionPresence.RegisterID = Register.RegisterID " +
            " WHERE  (Register.StudentID = :studentId) AND (Register.ClassID = :ClassID)")
    List<Student> getStudentInfoPresense(int studentId, int ClassID);
    /**
     * Every score of one student in one class across all level parameters, lowest session number
     * first. PresenceDate here carries the session date. Because the joins are inner, a score
     * appears only when its LevelParamScore and LevelParam rows exist.
     */
    @Query("SELECT SessionScore.Score as Score,SessionScore.SessionScoreID as SessionScoreID, SessionScore.QualityID as QualityID, LevelParamScore.StatusScore AS StatusScore, SessionScore.StatusID AS SessionScore_StatusID,0 as SessionPresence,0 as PresenceID,LevelParamScore.LevelParamScoreID as LevelParamScoreID,LevelParamScore.LevelParamID as LevelParamID,LevelParam.LevelParamTitle as LevelParamTitle,LevelParam.IconUrl as IconUrl,LevelParam.ColorParameters as ColorParameters, Register.StudentID, Register.RegisterID as RegisterID, Register.ClassID, Session.SessionNo as SessionNo,Session.SessionDate as PresenceDate FROM Session" +
            " INNER JOIN LevelParamScore ON LevelParamScore.levelParamScoreID=SessionScore.levelParamScoreID " +
            " INNER JOIN LevelParam ON LevelParamScore.LevelParamID=LevelParam.LevelParamID " +
            " INNER JOIN SessionScore ON Session.SessionID = SessionScore.SessionID " +
            " INNER JOIN Register ON SessionScore.RegisterID = Register.RegisterID " +
            " WHERE (Register.StudentID = :studentId) AND (Register.ClassID = :ClassID) order by  Session.SessionNo asc")
    List<Student> getStudentInfoScore(int studentId, int ClassID);
    /**
     * Same as the overload above, narrowed to one level parameter, but SessionScoreID and
     * RegisterID come back as 0 here, so those fields do not identify the stored rows.
     */
    @Query("SELECT SessionScore.Score as Score, SessionScore.QualityID as QualityID, LevelParamScore.StatusScore AS StatusScore,0 as SessionScoreID,0 as RegisterID,0 as PresenceID,LevelParamScore.LevelParamScoreID as LevelParamScoreID,LevelParamScore.LevelParamID as LevelParamID,LevelParam.LevelParamTitle as LevelParamTitle,LevelParam.IconUrl as IconUrl,LevelParam.ColorParameters as ColorParameters, Register.StudentID, Register.ClassID, Session.SessionNo as SessionNo,Session.SessionDate as PresenceDate FROM Session" +
            " INNER JOIN LevelParamScore ON LevelParamScore.levelParamScoreID=SessionScore.levelParamScoreID " +
            " INNER JOIN LevelParam ON LevelParamScore.LevelParamID=LevelParam.LevelParamID " +
            " INNER JOIN SessionScore ON Session.SessionID = SessionScore.SessionID " +
            " INNER JOIN Register ON SessionScore.RegisterID = Register.RegisterID " +
            " WHERE (Register.StudentID = :studentId) AND (Register.ClassID = :ClassID) AND (LevelParam.LevelParamID=:levelparamID) order by  Session.SessionNo asc")
    List<Student> getStudentInfoScore(int studentId, int ClassID, int levelparamID);

    /**
     * Score of one student for one session and level parameter. Although the joins are LEFT, the
     * WHERE conditions on SessionScore and LevelParamScore discard rows without a match, so an
     * unscored student gives null rather than a Student with empty score fields.
     */
    @Query("SELECT Student.StudentID, Student.FName, Student.LName, Register.RegisterID as RegisterID , SessionScore.SessionScoreID as SessionScoreID,0 as LevelParamID,0 as PresenceID,SessionScore.ExamProgramStudentID, SessionScore.DetermineStudentID, SessionScore.LevelParamScoreID as LevelParamScoreID, SessionScore.Score as Score,  SessionScore.QualityID as QualityID,SessionScore.StatusID AS SessionScore_StatusID, LevelParamScore.StatusScore AS StatusScore, LevelParam.LevelParamTitle FROM Register  " +
            " left JOIN  Student     ON Student.StudentID = Register.StudentID " +
            " left JOIN  SessionScore ON Register.RegisterID = SessionScore.RegisterID " +
            " left JOIN  LevelParamScore ON SessionScore.LevelParamScoreID = LevelParamScore.LevelParamScoreID " +
            " left JOIN  LevelParam ON LevelParamScore.LevelParamID = LevelParam.LevelParamID " +
            "  WHERE Register.ClassID = :ClassID AND LevelParamScore.LevelParamID = :LevelParamID " +
            " And Register.StudentID = :studentId AND SessionScore.SessionID = :SessionID")
    Student getStudentScore(int ClassID, int LevelParamID, int studentId, int SessionID);

    // Students scored for the session and parameter, plus the class's remaining students with empty scores
    @Query("SELECT Student.StudentID  as studentID, Student.FName as fName, Student.LName as lName, Register.RegisterID as RegisterID , SessionScore.SessionScoreID as SessionScoreID,0 as LevelParamID,0 as PresenceID,   SessionScore.ExamProgramStudentID, SessionScore.DetermineStudentID, SessionScore.QualityID as QualityID, LevelParamScore.StatusScore AS StatusScore, SessionScore.LevelParamScoreID as LevelParamScoreID, SessionScore.Score as Score, SessionScore.StatusID AS SessionScore_StatusID, LevelParam.LevelParamTitle FROM Register " +
            " left JOIN  Student ON Student.StudentID = Register.StudentID left JOIN  SessionScore ON Register.RegisterID = SessionScore.RegisterID " +
            " left JOIN  LevelParamScore ON SessionScore.LevelParamScoreID = LevelParamScore.LevelParamScoreID left JOIN  LevelParam ON LevelParamScore.LevelParamID = LevelParam.LevelParamID " +
            "  WHERE Register.ClassID = :ClassID AND LevelParamScore.LevelParamID = :LevelParamID  AND SessionScore.SessionID = :SessionID " +
            "  union " +
            "  SELECT Student.StudentID  as studentID, Student.FName as fName, Student.LName as lName, Register.RegisterID as RegisterID ,0 as SessionScoreID,0 as LevelParamID,0 as PresenceID,0 as ExamProgramStudentID, 0 as QualityID,0 AS StatusScore, 0 as DetermineStudentID, 0 as LevelParamScoreID,'' as Score, 0 AS SessionScore_StatusID, '' as LevelParamTitle FROM Register  left JOIN  Student ON Student.StudentID = Register.StudentID " +
            "  WHERE Register.ClassID = :ClassID and Register.RegisterID not in (select SessionScore.RegisterID from SessionScore  left Join LevelParamScore ON SessionScore.LevelParamScoreID = LevelParamScore.LevelParamScoreID left JOIN  LevelParam ON LevelParamScore.LevelParamID = LevelParam.LevelParamID " +
            "  WHERE Register.ClassID = :ClassID AND LevelParamScore.LevelParamID = :LevelParamID  AND SessionScore.SessionID = :SessionID  ) ")
    List<Student> getStudentsScore(int ClassID, int LevelParamID, int SessionID);

    /**
     * Matches students registered in any class by first or last name using SQL LIKE. The caller
     * must put % wildcards into searchkey for partial matches: "%an%" matches both Dan and Anna.
     * SQLite's LIKE ignores case only for ASCII letters. A student registered in two classes
     * appears once for each class.
     */
    @Query("SELECT Student.FName as FName,Student.Urlimge as Pic, Student.LName as LName, Register.ClassID as ClassID, Register.StudentID as StudentID FROM Student " +
            " INNER JOIN  Register     ON Student.StudentID = Register.StudentID " +
            " INNER JOIN  Class ON Register.ClassID = Class.ClassID  and (Student.FName like :searchkey or  Student.LName like :searchkey)")
    List<StudentItem> searchStudent(String searchkey);

    /**
     * Presence record of one student for one session of a class. Because WHERE filters on
     * SessionPresence.SessionID, the outer join still needs a matching presence row, so without
     * one the result is null.
     */
    @Query("SELECT Student.StudentID, Student.FName, Student.LName,0 as LevelParamScoreID,0 as LevelParamID,0 as SessionScoreID, SessionPresence.PresenceID as PresenceID, SessionPresence.StatusID As PreseceStatus, Register.RegisterID as RegisterID , SessionPresence.SessionID, SessionPresence.PresenceDate as PresenceDate,0 as QualityID, 0 as  StatusScore FROM Register  " +
            " left JOIN Student ON Student.StudentID = Register.StudentID LEFT OUTER JOIN  SessionPresence ON Register.RegisterID = SessionPresence.RegisterID" +
            " WHERE Register.ClassID = :ClassID And Register.StudentID = :studentId AND SessionPresence.SessionID = :SessionID ")
    Student getStudentPresense(int ClassID, int studentId, int SessionID);

    /**
     * Finds the session in which the given teacher's class recorded a score for the given
     * LevelParamScoreID, and checks through Level and ChartEducation that the score's level
     * belongs to the class's ChartEducation. TimeRange and WeekDay are left-joined, so a session
     * without them still matches and gets null titles. If several rows match, only the first is
     * returned.
     */
    @Query("SELECT Session.*, TimeRange.TimeRangeTitle as TimeRangeTitle, WeekDay.WeekDayTitle as WeekDayTitle FROM LevelParam " +
            "INNER JOIN LevelParamScore ON LevelParam.LevelParamID =LevelParamScore.LevelParamID " +
            "INNER JOIN SessionScore ON LevelParamScore.LevelParamScoreID =SessionScore.LevelParamScoreID " +
            " INNER JOIN Session ON SessionScore.SessionID =Session.SessionID " +
            " INNER JOIN Level ON LevelParamScore.LevelID =Level.LevelID " +
            " INNER JOIN ChartEducation ON  Level.LevelID =ChartEducation.LevelID " +
            " INNER JOIN Class ON Session.ClassID =Class.ClassID  AND ChartEducation.ChartEducationID =Class.ChartEducationID " +
            " left JOIN TimeRange ON Session.TimeRangeID = TimeRange.TimeRangeID " +
            " left JOIN WeekDay ON  Session.WeekDayID = WeekDay.WeekDayID " +
            " where Class.TeacherID =:Teacher AND SessionScore.LevelParamScoreID=:LevelParamScoreID And Class.ClassID=:ClassID ")
    Session getSessionExam(int Teacher,String LevelParamScoreID,int ClassID);
}
