/*
 * Sets up the app's SQLite database on Android's Room persistence layer. It creates, drops, checks
 * and empties 41 tables, and it hands out one shared instance of each of its 40 DAO types.
 * createOpenHelper wraps a delegate in a RoomOpenHelper. That delegate builds every table on a
 * fresh database, checks each table's shape after an upgrade, and on each open stores the
 * connection, starts invalidation tracking and then runs the registered callbacks. The
 * InvalidationTracker gets the same table names, so writes made through any DAO can reach
 * observers of those tables. DAO accessors build their implementation on first use under a lock on
 * this object and reuse it afterwards.
 */
package com.torrolor.ems.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Holds one lazily built DAO per accessor. The superclass supplies the open helper, the
 * transaction methods, and the mDatabase and mCallbacks fields used below.
 */
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Filled on the first call to cityModel(). It is volatile so that the unlocked null check there
   * only sees a CityDao_Impl that another thread has fully built and published.
   */
  private volatile CityDao _cityDao;

  /**
   * Filled by chareducationModel(), under that spelling, and stays null until the accessor is
   * first called.
   */
  private volatile ChartEducationDao _chartEducationDao;

  /**
   * Cache for termModel(). Once set it is never cleared by this class, so every later caller
   * shares one TermDao_Impl.
   */
  private volatile TermDao _termDao;

  /**
   * Cache for branchModel(). volatile pairs with the lock in that accessor to publish the instance
   * safely across threads.
   */
  private volatile BranchDao _branchDao;

  /**
   * Cache for chartgroupModel(). It is null until first use.
   */
  private volatile ChartGroupDao _chartGroupDao;

  /**
   * Cache for instituteModel(). It is written only inside the lock on this database.
   */
  private volatile InstituteDao _instituteDao;

  /**
   * Cache for levelModel().
   */
  private volatile LevelDao _levelDao;

  /**
   * Cache for levelparamModel(). It is written once inside the lock and read without it
   * afterwards.
   */
  private volatile LevelParamDao _levelParamDao;

  /**
   * Cache for levelparamscoreModel().
   */
  private volatile LevelParamScoreDao _levelParamScoreDao;

  /**
   * Cache for levelparamtypeModel().
   */
  private volatile LevelParamTypeDao _levelParamTypeDao;

  /**
   * Cache for makeupgaptimeModel().
   */
  private volatile MakeupGapTimeDao _makeupGapTimeDao;

  /**
   * Cache for placeModel().
   */
  private volatile PlaceDao _placeDao;

  /**
   * Cache for placerelationModel().
   */
  private volatile PlaceRelationDao _placeRelationDao;

  /**
   * Cache for placetypeModel().
   */
  private volatile PlaceTypeDao _placeTypeDao;

  /**
   * Cache for placeusageModel().
   */
  private volatile PlaceUsageDao _placeUsageDao;

  /**
   * Cache for sessiontypeModel().
   */
  private volatile SessionTypeDao _sessionTypeDao;

  /**
   * Cache for sessionscoreModel().
   */
  private volatile SessionScoreDao _sessionScoreDao;

  /**
   * Cache for sessionpresenseModel(), named as it stands.
   */
  private volatile SessionPresenceDao _sessionPresenceDao;

  /**
   * Cache for settinsmsclubModel(), named as it stands.
   */
  private volatile SettingSmsClubDao _settingSmsClubDao;

  /**
   * Cache for statusModel().
   */
  private volatile StatusDao _statusDao;

  /**
   * Cache for timerangeModel().
   */
  private volatile TimeRangeDao _timeRangeDao;

  /**
   * Cache for weekdayModel().
   */
  private volatile WeekDayDao _weekDayDao;

  /**
   * Cache for weektitleModel().
   */
  private volatile WeekTitleDao _weekTitleDao;

  /**
   * Cache for updateDateModel().
   */
  private volatile UpdateDateDao _updateDateDao;

  /**
   * Cache for weekprogramModel().
   */
  private volatile WeekProgramDao _weekProgramDao;

  /**
   * Cache for sessionModel().
   */
  private volatile SessionDao _sessionDao;

  /**
   * Cache for classModel().
   */
  private volatile ClassDao _classDao;

  /**
   * Cache for studentModel().
   */
  private volatile StudentDao _studentDao;

  /**
   * Cache for registerModel().
   */
  private volatile RegisterDao _registerDao;

  /**
   * Cache for timesheetModel().
   */
  private volatile TimeSheetDao _timeSheetDao;

  /**
   * Cache for personnelModel().
   */
  private volatile PersonnelDao _personnelDao;

  /**
   * Cache for successorRequestModel().
   */
  private volatile SuccessorRequestDao _successorRequestDao;

  /**
   * Cache for qualityModel().
   */
  private volatile QualityDao _qualityDao;

  /**
   * Cache for delayModel().
   */
  private volatile DelayDao _delayDao;

  /**
   * Cache for messageModel().
   */
  private volatile MessageDao _messageDao;

  /**
   * Cache for userModel().
   */
  private volatile UserDao _userDao;

  /**
   * Cache for roleModel().
   */
  private volatile RoleDao _roleDao;

  /**
   * Cache for userroleModel().
   */
  private volatile UserRoleDao _userRoleDao;

  /**
   * Cache for message1Model().
   */
  private volatile Message1Dao _message1Dao;

  /**
   * Cache for messageDetaileModel(), the last of the 40 lazily built DAO fields.
   */
  private volatile MessageDetaileDao _messageDetaileDao;

  /**
   * Builds the helper that opens the database file. The RoomOpenHelper callback decides between
   * creating, upgrading and plain opening, and calls the delegate methods below for each case.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 2. When the file holds a different version,
    // RoomOpenHelper runs the configured migrations and then validateMigration, or drops and
    // recreates all tables if destructive fallback is allowed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs only when the database file is new. It creates every table and then writes the schema
      // identity row.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // INTEGER single-column primary key, so branchID aliases the rowid and a NULL id gets the
        // next rowid. postalCode is the only NOT NULL column; inserting null there fails with a
        // constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Branch` (`branchID` INTEGER, `instituteID` INTEGER, `branchCode` TEXT, `branchTitle` TEXT, `cityID` INTEGER, `branchLogoUrl` TEXT, `phoneNumber` TEXT, `faxNumber` TEXT, `sMSNumber` TEXT, `address` TEXT, `postalCode` INTEGER NOT NULL, `email` TEXT, `managerName` TEXT, `managerMobile` TEXT, `statusID` INTEGER, `dateTimeSync` TEXT, PRIMARY KEY(`branchID`))");
        // Fourteen columns, all nullable. chartID, chartGroupID, levelID and the prerequisite ids
        // are plain integers with no FOREIGN KEY clause, so SQLite does not check them against
        // other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChartEducation` (`chartEducationID` INTEGER, `chartID` INTEGER, `chartGroupID` INTEGER, `levelID` INTEGER, `recognitionNo` TEXT, `orderNo` INTEGER, `prerequisiteLevelID` INTEGER, `prerequisiteCertificateID` INTEGER, `compeerLevelID` INTEGER, `prerequisiteBothNeed` INTEGER, `sessionCount` INTEGER, `eduChartDescription` TEXT, `statusID` INTEGER, `dateTimeSync` TEXT, PRIMARY KEY(`chartEducationID`))");
        // acceptanceScore is REAL. Every column may be NULL apart from the rowid-backed
        // chartGroupID, which is auto-filled on a NULL insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChartGroup` (`chartGroupID` INTEGER, `chartGroupTitle` TEXT, `educationLevelID` INTEGER, `organizationID` INTEGER, `acceptanceScore` REAL, `statusID` INTEGER, `dateTimeSync` TEXT, PRIMARY KEY(`chartGroupID`))");
        // parentID is a plain INTEGER with no constraint, so the schema does not tie it to any
        // cityID row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `City` (`cityID` INTEGER, `cityTitle` TEXT, `cityTitleEn` TEXT, `parentID` INTEGER, `description` TEXT, `statusID` INTEGER, `dateTimeSync` TEXT, PRIMARY KEY(`cityID`))");
        // postalCode here is TEXT and nullable, unlike the INTEGER NOT NULL postalCode in Branch.
        // Code that copies between the two must convert the value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Institute` (`instituteID` INTEGER, `instituteCode` TEXT, `instituteTitle` TEXT, `instituteTitleEn` TEXT, `instituteLogoUrl` TEXT, `cityID` INTEGER, `phoneNumber` TEXT, `faxNumber` TEXT, `address` TEXT, `postalCode` TEXT, `email` TEXT, `statusID` INTEGER, `dateTimeSync` TEXT, PRIMARY KEY(`instituteID`))");
        // Smallest of the reference tables: an id, a title, organizationID, statusID and the sync
        // text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Level` (`levelID` INTEGER, `levelTitle` TEXT, `organizationID` INTEGER, `statusID` INTEGER, `dateTimeSync` TEXT, PRIMARY KEY(`levelID`))");
        // LevelParamScoreID and StatusScore are NOT NULL, so inserts must supply them.
        // ParamCeilingScore is TEXT here, while groupCeilingScore is INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LevelParam` (`levelParamID` INTEGER, `levelParamTitle` TEXT, `IconUrl` TEXT, `ColorParameters` TEXT, `parentID` INTEGER, `orderNo` INTEGER, `groupCeilingScore` INTEGER, `levelParamTypeID` INTEGER, `description` TEXT, `organizationID` INTEGER, `statusID` INTEGER, `dateTimeSync` TEXT, `ParamCeilingScore` TEXT, `LevelParamScoreID` INTEGER NOT NULL, `StatusScore` INTEGER NOT NULL, PRIMARY KEY(`levelParamID`))");
        // Both ceiling scores are REAL in this table. StatusScore is nullable here, though it is
        // NOT NULL in LevelParam.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LevelParamScore` (`levelParamScoreID` INTEGER, `chartID` INTEGER, `levelID` INTEGER, `levelParamID` INTEGER, `paramScoreTitle` TEXT, `paramCeilingScore` REAL, `groupCeilingScore` REAL, `orderNo` INTEGER, `StatusScore` INTEGER, `levelParamDescription` TEXT, `organizationID` INTEGER, `statusID` INTEGER, `dateTimeSync` TEXT, PRIMARY KEY(`levelParamScoreID`))");
        // Four data columns plus a rowid-backed key. parentID carries no constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LevelParamType` (`levelParamTypeID` INTEGER, `levelParamTypeTitle` TEXT, `levelParamTypeTitleEn` TEXT, `parentID` INTEGER, `dateTimeSync` TEXT, PRIMARY KEY(`levelParamTypeID`))");
        // Besides the id columns it stores timetitle, daytitle and placetitle as TEXT copies.
        // Nothing in the schema keeps them in step with TimeRange, WeekDay or PlaceRelation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MakeupGapTime` (`makeupGapTimeID` INTEGER, `termID` INTEGER, `weekDayID` INTEGER, `timeRangeID` INTEGER, `makeupDate` TEXT, `placeRelationID` INTEGER, `scheduleID` INTEGER, `statusID` INTEGER, `dateTimeSync` TEXT, `timetitle` TEXT, `daytitle` TEXT, `placetitle` TEXT, PRIMARY KEY(`makeupGapTimeID`))");
        // Keyed by placeID. placeTypeID is an unconstrained integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Place` (`placeID` INTEGER, `organizationID` INTEGER, `placeTypeID` INTEGER, `placeTitle` TEXT, `statusID` INTEGER, `dateTimeSync` TEXT, PRIMARY KEY(`placeID`))");
        // Every column except DateTimeSync is NOT NULL. StartDelay and EndDelay are integers whose
        // units the schema does not state.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Delay` (`DelayID` INTEGER NOT NULL, `StartDelay` INTEGER NOT NULL, `EndDelay` INTEGER NOT NULL, `StatusID` INTEGER NOT NULL, `DateTimeSync` TEXT, PRIMARY KEY(`DelayID`))");
        // QualityValue and StatusID are NOT NULL. The two title columns are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Quality` (`QualityID` INTEGER NOT NULL, `FaQualityTitle` TEXT, `EnQualityTitle` TEXT, `QualityValue` INTEGER NOT NULL, `StatusID` INTEGER NOT NULL, `DateTimeSync` TEXT, PRIMARY KEY(`QualityID`))");
        // IsSend, SenderType and UnRead are NOT NULL integers. The send and answer dates and times
        // are stored as separate TEXT columns, so any ordering on them is textual.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`MessageID` INTEGER NOT NULL, `TeacherID` INTEGER NOT NULL, `StudentID` INTEGER NOT NULL, `SendText` TEXT, `SendDate` TEXT, `SendTime` TEXT, `AnswerText` TEXT, `AnswerDate` TEXT, `AnswerTime` TEXT, `StatusID` INTEGER NOT NULL, `DateTimeSync` TEXT, `IsSend` INTEGER NOT NULL, `SenderType` INTEGER NOT NULL, `UnRead` INTEGER NOT NULL, PRIMARY KEY(`MessageID`))");
        // Keyed by placeRelationID. The building, floor and room ids are unconstrained integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlaceRelation` (`placeRelationID` INTEGER, `placeRelationTitle` TEXT, `placeUsageID` INTEGER, `genderID` INTEGER, `buildingID` INTEGER, `floorID` INTEGER, `roomID` INTEGER, `placeRelDescription` TEXT, `statusID` INTEGER, `dateTimeSync` TEXT, PRIMARY KEY(`placeRelationID`))");
        // Lookup table with a title pair and a sync text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlaceType` (`placeTypeID` INTEGER, `placeTypeTitle` TEXT, `placeTypeEnTitle` TEXT, `dateTimeSync` TEXT, PRIMARY KEY(`placeTypeID`))");
        // Same four-column shape as PlaceType, keyed by placeUsageID.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlaceUsage` (`placeUsageID` INTEGER, `placeUsageTitle` TEXT, `placeUsageTitleEn` TEXT, `dateTimeSync` TEXT, PRIMARY KEY(`placeUsageID`))");
        // Same four-column lookup shape, keyed by sessionTypeID.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SessionType` (`sessionTypeID` INTEGER, `sessionTypeTitle` TEXT, `sessionTypeTitleEn` TEXT, `dateTimeSync` TEXT, PRIMARY KEY(`sessionTypeID`))");
        // AUTOINCREMENT makes SQLite hand out ever-increasing ids and never reuse one, even after
        // rows are deleted; the highest used id is kept in sqlite_sequence. score is REAL and
        // IsSend is a nullable integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SessionScore` (`sessionScoreID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `registerID` INTEGER, `sessionID` INTEGER, `examProgramStudentID` INTEGER, `determineStudentID` INTEGER, `QualityID` INTEGER, `levelParamScoreID` INTEGER, `score` REAL, `statusID` INTEGER, `IsSend` INTEGER, `dateTimeSync` TEXT)");
        // Also AUTOINCREMENT, keyed by presenceID. DelayID and registerID are unconstrained
        // integers, and presenceDate is TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SessionPresence` (`presenceID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionID` INTEGER, `registerID` INTEGER, `DelayID` INTEGER, `presenceDate` TEXT, `PresenceReason` TEXT, `statusID` INTEGER, `dateTimeSync` TEXT, `IsSend` INTEGER)");
        // The widest table here, at 37 columns. Most are nullable INTEGER settings, and the date
        // and time settings are TEXT. Only settingSMSClubID takes part in the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SettingSmsClub` (`settingSMSClubID` INTEGER, `sMSNewRegister` INTEGER, `sMSFinalRegister` INTEGER, `sMSFinalScore` INTEGER, `sMSAbsence` INTEGER, `sMSBirthDateStudent` INTEGER, `sMSBirthDatePersonnel` INTEGER, `sMSAbsenceSessionCount` INTEGER, `sMSScoreForceDaysCount` INTEGER, `sMSBirthDateStudentText` TEXT, `sMSBirthDatePersonnelText` TEXT, `grantNewRegister` INTEGER, `grantMobileRegister` INTEGER, `grantPerReputationTerm` INTEGER, `grantBirthDate` INTEGER, `grantEShop` INTEGER, `grantPerIntroducing` INTEGER, `grantTop` INTEGER, `grantTopThreeTerm` INTEGER, `grantEncourage` INTEGER, `grantOverTerm` INTEGER, `overTermCount` INTEGER, `statusID` INTEGER, `grantTopSequential` INTEGER, `sequentialTermCount` INTEGER, `sMSAbsenceExam` INTEGER, `sMSRenewedExam` INTEGER, `sMSMutationExam` INTEGER, `sMSRenewedExamTime` TEXT, `sMSRenewedExamDate` TEXT, `sMSMutationExamTime` TEXT, `sMSMutationExamDate` TEXT, `SendAndroidTeacherGroupRoles` TEXT, `sMSSuqRequest` INTEGER, `sMSInternationalExam` INTEGER, `dateTimeSync` TEXT, `ParameterStatus` TEXT, PRIMARY KEY(`settingSMSClubID`))");
        // statusValue is NOT NULL. The title pair and sync text are optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Status` (`statusID` INTEGER, `statusTitle` TEXT, `statusTitleEn` TEXT, `statusValue` INTEGER NOT NULL, `dateTimeSync` TEXT, PRIMARY KEY(`statusID`))");
        // Term dates are TEXT, so comparisons between them are string comparisons.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Term` (`termID` INTEGER, `termTitle` TEXT, `termStartDate` TEXT, `termEndDate` TEXT, `statusID` INTEGER, `termCode` TEXT, `termCodeUserPart` TEXT, `termCodePrefix` TEXT, `dateTimeSync` TEXT, PRIMARY KEY(`termID`))");
        // startTime and endTime are TEXT. Three separate title columns are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TimeRange` (`timeRangeID` INTEGER, `startTime` TEXT, `endTime` TEXT, `timeRangeTitle` TEXT, `timeRangeMaleTitle` TEXT, `timeRangeFemaleTitle` TEXT, `statusID` INTEGER, `dateTimeSync` TEXT, PRIMARY KEY(`timeRangeID`))");
        // Lookup table of day titles keyed by weekDayID.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WeekDay` (`weekDayID` INTEGER, `weekDayTitle` TEXT, `weekDayTitleEn` TEXT, `dateTimeSync` TEXT, PRIMARY KEY(`weekDayID`))");
        // weekDayIDs is a single TEXT value, so SQLite cannot relate it to WeekDay rows or index
        // into it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WeekTitle` (`weekTitleID` INTEGER, `title` TEXT, `weekTitleEn` TEXT, `weekDayIDs` TEXT, `orderNo` INTEGER, `statusID` INTEGER, `dateTimeSync` TEXT, PRIMARY KEY(`weekTitleID`))");
        // The key is TEXT tablename, declared NOT NULL. It does not alias the rowid, so inserting
        // a second row with the same tablename hits a uniqueness conflict, and the DAO's conflict
        // strategy then decides between replace and failure.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UpdateDate` (`tablename` TEXT NOT NULL, `personId` TEXT, `syncdate` TEXT, PRIMARY KEY(`tablename`))");
        // Links weekTitleID, weekDayID, timeRangeID and classID as plain integers, keyed by
        // weekProgramID.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WeekProgram` (`weekProgramID` INTEGER, `weekTitleID` INTEGER, `weekDayID` INTEGER, `timeRangeID` INTEGER, `classID` INTEGER, `statusID` INTEGER, `dateTimeSync` TEXT, PRIMARY KEY(`weekProgramID`))");
        // change is backtick-quoted like every identifier here and is NOT NULL. isNoteChange is
        // nullable. WeekDayTitle and TimeRangeTitle are stored TEXT copies.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Session` (`sessionID` INTEGER, `sessionNo` INTEGER, `sessionDate` TEXT, `classID` INTEGER, `timeRangeID` INTEGER, `weekDayID` INTEGER, `sessionTypeID` INTEGER, `makeupGapTimeID` INTEGER, `statusID` INTEGER, `dateTimeSync` TEXT, `NoteClassSession` TEXT, `WeekDayTitle` TEXT, `TimeRangeTitle` TEXT, `change` INTEGER NOT NULL, `isNoteChange` INTEGER, PRIMARY KEY(`sessionID`))");
        // The backticks keep the table name Class quoted in SQL. teacherID and issucrequest are
        // NOT NULL; everything else, including BranchID, is optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Class` (`classID` INTEGER, `chartEducationID` INTEGER, `termID` INTEGER, `teacherID` INTEGER NOT NULL, `placeRelationID` INTEGER, `educationTypeID` INTEGER, `genderID` INTEGER, `classGroupNo` INTEGER, `classStartDate` TEXT, `classEndDate` TEXT, `midTermExamDate` TEXT, `finalTermExamDate` TEXT, `maxCapacity` INTEGER, `statusID` INTEGER, `organizationID` INTEGER, `minCapacity` INTEGER, `classRealTimeRange` TEXT, `dateTimeSync` TEXT, `LevelTitle` TEXT, `weektitle` TEXT, `issucrequest` INTEGER NOT NULL, `BranchID` INTEGER, PRIMARY KEY(`classID`))");
        // Ten columns are NOT NULL integers, among them LevelParamScoreID, SessionScoreID,
        // PresenceID, RegisterID and QualityID. StatusID is TEXT here, while the other tables that
        // have it use INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Student` (`studentID` INTEGER, `UserID` INTEGER, `nationalCode` TEXT, `fName` TEXT, `lName` TEXT, `Urlimge` TEXT, `genderID` INTEGER, `mobile` TEXT, `dateTimeSync` TEXT, `StatusID` TEXT, `LevelParamScoreID` INTEGER NOT NULL, `LevelParamID` INTEGER NOT NULL, `LevelParamTitle` TEXT, `ColorParameters` TEXT, `IconUrl` TEXT, `SessionScoreID` INTEGER NOT NULL, `PresenceID` INTEGER NOT NULL, `RegisterID` INTEGER NOT NULL, `PresenceDate` TEXT, `Score` TEXT, `PreseceStatus` TEXT, `SessionNo` TEXT, `QualityID` INTEGER NOT NULL, `StatusScore` INTEGER NOT NULL, PRIMARY KEY(`studentID`))");
        // Keyed by registerID. connectionRegisterID is an unconstrained integer in the same table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Register` (`registerID` INTEGER, `classID` INTEGER, `studentID` INTEGER, `registerDate` TEXT, `registerTime` TEXT, `levelKind` INTEGER, `statusID` INTEGER, `registerDescription` TEXT, `connectionRegisterID` INTEGER, `connectionKind` INTEGER, PRIMARY KEY(`registerID`))");
        // AUTOINCREMENT key TimeSheetID. Every other column except TeacherID, which is TEXT, is a
        // NOT NULL integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TimeSheet` (`TimeSheetID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `TermID` INTEGER NOT NULL, `TimeRangeID` INTEGER NOT NULL, `WeekDayID` INTEGER NOT NULL, `TeacherID` TEXT, `StatusID` INTEGER NOT NULL, `isSend` INTEGER NOT NULL)");
        // The TEXT key PersonID is NOT NULL, so ids are compared as strings; '7' and '07' are
        // different rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Personnel` (`PersonID` TEXT NOT NULL, `UserID` TEXT, `FirstName` TEXT, `LastName` TEXT, `ImageUrl` TEXT, PRIMARY KEY(`PersonID`))");
        // AUTOINCREMENT without NOT NULL still makes successorRequestID a rowid alias, so a NULL
        // id is auto-assigned. statusID is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SuccessorRequest` (`successorRequestID` INTEGER PRIMARY KEY AUTOINCREMENT, `sessionID` INTEGER, `successorTeacherID` TEXT, `requestText` TEXT, `answerText` TEXT, `requestDate` TEXT, `requestTime` TEXT, `answerDate` TEXT, `answerTime` TEXT, `statusID` INTEGER NOT NULL, `dateTimeSync` TEXT)");
        // Has an AUTOINCREMENT id with recordID and tableID integers. No DAO accessor in this
        // class returns a DAO named for this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeleteRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordID` INTEGER, `tableID` INTEGER, `dateTimeSync` TEXT)");
        // Every integer column is NOT NULL. SendDate and SendTime are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TbMessage` (`MessageID` INTEGER NOT NULL, `SenderID` INTEGER NOT NULL, `ReceiverID` INTEGER NOT NULL, `DateTimeSync` TEXT, `SendDate` TEXT, `SendTime` TEXT, `StatusID` INTEGER NOT NULL, PRIMARY KEY(`MessageID`))");
        // MessageID and ClassID are NOT NULL integers with no constraint tying them to TbMessage
        // or Class. TimeExit is TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TbMessageDetail` (`MessageDetailID` INTEGER NOT NULL, `MessageID` INTEGER NOT NULL, `TextMessage` TEXT, `SendDate` TEXT, `SendTime` TEXT, `IsAccept` INTEGER NOT NULL, `StudentID` INTEGER NOT NULL, `senderID` INTEGER NOT NULL, `ClassID` INTEGER NOT NULL, `TimeExit` TEXT, `StatusID` INTEGER NOT NULL, `DateTimeSync` TEXT, PRIMARY KEY(`MessageDetailID`))");
        // ParentID, BranchID and StatusID are NOT NULL, so a top-level role must still store some
        // integer in ParentID.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Role` (`RoleID` INTEGER NOT NULL, `RoleNameFa` TEXT, `RoleNameEn` TEXT, `ParentID` INTEGER NOT NULL, `BranchID` INTEGER NOT NULL, `Description` TEXT, `DateTimeSync` TEXT, `StatusID` INTEGER NOT NULL, PRIMARY KEY(`RoleID`))");
        // All four columns are NOT NULL integers. Nothing in the schema stops duplicate UserID and
        // RoleID pairs under different UserRoleIDs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserRole` (`UserRoleID` INTEGER NOT NULL, `UserID` INTEGER NOT NULL, `RoleID` INTEGER NOT NULL, `StatusID` INTEGER NOT NULL, PRIMARY KEY(`UserRoleID`))");
        // The table name User is quoted. Every column except the key is nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`UserID` INTEGER NOT NULL, `Fname` TEXT, `Lname` TEXT, `UserName` TEXT, `Pic` TEXT, PRIMARY KEY(`UserID`))");
        // Single-row table that Room reads on every open to check that the file's schema matches
        // this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row at the fixed id. This identity string must match
        // the first string passed to RoomOpenHelper below, or the open fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"a587785644d0c9e74ee4156bf17d76ca\")");
      }

      // Removes every entity table. RoomOpenHelper calls this when an upgrade falls back to
      // destructive migration, and then calls createAllTables so the tables come back empty.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps each drop from failing when the table is absent. The drops run one by
        // one, and none depends on another because no foreign keys are declared.
        _db.execSQL("DROP TABLE IF EXISTS `Branch`");
        _db.execSQL("DROP TABLE IF EXISTS `ChartEducation`");
        _db.execSQL("DROP TABLE IF EXISTS `ChartGroup`");
        _db.execSQL("DROP TABLE IF EXISTS `City`");
        _db.execSQL("DROP TABLE IF EXISTS `Institute`");
        _db.execSQL("DROP TABLE IF EXISTS `Level`");
        _db.execSQL("DROP TABLE IF EXISTS `LevelParam`");
        _db.execSQL("DROP TABLE IF EXISTS `LevelParamScore`");
        _db.execSQL("DROP TABLE IF EXISTS `LevelParamType`");
        _db.execSQL("DROP TABLE IF EXISTS `MakeupGapTime`");
        _db.execSQL("DROP TABLE IF EXISTS `Place`");
        _db.execSQL("DROP TABLE IF EXISTS `Delay`");
        _db.execSQL("DROP TABLE IF EXISTS `Quality`");
        _db.execSQL("DROP TABLE IF EXISTS `Message`");
        _db.execSQL("DROP TABLE IF EXISTS `PlaceRelation`");
        _db.execSQL("DROP TABLE IF EXISTS `PlaceType`");
        _db.execSQL("DROP TABLE IF EXISTS `PlaceUsage`");
        _db.execSQL("DROP TABLE IF EXISTS `SessionType`");
        _db.execSQL("DROP TABLE IF EXISTS `SessionScore`");
        _db.execSQL("DROP TABLE IF EXISTS `SessionPresence`");
        _db.execSQL("DROP TABLE IF EXISTS `SettingSmsClub`");
        _db.execSQL("DROP TABLE IF EXISTS `Status`");
        _db.execSQL("DROP TABLE IF EXISTS `Term`");
        _db.execSQL("DROP TABLE IF EXISTS `TimeRange`");
        _db.execSQL("DROP TABLE IF EXISTS `WeekDay`");
        _db.execSQL("DROP TABLE IF EXISTS `WeekTitle`");
        _db.execSQL("DROP TABLE IF EXISTS `UpdateDate`");
        _db.execSQL("DROP TABLE IF EXISTS `WeekProgram`");
        _db.execSQL("DROP TABLE IF EXISTS `Session`");
        _db.execSQL("DROP TABLE IF EXISTS `Class`");
        _db.execSQL("DROP TABLE IF EXISTS `Student`");
        _db.execSQL("DROP TABLE IF EXISTS `Register`");
        _db.execSQL("DROP TABLE IF EXISTS `TimeSheet`");
        _db.execSQL("DROP TABLE IF EXISTS `Personnel`");
        _db.execSQL("DROP TABLE IF EXISTS `SuccessorRequest`");
        _db.execSQL("DROP TABLE IF EXISTS `DeleteRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `TbMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `TbMessageDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `Role`");
        _db.execSQL("DROP TABLE IF EXISTS `UserRole`");
        // The last drop. room_master_table is left in place, and createAllTables then overwrites
        // its one row.
        _db.execSQL("DROP TABLE IF EXISTS `User`");
      }

      // Runs after createAllTables on a newly created file. It hands the connection to each
      // registered RoomDatabase.Callback in list order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when the builder registered no callback, and the loop is then
        // skipped.
        if (mCallbacks != null) {
          // The size is read once, so a callback added to the list during this loop is not run in
          // this pass.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or upgrade has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before tracking starts and before the callbacks run, so the database object
        // already holds the live connection while they execute.
        mDatabase = _db;
        // Sets up the invalidation tracker on this connection so that later writes to the tracked
        // tables can be reported to observers.
        internalInitInvalidationTracker(_db);
        // Same null guard and cached-size loop as onCreate, this time calling onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called after migrations run on an upgrade. For each table it builds the expected shape
      // from the same columns as the CREATE statements, reads the real shape with TableInfo.read,
      // and throws IllegalStateException at the first mismatch, printing both shapes. Tables are
      // checked in creation order, Branch first and User last.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Capacity 16 matches Branch's 16 columns. Each Column is given name, declared type, the
        // not-null flag and the primary-key position.
        final HashMap<String, TableInfo.Column> _columnsBranch = new HashMap<String, TableInfo.Column>(16);
        // Position 1 marks the first and only column of the key. Position 0 means the column is
        // not part of it; notNull is false because the CREATE has no NOT NULL on branchID.
        _columnsBranch.put("branchID", new TableInfo.Column("branchID", "INTEGER", false, 1));
        _columnsBranch.put("instituteID", new TableInfo.Column("instituteID", "INTEGER", false, 0));
        _columnsBranch.put("branchCode", new TableInfo.Column("branchCode", "TEXT", false, 0));
        _columnsBranch.put("branchTitle", new TableInfo.Column("branchTitle", "TEXT", false, 0));
        _columnsBranch.put("cityID", new TableInfo.Column("cityID", "INTEGER", false, 0));
        _columnsBranch.put("branchLogoUrl", new TableInfo.Column("branchLogoUrl", "TEXT", false, 0));
        _columnsBranch.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0));
        _columnsBranch.put("faxNumber", new TableInfo.Column("faxNumber", "TEXT", false, 0));
        _columnsBranch.put("sMSNumber", new TableInfo.Column("sMSNumber", "TEXT", false, 0));
        _columnsBranch.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        // The only Branch entry with notNull true, mirroring postalCode INTEGER NOT NULL. If a
        // migration leaves it nullable, validation fails.
        _columnsBranch.put("postalCode", new TableInfo.Column("postalCode", "INTEGER", true, 0));
        _columnsBranch.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsBranch.put("managerName", new TableInfo.Column("managerName", "TEXT", false, 0));
        _columnsBranch.put("managerMobile", new TableInfo.Column("managerMobile", "TEXT", false, 0));
        _columnsBranch.put("statusID", new TableInfo.Column("statusID", "INTEGER", false, 0));
        _columnsBranch.put("dateTimeSync", new TableInfo.Column("dateTimeSync", "TEXT", false, 0));
        // Empty sets state that Branch is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBranch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBranch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBranch = new TableInfo("Branch", _columnsBranch, _foreignKeysBranch, _indicesBranch);
        // Reads the table as it now exists in the file. A missing table reads back with no columns
        // and so fails the comparison below.
        final TableInfo _existingBranch = TableInfo.read(_db, "Branch");
        // A difference in any column's name, type, nullability or key position fails the check.
        // The exception escapes the upgrade, so the database does not open and later tables go
        // unchecked.
        if (! _infoBranch.equals(_existingBranch)) {
          throw new IllegalStateException("Migration didn't properly handle Branch(com.torrolor.ems.entity.Branch).\n"
                  + " Expected:\n" + _infoBranch + "\n"
                  + " Found:\n" + _existingBranch);
        }
        // Fourteen expected columns, all with notNull false. chartEducationID holds key position
        // 1.
        final HashMap<String, TableInfo.Column> _columnsChartEducation = new HashMap<String, TableInfo.Column>(14);
        _columnsChartEducation.put("chartEducationID", new TableInfo.Column("chartEducationID", "INTEGER", false, 1));
        _columnsChartEducation.put("chartID", new TableInfo.Column("chartID", "INTEGER", false, 0));
        _columnsChartEducation.put("chartGroupID", new TableInfo.Column("chartGroupID", "INTEGER", false, 0));
        _columnsChartEducation.put("levelID", new TableInfo.Column("levelID", "INTEGER", false, 0));
        _columnsChartEducation.put("recognitionNo", new TableInfo.Column("recognitionNo", "TEXT", false, 0));
        _columnsChartEducation.put("orderNo", new TableInfo.Column("orderNo", "INTEGER", false, 0));
        _columnsChartEducation.put("prerequisiteLevelID", new TableInfo.Column("prerequisiteLevelID", "INTEGER", false, 0));
        _columnsChartEducation.put("prerequisiteCertificateID", new TableInfo.Column("prerequisiteCertificateID", "INTEGER", false, 0));
        _columnsChartEducation.put("compeerLevelID", new TableInfo.Column("compeerLevelID", "INTEGER", false, 0));
        _columnsChartEducation.put("prerequisiteBothNeed", new TableInfo.Column("prerequisiteBothNeed", "INTEGER", false, 0));
        _columnsChartEducation.put("sessionCount", new TableInfo.Column("sessionCount", "INTEGER", false, 0));
        _columnsChartEducation.put("eduChartDescription", new TableInfo.Column("eduChartDescription", "TEXT", false, 0));
        _columnsChartEducation.put("statusID", new TableInfo.Column("statusID", "INTEGER", false, 0));
        _columnsChartEducation.put("dateTimeSync", new TableInfo.Column("dateTimeSync", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChartEducation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChartEducation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChartEducation = new TableInfo("ChartEducation", _columnsChartEducation, _foreignKeysChartEducation, _indicesChartEducation);
        final TableInfo _existingChartEducation = TableInfo.read(_db, "ChartEducation");
        if (! _infoChartEducation.equals(_existingChartEducation)) {
          throw new IllegalStateException("Migration didn't properly handle ChartEducation(com.torrolor.ems.entity.ChartEducation).\n"
                  + " Expected:\n" + _infoChartEducation + "\n"
                  + " Found:\n" + _existingChartEducation);
        }
        // Seven columns. acceptanceScore must read back as REAL.
        final HashMap<String, TableInfo.Column> _columnsChartGroup = new HashMap<String, TableInfo.Column>(7);
        _columnsChartGroup.put("chartGroupID", new TableInfo.Column("chartGroupID", "INTEGER", false, 1));
        _columnsChartGroup.put("chartGroupTitle", new TableInfo.Column("chartGroupTitle", "TEXT", false, 0));
        _columnsChartGroup.put("educationLevelID", new TableInfo.Column("educationLevelID", "INTEGER", false, 0));
        _columnsChartGroup.put("organizationID", new TableInfo.Column("organizationID", "INTEGER", false, 0));
        _columnsChartGroup.put("acceptanceScore", new TableInfo.Column("acceptanceScore", "REAL", false, 0));
        _columnsChartGroup.put("statusID", new TableInfo.Column("statusID", "INTEGER", false, 0));
        _columnsChartGroup.put("dateTimeSync", new TableInfo.Column("dateTimeSync", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChartGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChartGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChartGroup = new TableInfo("ChartGroup", _columnsChartGroup, _foreignKeysChartGroup, _indicesChartGroup);
        final TableInfo _existingChartGroup = TableInfo.read(_db, "ChartGroup");
        if (! _infoChartGroup.equals(_existingChartGroup)) {
          throw new IllegalStateException("Migration didn't properly handle ChartGroup(com.torrolor.ems.entity.ChartGroup).\n"
                  + " Expected:\n" + _infoChartGroup + "\n"
                  + " Found:\n" + _existingChartGroup);
        }
        // Checks City. Expected columns must match the CREATE exactly, including the TEXT type of
        // cityTitleEn.
        final HashMap<String, TableInfo.Column> _columnsCity = new HashMap<String, TableInfo.Column>(7);
        _columnsCity.put("cityID", new TableInfo.Column("cityID", "INTEGER", false, 1));
        _columnsCity.put("cityTitle", new TableInfo.Column("cityTitle", "TEXT", false, 0));
        _columnsCity.put("cityTitleEn", new TableInfo.Column("cityTitleEn", "TEXT", false, 0));
        _columnsCity.put("parentID", new TableInfo.Column("parentID", "INTEGER", false, 0));
        _columnsCity.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsCity.put("statusID", new TableInfo.Column("statusID", "INTEGER", false, 0));
        _columnsCity.put("dateTimeSync", new TableInfo.Column("dateTimeSync", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCity = new TableInfo("City", _columnsCity, _foreignKeysCity, _indicesCity);
        final TableInfo _existingCity = TableInfo.read(_db, "City");
        if (! _infoCity.equals(_existingCity)) {
          throw new IllegalStateException("Migration didn't properly handle City(com.torrolor.ems.entity.City).\n"
                  + " Expected:\n" + _infoCity + "\n"
                  + " Found:\n" + _existingCity);
        }
        // Institute expects postalCode as nullable TEXT, so a migration that copied Branch's
        // INTEGER NOT NULL definition would fail here.
        final HashMap<String, TableInfo.Column> _columnsInstitute = new HashMap<String, TableInfo.Column>(13);
        _columnsInstitute.put("instituteID", new TableInfo.Column("instituteID", "INTEGER", false, 1));
        _columnsInstitute.put("instituteCode", new TableInfo.Column("instituteCode", "TEXT", false, 0));
        _columnsInstitute.put("instituteTitle", new TableInfo.Column("instituteTitle", "TEXT", false, 0));
        _columnsInstitute.put("instituteTitleEn", new TableInfo.Column("instituteTitleEn", "TEXT", false, 0));
        _columnsInstitute.put("instituteLogoUrl", new TableInfo.Column("instituteLogoUrl", "TEXT", false, 0));
        _columnsInstitute.put("cityID", new TableInfo.Column("cityID", "INTEGER", false, 0));
        _columnsInstitute.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0));
        _columnsInstitute.put("faxNumber", new TableInfo.Column("faxNumber", "TEXT", false, 0));
        _columnsInstitute.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsInstitute.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0));
        _columnsInstitute.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsInstitute.put("statusID", new TableInfo.Column("statusID", "INTEGER", false, 0));
        _columnsInstitute.put("dateTimeSync", new TableInfo.Column("dateTimeSync", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstitute = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstitute = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstitute = new TableInfo("Institute", _columnsInstitute, _foreignKeysInstitute, _indicesInstitute);
        final TableInfo _existingInstitute = TableInfo.read(_db, "Institute");
        if (! _infoInstitute.equals(_existingInstitute)) {
          throw new IllegalStateException("Migration didn't properly handle Institute(com.torrolor.ems.entity.Institute).\n"
                  + " Expected:\n" + _infoInstitute + "\n"
                  + " Found:\n" + _existingInstitute);
        }
        // Five columns with levelID as the key.
        final HashMap<String, TableInfo.Column> _columnsLevel = new HashMap<String, TableInfo.Column>(5);
        _columnsLevel.put("levelID", new TableInfo.Column("levelID", "INTEGER", false, 1));
        _columnsLevel.put("levelTitle", new TableInfo.Column("levelTitle", "TEXT", false, 0));
        _columnsLevel.put("organizationID", new TableInfo.Column("organizationID", "INTEGER", false, 0));
        _columnsLevel.put("statusID", new TableInfo.Column("statusID", "INTEGER", false, 0));
        _columnsLevel.put("dateTimeSync", new TableInfo.Column("dateTimeSync", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLevel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLevel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLevel = new TableInfo("Level", _columnsLevel, _foreignKeysLevel, _indicesLevel);
        final TableInfo _existingLevel = TableInfo.read(_db, "Level");
        if (! _infoLevel.equals(_existingLevel)) {
          throw new IllegalStateException("Migration didn't properly handle Level(com.torrolor.ems.entity.Level).\n"
                  + " Expected:\n" + _infoLevel + "\n"
                  + " Found:\n" + _existingLevel);
        }
        // Fifteen columns. LevelParamScoreID and StatusScore are the two with notNull true,
        // mirroring their NOT NULL in the CREATE.
        final HashMap<String, TableInfo.Column> _columnsLevelParam = new HashMap<String, TableInfo.Column>(15);
        _columnsLevelParam.put("levelParamID", new TableInfo.Column("levelParamID", "INTEGER", false, 1));
        _columnsLevelParam.put("levelParamTitle", new TableInfo.Column("levelParamTitle", "TEXT", false, 0));
        _columnsLevelParam.put("IconUrl", new TableInfo.Column("IconUrl", "TEXT", false, 0));
        _columnsLevelParam.put("ColorParameters", new TableInfo.Column("ColorParameters", "TEXT", false, 0));
        _columnsLevelParam.put("parentID", new TableInfo.Column("parentID", "INTEGER", false, 0));
        _columnsLevelParam.put("orderNo", new TableInfo.Column("orderNo", "INTEGER", false, 0));
        _columnsLevelParam.put("groupCeilingScore", new TableInfo.Column("groupCeilingScore", "INTEGER", false, 0));
        _columnsLevelParam.put("levelParamTypeID", new TableInfo.Column("levelParamTypeID", "INTEGER", false, 0));
        _columnsLevelParam.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsLevelParam.put("organizationID", new TableInfo.Column("organizationID", "INTEGER", false, 0));
        _columnsLevelParam.put("statusID", new TableInfo.Column("statusID", "INTEGER", false, 0));
        _columnsLevelParam.put("dateTimeSync", new TableInfo.Column("dateTimeSync", "TEXT", false, 0));
        _columnsLevelParam.put("ParamCeilingScore", new TableInfo.Column("ParamCeilingScore", "TEXT", false, 0));
        _columnsLevelParam.put("LevelParamScoreID", new TableInfo.Column("LevelParamScoreID", "INTEGER", true, 0));
        _columnsLevelParam.put("StatusScore", new TableInfo.Column("StatusScore", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLevelParam = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLevelParam = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLevelParam = new TableInfo("LevelParam", _columnsLevelParam, _foreignKeysLevelParam, _indicesLevelParam);
        final TableInfo _existingLevelParam = TableInfo.read(_db, "LevelParam");
        if (! _infoLevelParam.equals(_existingLevelParam)) {
          throw new IllegalStateException("Migration didn't properly handle LevelParam(com.torrolor.ems.entity.LevelParam).\n"
                  + " Expected:\n" + _infoLevelParam + "\n"
                  + " Found:\n" + _existingLevelParam);
        }
        // Thirteen columns. The two ceiling scores must be REAL, and StatusScore must stay
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsLevelParamScore = new HashMap<String, TableInfo.Column>(13);
        _columnsLevelParamScore.put("levelParamScoreID", new TableInfo.Column("levelParamScoreID", "INTEGER", false, 1));
        _columnsLevelParamScore.put("chartID", new TableInfo.Column("chartID", "INTEGER", false, 0));
        _columnsLevelParamScore.put("levelID", new TableInfo.Column("levelID", "INTEGER", false, 0));
        _columnsLevelParamScore.put("levelParamID", new TableInfo.Column("levelParamID", "INTEGER", false, 0));
        _columnsLevelParamScore.put("paramScoreTitle", new TableInfo.Column("paramScoreTitle", "TEXT", false, 0));
        _columnsLevelParamScore.put("paramCeilingScore", new TableInfo.Column("paramCeilingScore", "REAL", false, 0));
        _columnsLevelParamScore.put("groupCeilingScore", new TableInfo.Column("groupCeilingScore", "REAL", false, 0));
        _columnsLevelParamScore.put("orderNo", new TableInfo.Column("orderNo", "INTEGER", false, 0));
        _columnsLevelParamScore.put("StatusScore", new TableInfo.Column("StatusScore", "INTEGER", false, 0));
        _columnsLevelParamScore.put("levelParamDescription", new TableInfo.Column("levelParamDescription", "TEXT", false, 0));
        _columnsLevelParamScore.put("organizationID", new TableInfo.Column("organizationID", "INTEGER", false, 0));
        _columnsLevelParamScore.put("statusID", new TableInfo.Column("statusID", "INTEGER", false, 0));
        _columnsLevelParamScore.put("dateTimeSync", new TableInfo.Column("dateTimeSync", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLevelParamScore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLevelParamScore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLevelParamScore = new TableInfo("LevelParamScore", _columnsLevelParamScore, _foreignKeysLevelParamScore, _indicesLevelParamScore);
        final TableInfo _existingLevelParamScore = TableInfo.read(_db, "LevelParamScore");
        if (! _infoLevelParamScore.equals(_existingLevelParamScore)) {
          throw new IllegalStateException("Migration didn't properly handle LevelParamScore(com.torrolor.ems.entity.LevelParamScore).\n"
                  + " Expected:\n" + _infoLevelParamScore + "\n"
                  + " Found:\n" + _existingLevelParamScore);
        }
        // Five columns with levelParamTypeID as the key.
        final HashMap<String, TableInfo.Column> _columnsLevelParamType = new HashMap<String, TableInfo.Column>(5);
        _columnsLevelParamType.put("levelParamTypeID", new TableInfo.Column("levelParamTypeID", "INTEGER", false, 1));
        _columnsLevelParamType.put("levelParamTypeTitle", new TableInfo.Column("levelParamTypeTitle", "TEXT", false, 0));
        _columnsLevelParamType.put("levelParamTypeTitleEn", new TableInfo.Column("levelParamTypeTitleEn", "TEXT", false, 0));
        _columnsLevelParamType.put("parentID", new TableInfo.Column("parentID", "INTEGER", false, 0));
        _columnsLevelParamType.put("dateTimeSync", new TableInfo.Column("dateTimeSync", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLevelParamType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLevelParamType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLevelParamType = new TableInfo("LevelParamType", _columnsLevelParamType, _foreignKeysLevelParamType, _indicesLevelParamType);
        final TableInfo _existingLevelParamType = TableInfo.read(_db, "LevelParamType");
        if (! _infoLevelParamType.equals(_existingLevelParamType)) {
          throw new IllegalStateException("Migration didn't properly handle LevelParamType(com.torrolor.ems.entity.LevelParamType).\n"
                  + " Expected:\n" + _infoLevelParamType + "\n"
                  + " Found:\n" + _existingLevelParamType);
        }
        // Twelve columns, including the three TEXT title copies, all nullable.
        final HashMap<String, TableInfo.Column> _columnsMakeupGapTime = new HashMap<String, TableInfo.Column>(12);
        _columnsMakeupGapTime.put("makeupGapTimeID", new TableInfo.Column("makeupGapTimeID", "INTEGER", false, 1));
        _columnsMakeupGapTime.put("termID", new TableInfo.Column("termID", "INTEGER", false, 0));
        _columnsMakeupGapTime.put("weekDayID", new TableInfo.Column("weekDayID", "INTEGER", false, 0));
        _columnsMakeupGapTime.put("timeRangeID", new TableInfo.Column("timeRangeID", "INTEGER", false, 0));
        _columnsMakeupGapTime.put("makeupDate", new TableInfo.Column("makeupDate", "TEXT", false, 0));
        _columnsMakeupGapTime.put("placeRelationID", new TableInfo.Column("placeRelationID", "INTEGER", false, 0));
        _columnsMakeupGapTime.put("scheduleID", new TableInfo.Column("scheduleID", "INTEGER", false, 0));
        _columnsMakeupGapTime.put("statusID", new TableInfo.Column("statusID", "INTEGER", false, 0));
        _columnsMakeupGapTime.put("dateTimeSync", new TableInfo.Column("dateTimeSync", "TEXT", false, 0));
        _columnsMakeupGapTime.put("timetitle", new TableInfo.Column("timetitle", "TEXT", false, 0));
        _columnsMakeupGapTime.put("daytitle", new TableInfo.Column("daytitle", "TEXT", false, 0));
        _columnsMakeupGapTime.put("placetitle", new TableInfo.Column("placetitle", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMakeupGapTime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMakeupGapTime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMakeupGapTime = new TableInfo("MakeupGapTime", _columnsMakeupGapTime, _foreignKeysMakeupGapTime, _indicesMakeupGapTime);
        final TableInfo _existingMakeupGapTime = TableInfo.read(_db, "MakeupGapTime");
        if (! _infoMakeupGapTime.equals(_existingMakeupGapTime)) {
          throw new IllegalStateException("Migration didn't properly handle MakeupGapTime(com.torrolor.ems.entity.MakeupGapTime).\n"
                  + " Expected:\n" + _infoMakeupGapTime + "\n"
                  + " Found:\n" + _existingMakeupGapTime);
        }
        // Six columns keyed by placeID.
        final HashMap<String, TableInfo.Column> _columnsPlace = new HashMap<String, TableInfo.Column>(6);
        _columnsPlace.put("placeID", new TableInfo.Column("placeID", "INTEGER", false, 1));
        _columnsPlace.put("organizationID", new TableInfo.Column("organizationID", "INTEGER", false, 0));
        _columnsPlace.put("placeTypeID", new TableInfo.Column("placeTypeID", "INTEGER", false, 0));
        _columnsPlace.put("placeTitle", new TableInfo.Column("placeTitle", "TEXT", false, 0));
        _columnsPlace.put("statusID", new TableInfo.Column("statusID", "INTEGER", false, 0));
        _columnsPlace.put("dateTimeSync", new TableInfo.Column("dateTimeSync", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlace = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlace = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlace = new TableInfo("Place", _columnsPlace, _foreignKeysPlace, _indicesPlace);
        final TableInfo _existingPlace = TableInfo.read(_db, "Place");
        if (! _infoPlace.equals(_existingPlace)) {
          throw new IllegalStateException("Migration didn't properly handle Place(com.torrolor.ems.entity.Place).\n"
                  + " Expected:\n" + _infoPlace + "\n"
                  + " Found:\n" + _existingPlace);
        }
        // Four of Delay's five columns are expected NOT NULL. Only DateTimeSync may be null.
        final HashMap<String, TableInfo.Column> _columnsDelay = new HashMap<String, TableInfo.Column>(5);
        _columnsDelay.put("DelayID", new TableInfo.Column("DelayID", "INTEGER", true, 1));
        _columnsDelay.put("StartDelay", new TableInfo.Column("StartDelay", "INTEGER", true, 0));
        _columnsDelay.put("EndDelay", new TableInfo.Column("EndDelay", "INTEGER", true, 0));
        _columnsDelay.put("StatusID", new TableInfo.Column("StatusID", "INTEGER", true, 0));
        _columnsDelay.put("DateTimeSync", new TableInfo.Column("DateTimeSync", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDelay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDelay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDelay = new TableInfo("Delay", _columnsDelay, _foreignKeysDelay, _indicesDelay);
        final TableInfo _existingDelay = TableInfo.read(_db, "Delay");
        if (! _infoDelay.equals(_existingDelay)) {
          throw new IllegalStateException("Migration didn't properly handle Delay(com.torrolor.ems.entity.Delay).\n"
                  + " Expected:\n" + _infoDelay + "\n"
                  + " Found:\n" + _existingDelay);
        }
        // QualityID, QualityValue and StatusID are expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsQuality = new HashMap<String, TableInfo.Column>(6);
        _columnsQuality.put("QualityID", new TableInfo.Column("QualityID", "INTEGER", true, 1));
        _columnsQuality.put("FaQualityTitle", new TableInfo.Column("FaQualityTitle", "TEXT", false, 0));
        _columnsQuality.put("EnQualityTitle", new TableInfo.Column("EnQualityTitle", "TEXT", false, 0));
        _columnsQuality.put("QualityValue", new TableInfo.Column("QualityValue", "INTEGER", true, 0));
        _columnsQuality.put("StatusID", new TableInfo.Column("StatusID", "INTEGER", true, 0));
        _columnsQuality.put("DateTimeSync", new TableInfo.Column("DateTimeSync", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuality = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuality = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuality = new TableInfo("Quality", _columnsQuality, _foreignKeysQuality, _indicesQuality);
        final TableInfo _existingQuality = TableInfo.read(_db, "Quality");
        if (! _infoQuality.equals(_existingQuality)) {
          throw new IllegalStateException("Migration didn't properly handle Quality(com.torrolor.ems.entity.Quality).\n"
                  + " Expected:\n" + _infoQuality + "\n"
                  + " Found:\n" + _existingQuality);
        }
        // Fourteen columns. The key, TeacherID, StudentID, StatusID, IsSend, SenderType and UnRead
        // carry notNull true.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(14);
        _columnsMessage.put("MessageID", new TableInfo.Column("MessageID", "INTEGER", true, 1));
        _columnsMessage.put("TeacherID", new TableInfo.Column("TeacherID", "INTEGER", true, 0));
        _columnsMessage.put("StudentID", new TableInfo.Column("StudentID", "INTEGER", true, 0));
        _columnsMessage.put("SendText", new TableInfo.Column("SendText", "TEXT", false, 0));
        _columnsMessage.put("SendDate", new TableInfo.Column("SendDate", "TEXT", false, 0));
        _columnsMessage.put("SendTime", new TableInfo.Column("SendTime", "TEXT", false, 0));
        _columnsMessage.put("AnswerText", new TableInfo.Column("AnswerText", "TEXT", false, 0));
        _columnsMessage.put("AnswerDate", new TableInfo.Column("AnswerDate", "TEXT", false, 0));
        _columnsMessage.put("AnswerTime", new TableInfo.Column("AnswerTime", "TEXT", false, 0));
        _columnsMessage.put("StatusID", new TableInfo.Column("StatusID", "INTEGER", true, 0));
        _columnsMessage.put("DateTimeSync", new TableInfo.Column("DateTimeSync", "TEXT", false, 0));
        _columnsMessage.put("IsSend", new TableInfo.Column("IsSend", "INTEGER", true, 0));
        _columnsMessage.put("SenderType", new TableInfo.Column("SenderType", "INTEGER", true, 0));
        _columnsMessage.put("UnRead", new TableInfo.Column("UnRead", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("Message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "Message");
        if (! _infoMessage.equals(_existingMessage)) {
          throw new IllegalStateException("Migration didn't properly handle Message(com.torrolor.ems.entity.Message).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // Ten columns keyed by placeRelationID, all nullable.
        final HashMap<String, TableInfo.Column> _columnsPlaceRelation = new HashMap<String, TableInfo.Column>(10);
        _columnsPlaceRelation.put("placeRelationID", new TableInfo.Column("placeRelationID", "INTEGER", false, 1));
        _columnsPlaceRelation.put("placeRelationTitle", new TableInfo.Column("placeRelationTitle", "TEXT", false, 0));
        _columnsPlaceRelation.put("placeUsageID", new TableInfo.Column("placeUsageID", "INTEGER", false, 0));
        _columnsPlaceRelation.put("genderID", new TableInfo.Column("genderID", "INTEGER", false, 0));
        _columnsPlaceRelation.put("buildingID", new TableInfo.Column("buildingID", "INTEGER", false, 0));
        _columnsPlaceRelation.put("floorID", new TableInfo.Column("floorID", "INTEGER", false, 0));
        _columnsPlaceRelation.put("roomID", new TableInfo.Column("roomID", "INTEGER", false, 0));
        _columnsPlaceRelation.put("placeRelDescription", new TableInfo.Column("placeRelDescription", "TEXT", false, 0));
        _columnsPlaceRelation.put("statusID", new TableInfo.Column("statusID", "INTEGER", false, 0));
        _columnsPlaceRelation.put("dateTimeSync", new TableInfo.Column("dateTimeSync", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaceRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaceRelation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaceRelation = new TableInfo("PlaceRelation", _columnsPlaceRelation, _foreignKeysPlaceRelation, _indicesPlaceRelation);
        final TableInfo _existingPlaceRelation = TableInfo.read(_db, "PlaceRelation");
        if (! _infoPlaceRelation.equals(_existingPlaceRelation)) {
          throw new IllegalStateException("Migration didn't properly handle PlaceRelation(com.torrolor.ems.entity.PlaceRelation).\n"
                  + " Expected:\n" + _infoPlaceRelation + "\n"
                  + " Found:\n" + _existingPlaceRelation);
        }
        // Four columns keyed by placeTypeID.
        final HashMap<String, TableInfo.Column> _columnsPlaceType = new HashMap<String, TableInfo.Column>(4);
        _columnsPlaceType.put("placeTypeID", new TableInfo.Column("placeTypeID", "INTEGER", false, 1));
        _columnsPlaceType.put("placeTypeTitle", new TableInfo.Column("placeTypeTitle", "TEXT", false, 0));
        _columnsPlaceType.put("placeTypeEnTitle", new TableInfo.Column("placeTypeEnTitle", "TEXT", false, 0));
        _columnsPlaceType.put("dateTimeSync", new TableInfo.Column("dateTimeSync", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaceType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaceType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaceType = new TableInfo("PlaceType", _columnsPlaceType, _foreignKeysPlaceType, _indicesPlaceType);
        final TableInfo _existingPlaceType = TableInfo.read(_db, "PlaceType");
        if (! _infoPlaceType.equals(_existingPlaceType)) {
          throw new IllegalStateException("Migration didn't properly handle PlaceType(com.torrolor.ems.entity.PlaceType).\n"
                  + " Expected:\n" + _infoPlaceType + "\n"
                  + " Found:\n" + _existingPlaceType);
        }
        // Four columns keyed by placeUsageID.
        final HashMap<String, TableInfo.Column> _columnsPlaceUsage = new HashMap<String, TableInfo.Column>(4);
        _columnsPlaceUsage.put("placeUsageID", new TableInfo.Column("placeUsageID", "INTEGER", false, 1));
        _columnsPlaceUsage.put("placeUsageTitle", new TableInfo.Column("placeUsageTitle", "TEXT", false, 0));
        _columnsPlaceUsage.put("placeUsageTitleEn", new TableInfo.Column("placeUsageTitleEn", "TEXT", false, 0));
        _columnsPlaceUsage.put("dateTimeSync", new TableInfo.Column("dateTimeSync", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaceUsage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaceUsage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaceUsage = new TableInfo("PlaceUsage", _columnsPlaceUsage, _foreignKeysPlaceUsage, _indicesPlaceUsage);
        final TableInfo _existingPlaceUsage = TableInfo.read(_db, "PlaceUsage");
        if (! _infoPlaceUsage.equals(_existingPlaceUsage)) {
          throw new IllegalStateException("Migration didn't properly handle PlaceUsage(com.torrolor.ems.entity.PlaceUsage).\n"
                  + " Expected:\n" + _infoPlaceUsage + "\n"
                  + " Found:\n" + _existingPlaceUsage);
        }
        // Four columns keyed by sessionTypeID.
        final HashMap<String, TableInfo.Column> _columnsSessionType = new HashMap<String, TableInfo.Column>(4);
        _columnsSessionType.put("sessionTypeID", new TableInfo.Column("sessionTypeID", "INTEGER", false, 1));
        _columnsSessionType.put("sessionTypeTitle", new TableInfo.Column("sessionTypeTitle", "TEXT", false, 0));
        _columnsSessionType.put("sessionTypeTitleEn", new TableInfo.Column("sessionTypeTitleEn", "TEXT", false, 0));
        _columnsSessionType.put("dateTimeSync", new TableInfo.Column("dateTimeSync", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSessionType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSessionType = new TableInfo("SessionType", _columnsSessionType, _foreignKeysSessionType, _indicesSessionType);
        final TableInfo _existingSessionType = TableInfo.read(_db, "SessionType");
        if (! _infoSessionType.equals(_existingSessionType)) {
          throw new IllegalStateException("Migration didn't properly handle SessionType(com.torrolor.ems.entity.SessionType).\n"
                  + " Expected:\n" + _infoSessionType + "\n"
                  + " Found:\n" + _existingSessionType);
        }
        // sessionScoreID is expected NOT NULL at key position 1. The AUTOINCREMENT keyword is not
        // part of these column entries.
        final HashMap<String, TableInfo.Column> _columnsSessionScore = new HashMap<String, TableInfo.Column>(11);
        _columnsSessionScore.put("sessionScoreID", new TableInfo.Column("sessionScoreID", "INTEGER", true, 1));
        _columnsSessionScore.put("registerID", new TableInfo.Column("registerID", "INTEGER", false, 0));
        _columnsSessionScore.put("sessionID", new TableInfo.Column("sessionID", "INTEGER", false, 0));
        _columnsSessionScore.put("examProgramStudentID", new TableInfo.Column("examProgramStudentID", "INTEGER", false, 0));
        _columnsSessionScore.put("determineStudentID", new TableInfo.Column("determineStudentID", "INTEGER", false, 0));
        _columnsSessionScore.put("QualityID", new TableInfo.Column("QualityID", "INTEGER", false, 0));
        _columnsSessionScore.put("levelParamScoreID", new TableInfo.Column("levelParamScoreID", "INTEGER", false, 0));
        _columnsSessionScore.put("score", new TableInfo.Column("score", "REAL", false, 0));
        _columnsSessionScore.put("statusID", new TableInfo.Column("statusID", "INTEGER", false, 0));
        _columnsSessionScore.put("IsSend", new TableInfo.Column("IsSend", "INTEGER", false, 0));
        _columnsSessionScore.put("dateTimeSync", new TableInfo.Column("dateTimeSync", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionScore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSessionScore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSessionScore = new TableInfo("SessionScore", _columnsSessionScore, _foreignKeysSessionScore, _indicesSessionScore);
        final TableInfo _existingSessionScore = TableInfo.read(_db, "SessionScore");
        if (! _infoSessionScore.equals(_existingSessionScore)) {
          throw new IllegalStateException("Migration didn't properly handle SessionScore(com.torrolor.ems.entity.SessionScore).\n"
                  + " Expected:\n" + _infoSessionScore + "\n"
                  + " Found:\n" + _existingSessionScore);
        }
        // presenceID is expected NOT NULL and is the key. The other eight columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsSessionPresence = new HashMap<String, TableInfo.Column>(9);
        _columnsSessionPresence.put("presenceID", new TableInfo.Column("presenceID", "INTEGER", true, 1));
        _columnsSessionPresence.put("sessionID", new TableInfo.Column("sessionID", "INTEGER", false, 0));
        _columnsSessionPresence.put("registerID", new TableInfo.Column("registerID", "INTEGER", false, 0));
        _columnsSessionPresence.put("DelayID", new TableInfo.Column("DelayID", "INTEGER", false, 0));
        _columnsSessionPresence.put("presenceDate", new TableInfo.Column("presenceDate", "TEXT", false, 0));
        _columnsSessionPresence.put("PresenceReason", new TableInfo.Column("PresenceReason", "TEXT", false, 0));
        _columnsSessionPresence.put("statusID", new TableInfo.Column("statusID", "INTEGER", false, 0));
        _columnsSessionPresence.put("dateTimeSync", new TableInfo.Column("dateTimeSync", "TEXT", false, 0));
        _columnsSessionPresence.put("IsSend", new TableInfo.Column("IsSend", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionPresence = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSessionPresence = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSessionPresence = new TableInfo("SessionPresence", _columnsSessionPresence, _foreignKeysSessionPresence, _indicesSessionPresence);
        final TableInfo _existingSessionPresence = TableInfo.read(_db, "SessionPresence");
        if (! _infoSessionPresence.equals(_existingSessionPresence)) {
          throw new IllegalStateException("Migration didn't properly handle SessionPresence(com.torrolor.ems.entity.SessionPresence).\n"
                  + " Expected:\n" + _infoSessionPresence + "\n"
                  + " Found:\n" + _existingSessionPresence);
        }
        // Capacity 37 matches SettingSmsClub's 37 columns, and every entry has notNull false.
        final HashMap<String, TableInfo.Column> _columnsSettingSmsClub = new HashMap<String, TableInfo.Column>(37);
        _columnsSettingSmsClub.put("settingSMSClubID", new TableInfo.Column("settingSMSClubID", "INTEGER", false, 1));
        _columnsSettingSmsClub.put("sMSNewRegister", new TableInfo.Column("sMSNewRegister", "INTEGER", false, 0));
        _columnsSettingSmsClub.put("sMSFinalRegister", new TableInfo.Column("sMSFinalRegister", "INTEGER", false, 0));
        _columnsSettingSmsClub.put("sMSFinalScore", new TableInfo.Column("sMSFinalScore", "INTEGER", false, 0));
        _columnsSettingSmsClub.put("sMSAbsence", new TableInfo.Column("sMSAbsence", "INTEGER", false, 0));
        _columnsSettingSmsClub.put("sMSBirthDateStudent", new TableInfo.Column("sMSBirthDateStudent", "INTEGER", false, 0));
        _columnsSettingSmsClub.put("sMSBirthDatePersonnel", new TableInfo.Column("sMSBirthDatePersonnel", "INTEGER", false, 0));
        _columnsSettingSmsClub.put("sMSAbsenceSessionCount", new TableInfo.Column("sMSAbsenceSessionCount", "INTEGER", false, 0));
        _columnsSettingSmsClub.put("sMSScoreForceDaysCount", new TableInfo.Column("sMSScoreForceDaysCount", "INTEGER", false, 0));
        _columnsSettingSmsClub.put("sMSBirthDateStudentText", new TableInfo.Column("sMSBirthDateStudentText", "TEXT", false, 0));
        _columnsSettingSmsClub.put("sMSBirthDatePersonnelText", new TableInfo.Column("sMSBirthDatePersonnelText", "TEXT", false, 0));
        _columnsSettingSmsClub.put("grantNewRegister", new TableInfo.Column("grantNewRegister", "INTEGER", false, 0));
        _columnsSettingSmsClub.put("grantMobileRegister", new TableInfo.Column("grantMobileRegister", "INTEGER", false, 0));
        _columnsSettingSmsClub.put("grantPerReputationTerm", new TableInfo.Column("grantPerReputationTerm", "INTEGER", false, 0));
        _columnsSettingSmsClub.put("grantBirthDate", new TableInfo.Column("grantBirthDate", "INTEGER", false, 0));
        _columnsSettingSmsClub.put("grantEShop", new TableInfo.Column("grantEShop", "INTEGER", false, 0));
        _columnsSettingSmsClub.put("grantPerIntroducing", new TableInfo.Column("grantPerIntroducing", "INTEGER", false, 0));
        _columnsSettingSmsClub.put("grantTop", new TableInfo.Column("grantTop", "INTEGER", false, 0));
        _columnsSettingSmsClub.put("grantTopThreeTerm", new TableInfo.Column("grantTopThreeTerm", "INTEGER", false, 0));
        _columnsSettingSmsClub.put("grantEncourage", new TableInfo.Column("grantEncourage", "INTEGER", false, 0));
        _columnsSettingSmsClub.put("grantOverTerm", new TableInfo.Column("grantOverTerm", "INTEGER", false, 0));
        _columnsSettingSmsClub.put("overTermCount", new TableInfo.Column("overTermCount", "INTEGER", false, 0));
        _columnsSettingSmsClub.put("statusID", new TableInfo.Column("statusID", "INTEGER", false, 0));
        _columnsSettingSmsClub.put("grantTopSequential", new TableInfo.Column("grantTopSequential", "INTEGER", false, 0));
        _columnsSettingSmsClub.put("sequentialTermCount", new TableInfo.Column("sequentialTermCount", "INTEGER", false, 0));
        _columnsSettingSmsClub.put("sMSAbsenceExam", new TableInfo.Column("sMSAbsenceExam", "INTEGER", false, 0));
        _columnsSettingSmsClub.put("sMSRenewedExam", new TableInfo.Column("sMSRenewedExam", "INTEGER", false, 0));
        _columnsSettingSmsClub.put("sMSMutationExam", new TableInfo.Column("sMSMutationExam", "INTEGER", false, 0));
        _columnsSettingSmsClub.put("sMSRenewedExamTime", new TableInfo.Column("sMSRenewedExamTime", "TEXT", false, 0));
        _columnsSettingSmsClub.put("sMSRenewedExamDate", new TableInfo.Column("sMSRenewedExamDate", "TEXT", false, 0));
        _columnsSettingSmsClub.put("sMSMutationExamTime", new TableInfo.Column("sMSMutationExamTime", "TEXT", false, 0));
        _columnsSettingSmsClub.put("sMSMutationExamDate", new TableInfo.Column("sMSMutationExamDate", "TEXT", false, 0));
        _columnsSettingSmsClub.put("SendAndroidTeacherGroupRoles", new TableInfo.Column("SendAndroidTeacherGroupRoles", "TEXT", false, 0));
        _columnsSettingSmsClub.put("sMSSuqRequest", new TableInfo.Column("sMSSuqRequest", "INTEGER", false, 0));
        _columnsSettingSmsClub.put("sMSInternationalExam", new TableInfo.Column("sMSInternationalExam", "INTEGER", false, 0));
        _columnsSettingSmsClub.put("dateTimeSync", new TableInfo.Column("dateTimeSync", "TEXT", false, 0));
        _columnsSettingSmsClub.put("ParameterStatus", new TableInfo.Column("ParameterStatus", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingSmsClub = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettingSmsClub = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettingSmsClub = new TableInfo("SettingSmsClub", _columnsSettingSmsClub, _foreignKeysSettingSmsClub, _indicesSettingSmsClub);
        final TableInfo _existingSettingSmsClub = TableInfo.read(_db, "SettingSmsClub");
        if (! _infoSettingSmsClub.equals(_existingSettingSmsClub)) {
          throw new IllegalStateException("Migration didn't properly handle SettingSmsClub(com.torrolor.ems.entity.SettingSmsClub).\n"
                  + " Expected:\n" + _infoSettingSmsClub + "\n"
                  + " Found:\n" + _existingSettingSmsClub);
        }
        // statusValue is the one NOT NULL column in Status.
        final HashMap<String, TableInfo.Column> _columnsStatus = new HashMap<String, TableInfo.Column>(5);
        _columnsStatus.put("statusID", new TableInfo.Column("statusID", "INTEGER", false, 1));
        _columnsStatus.put("statusTitle", new TableInfo.Column("statusTitle", "TEXT", false, 0));
        _columnsStatus.put("statusTitleEn", new TableInfo.Column("statusTitleEn", "TEXT", false, 0));
        _columnsStatus.put("statusValue", new TableInfo.Column("statusValue", "INTEGER", true, 0));
        _columnsStatus.put("dateTimeSync", new TableInfo.Column("dateTimeSync", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatus = new TableInfo("Status", _columnsStatus, _foreignKeysStatus, _indicesStatus);
        final TableInfo _existingStatus = TableInfo.read(_db, "Status");
        if (! _infoStatus.equals(_existingStatus)) {
          throw new IllegalStateException("Migration didn't properly handle Status(com.torrolor.ems.entity.Status).\n"
                  + " Expected:\n" + _infoStatus + "\n"
                  + " Found:\n" + _existingStatus);
        }
        // Nine columns keyed by termID, with the dates expected as TEXT.
        final HashMap<String, TableInfo.Column> _columnsTerm = new HashMap<String, TableInfo.Column>(9);
        _columnsTerm.put("termID", new TableInfo.Column("termID", "INTEGER", false, 1));
        _columnsTerm.put("termTitle", new TableInfo.Column("termTitle", "TEXT", false, 0));
        _columnsTerm.put("termStartDate", new TableInfo.Column("termStartDate", "TEXT", false, 0));
        _columnsTerm.put("termEndDate", new TableInfo.Column("termEndDate", "TEXT", false, 0));
        _columnsTerm.put("statusID", new TableInfo.Column("statusID", "INTEGER", false, 0));
        _columnsTerm.put("termCode", new TableInfo.Column("termCode", "TEXT", false, 0));
        _columnsTerm.put("termCodeUserPart", new TableInfo.Column("termCodeUserPart", "TEXT", false, 0));
        _columnsTerm.put("termCodePrefix", new TableInfo.Column("termCodePrefix", "TEXT", false, 0));
        _columnsTerm.put("dateTimeSync", new TableInfo.Column("dateTimeSync", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTerm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTerm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTerm = new TableInfo("Term", _columnsTerm, _foreignKeysTerm, _indicesTerm);
        final TableInfo _existingTerm = TableInfo.read(_db, "Term");
        if (! _infoTerm.equals(_existingTerm)) {
          throw new IllegalStateException("Migration didn't properly handle Term(com.torrolor.ems.entity.Term).\n"
                  + " Expected:\n" + _infoTerm + "\n"
                  + " Found:\n" + _existingTerm);
        }
        // Eight columns keyed by timeRangeID.
        final HashMap<String, TableInfo.Column> _columnsTimeRange = new HashMap<String, TableInfo.Column>(8);
        _columnsTimeRange.put("timeRangeID", new TableInfo.Column("timeRangeID", "INTEGER", false, 1));
        _columnsTimeRange.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0));
        _columnsTimeRange.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0));
        _columnsTimeRange.put("timeRangeTitle", new TableInfo.Column("timeRangeTitle", "TEXT", false, 0));
        _columnsTimeRange.put("timeRangeMaleTitle", new TableInfo.Column("timeRangeMaleTitle", "TEXT", false, 0));
        _columnsTimeRange.put("timeRangeFemaleTitle", new TableInfo.Column("timeRangeFemaleTitle", "TEXT", false, 0));
        _columnsTimeRange.put("statusID", new TableInfo.Column("statusID", "INTEGER", false, 0));
        _columnsTimeRange.put("dateTimeSync", new TableInfo.Column("dateTimeSync", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimeRange = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTimeRange = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimeRange = new TableInfo("TimeRange", _columnsTimeRange, _foreignKeysTimeRange, _indicesTimeRange);
        final TableInfo _existingTimeRange = TableInfo.read(_db, "TimeRange");
        if (! _infoTimeRange.equals(_existingTimeRange)) {
          throw new IllegalStateException("Migration didn't properly handle TimeRange(com.torrolor.ems.entity.TimeRange).\n"
                  + " Expected:\n" + _infoTimeRange + "\n"
                  + " Found:\n" + _existingTimeRange);
        }
        // Four columns keyed by weekDayID.
        final HashMap<String, TableInfo.Column> _columnsWeekDay = new HashMap<String, TableInfo.Column>(4);
        _columnsWeekDay.put("weekDayID", new TableInfo.Column("weekDayID", "INTEGER", false, 1));
        _columnsWeekDay.put("weekDayTitle", new TableInfo.Column("weekDayTitle", "TEXT", false, 0));
        _columnsWeekDay.put("weekDayTitleEn", new TableInfo.Column("weekDayTitleEn", "TEXT", false, 0));
        _columnsWeekDay.put("dateTimeSync", new TableInfo.Column("dateTimeSync", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeekDay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeekDay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeekDay = new TableInfo("WeekDay", _columnsWeekDay, _foreignKeysWeekDay, _indicesWeekDay);
        final TableInfo _existingWeekDay = TableInfo.read(_db, "WeekDay");
        if (! _infoWeekDay.equals(_existingWeekDay)) {
          throw new IllegalStateException("Migration didn't properly handle WeekDay(com.torrolor.ems.entity.WeekDay).\n"
                  + " Expected:\n" + _infoWeekDay + "\n"
                  + " Found:\n" + _existingWeekDay);
        }
        // Seven columns. weekDayIDs must remain TEXT.
        final HashMap<String, TableInfo.Column> _columnsWeekTitle = new HashMap<String, TableInfo.Column>(7);
        _columnsWeekTitle.put("weekTitleID", new TableInfo.Column("weekTitleID", "INTEGER", false, 1));
        _columnsWeekTitle.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsWeekTitle.put("weekTitleEn", new TableInfo.Column("weekTitleEn", "TEXT", false, 0));
        _columnsWeekTitle.put("weekDayIDs", new TableInfo.Column("weekDayIDs", "TEXT", false, 0));
        _columnsWeekTitle.put("orderNo", new TableInfo.Column("orderNo", "INTEGER", false, 0));
        _columnsWeekTitle.put("statusID", new TableInfo.Column("statusID", "INTEGER", false, 0));
        _columnsWeekTitle.put("dateTimeSync", new TableInfo.Column("dateTimeSync", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeekTitle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeekTitle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeekTitle = new TableInfo("WeekTitle", _columnsWeekTitle, _foreignKeysWeekTitle, _indicesWeekTitle);
        final TableInfo _existingWeekTitle = TableInfo.read(_db, "WeekTitle");
        if (! _infoWeekTitle.equals(_existingWeekTitle)) {
          throw new IllegalStateException("Migration didn't properly handle WeekTitle(com.torrolor.ems.entity.WeekTitle).\n"
                  + " Expected:\n" + _infoWeekTitle + "\n"
                  + " Found:\n" + _existingWeekTitle);
        }
        // tablename is a TEXT key with notNull true. A migration that changed it to INTEGER would
        // fail here.
        final HashMap<String, TableInfo.Column> _columnsUpdateDate = new HashMap<String, TableInfo.Column>(3);
        _columnsUpdateDate.put("tablename", new TableInfo.Column("tablename", "TEXT", true, 1));
        _columnsUpdateDate.put("personId", new TableInfo.Column("personId", "TEXT", false, 0));
        _columnsUpdateDate.put("syncdate", new TableInfo.Column("syncdate", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUpdateDate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUpdateDate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUpdateDate = new TableInfo("UpdateDate", _columnsUpdateDate, _foreignKeysUpdateDate, _indicesUpdateDate);
        final TableInfo _existingUpdateDate = TableInfo.read(_db, "UpdateDate");
        if (! _infoUpdateDate.equals(_existingUpdateDate)) {
          throw new IllegalStateException("Migration didn't properly handle UpdateDate(com.torrolor.ems.entity.UpdateDate).\n"
                  + " Expected:\n" + _infoUpdateDate + "\n"
                  + " Found:\n" + _existingUpdateDate);
        }
        // Seven columns keyed by weekProgramID.
        final HashMap<String, TableInfo.Column> _columnsWeekProgram = new HashMap<String, TableInfo.Column>(7);
        _columnsWeekProgram.put("weekProgramID", new TableInfo.Column("weekProgramID", "INTEGER", false, 1));
        _columnsWeekProgram.put("weekTitleID", new TableInfo.Column("weekTitleID", "INTEGER", false, 0));
        _columnsWeekProgram.put("weekDayID", new TableInfo.Column("weekDayID", "INTEGER", false, 0));
        _columnsWeekProgram.put("timeRangeID", new TableInfo.Column("timeRangeID", "INTEGER", false, 0));
        _columnsWeekProgram.put("classID", new TableInfo.Column("classID", "INTEGER", false, 0));
        _columnsWeekProgram.put("statusID", new TableInfo.Column("statusID", "INTEGER", false, 0));
        _columnsWeekProgram.put("dateTimeSync", new TableInfo.Column("dateTimeSync", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeekProgram = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeekProgram = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeekProgram = new TableInfo("WeekProgram", _columnsWeekProgram, _foreignKeysWeekProgram, _indicesWeekProgram);
        final TableInfo _existingWeekProgram = TableInfo.read(_db, "WeekProgram");
        if (! _infoWeekProgram.equals(_existingWeekProgram)) {
          throw new IllegalStateException("Migration didn't properly handle WeekProgram(com.torrolor.ems.entity.WeekProgram).\n"
                  + " Expected:\n" + _infoWeekProgram + "\n"
                  + " Found:\n" + _existingWeekProgram);
        }
        // Fifteen columns. change alone is NOT NULL, and isNoteChange must stay nullable.
        final HashMap<String, TableInfo.Column> _columnsSession = new HashMap<String, TableInfo.Column>(15);
        _columnsSession.put("sessionID", new TableInfo.Column("sessionID", "INTEGER", false, 1));
        _columnsSession.put("sessionNo", new TableInfo.Column("sessionNo", "INTEGER", false, 0));
        _columnsSession.put("sessionDate", new TableInfo.Column("sessionDate", "TEXT", false, 0));
        _columnsSession.put("classID", new TableInfo.Column("classID", "INTEGER", false, 0));
        _columnsSession.put("timeRangeID", new TableInfo.Column("timeRangeID", "INTEGER", false, 0));
        _columnsSession.put("weekDayID", new TableInfo.Column("weekDayID", "INTEGER", false, 0));
        _columnsSession.put("sessionTypeID", new TableInfo.Column("sessionTypeID", "INTEGER", false, 0));
        _columnsSession.put("makeupGapTimeID", new TableInfo.Column("makeupGapTimeID", "INTEGER", false, 0));
        _columnsSession.put("statusID", new TableInfo.Column("statusID", "INTEGER", false, 0));
        _columnsSession.put("dateTimeSync", new TableInfo.Column("dateTimeSync", "TEXT", false, 0));
        _columnsSession.put("NoteClassSession", new TableInfo.Column("NoteClassSession", "TEXT", false, 0));
        _columnsSession.put("WeekDayTitle", new TableInfo.Column("WeekDayTitle", "TEXT", false, 0));
        _columnsSession.put("TimeRangeTitle", new TableInfo.Column("TimeRangeTitle", "TEXT", false, 0));
        _columnsSession.put("change", new TableInfo.Column("change", "INTEGER", true, 0));
        _columnsSession.put("isNoteChange", new TableInfo.Column("isNoteChange", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSession = new TableInfo("Session", _columnsSession, _foreignKeysSession, _indicesSession);
        final TableInfo _existingSession = TableInfo.read(_db, "Session");
        if (! _infoSession.equals(_existingSession)) {
          throw new IllegalStateException("Migration didn't properly handle Session(com.torrolor.ems.entity.Session).\n"
                  + " Expected:\n" + _infoSession + "\n"
                  + " Found:\n" + _existingSession);
        }
        // Twenty-two columns. teacherID and issucrequest are the only not-null ones.
        final HashMap<String, TableInfo.Column> _columnsClass = new HashMap<String, TableInfo.Column>(22);
        _columnsClass.put("classID", new TableInfo.Column("classID", "INTEGER", false, 1));
        _columnsClass.put("chartEducationID", new TableInfo.Column("chartEducationID", "INTEGER", false, 0));
        _columnsClass.put("termID", new TableInfo.Column("termID", "INTEGER", false, 0));
        _columnsClass.put("teacherID", new TableInfo.Column("teacherID", "INTEGER", true, 0));
        _columnsClass.put("placeRelationID", new TableInfo.Column("placeRelationID", "INTEGER", false, 0));
        _columnsClass.put("educationTypeID", new TableInfo.Column("educationTypeID", "INTEGER", false, 0));
        _columnsClass.put("genderID", new TableInfo.Column("genderID", "INTEGER", false, 0));
        _columnsClass.put("classGroupNo", new TableInfo.Column("classGroupNo", "INTEGER", false, 0));
        _columnsClass.put("classStartDate", new TableInfo.Column("classStartDate", "TEXT", false, 0));
        _columnsClass.put("classEndDate", new TableInfo.Column("classEndDate", "TEXT", false, 0));
        _columnsClass.put("midTermExamDate", new TableInfo.Column("midTermExamDate", "TEXT", false, 0));
        _columnsClass.put("finalTermExamDate", new TableInfo.Column("finalTermExamDate", "TEXT", false, 0));
        _columnsClass.put("maxCapacity", new TableInfo.Column("maxCapacity", "INTEGER", false, 0));
        _columnsClass.put("statusID", new TableInfo.Column("statusID", "INTEGER", false, 0));
        _columnsClass.put("organizationID", new TableInfo.Column("organizationID", "INTEGER", false, 0));
        _columnsClass.put("minCapacity", new TableInfo.Column("minCapacity", "INTEGER", false, 0));
        _columnsClass.put("classRealTimeRange", new TableInfo.Column("classRealTimeRange", "TEXT", false, 0));
        _columnsClass.put("dateTimeSync", new TableInfo.Column("dateTimeSync", "TEXT", false, 0));
        _columnsClass.put("LevelTitle", new TableInfo.Column("LevelTitle", "TEXT", false, 0));
        _columnsClass.put("weektitle", new TableInfo.Column("weektitle", "TEXT", false, 0));
        _columnsClass.put("issucrequest", new TableInfo.Column("issucrequest", "INTEGER", true, 0));
        _columnsClass.put("BranchID", new TableInfo.Column("BranchID", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClass = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClass = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClass = new TableInfo("Class", _columnsClass, _foreignKeysClass, _indicesClass);
        final TableInfo _existingClass = TableInfo.read(_db, "Class");
        if (! _infoClass.equals(_existingClass)) {
          throw new IllegalStateException("Migration didn't properly handle Class(com.torrolor.ems.entity.Class).\n"
                  + " Expected:\n" + _infoClass + "\n"
                  + " Found:\n" + _existingClass);
        }
        // Twenty-four columns. StatusID is expected as TEXT, and ten integer columns are expected
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsStudent = new HashMap<String, TableInfo.Column>(24);
        _columnsStudent.put("studentID", new TableInfo.Column("studentID", "INTEGER", false, 1));
        _columnsStudent.put("UserID", new TableInfo.Column("UserID", "INTEGER", false, 0));
        _columnsStudent.put("nationalCode", new TableInfo.Column("nationalCode", "TEXT", false, 0));
        _columnsStudent.put("fName", new TableInfo.Column("fName", "TEXT", false, 0));
        _columnsStudent.put("lName", new TableInfo.Column("lName", "TEXT", false, 0));
        _columnsStudent.put("Urlimge", new TableInfo.Column("Urlimge", "TEXT", false, 0));
        _columnsStudent.put("genderID", new TableInfo.Column("genderID", "INTEGER", false, 0));
        _columnsStudent.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0));
        _columnsStudent.put("dateTimeSync", new TableInfo.Column("dateTimeSync", "TEXT", false, 0));
        _columnsStudent.put("StatusID", new TableInfo.Column("StatusID", "TEXT", false, 0));
        _columnsStudent.put("LevelParamScoreID", new TableInfo.Column("LevelParamScoreID", "INTEGER", true, 0));
        _columnsStudent.put("LevelParamID", new TableInfo.Column("LevelParamID", "INTEGER", true, 0));
        _columnsStudent.put("LevelParamTitle", new TableInfo.Column("LevelParamTitle", "TEXT", false, 0));
        _columnsStudent.put("ColorParameters", new TableInfo.Column("ColorParameters", "TEXT", false, 0));
        _columnsStudent.put("IconUrl", new TableInfo.Column("IconUrl", "TEXT", false, 0));
        _columnsStudent.put("SessionScoreID", new TableInfo.Column("SessionScoreID", "INTEGER", true, 0));
        _columnsStudent.put("PresenceID", new TableInfo.Column("PresenceID", "INTEGER", true, 0));
        _columnsStudent.put("RegisterID", new TableInfo.Column("RegisterID", "INTEGER", true, 0));
        _columnsStudent.put("PresenceDate", new TableInfo.Column("PresenceDate", "TEXT", false, 0));
        _columnsStudent.put("Score", new TableInfo.Column("Score", "TEXT", false, 0));
        _columnsStudent.put("PreseceStatus", new TableInfo.Column("PreseceStatus", "TEXT", false, 0));
        _columnsStudent.put("SessionNo", new TableInfo.Column("SessionNo", "TEXT", false, 0));
        _columnsStudent.put("QualityID", new TableInfo.Column("QualityID", "INTEGER", true, 0));
        _columnsStudent.put("StatusScore", new TableInfo.Column("StatusScore", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudent = new TableInfo("Student", _columnsStudent, _foreignKeysStudent, _indicesStudent);
        final TableInfo _existingStudent = TableInfo.read(_db, "Student");
        if (! _infoStudent.equals(_existingStudent)) {
          throw new IllegalStateException("Migration didn't properly handle Student(com.torrolor.ems.entity.Student).\n"
                  + " Expected:\n" + _infoStudent + "\n"
                  + " Found:\n" + _existingStudent);
        }
        // Ten columns keyed by registerID, all nullable.
        final HashMap<String, TableInfo.Column> _columnsRegister = new HashMap<String, TableInfo.Column>(10);
        _columnsRegister.put("registerID", new TableInfo.Column("registerID", "INTEGER", false, 1));
        _columnsRegister.put("classID", new TableInfo.Column("classID", "INTEGER", false, 0));
        _columnsRegister.put("studentID", new TableInfo.Column("studentID", "INTEGER", false, 0));
        _columnsRegister.put("registerDate", new TableInfo.Column("registerDate", "TEXT", false, 0));
        _columnsRegister.put("registerTime", new TableInfo.Column("registerTime", "TEXT", false, 0));
        _columnsRegister.put("levelKind", new TableInfo.Column("levelKind", "INTEGER", false, 0));
        _columnsRegister.put("statusID", new TableInfo.Column("statusID", "INTEGER", false, 0));
        _columnsRegister.put("registerDescription", new TableInfo.Column("registerDescription", "TEXT", false, 0));
        _columnsRegister.put("connectionRegisterID", new TableInfo.Column("connectionRegisterID", "INTEGER", false, 0));
        _columnsRegister.put("connectionKind", new TableInfo.Column("connectionKind", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegister = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegister = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegister = new TableInfo("Register", _columnsRegister, _foreignKeysRegister, _indicesRegister);
        final TableInfo _existingRegister = TableInfo.read(_db, "Register");
        if (! _infoRegister.equals(_existingRegister)) {
          throw new IllegalStateException("Migration didn't properly handle Register(com.torrolor.ems.entity.Register).\n"
                  + " Expected:\n" + _infoRegister + "\n"
                  + " Found:\n" + _existingRegister);
        }
        // Every TimeSheet column except TeacherID is expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTimeSheet = new HashMap<String, TableInfo.Column>(7);
        _columnsTimeSheet.put("TimeSheetID", new TableInfo.Column("TimeSheetID", "INTEGER", true, 1));
        _columnsTimeSheet.put("TermID", new TableInfo.Column("TermID", "INTEGER", true, 0));
        _columnsTimeSheet.put("TimeRangeID", new TableInfo.Column("TimeRangeID", "INTEGER", true, 0));
        _columnsTimeSheet.put("WeekDayID", new TableInfo.Column("WeekDayID", "INTEGER", true, 0));
        _columnsTimeSheet.put("TeacherID", new TableInfo.Column("TeacherID", "TEXT", false, 0));
        _columnsTimeSheet.put("StatusID", new TableInfo.Column("StatusID", "INTEGER", true, 0));
        _columnsTimeSheet.put("isSend", new TableInfo.Column("isSend", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimeSheet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTimeSheet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimeSheet = new TableInfo("TimeSheet", _columnsTimeSheet, _foreignKeysTimeSheet, _indicesTimeSheet);
        final TableInfo _existingTimeSheet = TableInfo.read(_db, "TimeSheet");
        if (! _infoTimeSheet.equals(_existingTimeSheet)) {
          throw new IllegalStateException("Migration didn't properly handle TimeSheet(com.torrolor.ems.entity.TimeSheet).\n"
                  + " Expected:\n" + _infoTimeSheet + "\n"
                  + " Found:\n" + _existingTimeSheet);
        }
        // PersonID is a NOT NULL TEXT key. The other four columns are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsPersonnel = new HashMap<String, TableInfo.Column>(5);
        _columnsPersonnel.put("PersonID", new TableInfo.Column("PersonID", "TEXT", true, 1));
        _columnsPersonnel.put("UserID", new TableInfo.Column("UserID", "TEXT", false, 0));
        _columnsPersonnel.put("FirstName", new TableInfo.Column("FirstName", "TEXT", false, 0));
        _columnsPersonnel.put("LastName", new TableInfo.Column("LastName", "TEXT", false, 0));
        _columnsPersonnel.put("ImageUrl", new TableInfo.Column("ImageUrl", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonnel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonnel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonnel = new TableInfo("Personnel", _columnsPersonnel, _foreignKeysPersonnel, _indicesPersonnel);
        final TableInfo _existingPersonnel = TableInfo.read(_db, "Personnel");
        if (! _infoPersonnel.equals(_existingPersonnel)) {
          throw new IllegalStateException("Migration didn't properly handle Personnel(com.torrolor.ems.entity.Personnel).\n"
                  + " Expected:\n" + _infoPersonnel + "\n"
                  + " Found:\n" + _existingPersonnel);
        }
        // successorRequestID is expected nullable, matching its CREATE without NOT NULL. statusID
        // is expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSuccessorRequest = new HashMap<String, TableInfo.Column>(11);
        _columnsSuccessorRequest.put("successorRequestID", new TableInfo.Column("successorRequestID", "INTEGER", false, 1));
        _columnsSuccessorRequest.put("sessionID", new TableInfo.Column("sessionID", "INTEGER", false, 0));
        _columnsSuccessorRequest.put("successorTeacherID", new TableInfo.Column("successorTeacherID", "TEXT", false, 0));
        _columnsSuccessorRequest.put("requestText", new TableInfo.Column("requestText", "TEXT", false, 0));
        _columnsSuccessorRequest.put("answerText", new TableInfo.Column("answerText", "TEXT", false, 0));
        _columnsSuccessorRequest.put("requestDate", new TableInfo.Column("requestDate", "TEXT", false, 0));
        _columnsSuccessorRequest.put("requestTime", new TableInfo.Column("requestTime", "TEXT", false, 0));
        _columnsSuccessorRequest.put("answerDate", new TableInfo.Column("answerDate", "TEXT", false, 0));
        _columnsSuccessorRequest.put("answerTime", new TableInfo.Column("answerTime", "TEXT", false, 0));
        _columnsSuccessorRequest.put("statusID", new TableInfo.Column("statusID", "INTEGER", true, 0));
        _columnsSuccessorRequest.put("dateTimeSync", new TableInfo.Column("dateTimeSync", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSuccessorRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSuccessorRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSuccessorRequest = new TableInfo("SuccessorRequest", _columnsSuccessorRequest, _foreignKeysSuccessorRequest, _indicesSuccessorRequest);
        final TableInfo _existingSuccessorRequest = TableInfo.read(_db, "SuccessorRequest");
        if (! _infoSuccessorRequest.equals(_existingSuccessorRequest)) {
          throw new IllegalStateException("Migration didn't properly handle SuccessorRequest(com.torrolor.ems.entity.SuccessorRequest).\n"
                  + " Expected:\n" + _infoSuccessorRequest + "\n"
                  + " Found:\n" + _existingSuccessorRequest);
        }
        // The id is expected NOT NULL at key position 1. The other three columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsDeleteRecord = new HashMap<String, TableInfo.Column>(4);
        _columnsDeleteRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDeleteRecord.put("recordID", new TableInfo.Column("recordID", "INTEGER", false, 0));
        _columnsDeleteRecord.put("tableID", new TableInfo.Column("tableID", "INTEGER", false, 0));
        _columnsDeleteRecord.put("dateTimeSync", new TableInfo.Column("dateTimeSync", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeleteRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeleteRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeleteRecord = new TableInfo("DeleteRecord", _columnsDeleteRecord, _foreignKeysDeleteRecord, _indicesDeleteRecord);
        final TableInfo _existingDeleteRecord = TableInfo.read(_db, "DeleteRecord");
        if (! _infoDeleteRecord.equals(_existingDeleteRecord)) {
          throw new IllegalStateException("Migration didn't properly handle DeleteRecord(com.torrolor.ems.entity.DeleteRecord).\n"
                  + " Expected:\n" + _infoDeleteRecord + "\n"
                  + " Found:\n" + _existingDeleteRecord);
        }
        // Seven columns. The four integers are NOT NULL and the three TEXT columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsTbMessage = new HashMap<String, TableInfo.Column>(7);
        _columnsTbMessage.put("MessageID", new TableInfo.Column("MessageID", "INTEGER", true, 1));
        _columnsTbMessage.put("SenderID", new TableInfo.Column("SenderID", "INTEGER", true, 0));
        _columnsTbMessage.put("ReceiverID", new TableInfo.Column("ReceiverID", "INTEGER", true, 0));
        _columnsTbMessage.put("DateTimeSync", new TableInfo.Column("DateTimeSync", "TEXT", false, 0));
        _columnsTbMessage.put("SendDate", new TableInfo.Column("SendDate", "TEXT", false, 0));
        _columnsTbMessage.put("SendTime", new TableInfo.Column("SendTime", "TEXT", false, 0));
        _columnsTbMessage.put("StatusID", new TableInfo.Column("StatusID", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbMessage = new TableInfo("TbMessage", _columnsTbMessage, _foreignKeysTbMessage, _indicesTbMessage);
        final TableInfo _existingTbMessage = TableInfo.read(_db, "TbMessage");
        if (! _infoTbMessage.equals(_existingTbMessage)) {
          throw new IllegalStateException("Migration didn't properly handle TbMessage(com.torrolor.ems.entity.TbMessage).\n"
                  + " Expected:\n" + _infoTbMessage + "\n"
                  + " Found:\n" + _existingTbMessage);
        }
        // Twelve columns. Every INTEGER column is expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTbMessageDetail = new HashMap<String, TableInfo.Column>(12);
        _columnsTbMessageDetail.put("MessageDetailID", new TableInfo.Column("MessageDetailID", "INTEGER", true, 1));
        _columnsTbMessageDetail.put("MessageID", new TableInfo.Column("MessageID", "INTEGER", true, 0));
        _columnsTbMessageDetail.put("TextMessage", new TableInfo.Column("TextMessage", "TEXT", false, 0));
        _columnsTbMessageDetail.put("SendDate", new TableInfo.Column("SendDate", "TEXT", false, 0));
        _columnsTbMessageDetail.put("SendTime", new TableInfo.Column("SendTime", "TEXT", false, 0));
        _columnsTbMessageDetail.put("IsAccept", new TableInfo.Column("IsAccept", "INTEGER", true, 0));
        _columnsTbMessageDetail.put("StudentID", new TableInfo.Column("StudentID", "INTEGER", true, 0));
        _columnsTbMessageDetail.put("senderID", new TableInfo.Column("senderID", "INTEGER", true, 0));
        _columnsTbMessageDetail.put("ClassID", new TableInfo.Column("ClassID", "INTEGER", true, 0));
        _columnsTbMessageDetail.put("TimeExit", new TableInfo.Column("TimeExit", "TEXT", false, 0));
        _columnsTbMessageDetail.put("StatusID", new TableInfo.Column("StatusID", "INTEGER", true, 0));
        _columnsTbMessageDetail.put("DateTimeSync", new TableInfo.Column("DateTimeSync", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbMessageDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbMessageDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbMessageDetail = new TableInfo("TbMessageDetail", _columnsTbMessageDetail, _foreignKeysTbMessageDetail, _indicesTbMessageDetail);
        final TableInfo _existingTbMessageDetail = TableInfo.read(_db, "TbMessageDetail");
        if (! _infoTbMessageDetail.equals(_existingTbMessageDetail)) {
          throw new IllegalStateException("Migration didn't properly handle TbMessageDetail(com.torrolor.ems.entity.TbMessageDetail).\n"
                  + " Expected:\n" + _infoTbMessageDetail + "\n"
                  + " Found:\n" + _existingTbMessageDetail);
        }
        // Eight columns. RoleID, ParentID, BranchID and StatusID are expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsRole = new HashMap<String, TableInfo.Column>(8);
        _columnsRole.put("RoleID", new TableInfo.Column("RoleID", "INTEGER", true, 1));
        _columnsRole.put("RoleNameFa", new TableInfo.Column("RoleNameFa", "TEXT", false, 0));
        _columnsRole.put("RoleNameEn", new TableInfo.Column("RoleNameEn", "TEXT", false, 0));
        _columnsRole.put("ParentID", new TableInfo.Column("ParentID", "INTEGER", true, 0));
        _columnsRole.put("BranchID", new TableInfo.Column("BranchID", "INTEGER", true, 0));
        _columnsRole.put("Description", new TableInfo.Column("Description", "TEXT", false, 0));
        _columnsRole.put("DateTimeSync", new TableInfo.Column("DateTimeSync", "TEXT", false, 0));
        _columnsRole.put("StatusID", new TableInfo.Column("StatusID", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRole = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRole = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRole = new TableInfo("Role", _columnsRole, _foreignKeysRole, _indicesRole);
        final TableInfo _existingRole = TableInfo.read(_db, "Role");
        if (! _infoRole.equals(_existingRole)) {
          throw new IllegalStateException("Migration didn't properly handle Role(com.torrolor.ems.entity.Role).\n"
                  + " Expected:\n" + _infoRole + "\n"
                  + " Found:\n" + _existingRole);
        }
        // All four UserRole columns are expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUserRole = new HashMap<String, TableInfo.Column>(4);
        _columnsUserRole.put("UserRoleID", new TableInfo.Column("UserRoleID", "INTEGER", true, 1));
        _columnsUserRole.put("UserID", new TableInfo.Column("UserID", "INTEGER", true, 0));
        _columnsUserRole.put("RoleID", new TableInfo.Column("RoleID", "INTEGER", true, 0));
        _columnsUserRole.put("StatusID", new TableInfo.Column("StatusID", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserRole = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserRole = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserRole = new TableInfo("UserRole", _columnsUserRole, _foreignKeysUserRole, _indicesUserRole);
        final TableInfo _existingUserRole = TableInfo.read(_db, "UserRole");
        if (! _infoUserRole.equals(_existingUserRole)) {
          throw new IllegalStateException("Migration didn't properly handle UserRole(com.torrolor.ems.entity.UserRole).\n"
                  + " Expected:\n" + _infoUserRole + "\n"
                  + " Found:\n" + _existingUserRole);
        }
        // The last table checked. Only UserID is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(5);
        _columnsUser.put("UserID", new TableInfo.Column("UserID", "INTEGER", true, 1));
        _columnsUser.put("Fname", new TableInfo.Column("Fname", "TEXT", false, 0));
        _columnsUser.put("Lname", new TableInfo.Column("Lname", "TEXT", false, 0));
        _columnsUser.put("UserName", new TableInfo.Column("UserName", "TEXT", false, 0));
        _columnsUser.put("Pic", new TableInfo.Column("Pic", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (! _infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle User(com.torrolor.ems.entity.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
      }
    }, "a587785644d0c9e74ee4156bf17d76ca", "c536059a7d6ef55ad67c40a89713ad2e");
    // The helper configuration carries the builder's context and database name, plus the
    // RoomOpenHelper callback that drives create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the Room builder turns the configuration into the actual helper. The
    // database file is not opened until a readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Names the tables whose changes observers can follow.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Names must match the table names in createAllTables exactly. A table left off this list
    // would not notify observers when it changes, even though its DAO can still write to it.
    return new InvalidationTracker(this, "Branch","ChartEducation","ChartGroup","City","Institute","Level","LevelParam","LevelParamScore","LevelParamType","MakeupGapTime","Place","Delay","Quality","Message","PlaceRelation","PlaceType","PlaceUsage","SessionType","SessionScore","SessionPresence","SettingSmsClub","Status","Term","TimeRange","WeekDay","WeekTitle","UpdateDate","WeekProgram","Session","Class","Student","Register","TimeSheet","Personnel","SuccessorRequest","DeleteRecord","TbMessage","TbMessageDetail","Role","UserRole","User");
  }

  /**
   * Deletes every row from every entity table while keeping the tables and room_master_table.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    // Opens the writable database on first use.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction covers all the deletes, so a failure part-way rolls back every one of
      // them.
      super.beginTransaction();
      // DELETE leaves sqlite_sequence untouched. For example, if SessionScore's last id was 57,
      // the next insert after clearing gets 58, not 1.
      _db.execSQL("DELETE FROM `Branch`");
      _db.execSQL("DELETE FROM `ChartEducation`");
      _db.execSQL("DELETE FROM `ChartGroup`");
      _db.execSQL("DELETE FROM `City`");
      _db.execSQL("DELETE FROM `Institute`");
      _db.execSQL("DELETE FROM `Level`");
      _db.execSQL("DELETE FROM `LevelParam`");
      _db.execSQL("DELETE FROM `LevelParamScore`");
      _db.execSQL("DELETE FROM `LevelParamType`");
      _db.execSQL("DELETE FROM `MakeupGapTime`");
      _db.execSQL("DELETE FROM `Place`");
      _db.execSQL("DELETE FROM `Delay`");
      _db.execSQL("DELETE FROM `Quality`");
      _db.execSQL("DELETE FROM `Message`");
      _db.execSQL("DELETE FROM `PlaceRelation`");
      _db.execSQL("DELETE FROM `PlaceType`");
      _db.execSQL("DELETE FROM `PlaceUsage`");
      _db.execSQL("DELETE FROM `SessionType`");
      _db.execSQL("DELETE FROM `SessionScore`");
      _db.execSQL("DELETE FROM `SessionPresence`");
      _db.execSQL("DELETE FROM `SettingSmsClub`");
      _db.execSQL("DELETE FROM `Status`");
      _db.execSQL("DELETE FROM `Term`");
      _db.execSQL("DELETE FROM `TimeRange`");
      _db.execSQL("DELETE FROM `WeekDay`");
      _db.execSQL("DELETE FROM `WeekTitle`");
      _db.execSQL("DELETE FROM `UpdateDate`");
      _db.execSQL("DELETE FROM `WeekProgram`");
      _db.execSQL("DELETE FROM `Session`");
      _db.execSQL("DELETE FROM `Class`");
      _db.execSQL("DELETE FROM `Student`");
      _db.execSQL("DELETE FROM `Register`");
      _db.execSQL("DELETE FROM `TimeSheet`");
      _db.execSQL("DELETE FROM `Personnel`");
      _db.execSQL("DELETE FROM `SuccessorRequest`");
      _db.execSQL("DELETE FROM `DeleteRecord`");
      _db.execSQL("DELETE FROM `TbMessage`");
      _db.execSQL("DELETE FROM `TbMessageDetail`");
      _db.execSQL("DELETE FROM `Role`");
      _db.execSQL("DELETE FROM `UserRole`");
      _db.execSQL("DELETE FROM `User`");
      // Reached only when every DELETE succeeded. Without it, endTransaction rolls the deletes
      // back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. If this call sits inside an outer transaction, the outer one stays
      // open.
      super.endTransaction();
      // A full checkpoint moves write-ahead-log pages into the main file. The cursor is closed at
      // once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open. Otherwise it rebuilds the file to release the space freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the one CityDao for this database, created on first use with double-checked locking.
   * After the first call, each call is a single unlocked read of the volatile field.
   */
  @Override
  public CityDao cityModel() {
    // Fast path that takes no lock once the instance exists.
    if (_cityDao != null) {
      return _cityDao;
    } else {
      // Locks the database object itself. Every accessor shares this one monitor, so even
      // first-time creation of different DAOs is serialized.
      synchronized(this) {
        // Re-check needed because another thread may have built the DAO between the unlocked read
        // and getting the lock. Without it, two CityDao_Impl objects could be created and callers
        // could hold different ones.
        if(_cityDao == null) {
          // The impl is given this database and runs its statements through it, so they share its
          // connection and invalidation tracking.
          _cityDao = new CityDao_Impl(this);
        }
        // Returned inside the lock, so it is the instance this thread or the winning thread just
        // stored.
        return _cityDao;
      }
    }
  }

  /**
   * Same lazy pattern under the name chareducationModel. The first caller builds a
   * ChartEducationDao_Impl and all later callers get that object.
   */
  @Override
  public ChartEducationDao chareducationModel() {
    if (_chartEducationDao != null) {
      return _chartEducationDao;
    } else {
      synchronized(this) {
        // Second null check under the lock, so concurrent first calls build only one instance.
        if(_chartEducationDao == null) {
          _chartEducationDao = new ChartEducationDao_Impl(this);
        }
        return _chartEducationDao;
      }
    }
  }

  /**
   * Lazily builds and caches the TermDao. The volatile write inside the lock is what lets the
   * unlocked read elsewhere see a finished object.
   */
  @Override
  public TermDao termModel() {
    if (_termDao != null) {
      return _termDao;
    } else {
      synchronized(this) {
        // Only the thread that finds the field still null under the lock constructs the impl.
        if(_termDao == null) {
          _termDao = new TermDao_Impl(this);
        }
        return _termDao;
      }
    }
  }

  /**
   * Returns the shared BranchDao, building it once under the database's monitor.
   */
  @Override
  public BranchDao branchModel() {
    if (_branchDao != null) {
      return _branchDao;
    } else {
      synchronized(this) {
        // Re-checked because a racing thread may already have stored an instance.
        if(_branchDao == null) {
          _branchDao = new BranchDao_Impl(this);
        }
        return _branchDao;
      }
    }
  }

  /**
   * Lazy accessor for ChartGroupDao. It never returns null, since the locked branch always fills
   * the field before returning it.
   */
  @Override
  public ChartGroupDao chartgroupModel() {
    if (_chartGroupDao != null) {
      return _chartGroupDao;
    } else {
      synchronized(this) {
        // Construction happens at most once for the life of this database object.
        if(_chartGroupDao == null) {
          _chartGroupDao = new ChartGroupDao_Impl(this);
        }
        return _chartGroupDao;
      }
    }
  }

  /**
   * Lazy accessor for InstituteDao. The same instance is returned to every thread.
   */
  @Override
  public InstituteDao instituteModel() {
    if (_instituteDao != null) {
      return _instituteDao;
    } else {
      synchronized(this) {
        // Guarded re-check before creating InstituteDao_Impl.
        if(_instituteDao == null) {
          _instituteDao = new InstituteDao_Impl(this);
        }
        return _instituteDao;
      }
    }
  }

  /**
   * Lazy accessor for LevelDao.
   */
  @Override
  public LevelDao levelModel() {
    if (_levelDao != null) {
      return _levelDao;
    } else {
      synchronized(this) {
        // Re-check inside the lock.
        if(_levelDao == null) {
          _levelDao = new LevelDao_Impl(this);
        }
        return _levelDao;
      }
    }
  }

  /**
   * Lazy accessor for LevelParamDao, named levelparamModel.
   */
  @Override
  public LevelParamDao levelparamModel() {
    if (_levelParamDao != null) {
      return _levelParamDao;
    } else {
      synchronized(this) {
        // Only one LevelParamDao_Impl is ever stored.
        if(_levelParamDao == null) {
          _levelParamDao = new LevelParamDao_Impl(this);
        }
        return _levelParamDao;
      }
    }
  }

  /**
   * Lazy accessor for LevelParamScoreDao.
   */
  @Override
  public LevelParamScoreDao levelparamscoreModel() {
    if (_levelParamScoreDao != null) {
      return _levelParamScoreDao;
    } else {
      synchronized(this) {
        // Re-check under the shared lock.
        if(_levelParamScoreDao == null) {
          _levelParamScoreDao = new LevelParamScoreDao_Impl(this);
        }
        return _levelParamScoreDao;
      }
    }
  }

  /**
   * Lazy accessor for LevelParamTypeDao.
   */
  @Override
  public LevelParamTypeDao levelparamtypeModel() {
    if (_levelParamTypeDao != null) {
      return _levelParamTypeDao;
    } else {
      synchronized(this) {
        // Guarded creation of LevelParamTypeDao_Impl.
        if(_levelParamTypeDao == null) {
          _levelParamTypeDao = new LevelParamTypeDao_Impl(this);
        }
        return _levelParamTypeDao;
      }
    }
  }

  /**
   * Lazy accessor for MakeupGapTimeDao.
   */
  @Override
  public MakeupGapTimeDao makeupgaptimeModel() {
    if (_makeupGapTimeDao != null) {
      return _makeupGapTimeDao;
    } else {
      synchronized(this) {
        // Re-check before construction.
        if(_makeupGapTimeDao == null) {
          _makeupGapTimeDao = new MakeupGapTimeDao_Impl(this);
        }
        return _makeupGapTimeDao;
      }
    }
  }

  /**
   * Lazy accessor for PlaceDao.
   */
  @Override
  public PlaceDao placeModel() {
    if (_placeDao != null) {
      return _placeDao;
    } else {
      synchronized(this) {
        // Only builds when still null under the lock.
        if(_placeDao == null) {
          _placeDao = new PlaceDao_Impl(this);
        }
        return _placeDao;
      }
    }
  }

  /**
   * Lazy accessor for PlaceRelationDao.
   */
  @Override
  public PlaceRelationDao placerelationModel() {
    if (_placeRelationDao != null) {
      return _placeRelationDao;
    } else {
      synchronized(this) {
        // Re-check under the lock.
        if(_placeRelationDao == null) {
          _placeRelationDao = new PlaceRelationDao_Impl(this);
        }
        return _placeRelationDao;
      }
    }
  }

  /**
   * Lazy accessor for PlaceTypeDao.
   */
  @Override
  public PlaceTypeDao placetypeModel() {
    if (_placeTypeDao != null) {
      return _placeTypeDao;
    } else {
      synchronized(this) {
        // Guarded creation.
        if(_placeTypeDao == null) {
          _placeTypeDao = new PlaceTypeDao_Impl(this);
        }
        return _placeTypeDao;
      }
    }
  }

  /**
   * Lazy accessor for PlaceUsageDao.
   */
  @Override
  public PlaceUsageDao placeusageModel() {
    if (_placeUsageDao != null) {
      return _placeUsageDao;
    } else {
      synchronized(this) {
        // Re-check before construction.
        if(_placeUsageDao == null) {
          _placeUsageDao = new PlaceUsageDao_Impl(this);
        }
        return _placeUsageDao;
      }
    }
  }

  /**
   * Lazy accessor for SessionTypeDao.
   */
  @Override
  public SessionTypeDao sessiontypeModel() {
    if (_sessionTypeDao != null) {
      return _sessionTypeDao;
    } else {
      synchronized(this) {
        // Only one SessionTypeDao_Impl is created.
        if(_sessionTypeDao == null) {
          _sessionTypeDao = new SessionTypeDao_Impl(this);
        }
        return _sessionTypeDao;
      }
    }
  }

  /**
   * Lazy accessor for SessionScoreDao.
   */
  @Override
  public SessionScoreDao sessionscoreModel() {
    if (_sessionScoreDao != null) {
      return _sessionScoreDao;
    } else {
      synchronized(this) {
        // Re-check under the lock.
        if(_sessionScoreDao == null) {
          _sessionScoreDao = new SessionScoreDao_Impl(this);
        }
        return _sessionScoreDao;
      }
    }
  }

  /**
   * Lazy accessor for SessionPresenceDao under the name sessionpresenseModel.
   */
  @Override
  public SessionPresenceDao sessionpresenseModel() {
    if (_sessionPresenceDao != null) {
      return _sessionPresenceDao;
    } else {
      synchronized(this) {
        // Guarded creation of SessionPresenceDao_Impl.
        if(_sessionPresenceDao == null) {
          _sessionPresenceDao = new SessionPresenceDao_Impl(this);
        }
        return _sessionPresenceDao;
      }
    }
  }

  /**
   * Lazy accessor for SettingSmsClubDao under the name settinsmsclubModel.
   */
  @Override
  public SettingSmsClubDao settinsmsclubModel() {
    if (_settingSmsClubDao != null) {
      return _settingSmsClubDao;
    } else {
      synchronized(this) {
        // Re-check before construction.
        if(_settingSmsClubDao == null) {
          _settingSmsClubDao = new SettingSmsClubDao_Impl(this);
        }
        return _settingSmsClubDao;
      }
    }
  }

  /**
   * Lazy accessor for StatusDao.
   */
  @Override
  public StatusDao statusModel() {
    if (_statusDao != null) {
      return _statusDao;
    } else {
      synchronized(this) {
        // Only built while still null.
        if(_statusDao == null) {
          _statusDao = new StatusDao_Impl(this);
        }
        return _statusDao;
      }
    }
  }

  /**
   * Lazy accessor for TimeRangeDao.
   */
  @Override
  public TimeRangeDao timerangeModel() {
    if (_timeRangeDao != null) {
      return _timeRangeDao;
    } else {
      synchronized(this) {
        // Re-check under the lock.
        if(_timeRangeDao == null) {
          _timeRangeDao = new TimeRangeDao_Impl(this);
        }
        return _timeRangeDao;
      }
    }
  }

  /**
   * Lazy accessor for WeekDayDao.
   */
  @Override
  public WeekDayDao weekdayModel() {
    if (_weekDayDao != null) {
      return _weekDayDao;
    } else {
      synchronized(this) {
        // Guarded creation.
        if(_weekDayDao == null) {
          _weekDayDao = new WeekDayDao_Impl(this);
        }
        return _weekDayDao;
      }
    }
  }

  /**
   * Lazy accessor for WeekTitleDao.
   */
  @Override
  public WeekTitleDao weektitleModel() {
    if (_weekTitleDao != null) {
      return _weekTitleDao;
    } else {
      synchronized(this) {
        // Re-check before construction.
        if(_weekTitleDao == null) {
          _weekTitleDao = new WeekTitleDao_Impl(this);
        }
        return _weekTitleDao;
      }
    }
  }

  /**
   * Lazy accessor for UpdateDateDao, whose table is keyed by TEXT tablename.
   */
  @Override
  public UpdateDateDao updateDateModel() {
    if (_updateDateDao != null) {
      return _updateDateDao;
    } else {
      synchronized(this) {
        // Only one UpdateDateDao_Impl is stored.
        if(_updateDateDao == null) {
          _updateDateDao = new UpdateDateDao_Impl(this);
        }
        return _updateDateDao;
      }
    }
  }

  /**
   * Lazy accessor for WeekProgramDao.
   */
  @Override
  public WeekProgramDao weekprogramModel() {
    if (_weekProgramDao != null) {
      return _weekProgramDao;
    } else {
      synchronized(this) {
        // Re-check under the lock.
        if(_weekProgramDao == null) {
          _weekProgramDao = new WeekProgramDao_Impl(this);
        }
        return _weekProgramDao;
      }
    }
  }

  /**
   * Lazy accessor for SessionDao.
   */
  @Override
  public SessionDao sessionModel() {
    if (_sessionDao != null) {
      return _sessionDao;
    } else {
      synchronized(this) {
        // Guarded creation of SessionDao_Impl.
        if(_sessionDao == null) {
          _sessionDao = new SessionDao_Impl(this);
        }
        return _sessionDao;
      }
    }
  }

  /**
   * Lazy accessor for ClassDao.
   */
  @Override
  public ClassDao classModel() {
    if (_classDao != null) {
      return _classDao;
    } else {
      synchronized(this) {
        // Re-check before construction.
        if(_classDao == null) {
          _classDao = new ClassDao_Impl(this);
        }
        return _classDao;
      }
    }
  }

  /**
   * Lazy accessor for StudentDao.
   */
  @Override
  public StudentDao studentModel() {
    if (_studentDao != null) {
      return _studentDao;
    } else {
      synchronized(this) {
        // Only built while still null under the lock.
        if(_studentDao == null) {
          _studentDao = new StudentDao_Impl(this);
        }
        return _studentDao;
      }
    }
  }

  /**
   * Lazy accessor for RegisterDao.
   */
  @Override
  public RegisterDao registerModel() {
    if (_registerDao != null) {
      return _registerDao;
    } else {
      synchronized(this) {
        // Re-check under the lock.
        if(_registerDao == null) {
          _registerDao = new RegisterDao_Impl(this);
        }
        return _registerDao;
      }
    }
  }

  /**
   * Lazy accessor for TimeSheetDao.
   */
  @Override
  public TimeSheetDao timesheetModel() {
    if (_timeSheetDao != null) {
      return _timeSheetDao;
    } else {
      synchronized(this) {
        // Guarded creation.
        if(_timeSheetDao == null) {
          _timeSheetDao = new TimeSheetDao_Impl(this);
        }
        return _timeSheetDao;
      }
    }
  }

  /**
   * Lazy accessor for PersonnelDao.
   */
  @Override
  public PersonnelDao personnelModel() {
    if (_personnelDao != null) {
      return _personnelDao;
    } else {
      synchronized(this) {
        // Re-check before construction.
        if(_personnelDao == null) {
          _personnelDao = new PersonnelDao_Impl(this);
        }
        return _personnelDao;
      }
    }
  }

  /**
   * Lazy accessor for SuccessorRequestDao.
   */
  @Override
  public SuccessorRequestDao successorRequestModel() {
    if (_successorRequestDao != null) {
      return _successorRequestDao;
    } else {
      synchronized(this) {
        // Only one SuccessorRequestDao_Impl is created.
        if(_successorRequestDao == null) {
          _successorRequestDao = new SuccessorRequestDao_Impl(this);
        }
        return _successorRequestDao;
      }
    }
  }

  /**
   * Lazy accessor for QualityDao.
   */
  @Override
  public QualityDao qualityModel() {
    if (_qualityDao != null) {
      return _qualityDao;
    } else {
      synchronized(this) {
        // Re-check under the lock.
        if(_qualityDao == null) {
          _qualityDao = new QualityDao_Impl(this);
        }
        return _qualityDao;
      }
    }
  }

  /**
   * Lazy accessor for DelayDao.
   */
  @Override
  public DelayDao delayModel() {
    if (_delayDao != null) {
      return _delayDao;
    } else {
      synchronized(this) {
        // Guarded creation.
        if(_delayDao == null) {
          _delayDao = new DelayDao_Impl(this);
        }
        return _delayDao;
      }
    }
  }

  /**
   * Lazy accessor for MessageDao.
   */
  @Override
  public MessageDao messageModel() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        // Re-check before construction.
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  /**
   * Lazy accessor for UserDao.
   */
  @Override
  public UserDao userModel() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        // Only built while still null.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Lazy accessor for RoleDao.
   */
  @Override
  public RoleDao roleModel() {
    if (_roleDao != null) {
      return _roleDao;
    } else {
      synchronized(this) {
        // Re-check under the lock.
        if(_roleDao == null) {
          _roleDao = new RoleDao_Impl(this);
        }
        return _roleDao;
      }
    }
  }

  /**
   * Lazy accessor for UserRoleDao, named userroleModel.
   */
  @Override
  public UserRoleDao userroleModel() {
    if (_userRoleDao != null) {
      return _userRoleDao;
    } else {
      synchronized(this) {
        // Guarded creation.
        if(_userRoleDao == null) {
          _userRoleDao = new UserRoleDao_Impl(this);
        }
        return _userRoleDao;
      }
    }
  }

  /**
   * Lazy accessor for Message1Dao.
   */
  @Override
  public Message1Dao message1Model() {
    if (_message1Dao != null) {
      return _message1Dao;
    } else {
      synchronized(this) {
        // Re-check before building Message1Dao_Impl.
        if(_message1Dao == null) {
          _message1Dao = new Message1Dao_Impl(this);
        }
        return _message1Dao;
      }
    }
  }

  /**
   * Lazy accessor for MessageDetaileDao, the last of the 40. Like the others it shares this
   * database's monitor and caches its instance for good.
   */
  @Override
  public MessageDetaileDao messageDetaileModel() {
    if (_messageDetaileDao != null) {
      return _messageDetaileDao;
    } else {
      synchronized(this) {
        // Re-check under the lock before building MessageDetaileDao_Impl.
        if(_messageDetaileDao == null) {
          _messageDetaileDao = new MessageDetaileDao_Impl(this);
        }
        return _messageDetaileDao;
      }
    }
  }
}
