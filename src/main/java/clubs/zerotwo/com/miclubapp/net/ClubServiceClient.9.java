package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access.ClubAccessResponse;
import clubs.zerotwo.com.miclubapp.employees.wrappers.pqr.ClubPQRState;
import clubs.zerotwo.com.miclubapp.employees.wrappers.schedule.ClubSchedule;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.ClubToken;
import clubs.zerotwo.com.miclubapp.wrappers.classifieds.ClassifiedConfig;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubField;
import clubs.zerotwo.com.miclubapp.wrappers.guests.ConfigGuestV1;
import clubs.zerotwo.com.miclubapp.wrappers.mail.ClubMailConfig;
import clubs.zerotwo.com.miclubapp.wrappers.mail.ClubMailResponse;
import clubs.zerotwo.com.miclubapp.wrappers.mail.ClubMailType;
import clubs.zerotwo.com.miclubapp.wrappers.news.ClubNewsConfig;
import clubs.zerotwo.com.miclubapp.wrappers.poll.ClubPollOtpConfig;
import clubs.zerotwo.com.miclubapp.wrappers.poll.ClubPollResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubMyReservation;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Client for the club web service. Each call reads the club context, gets a token from
 * TokenHelper, calls the proxy, and maps the JSON into a ClubServerResponse envelope. A false
 * status throws ServerDataException with the server message. A null or empty body, a null mapper,
 * a null activity or context, or unparsable JSON all return null.
 */
public class ClubServiceClient {

    /**
     * Application context used by the calls that take no Activity. When it is null those calls
     * return null without any request.
     */
    Context gContext;

    /**
     * When this is null every call still makes its request but skips parsing and returns null.
     */
    private ObjectMapper mMapper;
    ClubServiceRestPort proxy;

    /**
     * Thrown for any unexpected exception during a call, not only for timeouts.
     */
    public class TimeOutException extends Exception {

    }


    /**
     * Form keys and values sent with the token request. "81" is the value sent under AppVersion
     * there and passed in the same position to every proxy call.
     */
    String serverAppVersion = "AppVersion";
    String serverDevice = "Dispositivo";
    String serverTypeApp = "TipoApp";
    String serverDeviceValue = "Android";
    String serverActionMemberReservations = "getreservasocio";
    String serverActionGetPQRStates = "getestadopqr";
    String serverActionSchedule = "getagenda";

    /**
     * Returns the PQR states list as given by the server. A true status with null data returns
     * null.
     */
    public List<ClubPQRState> getPQRStates(Activity activity)
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            String jsonString = null;
            ClubServerResponse<List<ClubPQRState>> serverAuthorizedResponse;
            try {
                String currentToken = TokenHelper.getToken(this);
                jsonString = proxy.getServerAction(serverActionGetPQRStates, context.getCurrentIdClub(), "81", serverDeviceValue,
                        context.getUserType(), currentToken);
                // TextUtils.isEmpty already treats null as empty, so this first check only
                // restates it.
                if (null == jsonString || TextUtils.isEmpty(jsonString)) {
                    return null;
                }
                if (mMapper != null) {
                    serverAuthorizedResponse = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubPQRState>>>() {
                    });
                    if (serverAuthorizedResponse.status) {
                        return serverAuthorizedResponse.data;
                    } else {
                        throw new ClubServiceClient.ServerDataException(serverAuthorizedResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                // JsonProcessingException extends IOException, so this catch must stay above the
                // IOException one; the other order does not compile. A body that is not valid JSON
                // yields null, not an exception.
                Log.d("json_Error", e.toString());
                return null;
            } catch (IOException e) {
                throw e;
            } catch (ClubServiceClient.ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new ClubServiceClient.TimeOutException();
            }
        }

        return null;
    }

    /**
     * Schedule for the current user between the two dates. The dates go to the server unchanged,
     * with no format check here.
     */
    public List<ClubSchedule> getSchedule(Activity activity, String startDate, String endDate)
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {

        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

            String jsonString = null;
            ClubServerResponse<List<ClubSchedule>> serverAuthorizedResponse;
            try {
                String currentToken = TokenHelper.getToken(this);
                jsonString = proxy.getServerDateMemberAction(serverActionSchedule, context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(), startDate, endDate, "81", serverDeviceValue,
                        context.getUserType(), currentToken);
                if (null == jsonString || TextUtils.isEmpty(jsonString)) {
                    return null;
                }
                if (mMapper != null) {
                    serverAuthorizedResponse = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubSchedule>>>() {
                    });
                    if (serverAuthorizedResponse.status) {
                        return serverAuthorizedResponse.data;
                    } else {
                        throw new ClubServiceClient.ServerDataException(serverAuthorizedResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
                return null;
            } catch (IOException e) {
                throw e;
            } catch (ClubServiceClient.ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new ClubServiceClient.TimeOutException();
            }
        }
        return null;
    }

    /**
     * Asks for member reservations filtered by the id and keeps only the first entry. Note that
     * endDate is passed after the device value, not next to startDate.
     */
    public ClubMyReservation getReservationEmployeeById(Activity activity, String idReservation, String startDate, String endDate)
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            String jsonString = null;
            ClubServerResponse<List<ClubMyReservation>> serverAuthorizedResponse;
            try {
                String currentToken = TokenHelper.getToken(this);
                jsonString = proxy.getServerEmployeeMemberActionIdReservation(serverActionMemberReservations, context.getCurrentIdClub(),
                        idReservation, startDate, "81", serverDeviceValue,
                        endDate, context.getUserType(), currentToken);
                if (null == jsonString || TextUtils.isEmpty(jsonString)) {
                    return null;
                }
                if (mMapper != null) {
                    serverAuthorizedResponse = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
                    });
                    // A successful status with a null or empty list is treated like a failure, so
                    // the caller gets ServerDataException with whatever message came back, which
                    // may be null.
                    if (serverAuthorizedResponse.status && (null != serverAuthorizedResponse.data) && (serverAuthorizedResponse.data.size() > 0)) {
                        return serverAuthorizedResponse.data.get(0);
                    } else {
                        throw new ClubServiceClient.ServerDataException(serverAuthorizedResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
                return null;
            } catch (IOException e) {
                throw e;
            } catch (ClubServiceClient.ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new ClubServiceClient.TimeOutException();
            }
        }
        return null;
    }

    String serverGetMail = "getcorrespondencia";
    String serverGetMailTypes = "gettipocorrespondencia";

    /**
     * Loads mail. A non-empty mailId queries that single item; otherwise it queries the current
     * user's mail from dateStart. Only the first entry of the returned list is given back.
     */
    public ClubMailResponse getMails(Activity activity, String dateStart, String mailId)
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {

        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

            String jsonString = null;
            ClubServerResponse<List<ClubMailResponse>> serverAuthorizedResponse;
            try {
                String currentToken = TokenHelper.getToken(this);
                // mailId decides which endpoint is used, and dateStart is ignored in that case.
                if (!TextUtils.isEmpty(mailId)) {
                    jsonString = proxy.getServerQueryAction(serverGetMail, context.getCurrentIdClub(),
                            mailId, "81", serverDeviceValue, context.getUserType(), currentToken);
                } else {
                    jsonString = proxy.getServerMemberUserAction(serverGetMail, context.getCurrentIdClub(),
                            context.getKeyParamWSUserId(), dateStart,
                            "81", serverDeviceValue, context.getUserType(), currentToken);
                }
                if (null == jsonString || TextUtils.isEmpty(jsonString)) {
                    return null;
                }
                if (mMapper != null) {
                    serverAuthorizedResponse = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubMailResponse>>>() {
                    });
                    // Same rule as the other single-item calls: an empty list throws
                    // ServerDataException even when the status is true.
                    if (serverAuthorizedResponse.status && (null != serverAuthorizedResponse.data) && (serverAuthorizedResponse.data.size() > 0)) {
                        return serverAuthorizedResponse.data.get(0);
                    } else {
                        throw new ClubServiceClient.ServerDataException(serverAuthorizedResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
                return null;
            } catch (IOException e) {
                throw e;
            } catch (ClubServiceClient.ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new ClubServiceClient.TimeOutException();
            }
        }
        return null;
    }

    /**
     * Mail types, returned as sent. The list may be null when the status is true.
     */
    public List<ClubMailType> getMailTypes(Activity activity)
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

            String jsonString = null;
            ClubServerResponse<List<ClubMailType>> serverAuthorizedResponse;
            try {
                String currentToken = TokenHelper.getToken(this);
                jsonString = proxy.getServerAction(serverGetMailTypes, context.getCurrentIdClub(),
                        "81", serverDeviceValue, context.getUserType(), currentToken);
                if (null == jsonString || TextUtils.isEmpty(jsonString)) {
                    return null;
                }
                if (mMapper != null) {
                    serverAuthorizedResponse = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubMailType>>>() {
                    });
                    if (serverAuthorizedResponse.status) {
                        return serverAuthorizedResponse.data;
                    } else {
                        throw new ClubServiceClient.ServerDataException(serverAuthorizedResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
                return null;
            } catch (IOException e) {
                throw e;
            } catch (ClubServiceClient.ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new ClubServiceClient.TimeOutException();
            }
        }

        return null;
    }

    /**
     * Lists polls or votings. The argument order differs from the method signature: typeFilter
     * goes first and the club id fourth.
     */
    public List<ClubPollResponse> getPollsUser(Activity activity, String filter, String currentStatus, String typeFilter)
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {

        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            String jsonString = null;
            ClubServerResponse<List<ClubPollResponse>> serverAuthorizedResponse;
            try {
                String currentToken = TokenHelper.getToken(this);
                jsonString = proxy.getPollsVotings(typeFilter, context.getKeyParamWSUserId(), filter, currentStatus, context.getCurrentIdClub(),
                        "81", serverDeviceValue, context.getUserType(), currentToken);

                if (null == jsonString || TextUtils.isEmpty(jsonString)) {
                    return null;
                }
                if (mMapper != null) {
                    serverAuthorizedResponse = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubPollResponse>>>() {
                    });
                    if (serverAuthorizedResponse.status) {
                        return serverAuthorizedResponse.data;
                    } else {
                        throw new ClubServiceClient.ServerDataException(serverAuthorizedResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
                return null;
            } catch (IOException e) {
                throw e;
            } catch (ClubServiceClient.ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new ClubServiceClient.TimeOutException();
            }
        }
        return null;
    }

    /**
     * Same request as getPollsUser, but the data is mapped as one OTP config object, not a list.
     * Which shape the server returns depends on the filter values the caller passes.
     */
    public ClubPollOtpConfig getPollOtpConfig(Activity activity, String filter, String currentStatus, String typeFilter)
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            String jsonString = null;
            ClubServerResponse<ClubPollOtpConfig> serverAuthorizedResponse;
            try {
                String currentToken = TokenHelper.getToken(this);
                jsonString = proxy.getPollsVotings(typeFilter, context.getKeyParamWSUserId(), filter, currentStatus, context.getCurrentIdClub(),
                        "81", serverDeviceValue, context.getUserType(), currentToken);

                if (null == jsonString || TextUtils.isEmpty(jsonString)) {
                    return null;
                }
                if (mMapper != null) {
                    serverAuthorizedResponse = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<ClubPollOtpConfig>>() {
                    });
                    if (serverAuthorizedResponse.status) {
                        return serverAuthorizedResponse.data;
                    } else {
                        throw new ClubServiceClient.ServerDataException(serverAuthorizedResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
                return null;
            } catch (IOException e) {
                throw e;
            } catch (ClubServiceClient.ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new ClubServiceClient.TimeOutException();
            }
        }
        return null;
    }

    String userToken = "YOUR_TOKEN_USER";
    String pwdToken = "YOUR_TOKEN_PASSWORD";

    String actionGetToken = "gettoken";

    String serverGetMailConfig = "getconfiguracioncorrespondencia";

    /**
     * Mail configuration. The server sends a list and only its first item is used.
     */
    public ClubMailConfig getMailConfig(Activity activity)
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {

        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

            String jsonString = null;
            ClubServerResponse<List<ClubMailConfig>> serverAuthorizedResponse;
            try {
                String currentToken = TokenHelper.getToken(this);
                jsonString = proxy.getServerAction(serverGetMailConfig, context.getCurrentIdClub(),
                        "81", serverDeviceValue, context.getUserType(), currentToken);
                if (null == jsonString || TextUtils.isEmpty(jsonString)) {
                    return null;
                }
                if (mMapper != null) {
                    serverAuthorizedResponse = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubMailConfig>>>() {
                    });
                    if (serverAuthorizedResponse.status && (null != serverAuthorizedResponse.data) && (serverAuthorizedResponse.data.size() > 0)) {
                        return serverAuthorizedResponse.data.get(0);
                    } else {
                        throw new ClubServiceClient.ServerDataException(serverAuthorizedResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
                return null;
            } catch (IOException e) {
                throw e;
            } catch (ClubServiceClient.ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new ClubServiceClient.TimeOutException();
            }
        }
        return null;
    }

    String serverActionGetNewsConfig = "getconfiguracionnoticias";

    /**
     * Convenience overload that uses the default news-config action and an empty module.
     */
    public ClubNewsConfig getConfigNews(String moduleId) throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        return getConfigNews(moduleId, "", "");
    }

    /**
     * action and module let other config endpoints reuse this path. The result is always mapped as
     * ClubNewsConfig, whatever endpoint the action names.
     */
    public ClubNewsConfig getConfigNews(String moduleId, String action, String module)
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {

        if (gContext != null) {
            // Goes through getApplicationContext, so gContext must belong to a ClubApplication or
            // the cast throws ClassCastException outside the try block.
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            // An empty or null action falls back to the news-config action, so the one-argument
            // overload, which passes "", always requests the news configuration.
            action = TextUtils.isEmpty(action) ? serverActionGetNewsConfig : action;
            String jsonString = null;
            ClubServerResponse<List<ClubNewsConfig>> serverAuthorizedResponse;
            try {
                String currentToken = TokenHelper.getToken(this);
                jsonString = proxy.getServerMemberUserActionModuleID(action, module, context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(), moduleId, "81",
                        serverDeviceValue, context.getUserType(), currentToken);
                if (null == jsonString || TextUtils.isEmpty(jsonString)) {
                    return null;
                }
                if (mMapper != null) {
                    serverAuthorizedResponse = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubNewsConfig>>>() {
                    });
                    if (serverAuthorizedResponse.status && (null != serverAuthorizedResponse.data) && (serverAuthorizedResponse.data.size() > 0)) {
                        return serverAuthorizedResponse.data.get(0);
                    } else {
                        throw new ClubServiceClient.ServerDataException(serverAuthorizedResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
                return null;
            } catch (IOException e) {
                throw e;
            } catch (ClubServiceClient.ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new ClubServiceClient.TimeOutException();
            }
        }
        return null;
    }

    String serverClassifiedConfig = "getconfiguracionclasificado";

    /**
     * Classified configuration for the current member. Unlike the other single-item calls, a true
     * status with no data returns null instead of throwing.
     */
    public ClassifiedConfig getClasifiedConfiguration(String moduleId)
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();

            String jsonString = null;
            ClubServerResponse<List<ClassifiedConfig>> serverAuthorizedResponse;
            // This runs outside the try block, so a failure in getMemberInfo reaches the caller as
            // thrown, not wrapped in TimeOutException.
            String userId = context.getMemberInfo(null).idMember;
            try {
                String currentToken = TokenHelper.getToken(this);
                jsonString = proxy.getServerMemberUserActionModuleID(serverClassifiedConfig, moduleId, context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(), userId, "81", serverDeviceValue, context.getUserType(), currentToken);
                if (null == jsonString || TextUtils.isEmpty(jsonString)) {
                    return null;
                }
                if (mMapper != null) {
                    serverAuthorizedResponse = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClassifiedConfig>>>() {
                    });
                    if (serverAuthorizedResponse.status) {
                        // An empty or null list falls through to the final return null.
                        if (null != serverAuthorizedResponse.data && serverAuthorizedResponse.data.size() > 0) {
                            return serverAuthorizedResponse.data.get(0);
                        }
                    } else {
                        throw new ClubServiceClient.ServerDataException(serverAuthorizedResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
                return null;
            } catch (IOException e) {
                throw e;
            } catch (ClubServiceClient.ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new ClubServiceClient.TimeOutException();
            }
        }

        return null;
    }

    //GUEST
    String serverActionSearchTag = "getpresalida";
    /**
     * Looks up a guest or access record by the search text and type; the server returns one
     * object, not a list.
     */
    public ClubAccessResponse searchGuest(Activity activity, String search, String type)
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

            String jsonString = null;
            ClubServerResponse<ClubAccessResponse> serverAuthorizedResponse;
            try {
                String currentToken = TokenHelper.getToken(this);
                jsonString = proxy.getServerQueryActionUser(serverActionSearchTag, context.getCurrentIdClub(), search, type,
                        "81", serverDeviceValue, context.getUserType(), currentToken);
                if (null == jsonString || TextUtils.isEmpty(jsonString)) {
                    return null;
                }
                if (mMapper != null) {
                    serverAuthorizedResponse = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<ClubAccessResponse>>() {
                    });
                    if (serverAuthorizedResponse.status) {
                        return serverAuthorizedResponse.data;
                    } else {
                        throw new ClubServiceClient.ServerDataException(serverAuthorizedResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
                return null;
            } catch (IOException e) {
                throw e;
            } catch (ClubServiceClient.ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new ClubServiceClient.TimeOutException();
            }
        }
        return null;
    }

    String serverGetGuestDynamic = "getcamposinvitados";
    String serverGetCofigGuest = "getconfiguracioninvitadosv1";
    String serverGetContractorDynamic = "getcamposcontratista";

    /**
     * Guest configuration, mapped as a single ConfigGuestV1 object.
     */
    public ConfigGuestV1 getConfigGuestV1()
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();

            String str = null;
            ClubServerResponse<ConfigGuestV1> serverAuthorizedResponse;
            try {
                String currentToken = TokenHelper.getToken(this);
                str = proxy.getServerAction(serverGetCofigGuest, context.getCurrentIdClub(),
                        "81", serverDeviceValue, context.getUserType(), currentToken);

                if (TextUtils.isEmpty(str)) {
                    return null;
                }
                if (mMapper != null) {
                    serverAuthorizedResponse = mMapper.readValue(str, new TypeReference<ClubServerResponse<ConfigGuestV1>>() {
                    });
                    if (serverAuthorizedResponse.status) {
                        return serverAuthorizedResponse.data;
                    } else {
                        throw new ClubServiceClient.ServerDataException(serverAuthorizedResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
                return null;
            } catch (IOException e) {
                throw e;
            } catch (ClubServiceClient.ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new ClubServiceClient.TimeOutException();
            }
        }

        return null;
    }

    /**
     * Dynamic guest form fields for the current member. The member lookup is inside the try, so
     * any runtime failure there becomes TimeOutException.
     */
    public List<ClubField> getGuestDynamicFields()
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();

            String str = null;
            ClubServerResponse<List<ClubField>> serverAuthorizedResponse;
            try {
                // The member id is sent in the slot other calls use for a date or query value.
                String userId = context.getMemberInfo(null).idMember;
                String currentToken = TokenHelper.getToken(this);
                str = proxy.getServerMemberUserAction(serverGetGuestDynamic, context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(), userId, "81", serverDeviceValue, context.getUserType(), currentToken);
                if (TextUtils.isEmpty(str)) {
                    return null;
                }
                if (mMapper != null) {
                    serverAuthorizedResponse = mMapper.readValue(str, new TypeReference<ClubServerResponse<List<ClubField>>>() {
                    });
                    if (serverAuthorizedResponse.status) {
                        return serverAuthorizedResponse.data;
                    } else {
                        throw new ClubServiceClient.ServerDataException(serverAuthorizedResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
                return null;
            } catch (IOException e) {
                throw e;
            } catch (ClubServiceClient.ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new ClubServiceClient.TimeOutException();
            }
        }

        return null;
    }

    /**
     * Dynamic contractor form fields for the club. No member id is sent, unlike the guest variant.
     */
    public List<ClubField> getContractorDynamicFields()
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();

            String str = null;
            ClubServerResponse<List<ClubField>> serverAuthorizedResponse;
            try {
                String currentToken = TokenHelper.getToken(this);
                str = proxy.getServerAction(serverGetContractorDynamic, context.getCurrentIdClub(),
                        "81", serverDeviceValue, context.getUserType(), currentToken);

                // A null or empty body returns null before the mapper is touched.
                if (TextUtils.isEmpty(str)) {
                    return null;
                }
                if (mMapper != null) {
                    serverAuthorizedResponse = mMapper.readValue(str, new TypeReference<ClubServerResponse<List<ClubField>>>() {
                    });
                    if (serverAuthorizedResponse.status) {
                        return serverAuthorizedResponse.data;
                    } else {
                        throw new ClubServiceClient.ServerDataException(serverAuthorizedResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
                return null;
            } catch (IOException e) {
                throw e;
            } catch (ClubServiceClient.ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new ClubServiceClient.TimeOutException();
            }
        }

        return null;
    }
}
