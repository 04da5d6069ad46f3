/*
 * Declares the app's Room database over the listed entity tables at schema version 2. It exposes
 * one abstract DAO accessor per table group, and Room supplies the implementations. Callers share
 * one lazily built instance through getInMemoryDatabase, and destroyInstance drops that reference.
 * Upgrading from schema version 1 goes through MIGRATION_1_2, which adds columns and creates
 * tables. Room matches the result against the entities when the database opens.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.migration.Migration;
import android.content.Context;

import com.torrolor.ems.R;
import com.torrolor.ems.entity.Branch;
import com.torrolor.ems.entity.ChartEducation;
import com.torrolor.ems.entity.ChartGroup;
import com.torrolor.ems.entity.City;
import com.torrolor.ems.entity.Delay;
import com.torrolor.ems.entity.DeleteRecord;
import com.torrolor.ems.entity.Institute;
import com.torrolor.ems.entity.Level;
import com.torrolor.ems.entity.LevelParam;
import com.torrolor.ems.entity.LevelParamScore;
import com.torrolor.ems.entity.LevelParamType;
import com.torrolor.ems.entity.MakeupGapTime;
import com.torrolor.ems.entity.Message;
import com.torrolor.ems.entity.Personnel;
import com.torrolor.ems.entity.Place;
import com.torrolor.ems.entity.PlaceRelation;
import com.torrolor.ems.entity.PlaceType;
import com.torrolor.ems.entity.PlaceUsage;
import com.torrolor.ems.entity.Quality;
import com.torrolor.ems.entity.Register;
import com.torrolor.ems.entity.Role;
import com.torrolor.ems.entity.Session;
import com.torrolor.ems.entity.SessionPresence;
import com.torrolor.ems.entity.SessionScore;
import com.torrolor.ems.entity.SessionType;
import com.torrolor.ems.entity.SettingSmsClub;
import com.torrolor.ems.entity.Status;
import com.torrolor.ems.entity.Student;
import com.torrolor.ems.entity.SuccessorRequest;
import com.torrolor.ems.entity.TbMessage;
import com.torrolor.ems.entity.TbMessageDetail;
import com.torrolor.ems.entity.Term;
import com.torrolor.ems.entity.TimeRange;
import com.torrolor.ems.entity.TimeSheet;
import com.torrolor.ems.entity.UpdateDate;
import com.torrolor.ems.entity.User;
import com.torrolor.ems.entity.UserRole;
import com.torrolor.ems.entity.WeekDay;
import com.torrolor.ems.entity.WeekProgram;
import com.torrolor.ems.entity.WeekTitle;

/**
 * Adding or changing an entity needs a higher version and a matching registered migration. Only
 * the 1 to 2 migration is registered, so an open that needs any other upgrade path makes Room
 * fail.
 */
@Database(entities = {Branch.class,
        ChartEducation.class,
        ChartGroup.class,
        City.class,
        Institute.class,
        Level.class,
        LevelParam.class,
        LevelParamScore.class,
        LevelParamType.class,
        MakeupGapTime.class,
        Place.class,
        Delay.class,
        Quality.class,
        Message.class,
        PlaceRelation.class,
        PlaceType.class,
        PlaceUsage.class,
        SessionType.class,
        SessionScore.class,
        SessionPresence.class,
        SettingSmsClub.class,
        Status.class,
        Term.class,
        TimeRange.class,
        WeekDay.class,
        WeekTitle.class,
        UpdateDate.class,
        WeekProgram.class,
        Session.class,
        com.torrolor.ems.entity.Class.class,
        Student.class,
        Register.class,
        TimeSheet.class,
        Personnel.class,
        SuccessorRequest.class,
        DeleteRecord.class,
        TbMessage.class,
        TbMessageDetail.class,
        Role.class,
        UserRole.class,
        User.class
}, version = 2)
public abstract class AppDatabase extends RoomDatabase {
    // Room implements each abstract accessor. Every DAO it returns runs its statements against
    // this database.
    public abstract BranchDao branchModel();


    public abstract ChartEducationDao chareducationModel();

    public abstract ChartGroupDao chartgroupModel();

    public abstract CityDao cityModel();

    public abstract ClassDao classModel();

    public abstract InstituteDao instituteModel();

    public abstract LevelDao levelModel();

    public abstract LevelParamDao levelparamModel();

    public abstract LevelParamScoreDao levelparamscoreModel();

    public abstract LevelParamTypeDao levelparamtypeModel();

    public abstract MakeupGapTimeDao makeupgaptimeModel();

    public abstract PlaceDao placeModel();

    public abstract DelayDao delayModel();

    public abstract QualityDao qualityModel();

    public abstract MessageDao messageModel();

    public abstract PlaceRelationDao placerelationModel();

    public abstract PlaceTypeDao placetypeModel();

    public abstract PlaceUsageDao placeusageModel();

    public abstract SessionTypeDao sessiontypeModel();

    public abstract SessionScoreDao sessionscoreModel();

    public abstract SessionPresenceDao sessionpresenseModel();

    public abstract SettingSmsClubDao settinsmsclubModel();

    public abstract StatusDao statusModel();

    public abstract TermDao termModel();

    public abstract TimeRangeDao timerangeModel();

    public abstract WeekDayDao weekdayModel();

    public abstract WeekTitleDao weektitleModel();

    public abstract UpdateDateDao updateDateModel();

    public abstract WeekProgramDao weekprogramModel();

    public abstract SessionDao sessionModel();

    public abstract StudentDao studentModel();

    public abstract RegisterDao registerModel();

    public abstract TimeSheetDao timesheetModel();

    public abstract PersonnelDao personnelModel();

    public abstract SuccessorRequestDao successorRequestModel();

    public abstract MessageDetaileDao messageDetaileModel();

    public abstract Message1Dao message1Model();

    public abstract RoleDao roleModel();

    public abstract UserRoleDao userroleModel();

    public abstract UserDao userModel();

    // Shared by every caller in the process until destroyInstance clears it.
    private static AppDatabase INSTANCE;

    // Despite the name, this uses databaseBuilder, so the database is stored in a file named by
    // the db_name string resource. The application context is passed so the instance does not hold
    // on to the caller's Activity. allowMainThreadQueries lets UI code such as the timesheet
    // adapter query synchronously, since Room otherwise rejects main-thread access.
    public static AppDatabase getInMemoryDatabase(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, context.getResources().getString(R.string.db_name))
                    .allowMainThreadQueries().addMigrations(MIGRATION_1_2).build();

        }

        return INSTANCE;
    }

    // Moves a version 1 schema to version 2. Added columns are nullable, so existing rows get NULL
    // in them. The CREATE TABLE statements have to match the TbMessage, User, TbMessageDetail,
    // Role and UserRole entities exactly, or Room's schema check fails after the migration.
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(" ALTER TABLE `Session` ADD COLUMN NoteClassSession Text");
            database.execSQL(" ALTER TABLE `Session` ADD COLUMN isNoteChange INTEGER");
            database.execSQL(" ALTER TABLE `Student` ADD COLUMN UserID INTEGER");
            database.execSQL(" ALTER TABLE `Personnel` ADD COLUMN UserID Text");
            database.execSQL(" ALTER TABLE `SettingSmsClub` ADD COLUMN SendAndroidTeacherGroupRoles Text");

            //create Tabel
            database.execSQL(" CREATE TABLE `TbMessage` (DateTimeSync TEXT,SendTime TEXT,SendDate TEXT,SenderID INTEGER not null,StatusID INTEGER not null,ReceiverID INTEGER not null,MessageID INTEGER not null PRIMARY KEY)");
            database.execSQL(" CREATE TABLE `User` (Fname TEXT,Lname TEXT,UserName TEXT,Pic TEXT,UserID INTEGER not null PRIMARY KEY)");
            database.execSQL(" CREATE TABLE `TbMessageDetail` (DateTimeSync TEXT,TimeExit TEXT,SendDate TEXT,SendTime TEXT,IsAccept INTEGER not null,StudentID INTEGER not null,senderID INTEGER not null,ClassID INTEGER not null,TextMessage TEXT,StatusID INTEGER not null,MessageID INTEGER not null,MessageDetailID INTEGER not null PRIMARY KEY)");
            database.execSQL(" CREATE TABLE `Role` (DateTimeSync TEXT,Description TEXT,RoleNameFa TEXT,RoleNameEn TEXT,ParentID INTEGER not null,StatusID INTEGER not null,BranchID INTEGER not null,RoleID INTEGER not null PRIMARY KEY)");
            database.execSQL(" CREATE TABLE `UserRole` (StatusID INTEGER not null,RoleID INTEGER not null,UserID INTEGER not null,UserRoleID INTEGER not null PRIMARY KEY)");

            database.execSQL(" ALTER TABLE `Class` ADD COLUMN BranchID integer");


        }
    };


    // Drops the shared reference so the next getInMemoryDatabase call builds a new instance. The
    // old instance is not closed here.
    public static void destroyInstance() {
        INSTANCE = null;
    }
}
