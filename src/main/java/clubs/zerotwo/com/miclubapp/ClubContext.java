package clubs.zerotwo.com.miclubapp;

import android.content.Context;
import android.content.SharedPreferences;

import clubs.zerotwo.com.miclubapp.wrappers.ClubInformation;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Locale;
import java.util.UUID;

/**
 * The app's state. The club id, the user type and the name of the user-id parameter are settings
 * (res/values/settings.xml); the member, the session token and what the club's parameters bring
 * are kept in SharedPreferences, as JSON where they are objects.
 */
public class ClubContext {

    /**
     * Every key of this class lives in this one preferences file. writeLogin opens it again by the
     * same name.
     */
    static final String PREFERENCES = "club_context";
    static final String KEY_MEMBER = "member";
    static final String KEY_SESSION_TOKEN = "session_token";
    static final String KEY_INSTANCE_ID = "instance_id";

    private final Context context;
    private final SharedPreferences preferences;
    private final ObjectMapper mapper = new ObjectMapper();

    public ClubContext(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * The settings are read on each call and never stored, so they always match the build's
     * resources.
     */
    public String getCurrentIdClub() {
        return context.getString(R.string.club_id);
    }

    public String getUserType() {
        return context.getString(R.string.user_type);
    }

    public String getKeyParamWSUserId() {
        return context.getString(R.string.key_param_ws_user_id);
    }

    /**
     * This is only the language code, e.g. "es" for a Spanish locale, with no country part.
     */
    public String getCurrentLocaleLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * One id for this installation, made on first use and kept.
     */
    public String getInstanceId() {
        // apply saves in the background, but the in-memory preferences hold the new id at once.
        // Later reads in this process therefore get the same id.
        String id = preferences.getString(KEY_INSTANCE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_INSTANCE_ID, id).apply();
        }
        return id;
    }

    /**
     * The signed-in member, or null before any sign-in. idMember names the member to read; null
     * is the signed-in one, the only one kept.
     */
    public ClubMember getMemberInfo(String idMember) {
        return read(KEY_MEMBER, ClubMember.class);
    }

    public void writeMemberInfo(ClubMember member) {
        write(KEY_MEMBER, member);
    }

    public String getSessionToken() {
        return preferences.getString(KEY_SESSION_TOKEN, null);
    }

    /**
     * member must not be null. A null sessionToken removes the key, so getSessionToken then gives
     * null.
     */
    public void writeSessionToken(ClubMember member) {
        preferences.edit().putString(KEY_SESSION_TOKEN, member.sessionToken).apply();
    }

    public void writeSplash(Object splashes) {
        write("splash", splashes);
    }

    public void writeGeoGeneral(Object geoInfo) {
        write("geo_general", geoInfo);
    }

    public void writeInfoClub(ClubInformation infoClub) {
        write("info_club", infoClub);
    }

    public void writeLabelsLoginHandicap(ClubInformation infoClub) {
        write("labels_login_handicap", infoClub);
    }

    public void writeAppModules(Object drawerModules, Object centerModules) {
        // The two lists are written in two separate edits, each applied on its own.
        write("app_drawer_modules", drawerModules);
        write("app_center_modules", centerModules);
    }

    public void writeDiagnosic(Object diagnosics) {
        write("diagnosic", diagnosics);
    }

    public void writeContactsRegister(Object contactsRegister) {
        write("contacts_register", contactsRegister);
    }

    /**
     * Keeps the sign-in request that the club idClub accepted, under that club.
     */
    public void writeLogin(Context context, String clubJson, String idClub) {
        // Uses the context it is given, not the stored one. The file name is the same, so it is
        // the same store. A later login for the same idClub replaces the earlier one.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString("login_" + idClub, clubJson).apply();
    }

    /**
     * A value Jackson cannot serialize becomes an unchecked IllegalArgumentException. A null value
     * is stored as the text "null" and reads back as null.
     */
    private void write(String key, Object value) {
        try {
            preferences.edit().putString(key, mapper.writeValueAsString(value)).apply();
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * A missing key and a stored text that no longer maps to type both give null. Callers cannot
     * tell the two apart.
     */
    private <T> T read(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return mapper.readValue(json, type);
        } catch (JsonProcessingException e) {
            return null;
        }
    }
}
