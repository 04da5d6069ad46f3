/*
 * Stand-in for the web service of the com.torrolor.ems app, written for this project because the
 * real service cannot be had. It serves every path of net/Api.java under /ems/: each request is a
 * form POST whose one field strEnc holds JSON text, and each reply is the XML-wrapped double
 * envelope that utils/Parser and utils/TorrolorParser take apart. All data lives in memory, loaded
 * from a seed file (stubs/server/seed.json) at start: logins are checked against it, downloads are
 * filtered by teacher, term, students, sessions and sync date, and uploads change it.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * start fills in-memory tables from the seed's arrays; handle asks answer, under the object lock
 * that rows takes, for the inner envelope, replying 404 for unknown paths and a failure envelope
 * on any RuntimeException. Paths answer does not handle go to teacherCall, which fails unless
 * personID names a Personnel row and first derives the teacher's classes in the term and approved
 * substitute sessions. out deep-copies rows whose DateTimeSync is not before the request's
 * dateTimeSync. Presence, score, time-sheet and message uploads merge through upsert by natural
 * key. The inner envelope goes out as a string inside an always-successful outer one.
 */
public class EmsServer {
    private static final String XML_HEAD = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<string xmlns=\"http://tempuri.org/\">";
    private static final String XML_TAIL = "</string>";
    /** SuccessorRequest.StatusID bits. */
    private static final long PENDING = 2147483648L, APPROVED = 4294967296L;
    private static final DateTimeFormatter SYNC_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final Pattern DATE = Pattern.compile("(\\d{4})[-/](\\d{1,2})[-/](\\d{1,2})(?:[ T](\\d{1,2}):(\\d{1,2}))?.*");

    /** Reference endpoints: the path and the table whose rows it answers. */
    private static final Map<String, String> REFERENCE = new HashMap<>();
    /** Every path of net/Api.java. */
    private static final Set<String> PATHS = new HashSet<>(Arrays.asList("Login", "DeviceGetDeletedRecord",
            "DeviceGetSpecificationDevice", "DeviceGetMessage1", "DeviceGetMessageDetail", "DeviceSendMessage1",
            "DeviceSendMessage", "DeviceSendTokenPushNotification", "DeviceGetPersonnelReadGroupRoleID",
            "DeviceGetVersionApp", "DeviceSendNoteClassSession", "DeviceGetStudentOfTeacher", "DeviceGetSessionScore",
            "DeviceSendSessionScore", "DeviceGetSessionPresence", "DeviceSendSessionPresence",
            "DeviceGetSessionScoreOfSuccessorTeacher", "DeviceGetSession", "DeviceGetSessionSucRequest",
            "DeviceSendSessionSucRequest", "DeviceGetClassOfTeacher", "DeviceGetStudentOfSuccessorTeacher",
            "DeviceSendTimeSheet", "DeviceGetTimeSheet", "DeviceGetClassOfSuccessorTeacher",
            "DeviceGetSessionPresenceOfSuccessorTeacher", "DeviceGetSessionOfSuccessorTeacher",
            "DeviceGetWeekProgramOfSuccessorTeacher", "DeviceGetMakeupGapTime", "DeviceSendMakeupGapTime",
            "DeviceGetWeekProgramOfTeacher", "DeviceGetRegisterOfStudent", "DeviceGetRegisterOfStudentInSuccessorTeacher"));

    static {
        for (String table : new String[]{"Role", "Place", "City", "Institute", "Branch", "UserRole", "PlaceRelation",
                "Quality", "Status", "PlaceType", "SessionType", "Level", "Term", "ChartEducation", "LevelParamType",
                "LevelParam", "LevelParamScore", "Delay", "ChartGroup", "PlaceUsage", "TimeRange", "WeekDay", "WeekTitle"}) {
            REFERENCE.put("DeviceGet" + table, table);
        }
        REFERENCE.put("DeviceGetSettingSMSClub", "SettingSmsClub");
        PATHS.addAll(REFERENCE.keySet());
    }

    private final Gson gson = new Gson();
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private HttpServer http;

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8734;
        String seed = args.length > 1 ? args[1] : "stubs/server/seed.json";
        start(port, seed);
        System.out.println("EMS stand-in web service on http://localhost:" + port + "/ems/ (seed " + seed + ")");
    }

    /**
     * Loads the seed and listens on the loopback address under /ems/.
     */
    public static EmsServer start(int port, String seedPath) {
        EmsServer server = new EmsServer();
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(seedPath)), StandardCharsets.UTF_8)) {
            JsonObject seed = server.gson.fromJson(reader, JsonObject.class);
            for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
                if (entry.getValue().isJsonArray()) {
                    List<JsonObject> rows = server.table(entry.getKey());
                    for (JsonElement row : entry.getValue().getAsJsonArray()) {
                        rows.add(row.getAsJsonObject());
                    }
                }
            }
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.http.createContext("/ems/", server::handle);
        server.http.start();
        return server;
    }

    /**
     * Closes the port at once; calls in flight are dropped.
     */
    public void stop() {
        http.stop(0);
    }

    /**
     * The live rows of a table (the seed's key, e.g. "Session"); changes to them are seen by the next call.
     */
    public synchronized List<JsonObject> rows(String table) {
        return table(table);
    }

    private List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, key -> new ArrayList<>());
    }

    // ---------------------------------------------------------------- transport

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/ems/".length());
        String form = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        JsonObject inner;
        synchronized (this) {
            try {
                inner = answer(path, form);
            } catch (RuntimeException e) {
                // Unreadable JSON or values of the wrong shape still get both envelopes, as the app needs.
                inner = fail("درخواست نامعتبر است.");
            }
        }
        if (inner == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        JsonObject outer = new JsonObject();
        outer.addProperty("IsSuccessfull", true);
        outer.addProperty("Data", gson.toJson(inner));
        outer.addProperty("Error", "");
        byte[] body = (XML_HEAD + ascii(gson.toJson(outer)) + XML_TAIL).getBytes(StandardCharsets.US_ASCII);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    /**
     * Escapes every non-ASCII character as \\uXXXX; the body then survives the app's chunk-wise
     * decoding. Gson has already escaped < > & so the XML wrapper stays intact.
     */
    private static String ascii(String json) {
        StringBuilder b = new StringBuilder(json.length());
        for (char c : json.toCharArray()) {
            if (c < 128) {
                b.append(c);
            } else {
                b.append(String.format("\\u%04x", (int) c));
            }
        }
        return b.toString();
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject inner = new JsonObject();
        inner.addProperty("IsSuccessfull", true);
        inner.add("Data", data);
        inner.addProperty("Error", "");
        return inner;
    }

    private static JsonObject ok(String data) {
        return ok(new JsonPrimitive(data));
    }

    private static JsonObject fail(String error) {
        JsonObject inner = new JsonObject();
        inner.addProperty("IsSuccessfull", false);
        inner.addProperty("Error", error);
        return inner;
    }

    /**
     * The inner envelope for one call, or null for a path the app does not have.
     */
    private JsonObject answer(String path, String form) {
        if (!PATHS.contains(path)) {
            return null;
        }
        JsonObject req = gson.fromJson(field(form, "strEnc"), JsonObject.class);
        if (req == null) {
            return fail("درخواست نامعتبر است.");
        }
        LocalDateTime since = date(text(req, "dateTimeSync"));
        if (REFERENCE.containsKey(path)) {
            return ok(out(table(REFERENCE.get(path)), since));
        }
        switch (path) {
            case "Login":
                return login(req);
            case "DeviceGetDeletedRecord":
                return ok(out(table("DeleteRecord"), since));
            case "DeviceGetVersionApp":
                return versions();
            case "DeviceGetSpecificationDevice":
                return specification(req);
            case "DeviceGetPersonnelReadGroupRoleID":
                return readableUsers(req, since);
            case "DeviceGetMessage1":
                return conversations(req);
            case "DeviceGetMessageDetail":
                return messagePage(req);
            case "DeviceSendMessage1":
                return sendChat(req);
            case "DeviceSendTokenPushNotification":
                return pushToken(req);
            case "DeviceSendNoteClassSession":
                return sendNote(req);
            default:
                return teacherCall(path, req, since);
        }
    }

    /**
     * The calls made on behalf of a teacher, named by personID.
     */
    private JsonObject teacherCall(String path, JsonObject req, LocalDateTime since) {
        String person = text(req, "personID");
        if (person == null || personnel(person) == null) {
            return fail("استاد یافت نشد.");
        }
        Long term = id(req, "termID");
        Set<Long> own = classesOf(person, term);
        Set<Long> subSessions = successorSessions(person, ids(req, "listSession"));
        Set<Long> subClasses = values("Session", "SessionID", subSessions, "ClassID");
        switch (path) {
            case "DeviceGetClassOfTeacher":
                return ok(out(where("Class", "ClassID", own), since));
            case "DeviceGetStudentOfTeacher":
                return ok(students(own, ids(req, "listStudent"), since));
            case "DeviceGetSession":
                return ok(sessions(where("Session", "ClassID", own), since));
            case "DeviceGetWeekProgramOfTeacher":
                return ok(out(where("WeekProgram", "ClassID", own), since));
            case "DeviceGetRegisterOfStudent":
                return ok(out(where("Register", "ClassID", own), since));
            case "DeviceGetSessionPresence":
                return ok(sent(where("SessionPresence", "SessionID", values("Session", "ClassID", own, "SessionID")), since));
            case "DeviceGetSessionScore":
                return ok(sent(where("SessionScore", "SessionID", values("Session", "ClassID", own, "SessionID")), since));
            case "DeviceGetClassOfSuccessorTeacher":
                return ok(out(where("Class", "ClassID", subClasses), since));
            case "DeviceGetStudentOfSuccessorTeacher":
                return ok(students(subClasses, ids(req, "listStudent"), since));
            case "DeviceGetSessionOfSuccessorTeacher":
                return ok(sessions(where("Session", "SessionID", subSessions), since));
            case "DeviceGetWeekProgramOfSuccessorTeacher":
                return ok(out(where("WeekProgram", "ClassID", subClasses), since));
            case "DeviceGetRegisterOfStudentInSuccessorTeacher":
                return ok(out(where("Register", "ClassID", subClasses), since));
            case "DeviceGetSessionPresenceOfSuccessorTeacher":
                return ok(sent(where("SessionPresence", "SessionID", subSessions), since));
            case "DeviceGetSessionScoreOfSuccessorTeacher":
                return ok(sent(where("SessionScore", "SessionID", subSessions), since));
            case "DeviceGetSessionSucRequest":
                return ok(successorRequests(person, own, since));
            case "DeviceGetMakeupGapTime":
                return ok(makeupSlots(person, term, since));
            case "DeviceGetTimeSheet":
                return ok(out(timeSheets(person, term), since));
            case "DeviceSendSessionPresence":
                return sendPresence(person, req);
            case "DeviceSendSessionScore":
                return sendScores(person, req);
            case "DeviceSendTimeSheet":
                return sendTimeSheets(person, req);
            case "DeviceSendMessage":
                return sendStudentMessages(person, req);
            case "DeviceSendMakeupGapTime":
                return sendMakeup(person, req);
            case "DeviceSendSessionSucRequest":
                return sendSuccessorRequest(person, req);
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- request values

    private static String field(String form, String name) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                try {
                    return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return null;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    /**
     * A numeric value, sent as a number or as text (Persian digits allowed), or null.
     */
    private static Long id(JsonObject o, String key) {
        return number(text(o, key));
    }

    private static Long number(String s) {
        try {
            return s == null ? null : (long) Double.parseDouble(latinDigits(s).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * As id, with 0 for a missing value.
     */
    private static long num(JsonObject o, String key) {
        Long v = id(o, key);
        return v == null ? 0 : v;
    }

    private static boolean is(JsonObject o, String key, Long value) {
        Long v = id(o, key);
        return v != null && v.equals(value);
    }

    /**
     * The ids of listStudent or listSession: JSON text holding an array (as Request sends them), or an array.
     */
    private Set<Long> ids(JsonObject req, String key) {
        Set<Long> ids = new HashSet<>();
        JsonElement e = req.get(key);
        try {
            if (e != null && e.isJsonPrimitive()) {
                e = gson.fromJson(e.getAsString(), JsonElement.class);
            }
        } catch (JsonSyntaxException ignored) {
            e = null;
        }
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                ids.add(item.getAsLong());
            }
        }
        return ids;
    }

    private static String latinDigits(String s) {
        StringBuilder b = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            if (c >= '\u06F0' && c <= '\u06F9') {
                c = (char) ('0' + c - '\u06F0');
            } else if (c >= '\u0660' && c <= '\u0669') {
                c = (char) ('0' + c - '\u0660');
            }
            b.append(c);
        }
        return b.toString();
    }

    /**
     * yyyy-MM-dd HH:mm or yyyy/MM/dd (any digits), or null when missing or unreadable.
     */
    private static LocalDateTime date(String text) {
        Matcher m = text == null ? null : DATE.matcher(latinDigits(text).trim());
        if (m == null || !m.matches()) {
            return null;
        }
        try {
            return LocalDateTime.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)),
                    m.group(4) == null ? 0 : Integer.parseInt(m.group(4)), m.group(5) == null ? 0 : Integer.parseInt(m.group(5)));
        } catch (DateTimeException e) {
            return null;
        }
    }

    private static String now() {
        return LocalDateTime.now().format(SYNC_FORMAT);
    }

    // ---------------------------------------------------------------- stored data

    private JsonObject find(String table, String key, Long value) {
        for (JsonObject row : table(table)) {
            if (is(row, key, value)) {
                return row;
            }
        }
        return null;
    }

    private long nextId(String table, String key) {
        long max = 0;
        for (JsonObject row : table(table)) {
            Long v = id(row, key);
            if (v != null && v > max) {
                max = v;
            }
        }
        return max + 1;
    }

    private List<JsonObject> where(String table, String key, Set<Long> values) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (values.contains(id(row, key))) {
                found.add(row);
            }
        }
        return found;
    }

    /**
     * The values of column out in the rows whose key is among values.
     */
    private Set<Long> values(String table, String key, Set<Long> values, String out) {
        Set<Long> found = new HashSet<>();
        for (JsonObject row : where(table, key, values)) {
            Long v = id(row, out);
            if (v != null) {
                found.add(v);
            }
        }
        return found;
    }

    private static boolean changedSince(JsonObject row, LocalDateTime since) {
        LocalDateTime changed = date(text(row, "DateTimeSync"));
        return since == null || changed == null || !changed.isBefore(since);
    }

    /**
     * Copies of the rows changed at or after since (all of them when since is null).
     */
    private static JsonArray out(List<JsonObject> rows, LocalDateTime since) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            if (changedSince(row, since)) {
                array.add(row.deepCopy());
            }
        }
        return array;
    }

    /**
     * Presence and score rows go out marked as sent, so the app does not upload them back.
     */
    private static JsonArray sent(List<JsonObject> rows, LocalDateTime since) {
        JsonArray array = out(rows, since);
        for (JsonElement row : array) {
            row.getAsJsonObject().addProperty("IsSend", 1);
        }
        return array;
    }

    private static JsonArray sessions(List<JsonObject> rows, LocalDateTime since) {
        JsonArray array = out(rows, since);
        for (JsonElement row : array) {
            row.getAsJsonObject().addProperty("change", 0);
            row.getAsJsonObject().addProperty("isNoteChange", 0);
        }
        return array;
    }

    private JsonObject personnel(String personId) {
        Long id = number(personId);
        return id == null ? null : find("Personnel", "PersonID", id);
    }

    private Set<Long> classesOf(String person, Long term) {
        Set<Long> classes = new HashSet<>();
        Long teacher = number(person);
        for (JsonObject row : table("Class")) {
            if (is(row, "TeacherID", teacher) && (term == null || is(row, "TermID", term))) {
                classes.add(id(row, "ClassID"));
            }
        }
        return classes;
    }

    /**
     * Sessions in which the person is the approved substitute, within the sessions the device
     * names when it names any.
     */
    private Set<Long> successorSessions(String person, Set<Long> known) {
        Set<Long> sessions = new HashSet<>();
        Long teacher = number(person);
        for (JsonObject row : table("SuccessorRequest")) {
            Long session = id(row, "SessionID");
            if (is(row, "SuccessorTeacherID", teacher) && (num(row, "StatusID") & APPROVED) == APPROVED
                    && (known.isEmpty() || known.contains(session))) {
                sessions.add(session);
            }
        }
        return sessions;
    }

    /**
     * True when the session belongs to one of the person's classes or the person is its approved substitute.
     */
    private boolean teaches(String person, Long sessionId) {
        JsonObject session = find("Session", "SessionID", sessionId);
        return session != null && (classesOf(person, null).contains(id(session, "ClassID"))
                || successorSessions(person, new HashSet<Long>()).contains(sessionId));
    }

    // ---------------------------------------------------------------- downloads

    private JsonObject login(JsonObject req) {
        String username = text(req, "username");
        String password = text(req, "password");
        if (username != null && password != null) {
            for (JsonObject row : table("Personnel")) {
                String stored = text(row, "Password");
                if (username.trim().equalsIgnoreCase(text(row, "UserName")) && stored != null
                        && latinDigits(password).equals(latinDigits(stored))) {
                    JsonObject person = new JsonObject();
                    for (String key : new String[]{"PersonID", "FirstName", "LastName", "ImageUrl", "UserID"}) {
                        person.add(key, row.get(key));
                    }
                    JsonArray data = new JsonArray();
                    data.add(person);
                    return ok(data);
                }
            }
        }
        return fail("نام کاربری یا کلمه عبور اشتباه است.");
    }

    /**
     * The version records, newest first: the app reads only the first.
     */
    private JsonObject versions() {
        List<JsonObject> rows = new ArrayList<>(table("UpdateApp"));
        rows.sort((a, b) -> Long.compare(num(b, "VersionAppID"), num(a, "VersionAppID")));
        return ok(out(rows, null));
    }

    private JsonObject specification(JsonObject req) {
        PersianCalendar calendar = new PersianCalendar();
        JsonObject spec = new JsonObject();
        spec.addProperty("PersonID", text(req, "personID"));
        spec.addProperty("AppVersion", text(req, "token"));
        spec.addProperty("ServerDate", calendar.getPersianShortDate());
        spec.addProperty("ServerTime", calendar.getPersianTime());
        JsonArray data = new JsonArray();
        data.add(spec);
        return ok(data);
    }

    /**
     * The request's userID, else the user of its personID.
     */
    private Long userOf(JsonObject req) {
        Long user = id(req, "userID");
        if (user == null && text(req, "personID") != null) {
            JsonObject person = personnel(text(req, "personID"));
            user = person == null ? null : id(person, "UserID");
        }
        return user;
    }

    /**
     * The users the teacher may write to: those holding the roles named in
     * SettingSmsClub.SendAndroidTeacherGroupRoles or roles under them, the teacher's own user and
     * the partners of the teacher's conversations.
     */
    private JsonObject readableUsers(JsonObject req, LocalDateTime since) {
        Long me = userOf(req);
        if (me == null) {
            return fail("کاربر یافت نشد.");
        }
        Set<Long> groups = new HashSet<>();
        for (JsonObject setting : table("SettingSmsClub")) {
            String roles = text(setting, "SendAndroidTeacherGroupRoles");
            for (String role : roles == null ? new String[0] : roles.split(",")) {
                if (!role.trim().isEmpty()) {
                    groups.add(Long.parseLong(latinDigits(role.trim())));
                }
            }
        }
        Set<Long> roles = new HashSet<>();
        for (JsonObject role : table("Role")) {
            if (groups.contains(id(role, "RoleID")) || groups.contains(id(role, "ParentID"))) {
                roles.add(id(role, "RoleID"));
            }
        }
        Set<Long> users = values("UserRole", "RoleID", roles, "UserID");
        users.add(me);
        for (JsonObject conversation : table("TbMessage")) {
            if (is(conversation, "SenderID", me)) {
                users.add(id(conversation, "ReceiverID"));
            } else if (is(conversation, "ReceiverID", me)) {
                users.add(id(conversation, "SenderID"));
            }
        }
        return ok(out(where("User", "UserID", users), since));
    }

    private JsonArray students(Set<Long> classes, Set<Long> known, LocalDateTime since) {
        Set<Long> registered = values("Register", "ClassID", classes, "StudentID");
        JsonArray array = new JsonArray();
        for (JsonObject student : where("Student", "StudentID", registered)) {
            // A student the device lacks goes out whatever its date; a known one only when changed.
            if (!known.contains(id(student, "StudentID")) || changedSince(student, since)) {
                array.add(student.deepCopy());
            }
        }
        return array;
    }

    /**
     * The requests on sessions of the teacher's classes and those naming the teacher as substitute.
     * The app replaces its whole table with a non-empty answer, so when anything changed since the
     * date, all of them go out.
     */
    private JsonArray successorRequests(String person, Set<Long> own, LocalDateTime since) {
        Set<Long> ownSessions = values("Session", "ClassID", own, "SessionID");
        Long teacher = number(person);
        List<JsonObject> requests = new ArrayList<>();
        boolean changed = false;
        for (JsonObject row : table("SuccessorRequest")) {
            if (ownSessions.contains(id(row, "SessionID")) || is(row, "SuccessorTeacherID", teacher)) {
                requests.add(row);
                changed |= changedSince(row, since);
            }
        }
        return changed ? out(requests, null) : new JsonArray();
    }

    /**
     * The make-up slots of the term, leaving out those booked for other teachers' sessions.
     */
    private JsonArray makeupSlots(String person, Long term, LocalDateTime since) {
        Set<Long> own = values("Session", "ClassID", classesOf(person, null), "SessionID");
        Set<Long> takenByOthers = new HashSet<>();
        for (JsonObject session : table("Session")) {
            Long slot = id(session, "MakeupGapTimeID");
            if (slot != null && slot != 0 && !own.contains(id(session, "SessionID"))) {
                takenByOthers.add(slot);
            }
        }
        List<JsonObject> slots = new ArrayList<>();
        for (JsonObject row : table("MakeupGapTime")) {
            if ((term == null || is(row, "TermID", term)) && !takenByOthers.contains(id(row, "MakeupGapTimeID"))) {
                slots.add(row);
            }
        }
        return out(slots, since);
    }

    private List<JsonObject> timeSheets(String person, Long term) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table("TimeSheet")) {
            if (person.equals(text(row, "TeacherID")) && (term == null || is(row, "TermID", term))) {
                rows.add(row);
            }
        }
        return rows;
    }

    // ---------------------------------------------------------------- chat

    private JsonObject conversations(JsonObject req) {
        Long me = userOf(req);
        if (me == null) {
            return fail("کاربر یافت نشد.");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table("TbMessage")) {
            if (is(row, "SenderID", me) || is(row, "ReceiverID", me)) {
                rows.add(row);
            }
        }
        return ok(out(rows, null));
    }

    private Set<Long> conversationsBetween(Long a, Long b) {
        Set<Long> ids = new HashSet<>();
        for (JsonObject row : table("TbMessage")) {
            if ((is(row, "SenderID", a) && is(row, "ReceiverID", b)) || (is(row, "SenderID", b) && is(row, "ReceiverID", a))) {
                ids.add(id(row, "MessageID"));
            }
        }
        return ids;
    }

    /**
     * Page pageNumber (from 0) of offset messages between userID and receiverID, newest first.
     */
    private JsonObject messagePage(JsonObject req) {
        Long me = id(req, "userID");
        Long partner = id(req, "receiverID");
        if (me == null || partner == null) {
            return fail("کاربر یافت نشد.");
        }
        Long size = id(req, "offset");
        Long page = id(req, "pageNumber");
        int pageSize = size == null || size <= 0 ? 20 : size.intValue();
        int from = page == null || page < 0 ? 0 : page.intValue() * pageSize;
        List<JsonObject> details = where("TbMessageDetail", "MessageID", conversationsBetween(me, partner));
        details.sort((a, b) -> Long.compare(num(b, "MessageDetailID"), num(a, "MessageDetailID")));
        return ok(out(details.subList(Math.min(from, details.size()), Math.min(from + pageSize, details.size())), null));
    }

    /**
     * Appends the sent messages to the conversation of sender and receiver, opening one if there
     * is none, and answers the stored rows.
     */
    private JsonObject sendChat(JsonObject req) {
        Long sender = id(req, "senderID");
        if (sender == null || sender == 0) {
            sender = id(req, "userID");
        }
        Long receiver = id(req, "receiverID");
        JsonElement list = req.get("messageDetailList");
        if (sender == null || find("User", "UserID", sender) == null || receiver == null || find("User", "UserID", receiver) == null) {
            return fail("فرستنده یا گیرنده پیام یافت نشد.");
        }
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return fail("متن پیام خالی است.");
        }
        PersianCalendar calendar = new PersianCalendar();
        String date = calendar.getPersianShortDate(), time = calendar.getPersianTime(), sync = now();
        Set<Long> existing = conversationsBetween(sender, receiver);
        JsonObject conversation;
        if (existing.isEmpty()) {
            conversation = new JsonObject();
            conversation.addProperty("MessageID", nextId("TbMessage", "MessageID"));
            conversation.addProperty("SenderID", sender);
            conversation.addProperty("ReceiverID", receiver);
            conversation.addProperty("StatusID", 1);
            table("TbMessage").add(conversation);
        } else {
            conversation = find("TbMessage", "MessageID", existing.iterator().next());
        }
        conversation.addProperty("SendDate", date);
        conversation.addProperty("SendTime", time);
        conversation.addProperty("DateTimeSync", sync);
        JsonArray stored = new JsonArray();
        for (JsonElement element : list.getAsJsonArray()) {
            JsonObject sent = element.getAsJsonObject();
            String text = text(sent, "TextMessage");
            if (text == null || text.trim().isEmpty()) {
                continue;
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("MessageDetailID", nextId("TbMessageDetail", "MessageDetailID"));
            detail.addProperty("SenderID", sender);
            detail.add("MessageID", conversation.get("MessageID"));
            detail.addProperty("SendDate", date);
            detail.addProperty("SendTime", time);
            detail.addProperty("TextMessage", text);
            detail.addProperty("IsAccept", false);
            detail.addProperty("StudentID", num(sent, "StudentID"));
            detail.addProperty("ClassID", num(sent, "ClassID"));
            detail.addProperty("StatusID", 1);
            detail.addProperty("DateTimeSync", sync);
            table("TbMessageDetail").add(detail);
            stored.add(detail.deepCopy());
        }
        return stored.size() == 0 ? fail("متن پیام خالی است.") : ok(stored);
    }

    private JsonObject pushToken(JsonObject req) {
        Long user = id(req, "userID");
        if (user == null) {
            return fail("کاربر یافت نشد.");
        }
        String token = text(req, "tokenPushNotification");
        JsonObject row = find("PushToken", "UserID", user);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("UserID", user);
            table("PushToken").add(row);
        }
        // An empty token unregisters the user's device.
        row.addProperty("TokenPushNotification", token == null ? "" : token);
        row.addProperty("DateTimeSync", now());
        return ok(token == null || token.isEmpty() ? "توکن حذف شد." : "توکن ثبت شد.");
    }

    // ---------------------------------------------------------------- uploads

    private JsonArray list(JsonObject req, String key) {
        JsonElement e = req.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /**
     * Finds the row with the same natural key, or adds a new one under the sent id (or a fresh id
     * when that is taken or missing); then copies the sent values over it and stamps it.
     */
    private JsonObject upsert(String table, String idKey, JsonObject sent, String... naturalKey) {
        JsonObject row = null;
        for (JsonObject candidate : table(table)) {
            boolean same = true;
            for (String key : naturalKey) {
                Long value = id(sent, key);
                same &= value != null && is(candidate, key, value);
            }
            if (same) {
                row = candidate;
                break;
            }
        }
        if (row == null) {
            Long id = id(sent, idKey);
            row = new JsonObject();
            row.addProperty(idKey, id == null || id <= 0 || find(table, idKey, id) != null ? nextId(table, idKey) : id);
            table(table).add(row);
        }
        for (Map.Entry<String, JsonElement> entry : sent.entrySet()) {
            if (!entry.getKey().equals(idKey) && !entry.getValue().isJsonNull()) {
                row.add(entry.getKey(), entry.getValue().deepCopy());
            }
        }
        row.addProperty("DateTimeSync", now());
        return row;
    }

    /**
     * Checks that every row names a session the person teaches and a register of that session's class.
     */
    private String checkRows(String person, JsonArray rows) {
        for (JsonElement element : rows) {
            Long sessionId = id(element.getAsJsonObject(), "SessionID");
            Long registerId = id(element.getAsJsonObject(), "RegisterID");
            if (!teaches(person, sessionId)) {
                return "جلسه " + sessionId + " از جلسات این استاد نیست.";
            }
            JsonObject register = find("Register", "RegisterID", registerId);
            if (register == null || !is(register, "ClassID", id(find("Session", "SessionID", sessionId), "ClassID"))) {
                return "ثبت‌نام " + registerId + " در کلاس این جلسه نیست.";
            }
        }
        return null;
    }

    private JsonObject sendPresence(String person, JsonObject req) {
        JsonArray presence = list(req, "sessionPresenceList");
        JsonArray sessions = list(req, "sessionList");
        String error = checkRows(person, presence);
        for (JsonElement session : sessions) {
            if (error == null && !teaches(person, id(session.getAsJsonObject(), "SessionID"))) {
                error = "جلسه " + id(session.getAsJsonObject(), "SessionID") + " از جلسات این استاد نیست.";
            }
        }
        if (error != null) {
            return fail(error);
        }
        for (JsonElement element : presence) {
            upsert("SessionPresence", "PresenceID", element.getAsJsonObject(), "SessionID", "RegisterID").addProperty("IsSend", 1);
        }
        for (JsonElement element : sessions) {
            JsonObject sent = element.getAsJsonObject();
            JsonObject session = find("Session", "SessionID", id(sent, "SessionID"));
            for (String key : new String[]{"SessionDate", "WeekDayID", "TimeRangeID", "StatusID", "NoteClassSession"}) {
                if (sent.has(key) && !sent.get(key).isJsonNull()) {
                    session.add(key, sent.get(key).deepCopy());
                }
            }
            session.addProperty("DateTimeSync", now());
        }
        return ok(presence.size() + " حضور و غیاب و " + sessions.size() + " جلسه ذخیره شد.");
    }

    private JsonObject sendScores(String person, JsonObject req) {
        JsonArray scores = list(req, "sessionScoreList");
        String error = checkRows(person, scores);
        for (JsonElement element : scores) {
            Long param = id(element.getAsJsonObject(), "LevelParamScoreID");
            if (error == null && find("LevelParamScore", "LevelParamScoreID", param) == null) {
                error = "پارامتر نمره " + param + " یافت نشد.";
            }
        }
        if (error != null) {
            return fail(error);
        }
        for (JsonElement element : scores) {
            JsonObject score = upsert("SessionScore", "SessionScoreID", element.getAsJsonObject(), "SessionID", "RegisterID", "LevelParamScoreID");
            score.addProperty("IsSend", 1);
        }
        return ok(scores.size() + " نمره ذخیره شد.");
    }

    private JsonObject sendTimeSheets(String person, JsonObject req) {
        JsonArray sheets = list(req, "timeSheetList");
        for (JsonElement element : sheets) {
            JsonObject sheet = element.getAsJsonObject();
            if (find("Term", "TermID", id(sheet, "TermID")) == null
                    || find("TimeRange", "TimeRangeID", id(sheet, "TimeRangeID")) == null
                    || find("WeekDay", "WeekDayID", id(sheet, "WeekDayID")) == null) {
                return fail("ترم، روز یا بازه زمانی برنامه حضور یافت نشد.");
            }
        }
        for (JsonElement element : sheets) {
            JsonObject sheet = element.getAsJsonObject().deepCopy();
            if (text(sheet, "TeacherID") == null) {
                sheet.addProperty("TeacherID", person);
            }
            upsert("TimeSheet", "TimeSheetID", sheet, "TermID", "TimeRangeID", "WeekDayID", "TeacherID").addProperty("isSend", 1);
        }
        return ok(sheets.size() + " ردیف برنامه حضور ذخیره شد.");
    }

    private JsonObject sendStudentMessages(String person, JsonObject req) {
        JsonArray messages = list(req, "messages");
        for (JsonElement element : messages) {
            JsonObject message = element.getAsJsonObject().deepCopy();
            message.addProperty("TeacherID", Long.parseLong(latinDigits(person)));
            upsert("Message", "MessageID", message, "MessageID", "TeacherID").addProperty("IsSend", 1);
        }
        return ok(messages.size() + " پیام ذخیره شد.");
    }

    /**
     * Stores the note of a session taught by the user's teacher.
     */
    private JsonObject sendNote(JsonObject req) {
        Long user = id(req, "userID");
        Long sessionId = id(req, "sessionID");
        String person = null;
        for (JsonObject row : table("Personnel")) {
            if (is(row, "UserID", user)) {
                person = text(row, "PersonID");
            }
        }
        if (person == null || !teaches(person, sessionId)) {
            return fail("جلسه از جلسات این استاد نیست.");
        }
        JsonObject session = find("Session", "SessionID", sessionId);
        String note = text(req, "noteClassSession");
        session.addProperty("NoteClassSession", note == null ? "" : note);
        session.addProperty("DateTimeSync", now());
        return ok("یادداشت ذخیره شد.");
    }

    /**
     * Books a free offered slot for a session of the teacher's class; slot 0 removes the booking.
     */
    private JsonObject sendMakeup(String person, JsonObject req) {
        Long sessionId = id(req, "sessionID");
        Long slotId = id(req, "makeupGapTimeID");
        JsonObject session = find("Session", "SessionID", sessionId);
        if (session == null || !classesOf(person, null).contains(id(session, "ClassID"))) {
            return fail("جلسه از جلسات این استاد نیست.");
        }
        if (slotId == null || slotId == 0) {
            session.addProperty("MakeupGapTimeID", 0);
            session.addProperty("DateTimeSync", now());
            return ok("جلسه جبرانی حذف شد.");
        }
        JsonObject slot = find("MakeupGapTime", "MakeupGapTimeID", slotId);
        if (slot == null) {
            return fail("زمان جبرانی یافت نشد.");
        }
        if ((num(slot, "StatusID") & 1) != 1) {
            return fail("این زمان برای جلسه جبرانی ارائه نشده است.");
        }
        for (JsonObject other : table("Session")) {
            if (is(other, "MakeupGapTimeID", slotId) && !is(other, "SessionID", sessionId)) {
                return fail("این زمان جبرانی قبلا رزرو شده است.");
            }
        }
        JsonObject theClass = find("Class", "ClassID", id(session, "ClassID"));
        if (!is(slot, "TermID", id(theClass, "TermID"))) {
            return fail("این زمان جبرانی در ترم این کلاس نیست.");
        }
        session.addProperty("MakeupGapTimeID", slotId);
        session.addProperty("DateTimeSync", now());
        slot.addProperty("DateTimeSync", now());
        return ok("جلسه جبرانی ثبت شد.");
    }

    /**
     * Files a pending substitute-teacher request for a session of the teacher's class (a re-send
     * renews the request on that session) and answers it.
     */
    private JsonObject sendSuccessorRequest(String person, JsonObject req) {
        Long sessionId = id(req, "sessionID");
        JsonObject session = find("Session", "SessionID", sessionId);
        if (session == null || !classesOf(person, null).contains(id(session, "ClassID"))) {
            return fail("جلسه از جلسات این استاد نیست.");
        }
        JsonObject request = find("SuccessorRequest", "SessionID", sessionId);
        if (request != null && (num(request, "StatusID") & APPROVED) == APPROVED) {
            return fail("برای این جلسه قبلا استاد جایگزین تایید شده است.");
        }
        if (request == null) {
            request = new JsonObject();
            request.addProperty("SuccessorRequestID", nextId("SuccessorRequest", "SuccessorRequestID"));
            request.addProperty("SessionID", sessionId);
            table("SuccessorRequest").add(request);
        }
        PersianCalendar calendar = new PersianCalendar();
        String text = text(req, "requestText");
        request.remove("SuccessorTeacherID");
        request.remove("AnswerText");
        request.remove("AnswerDate");
        request.remove("AnswerTime");
        request.addProperty("RequestText", text == null ? "" : text);
        request.addProperty("RequestDate", calendar.getPersianShortDate());
        request.addProperty("RequestTime", calendar.getPersianTime());
        request.addProperty("StatusID", PENDING);
        request.addProperty("DateTimeSync", now());
        JsonArray data = new JsonArray();
        data.add(request.deepCopy());
        return ok(data);
    }
}
