/*
 * Decodes the app's web-service replies into typed entity lists. Every getResponse_ method first
 * calls cleanResponse, which reads the stream through Utils, strips the XML declaration and the
 * string wrapper, and parses the rest into a Respone whose data is JSON text. That text is parsed
 * again with a TypeToken for a Respone holding a list of one entity type. An inner reply that is
 * absent or marked unsuccessful yields a new empty list.
 */
package com.torrolor.ems.utils;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torrolor.ems.entity.Branch;
import com.torrolor.ems.entity.ChartEducation;
import com.torrolor.ems.entity.ChartGroup;
import com.torrolor.ems.entity.City;
import com.torrolor.ems.entity.Institute;
import com.torrolor.ems.entity.Level;
import com.torrolor.ems.entity.LevelParam;
import com.torrolor.ems.entity.LevelParamScore;
import com.torrolor.ems.entity.LevelParamType;
import com.torrolor.ems.entity.MakeupGapTime;
import com.torrolor.ems.entity.Place;
import com.torrolor.ems.entity.PlaceRelation;
import com.torrolor.ems.entity.PlaceType;
import com.torrolor.ems.entity.PlaceUsage;
import com.torrolor.ems.entity.Register;
import com.torrolor.ems.entity.Respone;
import com.torrolor.ems.entity.Session;
import com.torrolor.ems.entity.SessionType;
import com.torrolor.ems.entity.SettingSmsClub;
import com.torrolor.ems.entity.Status;
import com.torrolor.ems.entity.Student;
import com.torrolor.ems.entity.Term;
import com.torrolor.ems.entity.TimeRange;
import com.torrolor.ems.entity.WeekDay;
import com.torrolor.ems.entity.WeekProgram;
import com.torrolor.ems.entity.WeekTitle;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TorrolorParser {
    Gson gson = new Gson();
    Context context;
    /**
     * Built in the constructor from the same context; only its readIt is used here, to turn the
     * response stream into a String.
     */
    Utils utils;
    private String TAG = getClass().getSimpleName();
    public TorrolorParser(Context context){
        this.context = context;
        utils = new Utils(context);
    }
    /**
     * Shared first stage of every getResponse_ method: the literal declaration and wrapper tags
     * are removed and trim clears the line breaks between them. What is left is bare JSON, an
     * object whose data field holds more JSON as a quoted string.
     */
    public Respone<String> cleanResponse(InputStream inputStream)throws IOException {
        String response = utils.readIt(inputStream);
        String cleanedRes = response.replace("<?xml version=\"1.0\" encoding=\"utf-8\"?>", "").replace("<string xmlns=\"http://tempuri.org/\">", "").replace("</string>", "").trim();
        // The anonymous TypeToken subclass keeps the generic argument String, which a plain
        // Respone.class would lose to erasure.
        Type type = new TypeToken<Respone<String>>(){}.getType();

        // Malformed JSON makes Gson throw an unchecked JsonSyntaxException, which propagates out
        // through every caller.
        Respone<String> results = gson.fromJson(cleanedRes, type);
        return results;
    }
    /**
     * Decodes a list of Term; for example, inner text holding a two-object array with the success
     * flag true gives a two-element list.
     */
    public List<Term> getResponse_Term(InputStream inputStream)throws IOException {
        Respone<String> results =cleanResponse(inputStream);

        Type type = new TypeToken<Respone<List<Term>>>(){}.getType();
        // This second parse reads the data string itself as JSON, because the server nests its
        // real reply inside a JSON string.
        Respone<List<Term>> response = gson.fromJson(results.getData(), type);

        // If the inner text is the literal null, Gson returns null and the empty-list branch is
        // taken; success true with no data field leaves data null, so null can be returned.
        if(response != null && response.getIsSuccessfull()) {
            return response.getData();
        }else{
            // A fresh ArrayList on each call, so callers may add to it without affecting later
            // results.
            return new ArrayList<>();
        }
    }
    /**
     * Decodes a list of City; Gson ignores JSON fields the entity lacks and leaves absent ones at
     * their defaults, so a renamed server field shows as null or zero values rather than an error.
     */
    public List<City> getResponse_City(InputStream inputStream)throws IOException {
        Respone<String> results =cleanResponse(inputStream);

        Type type = new TypeToken<Respone<List<City>>>(){}.getType();
        Respone<List<City>> response = gson.fromJson(results.getData(), type);

        if(response != null && response.getIsSuccessfull()) {
            return response.getData();
        }else{
            return new ArrayList<>();
        }
    }
    /**
     * Decodes a list of Branch; an unsuccessful reply and a successful one with no rows both
     * return an empty list, so callers cannot tell them apart.
     */
    public List<Branch> getResponse_Branch(InputStream inputStream)throws IOException {
        Respone<String> results =cleanResponse(inputStream);

        Type type = new TypeToken<Respone<List<Branch>>>(){}.getType();
        Respone<List<Branch>> response = gson.fromJson(results.getData(), type);

        if(response != null && response.getIsSuccessfull()) {
            return response.getData();
        }else{
            return new ArrayList<>();
        }
    }


    /**
     * Decodes a list of ChartEducation, logging the raw inner text at debug level before parsing,
     * so a payload Gson rejects can still be read in logcat.
     */
    public List<ChartEducation> getResponse_ChartEducation(InputStream inputStream)throws IOException {
        Respone<String> results =cleanResponse(inputStream);
        Log.d(TAG, "getResponse_ChartEducation() returned: " + results.getData());

        Type type = new TypeToken<Respone<List<ChartEducation>>>(){}.getType();
        Respone<List<ChartEducation>> response = gson.fromJson(results.getData(), type);

        if(response != null && response.getIsSuccessfull()) {
            return response.getData();
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * Decodes a list of ChartGroup without logging, so a parse failure shows only as the thrown
     * exception.
     */
    public List<ChartGroup> getResponse_ChartGroup(InputStream inputStream)throws IOException {
        Respone<String> results =cleanResponse(inputStream);


        Type type = new TypeToken<Respone<List<ChartGroup>>>(){}.getType();
        Respone<List<ChartGroup>> response = gson.fromJson(results.getData(), type);

        if(response != null && response.getIsSuccessfull()) {
            return response.getData();
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * Decodes a list of Institute entities with the same two-stage parse.
     */
    public List<Institute> getResponse_ChartInstitute(InputStream inputStream)throws IOException {
        Respone<String> results =cleanResponse(inputStream);

        Type type = new TypeToken<Respone<List<Institute>>>(){}.getType();
        Respone<List<Institute>> response = gson.fromJson(results.getData(), type);

        if(response != null && response.getIsSuccessfull()) {
            return response.getData();
        }else{
            return new ArrayList<>();
        }
    }
    /**
     * Decodes a list of Level; an IOException from reading the stream passes straight to the
     * caller.
     */
    public List<Level> getResponse_Level(InputStream inputStream)throws IOException {
        Respone<String> results =cleanResponse(inputStream);

        Type type = new TypeToken<Respone<List<Level>>>(){}.getType();
        Respone<List<Level>> response = gson.fromJson(results.getData(), type);

        if(response != null && response.getIsSuccessfull()) {
            return response.getData();
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * Decodes a list of LevelParam; the log line runs before parsing, so the raw text is written
     * even when the parse then throws.
     */
    public List<LevelParam> getResponse_LevelParam(InputStream inputStream)throws IOException {
        Respone<String> results =cleanResponse(inputStream);

        Type type = new TypeToken<Respone<List<LevelParam>>>(){}.getType();
        Log.d(TAG, "getResponse_LevelParam() returned: " + results.getData());
        Respone<List<LevelParam>> response = gson.fromJson(results.getData(), type);

        if(response != null && response.getIsSuccessfull()) {
            return response.getData();
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * Decodes a list of LevelParamScore, logging the inner text first in the same way as
     * getResponse_LevelParam.
     */
    public List<LevelParamScore> getResponse_LevelParamScore(InputStream inputStream)throws IOException {
        Respone<String> results =cleanResponse(inputStream);

        Type type = new TypeToken<Respone<List<LevelParamScore>>>(){}.getType();
        Log.d(TAG, "getResponse_LevelParamScore() returned: " + results.getData());
        Respone<List<LevelParamScore>> response = gson.fromJson(results.getData(), type);

        if(response != null && response.getIsSuccessfull()) {
            return response.getData();
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * Decodes a list of LevelParamType; no logging.
     */
    public List<LevelParamType> getResponse_LevelParamType(InputStream inputStream)throws IOException {
        Respone<String> results =cleanResponse(inputStream);

        Type type = new TypeToken<Respone<List<LevelParamType>>>(){}.getType();
        Respone<List<LevelParamType>> response = gson.fromJson(results.getData(), type);

        if(response != null && response.getIsSuccessfull()) {
            return response.getData();
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * Decodes a list of MakeupGapTime; the reply must be a JSON array inside the data string,
     * since a single object fails to parse as a List.
     */
    public List<MakeupGapTime> getResponse_MakeupGaptime(InputStream inputStream)throws IOException {
        Respone<String> results =cleanResponse(inputStream);

        Type type = new TypeToken<Respone<List<MakeupGapTime>>>(){}.getType();
        Respone<List<MakeupGapTime>> response = gson.fromJson(results.getData(), type);

        if(response != null && response.getIsSuccessfull()) {
            return response.getData();
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * Decodes a list of Place; null entries in the JSON array come back as null elements of the
     * list.
     */
    public List<Place> getResponse_Place(InputStream inputStream)throws IOException {
        Respone<String> results =cleanResponse(inputStream);

        Type type = new TypeToken<Respone<List<Place>>>(){}.getType();
        Respone<List<Place>> response = gson.fromJson(results.getData(), type);

        if(response != null && response.getIsSuccessfull()) {
            return response.getData();
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * Decodes a list of PlaceRelation.
     */
    public List<PlaceRelation> getResponse_PlaceRelation(InputStream inputStream)throws IOException {
        Respone<String> results =cleanResponse(inputStream);

        Type type = new TypeToken<Respone<List<PlaceRelation>>>(){}.getType();
        Respone<List<PlaceRelation>> response = gson.fromJson(results.getData(), type);

        if(response != null && response.getIsSuccessfull()) {
            return response.getData();
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * Decodes a list of PlaceType.
     */
    public List<PlaceType> getResponse_PlaceType(InputStream inputStream)throws IOException {
        Respone<String> results =cleanResponse(inputStream);

        Type type = new TypeToken<Respone<List<PlaceType>>>(){}.getType();
        Respone<List<PlaceType>> response = gson.fromJson(results.getData(), type);

        if(response != null && response.getIsSuccessfull()) {
            return response.getData();
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * Decodes a list of PlaceUsage.
     */
    public List<PlaceUsage> getResponse_PlaceUsage(InputStream inputStream)throws IOException {
        Respone<String> results =cleanResponse(inputStream);

        Type type = new TypeToken<Respone<List<PlaceUsage>>>(){}.getType();
        Respone<List<PlaceUsage>> response = gson.fromJson(results.getData(), type);

        if(response != null && response.getIsSuccessfull()) {
            return response.getData();
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * Decodes a list of SessionType.
     */
    public List<SessionType> getResponse_SessionType(InputStream inputStream)throws IOException {
        Respone<String> results =cleanResponse(inputStream);

        Type type = new TypeToken<Respone<List<SessionType>>>(){}.getType();
        Respone<List<SessionType>> response = gson.fromJson(results.getData(), type);

        if(response != null && response.getIsSuccessfull()) {
            return response.getData();
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * Decodes a list of SettingSmsClub and logs the inner text before parsing.
     */
    public List<SettingSmsClub> getResponse_SettingSmsClub(InputStream inputStream)throws IOException {
        Respone<String> results =cleanResponse(inputStream);

        Type type = new TypeToken<Respone<List<SettingSmsClub>>>(){}.getType();
        Log.d(TAG, "getResponse_SettingSmsClub() returned: " + results.getData());

        Respone<List<SettingSmsClub>> response = gson.fromJson(results.getData(), type);

        if(response != null && response.getIsSuccessfull()) {
            return response.getData();
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * Decodes a list of Status.
     */
    public List<Status> getResponse_Status(InputStream inputStream)throws IOException {
        Respone<String> results =cleanResponse(inputStream);

        Type type = new TypeToken<Respone<List<Status>>>(){}.getType();
        Respone<List<Status>> response = gson.fromJson(results.getData(), type);

        if(response != null && response.getIsSuccessfull()) {
            return response.getData();
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * Decodes a list of TimeRange; a JSON number that does not fit an entity's numeric field, such
     * as 1.5 for an int, makes Gson throw.
     */
    public List<TimeRange> getResponse_TimeRange(InputStream inputStream)throws IOException {
        Respone<String> results =cleanResponse(inputStream);

        Type type = new TypeToken<Respone<List<TimeRange>>>(){}.getType();
        Respone<List<TimeRange>> response = gson.fromJson(results.getData(), type);

        if(response != null && response.getIsSuccessfull()) {
            return response.getData();
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * Decodes a list of WeekDay.
     */
    public List<WeekDay> getResponse_Weekday(InputStream inputStream)throws IOException {
        Respone<String> results =cleanResponse(inputStream);

        Type type = new TypeToken<Respone<List<WeekDay>>>(){}.getType();
        Respone<List<WeekDay>> response = gson.fromJson(results.getData(), type);

        if(response != null && response.getIsSuccessfull()) {
            return response.getData();
        }else{
            return new ArrayList<>();
        }
    }
    /**
     * Decodes a list of WeekTitle.
     */
    public List<WeekTitle> getResponse_Weektitle(InputStream inputStream)throws IOException {
        Respone<String> results =cleanResponse(inputStream);

        Type type = new TypeToken<Respone<List<WeekTitle>>>(){}.getType();
        Respone<List<WeekTitle>> response = gson.fromJson(results.getData(), type);

        if(response != null && response.getIsSuccessfull()) {
            return response.getData();
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * Decodes a list of Session and logs the inner text before parsing.
     */
    public List<Session> getResponse_Session(InputStream inputStream)throws IOException {
        Respone<String> results =cleanResponse(inputStream);

        Type type = new TypeToken<Respone<List<Session>>>(){}.getType();
        Log.d(TAG, "getResponse_Session() returned: " + results.getData());
        Respone<List<Session>> response = gson.fromJson(results.getData(), type);

        if(response != null && response.getIsSuccessfull()) {
            return response.getData();
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * The entity Class is written fully qualified because the simple name Class would resolve to
     * java.lang.Class, as it is not imported.
     */
    public List<com.torrolor.ems.entity.Class> getResponse_TeacherClass(InputStream inputStream)throws IOException {
        Respone<String> results =cleanResponse(inputStream);

        Type type = new TypeToken<Respone<List<com.torrolor.ems.entity.Class>>>(){}.getType();
        Log.d(TAG, "getResponse_TeacherClass() returned: " + results.getData());
        Respone<List<com.torrolor.ems.entity.Class>> response = gson.fromJson(results.getData(), type);

        if(response != null && response.getIsSuccessfull()) {
            return response.getData();
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * Decodes a list of Student and logs the inner text before parsing.
     */
    public List<Student> getResponse_TeacherStudent(InputStream inputStream)throws IOException {
        Respone<String> results =cleanResponse(inputStream);

        Type type = new TypeToken<Respone<List<Student>>>(){}.getType();
        Log.d(TAG, "getResponse_TeacherStudent() returned: " + results.getData());
        Respone<List<Student>> response = gson.fromJson(results.getData(), type);

        if(response != null && response.getIsSuccessfull()) {
            return response.getData();
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * Decodes a list of WeekProgram without logging.
     */
    public List<WeekProgram> getResponse_WeekProgram(InputStream inputStream)throws IOException {
        Respone<String> results =cleanResponse(inputStream);

        Type type = new TypeToken<Respone<List<WeekProgram>>>(){}.getType();
        Respone<List<WeekProgram>> response = gson.fromJson(results.getData(), type);

        if(response != null && response.getIsSuccessfull()) {
            return response.getData();
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * Decodes a list of Register; each entity needs its own method of this shape with its own
     * TypeToken, because the list's element type must be fixed when the token is created.
     */
    public List<Register> getResponse_RegisterStudent(InputStream inputStream)throws IOException {
        Respone<String> results =cleanResponse(inputStream);

        Type type = new TypeToken<Respone<List<Register>>>(){}.getType();
        Respone<List<Register>> response = gson.fromJson(results.getData(), type);

        if(response != null && response.getIsSuccessfull()) {
            return response.getData();
        }else{
            return new ArrayList<>();
        }
    }
}
