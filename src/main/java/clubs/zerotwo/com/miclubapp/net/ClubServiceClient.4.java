package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiePreReservationResponse;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubMyEvent;
import clubs.zerotwo.com.miclubapp.wrappers.guests.ExcelGroupGuestResponse;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayResponse;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubArea;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQR;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQRSType;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubMyReservation;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubMyReservationWaitingList;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Wraps the club web service behind ClubServiceRestPort. Every call attaches the current club, app
 * version, device and user type, then parses the JSON reply into a ClubServerResponse. Callers get
 * the parsed result, null, or one of the declared exceptions. Empty replies, a missing mapper or
 * unparsable JSON all end in null, not an exception.
 */
public class ClubServiceClient {

    private ObjectMapper mMapper;
    ClubServiceRestPort proxy;

    String serverAppVersion = "AppVersion";
    String serverDevice = "Dispositivo";
    String serverTypeApp = "TipoApp";
    String serverDeviceValue ="Android";

    String serverErrorResponse ="";

    String serverActionMemberReservations = "getreservasocio";
    String serverActionmMemberReservationsWaitingList = "getlistaesperareservasocio";
    String serverActionInGroupMemberReservations = "getreservasocioinvitado";
    String serverActionClubAreas = "getareaclub";
    String serverActionClubEmployeeAreas = "getareaclubfuncionario";
    String serverActionGetPQRTypes = "gettipopqr";
    String serverActionGetPQREmployeeTypes = "gettipopqrfuncionario";
    String serverActionAssociatedReservations = "getreservaasociada";
    Context gContext;

    /**
     * Thrown for any failure that is not an IOException or ServerDataException, including runtime
     * errors such as a failed cast or an index out of range. A TimeOutException may therefore have
     * nothing to do with a timeout.
     */
    public class TimeOutException extends Exception {}


    /**
     * Posts a guest list. Unlike the other post methods, it returns the parsed response without
     * checking results.status, so a failed status reaches the caller as a normal result. With no
     * gContext nothing is sent and null is returned.
     */
    public ClubServerResponse sendPostGuestList(MultiValueMap<String, String> postParams) throws IOException,JsonProcessingException ,TimeOutException, ServerDataException {
        try {
            // The device token is fetched before the gContext check, so it is requested even when
            // nothing ends up being posted.
            String idDevice = TokenHelper.getToken(this);

            if(gContext!=null)
            {
                ClubApplication application = (ClubApplication) gContext.getApplicationContext();
                ClubContext clubContext = application.getContext();
                // add appends to any values the caller already put under the same key, so a key
                // the caller set here is sent twice.
                postParams.add("IDClub", clubContext.getCurrentIdClub());
                // The app version sent to the server is fixed at "81" in every request built by
                // this class.
                postParams.add(serverAppVersion, "81");
                postParams.add(serverDevice, serverDeviceValue);
                postParams.add(serverTypeApp, clubContext.getUserType());
                postParams.add("TokenID", idDevice);
                postParams.add("LANG", clubContext.getCurrentLocaleLanguage());
                postParams.add("TokenSesion",  clubContext.getSessionToken());
                String response = proxy.setServerPost(postParams);
                // An empty or null reply, or no mapper, skips parsing, and the method returns
                // null.
                if (!TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<ExcelGroupGuestResponse> results = mMapper.readValue(response, new TypeReference<ClubServerResponse<ExcelGroupGuestResponse>>() {
                    });

                    return results;
                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (ServerDataException e){
            throw e;
        }
        catch (IOException e){
            throw e;
        }
        catch (Exception e){
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * Same as sendPostAction, but the reply's data is typed as PayResponse. The explicit context
     * is used instead of gContext, so this works even when gContext was never set.
     */
    public ClubServerResponse sendPostPayEventAction(Context context, MultiValueMap<String,String> postParams) throws IOException,JsonProcessingException ,TimeOutException, ServerDataException {
        try {
            String idDevice = TokenHelper.getToken(this);

            ClubApplication application = (ClubApplication) context.getApplicationContext();
            ClubContext clubContext = application.getContext();
            postParams.add("IDClub", clubContext.getCurrentIdClub());
            postParams.add(serverAppVersion, "81");
            postParams.add(serverDevice, serverDeviceValue);
            postParams.add(serverTypeApp, clubContext.getUserType());
            postParams.add("TokenID", idDevice);
            postParams.add("LANG", clubContext.getCurrentLocaleLanguage());
            postParams.add("TokenSesion",  clubContext.getSessionToken());
            String response = proxy.setServerPost(postParams);
            if (!TextUtils.isEmpty(response) && mMapper != null) {
                ClubServerResponse<PayResponse> results = mMapper.readValue(response, new TypeReference<ClubServerResponse<PayResponse>>() {
                });
                // A parsed reply whose status is false becomes a ServerDataException carrying the
                // server's message. It is rethrown unchanged by the catch below rather than turned
                // into a TimeOutException.
                if (!results.status) {
                    throw new ServerDataException( serverErrorResponse + " " + results.message );
                }

                return results;
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (ServerDataException e){
            throw e;
        }
        catch (IOException e){
            throw e;
        }
        catch (Exception e){
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * Builds the shared parameters through getPostGeneralParams, so without gContext the request
     * goes out with only the caller's parameters.
     */
    public ClubServerResponse<CaddiePreReservationResponse> sendPostPayCaddieAction(MultiValueMap<String, String> postParams)throws IOException, JsonProcessingException, TimeOutException, ServerDataException {
        try {
            // putAll follows Map semantics. For each shared key, the caller's list is replaced
            // rather than appended to, so these values win over anything the caller set.
            postParams.putAll(getPostGeneralParams());

            String response = proxy.setServerPost(postParams);
            if (!TextUtils.isEmpty(response) && mMapper != null) {
                ClubServerResponse<CaddiePreReservationResponse> results = mMapper.readValue(response, new TypeReference<ClubServerResponse<CaddiePreReservationResponse>>() {
                });
                if (!results.status) {
                    throw new ServerDataException(serverErrorResponse +" " + results.message);
                }

                return results;
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (ServerDataException e){
            throw e;
        }
        catch (IOException e){
            throw e;
        }
        catch (Exception e){
            throw new TimeOutException();
        }
        return null;

    }

    /**
     * Returns a new map of the parameters common to every request. It never returns null. Without
     * gContext the map is empty.
     */
    private MultiValueMap<String,String> getPostGeneralParams(){
        MultiValueMap<String,String> postParams =  new LinkedMultiValueMap<String,String>();

        // Any failure here is only printed. The map is returned as filled so far, so a request can
        // go out with some or none of the shared parameters.
        try {


            if(gContext!=null)
            {
                // Adds happen in a fixed order, so a failure partway leaves the earlier keys
                // present and the later ones absent.
                String idDevice = TokenHelper.getToken(this);
                ClubApplication application = (ClubApplication) gContext.getApplicationContext();
                ClubContext clubContext = application.getContext();
                postParams.add("IDClub", clubContext.getCurrentIdClub());
                postParams.add(serverAppVersion, "81");
                postParams.add(serverDevice, serverDeviceValue);
                postParams.add(serverTypeApp, clubContext.getUserType());
                postParams.add("TokenID", idDevice);
                postParams.add("LANG",  clubContext.getCurrentLocaleLanguage());
                postParams.add("TokenSesion",  clubContext.getSessionToken());

            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        }
        catch (ServerDataException e){
            e.printStackTrace();
        }
        catch (IOException e){
            e.printStackTrace();
        }
        catch (TimeOutException e){
            e.printStackTrace();
        }

        return postParams;
    }

    /**
     * The shared parameters plus the member id under the key name the club context reports. An
     * empty map is returned when gContext is missing or any step fails.
     */
    private MultiValueMap<String,String> getPostGeneralUserParams(){
        MultiValueMap<String,String> postParams =  new LinkedMultiValueMap<String,String>();

        try {

            if(gContext!=null)
            {

                ClubApplication application = (ClubApplication) gContext.getApplicationContext();
                ClubContext clubContext = application.getContext();

                // getMemberInfo(null) is dereferenced directly. If it yields null, the catch below
                // swallows the exception and the caller receives an empty map.
                String iduser = clubContext.getMemberInfo(null).idMember;

                // The member id is added after the shared parameters, so it appears alongside them
                // in the same map.
                postParams.putAll(getPostGeneralParams());

                postParams.add(clubContext.getKeyParamWSUserId(), iduser);

            }

        } catch (Exception e) {
            Log.d("json_Error", e.toString());
        }
        return postParams;
    }


    /**
     * Posts with the shared and user parameters and returns a reply with untyped data. A false
     * status raises ServerDataException.
     */
    public ClubServerResponse sendPostActionUserGeneralparams(MultiValueMap<String, String> postParams) throws IOException,JsonProcessingException ,TimeOutException, ServerDataException {

        try {
            // If gathering the user parameters failed, the post still goes ahead with just the
            // caller's parameters.
            postParams.putAll(getPostGeneralUserParams());

            String response = proxy.setServerPost(postParams);
            if (!TextUtils.isEmpty(response) && mMapper != null) {
                ClubServerResponse<Object> results = mMapper.readValue(response, new TypeReference<ClubServerResponse<Object>>() {
                });
                if (!results.status) {
                    throw new ServerDataException(serverErrorResponse +" " + results.message);
                }

                return results;
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (ServerDataException e){
            throw e;
        }
        catch (IOException e){
            throw e;
        }
        catch (Exception e){
            throw new TimeOutException();
        }
        return null;
    }



    /**
     * Fetches events through a GET-style action with the module id and the withUser flag. Returns
     * null when gContext is missing or the reply is empty or unparsable.
     */
    public List<ClubMyEvent> getUserEvents(String actionName, String idEvent, String withUser) throws IOException,TimeOutException, ServerDataException {
        if(gContext!=null) {

            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubContext = application.getContext();

            try {
                String idDevice = TokenHelper.getToken(this);
                String response = proxy.getServerMemberActionModuleID(actionName, withUser, clubContext.getCurrentIdClub(),idEvent, "81", serverDeviceValue, clubContext.getUserType(), idDevice);
                // The separate null check is redundant with TextUtils.isEmpty, which also treats
                // null as empty.
                if (response != null && !TextUtils.isEmpty(response) &&  mMapper != null) {
                    ClubServerResponse<List<ClubMyEvent>> results = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubMyEvent>>>() {
                    });
                    if (!results.status) {
                        throw new ServerDataException(serverErrorResponse + " " + results.message);
                    }
                    // Only the data list is returned. It may itself be null if the server sent a
                    // true status without data.
                    return results.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e){
                throw e;
            }
            catch(ServerDataException e){
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }



    /**
     * Uses the activity's application rather than gContext. A null activity yields null without
     * any request being made.
     */
    public List<ClubMyReservationWaitingList> getReservationsWaitingList(Activity activity, String idMember) throws IOException ,TimeOutException, ServerDataException{
        if (activity != null ) {
            ClubApplication application = (ClubApplication) activity.getApplication();
            ClubContext context = application.getContext();

            try {
                String idDevice = TokenHelper.getToken(this);
                String response = proxy.getServerMemberAction(serverActionmMemberReservationsWaitingList, context.getCurrentIdClub(), idMember, "81", serverDeviceValue, context.getUserType(), idDevice);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubMyReservationWaitingList>> results = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubMyReservationWaitingList>>>() {
                    });
                    if (!results.status) {
                        throw new ServerDataException(serverErrorResponse + " " + results.message);
                    }
                    return results.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e){
                throw e;
            }
            catch(ServerDataException e){
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }




    /**
     * Lists the member's reservations, using the same action name that getReservationById also
     * uses.
     */
    public List<ClubMyReservation> getReservations(Activity activity, String idMember) throws IOException ,TimeOutException, ServerDataException{
        if (activity != null ) {
            ClubApplication application = (ClubApplication) activity.getApplication();
            ClubContext context = application.getContext();

            try {
                String idDevice = TokenHelper.getToken(this);
                String response = proxy.getServerMemberAction(serverActionMemberReservations, context.getCurrentIdClub(), idMember, "81", serverDeviceValue, context.getUserType(), idDevice);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubMyReservation>> results = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
                    });
                    if (!results.status) {
                        throw new ServerDataException(serverErrorResponse + " " + results.message);
                    }
                    return results.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e){
                throw e;
            }
            catch(ServerDataException e){
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }


    /**
     * Reservations where the member appears as a guest in someone else's group.
     */
    public List<ClubMyReservation> getReservationsInGroup(Activity activity, String idMember) throws IOException,TimeOutException, ServerDataException {
        if (activity != null) {
            ClubApplication application = (ClubApplication) activity.getApplication();
            ClubContext context = application.getContext();

            try {
                String idDevice = TokenHelper.getToken(this);
                String response = proxy.getServerMemberAction(serverActionInGroupMemberReservations, context.getCurrentIdClub(), idMember, "81", serverDeviceValue, context.getUserType(), idDevice);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubMyReservation>> results = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
                    });
                    if (!results.status) {
                        throw new ServerDataException(serverErrorResponse + " " + results.message);
                    }
                    return results.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e){
                throw e;
            }
            catch(ServerDataException e){
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }


    /**
     * Looks up reservations by main and specific reservation id, using the same action as
     * getReservations.
     */
    public List<ClubMyReservation> getReservationById(Activity activity,String mainResId, String reservationId) throws IOException,TimeOutException, ServerDataException {
        if (activity != null) {
            ClubApplication application = (ClubApplication) activity.getApplication();
            ClubContext context = application.getContext();

            try {
                String idDevice = TokenHelper.getToken(this);
                String response = proxy.getServerMemberActionIdReservation(serverActionMemberReservations, context.getCurrentIdClub(), mainResId, reservationId , "81", serverDeviceValue, context.getUserType(), idDevice);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubMyReservation>> results = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
                    });
                    if (!results.status) {
                        throw new ServerDataException(serverErrorResponse + " " + results.message);
                    }
                    return results.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e){
                throw e;
            }
            catch(ServerDataException e){
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }



    /**
     * mainClubId is sent alongside the current club id, letting the lookup reach a reservation
     * held at another club.
     */
    public List<ClubMyReservation> getAssociatedReservations(String mainClubId,String mainResId, String alternativeResId) throws IOException,TimeOutException, ServerDataException {
        if(gContext!=null) {

            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubContext = application.getContext();

            try {
                String idDevice = TokenHelper.getToken(this);
                // Argument order matters here: alternativeResId is passed before mainResId.
                String response = proxy.getServerServiceAssociateReservationsAction(serverActionAssociatedReservations, clubContext.getCurrentIdClub(), alternativeResId, mainResId, mainClubId, "81", serverDeviceValue, clubContext.getUserType(), idDevice);
                if (response != null && !TextUtils.isEmpty(response) &&  mMapper != null) {
                    ClubServerResponse<List<ClubMyReservation>> results = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
                    });
                    if (!results.status) {
                        throw new ServerDataException(serverErrorResponse + " " + results.message);
                    }
                    return results.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e){
                throw e;
            }
            catch(ServerDataException e){
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Picks the action by user type, so the endpoint differs for employees.
     */
    public List<ClubPQRSType> getPQRsTypes(Activity activity) throws IOException,TimeOutException, ServerDataException {
        if (activity != null) {
            ClubApplication application = (ClubApplication) activity.getApplication();
            ClubContext context = application.getContext();

            try {
                String idDevice = TokenHelper.getToken(this);

                // Throws NullPointerException when the user type is null, which ends up as a
                // TimeOutException.
                String action = context.getUserType().equalsIgnoreCase("Empleado")?serverActionGetPQREmployeeTypes:serverActionGetPQRTypes;

                String response = proxy.getServerAction(action, context.getCurrentIdClub(), "81", serverDeviceValue, context.getUserType(), idDevice);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubPQRSType>> results = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubPQRSType>>>() {
                    });
                    if (!results.status) {
                        throw new ServerDataException(serverErrorResponse + " " + results.message);
                    }
                    return results.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e){
                throw e;
            }
            catch(ServerDataException e){
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }


    /**
     * The caller chooses the action name. Only pqrStatus and the user key name vary per call.
     */
    public List<ClubPQR> getPQRs(String pqrStatus, String action) throws IOException,TimeOutException, ServerDataException {
        if(gContext!=null) {
            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubContext = application.getContext();

            try {
                String idDevice = TokenHelper.getToken(this);
                String response = proxy.getServerMemberUserAction(action, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId() , pqrStatus, "81", serverDeviceValue, clubContext.getUserType(), idDevice);
                if (response != null && !TextUtils.isEmpty(response) &&  mMapper != null) {
                    ClubServerResponse<List<ClubPQR>> results = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubPQR>>>() {
                    });
                    if (!results.status) {
                        throw new ServerDataException(serverErrorResponse + " " + results.message);
                    }
                    return results.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e){
                throw e;
            }
            catch(ServerDataException e){
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }


    /**
     * Returns only the first item of the reply's list.
     */
    public ClubPQR getPQRById(Activity activity,String pqrId, String updatedDelivery, String action) throws IOException,TimeOutException, ServerDataException {
        if (activity != null) {
            ClubApplication application = (ClubApplication) activity.getApplication();
            ClubContext context = application.getContext();

            try {
                String idDevice = TokenHelper.getToken(this);
                String response = proxy.getServerPQRAction(action, context.getCurrentIdClub(),context.getKeyParamWSUserId(), pqrId, updatedDelivery, "81", serverDeviceValue, context.getUserType(), idDevice);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubPQR>> results = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubPQR>>>() {
                    });
                    if (!results.status) {
                        throw new ServerDataException(serverErrorResponse + " " + results.message);
                    }
                    // An empty or null data list throws here. The catch-all below converts that
                    // into a TimeOutException.
                    return results.data.get(0);
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e){
                throw e;
            }
            catch(ServerDataException e){
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }



    /**
     * Employees and other user types request areas from different actions, in the same way as
     * getPQRsTypes.
     */
    public List<ClubArea> getClubAreas(Activity activity) throws IOException,TimeOutException, ServerDataException {
        if (activity != null) {
            ClubApplication application = (ClubApplication) activity.getApplication();
            ClubContext context = application.getContext();

            try {
                String idDevice = TokenHelper.getToken(this);

                String action = context.getUserType().equalsIgnoreCase("Empleado")?serverActionClubEmployeeAreas:serverActionClubAreas;

                String response = proxy.getServerAction(action, context.getCurrentIdClub(), "81", serverDeviceValue, context.getUserType(), idDevice);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubArea>> results = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubArea>>>() {
                    });
                    if (!results.status) {
                        throw new ServerDataException(serverErrorResponse + " " + results.message);
                    }
                    return results.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e){
                throw e;
            }
            catch(ServerDataException e){
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }
}
